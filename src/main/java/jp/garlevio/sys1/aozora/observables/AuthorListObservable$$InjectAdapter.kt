/*
 * Lets the Dagger linker build AuthorListObservable: attach resolves the Api and CacheManager
 * bindings, then get creates the object with its no-argument constructor and fills both fields
 * through injectMembers. attach must run before get or injectMembers, because both dereference the
 * bindings with !!.
 */
package jp.garlevio.sys1.aozora.observables

import com.miderix.aozora.api.api.Api
import dagger.internal.Binding
import dagger.internal.Linker
import jp.garlevio.sys1.aozora.models.CacheManager

/**
 * The two keys name the provided type and its members injection, and true marks the binding as a
 * singleton.
 */
class `AuthorListObservable$$InjectAdapter` : Binding<AuthorListObservable>(
        "jp.garlevio.sys1.aozora.observables.AuthorListObservable",
        "members/jp.garlevio.sys1.aozora.observables.AuthorListObservable", true,
        AuthorListObservable::class.java
) {
    private var api: Binding<Api>? = null
    private var cacheManager: Binding<CacheManager>? = null

    override fun attach(l: Linker) {
        api = l.requestBinding("com.miderix.aozora.api.api.Api", AuthorListObservable::class.java, javaClass.classLoader) as Binding<Api>
        cacheManager = l.requestBinding("jp.garlevio.sys1.aozora.models.CacheManager", AuthorListObservable::class.java, javaClass.classLoader) as Binding<CacheManager>
    }

    /**
     * Both bindings are listed as members-injection dependencies because they reach the object
     * through fields, not the constructor.
     */
    override fun getDependencies(getBindings: MutableSet<Binding<*>?>, injectMembersBindings: MutableSet<Binding<*>?>) {
        injectMembersBindings.add(api)
        injectMembersBindings.add(cacheManager)
    }

    override fun get(): AuthorListObservable {
        val result = AuthorListObservable()
        injectMembers(result)
        return result
    }

    override fun injectMembers(obj: AuthorListObservable) {
        obj.api = api!!.get()
        obj.cacheManager = cacheManager!!.get()
    }
}
