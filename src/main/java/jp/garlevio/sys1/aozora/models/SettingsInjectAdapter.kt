/*
 * Dagger binding that builds Settings through its constructor. attach asks the Linker for the
 * Context binding, getDependencies reports it, and get passes the resolved Context to the
 * constructor. attach must run before get, because arg0 is lateinit and reading it earlier throws.
 */
package jp.garlevio.sys1.aozora.models

import android.content.Context
import dagger.internal.Binding
import dagger.internal.Linker

// Dagger looks this adapter up by its class name
class `Settings$$InjectAdapter` : Binding<Settings>("jp.garlevio.sys1.aozora.models.Settings", "members/jp.garlevio.sys1.aozora.models.Settings", true, Settings::class.java) {
    private lateinit var  arg0: Binding<Context>

    override fun attach(linker: Linker) {
        arg0 = linker.requestBinding("android.content.Context", Settings::class.java, javaClass.classLoader) as Binding<Context>
    }

    override fun getDependencies(bindings: MutableSet<Binding<*>>, injectMembersBindings: MutableSet<Binding<*>>) {
        bindings.add(arg0)
    }

    override fun get(): Settings {
        return Settings(arg0.get())
    }
}
