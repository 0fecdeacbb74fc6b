/*
 * Seek bar listener for page jumping: every progress change, whether from the user or not, moves
 * the view pager to that index and refreshes the seek text.
 */
package jp.garlevio.sys1.aozora.activities

import android.widget.SeekBar

internal class PageJumpSeekBarListener(private val activity: BookReaderActivity2) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        activity.binding.viewPager.currentItem = progress
        activity.updateSeekText()
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
    }
}
