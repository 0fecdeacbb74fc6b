/*
 * Hosts three tabbed pages: bookmarks, finished books and favorite authors. A FragmentPagerAdapter
 * on the view pager builds each page's fragment, and the tab layout takes its tabs from that
 * adapter. onCreateView inflates the binding first, and onViewCreated then calls setupUi, which
 * uses that binding.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.bookmark

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.databinding.ActivityBookmarkBinding
import jp.garlevio.sys1.aozora.presentation.navigation.bookmark.bookmarklist.BookmarkListFragment
import jp.garlevio.sys1.aozora.presentation.navigation.bookmark.bookmarklist.BookmarkListFragmentCreator
import jp.garlevio.sys1.aozora.presentation.navigation.bookmark.favoriteauthorlist.FavoriteAuthorListFragment
import jp.garlevio.sys1.aozora.presentation.navigation.bookmark.favoriteauthorlist.FavoriteAuthorListFragmentCreator
import jp.garlevio.sys1.aozora.presentation.navigation.bookmark.finishedlist.FinishedListFragment
import jp.garlevio.sys1.aozora.presentation.navigation.bookmark.finishedlist.FinishedListFragmentCreator

class BookmarkFragment : Fragment() {
    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException, so
     * setupUi must not run earlier.
     */
    lateinit var binding: ActivityBookmarkBinding

    private fun setupUi() {
        // The adapter uses childFragmentManager, so the page fragments are nested inside this
        // fragment and follow its lifecycle.
        binding.viewPager.adapter = object : FragmentPagerAdapter(childFragmentManager) {
            override fun getItem(position: Int): Fragment {
                // Valid positions are 0 to 2, matching getCount of 3; any other position throws
                // IllegalArgumentException.
                return when (position) {
                    0 -> {
                        val fragment: BookmarkListFragment = BookmarkListFragmentCreator.newBuilder().build()
                        fragment
                    }
                    1 -> {
                        val fragment: FinishedListFragment = FinishedListFragmentCreator.newBuilder().build()
                        fragment
                    }
                    2 -> {
                        val fragment: FavoriteAuthorListFragment = FavoriteAuthorListFragmentCreator.newBuilder().build()
                        fragment
                    }
                    else -> throw IllegalArgumentException()
                }
            }

            override fun getPageTitle(position: Int): String {
                // Unlike getItem, any position other than 0 or 1 falls through to the favorite
                // author title instead of throwing.
                return when (position) {
                    0 -> getString(R.string.bookmark)
                    1 -> getString(R.string.finishing_reading_tab)
                    else -> getString(R.string.fav_author)
                }
            }

            override fun getCount(): Int = 3
        }
        // Must come after the adapter is set, because the tab layout builds one tab per page from
        // getCount and getPageTitle.
        binding.tabs.setupWithViewPager(binding.viewPager)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = ActivityBookmarkBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs here because binding was assigned in onCreateView.
        setupUi()
    }
}
