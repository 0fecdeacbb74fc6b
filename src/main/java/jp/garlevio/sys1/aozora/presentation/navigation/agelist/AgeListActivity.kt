/*
 * Screen that lists ages in ten-year groups from AgeListViewModel. It wires a Groupie adapter to
 * the RecyclerView, switches the progress layout by view state and rebuilds the list on each
 * emission. A tapped age is packed into AgeActivityArgs and opens AgeActivity.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.agelist

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.ViewHolder
import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.databinding.ActivityAgeListBinding
import jp.garlevio.sys1.aozora.presentation.navigation.age.AgeActivity
import jp.garlevio.sys1.aozora.presentation.navigation.age.AgeActivityArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class AgeListActivity : AppCompatActivity() {

    // Properties
    val viewModel: AgeListViewModel by viewModel()
    /**
     * Lazy, so the layout is inflated and set as the content view on first access, which happens
     * when the adapter is attached in onCreate.
     */
    val binding: ActivityAgeListBinding by lazy { DataBindingUtil.setContentView<ActivityAgeListBinding>(this, R.layout.activity_age_list) }
    val adapter = GroupAdapter<ViewHolder>()

    // Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        title = getString(R.string.age)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setDisplayShowTitleEnabled(true)
        }

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)

        viewModel.viewState().observe(this, Observer {
            // Any other value leaves the progress layout unchanged.
            when (it) {
                AgeListViewModel.ViewState.PROGRESS -> binding.progressLayout.showProgress(binding.content)
                AgeListViewModel.ViewState.NOT_PROGRESS -> binding.progressLayout.showContent(binding.content)
                AgeListViewModel.ViewState.ERROR -> binding.progressLayout.showError(binding.content)
                else -> Unit
            }
        })

        viewModel.ageListPer10Years().observe(this, Observer {
            // The list is cleared and refilled on every emission, so each value replaces the whole
            // list.
            adapter.clear()
            val items = it.map { age ->
                AgePer10YearsItem(age) { selectedAge ->
                    val args = AgeActivityArgs.Builder(selectedAge).build().toBundle()
                    val intent = Intent(this, AgeActivity::class.java)

                    // Extras are added only when the bundle is non-null; otherwise AgeActivity
                    // starts without arguments.
                    if (args != null) {
                        intent.putExtras(args)
                    }

                    startActivity(intent)
                }
            }
            adapter.update(items)
        })
    }

    override fun onSupportNavigateUp(): Boolean {
        // Runs the framework's up navigation, then finishes whatever its result was and returns
        // that result.
        val ret = super.onNavigateUp()
        finish()
        return ret
    }
}
