/*
 * Lists the books of one author, loaded off the main thread behind a progress view, with a text
 * box in the action bar that filters the list. onCreate reads the author name and id from the
 * extras set by createIntent. It then binds the layout, builds the action bar, starts the load and
 * wires the list and footer ad. Injection must come first, because the action bar and the list
 * both use the injected adapter. The menu toggles a FavoriteAuthor row keyed by the author page
 * URL, and refresh deletes the cached list before loading it again.
 */
package jp.garlevio.sys1.aozora.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.ActionBar
import android.support.v7.widget.LinearLayoutManager
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.activeandroid.ActiveAndroid
import com.activeandroid.query.Select
import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.ads.AdManager
import jp.garlevio.sys1.aozora.common.util.Util
import jp.garlevio.sys1.aozora.databinding.ActivityAuthorBookListBinding
import jp.garlevio.sys1.aozora.extension.bind
import jp.garlevio.sys1.aozora.models.CacheManager
import jp.garlevio.sys1.aozora.models.FavoriteAuthor
import jp.garlevio.sys1.aozora.models.proxy.AuthorInfoProxy
import jp.garlevio.sys1.aozora.models.proxy.BookInfoListCache
import jp.garlevio.sys1.aozora.observables.AuthorBookListObservable
import jp.garlevio.sys1.aozora.tools.analytics.AnalyticsMaster
import jp.garlevio.sys1.aozora.util.DrawableUtils
import jp.garlevio.sys1.aozora.views.RefineViewHolder
import jp.garlevio.sys1.aozora.views.adapters.AuthorBookListAdapter
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import javax.inject.Inject

class AuthorBookListActivity : BaseActivity() {

    companion object {

        internal val ARGS_TITLE = "title"
        internal val ARGS_AUTHOR_ID = "author_id"

        fun createIntent(context: Context, authorName: String, authorId: Long): Intent {
            val intent = Intent(context, AuthorBookListActivity::class.java)
            intent.putExtra(ARGS_TITLE, authorName)
            intent.putExtra(ARGS_AUTHOR_ID, authorId)
            return intent
        }
    }

    /**
     * Read from the intent in onCreate; it must be non-null by the time setupActionBar runs, since
     * setupRefineView dereferences it with !!.
     */
    var authorName: String? = null

    /**
     * Stays 0 until onCreate reads it, and getLong also yields 0 when the extra is absent; it keys
     * the load, the cache name and the favorite lookup.
     */
    var authorId: Long = 0

    lateinit var binding: ActivityAuthorBookListBinding

    @Inject
    internal lateinit var adapter: AuthorBookListAdapter

    @Inject
    internal lateinit var authorBookListObservable: AuthorBookListObservable

    @Inject
    internal lateinit var adManager: AdManager

    lateinit var refineViewHolder: RefineViewHolder

    /**
     * Kept so onDestroy can cancel a load that is still running and stop its callbacks reaching a
     * destroyed activity.
     */
    private var subscription: Subscription? = null

    override fun setupActionBar() {
        super.setupActionBar()

        val mCustomView = View.inflate(this, R.layout.custom_action_bar_author_book_list, null)

        val lp = ActionBar.LayoutParams(
                ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT)

        supportActionBar?.apply {
            setDisplayShowCustomEnabled(true)
            // The home-as-up slot shows a search icon instead of the usual back arrow.
            setHomeAsUpIndicator(DrawableUtils.getDrawable(this@AuthorBookListActivity, R.drawable.ic_search))
            title = null
            setCustomView(mCustomView, lp)
            setupRefineView(mCustomView)
        }

    }

    private fun setupRefineView(view: View) {
        // Every text change in the refine view is passed to adapter.filter, so the adapter must
        // already be injected when this runs.
        refineViewHolder = RefineViewHolder(view) {
            adapter.filter(it)
        }
        refineViewHolder.setTitle(authorName!!)
        refineViewHolder.setHint("絞り込み")
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must precede setupActionBar and setupUi, which read the injected adapter and adManager.
        inject(this)


        val args = intent.extras
        authorId = args.getLong(ARGS_AUTHOR_ID)
        authorName = args.getString(ARGS_TITLE)

        binding = this.bind(R.layout.activity_author_book_list)

        setupActionBar()

        loadAuthorBookList(authorId)

        setupUi()
    }

