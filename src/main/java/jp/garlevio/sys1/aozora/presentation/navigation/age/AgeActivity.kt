/*
 * Shows the age entries for the year passed in through navigation arguments, one ViewPager page
 * per entry. The view model's shared state switches the progress layout between spinner, content
 * and error, while a separate LiveData delivers the entry list. Entries with no books are dropped,
 * and the rest feed a pager adapter that builds an AgeBookFragment per page. setup runs on every
 * emission of that list and replaces the adapter each time.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.age

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.navigation.navArgs
import androidx.appcompat.app.AppCompatActivity
import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.databinding.ActivityAgeBinding
import jp.garlevio.sys1.aozora.domain.age.AgeItems
import jp.garlevio.sys1.aozora.presentation.navigation.age.books.AgeBookFragment
import jp.garlevio.sys1.aozora.presentation.navigation.age.books.AgeBookFragmentArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class AgeActivity : AppCompatActivity() {

    /**
     * setContentView runs only on the first read of binding, which happens inside the observer
     * callbacks below, not directly in onCreate.
     */
    val binding by lazy {
        DataBindingUtil.setContentView<ActivityAgeBinding>(this, R.layout.activity_age)
    }

    val args by navArgs<AgeActivityArgs>()

    val viewModel: AgeViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This title uses the requested entry's year and stays unless setup finds exactly one
        // entry and replaces it.
        title = getString(R.string.age_list, args.ageItems.year.toString())
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
            it.setDisplayShowTitleEnabled(true)
        }

        viewModel.viewState().observe(this) {
            when (it) {
                AgeViewModel.ViewState.PROGRESS ->
                    binding.progressLayout.showProgress(binding.content)
                AgeViewModel.ViewState.NOT_PROGRESS ->
                    binding.progressLayout.showContent(binding.content)
                AgeViewModel.ViewState.ERROR ->
                    binding.progressLayout.showError(binding.content)
            }
        }

        viewModel.ageList(args.ageItems).observe(this) { ages ->
            // Remove items that have no book.
            val filteredAgeList = mutableListOf<AgeItems>()
            ages.forEach {
                // For example, sizes 4, 0 and 2 keep only the first and third entries.
                if (it.size > 0) {
                    filteredAgeList += it
                }
            }
            setup(filteredAgeList)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // The activity finishes whatever onNavigateUp returns, and that result is passed back
        // unchanged.
        return super.onNavigateUp().also {
            finish()
        }
    }

    fun setup(ageItems: List<AgeItems>) {
        binding.viewPager.adapter =
            object : FragmentPagerAdapter(supportFragmentManager) {
                override fun getItem(i: Int): Fragment {
                    val year = ageItems[i]
                    val args = AgeBookFragmentArgs.Builder(year).build().toBundle()
                    // Each call builds a new fragment whose only input is the bundle holding that
                    // page's entry.
                    val fragment = AgeBookFragment::class.java.newInstance()
                    fragment.arguments = args
                    return fragment
                }

                override fun getPageTitle(position: Int): CharSequence {
                    val year = ageItems[position]
                    // For example, year 1950 with size 3 gives a two-line title "1950年" over
                    // "（3件）".
                    return "${year.year}年\n（${year.size}件）"
                }

                override fun getCount(): Int =
                    ageItems.size
            }

        // With one entry the tab strip is hidden and that entry's year and count string goes to
        // the action bar. With none, the pager stays empty under the decade's title.
        if (ageItems.size > 1) {
            binding.tabs.setupWithViewPager(binding.viewPager)
        } else {
            ageItems.firstOrNull()?.let {
                binding.tabs.visibility = View.GONE
                supportActionBar?.title = "${it.year}年（${it.size}件）"
            }
        }
    }
}
