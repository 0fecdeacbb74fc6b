/*
 * Searches authors by a keyword passed in the launching intent and lists the matches. onCreate
 * reads the keyword, titles the action bar with it, sets up the list and starts the search in a
 * coroutine on the main dispatcher. The progress layout then switches to the list, an empty view
 * or an error state. All coroutines share one Job that onDestroy cancels, and tapping a listed
 * author opens that author's book list.
 */
package jp.garlevio.sys1.aozora.legacy.ui.authorsearch

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.concurrent.CancellationException
import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.databinding.ActivityAuthorSearchBinding
import jp.garlevio.sys1.aozora.domain.author.AuthorInfo
import jp.garlevio.sys1.aozora.legacy.data.api.authorsearch.AuthorSearchRepository
import jp.garlevio.sys1.aozora.presentation.navigation.findbook.author.authorbooklist.AuthorBookListActivity
import jp.garlevio.sys1.aozora.presentation.util.bind
import jp.garlevio.sys1.aozora.presentation.util.extensions.setupActionBarWithUp
import jp.garlevio.sys1.aozora.presentation.view.adapters.AuthorListRecyclerAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import org.koin.android.ext.android.inject

class AuthorSearchActivity : AppCompatActivity(), CoroutineScope {
    private val authorSearchObservable : AuthorSearchRepository by inject()

    lateinit var keyword : String
    val binding: ActivityAuthorSearchBinding by lazy {
        bind<ActivityAuthorSearchBinding>(R.layout.activity_author_search)
    }
    /**
     * Parent of every coroutine this activity launches; cancelling it in onDestroy stops a pending
     * search from updating views after the activity is gone.
     */
    private val job = Job()
    override val coroutineContext: CoroutineContext get() = Dispatchers.Main + job

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extra is required: !! throws if the activity was started without ARGS_KEYWORD, so
        // callers should build the intent with createIntent.
        keyword = intent.getStringExtra(ARGS_KEYWORD)!!
        setupActionBar(keyword)
        setupUi()
        searchAuthor(keyword)
    }

    override fun onDestroy() {
        job.cancel()
        super.onDestroy()
    }

    private fun searchAuthor(keyword : String) {
        launch {
            // Cancellation raised by onDestroy is swallowed silently, while any other exception is
            // recorded and shown as the error state.
            try {
                binding.progressLayout.showProgress(binding.content)
                val result = authorSearchObservable.from(keyword)
                if (result.isEmpty()) {
                    showEmpty()
                } else {
                    showContent(result)
                }
            } catch (cancel : CancellationException) {
                // no op
            } catch (e: Exception) {
                showError(e)
            }
        }
    }

    private fun setupActionBar(keyword: String) {
        setupActionBarWithUp()?.apply {
            title = getString(R.string.search_author_title, keyword)
        }
    }

    private fun setupUi() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this@AuthorSearchActivity)
    }

    private fun showContent(authorInfoList: List<AuthorInfo>) {
        binding.progressLayout.showContent(binding.content)
        binding.recyclerView.adapter = AuthorListRecyclerAdapter(authorInfoList)
            .apply {
                // Opens the tapped author's book list; authorId!! throws if that entry has no id.
                onClick = {
                    val intent = AuthorBookListActivity.createIntent(this@AuthorSearchActivity, it.authorName, it.authorId!!)
                    startActivity(intent)
                }
            }
    }

    private fun showEmpty() {
        binding.progressLayout.showContent(binding.content)
        // The progress layout is put back in its content state, then the list is hidden and the
        // empty view is shown instead.
        binding.recyclerView.visibility = View.GONE
        binding.emptyView.emptyView.run {
            visibility = View.VISIBLE
        }
    }

    private fun showError(e: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(e)
        binding.progressLayout.showError(binding.content)
    }

    companion object {
        /**
         * Extra key written by createIntent and read back in onCreate.
         */
        val ARGS_KEYWORD = "keyword"

        fun createIntent(context: Context, keyword: String): Intent {
            val intent = Intent(context, AuthorSearchActivity::class.java)
            intent.putExtra(ARGS_KEYWORD, keyword)
            return intent
        }
    }
}
