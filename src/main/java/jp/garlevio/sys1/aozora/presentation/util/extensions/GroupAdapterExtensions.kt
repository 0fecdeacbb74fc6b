/*
 * Filters the adapter in place: it reads every current item, keeps those that pass the predicate
 * and passes them to update.
 */
package jp.garlevio.sys1.aozora.presentation.util.extensions

import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.ViewHolder

fun <T : ViewHolder> GroupAdapter<T>.filter(predicate: (Group) -> Boolean) {
    (0 until itemCount)
            .map { getItem(it) }
            .mapNotNull { if (predicate(it)) it else null }
            .apply(this::update)
}
