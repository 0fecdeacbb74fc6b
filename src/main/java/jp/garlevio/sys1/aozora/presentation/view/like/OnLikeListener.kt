package jp.garlevio.sys1.aozora.presentation.view.like

/**
 * Told when a [LikeButton] is tapped into the liked or the unliked state.
 */
interface OnLikeListener {
    fun liked(likeButton: LikeButton)

    fun unLiked(likeButton: LikeButton)
}
