/*
 * Wires LocalNotificationService into Dagger's object graph by hand. attach looks up a binding for
 * each of the four injected types, and getDependencies reports those bindings to the graph. get
 * and injectMembers then copy each binding's current value into the service's fields. attach must
 * run before the other methods, because the lateinit binding fields are empty until it does.
 */
package jp.garlevio.sys1.aozora.tools.push

import dagger.internal.Binding
import dagger.internal.Linker
import jp.garlevio.sys1.aozora.models.Settings
import jp.garlevio.sys1.aozora.observables.AozoraTextBookmarkObservable

/**
 * Dagger Injection Adapter.
 */
class `LocalNotificationService$$InjectAdapter` : Binding<LocalNotificationService>(
    "jp.garlevio.sys1.aozora.tools.push.LocalNotificationService",
    "members/jp.garlevio.sys1.aozora.tools.push.LocalNotificationService", false, LocalNotificationService::class.java) {
    private lateinit var localNotificationHelper: Binding<LocalNotificationHelper>
    private lateinit var aozoraTextBookmarkObservable: Binding<AozoraTextBookmarkObservable>
    private lateinit var reserveHelper: Binding<ReserveHelper>
    private lateinit var settings: Binding<Settings>

    /**
     * Each key is a fully qualified type name, requested on behalf of LocalNotificationService
     * with this adapter's class loader. The result is cast unchecked to the typed binding.
     */
    override fun attach(linker: Linker) {
        localNotificationHelper = linker.requestBinding("jp.garlevio.sys1.aozora.tools.push.LocalNotificationHelper", LocalNotificationService::class.java, this.javaClass.classLoader) as Binding<LocalNotificationHelper>
        aozoraTextBookmarkObservable = linker.requestBinding("jp.garlevio.sys1.aozora.observables.AozoraTextBookmarkObservable", LocalNotificationService::class.java, this.javaClass.classLoader) as Binding<AozoraTextBookmarkObservable>
        reserveHelper = linker.requestBinding("jp.garlevio.sys1.aozora.tools.push.ReserveHelper", LocalNotificationService::class.java, this.javaClass.classLoader) as Binding<ReserveHelper>
        settings = linker.requestBinding("jp.garlevio.sys1.aozora.models.Settings", LocalNotificationService::class.java, this.javaClass.classLoader) as Binding<Settings>
    }

    /**
     * Only the dependencies set is filled, and it must be non-null or the call throws.
     * injectDependencies is left as passed.
     */
    override fun getDependencies(injectDependencies: MutableSet<Binding<*>>?, dependencies: MutableSet<Binding<*>>?) {
        dependencies!!.add(localNotificationHelper)
        dependencies.add(aozoraTextBookmarkObservable)
        dependencies.add(reserveHelper)
        dependencies.add(settings)
    }

    /**
     * Builds a fresh service with its no-argument constructor on every call, since the binding is
     * declared non-singleton, then fills its fields.
     */
    override fun get(): LocalNotificationService? {
        val svc = LocalNotificationService()
        injectMembers(svc)
        return svc
    }

    /**
     * A null member throws NullPointerException. Otherwise each field receives whatever its
     * binding's get returns at that moment.
     */
    override fun injectMembers(member: LocalNotificationService?) {
        member!!.notificationHelper = localNotificationHelper.get()
        member.aozoraTextBookmarkObservable = aozoraTextBookmarkObservable.get()
        member.reserveHelper = reserveHelper.get()
        member.settings = settings.get()
    }
}
