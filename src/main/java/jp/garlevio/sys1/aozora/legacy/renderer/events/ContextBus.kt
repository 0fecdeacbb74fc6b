/*
 * Hands out one Bus per Android context. Contexts are held through weak references, so the map
 * itself does not keep them alive. Lookup scans every entry and compares each referent to the
 * given context by equality.
 */
package jp.garlevio.sys1.aozora.legacy.renderer.events

import android.content.Context
import java.lang.ref.WeakReference

object ContextBus {
    private val HASH_MAP = object : HashMap<WeakReference<Context>, Bus>() {
        // Looks up the bus whose weakly held context equals the given one
        fun findBus(key: Any?): Bus? {
            if (key == null) return null
            if (key !is Context) return null
            for ((key1, value) in this) {
                if (key == key1.get()) {
                    return value
                }
            }
            return null
        }
    }

    fun getContextBus(context: Context?): Bus? {
        if (context == null) return null
        val hashMap = HASH_MAP
        var bus = hashMap.findBus(context)
        if (bus == null) {
            // Entries whose context has been collected are pruned only here, when a new bus is
            // about to be created.
            hashMap.keys.removeAll { it.get() == null }
            bus = Bus()
            hashMap[WeakReference(context)] = bus
        }
        return bus
    }
}
