/*
 * Shows a tabbed pager of new items, the recommend50 list and, when NewUserPref allows,
 * impressions. onCreateView inflates the view binding, and onViewCreated then calls setupUi, which
 * depends on that binding. A FragmentStateAdapter creates each page from its position, and
 * TabLayoutMediator labels each tab using the same position order. NewUserPref.shouldShowNewUi
 * sets the page count, and for users flagged by shouldShowRecommendTabForNewUser the pager then
 * moves to the second page.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.newbook

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.databinding.ActivityRecommendBinding
import jp.garlevio.sys1.aozora.infrastructure.storage.preference.NewUserPref
import jp.garlevio.sys1.aozora.presentation.navigation.newbook.newimpression.NewImpressionListFragmentCreator
import jp.garlevio.sys1.aozora.presentation.navigation.newbook.newitem.NewItemListFragmentCreator
import jp.garlevio.sys1.aozora.presentation.navigation.newbook.recommend.Recommend50FragmentCreator
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NewBookFragment : androidx.fragment.app.Fragment() {
    /**
     * Set in onCreateView; being lateinit, reading it before that throws.
     */
    lateinit var binding: ActivityRecommendBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ActivityRecommendBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupUi(savedInstanceState)
    }

    private fun setupUi(savedInstanceState: Bundle?) {
        binding.viewPager.adapter =
            object : androidx.viewpager2.adapter.FragmentStateAdapter(this) {
                // Read by the adapter and also by the mediator when it builds tabs; with 2 pages
                // only positions 0 and 1 exist, so the impressions page and tab never appear.
                override fun getItemCount(): Int =
                    if (NewUserPref.shouldShowNewUi()) {
                        3
                    } else {
                        2
                    }

                // The else branch covers position 2, the only other position when getItemCount
                // returns 3.
                override fun createFragment(position: Int): Fragment =
                    when (position) {
                        0 ->
                            NewItemListFragmentCreator.newBuilder().build()
                        1 ->
                            Recommend50FragmentCreator.newBuilder().build()
                        else ->
                            NewImpressionListFragmentCreator
                                .newBuilder(2)
                                .build()
                    }
            }

        // Labels follow the same position order as createFragment, so reordering pages means
        // changing both when blocks together.
        TabLayoutMediator(binding.tabs, binding.viewPager) { tab, position ->
            tab.text =
                when (position) {
                    0 -> getString(R.string.new_item)
                    1 -> getString(R.string.recommend50)
                    else -> getString(R.string.impressions)
                }
        }.attach()

        // 新規ユーザの場合の処理
        if (NewUserPref.shouldShowRecommendTabForNewUser()) {
            // Suspends 10 ms before selecting position 1, so the switch runs after setupUi has
            // returned; ViewPager2's setCurrentItem smooth-scrolls by default.
            lifecycleScope.launch {
                delay(10)
                binding.viewPager.setCurrentItem(1)
            }
        }
    }
}
