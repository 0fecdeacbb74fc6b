/*
 * Shows the books under one index key as tabbed pages, one page per character of the key, with
 * fragments built by BookListFragmentCreator. createIntent stores the key under the "title" extra;
 * onCreate reads it back, sets the action bar title and builds the pager. Tab selection and the
 * reload menu item are not acted on here but posted as events, carrying the tab position or the
 * current page's character, on the ContextBus found for this activity.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.findbook.book.booklist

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
import jp.garlevio.sys1.aozora.common.tools.ContextBus
import jp.garlevio.sys1.aozora.legacy.context.RefreshIndexEvent
import jp.garlevio.sys1.aozora.legacy.context.TabOpenEvent
import jp.garlevio.sys1.aozora.util.DrawableUtils
import jp.garlevio.sys1.aozora.presentation.util.bind
import jp.garlevio.sys1.aozora.presentation.util.extensions.setupActionBarWithUp

class BookListActivity : AppCompatActivity() {
    /**
     * Created on first access, which is the pager setup in load during onCreate.
     */
    val binding: ActivityBookIndexListBinding by lazy {
        bind(R.layout.activity_book_index_list)
    }

    // インデックスキー
    lateinit var indexKey: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both !! throw if the activity starts without the "title" extra, so it must be launched
        // through createIntent.
        indexKey = intent.extras!!.getString("title")!!
        // A key of あいう gives the book string followed by -あいう as the title.
        setupActionBar("-$indexKey")
        load(indexKey)
    }

    private fun load(key: String) {
        // キーの各文字を1ページとして表示する
        binding.viewPager.adapter =
            object : FragmentPagerAdapter(supportFragmentManager) {
                // An empty key yields no pages and no tabs.
                override fun getCount() = key.length

                override fun getItem(position: Int): Fragment = BookListFragmentCreator.newBuilder(key[position].toString()).build()

                override fun getPageTitle(position: Int): CharSequence = key[position].toString()
            }
        binding.tabs.setupWithViewPager(binding.viewPager)

        binding.tabs.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    val bus = ContextBus.getContextBus(this@BookListActivity)
                    // Only the newly selected position is sent, and nothing is posted when no bus
                    // is found for this activity.
                    bus?.post(TabOpenEvent(tab.position))
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                }
            },
        )
    }

    private fun setupActionBar(subtitle: String) {
        val actionBar = setupActionBarWithUp()
        actionBar?.also {
            it.setHomeAsUpIndicator(
                DrawableUtils.getDrawable(
                    this,
                    R.drawable.ic_supervisor_account_white_48dp,
                ),
            )
            it.title = this.getString(R.string.book) + subtitle
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        MenuInflater(this).inflate(R.menu.booklist_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.reload) {
            ContextBus.getContextBus(this@BookListActivity)
                ?.post(RefreshIndexEvent(indexKey[binding.viewPager.currentItem].toString()))
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * Intentを作成します。
         *
         * @param context Context
         * @param index インデックスキー
         * @return Intent
         */
        fun createIntent(
            context: Context,
            index: String,
        ): Intent {
            val intent = Intent(context, BookListActivity::class.java)
            // Stored under "title", the name onCreate reads back.
            intent.putExtra("title", index)
            return intent
        }
    }
}
