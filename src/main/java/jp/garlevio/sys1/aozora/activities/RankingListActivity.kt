/*
 * Shows one block of 100 titles from the ranking as a list, with an ad frame above it.
 * createIntent packs the block index and a title suffix into the intent. onCreate injects,
 * inflates the layout, sets up the action bar and starts load. load fetches the ranking on an IO
 * thread and delivers it on the main thread to showRanking or showError. The subscription is kept
 * so that onDestroy can stop a delivery that is still pending.
 */
package jp.garlevio.sys1.aozora.activities

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.ads.AdManager
import jp.garlevio.sys1.aozora.databinding.RankingListBinding
import jp.garlevio.sys1.aozora.extension.gone
import jp.garlevio.sys1.aozora.extension.visible
import jp.garlevio.sys1.aozora.models.Ranking
import jp.garlevio.sys1.aozora.util.DrawableUtils
import jp.garlevio.sys1.aozora.views.adapters.RankingItemAdapter
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import javax.inject.Inject

class RankingListActivity : BaseActivity() {

    companion object {
        /**
         * index selects which block of 100 ranking entries is shown, and title is appended to the
         * ranking heading.
         */
        fun createIntent(context: Context, index: Int, title: String): Intent {
            val intent = Intent(context, RankingListActivity::class.java)
            intent.putExtra("index", index)
            intent.putExtra("title", title)
            return intent
        }
    }

    lateinit var binding: RankingListBinding

    @Inject
    lateinit var adManager: AdManager


    private var resource: Resources? = null

    /**
     * Null until load runs, then held so that onDestroy can unsubscribe.
     */
    private var subscription: Subscription? = null

    private fun setupActionBar(title: String) {
        super.setupActionBar()
        supportActionBar?.apply {
            setHomeAsUpIndicator(DrawableUtils.getDrawable(this@RankingListActivity,
                    R.drawable.icon_back))
            // onCreate passes the title with a leading space, so the heading reads as the ranking
            // string, a space and then the title.
            setTitle(getString(R.string.ranking) + title)
        }
    }

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        // adManager is lateinit and is read a few lines below, so injection has to come first.
        inject(this)
        resource = resources
        binding = DataBindingUtil.setContentView(this, R.layout.ranking_list)
        adManager.initAd(binding.adFrame.ad)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        val bundle = intent.extras
        // A missing index gives -1, whose range -100..-1 matches no list position, so the list
        // comes out empty.
        val index = bundle.getInt("index", -1)
        val title = bundle.getString("title", "")
        setupActionBar(" " + title)
        load(index)
    }

    private fun load(index: Int) {
        subscription = Ranking.getRanking()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ ranking ->
                    showRanking(index, ranking)
                }, { e ->
                    showError(e)
                })
    }

    override fun onDestroy() {
        subscription?.unsubscribe()
        super.onDestroy()
    }

    /**
     * For index 2, the filter keeps positions 200 through 299. A ranking shorter than 300 titles
     * yields fewer items, or none at all.
     */
    fun showRanking(index: Int, ranking: Ranking) {
        // each page shows a block of 100 titles
        val titles = ranking.titles
                .filterIndexed { i, _ -> i in (index * 100) .. (index * 100 + 99) }
        val rankingItemAdapter = RankingItemAdapter(titles)
        binding.loading.gone()
        binding.loaded.visible()
        binding.recyclerView.adapter = rankingItemAdapter
        // Tapping a row opens the detail screen for that title's url.
        rankingItemAdapter.onClick = { Title ->
            BookDetailActivity.showBookDetail(this, Title.url!!)
        }
    }

    /**
     * Hides the list and the progress view and shows the network error string. e is not inspected,
     * so every failure shows the same message.
     */
    fun showError(e: Throwable) {
        binding.loaded.gone()
        binding.progress.gone()
        binding.text.text = resources.getString(R.string.network_error)
    }
}
