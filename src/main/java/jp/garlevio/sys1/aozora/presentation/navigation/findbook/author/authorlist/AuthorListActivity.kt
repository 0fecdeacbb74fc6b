/*
 * Shows authors grouped by index characters, with one tab per character. onCreate reads the index
 * string from the launching intent, puts it in the action bar title, and then builds the pager.
 * Each pager page is a fragment built for one character of that string. The TabLayout takes its
 * tabs from the pager, and each tab selection is posted as a TabOpenEvent on the context bus.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.findbook.author.authorlist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.google.android.material.tabs.TabLayout
import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.ads.AdManager
import jp.garlevio.sys1.aozora.databinding.ActivityAuthorListBinding
import jp.garlevio.sys1.aozora.common.tools.ContextBus
import jp.garlevio.sys1.aozora.legacy.context.TabOpenEvent
import jp.garlevio.sys1.aozora.util.DrawableUtils
import jp.garlevio.sys1.aozora.presentation.util.bind
import jp.garlevio.sys1.aozora.presentation.util.extensions.setupActionBarWithUp
import org.koin.android.ext.android.inject

class AuthorListActivity : AppCompatActivity() {

    val adManager: AdManager by inject()

    /**
     * Created on first access, which is the first use in setupAuthorList during onCreate.
     */
    val binding: ActivityAuthorListBinding by lazy {
        bind<ActivityAuthorListBinding>(R.layout.activity_author_list)
    }

    /**
     * The title is the author string resource followed by the given suffix; for index "ABC",
     * onCreate passes "-ABC". If setupActionBarWithUp returns null, the icon and title are
     * skipped.
     */
    private fun setupActionBar(title: String) = setupActionBarWithUp()?.apply {
        setIcon(DrawableUtils.getDrawable(this@AuthorListActivity, R.drawable.ic_supervisor_account_white_48dp))
        setTitle(getString(R.string.author) + title)
    }

    private fun setupAuthorList(key: String) {
        // The loading view is hidden before the pager gets its adapter.
        binding.loading.visibility = View.GONE
        binding.viewPager.apply {
            adapter = object : FragmentPagerAdapter(supportFragmentManager) {
                // There is one page per character of the key, so "ABC" gives three pages titled A,
                // B and C, and an empty key gives no pages.
                override fun getCount(): Int {
                    return key.length
                }

                override fun getItem(i: Int): Fragment {
                    // Each page's fragment is built for the single character at that position.
                    return AuthorListFragmentCreator.newBuilder(key[i].toString()).build()
                }

                override fun getPageTitle(position: Int): CharSequence = key[position].toString()
            }
        }

        // This runs after the adapter is set, so the tabs are created from the adapter's page
        // titles.
        binding.tabs.setupWithViewPager(binding.viewPager)
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The selected tab index is posted; if the safe call gets no bus for this context,
                // nothing is posted.
                ContextBus.getContextBus(this@AuthorListActivity)?.post(TabOpenEvent(tab.position))
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if the extra is missing, so the activity must be started with an intent
        // from createIntent.
        val key = intent.getStringExtra(KEY_TITLE)!!
        setupActionBar("-$key")
        setupAuthorList(key)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.author_list_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    companion object {
        private const val KEY_TITLE = "title"
        /**
         * Stores the index under KEY_TITLE, where onCreate reads it back.
         */
        fun createIntent(context: Context, index: String): Intent {
            return Intent(context, AuthorListActivity::class.java).apply {
                putExtra(KEY_TITLE, index)
            }
        }
    }
}
