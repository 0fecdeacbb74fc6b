/*
 * Shows the middle-level categories under one large category as a list, and tapping a row opens
 * the small-category screen. onCreate wires a Groupie adapter into the RecyclerView and observes
 * two view-model streams. The view-state stream switches between the progress, content and error
 * panes. The category stream fills the list and then initialises the footer ad. Other screens
 * start it through createIntent, which packs the id and name into the args bundle that navArgs
 * reads back.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.categorymiddle

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.navigation.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.ViewHolder
import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.ads.AdManager
import jp.garlevio.sys1.aozora.databinding.ActivityMiddlecategoryBinding
import jp.garlevio.sys1.aozora.domain.classification.Classification
import jp.garlevio.sys1.aozora.presentation.navigation.categorylarge.ClassificationItem
import jp.garlevio.sys1.aozora.presentation.navigation.categorysmall.SmallCategoryActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MiddleCategoryActivity : AppCompatActivity() {

    /**
     * Lazy, so the content view is set on the first access of binding inside onCreate, not when
     * the activity is constructed.
     */
    val binding: ActivityMiddlecategoryBinding by lazy {
        DataBindingUtil.setContentView<ActivityMiddlecategoryBinding>(this, R.layout.activity_middlecategory)
    }
    val args: MiddleCategoryActivityArgs by navArgs()
    val viewModel: MiddleCategoryViewModel by viewModel()
    val adManager: AdManager by inject()
    val adapter = GroupAdapter<ViewHolder>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.let {
            // The title comes from the name that createIntent put into the args.
            it.title = args.name
            it.setDisplayHomeAsUpEnabled(true)
        }

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)

        adManager.shouldShowFooterAd(this, binding.adFrame.ad)

        // PROGRESS, NOT_PROGRESS and ERROR each map to one pane of the progress layout, with
        // binding.content as the content view.
        viewModel.viewState().observe(this) {
            when (it) {
                MiddleCategoryViewModel.ViewState.PROGRESS -> {
                    binding.progressLayout.showProgress(binding.content)
                }

                MiddleCategoryViewModel.ViewState.NOT_PROGRESS -> {
                    binding.progressLayout.showContent(binding.content)
                }

                MiddleCategoryViewModel.ViewState.ERROR -> {
                    binding.progressLayout.showError(binding.content)
                }

                else -> Unit
            }
        }

        // Only the navigation argument is real here, while the other constructor values are empty
        // or zero. A new load starts on every onCreate.
        viewModel.categories(Classification(emptyList(), 0, args.classification, "")).observe(this) { categoryCollection ->
            adapter.clear()
            // Categories with no entries are dropped, so counts 3, 0 and 5 give two rows. Because
            // clear runs before update, each emission replaces the list instead of appending to
            // it.
            val displayItems = categoryCollection.items.filter { it.count > 0 }
            adapter.update(
                displayItems.map {
                    ClassificationItem(it) {
                        startActivity(SmallCategoryActivity.createIntent(this, it))
                    }
                }
            )
            // Runs only after a successful emission, so a failed load leaves the footer ad
            // uninitialised.
            adManager.initAd(binding.adFrame.ad, AdManager.AdUnit.CategoryMiddleFooter)
        }
    }

    companion object {
        fun createIntent(context: Context, classification: Classification): Intent {
            return Intent(context, MiddleCategoryActivity::class.java)
                    .also {
                        it.putExtras(
                            MiddleCategoryActivityArgs.Builder(classification.id, classification.name)
                                .build()
                                .toBundle()
                        )
                    }
        }
    }
}
