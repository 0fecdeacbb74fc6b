/*
 * Dagger binding that builds TokenObservable from a single FileCacheManager binding, which attach
 * looks up by key and getDependencies reports to the graph.
 */
package jp.garlevio.sys1.aozora.observables

import dagger.internal.Binding
import dagger.internal.Linker
import jp.garlevio.sys1.aozora.tools.FileCacheManager

class `TokenObservable$$InjectAdapter` : Binding<TokenObservable>(
        "jp.garlevio.sys1.aozora.observables.TokenObservable",
        "members/jp.garlevio.sys1.aozora.observables.TokenObservable",
        true, TokenObservable::class.java)
{
     private  lateinit var fileCacheManagerBinding: Binding<FileCacheManager>

    override fun attach(linker: Linker) {
        fileCacheManagerBinding = linker.requestBinding(
                "jp.garlevio.sys1.aozora.tools.FileCacheManager",
                TokenObservable::class.java, javaClass.classLoader) as Binding<FileCacheManager>
    }

    override fun getDependencies(injectMembers:MutableSet<Binding<*>>, injectMembersBindings: MutableSet<Binding<*>>) {
        injectMembers.add(fileCacheManagerBinding)
    }

    /**
     * attach must have run first, because get reads the lateinit binding and creates a new
     * TokenObservable from its current value on every call.
     */
    override fun get(): TokenObservable {
        return TokenObservable(
                fileCacheManagerBinding.get()
        )
    }
}
