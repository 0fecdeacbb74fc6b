/*
 * A Dagger binding that builds UserImpressionObservable. attach asks the linker for the three
 * constructor dependencies, getDependencies reports them to the graph, and get constructs an
 * instance from them. attach must run before the other two methods, because the lateinit fields
 * are unset until then.
 */
package jp.garlevio.sys1.aozora.observables

import com.miderix.aozora.api.api.Api
import dagger.internal.Binding
import dagger.internal.Linker
import jp.garlevio.sys1.aozora.api.TokenManager
import jp.garlevio.sys1.aozora.tools.FileCacheManager

public class `UserImpressionObservable$$InjectAdapter` : Binding<UserImpressionObservable> {
    private lateinit var tokenManagerBinding: Binding<TokenManager>
    private lateinit var apiBinding: Binding<Api>
    private lateinit var fileCacheManagerBinding: Binding<FileCacheManager>

    constructor() : super("jp.garlevio.sys1.aozora.observables.UserImpressionObservable", "members/jp.garlevio.sys1.aozora.observables.UserImpressionObservable", true, UserImpressionObservable::class.java) {
    }


    override fun attach(linker: Linker?) {
        // Each key is the dependency's full class name, with this class given as the requester and
        // this adapter's class loader used for lookup.
        tokenManagerBinding = linker!!.requestBinding("jp.garlevio.sys1.aozora.api.TokenManager", UserImpressionObservable::class.java, javaClass.getClassLoader()) as Binding<TokenManager>
        apiBinding = linker!!.requestBinding("com.miderix.aozora.api.api.Api", UserImpressionObservable::class.java, javaClass.getClassLoader()) as Binding<Api>
        fileCacheManagerBinding = linker!!.requestBinding("jp.garlevio.sys1.aozora.tools.FileCacheManager", UserImpressionObservable::class.java, javaClass.getClassLoader()) as Binding<FileCacheManager>
    }


    /**
     * Only provision bindings are added. injectMembersBindings is left untouched, since the class
     * is built through its constructor with no injected fields.
     */
    override fun getDependencies(getBindings: MutableSet<Binding<out Any?>>?, injectMembersBindings: MutableSet<Binding<out Any?>>?) {
        getBindings!!.add(tokenManagerBinding)
        getBindings!!.add(apiBinding)
        getBindings!!.add(fileCacheManagerBinding)
    }


    override fun get(): UserImpressionObservable {
        // Each call constructs a new object; the singleton flag passed to the constructor above is
        // what lets one instance be shared.
        var result: UserImpressionObservable = UserImpressionObservable(tokenManagerBinding.get(), apiBinding.get(), fileCacheManagerBinding.get())

        return result
    }

}
