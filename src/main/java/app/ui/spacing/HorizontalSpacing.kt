/*
 * Gives every horizontal arrangement a default spacing of zero dp.
 */
package app.ui.spacing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp

fun Arrangement.Horizontal.defaultSpacing(): Dp = Dp(0f)
