/*
 * Connects the font-size and space-size setting dialogs to the reader. It builds one observer per
 * dialog, registers both with the activity through DialogFragmentBase, and routes their events to
 * the handlers below. Seek and cancel events change the renderer's settings, call modifiedSize and
 * pass an invalidate action to the adapter's pages as a live preview. Changed events store the
 * chosen value in the injected settings and notify the listener.
 */
package jp.garlevio.sys1.aozora.activities.helpers

import android.app.Activity
import android.view.View
import javax.inject.Inject
import jp.garlevio.sys1.aozora.dialogs.DialogFragmentBase
import jp.garlevio.sys1.aozora.dialogs.FontSizeSettingDialog
import jp.garlevio.sys1.aozora.dialogs.SpaceSizeSettingDialog
import jp.garlevio.sys1.aozora.models.Settings
import jp.garlevio.sys1.aozora.modules.annotations.ActivityScope
import jp.garlevio.sys1.aozora.renderer.views.AozoraPageAdapter
import jp.garlevio.sys1.aozora.renderer.views.VerticalRenderer
import rx.functions.Action1

class SettingHelper @Inject @ActivityScope constructor(activity: Activity, var settings: Settings) {
    interface OnFontSizeChangeListener {
        fun onFonSizeChanged(message: String)
    }

    /**
     * Defaults to a no-op, so a changed event before setOnFontSizeChangeListener only stores the
     * value; both changed handlers report through this one listener.
     */
    internal var onFontSizeChangeListener: (String) -> Unit = {}

    /**
     * Both must be assigned before any seek or cancel event arrives, or reading them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var verticalRenderer: VerticalRenderer
    lateinit var aozoraPageAdapter: AozoraPageAdapter

    fun setOnFontSizeChangeListener(onFontSizeChangeListener: (String) -> Unit) {
        this.onFontSizeChangeListener = onFontSizeChangeListener
    }

    internal var fontSizeObserver: FontSizeSettingObserver
    internal var spaceSizeObserver: SpaceSizeSettingObserver

    /**
     * Each lambda forwards to this instance's handler, so once registered, dialog events reach
     * this helper.
     */
    init {
        fontSizeObserver = FontSizeSettingObserver(
                { event -> onFontSizeChanged(event) },
                { event -> onFontSizeSeek(event) },
                { event -> onFontSizeCancel(event) })

        spaceSizeObserver = SpaceSizeSettingObserver(
                { event -> onSpaceSizeChanged(event) },
                { event -> onSpaceSizeSeek(event) },
                { event -> onSpaceSizeCancel(event) })

        DialogFragmentBase.register(activity, fontSizeObserver)
        DialogFragmentBase.register(activity, spaceSizeObserver)
    }

    fun onFontSizeChanged(event: FontSizeSettingDialog.FontSizeChangedEvent) {
        val newFontSize = event.newFontSize
        settings.fontSize = newFontSize
        onFontSizeChangeListener("フォントサイズを変更しています...")
    }

    /**
     * Writes the slider progress to verticalRenderer.settings, not to the injected settings, so
     * seeking previews the size without storing it.
     */
    fun onFontSizeSeek(event: FontSizeSettingDialog.SeekEvent) {
        verticalRenderer.settings.fontSize = event.progress
        verticalRenderer.modifiedSize()
        aozoraPageAdapter.pages().c(Action1<View> { it.invalidate() })
    }

    /**
     * Puts back the oldSize carried by the event, undoing any earlier seek previews.
     */
    fun onFontSizeCancel(event: FontSizeSettingDialog.CancelEvent) {
        verticalRenderer.settings.fontSize = event.oldSize
        verticalRenderer.modifiedSize()
        aozoraPageAdapter.pages().c(Action1<View> { it.invalidate() })
    }

    /**
     * Stores the value as fontSpaceSize and reuses the font-size listener with its own message.
     */
    fun onSpaceSizeChanged(event: SpaceSizeSettingDialog.SpaceSizeChangedEvent) {
        val newSpaceSize = event.newSpaceSize
        settings.fontSpaceSize = newSpaceSize
        onFontSizeChangeListener("ルビサイズを変更しています...")
    }

    fun onSpaceSizeSeek(event: SpaceSizeSettingDialog.SeekEvent) {
        verticalRenderer.settings.rubySize = event.progress
        verticalRenderer.modifiedSize()
        aozoraPageAdapter.pages().c(Action1<View> { it.invalidate() })
    }

    fun onSpaceSizeCancel(event: SpaceSizeSettingDialog.CancelEvent) {
        verticalRenderer.settings.rubySize = event.oldSize
        verticalRenderer.modifiedSize()
        aozoraPageAdapter.pages().c(Action1<View> { it.invalidate() })
    }

}
