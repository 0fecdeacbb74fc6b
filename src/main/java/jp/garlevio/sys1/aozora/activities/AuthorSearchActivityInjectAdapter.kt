/*
 * Fills the two injected fields of AuthorSearchActivity, the search observable and the AdManager,
 * then hands the inherited fields to the members binding of BaseActivity. attach must run before
 * injectMembers, get or getDependencies, since it sets the three lateinit bindings they read. get
 * builds a new activity and injects it the same way as an existing one.
 */
package jp.garlevio.sys1.aozora.activities

import dagger.internal.Binding
import dagger.internal.Linker

import jp.garlevio.sys1.aozora.ads.AdManager
import jp.garlevio.sys1.aozora.observables.AuthorSearchObservable

/**
 * Dagger binding that injects the @Inject members of AuthorSearchActivity.
 */
class `AuthorSearchActivity$$InjectAdapter` :
        Binding<AuthorSearchActivity>("jp.garlevio.sys1.aozora.activities.AuthorSearchActivity", "members/jp.garlevio.sys1.aozora.activities.AuthorSearchActivity", false, AuthorSearchActivity::class.java) {
    private lateinit var authorSearchObservable: Binding<AuthorSearchObservable>
    private lateinit var adManager: Binding<AdManager>
    private lateinit var supertype: Binding<BaseActivity>

    override fun attach(linker: Linker?) {
        // Each field binding is looked up by the class name of its type, with the activity class
        // given as the requester.
        authorSearchObservable = linker?.requestBinding("jp.garlevio.sys1.aozora.observables.AuthorSearchObservable", AuthorSearchActivity::class.java, this.javaClass.classLoader) as Binding<AuthorSearchObservable>
        adManager = linker?.requestBinding("jp.garlevio.sys1.aozora.ads.AdManager", AuthorSearchActivity::class.java, this.javaClass.classLoader) as Binding<AdManager>
        // The "members/" key asks for the binding that injects the fields of BaseActivity rather
        // than one that provides an instance.
        supertype = linker?.requestBinding("members/jp.garlevio.sys1.aozora.activities.BaseActivity", AuthorSearchActivity::class.java, this.javaClass.classLoader, false, true) as Binding<BaseActivity>
    }

    override fun injectMembers(target: AuthorSearchActivity?) {
        target?.authorSearchObservable = authorSearchObservable.get()
        target?.adManager = adManager.get()
        // Superclass fields are injected after both subclass fields, in the same order that
        // getDependencies lists them.
        supertype.injectMembers(target)
    }

    override fun get(): AuthorSearchActivity? {
        val authorSearchActivity = AuthorSearchActivity()
        injectMembers(authorSearchActivity)
        return authorSearchActivity
    }

    override fun getDependencies(getBindings: MutableSet<Binding<*>>?, injectMembersBindings: MutableSet<Binding<*>>?) {
        // All three are declared only as members-injection dependencies, and nothing goes into
        // getBindings.
        injectMembersBindings?.add(authorSearchObservable)
        injectMembersBindings?.add(adManager)
        injectMembersBindings?.add(supertype)
    }
}
