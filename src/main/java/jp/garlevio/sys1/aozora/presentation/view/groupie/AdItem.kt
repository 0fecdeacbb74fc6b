/*
 * A Groupie row that shows an ad. On each bind it passes the row's content container to the
 * holder's appendIfNeeded.
 */
package jp.garlevio.sys1.aozora.presentation.view.groupie

import com.xwray.groupie.databinding.BindableItem

import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.ads.AdManager
import jp.garlevio.sys1.aozora.databinding.ListitemRectangleAdBinding

class AdItem(val holder: AdManager.AdViewHolder) : BindableItem<ListitemRectangleAdBinding>() {

  override fun bind(binding: ListitemRectangleAdBinding, position: Int) {
    holder.appendIfNeeded(binding.content)
  }

  override fun getLayout(): Int = R.layout.listitem_rectangle_ad
}
