/*
 * Provides DebugMenuHelper to a Dagger 1 object graph. attach looks up bindings for the three
 * constructor dependencies by class name, and getDependencies reports them so the graph can link
 * them. get builds a new DebugMenuHelper from their values. attach must run first, because the
 * lateinit fields it fills throw if read before then.
 */
package jp.garlevio.sys1.aozora.activities.helpers

import dagger.internal.Binding
import dagger.internal.Linker

import jp.garlevio.sys1.aozora.api.TokenManager
import jp.garlevio.sys1.aozora.billing.BillingProcessorProxy
import jp.garlevio.sys1.aozora.observables.UserModifyObservable

/**
 * Binding for jp.garlevio.sys1.aozora.activities.helpers.DebugMenuHelper
 */
@Suppress("UNCHECKED_CAST")
class `DebugMenuHelper$$InjectAdapter` : Binding<DebugMenuHelper>("jp.garlevio.sys1.aozora.activities.helpers.DebugMenuHelper", "members/jp.garlevio.sys1.aozora.activities.helpers.DebugMenuHelper", false, DebugMenuHelper::class.java) {
    /**
     * Each field holds the binding for the constructor parameter in the same position.
     */
    private lateinit var arg0: Binding<TokenManager>
    private lateinit var arg1: Binding<UserModifyObservable>
    private lateinit var arg2: Binding<BillingProcessorProxy>

    override fun attach(linker: Linker) {
        arg0 = linker.requestBinding("jp.garlevio.sys1.aozora.api.TokenManager", DebugMenuHelper::class.java, javaClass.classLoader) as Binding<TokenManager>
        arg1 = linker.requestBinding("jp.garlevio.sys1.aozora.observables.UserModifyObservable", DebugMenuHelper::class.java, javaClass.classLoader) as Binding<UserModifyObservable>
        arg2 = linker.requestBinding("jp.garlevio.sys1.aozora.billing.BillingProcessorProxy", DebugMenuHelper::class.java, javaClass.classLoader) as Binding<BillingProcessorProxy>
    }

    /**
     * Only the first set is filled, because every dependency comes through the constructor.
     */
    override fun getDependencies(set: MutableSet<Binding<*>>, set1: MutableSet<Binding<*>>) {
        set.add(arg0)
        set.add(arg1)
        set.add(arg2)
    }

    override fun get(): DebugMenuHelper {
        // Argument order must match the constructor: TokenManager, UserModifyObservable,
        // BillingProcessorProxy.
        return DebugMenuHelper(arg0.get(), arg1.get(), arg2.get())
    }
}
