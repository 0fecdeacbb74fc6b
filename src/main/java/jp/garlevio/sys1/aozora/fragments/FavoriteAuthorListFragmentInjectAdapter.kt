/*
 * Dagger binding that builds FavoriteAuthorListFragment and fills its injected fields. attach
 * resolves the bindings for FavoriteAuthorObservable, AdManager and BaseFragment's members through
 * the Linker, and getDependencies reports all three for member injection. get and injectMembers
 * then read them, so attach has to run before either, or the lateinit fields throw.
 */
package jp.garlevio.sys1.aozora.fragments

import dagger.internal.Binding
import dagger.internal.Linker
import jp.garlevio.sys1.aozora.ads.AdManager
import jp.garlevio.sys1.aozora.observables.FavoriteAuthorObservable

/**
 * Creates instances of [FavoriteAuthorListFragment] and injects their
 * `@Inject`-annotated fields.
 */
public class `FavoriteAuthorListFragment$$InjectAdapter`() : Binding<FavoriteAuthorListFragment>(
    /* key = */ "jp.garlevio.sys1.aozora.fragments.FavoriteAuthorListFragment",
    /* provides = */ "members/jp.garlevio.sys1.aozora.fragments.FavoriteAuthorListFragment",
    /* isSingleton = */ false,
    /* injectableClass = */ FavoriteAuthorListFragment::class.java) {

    private lateinit var adManager: Binding<AdManager>
    private lateinit var favoriteAuthorObservable: Binding<FavoriteAuthorObservable>
    private lateinit var supertype: Binding<BaseFragment>



    public override fun attach(linker: Linker) {
        // Each key is the fully qualified type name, and the fragment class is passed as the class
        // requiring the binding.
        favoriteAuthorObservable = linker.requestBinding(
            "jp.garlevio.sys1.aozora.observables.FavoriteAuthorObservable",
            FavoriteAuthorListFragment::class.java,
            javaClass.classLoader) as Binding<FavoriteAuthorObservable>
        adManager = linker.requestBinding(
            "jp.garlevio.sys1.aozora.ads.AdManager",
            FavoriteAuthorListFragment::class.java,
            javaClass.classLoader) as Binding<AdManager>
        // The members/ key asks only for BaseFragment's field injection, which injectMembers
        // applies after this class's own fields.
        supertype =
            linker.requestBinding(
                "members/jp.garlevio.sys1.aozora.fragments.BaseFragment", 

                FavoriteAuthorListFragment::class.java, 

                javaClass.classLoader, 
                false, true) as Binding<BaseFragment>
    }



    /**
     * getBindings stays untouched because construction needs no arguments; all three bindings
     * serve member injection only.
     */
    override fun  getDependencies(getBindings: MutableSet<Binding<*>>?, 
        injectMembersBindings: MutableSet<Binding<*>>?) { 
        injectMembersBindings!!.add(favoriteAuthorObservable)
        injectMembersBindings!!.add(adManager)
        injectMembersBindings!!.add(supertype)
    }

    public override fun get(): FavoriteAuthorListFragment? {
        // Each call constructs a new fragment and injects it at once, so the returned instance
        // already has both fields set.
        val result : FavoriteAuthorListFragment? = FavoriteAuthorListFragment()
        injectMembers(result!!)
        return result
    }

    public override fun injectMembers(target: FavoriteAuthorListFragment?) {
        // The observable is set, then adManager, then BaseFragment's fields; a null target throws.
        target!!.favoriteAuthorObservable = favoriteAuthorObservable!!.get()
        target!!.adManager = adManager!!.get()
        supertype!!.injectMembers(target)
    }
}
