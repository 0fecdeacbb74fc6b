/*
 * Supplies BookListFromIndexFragment's injected members to Dagger's runtime linker. attach
 * resolves one binding for each of the three injected fields, plus the members binding of
 * BaseFragment. getDependencies reports all four so the linker can link them. injectMembers copies
 * the resolved instances into a fragment and then lets the BaseFragment binding inject its own
 * members. attach must run before get or injectMembers, because the lateinit bindings are set only
 * there.
 */
package jp.garlevio.sys1.aozora.fragments

import dagger.internal.Binding
import dagger.internal.Linker
import jp.garlevio.sys1.aozora.ads.AdManager
import jp.garlevio.sys1.aozora.observables.BookFromIndexObservable
import jp.garlevio.sys1.aozora.views.adapters.BookRecyclerAdapter

/**
 * The provide key is the class name, and the members key is that name prefixed with "members/".
 * The false marks the binding as not a singleton, so each get builds a new fragment.
 */
public class `BookListFromIndexFragment$$InjectAdapter` : Binding<BookListFromIndexFragment>("jp.garlevio.sys1.aozora.fragments.BookListFromIndexFragment", "members/jp.garlevio.sys1.aozora.fragments.BookListFromIndexFragment", false, BookListFromIndexFragment::class.java) {
    private lateinit var adapter: Binding<BookRecyclerAdapter>
    private lateinit var bookFromIndexObservable: Binding<BookFromIndexObservable>
    private lateinit var adManager: Binding<AdManager>
    private lateinit var supertype: Binding<BaseFragment>

    @Suppress("UNCHECKED_CAST")
    override fun attach(linker: Linker) {
        adapter = linker.requestBinding("jp.garlevio.sys1.aozora.views.adapters.BookRecyclerAdapter", BookListFromIndexFragment::class.java, javaClass.classLoader) as Binding<BookRecyclerAdapter>
        bookFromIndexObservable = linker.requestBinding("jp.garlevio.sys1.aozora.observables.BookFromIndexObservable", BookListFromIndexFragment::class.java, javaClass.classLoader) as Binding<BookFromIndexObservable>
        adManager = linker.requestBinding("jp.garlevio.sys1.aozora.ads.AdManager", BookListFromIndexFragment::class.java, javaClass.classLoader) as Binding<AdManager>
        // The two extra flags request BaseFragment's members binding so that a superclass with no
        // injections of its own does not fail linking.
        supertype = linker.requestBinding("members/jp.garlevio.sys1.aozora.fragments.BaseFragment", BookListFromIndexFragment::class.java, javaClass.classLoader, false, true) as Binding<BaseFragment>
    }

    override fun getDependencies(getBindings: MutableSet<Binding<*>>?, injectMembersBindings: MutableSet<Binding<*>>) {
        injectMembersBindings.add(adapter)
        injectMembersBindings.add(bookFromIndexObservable)
        injectMembersBindings.add(adManager)
        injectMembersBindings.add(supertype)
    }

    override fun get(): BookListFromIndexFragment {
        // The fragment's arguments are not set here, so indexKey is still read later, in onCreate.
        val result = BookListFromIndexFragment()
        injectMembers(result)
        return result
    }

    override fun injectMembers(`object`: BookListFromIndexFragment) {
        `object`.adapter = adapter.get()
        `object`.bookFromIndexObservable = bookFromIndexObservable.get()
        `object`.adManager = adManager.get()
        // The subclass fields are assigned first, and then BaseFragment's members are injected on
        // the same object.
        supertype.injectMembers(`object`)
    }
}
