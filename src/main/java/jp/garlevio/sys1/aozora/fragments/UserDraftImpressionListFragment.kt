/*
 * Shows the user's draft impressions as a list, newest first, with an ad frame and an empty view.
 * onCreate fills the injected fields. onAttach passes the fragment to the context bus and creates
 * the subscription holder, onViewCreated sets binding, and onActivityCreated then wires the list
 * and starts loading, so these callbacks must run in that order. setupUi clears the adapter and
 * reloads, and it runs again when a book detail screen opened from a row returns. Ads start at
 * once for position 0, or otherwise when a TabOpenEvent with a matching position arrives.
 */
package jp.garlevio.sys1.aozora.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.squareup.otto.Subscribe

import javax.inject.Inject

import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.activities.BookDetailActivity
import jp.garlevio.sys1.aozora.activities.ImpressionsActivity
import jp.garlevio.sys1.aozora.ads.AdManager
import jp.garlevio.sys1.aozora.common.tools.ContextBus
import jp.garlevio.sys1.aozora.databinding.FragmentUserImpressionListBinding
import jp.garlevio.sys1.aozora.events.context.TabOpenEvent
import jp.garlevio.sys1.aozora.extension.bind
import jp.garlevio.sys1.aozora.observables.UserImpressionObservable
import jp.garlevio.sys1.aozora.views.adapters.UserImpressionViewAdapter

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

class UserDraftImpressionListFragment : BaseFragment() {
    /**
     * Compared with TabOpenEvent.position, and when it is 0, onActivityCreated starts the ad at
     * once.
     */
    var position: Int = 0
    @Inject
    lateinit var userImpressionObservable: UserImpressionObservable
    @Inject
    lateinit var adapter: UserImpressionViewAdapter

    @Inject
    lateinit var adManager: AdManager

    /**
     * Created in onAttach and unsubscribed in onDetach, so each attach gets a fresh holder for the
     * load that setupUi starts.
     */
    lateinit var compositeSubscription: CompositeSubscription

    lateinit var binding: FragmentUserImpressionListBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UserDraftImpressionListFragmentCreator.read(this);
        // inject fills the three @Inject fields, which the list, load and ad code read later.
        inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_user_impression_list, null)
    }

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        ContextBus.getContextBus(context).a(this)
        compositeSubscription = CompositeSubscription()
    }

    override fun onDetach() {
        super.onDetach()
        ContextBus.getContextBus(activity).b(this)
        compositeSubscription.unsubscribe()
        compositeSubscription.a()
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = bind(view)
        // The button inside the empty view opens the impressions screen through openImpressions.
        binding.emptyView.openImpressionButton.setOnClickListener { openImpressions() }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupListView()
        setupUi()
        // Only the fragment at position 0 starts its ad here; the others wait for onTabOpen.
        if (position == 0) {
            adManager.initAd(binding.adFrame.ad)
        }
    }

    // A missing timestamp counts as 0.
    internal fun toInt(l: Long?): Int {
        return l?.toInt() ?: 0
    }

    internal fun setupUi() {
        // Clearing first keeps a reload, such as the one after returning from a book detail, from
        // appending duplicates of rows already shown.
        adapter.clear()
        binding.progressLayout.showProgress(binding.content)
        // The three one-argument lambdas are true only for entries whose impression and publish
        // flag are non-null and whose publish is false, and the two-argument lambda is the
        // newest-first comparator.
        compositeSubscription.a(userImpressionObservable.allObservable()
                .b(Schedulers.io())
                .a(AndroidSchedulers.a())
                .a {
                    binding.progressLayout.showContent(binding.content)
                }
                .b { it.impression != null }
                .b { it.impression.publish != null }
                .b { !it.impression.publish }
                .a { x, y ->
                    (y.impression.updatedAt ?: 0L).compareTo(x.impression.updatedAt ?: 0L)
                }
                .a({ list ->
                    for (l in list) {
                        // The comparator compares y to x, so newer updatedAt comes first. For
                        // example, x at 100 and y at 200 gives 1, so y sorts before x. Missing
                        // timestamps count as 0 and sort after positive ones.
                        adapter.add(l)
                    }
                }, { _ ->
                    binding.progressLayout.showError(binding.content)
                })
        )
    }

    private fun setupListView() {
        // The null check makes repeat calls leave the existing adapter, empty view and click
        // listener in place.
        if (binding.listView.adapter == null) {
            binding.listView.adapter = adapter
            binding.listView.emptyView = binding.emptyView.root
            binding.listView.setOnItemClickListener { adapterView, view, position, id ->
                var impressionInfo = adapter.getItem(position)
                // The row's bookmarkUrl is the only item data passed; the second argument is null.
                val intent = BookDetailActivity.createIntent(activity, null, impressionInfo.bookmarkUrl)
                // Request code 10 is used, and the callback reloads the list through setupUi,
                // which clears it first.
                startActivityForResult(intent, 10) { resultCode, data ->
                    setupUi()
                }
            }
        }
    }

    fun openImpressions() {
        var intent = ImpressionsActivity.createIntent(activity)
        startActivity(intent)
    }

    @Subscribe
    fun onTabOpen(event: TabOpenEvent) {
        // Events for other positions are ignored, so only the fragment whose tab opened starts its
        // ad.
        if (event.position == position) {
            adManager.initAd(binding.adFrame.ad)
        }
    }
}
