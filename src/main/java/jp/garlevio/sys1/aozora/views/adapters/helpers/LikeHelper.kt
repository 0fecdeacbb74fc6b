/*
 * Binds a list item's like count and like icon to an ImpressionInfo, fetching the count through
 * LikeObservable when none is cached. Requests run on the io scheduler and their results arrive on
 * the main thread. Each result is written back into impressionInfo.likeCount, so later binds skip
 * the fetch. The running Subscription is kept in the like button's tag, so a rebind or a new tap
 * cancels the earlier request for that view. The button is disabled from the start of a request
 * until it ends.
 */
package jp.garlevio.sys1.aozora.views.adapters.helpers

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.miderix.aozora.api.api.model.LikeCount

import javax.inject.Inject

import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.models.proxy.ImpressionInfo
import jp.garlevio.sys1.aozora.observables.LikeObservable
import jp.garlevio.sys1.aozora.tools.analytics.AnalyticsMaster

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action0
import rx.schedulers.Schedulers

class LikeHelper @Inject constructor() {

    @Inject
    lateinit var likeObservable: LikeObservable

    interface ViewHolder {
        fun likeCount(): TextView

        fun likeButton(): View

        fun isLike(): ImageView
    }

    /**
     * Returns true after showing the cached count and liked state; a pending request in the tag is
     * cancelled first so an old fetch cannot overwrite a reused holder. Returns false when nothing
     * is cached.
     */
    private fun isAlreadyLoaded(impressionInfo: ImpressionInfo, holder: ViewHolder, enableClick: Boolean): Boolean {
        val likeCount = impressionInfo.likeCount
        if (likeCount != null) {
            val tag = holder.likeButton().tag
            if (tag is Subscription && !tag.isUnsubscribed) {
                tag.unsubscribe()
            }
            holder.likeButton().isEnabled = true
            holder.likeCount().text = likeCount.getCount()!!.toLong().toString()
            setupLikeState(holder.isLike(), likeCount.getLiked()!!)
            setupClick(impressionInfo, holder, enableClick)
            return true
        }
        return false
    }

    /**
     * Shows "..." until the fetched count arrives; the click listener is set now but does nothing
     * while likeCount is null.
     */
    fun setupLikeButton(impressionInfo: ImpressionInfo, holder: ViewHolder, enableClick: Boolean) {
        if (isAlreadyLoaded(impressionInfo, holder, enableClick)) {
            return
        }
        holder.likeCount().text = "..."
        setupClick(impressionInfo, holder, enableClick)
        val observable = likeObservable.getCount(impressionInfo.impression.id!!.toLong())
        doObservable(impressionInfo, holder, observable, null)
    }

    fun like(impressionInfo: ImpressionInfo, holder: ViewHolder) {
        val observable = likeObservable.like(impressionInfo.impression.id!!.toLong())
        doObservable(impressionInfo, holder, observable, Action0 { AnalyticsMaster.sendLike() })
    }

    fun unlike(impressionInfo: ImpressionInfo, holder: ViewHolder) {
        val observable = likeObservable.unlike(impressionInfo.impression.id!!.toLong())
        doObservable(impressionInfo, holder, observable, Action0 { AnalyticsMaster.sendUnLike() })
    }

    /**
     * The action runs only on success, before the views update, for example sending the like or
     * unlike analytics event.
     */
    private fun doObservable(impressionInfo: ImpressionInfo, holder: ViewHolder, observable: Observable<LikeCount>, action: Action0?) {
        holder.likeButton().isEnabled = false
        // The running request is kept in the button's tag so a new one can cancel it.
        val tag = holder.likeButton().tag
        if (tag is Subscription && !tag.isUnsubscribed) {
            tag.unsubscribe()
        }
        holder.likeButton().tag = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate { holder.likeButton().isEnabled = true }
                .subscribe({ response ->
                    action?.call()
                    holder.likeCount().text = response.getCount()!!.toLong().toString()
                    setupLikeState(holder.isLike(), response.getLiked()!!)
                    // Caching the response sends the next setupLikeButton through isAlreadyLoaded
                    // and decides whether the next tap likes or unlikes.
                    impressionInfo.likeCount = response
                }, { error ->
                    error.printStackTrace()
                    // On failure likeCount keeps its old value, and doOnTerminate still re-enables
                    // the button.
                    holder.likeCount().text = "err"
                })
    }

    /**
     * A tap toggles by the cached liked flag: liked leads to unlike, not liked leads to like.
     */
    private fun setupClick(impressionInfo: ImpressionInfo, holder: ViewHolder, enableClick: Boolean) {
        holder.likeButton().setOnClickListener {
            val likeCount = impressionInfo.likeCount
            if (likeCount != null) {
                if (likeCount.getLiked()) {
                    unlike(impressionInfo, holder)
                } else {
                    like(impressionInfo, holder)
                }
            }
        }
    }

    /**
     * Filled icon for liked, outline icon otherwise.
     */
    fun setupLikeState(imageView: ImageView, liked: Boolean) {
        if (liked) {
            imageView.setImageResource(R.drawable.ic_kicker_favorite)
        } else {
            imageView.setImageResource(R.drawable.ic_kicker_favorite_border)
        }
    }
}
