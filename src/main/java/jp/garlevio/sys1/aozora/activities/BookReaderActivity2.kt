/*
 * Shows an Aozora text as a paged vertical reader in a ViewPager whose item order runs backwards:
 * item 0 is the last page and item count-1 is the first, so every page number is converted as
 * count - item - 1. onCreate reads the book extras and calls load, which runs the text URL through
 * an Rx chain with VerticalRendererOperator. setupUi attaches the adapter, the last-page view and
 * the page listener, and opens at the saved bookmark. Bookmarks are JSON files named from the text
 * URL; they are read on demand and rewritten on every pause. Bus events, volume keys and menu
 * items move pages or change settings, and a purchase hides the last page's ad views.
 */
package jp.garlevio.sys1.aozora.activities

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.support.v4.view.ViewPager
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast

import com.anjlab.android.iab.v3.BillingProcessor
import com.anjlab.android.iab.v3.TransactionDetails
import com.crashlytics.android.Crashlytics
import com.eccyan.optional.Optional
import com.squareup.otto.Subscribe
import com.miderix.aozora.api.api.model.BookInfo

import java.util.Calendar
import java.util.Date

import javax.inject.Inject

import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.activities.helpers.BookInfoBundleHelper
import jp.garlevio.sys1.aozora.activities.helpers.BookReaderHelper
import jp.garlevio.sys1.aozora.activities.helpers.SettingHelper
import jp.garlevio.sys1.aozora.ads.AdManager
import jp.garlevio.sys1.aozora.billing.BillingItem
import jp.garlevio.sys1.aozora.billing.BillingProcessorProxy
import jp.garlevio.sys1.aozora.common.tools.ContextBus
import jp.garlevio.sys1.aozora.databinding.ActivityBookReader2Binding
import jp.garlevio.sys1.aozora.dialogs.FontSizeSettingDialog
import jp.garlevio.sys1.aozora.dialogs.SpaceSizeSettingDialog
import jp.garlevio.sys1.aozora.exceptions.RavenUncaughtExceptionHandler
import jp.garlevio.sys1.aozora.extension.bind
import jp.garlevio.sys1.aozora.extension.gone
import jp.garlevio.sys1.aozora.extension.toast
import jp.garlevio.sys1.aozora.extension.visible
import jp.garlevio.sys1.aozora.models.AuthorCard
import jp.garlevio.sys1.aozora.models.BookDetail
import jp.garlevio.sys1.aozora.models.Settings
import jp.garlevio.sys1.aozora.observables.AozoraTxtObservable
import jp.garlevio.sys1.aozora.observables.TimeObservable
import jp.garlevio.sys1.aozora.observables.VerticalRendererObservable
import jp.garlevio.sys1.aozora.renderer.events.InvalidateEvent
import jp.garlevio.sys1.aozora.renderer.events.NextPageEvent
import jp.garlevio.sys1.aozora.renderer.events.OpenMenuEvent
import jp.garlevio.sys1.aozora.renderer.events.PrevPageEvent
import jp.garlevio.sys1.aozora.renderer.models.AozoraText
import jp.garlevio.sys1.aozora.renderer.models.AozoraTextBookmark
import jp.garlevio.sys1.aozora.renderer.views.AozoraPageAdapter
import jp.garlevio.sys1.aozora.renderer.views.VerticalRenderer
import jp.garlevio.sys1.aozora.tools.FileCacheManager
import jp.garlevio.sys1.aozora.tools.analytics.AnalyticsMaster
import jp.garlevio.sys1.aozora.tools.push.ReserveHelper
import jp.garlevio.sys1.aozora.util.Log
import jp.garlevio.sys1.aozora.views.BookLastPage

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.Subscriptions

class BookReaderActivity2 : BaseActivity(), BillingProcessor.IBillingHandler {

    /**
     * All injected fields are filled by inject(this) in onCreate; reading any of them earlier
     * throws, because they are lateinit.
     */
    @Inject lateinit var bookReaderHelper: BookReaderHelper
    @Inject lateinit var settingHelper: SettingHelper
    @Inject lateinit var settings: Settings
    @Inject lateinit var timeObservable: TimeObservable
    @Inject lateinit var aozoraTxtObservable: AozoraTxtObservable
    @Inject lateinit var fileCacheManager: FileCacheManager
    @Inject lateinit var verticalRendererObservable: VerticalRendererObservable
    @Inject lateinit var reserveHelper: ReserveHelper
    @Inject lateinit var billingProcessorProxy: BillingProcessorProxy
    @Inject lateinit var adManager: AdManager

