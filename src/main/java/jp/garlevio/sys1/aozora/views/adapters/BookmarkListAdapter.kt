/*
 * Shows a RecyclerView list of reading bookmarks, where each row wraps either a legacy Bookmark or
 * an AozoraTextBookmark in a BookmarkHolder. onBindViewHolder picks bind or bindOld depending on
 * which field is set, and both fill the same row layout. It then wires row clicks and a popup menu
 * to the onClick, onDeleteClick and onChangeReadingStateClick callbacks that the owner assigns.
 * Each bind also starts a background lookup that shows or hides the impression marker, and the
 * running subscription is kept on that view's tag. The owning screen changes the list through
 * addAll, remove and clear.
 */
package jp.garlevio.sys1.aozora.views.adapters

import android.support.v7.widget.PopupMenu
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.databinding.ListitemBookmarkBinding
import jp.garlevio.sys1.aozora.extension.gone
import jp.garlevio.sys1.aozora.extension.visible
import jp.garlevio.sys1.aozora.extension.domain.applyDefaultFont
import jp.garlevio.sys1.aozora.models.Bookmark
import jp.garlevio.sys1.aozora.models.CacheManager
import jp.garlevio.sys1.aozora.observables.BookInfoObservable
import jp.garlevio.sys1.aozora.observables.UserImpressionObservable
import jp.garlevio.sys1.aozora.renderer.models.AozoraTextBookmark
import jp.garlevio.sys1.aozora.tools.FileCacheManager
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import javax.inject.Inject

/**
 * Built through injection, which sets the two observables after construction; they must be set
 * before any row binds, because handleImpression uses both.
 */
class BookmarkListAdapter @Inject constructor() : RecyclerView.Adapter<BookmarkListAdapter.Holder>() {
    @Inject
    lateinit var userImpressionObservable: UserImpressionObservable
    @Inject
    lateinit var bookInfoObservable: BookInfoObservable

    /**
     * Read by position in onBindViewHolder; addAll and remove call notifyDataSetChanged after
     * changing it.
     */
    val bookmarkList = arrayListOf<BookmarkHolder>()

    /**
     * The defaults do nothing, so rows can bind before the owner assigns handlers; each handler
     * receives the holder of the row acted on.
     */
    var onClick: (bookHolder: BookmarkHolder) -> Unit = {}
    var onDeleteClick: (bookHolder: BookmarkHolder) -> Unit = {}
    var onChangeReadingStateClick: (bookHolder: BookmarkHolder) -> Unit = {}

