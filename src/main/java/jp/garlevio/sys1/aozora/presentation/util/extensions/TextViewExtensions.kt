/*
 * Exposes TextView edits as a Flow of strings and sets text together with a bold font;
 * typeFaceText loads the font from FontUtils.Font.IPA before it assigns the text.
 */
package jp.garlevio.sys1.aozora.presentation.util.extensions

import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

import jp.garlevio.sys1.aozora.common.util.FontUtils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.channels.awaitClose

fun TextView.textChangeAsFlow(): Flow<String?> = channelFlow<String?> {
    // Emits the current text first, so a collector gets the starting value before any edit.
    trySend(text.toString())
    val textWatcher = object: TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            trySend(s?.toString())
        }
    }
    addTextChangedListener(textWatcher)
    // Suspends until the collector cancels, then detaches this watcher.
    awaitClose { removeTextChangedListener(textWatcher) }
}

fun TextView.typeFaceText(value: String) {
    val typeFace = FontUtils.getFont(context, FontUtils.Font.IPA.fileName)
    this.text = value
    setTypeface(typeFace, Typeface.BOLD)
}
