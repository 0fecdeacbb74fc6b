/*
 * A Dagger 1 binding that fills PreviewImpressionActivity's @Inject fields and then its
 * BaseActivity members. attach asks the linker for one binding per dependency and stores each in a
 * lateinit field, so attach must run before get or injectMembers. getDependencies reports those
 * bindings to the graph. injectMembers copies each binding's value into the activity and then
 * hands the same object to the supertype binding. The constructor passes a provide key, a members
 * key prefixed with "members/", and false for the singleton flag.
 */
package jp.garlevio.sys1.aozora.activities

import com.google.gson.Gson

import dagger.internal.Binding
import dagger.internal.Linker

import jp.garlevio.sys1.aozora.activities.helpers.BookCardHelper
import jp.garlevio.sys1.aozora.api.TokenManager
import jp.garlevio.sys1.aozora.observables.PostImpressionObservable
import jp.garlevio.sys1.aozora.observables.UserImpressionObservable
import jp.garlevio.sys1.aozora.views.adapters.ImpressionPreViewAdapter

/**
 * Generated file dagger injection routines for {@link PreviewImpressionActivity}.
 */
@Suppress("UNCHECKED_CAST")
class `PreviewImpressionActivity$$InjectAdapter` : dagger.internal.Binding<PreviewImpressionActivity>(
        "jp.garlevio.sys1.aozora.activities.PreviewImpressionActivity",
        "members/jp.garlevio.sys1.aozora.activities.PreviewImpressionActivity", false,
        PreviewImpressionActivity::class.java) {
    /**
     * Each lateinit field throws UninitializedPropertyAccessException if it is read before attach
     * assigns it.
     */
    private lateinit var tokenManager: dagger.internal.Binding<TokenManager>
    private lateinit var impressionObservable: dagger.internal.Binding<UserImpressionObservable>
    private lateinit var gson: dagger.internal.Binding<Gson>
    private lateinit var postImpressionObservable: dagger.internal.Binding<PostImpressionObservable>
    private lateinit var impressionViewAdapter: dagger.internal.Binding<ImpressionPreViewAdapter>
    private lateinit var bookCardHelper: dagger.internal.Binding<BookCardHelper>
    /**
     * Binding for BaseActivity's own members, used at the end of injectMembers.
     */
    private lateinit var supertype: dagger.internal.Binding<BaseActivity>

    override fun attach(linker: dagger.internal.Linker) {
        // Each request is keyed by the dependency's fully qualified class name, with this activity
        // class given as the requester.
        tokenManager = linker.requestBinding("jp.garlevio.sys1.aozora.api.TokenManager", PreviewImpressionActivity::class.java, this.javaClass.classLoader) as Binding<TokenManager>
        impressionObservable = linker.requestBinding("jp.garlevio.sys1.aozora.observables.UserImpressionObservable", PreviewImpressionActivity::class.java, this.javaClass.classLoader) as Binding<UserImpressionObservable>
        gson = linker.requestBinding("com.google.gson.Gson", PreviewImpressionActivity::class.java, this.javaClass.classLoader) as Binding<Gson>
        postImpressionObservable = linker.requestBinding("jp.garlevio.sys1.aozora.observables.PostImpressionObservable", PreviewImpressionActivity::class.java, this.javaClass.classLoader) as Binding<PostImpressionObservable>
        impressionViewAdapter = linker.requestBinding("jp.garlevio.sys1.aozora.views.adapters.ImpressionPreViewAdapter", PreviewImpressionActivity::class.java, this.javaClass.classLoader) as Binding<ImpressionPreViewAdapter>
        bookCardHelper = linker.requestBinding("jp.garlevio.sys1.aozora.activities.helpers.BookCardHelper", PreviewImpressionActivity::class.java, this.javaClass.classLoader) as Binding<BookCardHelper>
        // Uses the "members/" key form, so it resolves the members injector of BaseActivity rather
        // than a provider of it.
        supertype = linker.requestBinding("members/jp.garlevio.sys1.aozora.activities.BaseActivity", PreviewImpressionActivity::class.java, this.javaClass.classLoader, false, true) as Binding<BaseActivity>
    }

    /**
     * All seven bindings go into the second set and the first set is left untouched, because every
     * dependency here is field or supertype injection.
     */
    override fun getDependencies(getBindings: MutableSet<dagger.internal.Binding<*>>, getDependencies: MutableSet<dagger.internal.Binding<*>>) {
        getDependencies.add(tokenManager)
        getDependencies.add(impressionObservable)
        getDependencies.add(gson)
        getDependencies.add(postImpressionObservable)
        getDependencies.add(impressionViewAdapter)
        getDependencies.add(bookCardHelper)
        getDependencies.add(supertype)
    }

    override fun get(): PreviewImpressionActivity {
        // Builds the activity with its no-argument constructor and then injects it like any other
        // instance.
        val result = PreviewImpressionActivity()
        injectMembers(result)
        return result
    }

    override fun injectMembers(obj: PreviewImpressionActivity) {
        // This class's fields are assigned first, then BaseActivity's members through supertype.
        obj.tokenManager = tokenManager.get()
        obj.impressionObservable = impressionObservable.get()
        obj.gson = gson.get()
        obj.postImpressionObservable = postImpressionObservable.get()
        obj.impressionViewAdapter = impressionViewAdapter.get()
        obj.bookCardHelper = bookCardHelper.get()
        // Injection of the supertype runs last, after all six of this class's fields are set.
        supertype.injectMembers(obj)
    }
}
