/*
 * Shows a tabbed pager of book lists with one page per kana row, for a title and a min/max range
 * passed in the launching Intent. onCreate reads the extras before building the action bar and
 * pager, because each page's fragment is created from min and max. INDEXES give the tab labels and
 * INDEX_VALUES the kana strings handed to each page, matched by position. Selecting a tab posts a
 * TabOpenEvent with that tab's position on the context bus.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.findbook.bookamountlist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.google.android.material.tabs.TabLayout
import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.databinding.ActivityBookAmountBinding
import jp.garlevio.sys1.aozora.common.tools.ContextBus
import jp.garlevio.sys1.aozora.legacy.context.TabOpenEvent
import jp.garlevio.sys1.aozora.util.DrawableUtils
import jp.garlevio.sys1.aozora.presentation.util.bind
import jp.garlevio.sys1.aozora.presentation.util.extensions.setupActionBarWithUp

class BookAmountListActivity : AppCompatActivity() {

    val binding: ActivityBookAmountBinding by lazy {
        bind<ActivityBookAmountBinding>(R.layout.activity_book_amount)
    }

    lateinit var title: String

    internal var max: Int = 0
    internal var min: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The title extra is required, and the !! throws if the Intent lacks it. When the range
        // extras are absent, min falls back to 1 and max to 10.
        title = intent.getStringExtra(ARGS_TITLE)!!
        min = intent.getIntExtra(ARGS_MIN, 1)
        max = intent.getIntExtra(ARGS_MAX, 10)

        setupActionBar(title)
        setupUi()
    }

    fun setupActionBar(title: String) {
        setupActionBarWithUp()?.apply {
            setIcon(DrawableUtils.getDrawable(this@BookAmountListActivity, R.drawable.ic_view_quilt_white_48dp))
            setTitle(title)
        }

    }

    private fun setupUi() {
        // getItem builds a fragment from INDEX_VALUES[position] and the activity's min and max,
        // while getCount and the page titles use INDEXES. For example, position 1 gets "かきくけこ"
        // under the tab "か行". Both arrays must therefore keep the same length and order.
        binding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getCount(): Int {
                return INDEXES.size
            }

            override fun getItem(position: Int): Fragment {
                return BookAmountListFragmentCreator.newBuilder(
                        INDEX_VALUES[position],
                        min,
                        max)
                        .build()
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return INDEXES[position]
            }
        }
        // setupWithViewPager creates one tab per page, labelled from getPageTitle.
        binding.tabs.setupWithViewPager(binding.viewPager)
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(selected: TabLayout.Tab) {
                // If the bus lookup returns null, the event is dropped. Reselecting the current
                // tab posts nothing.
                ContextBus.getContextBus(this@BookAmountListActivity)?.post(TabOpenEvent(selected.position))
            }

            override fun onTabUnselected(unselected: TabLayout.Tab) {}

            override fun onTabReselected(reselected: TabLayout.Tab) {}
        })
    }

    companion object {

        val ARGS_TITLE = "title"
        val ARGS_MIN = "min"
        val ARGS_MAX = "max"

        val INDEXES = arrayOf(
                "あ行",
                "か行",
                "さ行",
                "た行",
                "な行",
                "は行",
                "ま行",
                "や行",
                "ら行",
                "わ行")

        /**
         * Each string holds the kana of the row at the same index in INDEXES. The や and わ rows
         * have fewer characters than the others.
         */
        val INDEX_VALUES = arrayOf(
                "あいうえお",
                "かきくけこ",
                "さしすせそ",
                "たちつてと",
                "なにぬねの",
                "はひふへほ",
                "まみむめも",
                "やゆよ",
                "らりるれろ",
                "わ")

        /**
         * Puts in the three extras that onCreate reads, so launching through this method always
         * supplies the required title.
         */
        fun createIntent(context: Context, title: String, min: Int, max: Int): Intent {
            return Intent(context, BookAmountListActivity::class.java).apply {
                putExtra(ARGS_TITLE, title)
                putExtra(ARGS_MIN, min)
                putExtra(ARGS_MAX, max)
            }
        }
    }
}
