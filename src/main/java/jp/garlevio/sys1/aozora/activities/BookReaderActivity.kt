/*
 * Shows one book in a full-screen vertical reader and saves the reading position. onCreate reads
 * the book's identity from intent extras into a Title and looks up a stored Bookmark, then hands
 * both in a Bag to an AsyncTask. That task downloads the contents, parses the HTML into a
 * VerticalRenderer and restores the position; onPostExecute then attaches the renderer to the
 * current BookView in the ViewSwitcher. The font-size and spacing dialogs report back through two
 * registered observers, the color pickers through result callbacks, and menu and page events
 * arrive on the context bus. The position is written back on pause and on destroy, at most once
 * per resume.
 */
package jp.garlevio.sys1.aozora.activities

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.SeekBar
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import android.widget.ViewSwitcher

import com.crashlytics.android.Crashlytics
import com.squareup.otto.Subscribe

import io.fabric.sdk.android.services.concurrency.AsyncTask

import java.io.File

import javax.inject.Inject

import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.common.tools.ContextBus
import jp.garlevio.sys1.aozora.common.util.FontUtils
import jp.garlevio.sys1.aozora.common.util.SdCardManager
import jp.garlevio.sys1.aozora.common.util.Util
import jp.garlevio.sys1.aozora.databinding.ActivityBookReaderBinding
import jp.garlevio.sys1.aozora.dialogs.DialogFragmentBase
import jp.garlevio.sys1.aozora.dialogs.FontSizeSettingDialog
import jp.garlevio.sys1.aozora.dialogs.Observer
import jp.garlevio.sys1.aozora.dialogs.SpaceSizeSettingDialog
import jp.garlevio.sys1.aozora.extension.bind
import jp.garlevio.sys1.aozora.models.AuthorCard
import jp.garlevio.sys1.aozora.models.BookContents
import jp.garlevio.sys1.aozora.models.BookDetail
import jp.garlevio.sys1.aozora.models.Bookmark
import jp.garlevio.sys1.aozora.models.CacheManager
import jp.garlevio.sys1.aozora.models.Settings
import jp.garlevio.sys1.aozora.renderer.events.OpenMenuEvent
import jp.garlevio.sys1.aozora.renderer.events.PageChangeEvent
import jp.garlevio.sys1.aozora.text.DateTimeRenderer
import jp.garlevio.sys1.aozora.text.RendererObserver
import jp.garlevio.sys1.aozora.text.VerticalRenderer
import jp.garlevio.sys1.aozora.tools.analytics.AnalyticsMaster
import jp.garlevio.sys1.aozora.util.HTMLParser
import jp.garlevio.sys1.aozora.util.HTMLParserCallback
import jp.garlevio.sys1.aozora.util.Log
import jp.garlevio.sys1.aozora.views.BookView

/**
 * Serves as the ViewSwitcher's view factory and as the renderer's observer, so renderers can ask
 * for a redraw through invalidateRenderer.
 */
class BookReaderActivity : BaseActivity(), ViewSwitcher.ViewFactory, RendererObserver {

    /**
     * Filled by inject(this) at the start of onCreate; every read of settings, including the
     * keep-screen-on check, must come after that call.
     */
    @Inject lateinit var settings: Settings

    /**
     * Assigned in onCreate only after the bookmark lookup; the observers check it before they
     * touch the view switcher.
     */
    lateinit var binding: ActivityBookReaderBinding

    // BookReaderActivityで表示する本を特定するためのPOJO
    private class Title {
        lateinit var title: String
        lateinit var titleRuby: String
        lateinit var subTitle: String
        lateinit var subTitleRuby: String
        /**
         * Character set used to decode the contents: utf-8 unless the intent gives one, replaced
         * by a stored bookmark's encoding, and changed by the encoding dialog.
         */
        lateinit var encode: String
        /**
         * Contents address, passed to BookContents for download and cache deletion and stored in
         * the bookmark as its contents URL.
         */
        lateinit var url: String
        /**
         * Key that the bookmark is created from in bookmark() and looked up by in getBookmark().
         */
        lateinit var detailURL: String
        /**
         * Copied into the bookmark's title and author fields when the position is saved.
         */
        lateinit var titleData: String
        lateinit var authorData: String
    }

    /**
     * Null when the activity was started without extras; then no load runs and the update-shelf
     * message is shown instead.
     */
    private var title: Title? = null

