/*
 * Dagger binding that builds BookAmountMenuListFragment and fills its injected field. attach
 * resolves the bindings for AdManager and for BaseFragment's members through the Linker, and
 * getDependencies reports both for member injection. get and injectMembers then read them, so
 * attach has to run first or the lateinit fields throw. Each get call constructs a new fragment.
 */
package jp.garlevio.sys1.aozora.fragments

import dagger.internal.Binding
import dagger.internal.Linker
import jp.garlevio.sys1.aozora.ads.AdManager

/**
 * Creates instances of [BookAmountMenuListFragment] and injects their
 * `@Inject`-annotated fields.
 */
public class `BookAmountMenuListFragment$$InjectAdapter`() : Binding<BookAmountMenuListFragment>(
    /* key = */ "jp.garlevio.sys1.aozora.fragments.BookAmountMenuListFragment",
    /* provides = */ "members/jp.garlevio.sys1.aozora.fragments.BookAmountMenuListFragment",
    /* isSingleton = */ false,
    /* injectableClass = */ BookAmountMenuListFragment::class.java) {

    private lateinit var adManager: Binding<AdManager>
    private lateinit var supertype: Binding<BaseFragment>



    public override fun attach(linker: Linker) {
        adManager = linker.requestBinding(
            "jp.garlevio.sys1.aozora.ads.AdManager",
            BookAmountMenuListFragment::class.java,
            javaClass.classLoader) as Binding<AdManager>
        // The members/ key asks only for BaseFragment's field injection, not for a constructed
        // BaseFragment.
        supertype =
            linker.requestBinding(
                "members/jp.garlevio.sys1.aozora.fragments.BaseFragment", 

                BookAmountMenuListFragment::class.java, 

                javaClass.classLoader, 
                false, true) as Binding<BaseFragment>
    }



    /**
     * getBindings is left untouched because the fragment is made with its no-argument constructor,
     * so both bindings serve member injection only.
     */
    override fun  getDependencies(getBindings: MutableSet<Binding<*>>?, 
        injectMembersBindings: MutableSet<Binding<*>>?) { 
        injectMembersBindings!!.add(adManager)
        injectMembersBindings!!.add(supertype)
    }

    /**
     * Injects right after construction, so the returned fragment already has adManager set.
     */
    public override fun get(): BookAmountMenuListFragment? {
        val result : BookAmountMenuListFragment? = BookAmountMenuListFragment()
        injectMembers(result!!)
        return result
    }

    /**
     * This class's own field is set first, then the supertype binding fills BaseFragment's fields;
     * a null target throws.
     */
    public override fun injectMembers(target: BookAmountMenuListFragment?) {
        target!!.adManager = adManager!!.get()
        supertype!!.injectMembers(target)
    }
}
