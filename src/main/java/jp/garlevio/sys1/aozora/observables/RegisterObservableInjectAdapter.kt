/*
 * Dagger binding that constructs RegisterObservable from its Api and FileCacheManager bindings,
 * which attach looks up through the linker by their fully qualified names.
 */
package jp.garlevio.sys1.aozora.observables

import com.miderix.aozora.api.api.Api
import dagger.internal.Binding
import dagger.internal.Linker
import jp.garlevio.sys1.aozora.tools.FileCacheManager

class `RegisterObservable$$InjectAdapter` : Binding<RegisterObservable>(
        "jp.garlevio.sys1.aozora.observables.RegisterObservable",
        "members/jp.garlevio.sys1.aozora.observables.RegisterObservable",
        true, RegisterObservable::class.java) {

    private lateinit var apiBinding: Binding<Api>
    private lateinit var fileCacheManagerBinding: Binding<FileCacheManager>

    override fun attach(linker: Linker) {
        apiBinding = linker.requestBinding("com.miderix.aozora.api.api.Api",
                RegisterObservable::class.java, javaClass.classLoader) as Binding<Api>
        fileCacheManagerBinding = linker.requestBinding(
                "jp.garlevio.sys1.aozora.tools.FileCacheManager",
                RegisterObservable::class.java, javaClass.classLoader) as Binding<FileCacheManager>
    }

    /**
     * Adding both bindings to the first set lets the graph link and validate them along with this
     * one. The second set is left untouched.
     */
    override fun getDependencies(injectMembers: MutableSet<Binding<*>>, injectMembersBindings: MutableSet<Binding<*>>) {
        injectMembers.add(apiBinding)
        injectMembers.add(fileCacheManagerBinding)
    }

    /**
     * Each call builds a new instance from the dependencies' current values, so attach must
     * already have filled both lateinit fields.
     */
    override fun get(): RegisterObservable {
        return RegisterObservable(
                apiBinding.get(),
                fileCacheManagerBinding.get()
        )
    }
}
