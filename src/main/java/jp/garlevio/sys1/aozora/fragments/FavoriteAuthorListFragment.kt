/*
 * Lists the user's favourite authors from FavoriteAuthorObservable, showing either the list or an
 * empty view whose underlined link opens AuthorActivity, and opens AuthorBookListActivity when an
 * author is tapped. onCreate injects the observable and adManager, onViewCreated binds the layout,
 * and onActivityCreated runs setupUi and then load. load subscribes on the io scheduler and
 * delivers results on the main thread. The footer ad is initialised only once authors exist and
 * the fragment is visible to the user, a check made both when results arrive and when the
 * visibility hint changes. The subscription is cancelled in onDestroyView.
 */
package jp.garlevio.sys1.aozora.fragments

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.ads.AdManager
import jp.garlevio.sys1.aozora.databinding.FragmentFavAuthorBinding
import jp.garlevio.sys1.aozora.extension.bind
import jp.garlevio.sys1.aozora.extension.gone
import jp.garlevio.sys1.aozora.extension.visible
import jp.garlevio.sys1.aozora.models.FavoriteAuthor
import jp.garlevio.sys1.aozora.observables.FavoriteAuthorObservable
import jp.garlevio.sys1.aozora.views.adapters.FavoriteAuthorListAdapter
import jp.garlevio.sys1.aozora.activities.AuthorActivity
import jp.garlevio.sys1.aozora.activities.AuthorBookListActivity
import jp.garlevio.sys1.aozora.models.proxy.AuthorInfoProxy
import jp.garlevio.sys1.aozora.tools.analytics.AnalyticsMaster
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * お気に入り作者一覧画面
 */
class FavoriteAuthorListFragment : BaseFragment() {

  @Inject
  lateinit var adManager: AdManager

  lateinit var binding: FragmentFavAuthorBinding

  @Inject
  lateinit var favoriteAuthorObservable: FavoriteAuthorObservable

  /**
   * setupUi clears this adapter before attaching it to the RecyclerView.
   */
  var adapter = FavoriteAuthorListAdapter()

  /**
   * Keeps every list passed to showContent; only its emptiness is read, to decide in showContent
   * and setUserVisibleHint whether the ad may be initialised.
   */
  val favoriteAuthorList = arrayListOf<FavoriteAuthor>()

  /**
   * Held so load can cancel an earlier request and onDestroyView the current one; null after
   * onDestroyView.
   */
  private var subscription: Subscription? = null

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    return inflater.inflate(R.layout.fragment_fav_author, container, false)
  }

  override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding = bind(this, view)
  }

  override fun onDestroyView() {
    // Unsubscribing before super stops a late result from updating views that no longer belong to
    // the screen.
    subscription?.unsubscribe()
    subscription = null
    super.onDestroyView()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    inject(this)
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)

    setupUi()
    load()
  }

  private fun load() {
    // Cancels any earlier request so two result lists cannot both be appended to the adapter.
    subscription?.unsubscribe()
    subscription = favoriteAuthorObservable.from()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            {
              if (it.isEmpty()) {
                showEmpry()
              } else {
                showContent(it)
              }
            },
            {
              // エラーは無視する
            }
        )
  }

  /**
   * Switches from the empty view to the list, then appends rather than replaces the given authors
   * in both the adapter and favoriteAuthorList.
   */
  fun showContent(favoriteAuthorList: List<FavoriteAuthor>) {
    visible(binding.content)
    gone(binding.emptyView.emptyView)

    adapter.addAll(favoriteAuthorList)

    this.favoriteAuthorList.addAll(favoriteAuthorList)
    // The ad loads here only if the page is already shown; for example, 3 authors delivered to a
    // hidden page wait for setUserVisibleHint(true).
    if (userVisibleHint && this.favoriteAuthorList.isNotEmpty()) {
      adManager.initAd(binding.adFrame.ad)
    }
  }

  fun showEmpry() {
    gone(binding.content)
    visible(binding.emptyView.emptyView)
  }

  /**
   * 画面初期化
   */
  private fun setupUi() {

    adapter.clear()

    binding.recyclerView.layoutManager = LinearLayoutManager(context)
    binding.recyclerView.adapter = adapter.apply {
      setOnClick {
        AnalyticsMaster.sendOpenFavAuthorEvent(it.authorName)

        val intent = AuthorBookListActivity
            .createIntent(activity, it.authorName, AuthorInfoProxy.extractAuthorIdFromUrl(it.authorUrl))
        startActivity(intent)
      }
    }

    // リンクに下線を引く
    val linkText = binding.emptyView.linkAuthor.text
    val linkSpannable = SpannableString(linkText)
    // An UnderlineSpan over the whole text, from 0 to its length, underlines the link.
    linkSpannable.setSpan(UnderlineSpan(), 0, binding.emptyView.linkAuthor.text.length, 0)
    binding.emptyView.linkAuthor.text = linkSpannable

    binding.emptyView.linkAuthor.setOnClickListener {
      // リンク飛び先
      AnalyticsMaster.sendFavLeadEvent()

      val intent = Intent(activity, AuthorActivity::class.java)
      startActivity(intent)
    }

    // Only the layout is prepared here; the ad itself is loaded later from showContent or
    // setUserVisibleHint.
    adManager.setUpFooterAdLayout(context, binding.adFrame.ad)
  }

  override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    super.setUserVisibleHint(isVisibleToUser)

    // The non-empty check also keeps binding from being read when the hint arrives before any
    // authors were loaded, for example before the view exists.
    if (isVisibleToUser && favoriteAuthorList.isNotEmpty()) {
      adManager.initAd(binding.adFrame.ad)
    }
  }
}
