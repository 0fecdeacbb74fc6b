/*
 * Previews an impression and publishes it. Callers build the launch Intent with createIntent,
 * which sends the impression and book info as Gson JSON. onCreate decodes the book info at once,
 * while the impression, author cards and description are decoded lazily from the extras on first
 * use. After one token attempt, whose failure is ignored, setupUi binds the book card and
 * preparePreview shows the single impression and wires the back, publish and terms clicks as
 * flows. A successful post saves the returned impression, sets RESULT_FINISH and finishes; a
 * failure shows the error banner.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.previewimpression

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import java.util.concurrent.CancellationException
import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.domain.impression.Impression
import jp.garlevio.sys1.aozora.domain.impression.ImpressionRepository
import jp.garlevio.sys1.aozora.domain.value.BookInfo
import jp.garlevio.sys1.aozora.legacy.activities.helpers.bind as bindBookCard
import jp.garlevio.sys1.aozora.legacy.api.TokenManager
import jp.garlevio.sys1.aozora.legacy.models.AuthorCard
import jp.garlevio.sys1.aozora.legacy.models.proxy.ImpressionInfoProxy
import jp.garlevio.sys1.aozora.legacy.observables.UserImpressionObservable
import jp.garlevio.sys1.aozora.presentation.util.bind
import jp.garlevio.sys1.aozora.presentation.util.extensions.clickAsFlow
import jp.garlevio.sys1.aozora.presentation.util.extensions.setupActionBarWithUp
import jp.garlevio.sys1.aozora.presentation.view.adapters.ImpressionPreViewAdapter
import jp.garlevio.sys1.aozora.databinding.ActivityPreviewImpressionFormBinding
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

class PreviewImpressionActivity : AppCompatActivity() {
    companion object {
        /**
         * Set only after a successful post, so the caller can tell a finished publish from a plain
         * back or up exit, which set no result.
         */
        val RESULT_FINISH: Int = 1000
        const val ARGS_IMPRESSION: String = "impression"
        const val ARGS_BOOK_INFO: String = "book_info"
        const val ARGS_AUTHOR_CARDS: String = "author_cards"
        const val ARGS_BOOK_DESCRIPTION: String = "book_description"

        /**
         * The author cards are copied into an ArrayList so the extra reads back as a List that the
         * authorCards check accepts. A null description becomes an empty string so the
         * bookDescription check, which needs a String, still passes.
         */
        fun createIntent(
            context: Context,
            impression: Impression,
            bookInfo: BookInfo,
            authorCards: List<AuthorCard>,
            bookDescription: String?
        ): Intent {
            val gson = GlobalContext.get().get<Gson>()
            return Intent(context, PreviewImpressionActivity::class.java).apply {
                putExtra(ARGS_IMPRESSION, gson.toJson(impression))
                putExtra(ARGS_BOOK_INFO, gson.toJson(bookInfo))
                putExtra(ARGS_AUTHOR_CARDS, ArrayList(authorCards))
                putExtra(ARGS_BOOK_DESCRIPTION, (bookDescription ?: ""))
            }
        }
    }

    /**
     * Filled in by extractArgs during onCreate. It stays null when the extra is missing or empty,
     * and both setupUi and postImpression dereference it with !!.
     */
    internal var bookInfo: BookInfo? = null

    private val tokenManager: TokenManager by inject()
    private val impressionObservable: UserImpressionObservable by inject()
    private val impressionRepository: ImpressionRepository by inject()
    /**
     * The adapter is resolved with this activity's lifecycleScope as its parameter.
     */
    private val impressionViewAdapter: ImpressionPreViewAdapter by inject {
        parametersOf(lifecycleScope)
    }

    private val gson: Gson by inject()
    /**
     * Decoded on first access in preparePreview. require throws IllegalArgumentException when the
     * extra is absent or not a String.
     */
    private val impression: Impression by lazy {
        val value = intent.extras?.get(ARGS_IMPRESSION)
        require(value is String) { "Extras don't have a value specified by key $ARGS_IMPRESSION" }
        gson.fromJson(value, Impression::class.java)
    }
    /**
     * Only the List type is checked; the element types are cast unchecked, so a wrong element
     * would fail only where it is used.
     */
    private val authorCards: List<AuthorCard> by lazy {
        val value = intent.extras?.get(ARGS_AUTHOR_CARDS)
        require(value is List<*>) { "Extras don't have a value specified by key $ARGS_AUTHOR_CARDS" }
        @Suppress("UNCHECKED_CAST")
        value as List<AuthorCard>
    }
    private val bookDescription: String by lazy {
        val value = intent.extras?.get(ARGS_BOOK_DESCRIPTION)
        require(value is String) { "Extras don't have a value specified by key $ARGS_BOOK_DESCRIPTION" }
        value
    }
    private val binding: ActivityPreviewImpressionFormBinding by lazy {
        bind<ActivityPreviewImpressionFormBinding>(
            R.layout.activity_preview_impression_form
        )
    }

    /**
     * An absent or empty string leaves bookInfo unchanged, so it stays null.
     */
    private fun extractArgs(bundle: Bundle) {
        bundle.getString(ARGS_BOOK_INFO)?.let {
            if (!TextUtils.isEmpty(it)) {
                bookInfo = gson.fromJson<BookInfo>(it, BookInfo::class.java)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupActionBarWithUp()?.let {
            it.title = getString(R.string.preview_impression_title)
        }

        // The activity must be launched with extras; without them, !! throws here.
        val args = intent.extras!!
        extractArgs(args)

        // The progress view stays up until the token call below ends either way.
        binding.progressLayout.showProgress(binding.content)
        // Both the success and the ordinary failure of userWithToken lead to setupUi, so the token
        // only needs to be attempted. A cancellation, such as the scope ending, skips UI setup.
        lifecycleScope.launch {
            try {
                tokenManager.userWithToken()
                setupUi()
            } catch (e: CancellationException) {
                // no-op
            } catch (e: java.lang.Exception) {
                setupUi()
            }
        }
    }

    private fun setupUi() {
        binding.progressLayout.showContent(binding.content)

        binding.bookCard.bindBookCard(this.bookInfo!!, bookDescription, authorCards)
        preparePreview()

        binding.openTerm.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://viewer.example/term")))
        }
    }

    private fun preparePreview() {
        // The adapter holds just this one item, so position 0 in the getView call below is this
        // impression.
        val info = ImpressionInfoProxy(BookInfo.empty(), impression, null)
        impressionViewAdapter.add(info)

        // A null convertView makes the adapter build a fresh view, which is added straight into
        // the container.
        binding.container.addView(
            impressionViewAdapter.getView(0, null, binding.container)
        )

        // Each click collector runs in lifecycleScope and ends when the activity is destroyed.
        lifecycleScope.launchWhenCreated {
            binding.backButton.clickAsFlow().collect {
                finish()
            }
        }

        lifecycleScope.launchWhenCreated {
            binding.publishButton.clickAsFlow().collect {
                postImpression()
            }
        }

        // Published impressions only get the update label; the same post call is made either way.
        if (impression.isPublish) {
            binding.publishButton.setText(R.string.update)
        }

        // Publishing stays disabled until the terms checkbox is checked
        binding.publishButton.isEnabled = false
        lifecycleScope.launchWhenCreated {
            // Each click maps to the box's current checked state, so unchecking it disables
            // publishing again.
            binding.checkTerm.clickAsFlow().map {
                binding.checkTerm.isChecked
            }.collect {
                binding.publishButton.isEnabled = it
            }
        }

    }

    /**
     * Each publish click starts its own coroutine. The non-cancelable dialog covers the screen
     * while the post runs.
     */
    private fun postImpression() {
        lifecycleScope.launch {
            val dialog = ProgressDialog(this@PreviewImpressionActivity)
            dialog.isIndeterminate = true
            dialog.setMessage(getString(R.string.progress_publish))
            dialog.setCancelable(false)
            dialog.show()

            try {
                val newImpression = impressionRepository.post(impression)
                Toast.makeText(
                    this@PreviewImpressionActivity,
                    getString(R.string.finish_publish),
                    Toast.LENGTH_SHORT
                ).show()
                // Stores the impression returned by the repository, not the local one, together
                // with the book info.
                impressionObservable.save(newImpression, bookInfo!!)
                setResult(RESULT_FINISH)
                finish()
            } catch (e: CancellationException) {
                // no-op
            } catch (e: Exception) {
                binding.errorBanner.setText(R.string.error_post_impression_text)
                binding.errorBanner.visibility = View.VISIBLE
                e.printStackTrace()
            } finally {
                // Runs on every outcome, including cancellation, so the dialog never stays open.
                dialog.dismiss()
            }
        }
    }

    /**
     * Up navigation finishes with no result, the same as the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

}
