/*
 * Builds UserImpressionViewAdapter for the Dagger object graph in three phases. attach looks up
 * bindings for Context and the two helpers by key. getDependencies reports Context as needed for
 * construction and the helpers as needed for member injection. get or injectMembers then draw
 * values from those bindings. attach must run before the other methods, since the binding fields
 * are lateinit and throw if read earlier.
 */
package jp.garlevio.sys1.aozora.views.adapters

import android.content.Context
import dagger.internal.Binding
import dagger.internal.Linker
import jp.garlevio.sys1.aozora.views.adapters.helpers.ItemExpandHelper
import jp.garlevio.sys1.aozora.views.adapters.helpers.LikeHelper

/**
 * Dagger binding that constructs UserImpressionViewAdapter and injects its helper fields.
 */
class `UserImpressionViewAdapter$$InjectAdapter` : Binding<UserImpressionViewAdapter>(
        "jp.garlevio.sys1.aozora.views.adapters.UserImpressionViewAdapter",
        "members/jp.garlevio.sys1.aozora.views.adapters.UserImpressionViewAdapter",
        false, UserImpressionViewAdapter::class.java) {

    private lateinit var itemExpandHelperBinding: Binding<ItemExpandHelper>

    private lateinit var likeHelperBinding: Binding<LikeHelper>

    private lateinit var contextBinding: Binding<Context>


    /**
     * Each lookup is keyed by the fully qualified type name and records UserImpressionViewAdapter
     * as the requester.
     */
    override fun attach(linker: Linker) {
        contextBinding = linker.requestBinding("android.content.Context",
                UserImpressionViewAdapter::class.java, javaClass.classLoader) as Binding<Context>

        itemExpandHelperBinding = linker.requestBinding("jp.garlevio.sys1.aozora.views.adapters.helpers.ItemExpandHelper",
                UserImpressionViewAdapter::class.java, javaClass.classLoader) as Binding<ItemExpandHelper>

        likeHelperBinding = linker.requestBinding("jp.garlevio.sys1.aozora.views.adapters.helpers.LikeHelper",
                UserImpressionViewAdapter::class.java, javaClass.classLoader) as Binding<LikeHelper>
    }


    override fun getDependencies(getBindings: MutableSet<Binding<*>>,
                                 injectMembersBindings: MutableSet<Binding<*>>) {

        getBindings.add(contextBinding)

        injectMembersBindings.add(itemExpandHelperBinding)
        injectMembersBindings.add(likeHelperBinding)
    }


    /**
     * Every call builds a new adapter and fills its helper fields before returning it, so callers
     * never receive it with unset lateinit fields.
     */
    override fun get(): UserImpressionViewAdapter {
        var result: UserImpressionViewAdapter = UserImpressionViewAdapter(contextBinding.get())
        injectMembers(result)
        return result
    }


    override fun injectMembers(adapter: UserImpressionViewAdapter) {
        adapter.itemExpandHelper = itemExpandHelperBinding.get()
        adapter.likeHelper = likeHelperBinding.get()
    }
}
