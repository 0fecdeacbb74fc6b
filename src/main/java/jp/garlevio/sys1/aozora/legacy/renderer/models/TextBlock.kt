/*
 * Holds a run of text with an optional ruby reading. Because TextUtils.isEmpty treats null and ""
 * alike, a ruby of "" has no ruby but still prints as data<<>>.
 */
package jp.garlevio.sys1.aozora.legacy.renderer.models

import android.text.TextUtils

class TextBlock(var data: String, var ruby: String?) {

    var dataPos: Int = 0

    fun hasRuby(): Boolean {
        return TextUtils.isEmpty(ruby).not()
    }

    fun isEmpty(): Boolean {
        return TextUtils.isEmpty(data) && TextUtils.isEmpty(ruby)
    }

    fun removeRuby() {
        ruby = null
    }

    override fun toString(): String {
        return "$data${if (ruby != null) "<<$ruby>>" else ""}"
    }
}
