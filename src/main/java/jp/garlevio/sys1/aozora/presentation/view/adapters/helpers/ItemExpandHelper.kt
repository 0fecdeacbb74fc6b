/*
 * Cuts a text view to a character limit, adds an ellipsis, and shows a button that restores the
 * full text and then hides itself.
 */
package jp.garlevio.sys1.aozora.presentation.view.adapters.helpers

import android.view.View
import android.widget.TextView

class ItemExpandHelper {
    fun expandableIfNeed(
        textView: TextView,
        openButton: View,
        data: String,
        i: Int
    ) {
        // With i = 3 and data "abcdef", the view shows "abc…" and the button appears.
        if (data.length > i) {
            textView.text = data.substring(0, i)
            textView.append("…")
            openButton.visibility = View.VISIBLE
            openButton.setOnClickListener { v: View? ->
                openButton.visibility = View.GONE
                textView.text = data
            }
        } else {
            textView.text = data
            // The button is hidden so that a reused row shows no stale button.
            openButton.visibility = View.GONE
        }
    }
}