    override fun onResume() {
        super.onResume()


        // Runs on every resume, not just once, so the ad is set up again each time the screen
        // returns.
        adManager.initAd(binding.adFrame.ad)
    }

    override fun onDestroy() {
        // Cancels before super so no result lands after teardown starts.
        subscription?.unsubscribe()
        super.onDestroy()
    }

    private fun loadAuthorBookList(authorId: Long) {

        binding.progressLayout.showProgress(binding.content)


        // Work runs on the io scheduler and results return on the main thread. Success adds the
        // books and shows the content, and any error swaps in the error view.
        subscription = authorBookListObservable.fromAuthorId(authorId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // addAll appends rather than replaces, which is why refresh clears the adapter
                    // before loading again.
                    adapter.addAll(it)
                    binding.progressLayout.showContent(binding.content)
                }, {
                    binding.progressLayout.showError(binding.content)
                })
    }


    private fun setupUi() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@AuthorBookListActivity)
            // Qualified with the activity so it refers to the injected adapter and not
            // RecyclerView's own adapter property inside this apply block.
            adapter = this@AuthorBookListActivity.adapter.apply {
                setOnClick {
                    // A tapped book opens its detail screen, passing the book and its bookmarkUrl.
                    startActivity(BookDetailActivity.createIntent(this@AuthorBookListActivity, it, it.bookmarkUrl))
                }
            }
        }


        adManager.setUpFooterAdLayout(this, binding.adFrame.ad)

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_author_booklist, menu)

        setupFavMenu(menu.findItem(R.id.menu_item_fav))
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_item_fav -> {
                toggleFav(item)
            }
            R.id.menu_item_refresh -> {
                refresh()
            }
        }
        // Always falls through to super, so even the handled items return super's result.
        return super.onOptionsItemSelected(item)
    }

    private fun refresh() {
        adapter.clear()

        // Built with the same cache name the loader uses and an empty list, only so CacheManager
        // knows which entry to delete.
        val cacheManger = BookInfoListCache(authorBookListObservable.getCacheName(authorId), arrayListOf())
        if (CacheManager.deleteCache(cacheManger)) {
            loadAuthorBookList(authorId)
        } else {
            // On failure the list stays cleared and nothing is reloaded.
            Util.toast(this, "キャッシュの削除に失敗しました。")
        }
    }


    private fun setupFavMenu(favMenuItem: MenuItem) {
        // isFavorite runs a database query, so the icon reflects the stored state at the time of
        // the call.
        if (isFavorite) {
            favMenuItem.setIcon(R.drawable.ic_favorite)
        } else {
            favMenuItem.setIcon(R.drawable.ic_not_favorite)
        }
    }


    private fun toggleFav(favMenuItem: MenuItem) {
        // The save or delete below runs inside one ActiveAndroid transaction.
        ActiveAndroid.beginTransaction()
        // Checked before the change: when not yet a favorite, a row is added; otherwise the
        // existing row is removed.
        if (!isFavorite) {
            favMenuItem.setIcon(R.drawable.ic_favorite)
            // After adding, the item's title offers removal, and vice versa below.
            favMenuItem.setTitle(R.string.text_remove_fav)
            val fav = FavoriteAuthor()
            fav.setAuthorName(authorName)
            fav.setAuthorUrl(AuthorInfoProxy.getAuthorPage(authorId))
            fav.save()
            authorName?.let { AnalyticsMaster.sendFavRegisterEvent(it) }
        } else {
            favMenuItem.setIcon(R.drawable.ic_not_favorite)
            favMenuItem.setTitle(R.string.text_add_fav)
            // Relies on the row found by isFavorite a moment earlier, as each property read runs a
            // new query.
            val fav = favoriteAuthor!!
            fav.delete()
            authorName?.let { AnalyticsMaster.sendFavUnRegisterEvent(it) }
        }
        ActiveAndroid.setTransactionSuccessful()
        ActiveAndroid.endTransaction()
        // Re-queries after the commit, so the icon matches what was actually stored.
        setupFavMenu(favMenuItem)
    }

    private val isFavorite: Boolean
        get() = favoriteAuthor != null

    /**
     * Matched by author page URL, not by name; executeSingle yields the first matching row, or
     * null when there is none.
     */
    private val favoriteAuthor: FavoriteAuthor?
        get() = Select().from(FavoriteAuthor::class.java).where("author_url=?", AuthorInfoProxy.getAuthorPage(authorId)).executeSingle()
}
