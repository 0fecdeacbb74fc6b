/*
 * Shows the book-amount menu: it sets its layout, extends the base action-bar setup, and builds
 * the BookAmountMenuListFragment into R.id.fragment only on a first creation.
 */
package jp.garlevio.sys1.aozora.activities

import android.os.Bundle

import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.fragments.BookAmountMenuListFragmentCreator
import jp.garlevio.sys1.aozora.util.DrawableUtils

class BookAmountMenuActivity : BaseActivity() {
    override fun setupActionBar() {
        super.setupActionBar()

        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.a(DrawableUtils.getDrawable(this, R.drawable.ic_arrow_back))
            actionBar.a(R.string.title_book_amount)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_book_amount_menu)
        setupActionBar()

        // savedInstanceState is null only on a first creation, so the fragment is not built again
        // when the activity is recreated.
        if (savedInstanceState == null) {
            supportFragmentManager.a()
                    .a(R.id.fragment, BookAmountMenuListFragmentCreator.newBuilder().build())
                    .b()
        }
    }
}
