/*
 * Previews a reader's impression of a book and posts it once the user agrees to the terms. The
 * impression, author cards and description are read lazily from intent extras, and the optional
 * book info is parsed in onCreate. A progress view stays up until tokenManager emits a user with
 * token; after that, setupUi builds the book card and the preview. The publish button is enabled
 * only while the terms checkbox is checked. Posting shows a blocking dialog, and on success it
 * returns RESULT_FINISH. The token and posting subscriptions share one CompositeSubscription,
 * which onDestroy cancels.
 */
package jp.garlevio.sys1.aozora.activities

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast

import com.google.gson.Gson
import com.jakewharton.rxbinding.view.RxView
import com.miderix.aozora.api.api.model.BookInfo
import com.miderix.aozora.api.api.model.Impression
import com.miderix.aozora.api.api.model.UserWithToken

import java.io.IOException

import javax.inject.Inject

import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.activities.helpers.BookCardHelper
import jp.garlevio.sys1.aozora.api.JsonFactoryCreator
import jp.garlevio.sys1.aozora.api.TokenManager
import jp.garlevio.sys1.aozora.common.Const
import jp.garlevio.sys1.aozora.common.tools.GsonRack
import jp.garlevio.sys1.aozora.databinding.ActivityPreviewImpressionFormBinding
import jp.garlevio.sys1.aozora.extension.bind
import jp.garlevio.sys1.aozora.models.AuthorCard
import jp.garlevio.sys1.aozora.models.proxy.BookInfoListCache
import jp.garlevio.sys1.aozora.models.proxy.ImpressionInfo
import jp.garlevio.sys1.aozora.observables.PostImpressionObservable
import jp.garlevio.sys1.aozora.observables.UserImpressionObservable
import jp.garlevio.sys1.aozora.views.adapters.ImpressionPreViewAdapter

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

class PreviewImpressionActivity : BaseActivity() {
    /**
     * Decoded on first access with the injected gson, so it must not be read before inject(this)
     * in onCreate. The extra holds the JSON written by createIntent.
     */
    val impression: Impression by lazy {
        gson.fromJson(intent.getStringExtra(ARGS_IMPRESSION), Impression::class.java)
    }

    /**
     * Throws IllegalArgumentException when the extra is missing or is not a List. createIntent
     * stores an ArrayList, which passes the cast.
     */
    val authorCards: List<AuthorCard> by lazy {
        val key = ARGS_AUTHOR_CARDS
        @Suppress("UNCHECKED_CAST")
        (intent.extras?.get(key) as? List<AuthorCard>)
                ?: throw IllegalArgumentException("Extras don't have a value specified by key $key")
    }

    /**
     * createIntent stores "" for a null description, so this throws only when the extra is absent
     * or not a String.
     */
    val bookDescription: String by lazy {
        val key = ARGS_BOOK_DESCRIPTION
        (intent.extras?.get(key) as? String)
                ?: throw IllegalArgumentException("Extras don't have a value specified by key $key")
    }

    @Inject lateinit var tokenManager: TokenManager
    @Inject lateinit var impressionObservable: UserImpressionObservable
    @Inject lateinit var gson: Gson
    @Inject lateinit var postImpressionObservable: PostImpressionObservable
    @Inject lateinit var impressionViewAdapter: ImpressionPreViewAdapter
    @Inject lateinit var bookCardHelper: BookCardHelper
    lateinit var binding: ActivityPreviewImpressionFormBinding
    lateinit var userWithToken: UserWithToken

    /**
     * Stays null when the extra is empty or fails to parse; it is handed to prepareBookCard as is.
     */
    internal var bookInfo: BookInfo? = null
    /**
     * Holds the token fetch and the post, so onDestroy can cancel both.
     */
    val subscriptions = CompositeSubscription()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before anything that reads injected fields, including the impression lazy,
        // which uses gson.
        inject(this)
        setupActionBar()
        title = getString(R.string.publish_impression)
        binding = bind(this, R.layout.activity_preview_impression_form)

