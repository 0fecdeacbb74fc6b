/*
 * Lists five fixed rank ranges in a vertical list and, when one is tapped, starts
 * RankingListActivity with the tapped index and its label. The layout is only inflated in
 * onCreateView, and the binding, layout manager and adapter are set up afterwards in
 * onViewCreated.
 */
package jp.garlevio.sys1.aozora.fragments

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.activities.RankingListActivity
import jp.garlevio.sys1.aozora.databinding.FragmentRankingBinding
import jp.garlevio.sys1.aozora.extension.bind
import jp.garlevio.sys1.aozora.views.adapters.RankingIndexAdapter

class RankingFragment : BaseFragment() {

    lateinit var binding: FragmentRankingBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_ranking, container, false)
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = bind(this, view)

        binding.recyclerView.layoutManager = LinearLayoutManager(context)

        // Each label covers a block of 100 ranks, and the adapter reports the tapped entry's index
        // alongside its label, so both reach createIntent unchanged.
        val titles = listOf("1-100", "101-200", "201-300", "301-400", "401-500")

        val adapter = RankingIndexAdapter(titles)
        adapter.setOnClick { index, title ->
            val intent = RankingListActivity.createIntent(context, index, title)
            startActivity(intent)
        }
        binding.recyclerView.adapter = adapter
    }
}
