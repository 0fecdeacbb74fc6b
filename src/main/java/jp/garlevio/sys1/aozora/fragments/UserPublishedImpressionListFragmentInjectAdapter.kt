/*
 * Dagger binding for UserPublishedImpressionListFragment, looked up by its class name. attach asks
 * the linker for the bindings of the three injected field types and for the members binding of
 * BaseFragment. getDependencies reports those four bindings to the linker. get builds a fragment
 * and passes it to injectMembers, which fills the fields and then delegates to the superclass
 * binding. attach must run before every other method, because each one unwraps the fields with !!.
 */
package jp.garlevio.sys1.aozora.fragments

import dagger.internal.Binding
import dagger.internal.Linker

import jp.garlevio.sys1.aozora.ads.AdManager
import jp.garlevio.sys1.aozora.observables.UserPublishedImpressionObservable
import jp.garlevio.sys1.aozora.views.adapters.UserImpressionViewAdapter

/**
 * Binding that creates the fragment and injects its members.
 * Dagger finds this class by its name.
 */
class `UserPublishedImpressionListFragment$$InjectAdapter` :
        Binding<UserPublishedImpressionListFragment>(
            "jp.garlevio.sys1.aozora.fragments.UserPublishedImpressionListFragment",
            "members/jp.garlevio.sys1.aozora.fragments.UserPublishedImpressionListFragment", false,
            UserPublishedImpressionListFragment::class.java) {
    /**
     * Each of these stays null until attach sets it.
     */
    private var userImpressionObservable: Binding<UserPublishedImpressionObservable>? = null
    private var adapter: Binding<UserImpressionViewAdapter>? = null
    private var adManager: Binding<AdManager>? = null
    /**
     * Holds the members binding for BaseFragment, which injects that class's own fields instead of
     * providing an instance.
     */
    private var supertype: Binding<BaseFragment>? = null

    @Suppress("UNCHECKED_CAST")
    override fun attach(linker: Linker) {
        // Each key is a fully qualified type name and must match the type of the corresponding
        // @Inject field in the fragment.
        userImpressionObservable = linker.requestBinding(
                "jp.garlevio.sys1.aozora.observables.UserPublishedImpressionObservable",
                UserPublishedImpressionListFragment::class.java, javaClass.classLoader)
                as Binding<UserPublishedImpressionObservable>
        adapter = linker.requestBinding(
                "jp.garlevio.sys1.aozora.views.adapters.UserImpressionViewAdapter",
                UserPublishedImpressionListFragment::class.java, javaClass.classLoader)
                as Binding<UserImpressionViewAdapter>
        adManager = linker.requestBinding(
                "jp.garlevio.sys1.aozora.ads.AdManager",
                UserPublishedImpressionListFragment::class.java, javaClass.classLoader)
                as Binding<AdManager>
        supertype = linker.requestBinding(
                "members/jp.garlevio.sys1.aozora.fragments.BaseFragment",
                UserPublishedImpressionListFragment::class.java, javaClass.classLoader,
                false, true)
                as Binding<BaseFragment>
    }

    override fun getDependencies(getBindings: MutableSet<Binding<*>>,
                                 injectMembersBindings: MutableSet<Binding<*>>) {
        // All four are added as members-injection dependencies, and nothing is added to
        // getBindings.
        injectMembersBindings.add(userImpressionObservable!!)
        injectMembersBindings.add(adapter!!)
        injectMembersBindings.add(adManager!!)
        injectMembersBindings.add(supertype!!)
    }

    override fun get(): UserPublishedImpressionListFragment {
        // Uses the fragment's no-argument constructor, which Android also needs in order to
        // recreate fragments.
        val result = UserPublishedImpressionListFragment()
        injectMembers(result)
        return result
    }

    override fun injectMembers(`object`: UserPublishedImpressionListFragment) {
        // Whether each get() returns a new or a shared instance depends on the binding behind it.
        `object`.userImpressionObservable = userImpressionObservable!!.get()
        `object`.adapter = adapter!!.get()
        `object`.adManager = adManager!!.get()
        // Superclass fields are injected after the subclass fields.
        supertype!!.injectMembers(`object`)
    }
}
