/*
 * Creates and field-injects EditImpressionFormActivity through a Dagger linker. attach asks the
 * linker for bindings of the three injected fields and for the members binding of BaseActivity.
 * getDependencies reports those bindings to the linker, and get or injectMembers then fill the
 * fields. attach must run before the other methods, since each of them dereferences the binding
 * fields with !! and throws NullPointerException while they are still null.
 */
package jp.garlevio.sys1.aozora.activities

import dagger.internal.Binding
import dagger.internal.Linker

import jp.garlevio.sys1.aozora.activities.helpers.EditImpressionActivityHelper
import jp.garlevio.sys1.aozora.api.TokenManager
import jp.garlevio.sys1.aozora.observables.UserImpressionObservable

/**
 * The provide key is the class name and the members key adds the "members/" prefix; false marks
 * the binding as not a singleton, so each get call builds a new activity.
 */
@Suppress("unused", "UNCHECKED_CAST")
class `EditImpressionFormActivity$$InjectAdapter` :
    Binding<EditImpressionFormActivity>("jp.garlevio.sys1.aozora.activities.EditImpressionFormActivity", "members/jp.garlevio.sys1.aozora.activities.EditImpressionFormActivity", false, EditImpressionFormActivity::class.java) {


    private var tokenManager: Binding<TokenManager>? = null
    private var impressionObservable: Binding<UserImpressionObservable>? = null
    private var helper: Binding<EditImpressionActivityHelper>? = null
    /**
     * Binding that injects the fields BaseActivity declares, requested by its members key rather
     * than as a provided instance.
     */
    private var supertype: Binding<BaseActivity>? = null

    override fun attach(linker: Linker) {
        tokenManager = linker.requestBinding("jp.garlevio.sys1.aozora.api.TokenManager", EditImpressionFormActivity::class.java, javaClass.classLoader) as Binding<TokenManager>
        impressionObservable = linker.requestBinding("jp.garlevio.sys1.aozora.observables.UserImpressionObservable", EditImpressionFormActivity::class.java, javaClass.classLoader) as Binding<UserImpressionObservable>
        helper = linker.requestBinding("jp.garlevio.sys1.aozora.activities.helpers.EditImpressionActivityHelper", EditImpressionFormActivity::class.java, javaClass.classLoader) as Binding<EditImpressionActivityHelper>
        supertype = linker.requestBinding("members/jp.garlevio.sys1.aozora.activities.BaseActivity", EditImpressionFormActivity::class.java, javaClass.classLoader, false, true) as Binding<BaseActivity>
    }

    override fun getDependencies(getBindings: MutableSet<Binding<*>>, injectMembersBindings: MutableSet<Binding<*>>) {
        // Every binding goes into injectMembersBindings and none into getBindings, because nothing
        // is passed to the constructor.
        injectMembersBindings.add(tokenManager!!)
        injectMembersBindings.add(impressionObservable!!)
        injectMembersBindings.add(helper!!)
        injectMembersBindings.add(supertype!!)
    }

    override fun get(): EditImpressionFormActivity {
        // The activity is built with its no-arg constructor and only then gets its fields set.
        val result = EditImpressionFormActivity()
        injectMembers(result)
        return result
    }

    override fun injectMembers(`object`: EditImpressionFormActivity) {
        `object`.tokenManager = tokenManager!!.get()
        `object`.impressionObservable = impressionObservable!!.get()
        `object`.helper = helper!!.get()
        // After this class's three fields are set, the BaseActivity binding fills the inherited
        // fields on the same object.
        supertype!!.injectMembers(`object`)
    }

}
