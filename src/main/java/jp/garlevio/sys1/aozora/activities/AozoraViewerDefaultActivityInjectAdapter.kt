/*
 * A hand-written Dagger binding that creates and member-injects AozoraViewerDefaultActivity.
 * attach asks the linker for a DebugMenuHelper binding and the BaseActivity members binding.
 * getDependencies reports both, and injectMembers uses them. attach must run first, because both
 * fields are lateinit and stay unset until then.
 */
package jp.garlevio.sys1.aozora.activities

import dagger.internal.Binding
import dagger.internal.Linker

import jp.garlevio.sys1.aozora.activities.helpers.DebugMenuHelper

// Dagger looks this adapter up by its class name
class `AozoraViewerDefaultActivity$$InjectAdapter` : Binding<AozoraViewerDefaultActivity>(
        "jp.garlevio.sys1.aozora.activities.AozoraViewerDefaultActivity",
        "members/jp.garlevio.sys1.aozora.activities.AozoraViewerDefaultActivity",
        false,
        AozoraViewerDefaultActivity::class.java) {
    private lateinit var debugMenuHelper: Binding<DebugMenuHelper>
    private lateinit var supertype: Binding<BaseActivity>

    @Suppress("UNCHECKED_CAST")
    override fun attach(linker: Linker) {
        debugMenuHelper = linker.requestBinding(
                "jp.garlevio.sys1.aozora.activities.helpers.DebugMenuHelper",
                AozoraViewerDefaultActivity::class.java,
                javaClass.classLoader) as Binding<DebugMenuHelper>
        // The "members/" key asks for BaseActivity's member injection rather than for a provided
        // instance.
        supertype = linker.requestBinding(
                "members/jp.garlevio.sys1.aozora.activities.BaseActivity",
                AozoraViewerDefaultActivity::class.java,
                javaClass.classLoader, false, true) as Binding<BaseActivity>
    }

    override fun getDependencies(getBindings: MutableSet<Binding<*>>,
                                 injectMembersBindings: MutableSet<Binding<*>>) {
        // Both are member-injection dependencies, so getBindings is left empty.
        injectMembersBindings.add(debugMenuHelper)
        injectMembersBindings.add(supertype)
    }

    override fun get(): AozoraViewerDefaultActivity {
        // Uses the no-argument constructor and then fills the fields the same way as an instance
        // Android created.
        val result = AozoraViewerDefaultActivity()
        injectMembers(result)
        return result
    }

    override fun injectMembers(activity: AozoraViewerDefaultActivity) {
        activity.debugMenuHelper = debugMenuHelper.get()
        // The subclass field is set first, then the superclass members are injected.
        supertype.injectMembers(activity)
    }
}
