/*
 * Dagger binding that builds ItemExpandHelper through its no-argument constructor, with no members
 * to inject.
 */
package jp.garlevio.sys1.aozora.views.adapters.helpers

import dagger.internal.Binding

class `ItemExpandHelper$$InjectAdapter` : Binding<ItemExpandHelper>("jp.garlevio.sys1.aozora.views.adapters.helpers.ItemExpandHelper", "members/jp.garlevio.sys1.aozora.views.adapters.helpers.ItemExpandHelper", false, ItemExpandHelper::class.java) {
    override fun get(): ItemExpandHelper {
        return ItemExpandHelper()
    }
}
