/*
 * Shows a browsing screen for one index key, where each character of the key gets its own
 * swipeable tab of books. onCreate reads the key from the launching Intent, titles the action bar
 * and builds the pager. The tab strip reports page changes to analytics and sends a TabOpenEvent
 * to the ContextBus. The refresh menu item sends a RefreshIndexEvent for the character of the tab
 * now shown.
 */
package jp.garlevio.sys1.aozora.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.ViewPager
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.common.tools.ContextBus
import jp.garlevio.sys1.aozora.databinding.ActivityBookIndexListBinding
import jp.garlevio.sys1.aozora.events.context.RefreshIndexEvent
import jp.garlevio.sys1.aozora.events.context.TabOpenEvent
import jp.garlevio.sys1.aozora.extension.bind
import jp.garlevio.sys1.aozora.fragments.BookListFromIndexFragmentCreator
import jp.garlevio.sys1.aozora.tools.analytics.AnalyticsMaster
import jp.garlevio.sys1.aozora.util.DrawableUtils

class BookListActivity : BaseActivity() {

    /**
     * Assigned in onCreate before load or any menu callback reads it.
     */
    lateinit var binding: ActivityBookIndexListBinding
    /**
     * Must be non-empty, since load reads key[0] for the first analytics report.
     */
    lateinit var indexKey: String

    private fun setupActionBar(s: String) {
        super.setupActionBar()
        supportActionBar?.apply {
            setIcon(DrawableUtils.getDrawable(this@BookListActivity, R.drawable.ic_launcher))
            // For key "あいう" the title is the aozora_index string followed by "-あいう", because
            // onCreate passes the key with a leading dash.
            title = getString(R.string.aozora_index) + s
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = bind(R.layout.activity_book_index_list)
        // The !! throws if the extra under the "title" key is missing, so the Activity must be
        // started through createIntent.
        indexKey = intent.extras.getString(ARG_TEXT)!!
        setupActionBar("-" + indexKey)
        load(indexKey)
    }

    private fun load(key: String) {
        // Each character of the key becomes its own tab.
        binding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {

            // Tab position maps straight to a key index: for "あいう", position 1 builds a fragment
            // for "い".
            override fun getItem(position: Int): Fragment = BookListFromIndexFragmentCreator.newBuilder(key[position].toString()).build()

            override fun getCount(): Int = key.length


            override fun getPageTitle(position: Int): CharSequence? = key[position].toString()
        }
        // The adapter must be set before the tab strip is attached to the pager, because the strip
        // builds its tabs from the adapter.
        binding.tabs.setViewPager(binding.viewPager)
        binding.tabs.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                AnalyticsMaster.sendOpenBookListTab(key[position].toString())
                // Handing the tab position to the bus's c method lets other listeners react to the
                // newly shown tab.
                ContextBus.getContextBus(This()).c(TabOpenEvent(position))
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        // The first page is reported by hand here, since onPageSelected does not run for the page
        // shown at start.
        AnalyticsMaster.sendOpenBookListTab(key[0].toString())
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        MenuInflater(this).inflate(R.menu.menu_book_list, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_refresh ->
                ContextBus.getContextBus(this).c(RefreshIndexEvent(indexKey[binding.viewPager.currentItem].toString()))
            else -> return super.onOptionsItemSelected(item)
        }
        // True marks the refresh item as handled; other items fall through to the base class.
        return true
    }

    companion object {
        fun createIntent(context: Context, index: String): Intent = Intent(context, BookListActivity::class.java).apply {
            putExtra(ARG_TEXT, index)
        }

        private val ARG_TEXT = "title"
    }
}
