/*
 * Dagger 1 binding that supplies VerticalRendererObservable. attach() resolves the Settings
 * binding through the Linker, and getDependencies() reports that binding to the graph. get()
 * passes the current Settings to the constructor. The true flag passed to Binding marks the
 * binding as a singleton.
 */
package jp.garlevio.sys1.aozora.observables

import dagger.internal.Binding
import dagger.internal.Linker

import jp.garlevio.sys1.aozora.models.Settings

class `VerticalRendererObservable$$InjectAdapter` : Binding<VerticalRendererObservable>("jp.garlevio.sys1.aozora.observables.VerticalRendererObservable", "members/jp.garlevio.sys1.aozora.observables.VerticalRendererObservable", true, VerticalRendererObservable::class.java) {
    private var arg0: Binding<Settings>? = null

    @Suppress("UNCHECKED_CAST")
    override fun attach(linker: Linker) {
        arg0 = linker.requestBinding("jp.garlevio.sys1.aozora.models.Settings", VerticalRendererObservable::class.java, javaClass.classLoader) as Binding<Settings>
    }

    override fun getDependencies(set: MutableSet<Binding<*>?>, set1: MutableSet<Binding<*>?>) {
        set.add(arg0)
    }

    override fun get(): VerticalRendererObservable {
        // Throws if attach() has not run yet, because arg0 is still null.
        return VerticalRendererObservable(arg0!!.get())
    }
}
