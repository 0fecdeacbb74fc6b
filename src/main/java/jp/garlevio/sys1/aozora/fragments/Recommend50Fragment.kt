/*
 * Shows the fixed list Recommend.RECOMMEND_TITLES with a footer ad, and opens a book's detail
 * screen from the tapped entry's url. onCreate injects adManager, onViewCreated binds the layout,
 * onActivityCreated registers on the activity's ContextBus and builds the list, and onDestroyView
 * unregisters. The ad is initialised during setup if the fragment is already visible, or later
 * from setUserVisibleHint once the view exists.
 */
package jp.garlevio.sys1.aozora.fragments

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import javax.inject.Inject

import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.activities.BookDetailActivity
import jp.garlevio.sys1.aozora.ads.AdManager
import jp.garlevio.sys1.aozora.common.tools.ContextBus
import jp.garlevio.sys1.aozora.databinding.FragmentRecommendBinding
import jp.garlevio.sys1.aozora.extension.bind
import jp.garlevio.sys1.aozora.models.Recommend
import jp.garlevio.sys1.aozora.views.adapters.RecommendListAdapter

class Recommend50Fragment : BaseFragment() {

    @Inject
    lateinit var adManager: AdManager

    lateinit var binding: FragmentRecommendBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // adManager must be injected here, before onActivityCreated reaches setupUi, which reads
        // it.
        inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_recommend, container, false)
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = bind(this, view)

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        ContextBus.getContextBus(activity).register(this)

        setupUi()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Pairs with the register call in onActivityCreated, so the fragment leaves the bus when
        // its view goes.
        ContextBus.getContextBus(activity).unregister(this)
    }

    private fun setupUi() {
        val titles = Recommend.RECOMMEND_TITLES

        val adapter = RecommendListAdapter(titles)
        adapter.setOnClick { title ->
            BookDetailActivity.showBookDetail(activity, title.url)
        }
        binding.recyclerView.adapter = adapter

        if (userVisibleHint) {
            adManager.initAd(binding.adFrame.ad)
        }
        adManager.setUpFooterAdLayout(context, binding.adFrame.ad)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        // The visibility hint can arrive before the view exists, and so before binding is set; in
        // that case the userVisibleHint check in setupUi starts the ad instead.
        if (isVisibleToUser && view != null) {
            adManager.initAd(binding.adFrame.ad)
        }
    }
}