    /**
     * Loaded in onCreate; stays null when nothing valid is cached and is created on the first
     * save.
     */
    private var bookmark: Bookmark? = null

    /**
     * Carries the load task's input and output between threads: title and bookmark go in, contents
     * and renderer come out. A non-null e marks the load as failed, and onPostExecute then shows
     * the error instead.
     */
    private class Bag {
        lateinit var title: Title
        lateinit var obj: VerticalRenderer
        internal var bookmark: Bookmark? = null
        internal var e: Exception? = null
        lateinit var contents: BookContents
    }

    /**
     * Null until the load task succeeds; the menu dialogs, the menu toggle, bookmarking and
     * configuration handling all check it first.
     */
    private var renderer: VerticalRenderer? = null

    /**
     * Set true after a save attempt and reset in onResume, so when onPause and onDestroy both call
     * bookmark() only the first one saves and shows a toast.
     */
    private var isDoBookmark = false

    /**
     * Created once the book is shown; it is started in onResume and stopped in onPause, and it is
     * also added to the renderer.
     */
    private var dateTimeRenderer: DateTimeRenderer? = null

    /**
     * Receives the font-size dialog's events; it is registered under its key with
     * DialogFragmentBase in onCreate and unregistered in onDestroy.
     */
    internal var fontSizeSettingObserver: Observer = object : Observer {
        override fun key(): String {
            return "font_size_settings"
        }

        // Commit step: unlike the seek and cancel handlers, this one recounts pages and stores the
        // size in settings, so the page count matches the committed size.
        @Subscribe
        fun onFontSizeChanged(event: FontSizeSettingDialog.FontSizeChangedEvent) {
            if (renderer != null && binding.viewSwitcher != null) {
                val newFontSize = event.newFontSize

                renderer!!.mInfo!!.fontSize = newFontSize
                renderer!!.countPages()
                (binding.viewSwitcher.currentView as BookView).clear()

                settings.fontSize = newFontSize
            }
        }

        // Live preview while the slider moves: only the renderer's size changes and the view is
        // cleared so it redraws; nothing is counted or saved.
        @Subscribe
        fun onSeek(event: FontSizeSettingDialog.SeekEvent) {
            if (renderer != null && binding.viewSwitcher != null) {
                renderer!!.mInfo!!.fontSize = event.progress
                (binding.viewSwitcher.currentView as BookView).clear()
            }
        }

        // Restores the size the dialog opened with; no recount is needed because the seek handler
        // never recounted.
        @Subscribe
        fun onCancel(event: FontSizeSettingDialog.CancelEvent) {
            if (renderer != null && binding.viewSwitcher != null) {
                renderer!!.mInfo!!.fontSize = event.oldSize
                (binding.viewSwitcher.currentView as BookView).clear()
            }
        }
    }

    /**
     * Same pattern as the font-size observer, applied to interlinear spacing.
     */
    internal var spaceSizeSettingObserver: Observer = object : Observer {
        override fun key(): String {
            return "space_size_settings"
        }

        // Commits the spacing, recounts pages and stores the value as fontSpaceSize.
        @Subscribe
        fun onSpaceSizeChanged(event: SpaceSizeSettingDialog.SpaceSizeChangedEvent) {
            if (renderer != null && binding.viewSwitcher != null) {
                val newSpaceSize = event.newSpaceSize

                renderer!!.mInfo!!.interLinearSpace = newSpaceSize
                renderer!!.countPages()
                (binding.viewSwitcher.currentView as BookView).clear()

                settings.fontSpaceSize = newSpaceSize
            }
        }

        // Preview only; page count and settings stay as they were.
        @Subscribe
        fun onSeek(event: SpaceSizeSettingDialog.SeekEvent) {
            if (renderer != null && binding.viewSwitcher != null) {
                renderer!!.mInfo!!.interLinearSpace = event.progress
                (binding.viewSwitcher.currentView as BookView).clear()
            }
        }

        // Returns to the spacing the dialog opened with.
        @Subscribe
        fun onCancel(event: SpaceSizeSettingDialog.CancelEvent) {
            if (renderer != null && binding.viewSwitcher != null) {
                renderer!!.mInfo!!.interLinearSpace = event.oldSize
                (binding.viewSwitcher.currentView as BookView).clear()
            }
        }
    }

