/*
 * Shows the detail page for one book and launches reading, impressions, bookmark handling and
 * cache refresh from it. onCreate reads the detail URL and optional BookInfo from the intent, and
 * load then combines the book-detail and book-info sources. load passes the resulting BookInfo
 * through SummaryOperator to fetch a summary, then hands all three to setupUi, which builds the
 * views and afterwards triggers loadImpression. The fields bookDetail, bookInfo, summary and the
 * two bookmark kinds are shared state written by load and setupUi, and read by the menu handlers,
 * the reader launchers and refreshBookDetail. ConfirmObserver receives dialog events for switching
 * an old-format bookmark to the newer reader.
 */
package jp.garlevio.sys1.aozora.activities

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.squareup.otto.Subscribe
import com.miderix.aozora.api.api.model.BookInfo
import com.miderix.aozora.api.api.model.ImpressionPage
import com.miderix.aozora.api.api.model.Summary
import javax.inject.Inject
import jp.garlevio.sys1.aozora.BuildConfig
import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.activities.helpers.BookInfoBundleHelper
import jp.garlevio.sys1.aozora.activities.helpers.BookReaderHelper
import jp.garlevio.sys1.aozora.ads.AdManager
import jp.garlevio.sys1.aozora.common.util.FontUtils
import jp.garlevio.sys1.aozora.common.util.ListUtils
import jp.garlevio.sys1.aozora.common.util.Util
import jp.garlevio.sys1.aozora.databinding.ActivityBookDetailBinding
import jp.garlevio.sys1.aozora.databinding.CardWikipediaBinding
import jp.garlevio.sys1.aozora.dialogs.ConfirmDialog
import jp.garlevio.sys1.aozora.dialogs.DialogFragmentBase
import jp.garlevio.sys1.aozora.dialogs.Observer
import jp.garlevio.sys1.aozora.extension.bind
import jp.garlevio.sys1.aozora.extension.gone
import jp.garlevio.sys1.aozora.extension.visible
import jp.garlevio.sys1.aozora.models.BookDetail
import jp.garlevio.sys1.aozora.models.Bookmark
import jp.garlevio.sys1.aozora.models.CacheManager
import jp.garlevio.sys1.aozora.models.proxy.BookInfoCache
import jp.garlevio.sys1.aozora.models.proxy.ImpressionInfo
import jp.garlevio.sys1.aozora.models.proxy.SummaryCache
import jp.garlevio.sys1.aozora.observables.BookDetailObservable
import jp.garlevio.sys1.aozora.observables.BookImpressionObservable
import jp.garlevio.sys1.aozora.observables.BookInfoObservable
import jp.garlevio.sys1.aozora.observables.SummaryObservable
import jp.garlevio.sys1.aozora.renderer.models.AozoraTextBookmark
import jp.garlevio.sys1.aozora.tools.FileCacheManager
import jp.garlevio.sys1.aozora.tools.NDC
import jp.garlevio.sys1.aozora.tools.analytics.AnalyticsMaster
import jp.garlevio.sys1.aozora.util.Log
import jp.garlevio.sys1.aozora.util.TimeUtils
import jp.garlevio.sys1.aozora.views.adapters.ImpressionPreViewAdapter
import jp.garlevio.sys1.aozora.views.creators.AuthorCardCreator
import rx.Observable
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.functions.Func2
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

/**
 * Screen for one book; most state is filled in asynchronously by load, so handlers that run before
 * it finishes return early or act on null fields.
 */
class BookDetailActivity : BaseActivity() {

    @Inject
    lateinit var adManager: AdManager

    lateinit var binding: ActivityBookDetailBinding

    /**
     * Kept after setupUi so refreshBookDetail can build the summary cache key; it stays null when
     * no summary was delivered.
     */
    private var summary: Summary? = null
    /**
     * Old-format bookmark read through CacheManager; while it is non-null, startRead opens the
     * older reader and the renderer-switch button gets a click listener.
     */
    private var bookmark: Bookmark? = null
    /**
     * Newer bookmark stored as a JSON file named from the book's text URL; used together with
     * bookmark for the finished-reading menu and the impression button.
     */
    private var aozoraTextBookmark: AozoraTextBookmark? = null

    /**
     * Set from the "url" extra in onCreate and reused by every reload, including the ones after
     * returning from a reader or after a renderer switch.
     */
    lateinit var bookDetailUrl: String

