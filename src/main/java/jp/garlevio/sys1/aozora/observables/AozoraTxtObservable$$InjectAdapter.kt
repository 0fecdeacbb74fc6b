/*
 * Dagger binding that builds AozoraTxtObservable from three resolved bindings: ZipLock,
 * OkHttpClient and FileCacheManager. attach must run before get or getDependencies, because these
 * steps dereference the fields that attach fills. All three are reported as provision
 * dependencies, since each is passed to the constructor.
 */
package jp.garlevio.sys1.aozora.observables

import com.squareup.okhttp.OkHttpClient

import dagger.internal.Binding
import dagger.internal.Linker

import jp.garlevio.sys1.aozora.tools.FileCacheManager
import jp.garlevio.sys1.aozora.tools.ZipLock

/** Dagger Factory */
public class `AozoraTxtObservable$$InjectAdapter`() : Binding<AozoraTxtObservable>("jp.garlevio.sys1.aozora.observables.AozoraTxtObservable", "members/jp.garlevio.sys1.aozora.observables.AozoraTxtObservable", true, AozoraTxtObservable::class.java) {
    /**
     * Each field stays null until attach resolves it. The numbering follows the constructor
     * parameter order.
     */
    private var arg0: Binding<ZipLock>? = null;
    private var arg1: Binding<OkHttpClient>? = null;
    private var arg2: Binding<FileCacheManager>? = null;

    @Suppress("UNCHECKED_CAST")
    public override fun attach(linker: Linker) {
        arg0 = linker.requestBinding("jp.garlevio.sys1.aozora.tools.ZipLock", AozoraTxtObservable::class.java, javaClass.classLoader) as Binding<ZipLock>;
        arg1 = linker.requestBinding("com.squareup.okhttp.OkHttpClient", AozoraTxtObservable::class.java, javaClass.classLoader) as Binding<OkHttpClient>;
        arg2 = linker.requestBinding("jp.garlevio.sys1.aozora.tools.FileCacheManager", AozoraTxtObservable::class.java, javaClass.classLoader) as Binding<FileCacheManager>;
    }

    public override fun getDependencies(
            getBindings: MutableSet<Binding<*>>,
            injectMembersBindings: MutableSet<Binding<*>>) {
        getBindings.add(arg0!!);
        getBindings.add(arg1!!);
        getBindings.add(arg2!!);
    }

    public override fun get(): AozoraTxtObservable {
        // The argument order must match the constructor (zipLock, okHttpClient, cacheManager).
        // Swapping two entries would not compile, because their types differ.
        return AozoraTxtObservable(arg0!!.get(), arg1!!.get(), arg2!!.get());
    }

}
