/*
 * Fragment listing the user's favorite authors, with an empty state that links to the author
 * screen. Every resume reloads from the repository in a coroutine on the main thread, and pause
 * cancels that load. A loaded list either fills the Groupie adapter or switches to the empty view.
 * The shown list is kept in a field so that, in the old UI, the footer ad is requested when the
 * page becomes visible or when authors load while it is visible. In the new UI the footer frame is
 * hidden and an inline ad is placed among the rows.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.bookmark.favoriteauthorlist

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.ViewHolder

import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.ads.AdManager
import jp.garlevio.sys1.aozora.databinding.FragmentFavAuthorBinding
import jp.garlevio.sys1.aozora.infrastructure.storage.preference.NewUserPref
import jp.garlevio.sys1.aozora.legacy.data.api.favoriteauthor.FavoriteAuthorRepository
import jp.garlevio.sys1.aozora.legacy.models.database.FavoriteAuthor
import jp.garlevio.sys1.aozora.legacy.models.proxy.AuthorInfoProxy
import jp.garlevio.sys1.aozora.presentation.navigation.findbook.author.AuthorActivity
import jp.garlevio.sys1.aozora.presentation.navigation.findbook.author.authorbooklist.AuthorBookListActivity
import jp.garlevio.sys1.aozora.presentation.util.bind
import jp.garlevio.sys1.aozora.presentation.view.groupie.AdItem

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject

import kotlin.coroutines.CoroutineContext

class FavoriteAuthorListFragment : Fragment(), CoroutineScope {

    lateinit var binding: FragmentFavAuthorBinding

    var adapter = GroupAdapter<ViewHolder>()

    val adManager: AdManager by inject()

    val favoriteAuthorRepository: FavoriteAuthorRepository by inject()

    private val favoriteAuthorList = ArrayList<FavoriteAuthor>()

    /**
     * Parent of every load. Pause cancels only its children, so the job stays active and later
     * launches still run.
     */
    val job: CompletableJob = Job()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_fav_author, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = bind(view)

        if (NewUserPref.shouldShowNewUi()) {
            // 新UIではフッター広告の枠を表示しない
            binding.adFrame.root.visibility = View.GONE
        }
    }

    /**
     * Runs before onResume, so the adapter and layout manager are attached before the first load
     * fills them.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupUi()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        if (NewUserPref.shouldShowNewUi()) {
            return
        }

        // This handles the page becoming visible after data has arrived. showContent handles the
        // reverse order.
        if (isVisibleToUser && favoriteAuthorList.isNotEmpty()) {
            adManager.initAd(binding.adFrame.ad, AdManager.AdUnit.FavoriteAuthorFooter)
        }
    }

    override fun onResume() {
        super.onResume()
        load()
    }

    override fun onPause() {
        job.cancelChildren()
        super.onPause()
    }

    private fun setupUi() {

        adapter.clear()

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter

        // 作家一覧への導線を追加
        val string = SpannableString(binding.emptyView.linkAuthor.text)
        // The underline spans the link's whole text, from 0 to its length.
        string.setSpan(UnderlineSpan(), 0, binding.emptyView.linkAuthor.text.length, 0)
        binding.emptyView.linkAuthor.text = string
        binding.emptyView.linkAuthor.setOnClickListener {
            startActivity(Intent(activity, AuthorActivity::class.java))
        }


        adManager.shouldShowFooterAd(requireContext(), binding.adFrame.ad)

    }


    private fun load() = launch {

        // If the repository fails, the load ends quietly and the previous screen stays as it was.
        val favoriteAuthorList = try {
            favoriteAuthorRepository.getFavoriteAuthor()
        } catch (e: Exception) {
            return@launch
        }

        // Errors while building the rows are swallowed as well.
        try {
            if (favoriteAuthorList.isEmpty()) {
                return@launch showEmpry()
            }
            showContent(favoriteAuthorList)
        } catch (ignored: Exception) {
        }

    }

    fun showContent(favoriteAuthorList: List<FavoriteAuthor>) {

        binding.content.visibility = View.VISIBLE
        binding.emptyView.emptyView.visibility = View.GONE

        // Clearing first keeps repeated resumes from stacking duplicate rows.
        adapter.clear()
        adapter.addAll(favoriteAuthorList.map { favoriteAuthor ->
            FavoriteAuthorItem(favoriteAuthor) { favoriteAuthor ->
                val intent = AuthorBookListActivity.createIntent(
                    requireContext(),
                    favoriteAuthor.authorName,
                    AuthorInfoProxy.extractAuthorIdFromUrl(favoriteAuthor.authorUrl)
                )
                startActivity(intent)
            }
        })

        // 表示したら広告を取得できるようにするため、表示したお気に入りをメンバへ保持
        this.favoriteAuthorList.clear()
        // Kept so setUserVisibleHint can tell whether authors are on screen.
        favoriteAuthorList.let { this.favoriteAuthorList.addAll(it) }

        if (NewUserPref.shouldShowNewUi()) {
            // The ad goes to index 4, after the fourth author. With 6 authors it sits between the
            // fourth and fifth. With exactly 4 it is appended at the end. With 3 there is no ad,
            // and a null view from the ad manager also adds nothing.
            if (adapter.itemCount >= 4) {
                adManager.createAdViewIfNeeded(requireContext(), AdManager.AdUnit.FavoriteAuthorInner)?.let {
                    adapter.add(4, AdItem(it))
                }
            }
        } else {
            // The ad only loads if the page is already visible. Otherwise setUserVisibleHint loads
            // it later.
            if (userVisibleHint && this.favoriteAuthorList.isNotEmpty()) {
                adManager.initAd(binding.adFrame.ad, AdManager.AdUnit.FavoriteAuthorFooter)
            }
        }

    }

    fun showEmpry() {
        // Clearing the field keeps the footer ad from loading while the empty view is shown. The
        // adapter rows stay, hidden with the content.
        favoriteAuthorList.clear()
        binding.content.visibility = View.GONE
        binding.emptyView.emptyView.visibility = View.VISIBLE
    }

}
