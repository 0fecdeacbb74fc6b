/*
 * Supplies a Dagger member-injection binding for SettingActivity. attach asks the Linker for the
 * BillingProcessorProxy binding and the BaseActivity members binding, and getDependencies reports
 * both as member dependencies. get builds a new activity and injects it, while injectMembers fills
 * the proxy field and then hands the same instance to the supertype binding.
 */
package jp.garlevio.sys1.aozora.activities

import dagger.internal.Binding
import dagger.internal.Linker

import jp.garlevio.sys1.aozora.billing.BillingProcessorProxy

// Dagger looks this adapter up by its class name
class `SettingActivity$$InjectAdapter` : Binding<SettingActivity>("jp.garlevio.sys1.aozora.activities.SettingActivity",
        "members/jp.garlevio.sys1.aozora.activities.SettingActivity",  false, SettingActivity::class.java) {
    private lateinit var billingProcessorProxy: Binding<BillingProcessorProxy>
    private lateinit var supertype: Binding<BaseActivity>

    override fun attach(linker: Linker) {
        billingProcessorProxy = linker.requestBinding("jp.garlevio.sys1.aozora.billing.BillingProcessorProxy",
                SettingActivity::class.java, javaClass.classLoader) as Binding<BillingProcessorProxy>
        supertype = linker.requestBinding("members/jp.garlevio.sys1.aozora.activities.BaseActivity",
                SettingActivity::class.java, javaClass.classLoader, false, true) as Binding<BaseActivity>
    }

    override fun getDependencies(getBindings: MutableSet<Binding<*>>, injectMembersBindings: MutableSet<Binding<*>>) {
        injectMembersBindings.add(billingProcessorProxy)
        injectMembersBindings.add(supertype)
    }

    /**
     * attach must have run first, because injectMembers reads both lateinit bindings.
     */
    override fun get(): SettingActivity {
        val activity = SettingActivity()
        injectMembers(activity)
        return activity
    }

    /**
     * The activity's own field is set first, then the supertype binding injects the BaseActivity
     * members into the same instance.
     */
    override fun injectMembers(activity: SettingActivity) {
        activity.billingProcessorProxy = billingProcessorProxy.get()
        supertype.injectMembers(activity)
    }
}
