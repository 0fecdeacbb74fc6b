/*
 * Hosts the find-book screen. Each category button moves straight to its destination through the
 * navigation graph. A keyword from the search field is passed to the search result destination as
 * a bundled argument. The binding is created in onCreateView and must exist before onViewCreated
 * attaches the listeners, because every listener reads through it.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.findbook

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.databinding.FragmentFindbookBinding
import jp.garlevio.sys1.aozora.presentation.navigation.searchresult.SearchResultActivityArgs

class FindBookFragment : Fragment() {
    /**
     * Assigned in onCreateView; because it is lateinit, reading it before that throws.
     */
    lateinit var binding: FragmentFindbookBinding

    /**
     * Returns true only when navigation happened, and false with no navigation when the keyword is
     * empty. TextUtils.isEmpty only checks length, so a keyword of a single space still navigates.
     */
    private fun search(keyword: String): Boolean {
        // キーワードが渡された場合、文字列検索を行う
        return if (!TextUtils.isEmpty(keyword)) {
            val args = SearchResultActivityArgs.Builder(keyword).build()
            findNavController().navigate(R.id.search_result_activity, args.toBundle())
            true
        } else {
            false
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFindbookBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // ボタンに navigation を設定
        binding.bookButton.setOnClickListener(Navigation.createNavigateOnClickListener(R.id.book_activity))
        binding.authorButton.setOnClickListener(Navigation.createNavigateOnClickListener(R.id.author_activity))
        binding.amountButton.setOnClickListener(Navigation.createNavigateOnClickListener(R.id.bookAmount_menu_activity))

        // 作品検索では、EditText の ActionListener を設定
        binding.searchEdit.setOnEditorActionListener {v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                search(v.text.toString())
            }
            // Returning false leaves the editor action unconsumed, so the editor still runs its
            // default handling; the Boolean from search is ignored.
            false
        }
        binding.searchButton.setOnClickListener {
            // Reads the same field as the DONE action, so both triggers go through the same empty
            // check in search.
            search(binding.searchEdit.text.toString())
        }

        binding.categoryButton.setOnClickListener(Navigation.createNavigateOnClickListener(R.id.large_category_activity))

        binding.ageButton.setOnClickListener(Navigation.createNavigateOnClickListener(R.id.ageListActivity))
    }
}
