/*
 * Dagger binding that builds AuthorBookListObservable from the Api and CacheManager bindings.
 * attach resolves both, getDependencies lists them as provision dependencies, and get passes them
 * to the constructor. Calling get before attach throws on the null fields.
 */
package jp.garlevio.sys1.aozora.observables

import com.miderix.aozora.api.api.Api

import dagger.internal.Binding
import dagger.internal.Linker

import jp.garlevio.sys1.aozora.models.CacheManager

/** Dagger Factory */
public class `AuthorBookListObservable$$InjectAdapter`() : Binding<AuthorBookListObservable>("jp.garlevio.sys1.aozora.observables.AuthorBookListObservable", "members/jp.garlevio.sys1.aozora.observables.AuthorBookListObservable", true, AuthorBookListObservable::class.java) {
    private var arg0: Binding<Api>? = null;
    private var arg1: Binding<CacheManager>? = null;

    @Suppress("UNCHECKED_CAST")
    public override fun attach(linker: Linker) {
        arg0 = linker.requestBinding("com.miderix.aozora.api.api.Api", AuthorBookListObservable::class.java, javaClass.classLoader) as Binding<Api>;
        arg1 = linker.requestBinding("jp.garlevio.sys1.aozora.models.CacheManager", AuthorBookListObservable::class.java, javaClass.classLoader) as Binding<CacheManager>;
    }

    public override fun getDependencies(
            getBindings: MutableSet<Binding<*>>, 
            injectMembersBindings: MutableSet<Binding<*>>) {
        getBindings.add(arg0!!);
        getBindings.add(arg1!!);
    }

    public override fun get(): AuthorBookListObservable {
        // The arguments go in constructor order: api first, then cacheManager.
        return AuthorBookListObservable(arg0!!.get(), arg1!!.get());
    }

}
