/*
 * Shows the user's published impressions in a list, with progress, error and empty states and an
 * ad frame. onAttach registers with the context bus and creates the subscription holder, and
 * onDetach undoes both. onViewCreated binds the view. onActivityCreated then wires the list,
 * starts the load and, for position 0, sets up the ad. The load runs on the IO scheduler and its
 * results are delivered on the main thread. Fragments at other positions only set up their ad when
 * a TabOpenEvent with their position arrives.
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
import jp.garlevio.sys1.aozora.observables.UserPublishedImpressionObservable
import jp.garlevio.sys1.aozora.views.adapters.UserImpressionViewAdapter

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

class UserPublishedImpressionListFragment : BaseFragment() {

    /**
     * Assigned in onViewCreated, so any use before that throws.
     */
    lateinit var binding: FragmentUserImpressionListBinding

    /**
     * Matched against TabOpenEvent.position to choose when the ad starts. With the default 0, the
     * ad is set up in onActivityCreated.
     */
    var position: Int = 0

    /**
     * Recreated on every attach, because an RxJava 1 CompositeSubscription that has been
     * unsubscribed cancels anything added to it afterwards.
     */
    lateinit var compositeSubscription: CompositeSubscription

    @Inject lateinit var userImpressionObservable: UserPublishedImpressionObservable

    @Inject lateinit var adapter: UserImpressionViewAdapter

    @Inject lateinit var adManager: AdManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UserPublishedImpressionListFragmentCreator.read(this)
        inject(this)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_user_impression_list, null)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ContextBus.getContextBus(context).register(this)

        compositeSubscription = CompositeSubscription()
    }

    override fun onDetach() {
        super.onDetach()
        // Unregisters from the same bus that onAttach registered with, so onTabOpen stops
        // receiving events once the fragment is detached.
        ContextBus.getContextBus(activity).unregister(this)

        // Cancels a load still in flight, so its callbacks do not touch the binding after detach.
        compositeSubscription.unsubscribe()
        compositeSubscription.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = bind(view)
        binding.emptyView.openImpressionButton.setOnClickListener { openImpressions() }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupListView()
        setupUi()

        // Other positions wait for onTabOpen.
        if (position == 0) {
            adManager.initAd(binding.adFrame.ad)
        }
    }

    private fun setupUi() {
        // Clearing first keeps a repeated setup from appending duplicate rows.
        adapter.clear()
        binding.progressLayout.showProgress(binding.content)

        // doOnCompleted shows the content even when the stream completes with nothing emitted, so
        // the list's empty view can appear.
        compositeSubscription.add(userImpressionObservable.load()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnCompleted { binding.progressLayout.showContent(binding.content) }
                .subscribe({
                    // Each emission appends a batch of items, so several emissions accumulate.
                    adapter.addAll(it)
                    binding.progressLayout.showContent(binding.content)
                }, {
                    // On error the error state replaces the content, but rows added earlier stay
                    // in the adapter.
                    binding.progressLayout.showError(binding.content)
                }))
    }

    private fun setupListView() {
        // The null check makes the adapter, empty view and click listener be set only once for a
        // given list view.
        if (binding.listView.adapter == null) {
            binding.listView.adapter = adapter
            binding.listView.emptyView = binding.emptyView.root
            binding.listView.setOnItemClickListener { parent, view, position, id ->
                val item = adapter.getItem(position)
                // The second argument is passed as null, and the clicked item's bookmarkUrl is
                // passed to BookDetailActivity.createIntent.
                startActivity(BookDetailActivity.createIntent(activity, null, item.bookmarkUrl))
            }
        }
    }

    fun openImpressions() {
        startActivity(ImpressionsActivity.createIntent(activity))
    }

    /**
     * Called through the bus registered in onAttach. Only the fragment whose position equals the
     * event's position initialises its ad.
     */
    @Subscribe fun onTabOpen(event: TabOpenEvent) {
        if (event.position == position) {
            adManager.initAd(binding.adFrame.ad)
        }
    }
}
