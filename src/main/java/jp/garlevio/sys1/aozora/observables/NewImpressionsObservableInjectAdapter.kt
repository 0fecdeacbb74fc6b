/*
 * Dagger binding for NewImpressionsObservable, which uses field injection. attach resolves the Api
 * binding, and getDependencies lists it under injectMembers rather than required. get creates the
 * object with its empty constructor and then fills the api field. The false flag makes the binding
 * non-singleton, so each get returns a new instance.
 */
package jp.garlevio.sys1.aozora.observables

import com.miderix.aozora.api.api.Api
import dagger.internal.Binding
import dagger.internal.Linker

// Dagger finds this adapter by its class name.
class `NewImpressionsObservable$$InjectAdapter` : Binding<NewImpressionsObservable>("jp.garlevio.sys1.aozora.observables.NewImpressionsObservable", "members/jp.garlevio.sys1.aozora.observables.NewImpressionsObservable", false, NewImpressionsObservable::class.java) {
    private lateinit var api: Binding<Api>

    @Suppress("UNCHECKED_CAST")
    override fun attach(linker: Linker) {
        api = linker.requestBinding("com.miderix.aozora.api.api.Api", NewImpressionsObservable::class.java, javaClass.classLoader) as Binding<Api>
    }

    override fun getDependencies(required: MutableSet<Binding<*>>, injectMembers: MutableSet<Binding<*>>) {
        injectMembers.add(api)
    }

    override fun injectMembers(observable: NewImpressionsObservable) {
        observable.api = api.get()
    }

    override fun get(): NewImpressionsObservable {
        val result = NewImpressionsObservable()
        injectMembers(result)
        return result
    }

}
