/*
 * Shows a book card followed by pages of readers' impressions for the book passed in through
 * navigation arguments, and loads more pages on demand. onCreate sets up the action bar and the
 * list, then observes two view-model streams. View states drive the progress, error and empty
 * layouts, and impression pages append items to the list. While another page exists, a footer item
 * stays as the last row; tapping it or retrying calls onFooter, which asks the view model for the
 * next page.
 */
package jp.garlevio.sys1.aozora.legacy.ui.bookimpressions

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.ViewHolder
import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.ads.AdManager
import jp.garlevio.sys1.aozora.databinding.ActivityBookImpressionsBinding
import jp.garlevio.sys1.aozora.domain.impression.ImpressionPage
import jp.garlevio.sys1.aozora.legacy.models.proxy.ImpressionInfoProxy
import jp.garlevio.sys1.aozora.util.DrawableUtils
import jp.garlevio.sys1.aozora.presentation.navigation.editimpression.EditImpressionActivity
import jp.garlevio.sys1.aozora.presentation.navigation.findbook.book.booklist.item.FooterItem
import jp.garlevio.sys1.aozora.presentation.util.bind
import jp.garlevio.sys1.aozora.presentation.util.extensions.filter
import jp.garlevio.sys1.aozora.presentation.view.adapters.helpers.ItemExpandHelper
import jp.garlevio.sys1.aozora.presentation.view.adapters.helpers.LikeHelper
import jp.garlevio.sys1.aozora.presentation.view.groupie.BookCardItem
import jp.garlevio.sys1.aozora.presentation.view.groupie.ImpressionPreViewItem
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class BookImpressionsActivity : AppCompatActivity() {

    private val adManager: AdManager by inject()
    private val viewModel: BookImpressionsViewModel by viewModel()
    private val itemExpandHelper: ItemExpandHelper by inject()
    /**
     * Koin resolves this helper on first access, passing the activity's lifecycleScope as its
     * parameter.
     */
    private val likeHelper: LikeHelper by inject {
        parametersOf(lifecycleScope)
    }
    /**
     * Rows are kept in this order: the book card, then impression items in arrival order, then at
     * most one FooterItem.
     */
    private val adapter = GroupAdapter<ViewHolder>()
    val args: BookImpressionsActivityArgs by navArgs()

    /**
     * Created on first access, which happens in setupUi during onCreate.
     */
    val binding: ActivityBookImpressionsBinding by lazy {
        bind<ActivityBookImpressionsBinding>(R.layout.activity_book_impressions)
    }

    /**
     * The book card is added before any impressions arrive, so it stays at the top of the list.
     */
    private fun setupUi() {
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        val book = args.book
        val description = args.description
        val authors = args.authors
        adapter.add(BookCardItem(book, description, authors.toList()))

        // Opens the impression editor for the same book, authors and description that this screen
        // shows.
        binding.firstImpressionButton.setOnClickListener {
            val book = args.book
            val authors = args.authors
            val intent = EditImpressionActivity.createIntent(
                this, book, authors.toList(), args.description
            )
            startActivity(intent)
        }
    }

    /**
     * Appends a page's items without clearing earlier pages. The old footer is then removed and
     * added again so it stays last. A nextPage of -1 means there are no more pages. For example, a
     * page with nextPage 2 ends in a footer, and a page with nextPage -1 ends without one.
     */
    fun onChangeImpressions(impressionPage: ImpressionPage) {
        impressionPage.impressionInfoList.map {
            adapter.add(
                ImpressionPreViewItem(
                    ImpressionInfoProxy(
                        it.bookInfo, it.impression, it.likeCount,
                    ),
                    itemExpandHelper,
                    likeHelper
                )
            )
        }
        // itemCount includes the book card, so on page 0 this holds even when the page brings no
        // impressions.
        if (adapter.itemCount > 0 && impressionPage.currentPage == 0) {
            adManager.initAd(binding.adFrame.ad, AdManager.AdUnit.BookImpressionsFooter)
        }
        adapter.filter { it !is FooterItem }
        if (impressionPage.nextPage > -1) {
            adapter.add(FooterItem(false).apply {
                onFooter = this@BookImpressionsActivity::onFooter
                onRetry = this@BookImpressionsActivity::onFooter
            })
        }
    }

    fun onChangeViewState(viewState: BookImpressionsViewModel.ViewState) {
        when (viewState) {
            is BookImpressionsViewModel.ViewState.Progress -> {
                // Only the first load covers the screen with a spinner; later page loads leave the
                // list visible.
                if (viewState.isFirst) {
                    binding.progressLayout.showProgress(binding.content)
                }
            }
            is BookImpressionsViewModel.ViewState.NotProgress -> {
                binding.progressLayout.showContent(binding.content)
            }
            is BookImpressionsViewModel.ViewState.LoadError -> {
                // A failed first load shows the full error layout. A later failure replaces the
                // footer with its error variant, whose retry calls onFooter again.
                if (viewState.isFirst) {
                    binding.progressLayout.showError(binding.content)
                } else {
                    adapter.filter { it !is FooterItem }
                    adapter.add(FooterItem(true).apply {
                        onFooter = this@BookImpressionsActivity::onFooter
                        onRetry = this@BookImpressionsActivity::onFooter
                    })
                }
            }
            is BookImpressionsViewModel.ViewState.Empty -> {
                // The whole list is hidden, including the book card, and the empty view takes its
                // place.
                binding.progressLayout.showContent(binding.content)
                binding.recyclerView.visibility = View.GONE
                binding.emptyView.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.apply {
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(
                DrawableUtils.getDrawable(
                    this@BookImpressionsActivity,
                    R.drawable.ic_turned_in_white_48dp
                )
            )
            title = "${args.book.itemName}の感想"
        }

        setupUi()

        // Both observers are registered before load starts at page 0.
        viewModel.viewState().observe(this, this::onChangeViewState)
        viewModel.impressionPage().observe(this, this::onChangeImpressions)

        val book = args.book
        viewModel.load(book, 0)
    }

    /**
     * Called by the footer for both paging and retry. The view model tracks which page comes next.
     */
    fun onFooter() {
        val book = args.book
        viewModel.next(book)
    }
}
