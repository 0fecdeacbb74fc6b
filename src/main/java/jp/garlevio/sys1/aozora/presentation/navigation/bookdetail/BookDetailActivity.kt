/*
 * Shows the detail screen for one book, identified by a URL passed in the launch intent. It loads
 * that book through an injected presenter each time the screen resumes and renders what the
 * presenter hands back. The presenter drives the view through showProgress, showError, showContent
 * and showImpression. The activity only fills widgets, builds author, Wikipedia and
 * classification-tag views plus an impression preview, and opens the reader, impression, category
 * and edit screens from clicks. The URL and push flag are read lazily from the intent extras, and
 * a missing or wrongly typed value throws.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.bookdetail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.google.firebase.crashlytics.FirebaseCrashlytics

import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.ads.AdManager
import jp.garlevio.sys1.aozora.databinding.ActivityBookDetailBinding
import jp.garlevio.sys1.aozora.databinding.CardWikipediaBinding
import jp.garlevio.sys1.aozora.domain.classification.Classification
import jp.garlevio.sys1.aozora.domain.value.BookInfo
import jp.garlevio.sys1.aozora.legacy.models.proxy.ImpressionInfoProxy
import jp.garlevio.sys1.aozora.legacy.tools.NDC
import jp.garlevio.sys1.aozora.legacy.tools.analytics.AnalyticsMaster
import jp.garlevio.sys1.aozora.legacy.ui.bookimpressions.BookImpressionsActivity
import jp.garlevio.sys1.aozora.legacy.ui.bookimpressions.BookImpressionsActivityArgs
import jp.garlevio.sys1.aozora.presentation.navigation.bookreader.BookReaderActivity
import jp.garlevio.sys1.aozora.presentation.navigation.categorysmall.SmallCategoryActivity
import jp.garlevio.sys1.aozora.presentation.navigation.editimpression.EditImpressionActivity
import jp.garlevio.sys1.aozora.presentation.util.TimeUtils
import jp.garlevio.sys1.aozora.presentation.util.Util
import jp.garlevio.sys1.aozora.presentation.util.bind
import jp.garlevio.sys1.aozora.presentation.util.extensions.truncate
import jp.garlevio.sys1.aozora.presentation.util.extensions.typeFaceText
import jp.garlevio.sys1.aozora.presentation.view.adapters.ImpressionPreViewAdapter
import jp.garlevio.sys1.aozora.presentation.view.creators.AuthorCardCreator

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * Implements the presenter's view contract. Each show method may run more than once per instance,
 * because loading repeats on every resume.
 */
