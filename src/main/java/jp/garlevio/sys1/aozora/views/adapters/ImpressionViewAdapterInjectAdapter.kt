/*
 * Builds ImpressionViewAdapter for a Dagger object graph. attach must run first: it asks the
 * Linker for the Context, ItemExpandHelper and LikeHelper bindings by their class-name keys.
 * getDependencies reports Context as needed for construction and the two helpers as needed for
 * member injection. get creates the adapter from the Context and then fills its lateinit helper
 * fields through injectMembers.
 */
package jp.garlevio.sys1.aozora.views.adapters

import android.content.Context

import dagger.internal.Binding
import dagger.internal.Linker

import jp.garlevio.sys1.aozora.views.adapters.helpers.ItemExpandHelper
import jp.garlevio.sys1.aozora.views.adapters.helpers.LikeHelper

/**
 * Dagger binding that creates ImpressionViewAdapter and injects its helper fields.
 */
class `ImpressionViewAdapter$$InjectAdapter` : Binding<ImpressionViewAdapter> (
        "jp.garlevio.sys1.aozora.views.adapters.ImpressionViewAdapter",
        "members/jp.garlevio.sys1.aozora.views.adapters.ImpressionViewAdapter",
        false,
        ImpressionViewAdapter::class.java){

    /**
     * These are set only in attach; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var itemExpandHelperBinding: Binding<ItemExpandHelper>
    private lateinit var likeHelperBinding: Binding<LikeHelper>
    private lateinit var contextBinding: Binding<Context>

    @Suppress("UNCHECKED_CAST")
    override fun attach(linker: Linker) {
        // Each request names ImpressionViewAdapter as the class that needs the binding.
        contextBinding = linker.requestBinding("android.content.Context", ImpressionViewAdapter::class.java, javaClass.getClassLoader()) as Binding<Context>
        itemExpandHelperBinding = linker.requestBinding("jp.garlevio.sys1.aozora.views.adapters.helpers.ItemExpandHelper", ImpressionViewAdapter::class.java, javaClass.getClassLoader()) as Binding<ItemExpandHelper>
        likeHelperBinding = linker.requestBinding("jp.garlevio.sys1.aozora.views.adapters.helpers.LikeHelper", ImpressionViewAdapter::class.java, javaClass.getClassLoader()) as Binding<LikeHelper>
    }

    override fun getDependencies(getBindings: MutableSet<Binding<*>>, injectMembersBindings: MutableSet<Binding<*>>) {
        getBindings.add(contextBinding)
        injectMembersBindings.add(itemExpandHelperBinding)
        injectMembersBindings.add(likeHelperBinding)
    }

    /**
     * The helpers are assigned only after the constructor returns, so the adapter's constructor
     * cannot use them.
     */
    override fun get(): ImpressionViewAdapter {
        val result = ImpressionViewAdapter(contextBinding.get())
        injectMembers(result)
        return result
    }

    override fun injectMembers(members: ImpressionViewAdapter) {
        members.itemExpandHelper = itemExpandHelperBinding.get()
        members.likeHelper = likeHelperBinding.get()
    }
}
