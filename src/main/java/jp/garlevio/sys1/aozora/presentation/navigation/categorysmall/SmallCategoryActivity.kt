/*
 * Shows the small classifications under one middle classification as pager tabs, each page a
 * SmallCategoryBookFragment. The id and name arrive as intent extras built by createIntent and
 * read back through navArgs. onCreate asks the view model for the children, drops those with a
 * zero count and hands the rest to setup. A separate view-state stream switches the progress
 * layout between progress, content and error while that load runs.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.categorysmall

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.navigation.navArgs
import com.google.firebase.crashlytics.FirebaseCrashlytics
import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.databinding.ActivitySmallcategoryBinding
import jp.garlevio.sys1.aozora.domain.classification.Classification
import jp.garlevio.sys1.aozora.presentation.navigation.categorysmall.books.SmallCategoryBookFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class SmallCategoryActivity : AppCompatActivity() {

    companion object {
        /**
         * Packs the classification's id and name into the argument bundle that args decodes again
         * in onCreate.
         */
        fun createIntent(context: Context, classification: Classification): Intent {
            return Intent(context, SmallCategoryActivity::class.java).apply {
                val arg = SmallCategoryActivityArgs.Builder(classification.id, classification.name).build()
                putExtras(arg.toBundle())
            }
        }
    }

    val viewModel by viewModel<SmallCategoryViewModel>()
    /**
     * Lazy, so setContentView runs on the first access of binding, which happens inside the
     * observers or setup rather than directly in onCreate.
     */
    val binding: ActivitySmallcategoryBinding by lazy {
        DataBindingUtil.setContentView<ActivitySmallcategoryBinding>(this, R.layout.activity_smallcategory)
    }
    val args: SmallCategoryActivityArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.apply {
            title = args.name
            setDisplayHomeAsUpEnabled(true)
        }

        viewModel.viewState().observe(this) { state ->
            when (state) {
                SmallCategoryViewModel.ViewState.PROGRESS -> binding.progressLayout.showProgress(binding.content)
                SmallCategoryViewModel.ViewState.NOT_PROGRESS -> binding.progressLayout.showContent(binding.content)
                SmallCategoryViewModel.ViewState.ERROR -> binding.progressLayout.showError(binding.content)
            }
        }
        // Classification.withId rebuilds the middle classification from the id alone. Each
        // emission calls setup again, which replaces the pager adapter. Classifications with count
        // 0 are dropped first, so counts of 3, 0 and 5 yield two pages.
        viewModel.categories(middleClassification = Classification.withId(args.classification)).observe(this) { classifications ->
            setup(classifications = classifications.items.filter { it.count > 0 })
        }
    }

    fun setup(classifications: List<Classification>) {
        // Pages are built on demand from the captured list, and position runs from 0 up to
        // classifications.size minus one.
        binding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return SmallCategoryBookFragment.newInstance(classifications[position])
            }

            override fun getCount(): Int {
                return classifications.size
            }

            override fun getPageTitle(position: Int): CharSequence {
                val classification = classifications[position]
                // Two-line tab label: the name, then the count in full-width parentheses, so a
                // count of 12 gives a second line of （12件）.
                return "${classification.name}\n（${classification.count}件）"
            }
        }
        // Puts the shown classification's id and name on crash reports.
        FirebaseCrashlytics.getInstance().setCustomKey("classification", "classification=${args.classification}, name=${args.name}")
        // Tabs are linked to the pager only when there are at least two pages. With a single page,
        // the count moves into the action bar title instead.
        if (classifications.size > 1) {
            binding.tabs.setupWithViewPager(binding.viewPager)
        } else {
            // Reached with zero or one item; with zero, the tabs are hidden and the title is left
            // as it is.
            val classification = classifications.firstOrNull()
            binding.tabs.apply {
                visibility = View.GONE
            }
            supportActionBar?.apply {
                // For a name X with count 7, the title becomes X（7）.
                if (classification != null) title = "${args.name}（${classification.count}）"
            }
        }
    }

}
