/*
 * Injects AozoraViewer's five @Inject fields, plus BaseActivity's members, for a Dagger object
 * graph. The constructor registers the class under its key and under a members/ key. attach then
 * requests one binding per field from the Linker, using this class's class loader. It stores them
 * in Delegates.notNull fields, which throw if read before attach. injectMembers copies a value
 * from every binding into the matching lateinit field and then lets the BaseActivity binding
 * inject the same object.
 */
package jp.garlevio.sys1.aozora.activities

import dagger.internal.Binding
import dagger.internal.Linker

import jp.garlevio.sys1.aozora.activities.helpers.AozoraViewerIntentHandler
import jp.garlevio.sys1.aozora.api.TokenManager
import jp.garlevio.sys1.aozora.billing.BillingProcessorProxy
import jp.garlevio.sys1.aozora.models.Settings
import jp.garlevio.sys1.aozora.observables.AdRateObservable

import kotlin.properties.Delegates

// Dagger finds this adapter by its class name.
public class `AozoraViewer$$InjectAdapter`() : Binding<AozoraViewer> ("jp.garlevio.sys1.aozora.activities.AozoraViewer", "members/jp.garlevio.sys1.aozora.activities.AozoraViewer", false, AozoraViewer::class.java) {

    private var tokenManager: Binding<TokenManager> by Delegates.notNull()
    private var intentHandler: Binding<AozoraViewerIntentHandler> by Delegates.notNull()
    private var adRateObservable: Binding<AdRateObservable> by Delegates.notNull()
    private var settings: Binding<Settings> by Delegates.notNull()
    private var billingProcessorProxy: Binding<BillingProcessorProxy> by Delegates.notNull()
    /**
     * Binding for BaseActivity's own injected members, requested by its members/ key rather than
     * by a type key.
     */
    private var supertype: Binding<BaseActivity> by Delegates.notNull()

    @Suppress("UNCHECKED_CAST")
    override public fun attach(linker : Linker) {
        tokenManager = linker.requestBinding("jp.garlevio.sys1.aozora.api.TokenManager", AozoraViewer::class.java, javaClass.getClassLoader()) as Binding<TokenManager>
        intentHandler = linker.requestBinding("jp.garlevio.sys1.aozora.activities.helpers.AozoraViewerIntentHandler", AozoraViewer::class.java, javaClass.getClassLoader()) as Binding<AozoraViewerIntentHandler>
        adRateObservable = linker.requestBinding("jp.garlevio.sys1.aozora.observables.AdRateObservable", AozoraViewer::class.java, javaClass.getClassLoader()) as Binding<AdRateObservable>
        settings = linker.requestBinding("jp.garlevio.sys1.aozora.models.Settings", AozoraViewer::class.java, javaClass.getClassLoader()) as Binding<Settings>
        billingProcessorProxy = linker.requestBinding("jp.garlevio.sys1.aozora.billing.BillingProcessorProxy", AozoraViewer::class.java, javaClass.getClassLoader()) as Binding<BillingProcessorProxy>
        // The two extra arguments set this request apart from the field requests above. Here this
        // binding is used only through injectMembers, not get.
        supertype = linker.requestBinding("members/jp.garlevio.sys1.aozora.activities.BaseActivity", AozoraViewer::class.java, javaClass.getClassLoader(), false, true) as Binding<BaseActivity>
    }

    /**
     * Used internally by tools which traverse the dependency graph and inspect bindings.
     */
    override public fun getDependencies(getBindings : MutableSet<dagger.internal.Binding<*>>, injectMembersBindings : MutableSet<dagger.internal.Binding<*>>) {
        // All six bindings go into injectMembersBindings, matching the fields that injectMembers
        // sets, and getBindings gets nothing.
        injectMembersBindings.add(tokenManager)
        injectMembersBindings.add(intentHandler)
        injectMembersBindings.add(adRateObservable)
        injectMembersBindings.add(settings)
        injectMembersBindings.add(billingProcessorProxy)
        injectMembersBindings.add(supertype)
    }

    override public fun get() : jp.garlevio.sys1.aozora.activities.AozoraViewer {
        // The viewer is built with its no-argument constructor and injected before it is returned.
        var result : AozoraViewer? = AozoraViewer()
        injectMembers(result!!)
        return result!!
    }

    override public fun injectMembers(viewer : jp.garlevio.sys1.aozora.activities.AozoraViewer) {
        // Each lateinit field gets the current value of its binding. A new @Inject field on
        // AozoraViewer must be requested in attach, listed in getDependencies and set here.
        viewer.tokenManager = tokenManager.get()
        viewer.intentHandler = intentHandler.get()
        viewer.adRateObservable = adRateObservable.get()
        viewer.settings = settings.get()
        viewer.billingProcessorProxy = billingProcessorProxy.get()
        // Base-class members are injected last, after all of AozoraViewer's own fields.
        supertype.injectMembers(viewer)
    }
}
