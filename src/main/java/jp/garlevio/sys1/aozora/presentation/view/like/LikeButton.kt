/*
 * setLiked keeps a liked flag and the matching heart icon in step. A tap flips the flag and then
 * calls the listener's liked or unLiked, while setLiked called from code changes the icon without
 * notifying anyone.
 */
package jp.garlevio.sys1.aozora.presentation.view.like

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.databinding.LikeviewBinding

/**
 * A heart that a tap turns liked or unliked (while enabled), telling its [OnLikeListener].
 */
class LikeButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * Declared before init so the views exist when init's setLiked(false) sets the first icon.
     */
    private val binding = LikeviewBinding.inflate(LayoutInflater.from(context), this)

    private var listener: OnLikeListener? = null

    var isLiked: Boolean = false
        private set

    init {
        setLiked(false)
        setOnClickListener {
            if (!isEnabled) return@setOnClickListener
            // The flag is flipped before the listener is called, so a listener reading isLiked
            // sees the new state.
            setLiked(!isLiked)
            if (isLiked) listener?.liked(this) else listener?.unLiked(this)
        }
    }

    fun setLiked(liked: Boolean) {
        isLiked = liked
        binding.icon.setImageResource(if (liked) R.drawable.ic_kicker_favorite else R.drawable.ic_kicker_favorite_border)
    }

    fun setOnLikeListener(listener: OnLikeListener?) {
        this.listener = listener
    }
}