    @Inject
    lateinit var bookDetailObservable: BookDetailObservable

    @Inject
    lateinit var bookInfoObservable: BookInfoObservable

    @Inject
    lateinit var summaryObservable: SummaryObservable

    @Inject
    lateinit var fileCacheManager: FileCacheManager

    @Inject
    lateinit var bookImpressionObservable: BookImpressionObservable

    var bookInfo: BookInfo? = null
    var bookDetail: BookDetail? = null
    private var impressionPage: ImpressionPage? = null

    @Inject
    lateinit var bookReaderHelper: BookReaderHelper

    @Inject
    lateinit var impressionViewAdapter: ImpressionPreViewAdapter

    /**
     * Every subscription created by load and loadImpression is added here, and onDestroy calls on
     * this composite before the superclass teardown.
     */
    val subscriptions = CompositeSubscription()

    /**
     * Registered in onCreate and unregistered in onDestroy with the same instance, so the pairing
     * must stay symmetric.
     */
    private var observer: Observer = ConfirmObserver(this)

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Injection has to happen before adManager and the other injected fields are touched a few
        // lines below.
        inject(this)
        binding = bind(R.layout.activity_book_detail)

        // Registered before any dialog can be shown, so an OK from the renderer-switch dialog
        // reaches ConfirmObserver.
        DialogFragmentBase.register(this, observer)

        setupActionBar()

        adManager.initAd(binding.adFrame.ad)

        val extras = intent.extras
        // The "url" key must match the one written by createIntent and showBookDetail in the
        // companion.
        bookDetailUrl = extras.getString("url")
        // When the intent carries no book info (showBookDetail writes none), this can leave
        // bookInfo null, which makes load fetch the info from the detail URL instead.
        bookInfo = bookInfoBundleHelper.getBookInfo(extras)