        // The !! throws if the activity was started without any extras.
        extractArgs(this.intent.extras!!)
        // Stays on the progress view until setupUi calls showContent.
        binding.progressLayout.showProgress(binding.content)
        subscriptions.add(tokenManager.userWithToken
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // Saved here before the subscriber's onNext runs setupUi.
                    userWithToken = it
                }
                .subscribe({
                    setupUi()
                }, {
                    // On failure the user sees a toast and the activity closes, so the preview is
                    // not shown.
                    it.printStackTrace()
                    Toast.makeText(this@PreviewImpressionActivity, getString(R.string.fetch_user_info_fail), Toast.LENGTH_SHORT).show()
                    finish()
                }))
    }

    private fun extractArgs(bundle: Bundle) {
        val bookInfoSerialized = bundle.getString(ARGS_BOOK_INFO)
        // TextUtils.isEmpty treats both null and "" as empty, so parsing is skipped in either
        // case.
        if (!TextUtils.isEmpty(bookInfoSerialized)) {
            bookInfo = BookInfo()
            try {
                // Fills the BookInfo instance created just above in place.
                JsonFactoryCreator.create().createJsonParser(bookInfoSerialized).parse(bookInfo!!)
            } catch (e: IOException) {
                // Reset so that a partly filled object is not passed to the book card.
                bookInfo = null
                e.printStackTrace()
            }
        }
    }

    private fun preparePreview() {
        impressionViewAdapter.add(ImpressionInfo(null, impression))

        // Builds the item at position 0 with no convertView and no parent, then attaches it to the
        // container.
        val view = impressionViewAdapter.getView(0, null, null)
        binding.container.addView(view)

        RxView.clicks(binding.backButton).subscribe { finish() }

        RxView.clicks(binding.publishButton).subscribe {
            postImpression()
        }
        // Comparing with true makes a null publish flag behave like false.
        if (impression.publish == true) {
            binding.publishButton.setText(R.string.send)
        }
        // Starts disabled; each click on the checkbox copies its new checked state into the
        // button's enabled state.
        binding.publishButton.isEnabled = false
        // publishing is only allowed while the terms checkbox is checked
        RxView.clicks(binding.checkTerm)
                .map { binding.checkTerm.isChecked }
                .subscribe {
                    binding.publishButton.isEnabled = it
                }
    }

    internal fun postImpression() {
        // Not cancelable, so the user cannot dismiss it while the request runs.
        val progressDialog = ProgressDialog(this)
        progressDialog.isIndeterminate = true
        progressDialog.setMessage(getString(R.string.posting))
        progressDialog.setCancelable(false)
        progressDialog.show()
        subscriptions.add(postImpressionObservable.post(impression)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Tells the calling activity that the post succeeded before this one closes.
                    setResult(RESULT_FINISH)
                    progressDialog.dismiss()
                    finish()
                }, {
                    // On error the activity stays open and the publish button stays enabled, so
                    // the user can try again.
                    progressDialog.dismiss()
                    Toast.makeText(this@PreviewImpressionActivity, getString(R.string.post_impression_fail), Toast.LENGTH_SHORT).show()
                }))
    }

    internal fun setupUi() {
        // Runs only from the token subscription's onNext, so userWithToken is set by this point.
        binding.progressLayout.showContent(binding.content)

        val bookCard = binding.bookCard
        // The helper has to get this binding before prepareBookCard draws into it.
        bookCardHelper.binding = bookCard
        bookCardHelper.prepareBookCard(bookInfo, bookDescription, authorCards)

        preparePreview()

        binding.openTerm.setOnClickListener {
            startActivity(WebViewActivity.createIntent(this@PreviewImpressionActivity, Const.GUIDELINE_AND_TERMS_URI))
        }

    }

    override fun onDestroy() {
        // Cancels any pending token fetch or post, so their callbacks do not touch a destroyed
        // activity.
        subscriptions.unsubscribe()
        super.onDestroy()
    }

    companion object {
        /**
         * Extra keys shared by createIntent, extractArgs and the lazy properties.
         */
        val ARGS_IMPRESSION = "impression"
        val ARGS_BOOK_INFO = "book_info"
        val ARGS_AUTHOR_CARDS = "author_cards"
        val ARGS_BOOK_DESCRIPTION = "book_description"

        /**
         * Result code returned after a successful post.
         */
        val RESULT_FINISH = 1000

        /**
         * Stores the impression as JSON through GsonRack and the book info through
         * BookInfoListCache.toJson. It copies authorCards into an ArrayList so the extra can go in
         * as a Serializable, and turns a null description into "".
         */
        fun createIntent(context: Context, impression: Impression, bookInfo: BookInfo, authorCards: List<AuthorCard>, bookDescription: String?): Intent {
            val intent = Intent(context, PreviewImpressionActivity::class.java)
            intent.putExtra(ARGS_IMPRESSION, GsonRack.getInstance().toJson(impression))

            val bookInfoJson = BookInfoListCache.toJson(bookInfo)
            intent.putExtra(ARGS_BOOK_INFO, bookInfoJson)
            intent.putExtra(ARGS_AUTHOR_CARDS, ArrayList<AuthorCard>(authorCards))
            intent.putExtra(ARGS_BOOK_DESCRIPTION, bookDescription ?: "")
            return intent
        }
    }
}
