/*
 * Shows and toggles the like count and liked state for one impression inside a recycled list row.
 * setupLikeButton installs the tap listener and either paints the cached LikeCount or fetches it.
 * Every fetch, like or unlike goes through doAction, which runs the repository call in the given
 * scope and writes the result back into the row and into impressionInfo. The like button's tag
 * holds the row's running Job, so a new request cancels the old one.
 */
package jp.garlevio.sys1.aozora.presentation.view.adapters.helpers

import android.widget.TextView
import jp.garlevio.sys1.aozora.domain.impressioninfo.ImpressionInfo
import jp.garlevio.sys1.aozora.domain.like.LikeCount
import jp.garlevio.sys1.aozora.domain.like.LikeRepository
import jp.garlevio.sys1.aozora.presentation.view.like.LikeButton
import jp.garlevio.sys1.aozora.presentation.view.like.OnLikeListener
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LikeHelper(private val coroutineScope: CoroutineScope,
                 private val likeRepository: LikeRepository) {

    /**
     * The button returned here must be the same object on every call, because its tag carries the
     * Job shared between requests.
     */
    interface ViewHolder {
        fun isLike(): LikeButton

        fun likeCount(): TextView
    }

    /**
     * The enabled flag set here is what doAction captures and later restores once its request
     * ends.
     */
    fun setupLikeButton(impressionInfo: ImpressionInfo, holder: ViewHolder, enabled: Boolean) {
        setupClick(coroutineScope, impressionInfo, holder)

        holder.isLike().isEnabled = enabled
        // impressionInfo.likeCountが未取得なら取得する

        if (impressionInfo.likeCount != null) {
            (holder.isLike().tag as? Job)?.cancel()
            // The job was cancelled just above so that a late request, possibly for an impression
            // this row showed before, cannot overwrite these cached values.
            holder.likeCount().text = impressionInfo.likeCount!!.count.toString()
            setupLikeState(holder.isLike(), impressionInfo.likeCount!!.liked)
        } else {
            doAction(coroutineScope, impressionInfo, holder) {
                likeRepository.getCount(impressionInfo.impression.id)
            }
        }
    }

    private fun setupClick(scope: CoroutineScope, info: ImpressionInfo, holder: ViewHolder) {
        holder.isLike().setOnLikeListener(object : OnLikeListener {
            override fun liked(likeButton: LikeButton) {
                // Taps are ignored until the first fetch has stored a count in info.likeCount.
                if (info.likeCount == null) {
                    // まだいいね数が用意できていないのでタップさせない
                    return
                }
                like(scope, info, holder)
            }

            override fun unLiked(likeButton: LikeButton) {
                if (info.likeCount == null) {
                    // まだいいね数が用意できていないのでタップさせない
                    return
                }
                unlike(scope, info, holder)
            }
        })
    }

    internal fun like(scope: CoroutineScope, info: ImpressionInfo, holder: ViewHolder) {
        doAction(scope, info, holder) {
            likeRepository.like(info.impression.id)
        }

    }

    internal fun unlike(scope: CoroutineScope, info: ImpressionInfo, holder: ViewHolder) {
        doAction(scope, info, holder) {
            likeRepository.unlike(info.impression.id)
        }
    }

    private fun doAction(scope: CoroutineScope, info: ImpressionInfo, holder: ViewHolder, action: suspend () -> LikeCount) {
        val wasEnabled = holder.isLike().isEnabled
        holder.isLike().isEnabled = false
        // Only one request per button runs at a time, since starting one cancels the job kept in
        // the tag.
        val oldJob = holder.isLike().tag as? Job
        oldJob?.cancel()
        val job = scope.launch {
            try {
                val likeCount = action()
                // A null count is shown as zero, so null displays "0".
                holder.likeCount().text = (likeCount.count ?: 0L).toString()
                setupLikeState(holder.isLike(), likeCount.liked)
                info.likeCount = likeCount
            } catch (exc: CancellationException) {
                // Rethrowing also skips restoring enabled, which is left to whichever call
                // cancelled this job.
                throw exc
            } catch (exc: Exception) {
                // On failure info.likeCount stays as it was, so a row that never loaded still
                // ignores taps.
                holder.likeCount().text = "err"
            }
            holder.isLike().isEnabled = wasEnabled
        }
        holder.isLike().tag = job
    }

    internal fun setupLikeState(button: LikeButton, liked: Boolean) {
        button.setLiked(liked)
    }
}