    /**
     * Order matters here: injection comes first so settings can be read, the title is built before
     * the bookmark lookup that needs its detailURL, and the layout is bound before the progress
     * frame and switcher are used.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        inject(this)
        DialogFragmentBase.register(this, fontSizeSettingObserver)
        DialogFragmentBase.register(this, spaceSizeSettingObserver)
        ContextBus.getContextBus(this).register(this)

        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        if (settings.keepScreenOn) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }

        // 表示する本のデータを設定
        val bundle = intent.extras
        if (bundle != null) {
            title = Title()
            // The title, url, url2, title_data and author_data extras are required; if one of them
            // is missing, the !! throws.
            title!!.title = bundle.getString("title")!!
            title!!.url = bundle.getString("url")!!
            title!!.encode = bundle.getString("encode", "utf-8")
            title!!.detailURL = bundle.getString("url2")!!
            title!!.titleData = bundle.getString("title_data")!!
            title!!.authorData = bundle.getString("author_data")!!
            // Ruby and sub-title fall back to "" when the intent does not carry these keys.
            title!!.titleRuby = bundle.getString(KEY_TITLE_RUBY, "")
            title!!.subTitle = bundle.getString(KEY_SUB_TITLE, "")
            title!!.subTitleRuby = bundle.getString(KEY_SUB_TITLE_RUBY, "")

            this.title = title
            this.setTitle(title!!.title)

            // 読書解析に情報を送信
            AnalyticsMaster.sendReadBook()
        }

        // 以前読んだページを取得
        bookmark = if (title != null) getBookmark(title!!.detailURL) else null
        // A stored bookmark's encoding overrides the intent's, so a book reopens with the encoding
        // it was last read in.
        if (bookmark != null) {
            title!!.encode = bookmark!!.mEncode
        }

        binding = bind(this, R.layout.activity_book_reader) as ActivityBookReaderBinding
        binding.viewSwitcher.isFocusable = true
        binding.viewSwitcher.isClickable = true
        binding.viewSwitcher.isFocusableInTouchMode = true
        // Setting the factory makes the ViewSwitcher create its two children through makeView, so
        // currentView exists on the next line.
        binding.viewSwitcher.setFactory(this)
        binding.viewSwitcher.currentView.requestFocus()

        val progressFrame = findViewById(R.id.progress_frame)
        progressFrame.setBackgroundColor(settings.backgroundColor)

        // The load only starts when a title was read from the extras.
        if (title != null) {
            val bag = Bag()
            bag.title = title!!
            bag.bookmark = bookmark
            load(bag)
        } else {
            // Hides the book and progress bar and reuses the progress text to show the message.
            findViewById(R.id.bookview).visibility = View.GONE
            findViewById(R.id.progress).visibility = View.GONE
            val errorMessage = findViewById(R.id.progressText) as TextView
            errorMessage.text = resources.getString(R.string.book_reader_update_shelf)
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // The action bar starts hidden; onOpenMenu shows and hides it later.
        supportActionBar!!.hide()
    }

    // CHECKSTYLE.OFF MethodName
    override fun onResume() {
        super.onResume()

        // Resets the save guard so the next pause writes the bookmark again.
        this.isDoBookmark = false
        // Null until the load has finished; in that case onPostExecute starts it instead.
        if (dateTimeRenderer != null) {
            dateTimeRenderer!!.start(this)
        }
    }
    // CHECKSTYLE.ON MethodName

    private fun load(bag: Bag) {
        // Progress values are either download progress or -1. The value -1 switches the label to
        // the parsing message.
        object : AsyncTask<Bag, Int, Bag>() {
            /**
             * Forwards BookContents download progress into publishProgress so onProgressUpdate can
             * show it.
             */
            internal var listener: BookContents.OnProgressListener = object : BookContents.OnProgressListener {
                override fun onProgress(progress: Int) {
                    publishProgress(progress)
                }
            }

