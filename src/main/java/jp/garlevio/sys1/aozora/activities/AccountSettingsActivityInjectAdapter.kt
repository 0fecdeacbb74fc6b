/*
 * Injects AccountSettingsActivity's members for a Dagger object graph. attach must run first. It
 * asks the Linker for the UserLoadOrRegisterObservable binding and for BaseActivity's members
 * binding. Until then, reading either field throws because of Delegates.notNull. injectMembers
 * then fills userObservable and hands the same object to the BaseActivity binding.
 */
package jp.garlevio.sys1.aozora.activities

import dagger.internal.Binding
import dagger.internal.Linker

import jp.garlevio.sys1.aozora.observables.UserLoadOrRegisterObservable

import kotlin.properties.Delegates

// Dagger finds this adapter by its class name.
public class `AccountSettingsActivity$$InjectAdapter`() : Binding<AccountSettingsActivity> ("jp.garlevio.sys1.aozora.activities.AccountSettingsActivity", "members/jp.garlevio.sys1.aozora.activities.AccountSettingsActivity", false, AccountSettingsActivity::class.java) {

    private var userObservable: Binding<UserLoadOrRegisterObservable> by Delegates.notNull()
    private var supertype: Binding<BaseActivity> by Delegates.notNull()

    @Suppress("UNCHECKED_CAST")
    override public fun attach(linker : Linker) {
        userObservable = linker.requestBinding("jp.garlevio.sys1.aozora.observables.UserLoadOrRegisterObservable", AccountSettingsActivity::class.java, javaClass.getClassLoader()) as Binding<UserLoadOrRegisterObservable>
        supertype = linker.requestBinding("members/jp.garlevio.sys1.aozora.activities.BaseActivity", AccountSettingsActivity::class.java, javaClass.getClassLoader(), false, true) as Binding<BaseActivity>
    }

    /**
     * Used internally by tools which traverse the dependency graph and inspect bindings.
     */
    override public fun getDependencies(getBindings : MutableSet<dagger.internal.Binding<*>>, injectMembersBindings : MutableSet<dagger.internal.Binding<*>>) {
        // Both bindings are reported as member-injection dependencies, and getBindings is left
        // unchanged.
        injectMembersBindings.add(userObservable)
        injectMembersBindings.add(supertype)
    }

    override public fun get() : jp.garlevio.sys1.aozora.activities.AccountSettingsActivity {
        var result : AccountSettingsActivity? = AccountSettingsActivity()
        // get builds the activity with its no-argument constructor and injects it before returning
        // it.
        injectMembers(result!!)
        return result!!
    }

    override public fun injectMembers(activity : jp.garlevio.sys1.aozora.activities.AccountSettingsActivity) {
        activity.userObservable = userObservable.get()
        // The activity's own field is set first, and the base class's injected members after it.
        supertype.injectMembers(activity)
    }
}
