/*
 * A Dagger Binding that builds and fills Recommend50Fragment. attach looks up the AdManager
 * binding and the members binding of BaseFragment, and it must run before get or injectMembers,
 * which read those lateinit fields. get constructs the fragment and injects it, and injectMembers
 * sets adManager and then lets the BaseFragment binding inject the inherited members.
 */
package jp.garlevio.sys1.aozora.fragments

import dagger.internal.Binding
import dagger.internal.Linker

import jp.garlevio.sys1.aozora.ads.AdManager

/**
 * Dagger Code-Gen Helper for Recommend50Fragment
 */
class `Recommend50Fragment$$InjectAdapter` : Binding<Recommend50Fragment>(
        "jp.garlevio.sys1.aozora.fragments.Recommend50Fragment",
        "members/jp.garlevio.sys1.aozora.fragments.Recommend50Fragment",
        false,
        Recommend50Fragment::class.java) {

    private lateinit var adManager: Binding<AdManager>
    private lateinit var supertype: Binding<BaseFragment>

    override fun attach(linker: Linker) {
        adManager = linker.requestBinding("jp.garlevio.sys1.aozora.ads.AdManager", Recommend50Fragment::class.java,
                javaClass.classLoader) as Binding<AdManager>
        supertype = linker.requestBinding("members/jp.garlevio.sys1.aozora.fragments.BaseFragment",
                Recommend50Fragment::class.java, javaClass.classLoader, false, true) as Binding<BaseFragment>
    }

    override fun getDependencies(bindings: MutableSet<Binding<*>>, injectBindings: MutableSet<Binding<*>>) {
        // Both go only to injectBindings, since they serve field injection and get calls a
        // constructor with no arguments.
        injectBindings.add(adManager)
        injectBindings.add(supertype)
    }

    override fun get(): Recommend50Fragment {
        val receiver = Recommend50Fragment()
        injectMembers(receiver)
        return receiver
    }

    override fun injectMembers(receiver: Recommend50Fragment) {
        receiver.adManager = adManager.get()
        supertype.injectMembers(receiver)
    }
}
