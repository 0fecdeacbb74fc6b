/*
 * Dagger binding that builds AozoraTextBookmarkObservable from a FileCacheManager binding. The
 * Linker calls attach first to resolve that binding; getDependencies then reports it, and get
 * constructs the instance. Calling get or getDependencies before attach fails on the null field.
 */
package jp.garlevio.sys1.aozora.observables

import dagger.internal.Binding
import dagger.internal.Linker

import jp.garlevio.sys1.aozora.tools.FileCacheManager

/** Dagger Factory */
public class `AozoraTextBookmarkObservable$$InjectAdapter`() : Binding<AozoraTextBookmarkObservable>("jp.garlevio.sys1.aozora.observables.AozoraTextBookmarkObservable", "members/jp.garlevio.sys1.aozora.observables.AozoraTextBookmarkObservable", true, AozoraTextBookmarkObservable::class.java) {
    /**
     * Holds the resolved FileCacheManager binding; it stays null until attach runs.
     */
    private var arg0: Binding<FileCacheManager>? = null;

    @Suppress("UNCHECKED_CAST")
    public override fun attach(linker: Linker) {
        arg0 = linker.requestBinding("jp.garlevio.sys1.aozora.tools.FileCacheManager", AozoraTextBookmarkObservable::class.java, javaClass.classLoader) as Binding<FileCacheManager>;
    }

    public override fun getDependencies(
            getBindings: MutableSet<Binding<*>>,
            injectMembersBindings: MutableSet<Binding<*>>) {
        // Registered as a provision dependency, because the instance needs the value at
        // construction.
        getBindings.add(arg0!!);
    }

    public override fun get(): AozoraTextBookmarkObservable {
        return AozoraTextBookmarkObservable(arg0!!.get());
    }

}