class BookDetailActivity : AppCompatActivity(), BookDetailContract.View {
    companion object {
        const val INTENT_URL_KEY = "url"
        const val INTENT_FROM_PUSH = "from_push"

        /**
         * Keys the detail screen by the book's bookmarkUrl and leaves fromPush at its default of
         * false.
         */
        fun createIntent(context: Context, book: BookInfo): Intent {
            FirebaseCrashlytics.getInstance().log("create intent BookDetailActivity bookmarkUrl=${book.bookmarkUrl}")
            return createIntent(context, book.bookmarkUrl)
        }

        /**
         * FLAG_ACTIVITY_NEW_TASK lets the intent be started from a non-activity context such as a
         * notification handler. Android requires that flag for such starts.
         */
        fun createIntent(context: Context, url: String, fromPush: Boolean = false): Intent {
            FirebaseCrashlytics.getInstance().log("create intent BookDetailActivity url=$url, fromPush=$fromPush")
            // Logs every frame of the caller's stack as its own Crashlytics entry, so a crash
            // report shows which code path launched this screen.
            Thread.currentThread().stackTrace.forEach {
                FirebaseCrashlytics.getInstance().log(it.toString())
            }
            return Intent(context, BookDetailActivity::class.java)
                .also {
                    it.putExtra(INTENT_URL_KEY, url)
                    it.putExtra(INTENT_FROM_PUSH, fromPush)
                    it.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
        }
    }

    /**
     * Passes this activity into Koin's factory so the presenter can call back into the View
     * methods below.
     */
    private val presenter: BookDetailContract.Presenter by inject { parametersOf(this) }
    private val adManager: AdManager by inject()
    /**
     * The adapter receives lifecycleScope, tying any work it launches to this activity's
     * lifecycle.
     */
    private val impressionViewAdapter: ImpressionPreViewAdapter by inject { parametersOf(lifecycleScope) }
    private val analyticsMaster: AnalyticsMaster by inject()

    /**
     * First read happens in onResume's log line. If the extras are absent, let sees null, which
     * fails the String check and throws IllegalArgumentException.
     */
    private val url: String by lazy {
        intent.extras?.get(INTENT_URL_KEY).let {
            if (it !is String) {
                throw IllegalArgumentException("Extras don't have a value specified by key $INTENT_URL_KEY")
            } else {
                it
            }
        }
    }

    /**
     * Read in onCreate, so an intent built without this Boolean extra fails there. Intents from
     * createIntent always include it.
     */
    private val fromPush: Boolean by lazy {
        intent.extras?.get(INTENT_FROM_PUSH).let {
            if (it !is Boolean) {
                throw IllegalArgumentException("Extras don't have a value specified by key $INTENT_FROM_PUSH")
            } else {
                it
            }
        }
    }

    /**
     * First touched by setSupportActionBar in onCreate, so the layout is bound before any other
     * view access.
     */
    private val binding: ActivityBookDetailBinding by lazy {
        bind<ActivityBookDetailBinding>(R.layout.activity_book_detail)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setTitle("作品詳細")
        }

        // Retry repeats the same load that onResume performs.
        binding.retryButton.setOnClickListener {
            presenter.loadBookDetail(url)
        }

        // Runs in onCreate rather than onResume, so it is sent once per activity creation and not
        // on every return to the screen.
        if (fromPush) {
            analyticsMaster.sendOpenBookDetailFromPush()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.book_detail_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Sharing is left to the presenter. Any other item returns false so the framework's
            // default handling applies.
            R.id.action_share -> {
                presenter.onClickShare()
                true
            }
            else -> false
        }
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    override fun onResume() {
        super.onResume()
        FirebaseCrashlytics.getInstance().log("BookDetailActivity onResume url=$url")
        // This is the only initial load. onCreate does not load, so coming back from the reader or
        // any other screen refetches the detail.
        presenter.loadBookDetail(url)
    }

    /**
     * Up simply finishes this activity instead of navigating to a declared parent.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /**
     * Swaps the loading panel for the loaded one and empties cardContainer first, so repeated
     * calls do not stack duplicate cards. The trailing Unit makes the with block return Unit, as
     * the override requires.
     */
    override fun showContent(viewModel: BookDetailViewModel) = with(binding) {
        loaded.visibility = View.VISIBLE
        loading.visibility = View.GONE
        cardContainer.removeAllViews()

        viewModel.bookDetail?.let { bookDetail ->
            title.typeFaceText(bookDetail.title)
            titleRuby.typeFaceText(bookDetail.titleRuby)

            // A subtitle made of the literal text "null" is treated the same as an empty one and
            // hidden together with its ruby.
            if (!TextUtils.isEmpty(bookDetail.subTitle) && bookDetail.subTitle != "null") {
                subTitle.typeFaceText(bookDetail.subTitle)
                subTitleRuby.typeFaceText(bookDetail.subTitleRuby)
            } else {
                subTitle.visibility = View.GONE
                subTitleRuby.visibility = View.GONE
            }

            if (TextUtils.isEmpty(bookDetail.bookDescription)) {
                about.visibility = View.GONE
            } else {
                about.visibility = View.VISIBLE
                about.typeFaceText(bookDetail.bookDescription)
            }
        }

        // Without a summary, the divider and the whole description block are hidden along with the
        // text.
        viewModel.summary?.let {
            description.visibility = View.VISIBLE
            description.typeFaceText(it.summary)
        } ?: run {
            description.visibility = View.GONE
            bookCardDivider.root.visibility = View.GONE
            bookDescriptionLayout.visibility = View.GONE
        }

        // The safe call makes the receiver null when bookInfo is null, and isNullOrEmpty covers
        // that case. HTML line breaks become newlines, and the text is cut by truncate(500).
        viewModel.bookInfo?.firstAppearance.apply {
            if (isNullOrEmpty()) {
                first.visibility = View.GONE
            } else {
                first.typeFaceText(replace("<br>", "\n").truncate(500))
                first.visibility = View.VISIBLE
            }
        }

        // The not-null assertion throws if the presenter delivers no bookInfo. A readTime of 0 or
        // less hides the row.
        viewModel.bookInfo!!.readTime.apply {
            if (this > 0) {
                readTime.visibility = View.VISIBLE
                readTime.typeFaceText("分量：約${TimeUtils.toString(this)}")
            } else {
                readTime.visibility = View.GONE
            }
        }


        viewModel.bookInfo!!.let {
            initializeTag(it)
        }

        startRead.setOnClickListener {
            startRead(viewModel)
        }

        // Writing an impression is offered only when the view model carries a bookmark.
        if (viewModel.bookmark == null) {
            writeImpression.visibility = View.GONE
        } else {
            writeImpression.visibility = View.VISIBLE
            writeImpression.setOnClickListener {
                startActivity(
                    EditImpressionActivity.createIntent(
                        this@BookDetailActivity, viewModel.bookInfo!!,
                        viewModel.bookDetail!!.authorCards, viewModel.bookDetail!!.bookDescription
                    )
                )
            }
        }

        // One LayoutParams instance with a card_margin top margin is reused for every card added
        // below.
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.topMargin = resources.getDimensionPixelSize(R.dimen.card_margin)

        // Card order in the container is: author cards, then the book's Wikipedia card, then one
        // Wikipedia card per author that has a link.
        viewModel.bookDetail?.authorCards?.forEach { card ->
            AuthorCardCreator.create(this@BookDetailActivity, card).let {
                cardContainer.addView(it, params)
            }
        }

        // Throws if bookDetail is null, even though the earlier steps tolerate null.
        viewModel.bookDetail!!.apply {
            if (!TextUtils.isEmpty(bookWikipediaLink)) {
                val binding = CardWikipediaBinding.inflate(LayoutInflater.from(this@BookDetailActivity), null, false)
                binding.text.typeFaceText(getString(R.string.wikipedia_link_book, viewModel.bookDetail!!.title))
                binding.root.setOnClickListener {
                    Util.openUrl(this@BookDetailActivity, viewModel.bookDetail!!.bookWikipediaLink)
                }
                cardContainer.addView(binding.root, params)
            }
        }

        // Unlike the book link, opening an author's Wikipedia page also reports the author name to
        // analytics.
        viewModel.bookDetail?.authorCards?.forEach { authorCard ->
            if (!TextUtils.isEmpty(authorCard.wikipediaLink)) {
                val binding = CardWikipediaBinding.inflate(LayoutInflater.from(this@BookDetailActivity), null, false)
                binding.text.typeFaceText(getString(R.string.wikipedia_link_author, authorCard.name))
                binding.root.setOnClickListener {
                    analyticsMaster.sendOpenAuthorWikipediaLink(authorCard.name)
                    Util.openUrl(this@BookDetailActivity, authorCard.wikipediaLink)
                }
                cardContainer.addView(binding.root, params)
            }
        }

        // The AdManager decides whether the footer ad is shown. The ad is initialised only when
        // that check passes.
        if (adManager.shouldShowFooterAd(this@BookDetailActivity, binding.adFrame.ad)) {
            adManager.initAd(binding.adFrame.ad, AdManager.AdUnit.BookDetailFooter)
        }

        Unit
    }

    /**
     * Only the spinner is hidden. The loading panel stays visible and shows the error text with
     * the retry button.
     */
    override fun showError(e: Exception) {
        binding.progress.visibility = View.GONE
        binding.text.setText(R.string.load_error)
        binding.retryButton.visibility = View.VISIBLE
    }

    /**
     * Clears the impression area and hides its spinner, then previews only the first impression,
     * if there is one. A "see everyone's impressions" card always follows the preview.
     */
    override fun showImpression(viewModel: BookDetailViewModel) {
        binding.impressionContainer.removeAllViews()
        binding.impressionProgress.visibility = View.GONE

        viewModel.impressionPage?.impressions?.firstOrNull()?.let { impression ->
            impressionViewAdapter.clear()
            // The adapter is reset to hold exactly this one item, so getView(0, ...) below renders
            // it. BookInfo.empty() is passed in place of the book's own info.
            impressionViewAdapter.add(ImpressionInfoProxy(BookInfo.empty(), impression, null))
            val view = impressionViewAdapter.getView(0, null, binding.impressionContainer)
            binding.impressionContainer.addView(view)
            binding.impressionContainer.visibility = View.VISIBLE
        }

        // Reuses the Wikipedia card layout for the link to the full impressions list, with side
        // margins from card_side_margin.
        val view = View.inflate(this, R.layout.card_wikipedia, null)
        val params =
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.rightMargin = resources.getDimensionPixelSize(R.dimen.card_side_margin)
        params.leftMargin = params.rightMargin
        view.findViewById<TextView>(R.id.text).apply {
            typeFaceText("みんなの感想を見る")
        }

        view.setOnClickListener {
            // Clicks are ignored until both bookInfo and bookDetail are available.
            val bookInfo = viewModel.bookInfo ?: return@setOnClickListener
            val bookDetail = viewModel.bookDetail ?: return@setOnClickListener
            val args = BookImpressionsActivityArgs.Builder(
                bookInfo,
                bookDetail.authorCards.toTypedArray(),
                bookDetail.bookDescription
            )
                .build()
            // The built args are copied into the intent extras only when toBundle returns a
            // bundle.
            startActivity(Intent(this, BookImpressionsActivity::class.java).apply {
                args.toBundle()?.let {
                    putExtras(it)
                }
            })
        }
        binding.impressionContainer.addView(view, params)
    }

    /**
     * Resets the loading panel, which showError may have changed, by restoring the spinner and
     * loading text and hiding retry.
     */
    override fun showProgress() {
        binding.loading.visibility = View.VISIBLE
        binding.progress.visibility = View.VISIBLE
        binding.loaded.visibility = View.GONE
        binding.text.setText(R.string.loading)
        binding.retryButton.visibility = View.GONE
    }

    /**
     * Opens the reader with the first author card, the detail, and the book's textUrl, using
     * request code 100. Nothing happens if bookDetail is null.
     */
    private fun startRead(model: BookDetailViewModel) {
        model.bookDetail?.let { bookDetail ->
            startActivityForResult(
                BookReaderActivity.createIntent(
                    this, bookDetail.authorCards[0], bookDetail,
                    model.bookInfo!!, model.bookInfo!!.textUrl
                ),
                100
            )
        }
    }

    /**
     * Rebuilds the tag row from bookInfo.classNumber and leaves it empty when that value is empty.
     * For example, "NDC 913 K914" yields the entries "913" and "K914", and each entry is shown as
     * the text that NDC.convert returns.
     */
    private fun initializeTag(bookInfo: BookInfo) {
        val marginSize = resources.getDimensionPixelSize(R.dimen.tag_margin)

        binding.tags.removeAllViews()
        val classification = bookInfo.classNumber
        if (TextUtils.isEmpty(classification)) {
            return
        }
        // Trailing empty entries are dropped, as with Java's String.split
        val classificationNums = classification.replace("NDC ", "").split(" ".toRegex())
            .dropLastWhile { it.isEmpty() }.toTypedArray()

        // Only the first tag has no left margin. Each later tag is indented by tag_margin from the
        // previous one.
        classificationNums.forEachIndexed { i, number ->
            val converted = NDC.convert(number)
            val tag = if (i == 0) {
                addTag(binding.tags, converted)
            } else {
                addTagWithMargin(binding.tags, converted, marginSize)
            }
            tag.setOnClickListener {
                // The category id drops every "K", so "K914" opens category "914", labelled with
                // the converted text.
                startActivity(SmallCategoryActivity.createIntent(this, Classification.withId(number.replace("K", ""), converted)))
            }
        }
    }

    /**
     * Returns the inflated TextView via apply so the caller can attach a click listener. The view
     * is added with the layout's default params.
     */
    private fun addTag(layout: ViewGroup, text: String) = (View.inflate(this, R.layout.view_tag, null) as TextView).apply {
        this.text = text
        layout.addView(this)
    }

    /**
     * Same as addTag, but gives the view explicit wrap-content params with the given left margin.
     */
    private fun addTagWithMargin(layout: ViewGroup, text: String, marginLeft: Int) =
        (View.inflate(this, R.layout.view_tag, null) as TextView).apply {
            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.leftMargin = marginLeft
            this.text = text
            layout.addView(this, params)

        }

}
