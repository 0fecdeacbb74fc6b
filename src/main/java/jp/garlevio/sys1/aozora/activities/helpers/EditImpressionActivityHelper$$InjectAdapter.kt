/*
 * Supplies EditImpressionActivityHelper instances to Dagger's runtime linker: attach resolves the
 * UserImpressionObservable binding, getDependencies reports it, and get or injectMembers copy its
 * value into a helper. attach must run before get or injectMembers, because the field below is a
 * notNull delegate that throws if read before it is assigned.
 */
package jp.garlevio.sys1.aozora.activities.helpers

import dagger.internal.Binding
import dagger.internal.Linker

import jp.garlevio.sys1.aozora.observables.UserImpressionObservable

import kotlin.properties.Delegates

/**
 * A dependency injection binding for [jp.garlevio.sys1.aozora.activities.helpers.EditImpressionActivityHelper] for the Dagger framework.
 */
class `EditImpressionActivityHelper$$InjectAdapter` : Binding<EditImpressionActivityHelper>(
        "jp.garlevio.sys1.aozora.activities.helpers.EditImpressionActivityHelper",
        "members/jp.garlevio.sys1.aozora.activities.helpers.EditImpressionActivityHelper",
        false,
        EditImpressionActivityHelper::class.java) {
    /**
     * Holds the resolved binding itself, not the observable, so each injection asks the binding
     * for a value.
     */
    private var impressionObservable: Binding<UserImpressionObservable> by Delegates.notNull()

    override fun attach(linker: Linker) {
        impressionObservable = linker.requestBinding(
                "jp.garlevio.sys1.aozora.observables.UserImpressionObservable",
                EditImpressionActivityHelper::class.java,
                javaClass.classLoader) as Binding<UserImpressionObservable>
    }

    override fun getDependencies(bindings: MutableSet<Binding<*>>,
                                 dependencies: MutableSet<Binding<*>>) {
        // Only the injected field is reported; no constructor dependencies exist because the
        // helper is built with no arguments.
        dependencies.add(impressionObservable)
    }

    override fun get(): EditImpressionActivityHelper {
        val helper = EditImpressionActivityHelper()
        // Field injection is shared with injectMembers so both creation paths fill the field the
        // same way.
        injectMembers(helper)
        return helper
    }

    override fun injectMembers(helper: EditImpressionActivityHelper) {
        helper.impressionObservable = impressionObservable.get()
    }
}
