/*
 * Dagger binding that fills AuthorBookListActivity's three injected fields and then hands the same
 * object to BaseActivity's members binding. attach resolves each dependency from the linker by its
 * key string. getDependencies reports all four as injection dependencies. injectMembers copies
 * each binding's value into the activity. The lateinit fields are set only in attach, so attach
 * must run before getDependencies, get or injectMembers.
 */
package jp.garlevio.sys1.aozora.activities

import dagger.internal.Binding
import dagger.internal.Linker
import jp.garlevio.sys1.aozora.ads.AdManager
import jp.garlevio.sys1.aozora.observables.AuthorBookListObservable
import jp.garlevio.sys1.aozora.views.adapters.AuthorBookListAdapter

// Dagger locates this adapter by its class name, so the name must stay as is.
@Suppress("UNCHECKED_CAST")
class `AuthorBookListActivity$$InjectAdapter` :
        Binding<AuthorBookListActivity>("jp.garlevio.sys1.aozora.activities.AuthorBookListActivity",
        "members/jp.garlevio.sys1.aozora.activities.AuthorBookListActivity", false, AuthorBookListActivity::class.java) {

    private lateinit var adapter: Binding<AuthorBookListAdapter>
    private lateinit var authorBookListObservable: Binding<AuthorBookListObservable>
    private lateinit var adManager: Binding<AdManager>
    private lateinit var supertype: Binding<BaseActivity>

    override fun attach(linker: Linker) {
        adapter = linker.requestBinding("jp.garlevio.sys1.aozora.views.adapters.AuthorBookListAdapter", AuthorBookListActivity::class.java,
                javaClass.classLoader) as Binding<AuthorBookListAdapter>
        authorBookListObservable = linker.requestBinding("jp.garlevio.sys1.aozora.observables.AuthorBookListObservable", AuthorBookListActivity::class.java,
                javaClass.classLoader) as Binding<AuthorBookListObservable>
        adManager = linker.requestBinding("jp.garlevio.sys1.aozora.ads.AdManager", AuthorBookListActivity::class.java,
                javaClass.classLoader) as Binding<AdManager>
        // The members/ key asks for BaseActivity's field injection rather than a provider of a
        // BaseActivity.
        supertype = linker.requestBinding("members/jp.garlevio.sys1.aozora.activities.BaseActivity", AuthorBookListActivity::class.java,
                javaClass.classLoader, false, true) as Binding<BaseActivity>
    }

    /**
     * All four go into injectBindings and none into getBindings, as they are needed only to fill
     * fields and not to construct the object.
     */
    override fun getDependencies(getBindings: MutableSet<Binding<*>>, injectBindings: MutableSet<Binding<*>>) {
        injectBindings.add(adapter)
        injectBindings.add(authorBookListObservable)
        injectBindings.add(adManager)
        injectBindings.add(supertype)
    }

    override fun get(): AuthorBookListActivity {
        val result = AuthorBookListActivity()
        injectMembers(result)
        return result
    }

    override fun injectMembers(`object`: AuthorBookListActivity) {
        `object`.adapter = adapter.get()
        `object`.authorBookListObservable = authorBookListObservable.get()
        `object`.adManager = adManager.get()
        // The subclass fields are set first, then the supertype binding injects BaseActivity's
        // fields on the same object.
        supertype.injectMembers(`object`)
    }

}
