/*
 * Fills the injected AdManager field of AuthorListActivity and hands the fields it inherits to the
 * members binding of BaseActivity. attach must run first, because it sets both lateinit bindings
 * that injectMembers and getDependencies read. get builds a fresh activity and injects it the same
 * way.
 */
package jp.garlevio.sys1.aozora.activities

import dagger.internal.Binding
import dagger.internal.Linker

import jp.garlevio.sys1.aozora.ads.AdManager

/**
 * Dagger binding that injects the @Inject members of AuthorListActivity.
 */
class `AuthorListActivity$$InjectAdapter` :
        Binding<AuthorListActivity>("jp.garlevio.sys1.aozora.activities.AuthorListActivity", "members/jp.garlevio.sys1.aozora.activities.AuthorListActivity", false, AuthorListActivity::class.java) {
    private lateinit var adManager: Binding<AdManager>
    private lateinit var supertype: Binding<BaseActivity>

    override fun attach(linker: Linker?) {
        adManager = linker?.requestBinding("jp.garlevio.sys1.aozora.ads.AdManager", AuthorListActivity::class.java, this.javaClass.classLoader) as Binding<AdManager>
        supertype = linker?.requestBinding("members/jp.garlevio.sys1.aozora.activities.BaseActivity", AuthorListActivity::class.java, this.javaClass.classLoader, false, true) as Binding<BaseActivity>
    }

    override fun injectMembers(target: AuthorListActivity?) {
        // The subclass field is set before the BaseActivity members are injected; a null target
        // sets nothing here and is passed on as null.
        target?.adManager = adManager.get()
        supertype.injectMembers(target)
    }

    override fun get(): AuthorListActivity? {
        val authorListActivity = AuthorListActivity()
        injectMembers(authorListActivity)
        return authorListActivity
    }

    /**
     * Both bindings are reported only as members-injection dependencies, and getBindings is left
     * untouched.
     */
    override fun getDependencies(getBindings: MutableSet<Binding<*>>?, injectMembersBindings: MutableSet<Binding<*>>?) {
        injectMembersBindings?.add(adManager)
        injectMembersBindings?.add(supertype)
    }
}
