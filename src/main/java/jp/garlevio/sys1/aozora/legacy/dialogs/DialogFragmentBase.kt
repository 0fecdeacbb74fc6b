/*
 * Gives dialog fragments the event bus looked up from their context on attach, so subclasses can
 * post events to objects registered on that bus through the companion helpers.
 */
package jp.garlevio.sys1.aozora.legacy.dialogs

import android.content.Context
import androidx.fragment.app.DialogFragment
import com.squareup.otto.Bus
import jp.garlevio.sys1.aozora.common.tools.ContextBus

abstract class DialogFragmentBase : DialogFragment() {

    private var contextBus: Bus? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        contextBus = ContextBus.getContextBus(context)
    }

    /**
     * Call only after onAttach has stored the bus; before that the non-null assertion throws.
     */
    fun post(event: Any) {
        contextBus!!.post(event)
    }

    companion object {

        fun register(context: Context, observer: Observer) {
            ContextBus.getContextBus(context)?.register(observer)
        }

        fun unregister(context: Context, observer: Observer) {
            ContextBus.getContextBus(context)?.unregister(observer)
        }
    }

}