    class Holder(val binding: ListitemBookmarkBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Each constructor sets one field and leaves the other null, and onBindViewHolder relies on
     * this to choose a binder.
     */
    class BookmarkHolder {
        var bookmark: Bookmark? = null
        var aozoraTextBookmark: AozoraTextBookmark? = null

        constructor(bookmark: Bookmark) {
            this.bookmark = bookmark
        }

        constructor(aozoraTextBookmark: AozoraTextBookmark) {
            this.aozoraTextBookmark = aozoraTextBookmark
        }

        /**
         * Reads the finished flag from whichever bookmark is set, and gives false when neither is
         * set.
         */
        val isFinishReading: Boolean
            get() {
                return when {
                    bookmark != null -> bookmark?.isFinish ?: false
                    aozoraTextBookmark != null -> aozoraTextBookmark?.isFinishReading ?: false
                    else -> false
                }
            }

        /**
         * Flips the finished flag on whichever bookmark is set and saves it: the legacy one
         * through CacheManager.saveCacheOld, the newer one as JSON under its own fileName through
         * the given FileCacheManager.
         */
        fun toggleFinishReading(fileCacheManager: FileCacheManager) {
            bookmark?.let {
                it.isFinish = !it.isFinish
                CacheManager.saveCacheOld(it)
            }
            aozoraTextBookmark?.let {
                it.isFinishReading = it.isFinishReading.not()
                val fileName = fileCacheManager.saveExternalFileToJson(it, it.fileName)
            }
        }

    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val bookmarkHolder = bookmarkList[position]
        // An AozoraTextBookmark takes precedence; otherwise the legacy bookmark must be non-null
        // or the !! throws.
        when {
            bookmarkHolder.aozoraTextBookmark != null -> {
                bind(holder.binding, bookmarkHolder.aozoraTextBookmark!!)
            }
            else -> {
                bindOld(holder.binding, bookmarkHolder.bookmark!!)
            }
        }

        // Listeners are set again on every bind, and their lambdas capture this position's holder,
        // so a recycled row reports the item it now shows.
        holder.binding.root.setOnClickListener {
            onClick.invoke(bookmarkHolder)
        }
        holder.binding.moreButton.setOnClickListener {
            val menu = PopupMenu(holder.binding.root.context, holder.binding.moreButton)
            menu.inflate(R.menu.menu_bookmark_more)
            // The title comes from the state at the moment the menu opens; for example, a finished
            // bookmark offers the not-read item.
            menu.menu.findItem(R.id.toggle_reading_state).let {
                if (bookmarkHolder.isFinishReading) {
                    it.setTitle(R.string.menu_item_title_not_read)
                } else {
                    it.setTitle(R.string.menu_item_title_finish_read)
                }
                it.setOnMenuItemClickListener {
                    onChangeReadingStateClick.invoke(bookmarkHolder)
                    true
                }
            }
            menu.menu.findItem(R.id.delete_this_bookmark).setOnMenuItemClickListener {
                onDeleteClick.invoke(bookmarkHolder)
                true
            }
            menu.show()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val viewBinder = ListitemBookmarkBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Holder(viewBinder)
    }

    override fun getItemCount() = bookmarkList.size

    /**
     * Fills the row from an AozoraTextBookmark, hiding alertOld, and hides the impression marker
     * until handleImpression decides.
     */
    private fun bind(binding: ListitemBookmarkBinding, bookmark: AozoraTextBookmark) {
        val context = binding.root.context
        binding.title.text = bookmark.title
        binding.title.applyDefaultFont()
        val subTitle = bookmark.subTitle

        // An empty subtitle or the literal text "null" hides the view; visibility is set either
        // way, because a recycled row may keep the previous state.
        if (!TextUtils.isEmpty(subTitle) && "null" != subTitle) {
            binding.subTitle.visible()
            binding.subTitle.text = subTitle
            binding.subTitle.applyDefaultFont()
        } else {
            binding.subTitle.gone()
        }
        binding.author.text = bookmark.authorName
        binding.author.applyDefaultFont()
        // The rate_text resource is formatted with finishRate as its argument.
        binding.readrate.text = context.getString(R.string.rate_text, bookmark.finishRate)
        binding.readrate.applyDefaultFont()
        binding.date.text = bookmark.readableDate
        binding.date.applyDefaultFont()
        binding.alertOld.gone()
        binding.hasImpression.gone()
        handleImpression(binding, bookmark.url)
    }

    /**
     * Uses the same layout for the legacy Bookmark with alertOld shown; unlike bind, it leaves
     * hasImpression as it is until the lookup answers.
     */
    private fun bindOld(binding: ListitemBookmarkBinding, bookmark: Bookmark) {
        val context = binding.root.context
        binding.title.text = bookmark.title
        binding.title.applyDefaultFont()
        val subTitle = bookmark.subTitle
        if (!TextUtils.isEmpty(subTitle) && "null" != subTitle) {
            binding.subTitle.visible()
            binding.subTitle.text = subTitle
            binding.subTitle.applyDefaultFont()
        } else {
            binding.subTitle.gone()
        }
        binding.author.text = bookmark.author
        binding.author.applyDefaultFont()
        binding.readrate.text = context.getString(R.string.rate_text, bookmark.read)
        binding.readrate.applyDefaultFont()
        binding.date.text = bookmark.readableDate
        binding.date.applyDefaultFont()
        binding.alertOld.visible()
        handleImpression(binding, bookmark.url)
    }

    /**
     * Looks up book info for url on the io scheduler and, on the main thread, shows the marker
     * only when the user has an impression for that info; any error hides it.
     */
    private fun handleImpression(binding: ListitemBookmarkBinding, url: String) {
        // The view's tag keeps the running subscription so a recycled row can cancel it
        if (binding.hasImpression.tag != null) {
            (binding.hasImpression.tag as Subscription).unsubscribe()
        }
        // The new Subscription replaces the old one in the tag, so the next bind of this view can
        // cancel it.
        binding.hasImpression.tag = bookInfoObservable.fromBookDetailUrl(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ info ->
                    when {
                        userImpressionObservable.exists(info) -> {
                            binding.hasImpression.visible()
                        }
                        else -> {
                            binding.hasImpression.gone()
                        }
                    }
                }, {
                    binding.hasImpression.gone()
                })
    }

    val isEmpty: Boolean
        get() = bookmarkList.isEmpty()

    /**
     * Removes by equality, and BookmarkHolder does not override equals, so this must be the same
     * instance that a callback received.
     */
    fun remove(bookmark: BookmarkHolder) {
        bookmarkList.remove(bookmark)
        notifyDataSetChanged()
    }

    /**
     * Appends rather than replaces, so a reload needs clear first.
     */
    fun addAll(bookmarkList: List<BookmarkHolder>) {
        this.bookmarkList.addAll(bookmarkList)
        notifyDataSetChanged()
    }

    /**
     * Does not notify the RecyclerView; a following addAll does.
     */
    fun clear() {
        bookmarkList.clear()
    }
}
