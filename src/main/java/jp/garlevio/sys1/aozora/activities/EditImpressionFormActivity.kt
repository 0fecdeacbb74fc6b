/*
 * Shows a book's title card and a form where the user writes an impression of that book: body
 * text, star rating and a spoiler flag. onCreate parses the book from JSON in the intent, then
 * loads the user-with-token and the user's stored impression, showing progress until the stream
 * completes and then building the form in setupUi. Saving and the options menu are delegated to
 * the injected helper. The save and preview buttons both call saveImpression, and onPause also
 * saves when the helper allows it and both rating and body are filled. createIntent builds the
 * extras this activity reads.
 */
package jp.garlevio.sys1.aozora.activities

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast

import com.jakewharton.rxbinding.view.RxView
import com.jakewharton.rxbinding.widget.RxTextView
import com.miderix.aozora.api.api.model.BookInfo
import com.miderix.aozora.api.api.model.Impression
import com.miderix.aozora.api.api.model.UserWithToken

import java.io.IOException

import javax.inject.Inject

import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.activities.helpers.EditImpressionActivityHelper
import jp.garlevio.sys1.aozora.api.JsonFactoryCreator
import jp.garlevio.sys1.aozora.api.TokenManager
import jp.garlevio.sys1.aozora.common.util.FontUtils
import jp.garlevio.sys1.aozora.common.util.ListUtils
import jp.garlevio.sys1.aozora.common.util.Toaster
import jp.garlevio.sys1.aozora.extension.bind
import jp.garlevio.sys1.aozora.models.AuthorCard
import jp.garlevio.sys1.aozora.models.proxy.BookInfoListCache
import jp.garlevio.sys1.aozora.models.proxy.ImpressionInfo
import jp.garlevio.sys1.aozora.observables.UserImpressionObservable
import jp.garlevio.sys1.aozora.observables.operators.VoidOperator

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.Subscription

class EditImpressionFormActivity : BaseActivity() {

    @Inject lateinit var tokenManager: TokenManager
    @Inject lateinit var impressionObservable: UserImpressionObservable
    @Inject lateinit var helper: EditImpressionActivityHelper

    /**
     * Stays null when the book extra is missing or empty, or when its JSON fails to parse.
     */
    internal var bookInfo: BookInfo? = null
    internal var impression: Impression? = null
    /**
     * Set when the load stream emits; setupUi copies its impression into the impression field.
     */
    internal var impressionInfo: ImpressionInfo? = null
    /**
     * Assigned by doOnNext in onCreate; saveImpression reads it, so saving before the token stream
     * emits throws UninitializedPropertyAccessException.
     */
    lateinit var userWithToken: UserWithToken
    private var loadSubscription: Subscription? = null

    /**
     * Read once on first access: null when the key is absent, the value when it is a String, and
     * an exception for any other type. createIntent always stores a String, "" when no description
     * is given.
     */
    val bookDescription: String? by lazy {
        val value = intent.extras?.get(ARGS_BOOK_DESCRIPTION)
        if (value == null) {
            null
        } else if (value is String) {
            value
        } else {
            throw IllegalArgumentException("Extras don't have a value specified by key ${ARGS_BOOK_DESCRIPTION}")
        }
    }

    /**
     * A missing key gives null, which fails the ArrayList check and throws. The element type is
     * not checked by the cast.
     */
    val authorCards: ArrayList<AuthorCard> by lazy {
        val value = intent.extras?.get(ARGS_AUTHOR_CARDS)
        if (value is ArrayList<*>) {
            value as ArrayList<AuthorCard>
        } else {
            throw IllegalArgumentException("Extras don't have a value specified by key ${ARGS_AUTHOR_CARDS}")
        }
    }

    val binding: jp.garlevio.sys1.aozora.databinding.ActivityEditImpressionFormBinding by lazy {
        bind(R.layout.activity_edit_impression_form)
    }

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        inject(this)
        setupActionBar()
        title = getString(R.string.app_name_impression)

        // The !! throws if the intent carries no extras at all, and an empty string leaves
        // bookInfo null.
        intent.extras!!.getString(ARGS_BOOK_INFO)?.let { bookInfoJson ->
            if (TextUtils.isEmpty(bookInfoJson)) {
                return@let
            }

            bookInfo = BookInfo()
            try {
                val parser = JsonFactoryCreator.create().createJsonParser(bookInfoJson)
                // The parser fills the BookInfo object created just above in place.
                parser.parse(bookInfo)

            } catch (e: IOException) {
                // Resetting to null keeps a half-filled BookInfo from being used after a parse
                // error.
                bookInfo = null
                e.printStackTrace()
            }
        }
        // The helper gets the book before any menu callback or save reads it.
        helper.bookInfo = bookInfo

        // Progress stays visible until the stream below completes or fails.
        binding.progressLayout.showProgress(binding.content)
        val userWithToken =
            tokenManager.getUserWithToken_2().doOnNext { this.userWithToken = it }
        // The impression load is keyed by the book, so bookInfo must be non-null here.
        val userImpression = impressionObservable.load(bookInfo!!).doOnNext {
            impressionInfo = it
            helper.impression = impressionInfo
            // Asks the system to run onPrepareOptionsMenu again, now that the helper holds the
            // loaded impression.
            invalidateOptionsMenu()
        }
        // The token stream is subscribed on the IO scheduler and delivered on the main thread.
        // Only completion builds the form, and an error swaps the progress view for the error
        // view.
        loadSubscription = userWithToken.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .lift(VoidOperator(userImpression))
            .subscribe(
                {},
                {
                    binding.progressLayout.showError(binding.content)
                },
                {
                    setupUi()
                })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean =
        helper.onCreateOptionsMenu(this, menu)

