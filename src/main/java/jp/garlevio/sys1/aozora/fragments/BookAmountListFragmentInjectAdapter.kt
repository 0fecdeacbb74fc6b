/*
 * Implements member injection for BookAmountListFragment on Dagger's Binding runtime. attach looks
 * up one binding per @Inject field plus the members binding of BaseFragment, and getDependencies
 * reports them all as member-injection dependencies. injectMembers copies a value from each
 * binding into the fragment before letting the supertype binding inject BaseFragment's fields.
 * attach must run before injectMembers or get, since every binding field is null until then and
 * the !! calls would throw.
 */
package jp.garlevio.sys1.aozora.fragments

import dagger.internal.Binding
import dagger.internal.Linker

import jp.garlevio.sys1.aozora.ads.AdManager
import jp.garlevio.sys1.aozora.observables.BookFromAmountObservable
import jp.garlevio.sys1.aozora.views.adapters.BookRecyclerAdapter

/** Injects members of [BookAmountListFragment][jp.garlevio.sys1.aozora.fragments.BookAmountListFragment] */
class `BookAmountListFragment$$InjectAdapter` : Binding<BookAmountListFragment>("jp.garlevio.sys1.aozora.fragments.BookAmountListFragment", "members/jp.garlevio.sys1.aozora.fragments.BookAmountListFragment", false, BookAmountListFragment::class.java) {
    /**
     * Bindings resolved in attach, each keyed by the fully qualified type name of the field it
     * fills.
     */
    private var bookFromAmountObservable: Binding<BookFromAmountObservable>? = null
    private var adManager: Binding<AdManager>? = null
    private var adapter: Binding<BookRecyclerAdapter>? = null
    private var supertype: Binding<BaseFragment>? = null


    @Suppress("UNCHECKED_CAST")
    override fun attach(linker: Linker?) {
        bookFromAmountObservable = linker!!.requestBinding("jp.garlevio.sys1.aozora.observables.BookFromAmountObservable", BookAmountListFragment::class.java, javaClass.classLoader) as Binding<BookFromAmountObservable>
        adManager = linker.requestBinding("jp.garlevio.sys1.aozora.ads.AdManager", BookAmountListFragment::class.java, javaClass.classLoader) as Binding<AdManager>
        adapter = linker.requestBinding("jp.garlevio.sys1.aozora.views.adapters.BookRecyclerAdapter", BookAmountListFragment::class.java, javaClass.classLoader) as Binding<BookRecyclerAdapter>
        // The members/ key requests the members injector of BaseFragment rather than a provider,
        // so inherited @Inject fields are filled too.
        supertype = linker.requestBinding("members/jp.garlevio.sys1.aozora.fragments.BaseFragment", BookAmountListFragment::class.java, javaClass.classLoader, false, true) as Binding<BaseFragment>
    }


    /**
     * Only member bindings are listed; the fragment is built with its no-argument constructor, so
     * getBindings has nothing to add.
     */
    override fun getDependencies(getBindings: MutableSet<Binding<*>?>, injectMembersBindings: MutableSet<Binding<*>?>) {
        injectMembersBindings.add(bookFromAmountObservable)
        injectMembersBindings.add(adManager)
        injectMembersBindings.add(adapter)
        injectMembersBindings.add(supertype)
    }


    override fun injectMembers(`object`: BookAmountListFragment?) {
        `object`!!.bookFromAmountObservable = bookFromAmountObservable!!.get()
        `object`.adManager = adManager!!.get()
        `object`.adapter = adapter!!.get()
        // Runs after this class's own fields are set and injects the fields declared in
        // BaseFragment.
        supertype!!.injectMembers(`object`)
    }


    override fun get(): BookAmountListFragment {
        val result = BookAmountListFragment()
        injectMembers(result)
        return result
    }

}
