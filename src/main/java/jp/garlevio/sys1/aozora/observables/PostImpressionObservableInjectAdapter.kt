/*
 * Dagger binding that builds PostImpressionObservable from the TokenManager and Api bindings.
 * attach resolves both by key, getDependencies reports them to the graph, and get passes their
 * current values to the constructor. attach must run before get, because reading an unset lateinit
 * field throws.
 */
package jp.garlevio.sys1.aozora.observables

import com.miderix.aozora.api.api.Api
import dagger.internal.Binding
import dagger.internal.Linker
import jp.garlevio.sys1.aozora.api.TokenManager

/**
 * The true argument marks the binding as a singleton, and the class is given as the one that
 * requires the dependencies.
 */
class `PostImpressionObservable$$InjectAdapter` : Binding<PostImpressionObservable>(
        "jp.garlevio.sys1.aozora.observables.PostImpressionObservable",
        "members/jp.garlevio.sys1.aozora.observables.PostImpressionObservable",
        true, PostImpressionObservable::class.java)
{
    private  lateinit var tokenManagerBinding: Binding<TokenManager>
    private  lateinit var apiBinding: Binding<Api>

    override fun attach(linker: Linker) {
        tokenManagerBinding = linker.requestBinding(
                "jp.garlevio.sys1.aozora.api.TokenManager",
                PostImpressionObservable::class.java, javaClass.classLoader) as Binding<TokenManager>
        apiBinding = linker.requestBinding(
                "com.miderix.aozora.api.api.Api",
                PostImpressionObservable::class.java, javaClass.classLoader) as Binding<Api>
    }

    override fun getDependencies(injectMembers:MutableSet<Binding<*>>, injectMembersBindings: MutableSet<Binding<*>>) {
        injectMembers.add(tokenManagerBinding)
        injectMembers.add(apiBinding)
    }

    override fun get(): PostImpressionObservable {
        return PostImpressionObservable(
                tokenManagerBinding.get(),
                apiBinding.get()
        )
    }
}
