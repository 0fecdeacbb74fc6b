/*
 * Shows a single-choice dialog listing every FontUtils.Font by name, with setting.chooseFont as
 * the checked index. Picking an item stores that font name in Settings, runs the callback, then
 * dismisses the dialog.
 */
package jp.garlevio.sys1.aozora.legacy.models

import android.app.AlertDialog
import android.content.Context

import jp.garlevio.sys1.aozora.common.util.FontUtils

object FontManager {
    /**
     * フォント選択ダイアログを表示する
     */
    fun chooseFont(context: Context, setting: Settings, callback: () -> Unit) {
        // Entries follow enum declaration order, so the index passed as which maps back into this
        // array.
        val fontsStr: Array<String> = FontUtils.Font.values()
                .map { it.fontName }
                .toTypedArray()

        AlertDialog.Builder(context)
                .setTitle("フォント選択")
                .setSingleChoiceItems(fontsStr, setting.chooseFont) { dialogInterface, which ->
                    setting.setFontName(fontsStr[which])
                    callback()
                    dialogInterface.dismiss()
                }
                .create()
                .show()
    }
}
