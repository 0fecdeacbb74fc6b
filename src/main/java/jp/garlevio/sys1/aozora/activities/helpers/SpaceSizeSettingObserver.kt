/*
 * Adapts space-size dialog events to callbacks. Otto calls each @Subscribe method according to the
 * event type of its parameter. Each method only forwards the event to the function passed in the
 * constructor, so the owner decides what happens.
 */
package jp.garlevio.sys1.aozora.activities.helpers

import com.squareup.otto.Subscribe
import jp.garlevio.sys1.aozora.dialogs.Observer
import jp.garlevio.sys1.aozora.dialogs.SpaceSizeSettingDialog

class SpaceSizeSettingObserver(internal var onSizeChangedEvent:
                               (SpaceSizeSettingDialog.SpaceSizeChangedEvent) -> Unit,
                               internal var onSeekEvent: (SpaceSizeSettingDialog.SeekEvent) -> Unit,
                               internal var onCancelEvent: (SpaceSizeSettingDialog.CancelEvent) -> Unit)
: Observer {
    override fun key(): String = "space_size_settings"

    @Subscribe
    fun onSpaceSizeChanged(event: SpaceSizeSettingDialog.SpaceSizeChangedEvent) =
            onSizeChangedEvent(event)

    @Subscribe
    fun onSeek(event: SpaceSizeSettingDialog.SeekEvent) =
            onSeekEvent(event)

    @Subscribe
    fun onCancel(event: SpaceSizeSettingDialog.CancelEvent) =
            onCancelEvent(event)
}
