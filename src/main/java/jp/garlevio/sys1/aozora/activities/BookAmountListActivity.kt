/*
 * Shows a paged screen whose title and min and max values come from intent extras written by
 * createIntent. onCreate reads them, using 1 and 10 when the bounds are missing, then builds a
 * pager with one page per kana row. Page i builds a fragment for INDEX_VALUES[i] with the same min
 * and max and is labelled INDEXES[i]. Selecting a tab posts a TabOpenEvent carrying the page index
 * on the ContextBus.
 */
package jp.garlevio.sys1.aozora.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.ViewPager

import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.databinding.ActivityBookAmountBinding
import jp.garlevio.sys1.aozora.extension.bind
import jp.garlevio.sys1.aozora.common.tools.ContextBus
import jp.garlevio.sys1.aozora.events.context.TabOpenEvent
import jp.garlevio.sys1.aozora.fragments.BookAmountListFragmentCreator
import jp.garlevio.sys1.aozora.util.DrawableUtils

class BookAmountListActivity : BaseActivity() {
    lateinit var binding: ActivityBookAmountBinding
    lateinit var title: String
    internal var min: Int = 0
    internal var max: Int = 0

    /**
     * Takes the title read from the intent; it is separate from the no-argument override and still
     * runs the base action-bar setup first.
     */
    protected fun setupActionBar(title: String) {
        super.setupActionBar()

        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.a(DrawableUtils.getDrawable(this, R.drawable.ic_arrow_back))
            actionBar.a(title)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = bind(this, R.layout.activity_book_amount)
        title = intent.getStringExtra(ARGS_TITLE)
        // Missing extras fall back to 1 and 10, so a caller that skips createIntent still gets
        // bounds.
        min = intent.getIntExtra(ARGS_MIN, 1)
        max = intent.getIntExtra(ARGS_MAX, 10)
        setupActionBar(title)

        setupUi()
    }

    private fun setupUi() {
        binding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(i: Int): Fragment {
                // i runs from 0 to 9 because getCount uses INDEXES, while the fragment uses
                // INDEX_VALUES; both arrays must keep the same length and order. For example, i =
                // 7 builds the fragment for "やゆよ" and labels the tab "や行".
                val fragment = BookAmountListFragmentCreator.newBuilder(INDEX_VALUES[i], min, max).build()
                return fragment
            }

            override fun getCount(): Int {
                return INDEXES.size
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return INDEXES[position]
            }
        }
        // Bound after the adapter is set, so the tabs take their count and labels from getCount
        // and getPageTitle.
        binding.tabs.setViewPager(binding.viewPager)
        binding.tabs.setTextColor(DrawableUtils.getColor(this, R.color.secondary_text))
        binding.tabs.setTextSize(resources.getDimensionPixelSize(R.dimen.font_6sp))
        // The listener is attached through the tabs, which are bound to the pager.
        binding.tabs.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(i: Int, v: Float, i1: Int) {

            }

            override fun onPageSelected(i: Int) {
                // This() is needed because inside the anonymous listener, this refers to the
                // listener.
                val bus = ContextBus.getContextBus(This())
                bus.c(TabOpenEvent(i))
            }

            override fun onPageScrollStateChanged(i: Int) {

            }
        })
    }

    companion object {
        val ARGS_TITLE = "title"
        val ARGS_MIN = "min"
        val ARGS_MAX = "max"

        val INDEXES = arrayOf("あ行", "か行", "さ行", "た行", "な行", "は行", "ま行", "や行", "ら行", "わ行")
        /**
         * Each entry is the set of kana covered by the label at the same index; the last two rows
         * are shorter, with "やゆよ" holding three characters and "わ" one.
         */
        val INDEX_VALUES = arrayOf("あいうえお", "かきくけこ", "さしすせそ", "たちつてと", "なにぬねの", "はひふへほ", "まみむめも", "やゆよ", "らりるれろ", "わ")

        /**
         * Writes the same keys that onCreate reads, so the title and both bounds reach the new
         * activity.
         */
        fun createIntent(context: Context, title: String, min: Int, max: Int): Intent {
            val intent = Intent(context, BookAmountListActivity::class.java)
            intent.putExtra(ARGS_TITLE, title)
            intent.putExtra(ARGS_MIN, min)
            intent.putExtra(ARGS_MAX, max)
            return intent
        }
    }
}
