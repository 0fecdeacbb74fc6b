/*
 * Shows the list of large categories. onCreate first attaches a Groupie adapter and linear layout
 * to the RecyclerView, then observes two LiveData streams from the view model. The view state
 * picks whether the progress layout shows the spinner, the content or the error view. Each
 * category result replaces the adapter rows with items that open the middle category screen for
 * the tapped classification.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.categorylarge

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.ViewHolder
import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.databinding.ActivityLargecategoryBinding
import jp.garlevio.sys1.aozora.presentation.navigation.categorymiddle.MiddleCategoryActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 大分類一覧画面
 */
class LargeCategoryActivity : AppCompatActivity() {

    val viewModel : LargeCategoryViewModel by viewModel()

    /**
     * The first access inflates the layout and calls setContentView, which happens inside
     * onCreate, so binding must not be read before then.
     */
    val binding by lazy {
        DataBindingUtil.setContentView<ActivityLargecategoryBinding>(this, R.layout.activity_largecategory)
    }

    val adapter = GroupAdapter<ViewHolder>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.category)

        binding.apply {
            recyclerView.adapter = adapter
            recyclerView.layoutManager = LinearLayoutManager(this@LargeCategoryActivity)
        }

        // 画面状態の監視
        viewModel.viewState().observe(this) {
            when (it) {
                LargeCategoryViewModel.ViewState.PROGRESS -> binding.progressLayout.showProgress(binding.content)
                LargeCategoryViewModel.ViewState.NOT_PROGRESS -> binding.progressLayout.showContent(binding.content)
                LargeCategoryViewModel.ViewState.ERROR -> binding.progressLayout.showError(binding.content)
                else -> {}
            }
        }

        // categories() builds a new LiveData and starts a new load on every call, so each
        // onCreate, including one after recreation, fetches again.
        viewModel.categories().observe(this) { collection ->
            adapter.apply {
                // Clearing first means the update always fills an empty adapter, so a new result
                // replaces the old rows instead of being merged with them.
                clear()
                update(collection.items.map {
                    ClassificationItem(it) {
                        startActivity(MiddleCategoryActivity.createIntent(this@LargeCategoryActivity, it))
                    }
                })
            }
        }
    }
}
