/*
 * Shows the books under one index string as tabs, one tab per character of the string, each
 * holding a fragment for that character. createIntent stores the string under the "title" extra,
 * and onCreate reads it back into indexKey before it sets the action bar title and builds the
 * pager. The reload menu item and each tab selection raise events through the activity's
 * ContextBus, when one is found.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.findbook.booklist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter

import com.google.android.material.tabs.TabLayout

import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.databinding.ActivityBookIndexListBinding
import jp.garlevio.sys1.aozora.legacy.common.tools.ContextBus
import jp.garlevio.sys1.aozora.legacy.context.RefreshIndexEvent
import jp.garlevio.sys1.aozora.legacy.context.TabOpenEvent
import jp.garlevio.sys1.aozora.legacy.util.DrawableUtils
import jp.garlevio.sys1.aozora.presentation.util.bind
import jp.garlevio.sys1.aozora.presentation.util.extensions.setupActionBarWithUp

class BookListActivity : AppCompatActivity() {

    /**
     * Created on first use, not when the activity is constructed.
     */
    val binding by lazy {
        bind<ActivityBookIndexListBinding>(R.layout.activity_book_index_list)
    }

    /**
     * Set in onCreate before load runs or any menu item can be chosen.
     */
    lateinit var indexKey: String

    /**
     * For key "abc" the pager has three pages titled "a", "b" and "c", and page 1 gets a fragment
     * built for "b".
     */
    private fun load(key: String) {
        // One tab per character of the index key
        binding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getCount(): Int {
                return key.length
            }

            override fun getItem(position: Int): Fragment {
                return BookListFragmentCreator.newBuilder(Character.toString(key[position])).build()
            }

            override fun getPageTitle(position: Int): CharSequence {
                return Character.toString(key[position])
            }
        }
        // The tab titles come from getPageTitle, so the tabs and the pages stay in the same order.
        binding.tabs.setupWithViewPager(binding.viewPager)
        binding.tabs.d(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The event is built from the selected tab and handed to i on the bus; nothing
                // happens if there is no bus.
                ContextBus.getContextBus(this@BookListActivity)?.i(TabOpenEvent(tab.g()))
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
    }

    private fun setupActionBar(subTitle: String) {
        setupActionBarWithUp()?.apply {
            y(DrawableUtils.getDrawable(this@BookListActivity, R.drawable.ic_supervisor_account_white_48dp))
            // With index "abc" the title is the book string followed by "-abc", because onCreate
            // adds the dash.
            B(getString(R.string.book) + subTitle)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the extras or the "title" value are missing; createIntent always supplies it.
        indexKey = intent.extras !!.getString("title") !!
        setupActionBar("-" + indexKey)
        load(indexKey)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        MenuInflater(this).inflate(R.menu.booklist_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.reload -> {
                // currentItem is also the index into indexKey, because getItem and getPageTitle
                // use the same position.
                ContextBus.getContextBus(this)?.i(RefreshIndexEvent(Character.toString(indexKey[binding.viewPager.currentItem])))
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        /**
         * Uses the same "title" key that onCreate requires.
         */
        fun createIntent(context: Context, index: String): Intent {
            return Intent(context, BookListActivity::class.java).apply {
                putExtra("title", index)
            }
        }
    }
}
