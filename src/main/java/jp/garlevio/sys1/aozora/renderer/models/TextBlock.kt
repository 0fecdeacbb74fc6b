/*
 * Holds one run of text and its optional ruby; a null or empty ruby counts as none for both
 * hasRuby and isEmpty.
 */
package jp.garlevio.sys1.aozora.renderer.models

import android.text.TextUtils

class TextBlock(var data: String, // plain text
                var ruby: String?) { // ruby text

    var dataPos: Int = 0

    fun hasRuby(): Boolean {
        return !TextUtils.isEmpty(ruby)
    }

    override fun toString(): String {
        // An empty ruby still prints "<<>>"; only null, as set by removeRuby, leaves it out.
        return data + if (ruby != null) "<<" + ruby + ">>" else ""
    }

    fun isEmpty(): Boolean {
        return TextUtils.isEmpty(data) && TextUtils.isEmpty(ruby)
    }

    fun removeRuby() {
        ruby = null
    }
}
