/*
 * Shows one bookmark row in a Groupie list. bind fills the row's text views from the bookmark. The
 * more button opens a popup menu whose two entries pass the bookmark to the onDeleteClick and
 * onChangeReadingStateClick callbacks. The owner of the item assigns those callbacks; the defaults
 * do nothing, so menu clicks have no effect until they are set.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.bookmark.bookmarklist

import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.PopupMenu
import com.xwray.groupie.databinding.BindableItem
import java.text.SimpleDateFormat
import java.util.Date
import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.databinding.ListitemBookmarkBinding
import jp.garlevio.sys1.aozora.legacy.models.database.Bookmark
import jp.garlevio.sys1.aozora.presentation.util.extensions.domain.applyDefaultFont

/**
 * Adapter & ViewHolder 相当の機能を持つ2つのクラスの複合クラス
 */
class BookmarkItem(
    val bookmark: Bookmark,
) : BindableItem<ListitemBookmarkBinding>() {

    companion object {
        /**
         * One formatter is shared by every item and uses the device's default locale and time
         * zone.
         */
        private val FORMAT = SimpleDateFormat("yyyy年MM月dd日 HH:mm")
    }

    var onDeleteClick: (Bookmark) -> Unit = {}
    var onChangeReadingStateClick: (Bookmark) -> Unit = {}
    /**
     * A single Date per item, reused by getReadableDate, which overwrites its time on each call.
     */
    val baseDate = Date()

    fun getReadableDate(bookmark: Bookmark): String {
        // bookmark.date is taken as epoch milliseconds; with a UTC zone, 0 formats as 1970年01月01日
        // 00:00.
        baseDate.time = bookmark.date
        return FORMAT.format(baseDate)
    }

    override fun getLayout(): Int = R.layout.listitem_bookmark

    override fun bind(binding: ListitemBookmarkBinding, position: Int) {
        val context = binding.root.context
        binding.title.text = bookmark.title
        binding.title.applyDefaultFont()
        val subTitle = bookmark.subTitle
        // The subtitle row is hidden both when the subtitle is empty and when it holds the literal
        // text "null".
        if (TextUtils.isEmpty(subTitle) || "null" == subTitle) {
            binding.subTitle.visibility = View.GONE
        } else {
            binding.subTitle.visibility = View.VISIBLE
            binding.subTitle.text = subTitle
            binding.subTitle.applyDefaultFont()
        }
        binding.author.text = bookmark.author
        binding.author.applyDefaultFont()
        binding.readrate.text = context.getString(R.string.read_rate, bookmark.read)
        binding.readrate.applyDefaultFont()
        binding.date.text = getReadableDate(bookmark)
        binding.date.applyDefaultFont()
        // bind always hides these two views, whatever the bookmark holds.
        binding.alertOld.visibility = View.GONE
        binding.hasImpression.visibility = View.GONE

        binding.moreButton.setOnClickListener {
            showPopupMenu(binding)
        }
    }

    private fun showPopupMenu(binding: ListitemBookmarkBinding) {
        val popup = PopupMenu(binding.root.context, binding.moreButton)
        popup.inflate(R.menu.menu_bookmark)
        val completedItem = popup.menu.findItem(R.id.read_completed)
        // The menu label follows the current state: a finished bookmark offers to_unreaded, any
        // other offers to_finishing_reading. Both labels lead to the same callback.
        if (bookmark.finish) {
            completedItem.setTitle(R.string.to_unreaded)
        } else {
            completedItem.setTitle(R.string.to_finishing_reading)
        }
        completedItem.setOnMenuItemClickListener {
            onChangeReadingStateClick(bookmark)
            // Returning true marks the menu click as handled.
            true
        }
        popup.menu.findItem(R.id.bookmark_delete).setOnMenuItemClickListener {
            onDeleteClick(bookmark)
            true
        }
        popup.show()
    }
}
