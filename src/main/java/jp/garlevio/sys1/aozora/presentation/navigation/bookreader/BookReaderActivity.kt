/*
 * Hosts the full-screen vertical book reader: it hands the text URL to the presenter, then draws
 * the returned renderer through a ViewPager whose positions run in reverse, so the first page of
 * the book sits at the highest adapter position. Display changes (font, bold, size, margins,
 * colours) go through the shared SettingHelper and either invalidate the existing pages or ask the
 * presenter for a full re-render, which rebuilds the adapter and restores the reading position.
 * Page turns arrive from volume keys, the seek bar and ContextBus events, and the bus subscription
 * lives only between onResume and onPause. In non-preview mode a last page is added that carries
 * ads, sharing, a finished-reading checkbox and the remove_ad purchase, whose visibility tracks
 * the billing state.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.bookreader

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.core.view.GravityCompat
import android.widget.FrameLayout
import android.widget.SeekBar
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.google.gson.Gson

import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.ads.AdManager
import jp.garlevio.sys1.aozora.billing.BillingClientProxy
import jp.garlevio.sys1.aozora.databinding.ActivityBookReader2Binding
import jp.garlevio.sys1.aozora.domain.value.BookDetail
import jp.garlevio.sys1.aozora.domain.value.BookInfo
import jp.garlevio.sys1.aozora.infrastructure.AppCoroutineDispatchers
import jp.garlevio.sys1.aozora.legacy.activities.helpers.SettingHelper
import jp.garlevio.sys1.aozora.legacy.common.tools.DisplayUtils
import jp.garlevio.sys1.aozora.legacy.data.api.verticalrenderer.VerticalRendererRepository
import jp.garlevio.sys1.aozora.legacy.dialogs.DialogFragmentBase
import jp.garlevio.sys1.aozora.legacy.dialogs.FontSizeSettingDialog
import jp.garlevio.sys1.aozora.legacy.models.AuthorCard
import jp.garlevio.sys1.aozora.legacy.models.FontManager
import jp.garlevio.sys1.aozora.legacy.models.Settings
import jp.garlevio.sys1.aozora.legacy.renderer.events.ContextBus
import jp.garlevio.sys1.aozora.legacy.renderer.events.InvalidateEvent
import jp.garlevio.sys1.aozora.legacy.renderer.events.NextPageEvent
import jp.garlevio.sys1.aozora.legacy.renderer.events.OpenMenuEvent
import jp.garlevio.sys1.aozora.legacy.renderer.events.PrevPageEvent
import jp.garlevio.sys1.aozora.legacy.renderer.models.AozoraText
import jp.garlevio.sys1.aozora.legacy.renderer.views.AozoraPageAdapter
import jp.garlevio.sys1.aozora.legacy.renderer.views.BookView
import jp.garlevio.sys1.aozora.legacy.renderer.views.VerticalRenderer
import jp.garlevio.sys1.aozora.legacy.tools.analytics.AnalyticsMaster
import jp.garlevio.sys1.aozora.legacy.ui.colorpicker.ColorPickerActivity
import jp.garlevio.sys1.aozora.presentation.util.bind
import jp.garlevio.sys1.aozora.presentation.util.extensions.toast
import jp.garlevio.sys1.aozora.presentation.util.extensions.ui

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

class BookReaderActivity : AppCompatActivity(), BookReaderContract.View,
  PurchasesUpdatedListener {

  /**
   * Fills the rectangle ad slot on the book's last page in addLastPage.
   */
  private val adManager: AdManager by inject()

  /**
   * Set from the presenter's view model in showContent and replaced after each re-render; reading
   * it before content has loaded throws because it is lateinit.
   */
  lateinit var aozoraText: AozoraText
  /**
   * Builds a VerticalRenderer from the text on the IO dispatcher in reRendering, and reapplies
   * fonts to the current renderer from selectMenu.
   */
  internal val verticalRendererObservable: VerticalRendererRepository by inject()

  /**
   * Persisted display settings; colour, margin and bold edits are written here as well as to the
   * live renderer so they survive a reload.
   */
  private val settings: Settings by inject()

  /**
   * Shared holder of the current renderer and page adapter; the font size dialogs and the margin
   * and colour code all read the renderer through it, so it must be updated whenever either is
   * replaced.
   */
  private val settingHelper: SettingHelper by inject()

  private val billingClientProxy: BillingClientProxy by inject()

  /**
   * The presenter is built with this activity as its parameter, and attachView and detachView are
   * also called on it across the lifecycle.
   */
  private val presenter: BookReaderContract.Presenter by inject { parametersOf(this) }

  private val dispatchers: AppCoroutineDispatchers by inject()

  private val analyticsMaster: AnalyticsMaster by inject()

  /**
   * Stays null until content has loaded; next, prev, startAdjustMargin and onPause check it so
   * that input arriving before then is ignored.
   */
  private var aozoraPageAdapter: AozoraPageAdapter? = null

  /**
   * Throws on first access if the intent was not built with createIntent, because the extra is
   * asserted non-null.
   */
  private val bookTitle: String by lazy {
    intent.getStringExtra(ARGS_BOOK_TITLE)!!
  }

  private val aozoraTxtUrl: String by lazy {
    intent.getStringExtra(ARGS_AOZORA_TXT_URL)!!
  }

  /**
   * In preview mode no last page is added, so bookLastPage stays null and the billing UI is never
   * shown.
   */
  private val previewMode: Boolean by lazy {
    intent.getBooleanExtra(ARGS_PREVIEW_MODE, false)
  }

  /**
   * Collects ContextBus events; started in onResume and cancelled in onPause so that page turns
   * only happen while the activity is in the foreground.
   */
  private var contextBusJob: Job? = null

  /**
   * Minute clock loop started by timer(); held here so that a second call cancels the first loop
   * rather than running two.
   */
  private var timerJob: Job? = null

  val binding: ActivityBookReader2Binding by lazy {
    bind(R.layout.activity_book_reader2)
  }

  /**
   * Bindings of the last page view; null until addLastPage runs, and the billing methods return
   * early while it is null.
   */
  private var bookLastPage: BookLastPage? = null

  /**
   * Order matters: the presenter is attached before onCreate so that it can call back into
   * showProgress, showContent or showError, and the font size listener is set before loading so
   * later size changes reach the presenter.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    presenter.attachView(this)

    window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

    keepScreenOnIfNeeded()
    DialogFragmentBase.register(this, settingHelper.fontSizeObserver)
    settingHelper.setOnFontSizeChangeListener {
      presenter.onChangeDisplayState()
    }

    setSupportActionBar(binding.toolbar)

    supportActionBar?.apply {
      title = bookTitle
      setDisplayHomeAsUpEnabled(true)
    }

    presenter.onCreate(this, aozoraTxtUrl)

    billingClientProxy.register(this)
  }

  /**
   * Called by the presenter once the text is laid out; stores the renderer and adapter in
   * settingHelper before setupUi so that the menu and dialogs see the same objects the pager
   * shows.
   */
  override fun showContent(viewModel: BookReaderViewDataModel) {
    settingHelper.verticalRenderer = viewModel.verticalRenderer

    aozoraPageAdapter = AozoraPageAdapter(this, viewModel.verticalRenderer)
    settingHelper.aozoraPageAdapter = aozoraPageAdapter!!

    binding.loading.visibility = View.GONE
    binding.loaded.visibility = View.VISIBLE

    aozoraText = viewModel.aozoraText
    setupUi(aozoraPageAdapter!!, viewModel.verticalRenderer, viewModel)
  }

  /**
   * Hides the spinner and shows the error view; the loaded view keeps whatever visibility it had.
   */
  override fun showError(e: Exception) {
    binding.loading.visibility = View.GONE
    binding.error.visibility = View.VISIBLE
  }

  override fun showProgress() {
    binding.loading.visibility = View.VISIBLE
    binding.loaded.visibility = View.INVISIBLE
  }

  override fun showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
  }

  override fun onDestroy() {
    billingClientProxy.unregister(this)
    super.onDestroy()
  }

  /**
   * Volume up goes back and volume down goes forward, and both are consumed so the system volume
   * does not change.
   */
  override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
    if (event.keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
      prev()
      return true
    }
    if (event.keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
      next()
      return true
    }
    return super.onKeyDown(keyCode, event)
  }

  /**
   * Saves the bookmark from the current pager position through the presenter; it is skipped while
   * no adapter exists, so nothing is saved before content loads.
   */
  override fun onPause() {
    presenter.detachView(this)
    contextBusJob?.cancel()
    aozoraPageAdapter?.let {
      presenter.onSaveBookmark(binding.viewPager, it)
    }
    super.onPause()
  }

  /**
   * Starts with the toolbar hidden; openMenu shows it on demand.
   */
  override fun onPostCreate(savedInstanceState: Bundle?) {
    super.onPostCreate(savedInstanceState)
    supportActionBar?.hide()
  }

  /**
   * Thanks the user only on a change from not purchased to purchased: the remove-ad button was
   * visible before the refresh and the refresh now reports the item as bought. Example:
   * before=true, after=true sends the event and shows the toast; before=false (already hidden)
   * does nothing.
   */
  override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
    lifecycleScope.launch {
      val lastPage = bookLastPage ?: return@launch
      val beforeStatus = lastPage.binding.removeAd.isVisible
      val afterStatus = updatePurchaseStatus()
      if (beforeStatus && afterStatus) {
        analyticsMaster.sendBillingCompletedEvent()
        this@BookReaderActivity.toast(R.string.appreciate_billing_app)
      }
    }
  }

  /**
   * Re-attaches the presenter detached in onPause, resubscribes to page-turn and menu events, and
   * restarts the clock from the next minute boundary.
   */
  override fun onResume() {
    super.onResume()
    presenter.attachView(this)

    contextBusJob = ContextBus.getContextBus(this)?.asFlow()?.onEach {
      when (it) {
        is NextPageEvent -> next()
        is PrevPageEvent -> prev()
        is OpenMenuEvent -> openMenu()
      }
    }?.launchIn(lifecycleScope)

    timer()
  }

  /**
   * The listener is removed on stop and added back in onRestart; removing it before adding avoids
   * a duplicate registration on the pager.
   */
  override fun onStop() {
    super.onStop()
    binding.viewPager.removeOnPageChangeListener(onPageChangeListener)
  }

  override fun onRestart() {
    super.onRestart()
    binding.viewPager.removeOnPageChangeListener(onPageChangeListener)
    binding.viewPager.addOnPageChangeListener(onPageChangeListener)
  }

  override fun onSupportNavigateUp(): Boolean {
    finish()
    return true
  }

  /**
   * Non-OK results (picker cancelled) are ignored. A chosen colour is stored in the persisted
   * settings and in the live renderer's settings, then modifiedColor applies it without a full
   * re-render.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    when {
      resultCode != Activity.RESULT_OK -> return
      requestCode == REQUEST_FONT_COLOR -> {
        val color = ColorPickerActivity.getColor(data)
        settings.fontColor = color
        settingHelper.verticalRenderer.settings.fontColor = color
        settingHelper.verticalRenderer.modifiedColor()
      }
      requestCode == REQUEST_BACKGROUND_COLOR -> {
        val color = ColorPickerActivity.getColor(data)
        settings.backgroundColor = color
        settingHelper.verticalRenderer.settings.backgroundColor = color
        settingHelper.verticalRenderer.modifiedColor()
      }
    }
  }

  /**
   * Only dragging matters here: starting a swipe closes the toolbar, bottom frame, settings list
   * and drawer.
   */
  private val onPageChangeListener = object : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(
      position: Int,
      positionOffset: Float,
      positionOffsetPixels: Int,
    ) {

    }

    override fun onPageSelected(position: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
      if (state == ViewPager.SCROLL_STATE_DRAGGING) {
        hideActionBar()
      }
    }

  }

  /**
   * Builds the end-of-book page and hands it to the adapter. The checkbox state is set before its
   * listener is attached, so the initial value does not report a change to the presenter. The
   * purchase check runs afterwards in a coroutine and shows or hides the remove-ad button and ad
   * frame.
   */
  private fun addLastPage(
    aozoraPageAdapter: AozoraPageAdapter,
    isFinished: Boolean,
  ) = aozoraPageAdapter.let {
    val view = View.inflate(this, R.layout.view_book_last_page, null)
    val lastPage = BookLastPage(view)
    val frameLayout: FrameLayout = lastPage.binding.adFrame
    adManager.initRectangle(this, frameLayout)
    lastPage.binding.shareButton.setOnClickListener { presenter.onClickShareButton() }
    lastPage.binding.writeImpression.setOnClickListener { presenter.onClickWriteImpressionButton() }
    // Tapping the last page posts the same OpenMenuEvent used by the other pages, so onResume's
    // subscription toggles the menu.
    view.setOnClickListener { ContextBus.getContextBus(this)?.post(OpenMenuEvent()) }
    lastPage.binding.finishCheckBox.isChecked = isFinished
    lastPage.binding.finishCheckBox.setOnCheckedChangeListener { _, value ->
      if (this@BookReaderActivity.aozoraPageAdapter != null) {
        presenter.onChangeFinishReadingState(value)
      }
    }
    lastPage.binding.removeAd.setOnClickListener { requestBilling() }
    bookLastPage = lastPage
    it.setLastPage(view)
    // The adapter asks this callback when the last page is shown; the answer comes only from the
    // is_ad resource flag.
    it.setOnShowLastPageListener { resources.getBoolean(R.bool.is_ad) }
    lifecycleScope.launch {
      updatePurchaseStatus()
    }
  }

  /**
   * Shared by the first load and by reRendering. viewModel.page counts from the start of the book,
   * while pager positions run backwards: with count 10 and page 0, initPosition = 10 - 0 - 1 = 9.
   * The table-of-contents button stays hidden unless the text has a table of contents.
   */
  fun setupUi(
    aozoraPageAdapter: AozoraPageAdapter,
    verticalRenderer: VerticalRenderer,
    viewModel: BookReaderViewDataModel,
  ) {
    if (!previewMode) {
      addLastPage(aozoraPageAdapter, viewModel.isFinished)
    }
    val initPosition = aozoraPageAdapter.count - viewModel.page - 1
    binding.viewPager.adapter = aozoraPageAdapter
    binding.viewPager.currentItem = initPosition
    binding.viewPager.addOnPageChangeListener(onPageChangeListener)

    binding.tableOfContentsButton.visibility = View.GONE
    invalidateViewSettingMenu(settings.fontBold)

    val tableOfContents = viewModel.aozoraText.tableOfContents()

    if (tableOfContents != null) {
      binding.tableOfContentsButton.visibility = View.VISIBLE
      binding.tableOfContents.setContent {
        TocMaterialThemeContent(tableOfContents, verticalRenderer, this)()
      }
    }
  }

  /**
   * Re-lays out the book after a display setting changes. The current page is captured before the
   * new renderer is built; after the adapter is swapped, its line, block and data positions are
   * looked up in the new layout. Example: with 120 pages and the located page 30, the pager moves
   * to 120 - 30 - 1 = 89. If the lookup returns null, the position that setupUi set from
   * viewModel.page remains.
   */
  override fun reRendering(viewModel: BookReaderViewDataModel) {
    val page = binding.viewPager.currentItem
    val number = aozoraPageAdapter!!.count - page - 1
    val currentPage = settingHelper.verticalRenderer.getPageOrNull(number)
    val progressDialog = ProgressDialog(this)
    progressDialog.setMessage("表示設定を更新しています...")
    progressDialog.setCancelable(false)
    progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER)
    progressDialog.show()
    // The renderer is built on the IO dispatcher, while the adapter swap and the pager updates run
    // back in this UI block; any exception dismisses the dialog and shows the error view.
    ui {
      try {
        settingHelper.verticalRenderer =
          dispatchers.withIO {
            verticalRendererObservable.from(this@BookReaderActivity, aozoraText)
          }
        progressDialog.dismiss()
        aozoraText = settingHelper.verticalRenderer.aozoraText

        aozoraPageAdapter =
          AozoraPageAdapter(this@BookReaderActivity, settingHelper.verticalRenderer)
        settingHelper.aozoraPageAdapter = aozoraPageAdapter!!

        settingHelper.verticalRenderer = settingHelper.verticalRenderer

        binding.viewPager.adapter = aozoraPageAdapter
        // Clears every listener, including any added by earlier setupUi calls, before registering
        // it again.
        binding.viewPager.clearOnPageChangeListeners()
        binding.viewPager.addOnPageChangeListener(onPageChangeListener)

        setupUi(
          aozoraPageAdapter!!,
          settingHelper.verticalRenderer,
          viewModel,
        )
        // Keep the reader on the same text position after re-layout
        currentPage?.let {
          val position = settingHelper.verticalRenderer
            .findNewPagePosition(it.linePos, it.blockPos, it.dataPos)
          position?.toInt()?.let {
            binding.viewPager.currentItem = aozoraPageAdapter!!.count - it - 1
          }
        }
      } catch (e: Exception) {
        progressDialog.dismiss()
        showError(e)
      }
    }
  }

  /**
   * Handles the view-setting menu. Font choice and bold change the typeface on the existing
   * renderer and only invalidate the pages already built; size, line-space and ruby changes go
   * through the dialogs, whose result reaches the presenter via the font size listener set in
   * onCreate.
   */
  fun selectMenu(id: Int) {
    when (id) {
      R.id.action_font -> {
        FontManager.chooseFont(this, settings) {
          verticalRendererObservable.setFont(
            settings,
            this,
            settingHelper.verticalRenderer,
          )
          aozoraPageAdapter?.let { adapter ->
            adapter.pages?.forEach { it.invalidate() }
          }
        }
      }
      R.id.action_margin -> startAdjustMargin()
      R.id.action_font_bold -> {
        settings.fontBold = !settings.fontBold
        invalidateOptionsMenu()
        verticalRendererObservable.setFont(
          settings,
          this,
          settingHelper.verticalRenderer,
        )
        aozoraPageAdapter?.let { adapter ->
          adapter.pages?.forEach { it.invalidate() }
        }
        // The settings menu is a Compose view built with the bold flag as input, so it is rebuilt
        // to show the new state.
        invalidateViewSettingMenu(settings.fontBold)
      }
      R.id.action_font_size -> {
        FontSizeSettingDialog.showFontSizeChange(
          supportFragmentManager,
          settings.fontSize,
        )
        hideActionBar()
      }
      R.id.action_line_space_size -> {
        FontSizeSettingDialog.showLineSpaceSizeChange(
          supportFragmentManager,
          settings.lineSpace,
        )
        hideActionBar()
      }
      R.id.action_ruby_size -> {
        FontSizeSettingDialog.showRubySizeChange(
          supportFragmentManager,
          settings.rubySize,
        )
        hideActionBar()
      }
      R.id.action_font_color -> setFontColor()
      R.id.action_background_color -> setBackgroundColor()
    }
  }

  /**
   * The picker result comes back in onActivityResult under REQUEST_FONT_COLOR.
   */
  private fun setFontColor() {
    startActivityForResult(
      ColorPickerActivity.createIntent(
        this,
        "- 文字色選択 -",
        settings.fontColor,
      ),
      REQUEST_FONT_COLOR,
    )
  }

  private fun setBackgroundColor() {
    startActivityForResult(
      ColorPickerActivity.createIntent(
        this,
        "- 背景色選択 -",
        settings.backgroundColor,
      ),
      REQUEST_BACKGROUND_COLOR,
    )
  }

  /**
   * The listener is removed before max and progress are set, so these programmatic changes do not
   * move the pager. Seek progress uses the pager's reversed positions directly, and max is
   * pageCount - 1.
   */
  private fun preparePageJump() {
    binding.pageJumpSeek.setOnSeekBarChangeListener(null)
    binding.pageJumpSeek.max =
      settingHelper.verticalRenderer
        .pageCount - 1
    binding.pageJumpSeek.progress = binding.viewPager.currentItem
    updateSeekText()
    binding.pageJumpSeek.setOnSeekBarChangeListener(object :
      SeekBar.OnSeekBarChangeListener {
      override fun onProgressChanged(
        seekBar: SeekBar,
        progress: Int,
        fromUser: Boolean,
      ) {
        binding.viewPager.currentItem = progress
        updateSeekText()
      }

      override fun onStartTrackingTouch(seekBar: SeekBar) {
      }

      override fun onStopTrackingTouch(seekBar: SeekBar) {
      }
    })
  }

  /**
   * Shows the page number counted from the start of the book. Example: pageCount 50 and
   * currentItem 49 give "1/50"; currentItem 0 gives "50/50".
   */
  private fun updateSeekText() {
    val l = settingHelper.verticalRenderer.pageCount
    binding.pageJumpSeekText.text =
      (l - binding.viewPager.currentItem).toString() + "/" + l
  }

  /**
   * Restores normal paging after margin editing, stops the renderer from drawing margin guides,
   * drops the OK and Cancel handlers and posts InvalidateEvent so the pages redraw.
   */
  private fun endAdjustMargin() {
    binding.viewPager.unlock()
    settingHelper.verticalRenderer.isRenderMargin = false
    binding.marginSettingButtonLayout.visibility = View.GONE
    binding.ok.setOnClickListener(null)
    binding.cancel.setOnClickListener(null)
    ContextBus.getContextBus(this)?.post(InvalidateEvent())
  }

  /**
   * Locks the pager and lets the renderer draw margins for interactive editing. It does nothing
   * before content loads or when the pager is at position 0, the end of the reversed order. OK
   * stores the renderer's margins under the current orientation's keys (portrait or horizontal)
   * and asks the presenter to update the display.
   */
  private fun startAdjustMargin() {
    if (aozoraPageAdapter != null) {
      if (binding.viewPager.currentItem == 0) {
        return
      }
      binding.viewPager.lock()
      settingHelper.verticalRenderer.isRenderMargin = true
      hideActionBar()

      binding.marginSettingButtonLayout.visibility = View.VISIBLE
      binding.ok.setOnClickListener {
        if (DisplayUtils.isPortrait(this)) {
          settings.topMargin = settingHelper.verticalRenderer.topMargin
          settings.bottomMargin =
            settingHelper.verticalRenderer.bottomMargin
        } else {
          settings.topMarginHorizontal = settingHelper.verticalRenderer.topMargin
          settings.bottomMarginHorizontal =
            settingHelper.verticalRenderer.bottomMargin
        }
        endAdjustMargin()
        presenter.onChangeDisplayState()
      }
      binding.cancel.setOnClickListener {
        // Cancel copies the stored margins of the current orientation back into the live
        // renderer, dropping the unsaved edits.
        val portrait = DisplayUtils.isPortrait(this)
        settingHelper.verticalRenderer.topMargin =
          if (portrait) settings.topMargin else settings.topMarginHorizontal
        settingHelper.verticalRenderer.bottomMargin =
          if (portrait) settings.bottomMargin else settings.bottomMarginHorizontal
        endAdjustMargin()
      }

      ContextBus.getContextBus(this)?.post(InvalidateEvent())
    }
  }

  /**
   * Toggles the menu: if the toolbar is showing, everything closes; otherwise the toolbar, the
   * seek bar (synced to the current page) and the settings list appear.
   */
  fun openMenu() {
    supportActionBar?.apply {
      if (isShowing) {
        hideActionBar()
      } else {
        show()
        preparePageJump()

        binding.tableOfContentsButton.setOnClickListener {
          binding.drawer.openDrawer(GravityCompat.START)
        }

        binding.bottomFrame.visibility = View.VISIBLE
        binding.viewSettingList.visibility = View.VISIBLE
      }
    }
  }

  /**
   * Moving forward in the book lowers the pager position because the order is reversed; at
   * position 0 the page stays put, but the menu still closes.
   */
  fun next() {
    if (aozoraPageAdapter != null && aozoraPageAdapter!!.count > 0) {
      val next = binding.viewPager.currentItem - 1
      if (next >= 0) {
        binding.viewPager.currentItem = next
      }
      hideActionBar()
    }
  }

  /**
   * Closes every piece of menu chrome together, including the table-of-contents drawer.
   */
  private fun hideActionBar() {
    supportActionBar?.hide()
    binding.bottomFrame.visibility = View.GONE
    binding.viewSettingList.visibility = View.GONE
    binding.drawer.closeDrawers()
  }

  /**
   * Moving back raises the pager position, bounded by count - 1.
   */
  fun prev() {
    if (aozoraPageAdapter != null && aozoraPageAdapter!!.count > 0) {
      val prev = binding.viewPager.currentItem + 1
      if (aozoraPageAdapter!!.count > prev) {
        binding.viewPager.currentItem = prev
      }
      hideActionBar()
    }
  }

  /**
   * The purchase result returns through onPurchasesUpdated, since this activity is registered with
   * the billing proxy in onCreate.
   */
  private fun requestBilling() {
    analyticsMaster.sendOpenProEvent()
    billingClientProxy.purchase(this, "remove_ad")
  }

  // Refreshes the clock shown on each page at the start of every minute
  fun timer() {
    // Waits until the next whole minute and then refreshes every loaded BookView. Example: when
    // currentTimeMillis % 60000 is 45000, the first delay is 15000 ms. The delay is recomputed
    // each loop so drift does not build up; the loop ends only when the job is cancelled or the
    // lifecycle scope ends.
    timerJob?.cancel()
    timerJob = lifecycleScope.launch {
      val wait = 60000L
      delay(wait - System.currentTimeMillis() % wait)
      while (true) {
        aozoraPageAdapter
          ?.pages
          ?.filterIsInstance<BookView>()
          ?.forEach {
            it.updateTime()
          }
        delay(wait - System.currentTimeMillis() % wait)
      }
    }
  }

  /**
   * The old composition is disposed before new content is set, so the menu is rebuilt with the new
   * bold value.
   */
  private fun invalidateViewSettingMenu(
    isBold: Boolean,
  ) {
    binding.viewSettingList.disposeComposition()
    binding.viewSettingList.setContent {
      ViewSettingMenuThemeContent(isBold, this)()
    }
  }

  private fun keepScreenOnIfNeeded() {
    if (settings.keepScreenOn) {
      window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
  }

  /**
   * Returns whether remove_ad is purchased, or false when there is no last page (preview mode or
   * before load). A purchase hides both the remove-ad button and the ad frame; otherwise both are
   * shown.
   */
  suspend fun updatePurchaseStatus(): Boolean {
    val lastPage = bookLastPage ?: return false
    return billingClientProxy.purchased("remove_ad").also {
      if (it) {
        lastPage.binding.removeAd.visibility = View.GONE
        lastPage.binding.adFrame.visibility = View.GONE
      } else {
        lastPage.binding.removeAd.visibility = View.VISIBLE
        lastPage.binding.adFrame.visibility = View.VISIBLE
      }
    }
  }

  companion object {

    /**
     * Intent extra keys read by this activity's lazy properties; the request codes tell the two
     * colour picker results apart in onActivityResult.
     */
    val ARGS_BOOK_TITLE = "book_title"

    val ARGS_AUTHOR_CARD = "author_card"

    val ARGS_BOOK_DETAIL = "book_detail"

    val ARGS_AOZORA_TXT_URL = "aozora_txt_url"

    val ARGS_PREVIEW_MODE = "preview_mode"

    val REQUEST_FONT_COLOR = 17

    val REQUEST_BACKGROUND_COLOR = 18

    /**
     * Builds the launch intent. BookInfo is stored as a Gson JSON string under the "bookInfo" key,
     * using the Gson instance from the global Koin context, while the author card and detail are
     * put as extras directly.
     */
    fun createIntent(
      context: Context,
      authorCard: AuthorCard,
      bookDetail: BookDetail,
      bookInfo: BookInfo,
      aozoraTxtUrl: String,
      previewMode: Boolean = false,
    ): Intent {
      return Intent(context, BookReaderActivity::class.java).apply {
        putExtra(ARGS_AUTHOR_CARD, authorCard)
        putExtra(ARGS_BOOK_DETAIL, bookDetail)
        putExtra(ARGS_BOOK_TITLE, bookDetail.title)
        putExtra(ARGS_AOZORA_TXT_URL, aozoraTxtUrl)
        putExtra(ARGS_PREVIEW_MODE, previewMode)
        putExtra(
          "bookInfo",
          GlobalContext.get().get<Gson>().toJson(bookInfo),
        )
      }
    }

    /**
     * Opens a fixed sample text in preview mode, so the reader shows no last page and no billing
     * UI.
     */
    @Suppress("UNUSED")
    fun createPreviewIntent(
      context: Context,
    ) = createIntent(
      context,
      AuthorCard(),
      BookDetail().apply {
        title = "羅生門"
      },
      BookInfo.empty(),
      "https://www.aozora.gr.jp/cards/000879/files/127_ruby_150.zip",
      previewMode = true,
    )
  }
}
