/*
 * Provides and injects NickNameEditActivity for Dagger's linker-based object graph. attach looks
 * up a binding for each injected field type and for BaseActivity's members. getDependencies
 * reports all four as members-injection dependencies, and injectMembers copies their values into
 * the activity. attach must run before get or injectMembers, since the bindings are lateinit.
 */
package jp.garlevio.sys1.aozora.activities

import dagger.internal.Binding
import dagger.internal.Linker
import jp.garlevio.sys1.aozora.observables.UserLoadOrRegisterObservable
import jp.garlevio.sys1.aozora.observables.UserModifyObservable
import jp.garlevio.sys1.aozora.tools.ProgressDialogHelper

class `NickNameEditActivity$$InjectAdapter` : Binding<NickNameEditActivity>("jp.garlevio.sys1.aozora.activities.NickNameEditActivity", "members/jp.garlevio.sys1.aozora.activities.NickNameEditActivity", false, NickNameEditActivity::class.java) {
	private lateinit var userObservable: Binding<UserLoadOrRegisterObservable>
	private lateinit var userModifyObservable: Binding<UserModifyObservable>
	private lateinit var progressDialogHelper: Binding<ProgressDialogHelper>
	private lateinit var supertype: Binding<BaseActivity>

	public override fun attach(linker: Linker) {
		userObservable = linker.requestBinding("jp.garlevio.sys1.aozora.observables.UserLoadOrRegisterObservable", NickNameEditActivity::class.java, javaClass.classLoader) as Binding<UserLoadOrRegisterObservable>
		userModifyObservable = linker.requestBinding("jp.garlevio.sys1.aozora.observables.UserModifyObservable", NickNameEditActivity::class.java, javaClass.classLoader) as Binding<UserModifyObservable>
		progressDialogHelper = linker.requestBinding("jp.garlevio.sys1.aozora.tools.ProgressDialogHelper", NickNameEditActivity::class.java, javaClass.classLoader) as Binding<ProgressDialogHelper>
		// Uses the members/ key of BaseActivity, so the superclass's own injected fields are
		// handled by that binding and not here.
		supertype = linker.requestBinding("members/jp.garlevio.sys1.aozora.activities.BaseActivity", NickNameEditActivity::class.java, javaClass.classLoader, false, true) as Binding<BaseActivity>
	}

	/**
	 * Nothing goes into getBindings, because get builds the activity with its no-argument
	 * constructor, so every dependency is a field one.
	 */
	public override fun getDependencies(getBindings: MutableSet<Binding<*>>, injectMembersBindings: MutableSet<Binding<*>>) {
		injectMembersBindings.add(userObservable)
		injectMembersBindings.add(userModifyObservable)
		injectMembersBindings.add(progressDialogHelper)
		injectMembersBindings.add(supertype)
	}

	override fun get(): NickNameEditActivity {
		// Creates a new activity on each call and fills it the same way injectMembers does.
		val result = NickNameEditActivity()
		injectMembers(result)
		return result
	}

	override fun injectMembers(`object`: NickNameEditActivity) {
		`object`.userObservable = userObservable.get()
		`object`.userModifyObservable = userModifyObservable.get()
		`object`.progressDialogHelper = progressDialogHelper.get()
		// Runs after the three fields are set, so BaseActivity's members are filled last.
		supertype.injectMembers(`object`)
	}

}
