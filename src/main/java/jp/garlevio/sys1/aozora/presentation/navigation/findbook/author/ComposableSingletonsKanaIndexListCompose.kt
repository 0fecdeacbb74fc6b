/*
 * Holds one reusable composable lambda that draws the filled back-arrow icon, tinted with the
 * white color resource and given no content description.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.findbook.author

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import jp.garlevio.sys1.aozora.R

@Suppress("ClassName")
internal object ComposableSingletonsKanaIndexListCompose {
  val lambda1: @Composable () -> Unit =
      @Composable {
        Icon(Icons.Filled.ArrowBack, null, tint = colorResource(R.color.white))
      }
}
