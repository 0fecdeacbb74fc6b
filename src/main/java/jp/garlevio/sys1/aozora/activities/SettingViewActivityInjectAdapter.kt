/*
 * Creates SettingViewActivity instances for Dagger's runtime-linked graph and fills their members.
 * attach looks up the Settings binding and the BaseActivity members binding, and getDependencies
 * reports both as member-injection dependencies. injectMembers sets settings, then lets the
 * supertype binding inject the inherited members, and get creates an activity and runs that
 * injection. attach must run first, since both lateinit fields are set there.
 */
package jp.garlevio.sys1.aozora.activities

import dagger.internal.Binding
import dagger.internal.Linker

import jp.garlevio.sys1.aozora.models.Settings

// Dagger finds this adapter by the "$$InjectAdapter" class name suffix.
class `SettingViewActivity$$InjectAdapter` : Binding<SettingViewActivity>("jp.garlevio.sys1.aozora.activities.SettingViewActivity", "members/jp.garlevio.sys1.aozora.activities.SettingViewActivity", false, SettingViewActivity::class.java) {

    private lateinit var settings: Binding<Settings>
    private lateinit var supertype: Binding<BaseActivity>
    override fun attach(linker: Linker) {
        settings = linker.requestBinding("jp.garlevio.sys1.aozora.models.Settings", SettingViewActivity::class.java, javaClass.classLoader) as Binding<Settings>
        supertype = linker.requestBinding("members/jp.garlevio.sys1.aozora.activities.BaseActivity", SettingViewActivity::class.java, javaClass.classLoader, false, true) as Binding<BaseActivity>
    }

    override fun getDependencies(getBindings: MutableSet<Binding<*>>, injectMembersBindings: MutableSet<Binding<*>>) {
        injectMembersBindings.add(settings)
        injectMembersBindings.add(supertype)
    }

    override fun get(): SettingViewActivity {
        val result = SettingViewActivity()
        injectMembers(result)
        return result
    }

    override fun injectMembers(`object`: SettingViewActivity) {
        `object`.settings = settings.get()
        // The subclass field is set first, then the BaseActivity members.
        supertype.injectMembers(`object`)
    }

}