    /**
     * Read by reRendering; it must be assigned before that runs, or the lateinit read throws.
     */
    lateinit var aozoraText: AozoraText
    /**
     * Stays null until a rendered adapter is assigned; saveBookmark, next, prev and
     * startAdjustMargin treat null as nothing loaded and return early.
     */
    var aozoraPageAdapter: AozoraPageAdapter? = null
    lateinit var verticalRenderer: VerticalRenderer
    /**
     * Null until addLastPage runs, so updatePurchaseStatus can be called from the billing
     * callbacks before there is a last page to change.
     */
    var bookLastPage: BookLastPage? = null

    lateinit var bookDetail: BookDetail
    lateinit var authorCard: AuthorCard
    lateinit var bookInfo: BookInfo
    lateinit var aozoraTxtUrl: String

    lateinit var binding: ActivityBookReader2Binding
    var timeSubscription: Subscription = Subscriptions.a()
    lateinit var time: Calendar
    var subscription = Subscriptions.a()
    /**
     * Kept in a field so that onDestroy can stop a re-render still in progress.
     */
    private var reRenderingSubscription: Subscription = Subscriptions.a()
    /**
     * Kept so that onDestroy can dismiss a progress dialog left open by reRendering.
     */
    private var reRenderingDialog: ProgressDialog? = null

    override fun setupActionBar() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come before any use of the injected fields below, including settings and
        // settingHelper.
        inject(this)

        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

        val bundle = intent
        // Both parcelable extras are required: a missing one makes getParcelableExtra return null,
        // and the non-null cast then throws.
        authorCard = bundle.getParcelableExtra<Parcelable>(ARGS_AUTHOR_CARD) as AuthorCard
        bookDetail = bundle.getParcelableExtra<Parcelable>(ARGS_BOOK_DETAIL) as BookDetail
        bookInfo = bookInfoBundleHelper.getBookInfo(bundle.getExtras())
        aozoraTxtUrl = bundle.getStringExtra(ARGS_AOZORA_TXT_URL)