        // Starts the asynchronous load; the loading view stays up until setupUi calls showContent.
        load(bookDetailUrl)
        AnalyticsMaster.sendOpenBookDetail()
    }

    override fun onDestroy() {
        DialogFragmentBase.unregister(this, observer)
        subscriptions.a()
        super.onDestroy()
    }

    /**
     * Fetches book detail and book info, chains the summary lookup and renders the result; also
     * used for every reload, so it must tolerate already-filled fields.
     */
    internal fun load(url: String) {
        showProgress()

        val bookDetailObserve = bookDetailObservable.fromBookDetailUrl(url)
        // An already-known BookInfo is reused as the source; only without one is it derived from
        // the detail URL.
        val bookInfoObserve = if (bookInfo != null) {
            bookInfoObservable.fromBookInfo(bookInfo!!)
        } else {
            bookInfoObservable.fromBookDetailUrl(url)
        }

        // The combiner stores both results in the activity fields as a side effect and passes only
        // the BookInfo on, because SummaryOperator needs nothing more than its htmlUrl.
        val zip = Observable.a(bookDetailObserve, bookInfoObserve, Func2<BookDetail, BookInfo, BookInfo> { _bookDetail, _bookInfo ->
            bookDetail = _bookDetail
            bookInfo = _bookInfo
            _bookInfo
        })

        // SummaryOperator turns the BookInfo into its Summary; a failure anywhere in the chain
        // lands in the second Action1 below.
        val subscription = zip.a(SummaryOperator(summaryObservable))
                .b(Schedulers.io())
                .a(AndroidSchedulers.a())
                .a(Action1<Summary> {
                    // setupUi runs first so bookInfo is final before loadImpression dereferences
                    // it with a non-null assertion.
                    setupUi(bookDetail, bookInfo, it)
                    loadImpression()
                }, Action1 {
                    // On failure the loading view is not hidden; only the error layout and its
                    // message are shown.
                    findViewById(R.id.error_layout).visibility = View.VISIBLE
                    (findViewById(R.id.text) as TextView).setText(R.string.book_detail_error_message)
                })

        subscriptions.a(subscription)
    }

    /**
     * Requests impressions only once per activity; a later call, such as after a reload, redraws
     * from the stored page without a new request.
     */
    internal fun loadImpression() {
        if (impressionPage == null) {
            binding.impressionProgress.visibility = View.VISIBLE
            // Needs bookInfo to be set, which holds because this is only called after setupUi.
            val subscription = bookImpressionObservable.load(bookInfo!!, 1, 0)
                    .b(Schedulers.io())
                    .a(AndroidSchedulers.a())
                    .a(Action1<ImpressionPage> {
                        setupImpression(it)
                    }, Action1 {
                        it.printStackTrace()
                        // The error path just hides the spinner and leaves the container as it
                        // was.
                        binding.impressionProgress.visibility = View.GONE
                    })

            subscriptions.a(subscription)
        } else {
            setupImpression(impressionPage!!)
        }
    }

    /**
     * Rebuilds the impression area from scratch: at most one impression preview followed by the
     * button that opens the full impressions screen.
     */
    internal fun setupImpression(impressionPage: ImpressionPage) {
        binding.impressionContainer.removeAllViews()
        this.impressionPage = impressionPage
        binding.impressionProgress.visibility = View.GONE

        // An empty impression list adds no preview, but the continue button is still appended.
        ListUtils.head(impressionPage.impressions)?.let {
            impressionViewAdapter.add(ImpressionInfo(null, it))
            // The adapter's view at position 0 is the one shown.
            val impressionView = impressionViewAdapter.getView(0, null, null)
            binding.impressionContainer.addView(impressionView)
        }

        // 続きを読むボタン
        val continueView = View.inflate(this, R.layout.impression_read_continue, null)
        val buttonParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        buttonParams.leftMargin = resources.getDimensionPixelSize(R.dimen.impression_continue_indent)
        // Both side margins use the same indent dimension.
        buttonParams.rightMargin = buttonParams.leftMargin
        val text = continueView.findViewById(R.id.text) as TextView
        setTypeface(text, "みんなの感想を見る")
        continueView.setOnClickListener {
            // The click reads the fields at click time, so it does nothing if either has been
            // cleared.
            val bookInfo = bookInfo ?: return@setOnClickListener
            val bookDetail = bookDetail ?: return@setOnClickListener
            val intent = BookImpressionsActivity.createIntent(this, bookInfo, bookDetail.authorCards,
                    bookDetail.bookDescription ?: "")
            startActivity(intent)
        }
        binding.impressionContainer.addView(continueView, buttonParams)
    }

    /**
     * Loads the JSON bookmark when its file exists; if the file is missing the field keeps
     * whatever value it already had.
     */
    private fun setupNewBookmark() {
        val filename = AozoraTextBookmark.createFileName(bookInfo!!.textUrl)
        if (fileCacheManager.hasExternalFile(filename)) {
            aozoraTextBookmark = fileCacheManager.loadExternalFileFromJson(filename, AozoraTextBookmark::class.java)
        }
    }

    /**
     * Reads the old bookmark for the detail URL; a cache entry that exists but fails to load is
     * deleted so it is not retried on the next visit.
     */
    private fun setupOldBookmark(detailUrl: String) {
        bookmark = null
        if (isBookmark(detailUrl)) {
            val bm = Bookmark(detailUrl)
            if (CacheManager.hasCacheOld(bm.name)) {
                if (CacheManager.loadCacheOld(bm)) {
                    bookmark = bm
                } else {
                    CacheManager.deleteCache(bm)
                }
            }
        }
    }

    /**
     * Both bookmark kinds are read before invalidating the menu, because onPrepareOptionsMenu
     * decides the finish item from them.
     */
    private fun setupBookmark(detailUrl: String) {
        setupNewBookmark()
        setupOldBookmark(detailUrl)
        supportInvalidateOptionsMenu()
    }

    //URLからしおりが存在するかを調べる
    fun isBookmark(detailUrl: String): Boolean {
        // Only the old-format cache is checked; the JSON bookmark does not count here.
        val bm = Bookmark(detailUrl)
        return CacheManager.hasCacheOld(bm.name)
    }

    /**
     * Runs after supportInvalidateOptionsMenu in setupBookmark, so the finish item reflects
     * bookmarks loaded for the current book.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        menu.findItem(R.id.menu_finish)
                ?.let {
                    setupFinishMenu(it)
                }
        return super.onPrepareOptionsMenu(menu)
    }


    /**
     * showProgress and showContent toggle the loading and loaded containers as a pair; exactly one
     * of them is visible.
     */
    private fun showProgress() {
        binding.loading.visibility = View.VISIBLE
        binding.loaded.visibility = View.GONE
    }

    private fun showContent() {
        binding.loading.visibility = View.GONE
        binding.loaded.visibility = View.VISIBLE
    }

    /**
     * Every label on this screen goes through here so it gets the app's default font in bold.
     */
    private fun setTypeface(textView: TextView, text: String) {
        val typeFace = FontUtils.getFont(this, FontUtils.DEFAULT_FONT_NAME)
        textView.text = text
        textView.setTypeface(typeFace, Typeface.BOLD)
    }

    /**
     * Fills the whole content area from the loaded data; it is safe to call again because the card
     * and tag containers are cleared before being refilled.
     */
    internal fun setupUi(bookDetail: BookDetail?, bookInfo: BookInfo?, summary: Summary?) {

        // Without a book detail nothing is drawn and the loading view stays visible.
        if (bookDetail == null) {
            return
        }
        binding.cardContainer.removeAllViews()

        showContent()

        this.bookDetail = bookDetail
        this.bookInfo = bookInfo
        this.summary = summary
        // Must run before the switch-renderer and impression buttons below, which depend on the
        // bookmark fields it sets.
        setupBookmark(bookDetail.url)

        setTypeface(binding.title, bookDetail.title)
        setTypeface(binding.titleRuby, bookDetail.titleRuby)

        // A subtitle holding the literal text "null" is treated the same as an empty one.
        if (TextUtils.isEmpty(bookDetail.subTitle) || bookDetail.subTitle == "null") {
            binding.subTitle.gone()
            binding.subTitleRuby.gone()
        } else {
            setTypeface(binding.subTitle, bookDetail.subTitle)
            setTypeface(binding.subTitleRuby, bookDetail.subTitleRuby)
        }

        if (TextUtils.isEmpty(bookDetail.bookDescription)) {
            binding.about.gone()
        } else {
            binding.about.visible()
            setTypeface(binding.about, bookDetail.bookDescription)
        }

        // With no summary the whole description block, including its divider, is hidden rather
        // than left empty.
        if (summary != null) {
            binding.description.visible()
            setTypeface(binding.description, summary.summary)
        } else {
            binding.description.gone()
            binding.bookCardDivider.gone()
            binding.bookDescriptionLayout.gone()
        }

        if (bookInfo != null && TextUtils.isEmpty(bookInfo.firstAppearance).not()) {
            setTypeface(binding.first, bookInfo.firstAppearance)
            binding.first.visible()
        } else {
            binding.first.gone()
        }

        // Non-null assertion: reaching this point with a null bookInfo throws, even though the
        // check above allowed null.
        val readTime = bookInfo!!.readTime
        // A null or zero read time hides the row; for example readTime 0 gives GONE.
        if (readTime != null && readTime.toInt() > 0) {
            binding.readTime.visible()
            setTypeface(binding.readTime, "分量：約" + TimeUtils.toString(readTime.toInt()))
        } else {
            binding.readTime.visibility = View.GONE
        }

        initializeTag(bookInfo)

        binding.startRead.setOnClickListener {
            startRead()
        }

        // The switch button is hidden without an old bookmark; with one, only a listener is
        // attached and the layout's own visibility is kept.
        if (bookmark == null) {
            binding.switchRenderer.visibility = View.GONE
        } else {
            binding.switchRenderer.setOnClickListener {
                showSwitchingRendererDialog()
            }
        }

        // Writing an impression is offered only once either kind of bookmark exists.
        if (bookmark == null && aozoraTextBookmark == null) {
            binding.writeImpression.visibility = View.GONE
        } else {
            binding.writeImpression.visibility = View.VISIBLE
            binding.writeImpression.setOnClickListener {
                val intent = EditImpressionFormActivity.createIntent(
                        this,
                        bookInfo,
                        bookDetail.authorCards,
                        bookDetail.bookDescription
                )
                startActivity(intent)
            }

        }

        // One LayoutParams instance is shared by every card added below, all with the same top
        // margin.
        val cardMargin = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        cardMargin.topMargin = resources.getDimensionPixelSize(R.dimen.author_card_top_margin)

        // Cards are appended in a fixed order: author cards, the book's Wikipedia card, each
        // author's Wikipedia card, then the review-site card.
        bookDetail.authorCards.forEach {
            val authorCardView = AuthorCardCreator.create(this, it)
            binding.cardContainer.addView(authorCardView, cardMargin)
        }

        if (TextUtils.isEmpty(bookDetail.bookWikipediaLink).not()) {
            val bookWikipediaBinding = CardWikipediaBinding.inflate(LayoutInflater.from(this))
            val wikipediaText = getString(R.string.wikipedia_link_book, bookDetail.title)
            setTypeface(bookWikipediaBinding.text, wikipediaText)
            bookWikipediaBinding.root.setOnClickListener {
                AnalyticsMaster.sendOpenBookWikipediaLink(bookDetail.title)
                Util.openUrl(this, bookDetail.bookWikipediaLink)
            }
            binding.cardContainer.addView(bookWikipediaBinding.root, cardMargin)
        }

        // Authors without a Wikipedia link get no card.
        bookDetail.authorCards.forEach { authorCard ->
            if (!TextUtils.isEmpty(authorCard.wikipediaLink)) {
                val authorCardWikipediaBinding = CardWikipediaBinding.inflate(LayoutInflater.from(this))
                val wikipediaText = getString(R.string.wikipedia_link_author, authorCard.name)
                setTypeface(authorCardWikipediaBinding.text, wikipediaText)
                authorCardWikipediaBinding.root.setOnClickListener {
                    AnalyticsMaster.sendOpenAuthorWikipediaLink(authorCard.name)
                    Util.openUrl(this, authorCard.wikipediaLink)
                }
                binding.cardContainer.addView(authorCardWikipediaBinding.root, cardMargin)
            }
        }

        // The review-site card reuses the Wikipedia card layout with a fixed label.
        if (TextUtils.isEmpty(bookDetail.bookLogLink).not()) {
            val bookWikipediaBinding = CardWikipediaBinding.inflate(LayoutInflater.from(this))
            val blogText = "ブクログでレビューを読む"
            setTypeface(bookWikipediaBinding.text, blogText)
            bookWikipediaBinding.root.setOnClickListener {
                AnalyticsMaster.sendOpenBookLog()
                Util.openUrl(this, bookDetail.bookLogLink)
            }
            binding.cardContainer.addView(bookWikipediaBinding.root, cardMargin)
        }

        // show ad
        adManager.setUpFooterAdLayout(this, binding.adFrame.ad)
    }

    /**
     * The old bookmark travels in the dialog arguments so ConfirmObserver can read it back from
     * the OK event.
     */
    internal fun showSwitchingRendererDialog() {
        val dialogArguments = Bundle()
        dialogArguments.putParcelable(DIALOG_ARGS_BOOKMARK, bookmark)
        ConfirmDialog.newInstance(getString(R.string.update_reader_dialog_title),
                getString(R.string.update_reader_dialog_message),
                dialogArguments).show(supportFragmentManager, "")
    }

    /**
     * Opens the older reader for the first author; the result callback reloads the page so
     * bookmark and finish state are re-read.
     */
    private fun startReadOld() {
        val bookDetail = bookDetail ?: return

        // Indexes authorCards[0], so the book detail needs at least one author card.
        val intent = BookReaderActivity.createIntent(this, bookDetail.authorCards[0], bookDetail)
        startActivityForResult(intent, 100) { resultCode, data -> load(bookDetailUrl) }
    }

    /**
     * Opens the newer reader, which also gets the BookInfo and its text URL; it likewise reloads
     * on return.
     */
    private fun startReadNew() {
        val bookDetail = bookDetail ?: return

        val intent = BookReaderActivity2.createIntent(this, bookDetail.authorCards[0], bookDetail,
                bookInfo!!, bookInfo!!.textUrl)
        startActivityForResult(intent, 100) { resultCode, data -> load(bookDetailUrl) }
    }

    /**
     * The presence of an old-format bookmark decides the reader, so a book keeps opening in the
     * older reader until the switch dialog deletes that bookmark.
     */
    internal fun startRead() {
        if (bookmark != null) {
            startReadOld()
        } else {
            startReadNew()
        }
    }

    private fun addTag(tagsLayout: ViewGroup, tag: String) {
        val tagView = View.inflate(this, R.layout.models_tag, null) as TextView
        tagView.text = tag
        tagsLayout.addView(tagView)
    }

    /**
     * Same as addTag but with a left margin, used to space every tag after the first.
     */
    private fun addTagWithMargin(tagsLayout: ViewGroup, tag: String, leftM: Int) {
        val tagView = View.inflate(this, R.layout.models_tag, null) as TextView
        val tagLayout = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        tagLayout.leftMargin = leftM
        tagView.text = tag
        tagsLayout.addView(tagView, tagLayout)
    }

    /**
     * Turns the classification string into tags, e.g. "NDC 913 914" becomes "913 914", then the
     * pieces "913" and "914", each converted by NDC.convert; the first is added without margin and
     * the second with the base margin.
     */
    private fun initializeTag(bookInfo: BookInfo) {

        val leftMargin = resources.getDimensionPixelSize(R.dimen.bookDetail_base_margin)

        // Cleared first so a reload does not duplicate tags.
        binding.tags.removeAllViews()

        if (TextUtils.isEmpty(bookInfo.classNumber).not()) {
            val tag = bookInfo.classNumber.replace("NDC ", "").split(" ".toRegex())
                    .dropLastWhile { it.isEmpty() }
                    .toTypedArray()
            for (i in tag.indices) {
                val type = NDC.convert(tag[i])
                if (i == 0) {
                    addTag(binding.tags, type)
                } else {
                    addTagWithMargin(binding.tags, type, leftMargin)
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Any build type other than "release" gets the debug menu.
        if (BuildConfig.BUILD_TYPE != "release") {
            menuInflater.inflate(R.menu.book_detail_menu_debug, menu)
        } else {
            menuInflater.inflate(R.menu.book_detail_menu, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The read item always opens the older reader, whatever bookmark exists.
            R.id.menu_read -> startReadOld()
            R.id.menu_share -> bookReaderHelper.share(this, bookDetail)
            R.id.menu_reload -> refreshBookDetail()
            R.id.menu_finish -> toggleFinish(item)
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The item is visible only when at least one bookmark exists, and its icon shows the combined
     * finished state.
     */
    private fun setupFinishMenu(item: MenuItem) {
        item.isVisible = if (bookmark == null && aozoraTextBookmark == null) {
            false
        } else {
            true
        }
        if (isFinishingReading()) {
            item.setIcon(R.drawable.check_on_white)
        } else {
            item.setIcon(R.drawable.check_white)
        }
    }

    /**
     * Flips the finished state on both bookmark kinds to the same value and saves each one that
     * exists.
     */
    private fun toggleFinish(item: MenuItem) {
        if (bookmark == null && aozoraTextBookmark == null) {
            return
        }
        // The combined state is true if either bookmark is finished; e.g. old finished and new
        // unfinished gives true, so both are then set to unfinished.
        if (!isFinishingReading()) {
            item.setIcon(R.drawable.check_on_white)
            item.setTitle(R.string.menu_reading_finished)
            if (bookmark != null) {
                bookmark!!.isFinish = true
            }
            if (aozoraTextBookmark != null) {
                aozoraTextBookmark!!.isFinishReading = true
            }
        } else {
            item.setIcon(R.drawable.check_white)
            item.setTitle(R.string.menu_reading_unfinished)
            if (bookmark != null) {
                bookmark!!.isFinish = false
            }
            if (aozoraTextBookmark != null) {
                aozoraTextBookmark!!.isFinishReading = false
            }
        }
        if (bookmark != null) {
            CacheManager.saveCacheOld(bookmark!!)
        }
        if (aozoraTextBookmark != null) {
            fileCacheManager.saveExternalFileToJson(aozoraTextBookmark!!, aozoraTextBookmark!!.fileName)
        }
        // Re-applied at the end so the icon matches the saved state.
        setupFinishMenu(item)
    }

    /**
     * True when any present bookmark is marked finished.
     */
    private fun isFinishingReading(): Boolean {
        if (bookmark != null && bookmark!!.isFinish) {
            return true
        }
        if (aozoraTextBookmark != null && aozoraTextBookmark!!.isFinishReading) {
            return true
        }
        return false
    }

    /**
     * Deletes up to three caches (book detail, book info, summary) for this book and reloads.
     */
    private fun refreshBookDetail() {
        // ブックデータ
        val bookDetailCache = BookDetail(bookDetailUrl)
        val detailDeleted = CacheManager.deleteCache(bookDetailCache)
        Log.d(TAG, if (detailDeleted) "cache delete bookdetail" else "cache not delete bookdetail")

        // 本のデータ本体
        val bookInfoLoadedCache = bookInfo
        val bookDetailLoadedCache = bookDetail

        // The book-info cache key needs the loaded detail's URL, so this step is skipped until
        // both have been loaded once.
        if (bookInfoLoadedCache != null && bookDetailLoadedCache != null) {
            val bookInfoCacheKey = bookInfoObservable.getCacheName(bookDetailLoadedCache.url)
            val bookInfoCache = BookInfoCache(bookInfoCacheKey, bookInfoLoadedCache)
            val bookInfoDeleted = CacheManager.deleteCache(bookInfoCache)
            Log.d(TAG, if (bookInfoDeleted) "cache delete book info" else "cache not delete book info")
        }

        // サマリ
        if (summary != null && bookInfoLoadedCache != null) {
            // The key derivation matches SummaryOperator: ':' and '/' in htmlUrl become '_', e.g.
            // "x:y/z" gives "x_y_z".
            val summaryCacheKey = summaryObservable.getCacheName(bookInfoLoadedCache.htmlUrl.replace(":|/".toRegex(), "_"))
            val summaryCache = SummaryCache(summaryCacheKey, summary!!)
            val summaryDeleted = CacheManager.deleteCache(summaryCache)
            Log.d(TAG, if (summaryDeleted) "cache delete summary" else "cache not delete summary")
        }

        // bookInfo is still set at this point, so load takes the branch that reuses it rather than
        // fetching it by URL.
        load(bookDetailUrl)

    }

    /**
     * Handles the renderer-switch confirmation; the key ties it to that dialog and cancel does
     * nothing.
     */
    private class ConfirmObserver(private val activity: BookDetailActivity) : Observer {
        override fun key(): String {
            return "switch_new_renderer"
        }

        @Subscribe
        fun ok(event: ConfirmDialog.OkEvent) {
            // Reads back the bookmark stored by showSwitchingRendererDialog.
            val bookmark = event.args.getParcelable<Bookmark>(DIALOG_ARGS_BOOKMARK)

            // If the old bookmark's cache was deleted, the reload finds no old bookmark, so
            // startRead then opens the newer reader; otherwise an error toast is shown and nothing
            // reloads.
            if (CacheManager.deleteCache(bookmark)) {
                Toast.makeText(activity, "切り替え完了しました", Toast.LENGTH_SHORT).show()
                activity.load(activity.bookDetailUrl)
            } else {
                Toast.makeText(activity, R.string.activity_book_detail_error_change_renderer, Toast.LENGTH_SHORT).show()
            }
        }

        @Subscribe
        fun cancel(event: ConfirmDialog.CancelEvent) {

        }
    }

    /**
     * Maps each incoming BookInfo to its Summary; downstream completes only after the summary
     * lookup ends, because upstream completion is ignored.
     */
    class SummaryOperator(var summaryObservable: SummaryObservable) : Observable.Operator<Summary, BookInfo> {

        override fun call(subscriber: Subscriber<in Summary>): Subscriber<in BookInfo> {
            return object : Subscriber<BookInfo>() {
                override fun onCompleted() {

                }

                /**
                 * Upstream errors are forwarded, followed by a completion call.
                 */
                override fun onError(e: Throwable) {
                    subscriber.onError(e)
                    subscriber.onCompleted()
                }

                override fun onNext(bookInfo: BookInfo) {
                    // The summary lookup key is the htmlUrl with every ':' and '/' replaced by
                    // '_'.
                    val keyword = bookInfo.htmlUrl.replace(":|/".toRegex(), "_")
                    summaryObservable.fromUrl(keyword)
                            .a(Action1<Summary> {
                                subscriber.onNext(it)
                                subscriber.onCompleted()
                            }, Action1 {
                                subscriber.onError(it)
                                subscriber.onCompleted()
                            })
                }
            }
        }
    }

    companion object {
        internal val TAG = BookDetailActivity::class.java.simpleName

        val DIALOG_ARGS_BOOKMARK = "bookmark"

        /**
         * Injected into the companion, so it must be set before createIntent is called from
         * anywhere.
         */
        @Inject
        lateinit var bookInfoBundleHelper: BookInfoBundleHelper

        /**
         * Puts the detail URL under "url" and lets the helper add the BookInfo, which lets
         * onCreate skip fetching the info again.
         */
        fun createIntent(context: Context, bookInfo: BookInfo?, url: String): Intent {
            val intent = Intent(context, BookDetailActivity::class.java)
            intent.putExtra("url", url)
            bookInfoBundleHelper.setBookInfo(bookInfo, intent)
            return intent
        }

        /**
         * Passes only the URL, so the opened screen derives its BookInfo from the detail URL.
         */
        fun showBookDetail(context: Context, url: String) {
            context.startActivity(Intent(context, BookDetailActivity::class.java).apply {
                putExtra("url", url)
            })
        }
    }
}
