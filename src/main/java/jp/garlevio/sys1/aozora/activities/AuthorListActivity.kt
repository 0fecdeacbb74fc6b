/*
 * Shows the author index for one key string as a row of tabs, one page per character of the key.
 * createIntent puts the key under the "title" extra, and onCreate reads it back to build the
 * action bar title and the pager. Each page is a fragment from AuthorListFragmentCreator built
 * from that single character. Selecting a tab sends an analytics event and posts a TabOpenEvent
 * with the page position on the ContextBus for this activity.
 */
package jp.garlevio.sys1.aozora.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.ViewPager
import android.view.Menu
import android.view.View

import javax.inject.Inject

import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.ads.AdManager
import jp.garlevio.sys1.aozora.common.tools.ContextBus
import jp.garlevio.sys1.aozora.databinding.ActivityAuthorListBinding
import jp.garlevio.sys1.aozora.events.context.TabOpenEvent
import jp.garlevio.sys1.aozora.extension.bind
import jp.garlevio.sys1.aozora.fragments.AuthorListFragmentCreator
import jp.garlevio.sys1.aozora.tools.analytics.AnalyticsMaster
import jp.garlevio.sys1.aozora.util.DrawableUtils

class AuthorListActivity : BaseActivity() {
    companion object {
        fun createIntent(context: Context, index: String): Intent {
            val intent = Intent(context, AuthorListActivity::class.java)
            intent.putExtra("title", index)
            return intent
        }
    }

    /**
     * Returns the activity itself, so code inside the anonymous listeners below can still reach it
     * where this means the listener, as onPageSelected does.
     */
    override fun This(): Activity = this
    @Inject
    lateinit var adManager: AdManager
    lateinit var binding: ActivityAuthorListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = bind(this, R.layout.activity_author_list)
        inject(this)

        // Expects the "title" extra set by createIntent; the same value is shown in the bar and
        // split into tabs.
        val title = intent.extras.getString("title")
        setupActionBar("-" + title)
        setupAuthorList(title)
    }

    /**
     * The key must be non-empty, because key[0] is read at the end to report the first tab. For
     * example, the key "abc" gives three tabs titled a, b and c, and each page is built from its
     * own character.
     */
    fun setupAuthorList(key: String) {
        findViewById(R.id.content)!!.visibility = View.GONE
        // One tab per character of the index key
        binding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return AuthorListFragmentCreator
                        .newBuilder(Character.toString(key[position]))
                        .build()
            }

            override fun getCount(): Int = key.length

            override fun getPageTitle(position: Int): CharSequence {
                return Character.toString(key[position])
            }
        }

        binding.tabs.setViewPager(binding.viewPager)
        binding.tabs.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                AnalyticsMaster.sendOpenAuthorTab(Character.toString(key[position]));
                ContextBus.getContextBus(This()).post(TabOpenEvent(position))
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        // Reports the first tab directly, as it is open at setup without any selection from the
        // user.
        AnalyticsMaster.sendOpenAuthorTab(Character.toString(key[0]));
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.authors_index, menu)
        return super.onCreateOptionsMenu(menu)
    }

    private fun setupActionBar(title: String) {
        super.setupActionBar()
        val bar = supportActionBar
        bar?.let {
            bar.setHomeAsUpIndicator(DrawableUtils.getDrawable(this, R.drawable.ic_menu_back));
            // The title passed in already carries a "-" prefix from onCreate, so the bar shows the
            // format string, then "-", then the key.
            bar.title = getString(R.string.action_bar_format_author_index_list) + title
        }
    }
}
