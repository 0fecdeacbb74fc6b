/*
 * Displays a paged list of books fetched by index, min and max, marking which books are bookmarked
 * and mixing ad rows into the list. The first page is loaded in onViewCreated through firstPage
 * and showContent. Later pages come from the adapter's footer callback through reloadIfAvailable
 * and loadNext. Both paths update itemPage, cacheList and bookInfoList the same way before adding
 * rows to the shared adapter. The argument fields must be filled in onCreate before either path
 * reads them.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.findbook.bookamountlist

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.squareup.otto.Bus
import com.yatatsu.fragmentcreator.annotation.Arg
import java.util.concurrent.CancellationException
import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.ads.AdManager
import jp.garlevio.sys1.aozora.databinding.FragmentBookAmountBinding
import jp.garlevio.sys1.aozora.domain.book.BookFromAmountRepository
import jp.garlevio.sys1.aozora.domain.value.BookInfo
import jp.garlevio.sys1.aozora.domain.value.BookInfoWithBookmarked
import jp.garlevio.sys1.aozora.domain.value.ItemPage
import jp.garlevio.sys1.aozora.common.tools.ContextBus
import jp.garlevio.sys1.aozora.legacy.data.api.bookmark.BookmarkRepository
import jp.garlevio.sys1.aozora.fragments.BaseFragment
import jp.garlevio.sys1.aozora.presentation.navigation.bookdetail.BookDetailActivity
import jp.garlevio.sys1.aozora.presentation.util.bind
import jp.garlevio.sys1.aozora.presentation.view.adapters.BookWithPublishDateListAdapter
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class BookAmountListFragment : BaseFragment() {
    private lateinit var binding: FragmentBookAmountBinding
    /**
     * Repositories, ad manager and adapter come from Koin through lazy inject, so each is resolved
     * on first use.
     */
    private val bookFromAmountRepository: BookFromAmountRepository by inject()
    private val bookmarkRepository: BookmarkRepository by inject()
    private val adManager: AdManager by inject()
    /**
     * max, min and index are filled by BookAmountListFragmentCreator.read in onCreate; index is
     * lateinit and throws if read before that.
     */
    @Arg
    var max = 0

    @Arg
    var min = 0

    @Arg
    lateinit var index: String

    /**
     * The adapter is a fragment field, so its rows outlive a destroyed and recreated view while
     * the fragment instance lives.
     */
    private val adapter: BookWithPublishDateListAdapter by inject()
    /**
     * Most recently loaded page; null until the first load succeeds, which keeps reloadIfAvailable
     * from paging early.
     */
    private var itemPage: ItemPage? = null

    /**
     * Both lists grow by one page per successful load, in load order.
     */
    private val cacheList: MutableList<ItemPage> = mutableListOf()
    private val bookInfoList = ArrayList<BookInfo>()

    /**
     * Registration here is paired with unregistration in onDetach; the bus may be null, hence the
     * safe calls.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val bus: Bus? = ContextBus.getContextBus(context)
        bus?.register(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BookAmountListFragmentCreator.read(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_book_amount, container, false)
    }

    override fun onDetach() {
        super.onDetach()
        val bus: Bus? = ContextBus.getContextBus(activity)
        bus?.unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = bind(view)
        setupUi()
        // A non-empty adapter means rows survived view recreation, so they are shown again without
        // refetching.
        if (adapter.isEmpty()) {
            firstPage()
        } else {
            binding.progressLayout.showContent(binding.content)
        }
    }

    /**
     * Runs in the view lifecycle scope, so leaving the view cancels the request and the
     * CancellationException is swallowed silently.
     */
    private fun firstPage() {
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                binding.progressLayout.showProgress(binding.content)
                val itemPage: ItemPage = bookFromAmountRepository.fromKeyword(
                    index,
                    min,
                    max,
                    1,
                )
                val bookmarkList = bookmarkRepository.getBookmarkList()
                // Bookmarks are compared by URL; the set gives constant-time lookups for each
                // book.
                val bookmarkUrlSet = bookmarkList.map { it.url }.toSet()
                showContent(itemPage, bookmarkUrlSet)
            } catch (e: CancellationException) {
            } catch (e: Exception) {
                // Any other failure, from either repository call, falls through to showEmpty.
                showEmpty()
            }
        }
    }

    /**
     * Fetches the page numbered nextPage.nextPage. Unlike showContent it appends only a trailing
     * ad and never touches the progress layout.
     */
    private fun loadNext(nextPage: ItemPage) {
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val itemPage: ItemPage = bookFromAmountRepository.fromKeyword(
                    index,
                    min,
                    max,
                    nextPage.nextPage,
                )
                val bookmarkList = bookmarkRepository.getBookmarkList()
                val bookmarkUrlSet = bookmarkList.map { it.url }.toSet()

                // Updating itemPage here lets the next footer callback request the page after this
                // one.
                this@BookAmountListFragment.itemPage = itemPage
                cacheList.add(itemPage)
                bookInfoList.addAll(this@BookAmountListFragment.itemPage!!.bookInfoList)

                // Row numbers run across pages: for currentPage 3 and i 0 the index is 20 * 2 + 0
                // + 1 = 41.
                val contents = itemPage.bookInfoList
                    .mapIndexed { i, it ->
                        BookWithPublishDateListAdapter.Contents(
                            bookInfoHolder = BookWithPublishDateListAdapter.BookInfoHolder(
                                index = 20 * (itemPage.currentPage - 1) + i + 1,
                                bookInfoWithBookmarked = BookInfoWithBookmarked(
                                    bookInfo = it,
                                    isBookmarked = bookmarkUrlSet.contains(it.bookmarkUrl),
                                )
                            ),
                        )
                    }
                adapter.addAll(contents)
                // The ad row is added only when createAdViewIfNeeded returns non-null.
                adManager.createAdViewIfNeeded(
                    context = requireContext(),
                    adUnit = AdManager.AdUnit.BookAmountBookListFooter,
                )?.let {
                    adapter.items.add(
                        BookWithPublishDateListAdapter.Contents(
                            adHolder = it
                        )
                    )
                }
                // The items list is changed directly as well as through addAll, so a full refresh
                // covers both changes.
                adapter.notifyDataSetChanged()
            } catch (e: CancellationException) {
            } catch (e: Exception) {
                // A failed next page is reported to the adapter and leaves itemPage unchanged, so
                // a later footer callback retries the same page.
                adapter.onError()
            }
        }
    }

    private fun reloadIfAvailable() {
        val itemPage = itemPage ?: return
        // A nextPage of -1 or below means no further page, so no request is made.
        if (itemPage.nextPage > -1) {
            loadNext(itemPage)
        } else {
            hideFooter()
        }
    }

    private fun hideFooter() {
    }

    private fun setupUi() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        // The clicked BookInfo is passed to BookDetailActivity's intent.
        adapter.onClick = { bookInfo ->
            requireActivity().startActivity(
                BookDetailActivity.createIntent(requireContext(), bookInfo)
            )
        }
        // The adapter's footer callback drives paging through reloadIfAvailable.
        adapter.footer = {
            reloadIfAvailable()
        }
    }

    /**
     * Handles the first page. It records the page, builds numbered rows with bookmark flags and
     * inserts ads. Then it swaps the progress view for the content.
     */
    fun showContent(itemPage: ItemPage, bookmarkSet: Set<String>) {
        this.itemPage = itemPage
        cacheList.add(itemPage)
        bookInfoList.addAll(this.itemPage!!.bookInfoList)

        val contents = itemPage.bookInfoList
            .mapIndexed { i, it ->
                BookWithPublishDateListAdapter.Contents(
                    bookInfoHolder = BookWithPublishDateListAdapter.BookInfoHolder(
                        index = 20 * (itemPage.currentPage - 1) + i + 1,
                        bookInfoWithBookmarked = BookInfoWithBookmarked(
                            bookInfo = it,
                            isBookmarked = bookmarkSet.contains(it.bookmarkUrl),
                        )
                    ),
                )
            }
        adapter.addAll(contents)
        // 件数が4を超えるなら4番目の位置とリスト末尾に広告を挿入．
        if (adapter.itemCount > 4) {
            adManager.createAdViewIfNeeded(
                context = requireContext(),
                adUnit = AdManager.AdUnit.BookAmountBookListFooter,
            )?.let {
                // Index 4 places the ad after the first four rows; with 20 books it becomes row 5
                // and the trailing ad row 22.
                adapter.items.add(
                    4, BookWithPublishDateListAdapter.Contents(
                        adHolder = it
                    )
                )
            }
            adManager.createAdViewIfNeeded(
                context = requireContext(),
                adUnit = AdManager.AdUnit.BookAmountBookListFooter,
            )?.let {
                adapter.items.add(
                    BookWithPublishDateListAdapter.Contents(
                        adHolder = it
                    )
                )
            }
        }
        adapter.notifyDataSetChanged()

        // Done last, so the content appears only after the rows and ads are in place.
        binding.progressLayout.showContent(binding.content)
    }

    fun showError() {
        binding.progressLayout.showError(binding.content)
    }

    fun showEmpty() {
    }
}
