package jp.garlevio.sys1.aozora.presentation.view.like

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The circle layer behind a [LikeButton]'s icon (likeview layout).
 */
class CircleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