    /**
     * The item counts as handled when the helper handles it; otherwise it falls back to the base
     * class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
            helper.onOptionsItemSelected(this, item) || super.onOptionsItemSelected(item)

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        helper.onPrepareOptionsMenu(menu)
        return super.onPrepareOptionsMenu(menu)
    }

    private fun applyFont(view: TextView) {
        view.setTypeface(FontUtils.getFont(this, FontUtils.DEFAULT_FONT_NAME), Typeface.BOLD)
    }

    private fun setupBookCard() {
        binding.title.text = bookInfo!!.itemName
        binding.titleRuby.text = bookInfo!!.itemNameRuby
        // Subtitle views are made visible only when their text is non-empty and are never hidden
        // here.
        if (!TextUtils.isEmpty(bookInfo!!.subTitle)) {
            binding.subTitle.visibility = View.VISIBLE
            binding.subTitle.text = bookInfo!!.subTitle
        }
        if (!TextUtils.isEmpty(bookInfo!!.subTitleRuby)) {
            binding.subTitleRuby.visibility = View.VISIBLE
            binding.subTitleRuby.text = bookInfo!!.subTitleRuby
        }

        // The author line uses only the first card; when head returns null, the author text is
        // left unchanged.
        ListUtils.head(authorCards)?.apply {
            binding.author.text = "$name 著"
        }
    }

    private fun setupEdit() {
        // Shows the characters left, so 120 typed characters give 5000 − 120 = 4880. Past the
        // limit the count goes negative, because input is not cut off here.
        RxTextView.textChanges(binding.bodyEdit)
            .map { it.length }
            .map { MAX_BODY - it }
            .subscribe {
                binding.bodyLimit.text = getString(R.string.edit_impression_format_body_limit, it)
            }

        // Saving skips the rating and body checks that preview applies, then closes the form.
        RxView.clicks(binding.saveButton)
            .subscribe {
                saveImpression()
                Toast.makeText(this, getString(R.string.edit_impression_saved), Toast.LENGTH_SHORT).show()
                finish()
            }

        RxView.clicks(binding.previewButton)
            .filter {
                // The rating is truncated, so 0.5 stars counts as 0 and is rejected.
                if (binding.rating.rating.toInt() == 0) {
                    Toaster.pon(this, "★を入力して下さい")
                    false
                } else {
                    true
                }
            }
            .filter {
                if (TextUtils.isEmpty(binding.bodyEdit.text)) {
                    Toaster.pon(this, "本文を入力して下さい")
                    false
                } else {
                    true
                }
            }
            .subscribe {
                // saveImpression assigns impression before the preview intent dereferences it.
                saveImpression()
                val intent = PreviewImpressionActivity.createIntent(this, impression!!, bookInfo!!, authorCards, bookDescription)
                // The request code is 10, and the form closes only when the preview reports
                // RESULT_FINISH.
                startActivityForResult(intent, 10) { resultCode: Int, data: Intent? ->
                    if (PreviewImpressionActivity.RESULT_FINISH == resultCode) {
                        finish()
                    }
                }
            }
    }

    private fun setupUi() {
        // A loaded impression replaces the field; when nothing was loaded, the field keeps its
        // current value.
        impressionInfo?.let { impression = it.impression }

        binding.progressLayout.showContent(binding.content)
        applyFont(binding.title)
        applyFont(binding.titleRuby)
        applyFont(binding.subTitle)
        applyFont(binding.subTitleRuby)
        applyFont(binding.author)
        setupBookCard()

        // Prefills the form only when an earlier impression exists; otherwise the fields keep
        // their layout defaults.
        if (impression != null) {
            binding.bodyEdit.setText(impression!!.description)
            binding.rating.rating = impression!!.rate.toFloat()
            binding.isSpoiler.isChecked = impression!!.spoiler
        }

        setupEdit()
    }

    internal fun saveImpression() {
        // The helper builds the impression from the form's current values and returns it, and that
        // value replaces the field.
        impression = helper.saveImpression(binding, impression, userWithToken, bookInfo!!)
    }

    // Edited only when both a rating and body text have been entered
    internal fun isEdited(): Boolean =
        Observable.just(true)
            .filter { binding.rating.rating > 0 }
            .filter { binding.bodyEdit.length() > 0 }
            .defaultIfEmpty(false)
            .toBlocking()
            .first()

    override fun onPause() {
        super.onPause()
        // isEdited runs only when the helper allows saving, because && stops at the first false.
        if (helper.shouldSaveImpression() && isEdited()) {
            saveImpression()
        }
    }

    override fun onDestroy() {
        // Unsubscribing stops the load callbacks from touching views after the activity is
        // destroyed.
        loadSubscription?.unsubscribe()
        super.onDestroy()
    }

    companion object {
        val MAX_BODY: Int = 5000
        val ARGS_BOOK_INFO: String = "book_info"
        val ARGS_BOOK_DESCRIPTION: String = "book_description"
        val ARGS_AUTHOR_CARDS: String = "author_cards"

        fun createIntent(
            context: Context,
            bookInfo: BookInfo,
            authorCards: List<AuthorCard>,
            description: String?
        ): Intent {
            return Intent(context, EditImpressionFormActivity::class.java).also { intent ->
                val json = BookInfoListCache.toJson(bookInfo)
                intent.putExtra(ARGS_BOOK_INFO, json)
                // Copied into an ArrayList so the extra passes the ArrayList check in authorCards.
                intent.putExtra(ARGS_AUTHOR_CARDS, ArrayList(authorCards))
                // A null description is stored as "", so bookDescription never sees the key
                // missing.
                intent.putExtra(ARGS_BOOK_DESCRIPTION, description ?: "")
            }
        }
    }
}
