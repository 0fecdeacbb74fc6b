/*
 * Shows a text whole, or cut to a set length with an ellipsis and a button that, when tapped,
 * hides itself and shows the full text.
 */
package jp.garlevio.sys1.aozora.views.adapters.helpers

import android.view.View
import android.widget.TextView

import javax.inject.Inject

import jp.garlevio.sys1.aozora.extension.gone
import jp.garlevio.sys1.aozora.extension.visible

class ItemExpandHelper @Inject constructor() {
    fun expandableIfNeed(textView: TextView, openButton: View, data: String, threshold: Int) {
        // Example: threshold 3 turns "abcdef" into "abc…"; a string of length 3 or less is shown
        // whole.
        if (data.length > threshold) {
            textView.text = data.substring(0, threshold)
            textView.append("…")
            openButton.visible()
            openButton.setOnClickListener {
                openButton.gone()
                textView.text = data
            }
        } else {
            textView.text = data
            openButton.gone()
        }
    }
}
