/*
 * Dagger binding that builds LikeObservable by hand. attach resolves the Api and TokenManager
 * bindings through the linker, getDependencies reports both as required, and get passes their
 * instances to the constructor. The true flag marks the binding as a singleton, which matches
 * @Singleton on the class.
 */
package jp.garlevio.sys1.aozora.observables

import com.miderix.aozora.api.api.Api
import dagger.internal.Binding
import dagger.internal.Linker
import jp.garlevio.sys1.aozora.api.TokenManager

// Dagger finds this adapter by its class name.
class `LikeObservable$$InjectAdapter` : Binding<LikeObservable>("jp.garlevio.sys1.aozora.observables.LikeObservable", "members/jp.garlevio.sys1.aozora.observables.LikeObservable", true, LikeObservable::class.java) {
    /**
     * Set only in attach. getDependencies and get read these fields, so calling either before
     * attach throws UninitializedPropertyAccessException.
     */
    private lateinit var arg0: Binding<Api>
    private lateinit var arg1: Binding<TokenManager>

    @Suppress("UNCHECKED_CAST")
    override fun attach(linker: Linker) {
        arg0 = linker.requestBinding("com.miderix.aozora.api.api.Api", LikeObservable::class.java, javaClass.classLoader) as Binding<Api>
        arg1 = linker.requestBinding("jp.garlevio.sys1.aozora.api.TokenManager", LikeObservable::class.java, javaClass.classLoader) as Binding<TokenManager>
    }

    override fun getDependencies(required: MutableSet<Binding<*>>, injectMembers: MutableSet<Binding<*>>) {
        required.add(arg0)
        required.add(arg1)
    }

    override fun get(): LikeObservable {
        return LikeObservable(arg0.get(), arg1.get())
    }

}