        if (settings.keepScreenOn) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }

        settingHelper.onFontSizeChangeListener = OnFontSizeChangeListenerImpl(this)
        supportActionBar!!.a(bookDetail.title)

        binding = bind(this, R.layout.activity_book_reader2) as ActivityBookReader2Binding

        load()

        time = Calendar.getInstance()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        supportActionBar!!.c()
    }

    private fun load() {
        showProgress()

        subscription.unsubscribe()
        // Any earlier load is unsubscribed first, so only one load's success or error action
        // reaches this activity.
        subscription = aozoraTxtObservable.fromUrl(aozoraTxtUrl)
                .a(VerticalRendererOperator(this, verticalRendererObservable))
                .b(Schedulers.io())
                .a(AndroidSchedulers.a())
                .a(LoadSuccessAction(this),
                        LoadErrorAction(this))
    }

    /**
     * Set up 'Last Page' View.
     */
    fun addLastPage(aozoraPageAdapter: AozoraPageAdapter) {
        // The view is inflated without a parent; it only joins the pager once it is set as the
        // adapter's lastPage.
        val view = View.inflate(this, BookLastPage.LAYOUT_ID, null)
        bookLastPage = BookLastPage(view).apply {
            // Inside apply, binding refers to the BookLastPage binding, so the ad frame and
            // buttons here belong to the last page and not to the reader layout.
            adManager.initRectangle(this@BookReaderActivity2, binding.adFrame as ViewGroup)

            binding.shareButton.setOnClickListener(ShareButtonClickListener(this@BookReaderActivity2, view))
            binding.writeImpression.setOnClickListener(WriteImpressionClickListener(this@BookReaderActivity2, view))
            view.setOnClickListener(LastPageClickListener(this@BookReaderActivity2, view))

            bookmark?.let {
                binding.finishCheckBox.isChecked = it.isFinishReading
            }
            binding.finishCheckBox.setOnCheckedChangeListener(
                            FinishCheckedChangeListener(this, this@BookReaderActivity2, view))
            binding.removeAd.setOnClickListener(RemoveAdClickListener(this@BookReaderActivity2, view))
        }
        aozoraPageAdapter.lastPage = view
        aozoraPageAdapter.setOnShowLastPageListener(LastPageShowListener(this))
        // Called last so that the ad views just set up are hidden at once if the ad-removal item
        // was already bought.
        updatePurchaseStatus()
    }

    fun requestBilling() {
        AnalyticsMaster.sendOpenProEvent()
        billingProcessorProxy.purchase(this, BillingItem.REMOVE_AD)
    }

    override fun onProductPurchased(s: String?, transactionDetails:
            TransactionDetails?) {
        Log.d(BillingItem.DEBUG_TAG, "onProductPurchased")
        // Only the ad-removal item is acted on; purchases of any other product id are logged and
        // ignored.
        if (BillingItem.REMOVE_AD == s) {
            AnalyticsMaster.sendBillingCompletedEvent()
            toast(R.string.text_purchased)
            updatePurchaseStatus()
        }
    }

    override fun onBillingInitialized() {
        updatePurchaseStatus()
    }

    fun updatePurchaseStatus() {
        if (billingProcessorProxy.isPurchased(BillingItem.REMOVE_AD)) {
            bookLastPage?.let {
                it.binding.removeAd.gone()
                it.binding.adFrame.gone()
            }
        }
    }

    override fun onBillingError(i: Int, throwable: Throwable?) {
        Log.d(BillingItem.DEBUG_TAG, "onBillingError: " + i + " , " + throwable)
        // Code 1 is sent as a cancel event and every other code as an error event carrying that
        // code; codes of 100 or more also show a toast.
        if (i == 1) {
            AnalyticsMaster.sendBillingCanceledEvent()
        } else {
            AnalyticsMaster.sendBillingErrorEvent(i)
        }

        if (i >= 100) {
            toast(R.string.text_purchase_error)
        }

        throwable?.let {
            Crashlytics.a(it)
            RavenUncaughtExceptionHandler.INSTANCE.a(it)
        }
    }

    override fun onPurchaseHistoryRestored() {
        Log.d(BillingItem.DEBUG_TAG, "onPurchaseHistoryRestored")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The billing proxy gets the first chance at the result; only results it does not handle
        // reach the base class, such as the color picker requests.
        if (!billingProcessorProxy.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    fun setupUi() {
        // Requires aozoraPageAdapter to be set; the !! throws if setupUi runs before the adapter
        // exists.
        addLastPage(aozoraPageAdapter!!)

        // options menu
        invalidateOptionsMenu()

        // ブックマーク取得
        val bookmark = bookmark

        // setup view
        var page = aozoraPageAdapter!!.count - 1
        // Without a bookmark the pager opens at item count-1, the first page. With one, the stored
        // page is mapped back: for count 10 and bookmark.page 3, item 10 - 3 - 1 = 6.
        if (bookmark != null) {
            val current = aozoraPageAdapter!!.count - bookmark.page - 1
            page = current
        }
        binding.viewPager.adapter = aozoraPageAdapter
        binding.viewPager.currentItem = page
        binding.viewPager.addOnPageChangeListener(onPageChangeListener)

        // show time
        timeSubscription.unsubscribe()
        // Any earlier minute subscription is unsubscribed first, so repeated setupUi calls leave
        // only one running.
        timeSubscription = timeObservable.minute().c(TimeMinuteAction(this))
    }

    override fun onResume() {
        super.onResume()
        ContextBus.getContextBus(this).a(this)
    }

    override fun onPause() {
        super.onPause()
        ContextBus.getContextBus(this).b(this)
        // Not silent, so each pause shows a toast; when the write succeeds, reserveHelper.reserve
        // is also called.
        saveBookmark(false)
    }

    override fun onStart() {
        super.onStart()
        // setupUi adds the listener the first time; after a stop it is added again here.
        if (binding.viewPager.adapter != null) {
            // A load or re-render that finished while stopped has already added it.
            binding.viewPager.removeOnPageChangeListener(onPageChangeListener)
            binding.viewPager.addOnPageChangeListener(onPageChangeListener)
        }
    }

    override fun onStop() {
        super.onStop()
        // The listener is added in setupUi and onStart, and removed here.
        binding.viewPager.removeOnPageChangeListener(onPageChangeListener)
    }

    /**
     * The getter reads the JSON file each time it is accessed; nothing is cached, and it returns
     * null when loadExternalFileFromJson finds nothing.
     */
    private val bookmark: AozoraTextBookmark?
        get() {
            val fileName = AozoraTextBookmark.createFileName(aozoraTxtUrl)
            return fileCacheManager.loadExternalFileFromJson(fileName, AozoraTextBookmark::class.java)
        }

    fun saveBookmark(silent: Boolean): AozoraTextBookmark? {
        // With nothing loaded there is no page to record, so the stored bookmark is returned
        // unchanged and nothing is written.
        if (aozoraPageAdapter == null) {
            return bookmark
        }

        var bookmark = this.bookmark
        if (bookmark == null) {
            bookmark = AozoraTextBookmark()
        }
        // Converts the pager item into a page counted from the start: for count 10 and item 9,
        // page is 0.
        val page = aozoraPageAdapter!!.count - binding.viewPager.currentItem - 1
        bookmark.title = bookDetail.title
        bookmark.subTitle = bookDetail.subTitle
        bookmark.authorName = authorCard.name
        bookmark.page = page
        bookmark.saveDate = Date().time
        bookmark.finishRate = calcRate()
        bookmark.url = bookDetail.url
        bookmark.fileName = AozoraTextBookmark.createFileName(aozoraTxtUrl)

        // A null result from the save is treated as failure by the toast text and skips reserve.
        val f = fileCacheManager.saveExternalFileToJson(bookmark, bookmark.fileName)
        if (!silent) {
            val text = if (f != null) "しおりを保存しました" else "しおりの保存に失敗しました"
            Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
            if (f != null) {
                reserveHelper.reserve()
            }
        }

        return bookmark
    }

    private fun calcRate(): Int {
        // Percentage read, truncated toward zero: for count 10, item 9 gives 100 - 90 = 10, and
        // item 0, the last page, gives 100.
        return (100 - binding.viewPager.currentItem.toDouble() / aozoraPageAdapter!!.count * 100).toInt()
    }

    private fun showProgress() {
        binding.loading.visibility = View.VISIBLE
        binding.loaded.visibility = View.INVISIBLE
    }

    fun showContent() {
        binding.loading.visibility = View.GONE
        binding.loaded.visibility = View.VISIBLE
    }

    fun updateSeekText() {
        val pageCount = verticalRenderer.pageCount
        // Shows the position counted from the start: for pageCount 10 and item 9, the text is
        // "1/10".
        val current = pageCount - binding.viewPager.currentItem
        binding.pageJumpSeekText.text = current.toString() + "/" + pageCount
    }

    fun preparePageJump() {
        // The listener is detached while max and progress are set from code, so those assignments
        // do not reach PageJumpSeekListener, and it is attached again afterwards.
        binding.pageJumpSeek.setOnSeekBarChangeListener(null)
        // The bar's range is 0 to pageCount - 1 and its progress is the raw pager item, so it runs
        // in the same reversed order as the pager.
        binding.pageJumpSeek.max = verticalRenderer.pageCount - 1
        binding.pageJumpSeek.progress = binding.viewPager.currentItem
        updateSeekText()
        binding.pageJumpSeek.setOnSeekBarChangeListener(PageJumpSeekListener(this))
    }

    @Subscribe fun next(event: NextPageEvent) {
        if (aozoraPageAdapter == null) {
            return
        }

        if (aozoraPageAdapter!!.count <= 0) {
            return
        }

        binding.let {
            val position = it.viewPager.currentItem
            // Moving forward lowers the item index; at item 0, the last page, the position stays
            // put, but the action bar is still hidden.
            if (position - 1 >= 0) {
                it.viewPager.currentItem = position - 1
            }
            hideActionBar()
        }
    }

    @Subscribe fun prev(event: PrevPageEvent) {
        if (aozoraPageAdapter == null) {
            return
        }

        if (aozoraPageAdapter!!.count <= 0) {
            return
        }

        binding.let {
            val i = aozoraPageAdapter!!.count
            // Moving back raises the item index, but only while it stays below count; at the first
            // page, item count-1, nothing moves.
            if (i > it.viewPager.currentItem + 1) {
                it.viewPager.currentItem = it.viewPager.currentItem + 1
            }
            hideActionBar()
        }
    }

    @Subscribe fun openMenu(event: OpenMenuEvent) {
        Optional.b(supportActionBar).a(OpenMenuAction(this))
    }

    fun hideActionBar() {
        val actionBar = supportActionBar
        actionBar?.c()
        binding.pageJumpFrame.visibility = View.GONE
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.book_reader_actions, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_font_size -> {
                FontSizeSettingDialog.newInstance(settings.fontSize)
                        .show(supportFragmentManager, FontSizeSettingDialog.TAG)
                hideActionBar()
            }
            R.id.menu_space_size -> {
                SpaceSizeSettingDialog.newInstance(settings.rubySize)
                        .show(supportFragmentManager, SpaceSizeSettingDialog.TAG)
                hideActionBar()
            }
            R.id.menu_font_color -> setFontColor()
            R.id.menu_background_color -> setBackgroundColor()
            R.id.menu_margin -> startAdjustMargin()
            else -> {
            }
        }
        // Handled items still fall through to the base class, so its handling of the same ids also
        // runs.
        return super.onOptionsItemSelected(item)
    }

    private fun startAdjustMargin() {
        if (aozoraPageAdapter == null) {
            return
        }

        // The margin overlay is not offered on the last page.
        if (binding.viewPager.currentItem == 0) {
            // 表示されてるのが最終ページ
            return
        }

        // The pager is locked and margins are drawn until endAdjustMargin undoes each of these
        // steps; the OK and cancel listeners both receive this activity.
        binding.viewPager.lock()
        verticalRenderer.renderMargin = true
        hideActionBar()

        binding.marginSettingButtonLayout.visible()
        binding.ok.setOnClickListener(OkClickListener(this))
        binding.cancel.setOnClickListener(CancelClickListener(this))
        // An InvalidateEvent is passed to the activity's ContextBus after renderMargin changes;
        // endAdjustMargin does the same after clearing it.
        ContextBus.getContextBus(this).c(InvalidateEvent())
    }

    fun endAdjustMargin() {
        binding.viewPager.unlock()
        verticalRenderer.renderMargin = false
        binding.marginSettingButtonLayout.visibility = View.GONE
        binding.ok.setOnClickListener(null)
        binding.cancel.setOnClickListener(null)
        ContextBus.getContextBus(this).c(InvalidateEvent())
    }

    /**
     * aozoraTextからViewを再構築
     */
    fun reRendering(progressMessage: String) {
        val page = binding.viewPager.currentItem
        // The renderer counts pages from the start, so the pager item is converted first; for
        // count 10 and item 6, getPage gets 3.
        val currentPage = verticalRenderer
                .getPage(aozoraPageAdapter!!.count - page - 1)
        // The line and block positions of the page on screen are handed to RerenderingDoneAction,
        // the only place the rebuilt output is handled.
        val lastLinePos = currentPage.linePos
        val lastBlockPos = currentPage.blockPos

        val dialog = ProgressDialog(this)
        dialog.setMessage(progressMessage)
        // The dialog cannot be cancelled, so the user waits until the re-render's actions dismiss
        // it, or until onDestroy does.
        dialog.setCancelable(false)
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER)
        dialog.show()
        reRenderingDialog = dialog

        // 再描画
        reRenderingSubscription = verticalRendererObservable.from(this, aozoraText)
                .b(Schedulers.io())
                .a(AndroidSchedulers.a())
                .a(RerenderingStartAction(dialog))
                .c(RerenderingDoneAction(this, lastLinePos, lastBlockPos))
    }

    private fun setFontColor() {
        val intent = ColorPickerActivity.createIntent(this, "- 文字色選択 -",
                settings.fontColor)
        // Uses the three-argument startActivityForResult with a callback; request codes 17 and 18
        // set the font and background pickers apart.
        startActivityForResult(intent, REQUEST_FONT_COLOR, FontColorResultCallback(this))
    }

    private fun setBackgroundColor() {
        val intent = ColorPickerActivity.createIntent(this, "- 背景色選択 -",
                settings.backgroundColor)
        startActivityForResult(intent, REQUEST_BACKGROUND_COLOR,
                BackgroundColorResultCallback(this))
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Volume up goes back a page and volume down goes forward; returning true consumes these
        // keys, so they don't reach the default key handling.
        return if (event.keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            prev(PrevPageEvent())
            true
        } else if (event.keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            next(NextPageEvent())
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    override fun onDestroy() {
        // The file cache is cleared, the three subscriptions are stopped and the dialog is
        // dismissed before super.onDestroy.
        fileCacheManager.clearCache()

        timeSubscription.unsubscribe()
        subscription.unsubscribe()
        reRenderingSubscription.unsubscribe()
        reRenderingDialog?.dismiss()
        super.onDestroy()
    }

    companion object {
        /**
         * Extra keys that the starting intent must carry; onCreate reads all three.
         */
        var ARGS_AUTHOR_CARD = "author_card"
        var ARGS_BOOK_DETAIL = "book_detail"
        var ARGS_AOZORA_TXT_URL = "aozora_txt_url"

        /**
         * Injected at companion level and read in onCreate through
         * bookInfoBundleHelper.getBookInfo; the lateinit read throws if it was never set.
         */
        @Inject lateinit var bookInfoBundleHelper: BookInfoBundleHelper

        var REQUEST_FONT_COLOR = 17
        var REQUEST_BACKGROUND_COLOR = 18
    }

    /**
     * Created once per activity, so the same instance is added in setupUi and onStart and removed
     * in onStop, and removal matches the one that was added.
     */
    internal var onPageChangeListener: ViewPager.OnPageChangeListener = OnPageChangeListenerImpl(this)
}
