/*
 * Shows the reader's view-setting menu as a card of tappable rows, each reporting its action id
 * through one callback so the caller picks the setting to open.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.bookreader

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import jp.garlevio.sys1.aozora.R

/**
 * isFontBold changes only the bold entry's label; the order of the Menu calls sets the row order.
 */
@Composable
fun ViewSettingMenuListComposable(isFontBold: Boolean, onClickMenu: (Int) -> Unit) {
  Surface(color = Color.Transparent) {
    // Only the bottom-start corner is rounded and padding sits only at start and bottom, so the
    // card meets the top and end edges.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp, 0.dp, 0.dp, 16.dp),
        shape = RoundedCornerShape(0.dp, 0.dp, 0.dp, 4.dp),
        elevation = 4.dp
    ) {
      LazyColumn(modifier = Modifier.fillMaxWidth()) {
        // All menu entries live in a single list item
        item {
          Menu("文字サイズ") { onClickMenu(R.id.action_font_size) }
          Menu("ルビサイズ") { onClickMenu(R.id.action_ruby_size) }
          Menu("行間") { onClickMenu(R.id.action_line_space_size) }
          Menu("フォント") { onClickMenu(R.id.action_font) }
          // With isFontBold false the label offers bolding, otherwise removing it; both send
          // action_font_bold.
          val boldMenuTitle = if (!isFontBold) "フォントを太字にする" else "フォントの太字を解除"
          Menu(boldMenuTitle) { onClickMenu(R.id.action_font_bold) }
          Menu("文字色") { onClickMenu(R.id.action_font_color) }
          Menu("背景色") { onClickMenu(R.id.action_background_color) }
          Menu("マージン") { onClickMenu(R.id.action_margin) }
        }
      }
    }
  }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun Menu(title: String, onClick: () -> Unit) {
  // Surface's onClick overload needs the ExperimentalMaterialApi opt-in; full width makes the
  // whole row tappable.
  Surface(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
    Text(
        text = title,
        modifier = Modifier.padding(16.dp),
        fontSize = 16.sp,
        fontWeight = FontWeight.W500
    )
  }
}

@Preview
@Composable
fun ViewSettingMenuListPreview() {
  // Passes false, so the bolding label appears, with a no-op click handler.
  MaterialTheme {
    ViewSettingMenuListComposable(false) {}
  }
}
