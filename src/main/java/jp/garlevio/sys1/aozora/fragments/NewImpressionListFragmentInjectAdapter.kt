/*
 * Dagger 1 binding that supplies NewImpressionListFragment and injects its fields. attach resolves
 * one binding per injected field through the Linker, and it must run before injectMembers or get
 * reads these lateinit fields. getDependencies reports those bindings to the graph. injectMembers
 * sets the four fragment fields and then hands the same instance to BaseFragment's members
 * binding. get builds a new instance and injects it in the same way.
 */
package jp.garlevio.sys1.aozora.fragments

import dagger.internal.Binding
import dagger.internal.Linker

import jp.garlevio.sys1.aozora.ads.AdManager
import jp.garlevio.sys1.aozora.observables.NewImpressionsObservable
import jp.garlevio.sys1.aozora.observables.subjects.ListViewScrollSubject
import jp.garlevio.sys1.aozora.views.adapters.ImpressionViewAdapter

// Dagger looks this class up by the name "<fragment class>$$InjectAdapter".
class `NewImpressionListFragment$$InjectAdapter` : Binding<NewImpressionListFragment>("jp.garlevio.sys1.aozora.fragments.NewImpressionListFragment", "members/jp.garlevio.sys1.aozora.fragments.NewImpressionListFragment", false, NewImpressionListFragment::class.java) {
    /**
     * Filled by attach; each one yields the value for the fragment field of the same name.
     */
    private lateinit var newImpressionsObservable: Binding<NewImpressionsObservable>
    private lateinit var adapter: Binding<ImpressionViewAdapter>
    private lateinit var subject: Binding<ListViewScrollSubject>
    private lateinit var adManager: Binding<AdManager>
    private lateinit var supertype: Binding<BaseFragment>

    @Suppress("UNCHECKED_CAST")
    override fun attach(linker: Linker) {
        newImpressionsObservable = linker.requestBinding("jp.garlevio.sys1.aozora.observables.NewImpressionsObservable", NewImpressionListFragment::class.java, javaClass.classLoader) as Binding<NewImpressionsObservable>
        adapter = linker.requestBinding("jp.garlevio.sys1.aozora.views.adapters.ImpressionViewAdapter", NewImpressionListFragment::class.java, javaClass.classLoader) as Binding<ImpressionViewAdapter>
        subject = linker.requestBinding("jp.garlevio.sys1.aozora.observables.subjects.ListViewScrollSubject", NewImpressionListFragment::class.java, javaClass.classLoader) as Binding<ListViewScrollSubject>
        adManager = linker.requestBinding("jp.garlevio.sys1.aozora.ads.AdManager", NewImpressionListFragment::class.java, javaClass.classLoader) as Binding<AdManager>
        // The "members/" key asks for BaseFragment's field injection rather than for a provider of
        // BaseFragment.
        supertype = linker.requestBinding("members/jp.garlevio.sys1.aozora.fragments.BaseFragment", NewImpressionListFragment::class.java, javaClass.classLoader, false, true) as Binding<BaseFragment>
    }

    /**
     * The first set stays empty because the fragment has no constructor injection; every binding
     * goes into the member-injection set.
     */
    override fun getDependencies(set: MutableSet<Binding<*>>, set1: MutableSet<Binding<*>>) {
        set1.add(newImpressionsObservable)
        set1.add(adapter)
        set1.add(subject)
        set1.add(adManager)
        set1.add(supertype)
    }

    override fun injectMembers(fragment: NewImpressionListFragment) {
        fragment.newImpressionsObservable = newImpressionsObservable.get()
        fragment.adapter = adapter.get()
        fragment.subject = subject.get()
        fragment.adManager = adManager.get()
        // The superclass step runs last, so BaseFragment's injected fields are filled too.
        supertype.injectMembers(fragment)
    }

    /**
     * The fragment is built with its no-argument constructor and no arguments Bundle, so page and
     * position stay 0 unless a Bundle is set later.
     */
    override fun get(): NewImpressionListFragment {
        val fragment = NewImpressionListFragment()
        injectMembers(fragment)
        return fragment
    }

}
