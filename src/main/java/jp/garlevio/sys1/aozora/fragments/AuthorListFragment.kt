/*
 * Shows the authors for a key in a list. onCreate calls AuthorListFragmentCreator.read,
 * onViewCreated gets the binding, and onActivityCreated injects dependencies, sets up the list and
 * the ad footer, then loads. A load shows progress, then either an empty view or a recycler whose
 * rows log an analytics event and open that author's book list. Errors go to Crashlytics and show
 * an error state. The reload menu item clears the cached result for the key and loads again.
 */
package jp.garlevio.sys1.aozora.fragments

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import com.crashlytics.android.Crashlytics
import com.miderix.aozora.api.api.model.AuthorInfo

import javax.inject.Inject

import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.activities.AuthorBookListActivity
import jp.garlevio.sys1.aozora.ads.AdManager
import jp.garlevio.sys1.aozora.databinding.FragmentAutorListBinding
import jp.garlevio.sys1.aozora.extension.gone
import jp.garlevio.sys1.aozora.extension.visible
import jp.garlevio.sys1.aozora.observables.AuthorListObservable
import jp.garlevio.sys1.aozora.tools.analytics.AnalyticsMaster
import jp.garlevio.sys1.aozora.views.adapters.AuthorListRecyclerAdapter

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class AuthorListFragment : BaseFragment() {

    @Inject
    lateinit var authorListObservable: AuthorListObservable

    @Inject
    lateinit var adManager: AdManager

    /**
     * The lookup key passed to fromKey and clearCache; reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var key: String
    lateinit var binding: FragmentAutorListBinding

    /**
     * Authors added by successful loads; setUserVisibleHint checks whether it is empty before
     * touching the ad view.
     */
    var authorList = arrayListOf<AuthorInfo>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_autor_list, container, false)
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DataBindingUtil.a<FragmentAutorListBinding>(view)
        setHasOptionsMenu(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AuthorListFragmentCreator.read(this)
    }

    /**
     * The adapter is built from the batch just received, not from authorList.
     */
    private fun loading() {
        binding.progressLayout.showProgress(binding.content)
        authorListObservable
                .fromKey(key)
                .b(Schedulers.io())
                .a(AndroidSchedulers.a())
                .a({
                    // An empty result hides the list and shows the empty view, and no ad is
                    // initialised.
                    if (it.isEmpty()) {
                        binding.emptyView.emptyView.visible()
                        binding.recyclerView.gone()
                    } else {
                        binding.emptyView.emptyView.gone()
                        binding.recyclerView.visible()
                        authorList.addAll(it)
                        adManager.initAd(binding.adFrame.ad)

                        binding.recyclerView.adapter = AuthorListRecyclerAdapter(it).apply {
                            setOnClick {
                                AnalyticsMaster.sendOpenAuthorBookListEvent(it.authorName)
                                // Here it is the clicked AuthorInfo, which shadows the list; its
                                // name and id go into the book-list intent.
                                startActivity(AuthorBookListActivity.createIntent(activity, it.authorName, it.authorId))
                            }
                        }
                    }
                    // This runs for both empty and non-empty results, so the progress state is
                    // replaced on every success.
                    binding.progressLayout.showContent(binding.content)
                },
                        {
                            showError(it)
                        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Injection must come before setupUi and loading, which read adManager and
        // authorListObservable; binding is already set because onViewCreated runs before this.
        inject(this)
        setupUi()
        loading()
    }

    private fun setupUi() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        adManager.setUpFooterAdLayout(context, binding.adFrame.ad)
    }

    private fun showError(e : Throwable) {
        Crashlytics.a(e)
        binding.progressLayout.showError(binding.content)
    }

    /**
     * The non-empty check also keeps binding from being read before a load has succeeded, since
     * this hint can arrive before the view exists.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && !authorList.isEmpty()) {
            adManager.initAd(binding.adFrame.ad)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // The !! throws on a null item; the event is still passed to super after a reload.
        if(item!!.itemId == R.id.menu_reload) {
            authorListObservable.clearCache(key)
            loading()
        }
        return super.onOptionsItemSelected(item)
    }

}