            override fun doInBackground(vararg params: Bag): Bag {
                binding.progress.max = 10000

                val myBag = params[0]
                val url = myBag.title.url

                try {
                    // If getBookContents returns null, a NullPointerException is stored in the bag
                    // so onPostExecute takes its error path.
                    val bookContents = BookContents.getBookContents(url, myBag.title.encode, listener)
                    if (bookContents != null) {
                        myBag.contents = bookContents

                        // Sent before parsing starts so the label changes to the parsing message.
                        publishProgress(-1)
                        myBag.obj = VerticalRenderer(This())

                        // The parser fills the renderer through its HTMLParserCallback.
                        parseHTML(myBag.contents.mHtml, myBag.obj)

                        // Restores the position on two levels. The renderer's begin position
                        // selects a block, and the block's own begin position is the offset inside
                        // it. bookmark(renderer) saves both values the same way.
                        if (myBag.bookmark != null) {
                            myBag.obj.setBeginPos(myBag.bookmark!!.mBeginPos)
                            val block = myBag.obj.getBlock(myBag.bookmark!!.mBeginPos)
                            block.setBeginPos(myBag.bookmark!!.mTextBlockBeginPos)
                        }

                        // Applies the stored font, colors and spacing before the renderer is
                        // shown.
                        this@BookReaderActivity.initTextInfo(myBag.obj)

                    } else {
                        myBag.e = NullPointerException()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()

                    myBag.e = e
                }

                return myBag
            }

            /**
             * Example: a value of 5000 fills the bar to half of its 10000 maximum; -1 only changes
             * the text.
             */
            override fun onProgressUpdate(vararg values: Int?) {
                if (values[0] == -1) {
                    binding.progressText.text = resources.getString(R.string.book_reader_parsing)
                } else {
                    binding.progress.progress = values[0]!!
                }
            }

            // CHECKSTYLE.OFF MethodName
            override fun onPostExecute(bag: Bag?) {
                // Skips all UI work when the activity is already finishing by the time the task
                // ends.
                if (!this@BookReaderActivity.isFinishing) {
                    // Error path: logs the exception to Crashlytics and replaces the reader with
                    // the parse-error message.
                    if (bag!!.e != null) {
                        Crashlytics.logException(bag.e)

                        findViewById(R.id.bookview).visibility = View.GONE
                        findViewById(R.id.progress).visibility = View.GONE
                        val errorMessage = findViewById(R.id.progressText) as TextView
                        errorMessage.text = resources.getString(R.string.book_reader_parse_error)
                    } else {
                        if (bag.obj != null) {
                            // Once the field is set, the guarded menu actions and bookmarking
                            // become active.
                            renderer = bag.obj

                            findViewById(R.id.progress_frame).visibility = View.GONE

                            if (binding.viewSwitcher.currentView != null) {
                                (binding.viewSwitcher.currentView as BookView).setTextObject(renderer)
                                binding.viewSwitcher.currentView.invalidate()
                            }

                            // The clock is scaled to the display and reports to this activity, so
                            // its redraw requests reach invalidateRenderer.
                            dateTimeRenderer = DateTimeRenderer(Util.getDisplayScale(This()))
                            dateTimeRenderer!!.start(This() as RendererObserver)
                            renderer!!.addRenderer(dateTimeRenderer!!)
                        }
                    }
                }
            }
            // CHECKSTYLE.ON MethodName
        }.execute(bag)
    }

    /**
     * Redraw request from a renderer: clearing the current BookView makes it draw again. If the
     * view is missing, the NullPointerException is logged and the activity closes.
     */
    override fun invalidateRenderer() {
        if (!this.isFinishing) {
            try {
                (binding.viewSwitcher.currentView as BookView).clear()
            } catch (e: NullPointerException) {
                Crashlytics.logException(e)
                finish()
            }

        }
    }

    /**
     * Runs on the load task's thread before the renderer is published. Font choice: with no stored
     * name, the bundled default is used; IPA and ORADANO load from the assets. Any other
     * non-default name is used only when the SD card is reachable and the file at fontPath exists.
     * Otherwise the renderer keeps its own font.
     */
    private fun initTextInfo(renderer: VerticalRenderer) {
        renderer.mInfo!!.fontSize = settings.fontSize
        renderer.mInfo!!.backgroundColor = settings.backgroundColor
        renderer.mInfo!!.fontColor = settings.fontColor

        val fontName = settings.defaultFontName
        if (fontName != null) {
            val fontPath = settings.fontPath
            if (Settings.FONT_NAME_IPA == fontName) {
                renderer
                        .mInfo!!
                        .setFontFromAssets(this, FontUtils.DEFAULT_FONT_NAME, true)
            } else if (Settings.FONT_NAME_ORADANO == fontName) {
                renderer
                        .mInfo!!
                        .setFontFromAssets(this, FontUtils.FONT_ORADANO, true)
            } else if (Settings.FONT_NAME_DEFAULT != fontName && SdCardManager.canAccessSDCard() && File(fontPath).exists()) {
                renderer
                        .mInfo!!
                        .setFont(fontPath!!, settings.fontName == settings.availableFonts[1])
            }
        } else {
            renderer.mInfo!!.setFontFromAssets(this, FontUtils.DEFAULT_FONT_NAME, true)
        }

        renderer.mInfo!!.interLinearSpace = settings.rubySize
    }

    /**
     * Saves the position before the clock stops and before super.onPause.
     */
    override fun onPause() {
        bookmark()

        if (dateTimeRenderer != null) {
            dateTimeRenderer!!.stop()
        }

        super.onPause()
    }

    /**
     * When the renderer is still null nothing is saved, but the guard flag is still set.
     */
    private fun bookmark() {
        if (!this.isDoBookmark) {
            if (this.renderer != null) {
                if (bookmark(this.renderer!!)) {
                    Toast.makeText(this, R.string.book_reader_bookmark_success, Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(this, R.string.book_reader_bookmark_failed, Toast.LENGTH_SHORT).show()
                }
            }
            this.isDoBookmark = true
        }
    }

    /**
     * Removes both switcher children and clears BookView's shared state. It is used on destroy and
     * before the views are rebuilt after a configuration change.
     */
    private fun clearViews() {
        binding.viewSwitcher.removeAllViews()
        BookView.clearAll()
    }

    // CHECKSTYLE.OFF MethodName
    override fun onDestroy() {
        // Unregisters first so that no dialog or bus event reaches the activity during teardown.
        // bookmark() then saves only if onPause has not already done so.
        DialogFragmentBase.unregister(this, fontSizeSettingObserver)
        DialogFragmentBase.unregister(this, spaceSizeSettingObserver)
        ContextBus.getContextBus(this).unregister(this)

        bookmark()
        clearViews()
        System.gc()

        super.onDestroy()
    }
    // CHECKSTYLE.ON MethodName

    private fun bookmark(renderer: VerticalRenderer): Boolean {
        // Creates the bookmark keyed by detailURL when none exists. It then copies in the
        // position, book identity, encoding, current time and read rate. The result of
        // saveCacheOld decides which toast is shown.
        if (bookmark == null) {
            bookmark = Bookmark(title!!.detailURL)
        }

        bookmark!!.setContentsUrl(title!!.url)
        bookmark!!.mBeginPos = this.renderer!!.beginPos
        // Stores the offset inside the block at the saved begin position, which is the same pair
        // that load() restores.
        bookmark!!.mTextBlockBeginPos = this.renderer!!
                .getBlock(bookmark!!.mBeginPos)
                .beginPos
        bookmark!!.mTitle = title!!.titleData
        bookmark!!.mAuthor = title!!.authorData
        bookmark!!.mEncode = title!!.encode
        bookmark!!.mDate = System.currentTimeMillis()
        bookmark!!.mRead = this.renderer!!.readRate
        bookmark!!.setTitleRuby(title!!.titleRuby)
        bookmark!!.setSubTitle(title!!.subTitle)
        bookmark!!.setSubTitleRuby(title!!.subTitleRuby)

        return CacheManager.saveCacheOld(bookmark!!)
    }

    override fun makeView(): View {
        // Each view receives the switcher it belongs to.
        return BookView(this@BookReaderActivity, binding.viewSwitcher)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)

        // Adds six items whose ids come from the companion; onOptionsItemSelected matches on those
        // ids.
        menu.add(Menu.NONE,
                SET_FONT_SIZE,
                Menu.NONE,
                R.string.book_reader_fontSize).setIcon(android.R.drawable.ic_menu_zoom)
        menu.add(Menu.NONE,
                SET_FONT_SPACE_SIZE,
                Menu.NONE,
                R.string.book_reader_spaceSize).setIcon(2130837658)
        menu.add(Menu.NONE,
                SET_FONT_COLOR,
                Menu.NONE,
                R.string.book_reader_fontColor).setIcon(android.R.drawable.ic_menu_sort_alphabetically)
        menu.add(Menu.NONE,
                SET_BACKGROUND_COLOR,
                Menu.NONE,
                R.string.book_reader_backgroundColor).setIcon(android.R.drawable.ic_menu_gallery)
        menu.add(Menu.NONE,
                LAND_OR_PORT,
                Menu.NONE,
                R.string.book_reader_landOrPort).setIcon(android.R.drawable.ic_menu_always_landscape_portrait)
        menu.add(Menu.NONE,
                ENCODING,
                Menu.NONE,
                R.string.book_reader_encoding).setIcon(android.R.drawable.ic_menu_view)

        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        super.onOptionsItemSelected(item)

        val id = item.itemId
        // Dispatches on the item id; the method returns true whatever the id, so the selection
        // counts as handled.
        if (id == PAGE_JUMP) {
            this.pageJump()
        } else if (id == LAND_OR_PORT) {
            this.rotate()
        } else if (id == SET_FONT_SIZE) {
            this.showFontSizeSetting()
        } else if (id == SET_FONT_SPACE_SIZE) {
            this.showSpaceSizeSetting()
        } else if (id == SET_FONT_COLOR) {
            this.setFontColor()
        } else if (id == SET_BACKGROUND_COLOR) {
            this.setBackgroundColor()
        } else if (id == ENCODING) {
            this.encodingSetting()
        }

        return true
    }

    private fun showFontSizeSetting() {
        // Opens with the stored size; before the renderer is loaded it shows a please-wait toast
        // instead.
        if (this.renderer != null) {
            val dialog = FontSizeSettingDialog.newInstance(settings.fontSize)
            dialog.show(supportFragmentManager, FontSizeSettingDialog.TAG)
        } else {
            Toast.makeText(this@BookReaderActivity, "表示準備中です。しばらくお待ち下さい。", Toast.LENGTH_SHORT).show()
        }
    }

    private fun showSpaceSizeSetting() {
        if (this.renderer != null) {
            // Opens with settings.rubySize, the same value that initTextInfo puts into
            // interLinearSpace.
            val dialog = SpaceSizeSettingDialog.newInstance(settings.rubySize)
            dialog.show(supportFragmentManager, SpaceSizeSettingDialog.TAG)
        } else {
            Toast.makeText(this@BookReaderActivity, "表示準備中です。しばらくお待ち下さい。", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Shows the current encoding and a spinner of choices. Picking the same encoding does nothing.
     * A different one deletes the cached contents for the URL, so the next load downloads them
     * again, and restarts the activity with the same extras.
     */
    private fun encodingSetting() {
        val builder = AlertDialog.Builder(this)
        val inflater = layoutInflater
        val view = inflater.inflate(R.layout.encoding_setting, null)

        val kind = view.findViewById(R.id.encoding_kind) as TextView
        kind.text = title!!.encode

        val encodingList = view.findViewById(R.id.encoding_list) as Spinner

        builder
                .setTitle(R.string.book_reader_encoding)
                .setPositiveButton("OK") { dialog, which ->
                    val selectEncode = encodingList.selectedItem as String
                    if (title!!.encode != selectEncode) {
                        // Updated before finish, so the bookmark saved on pause records the new
                        // encoding, which the new instance's onCreate prefers over the intent.
                        title!!.encode = selectEncode

                        // 本文Cacheを破棄
                        val url = title!!.url
                        val contents = BookContents(url)
                        CacheManager.deleteCache(contents)

                        // このActivityを終了して再起動
                        val intent = Intent(This(), BookReaderActivity::class.java)
                        intent.putExtra("title", title!!.title)
                        intent.putExtra("url", title!!.url)
                        intent.putExtra("url2", title!!.detailURL)
                        intent.putExtra("encode", title!!.encode)
                        intent.putExtra("title_data", title!!.titleData)
                        intent.putExtra("author_data", title!!.authorData)
                        intent.putExtra(KEY_TITLE_RUBY, title!!.titleRuby)
                        intent.putExtra(KEY_SUB_TITLE, title!!.subTitle)
                        intent.putExtra(KEY_SUB_TITLE_RUBY, title!!.subTitleRuby)
                        this@BookReaderActivity.startActivity(intent)
                        this@BookReaderActivity.finish()
                    }
                }
                .setNegativeButton("キャンセル") { dialog, which -> dialog.dismiss() }
                .setView(view)
                .create()
                .show()
    }

    /**
     * Toggles between portrait and landscape; any other current orientation leaves the request
     * unchanged.
     */
    private fun rotate() {
        Log.d(TAG, "config change")

        val conf = this.resources.configuration
        if (conf.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else if (conf.orientation == Configuration.ORIENTATION_PORTRAIT) {
            this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
    }

    private fun setFontColor() {
        // Only when the result is RESULT_OK is the picked color stored, pushed into the renderer
        // and the view cleared so it redraws; a cancelled picker changes nothing.
        startActivityForResult(ColorPickerActivity.createIntent(this@BookReaderActivity,
                "- 文字色選択 -",
                settings.fontColor),
                REQUEST_FONT_COLOR) { resultCode, data ->
            if (resultCode == Activity.RESULT_OK) {
                val color = ColorPickerActivity.getColor(data)
                settings.fontColor = color

                renderer!!.mInfo!!.fontColor = color

                (binding.viewSwitcher.currentView as BookView).clear()
            }
        }
    }

    private fun setBackgroundColor() {
        // Same flow as setFontColor, for the background color.
        startActivityForResult(ColorPickerActivity.createIntent(this@BookReaderActivity,
                "- 背景色選択 -",
                settings.backgroundColor),
                REQUEST_BACKGROUND_COLOR) { resultCode, data ->
            if (resultCode == Activity.RESULT_OK) {
                val color = ColorPickerActivity.getColor(data)
                settings.backgroundColor = color

                renderer!!.mInfo!!.backgroundColor = color

                (binding.viewSwitcher.currentView as BookView).clear()
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Only runs once a book is loaded.
        if (this.renderer != null) {
            val height = window.decorView.height
            val width = window.decorView.width

            // 新しい比率
            val rect = renderer!!.mInfo!!.rect
            // t is the gap between the window and the old rect along the height, or along the
            // width when that gap is zero. Example: rect right 1080, bottom 1800, window 1080 wide
            // and 1920 high gives t = 120. Then bottom = 1080 - 120 = 960 and right = 120 + 1800 =
            // 1920, so the bounds become 1920 by 960.
            var t = height - rect!!.bottom
            if (t == 0) {
                t = width - rect.right
            }
            val bottom = rect.right - t
            val right = t + rect.bottom

            this.renderer!!.setBounds(Rect(0, 0, right, bottom))
            Log.d(TAG, "onCofigurationChanged:" + renderer!!.mInfo!!.rect)

            // Viewを作りなおす
            clearViews()

            // Rebuilds the switcher's two children; only the first one, which becomes current,
            // gets the renderer.
            var view: BookView

            view = makeView() as BookView
            view.setTextObject(renderer)
            binding.viewSwitcher.addView(view)

            view = makeView() as BookView
            binding.viewSwitcher.addView(view)
        }
    }

    // CHECKSTYLE.OFF MethodName
    fun parseHTML(result: String?, callback: HTMLParserCallback) {
        // Drops everything before the first "<html" (or uppercase "<HTML") and removes "<!R>"
        // markers before handing the text to HTMLParser. Null input does nothing.
        if (result != null) {
            var htmlIndex = result.indexOf("<html")
            if (htmlIndex == -1) {
                htmlIndex = result.indexOf("<HTML")
            }

            var content = result.substring(htmlIndex)

            // <!R>を除去
            content = content.replace("<!R>", "")

            HTMLParser.parse(content, callback)
        }
    }
    // CHECKSTYLE.ON

    private fun getBookmark(detailUrl: String): Bookmark? {
        // 栞を取得
        var bookmark: Bookmark? = Bookmark(detailUrl)

        // Looks the cached entry up by the name derived from detailUrl. It returns null when
        // nothing is cached, and when loading fails it also deletes the entry so the next open
        // starts fresh.
        val name = bookmark!!.name
        if (CacheManager.hasCacheOld(name)) {
            if (!CacheManager.loadCacheOld(bookmark)) {
                CacheManager.deleteCache(bookmark)
                bookmark = null
            }
        } else {
            bookmark = null
        }

        return bookmark
    }

    private fun pageJump() {
        // Treats a page count of 0 as not yet counted and counts only then.
        if (renderer!!.pageCount == 0) {
            renderer!!.countPages()
        }
    }

    private fun updateSeekText() {
        // Shows current page over total, for example "30/200".
        binding.pageJumpSeekText.text = StringBuilder()
                .append(renderer!!.currentPage)
                .append("/")
                .append(renderer!!.pageCount)
                .toString()
    }

    // CHECKSTYLE.OFF MethodName
    private fun preparePageJump() {
        // Counts pages if needed, then lays the seek bar out reversed: progress = max -
        // currentPage, so the left end stands for the last page.
        if (renderer!!.pageCount == 0) {
            renderer!!.countPages()
        }

        binding.pageJumpSeek.max = renderer!!.pageCount
        updateSeekText()
        // Progress is set before the listener is attached, so this initial value triggers no page
        // jump.
        binding.pageJumpSeek.progress = binding.pageJumpSeek.max - renderer!!.currentPage
        binding.pageJumpSeek.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // なにもしない
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                // なにもしない
            }

            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Steps one page at a time toward the target. Example: with 200 pages and page 30
                // current, the bar starts at 170. Dragging it to 150 gives newPos 50, and 0..19
                // runs nextPage 20 times. When the target equals the current page, both ranges are
                // empty.
                val newPos = seekBar.max - progress
                val currentPos = renderer!!.currentPage
                if (newPos > currentPos) {
                    for (i in 0..newPos - currentPos - 1) {
                        renderer!!.nextPage()
                    }
                } else {
                    for (i in 0..currentPos - newPos - 1) {
                        renderer!!.prevPage()
                    }
                }

                (binding.viewSwitcher.currentView as BookView).clear()
                updateSeekText()
            }
        })
    }
    // CHECKSTYLE.ON MethodName

    @Subscribe
    fun onOpenMenu(event: OpenMenuEvent) {
        // Toggles the action bar together with the page-jump frame; this is ignored until a book
        // is loaded. Before showing, the seek bar is refreshed for the current page.
        if (this.renderer != null) {
            val actionBar = supportActionBar
            if (actionBar!!.isShowing) {
                actionBar.hide()

                binding.pageJumpFrame.visibility = View.GONE
            } else {
                actionBar.show()
                preparePageJump()

                binding.pageJumpFrame.visibility = View.VISIBLE
            }
        }
    }

    @Subscribe
    fun onPageChange(event: PageChangeEvent) {
        // Turning a page hides the action bar and page-jump frame if they are showing.
        val actionBar = supportActionBar
        if (actionBar!!.isShowing) {
            actionBar.hide()

            binding.pageJumpFrame.visibility = View.GONE
        }
    }

    companion object {
        private val TAG = BookReaderActivity::class.java.simpleName

        /**
         * Extra keys shared by createIntent, encodingSetting and onCreate; a change here must be
         * made in all three places.
         */
        private val KEY_TITLE_RUBY = "titleRuby"
        private val KEY_SUB_TITLE = "subTitle"
        private val KEY_SUB_TITLE_RUBY = "subTitleRuby"

        /**
         * Request codes passed with the two color-picker launches.
         */
        val REQUEST_FONT_COLOR = 17
        val REQUEST_BACKGROUND_COLOR = 18

        // menu id
        private val LAND_OR_PORT = 4
        /**
         * Menu ids must stay distinct because onOptionsItemSelected tells items apart only by
         * these values.
         */
        private val SET_FONT_SIZE = 5
        private val SET_FONT_SPACE_SIZE = 8
        private val SET_FONT_COLOR = 6
        private val SET_BACKGROUND_COLOR = 7
        private val PAGE_JUMP = 9
        private val ENCODING = 10

        /**
         * Builds the extras that onCreate reads. The display title joins author and work, for
         * example author "A" and title "B" give "A - [B]". url is the contents address, and url2
         * is the detail address that keys the bookmark.
         */
        fun createIntent(context: Context, authorCard: AuthorCard, bookDetail: BookDetail): Intent {
            val intent = Intent(context, BookReaderActivity::class.java)
            intent.putExtra("title", authorCard.name + " - [" + bookDetail.title + "]")
            intent.putExtra("url", bookDetail.contentsUrl)
            intent.putExtra("url2", bookDetail.url)
            intent.putExtra("encode", bookDetail.encoding)
            intent.putExtra("title_data", bookDetail.title)
            intent.putExtra("author_data", authorCard.name)
            intent.putExtra(KEY_TITLE_RUBY, bookDetail.titleRuby)
            intent.putExtra(KEY_SUB_TITLE, bookDetail.subTitle)
            intent.putExtra(KEY_SUB_TITLE_RUBY, bookDetail.subTitleRuby)
            return intent
        }
    }
}
