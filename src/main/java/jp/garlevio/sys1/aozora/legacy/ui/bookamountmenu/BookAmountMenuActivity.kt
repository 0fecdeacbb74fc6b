/*
 * Hosts the reading-length menu list beneath an action bar that has an up button, an icon and a
 * title.
 */
package jp.garlevio.sys1.aozora.legacy.ui.bookamountmenu

import android.os.Bundle
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.util.DrawableUtils
import jp.garlevio.sys1.aozora.presentation.util.extensions.setupActionBarWithUp

class BookAmountMenuActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_book_amount_menu)

        // setupActionBarWithUp may return null, and in that case the icon and title are left
        // unset.
        val actionBar: ActionBar? = setupActionBarWithUp()
        actionBar?.apply {
            setIcon(DrawableUtils.getDrawable(this@BookAmountMenuActivity, R.drawable.ic_view_quilt_white_48dp))
            setTitle(R.string.amount)
        }

        // After recreation the fragment manager restores the existing fragment, so adding another
        // one here would stack a duplicate in R.id.content.
        if (savedInstanceState != null) {
            return
        }
        val amountFragmentCreator: BookAmountMenuListFragment =
                BookAmountMenuListFragmentCreator.newBuilder().build()

        supportFragmentManager
                .beginTransaction()
                .add(R.id.content, amountFragmentCreator)
                .commit()
    }
}
