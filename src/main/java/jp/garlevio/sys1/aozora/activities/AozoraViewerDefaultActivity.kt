/*
 * Serves as the home screen: eight buttons each open another screen, and the options menu is
 * handed entirely to the injected DebugMenuHelper. When launched with a non-empty "url" extra, it
 * also opens the bookmark detail for that URL right away. onCreate runs injection before the menu
 * can be built, and onCreateOptionsMenu and onOptionsItemSelected depend on debugMenuHelper
 * already being set. The companion builds the two launch intents, and one of them carries the
 * "url" extra that onCreate reads.
 */
package jp.garlevio.sys1.aozora.activities

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View

import javax.inject.Inject

import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.activities.helpers.DebugMenuHelper
import jp.garlevio.sys1.aozora.databinding.ActivityAozoraviewerBinding

class AozoraViewerDefaultActivity : BaseActivity() {

    /**
     * Assigned in onCreate. Reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityAozoraviewerBinding

    @Inject
    lateinit var debugMenuHelper: DebugMenuHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before the menu callbacks, since they dereference debugMenuHelper.
        inject(this)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_aozoraviewer)

        // Each listener receives the tapped View and passes it on, although the show methods
        // ignore it.
        binding.recommendButton.setOnClickListener { view -> this.showRecommend(view) }
        binding.bookmarkButton.setOnClickListener { view -> this.showBookmark(view) }
        binding.authorButton.setOnClickListener { view -> this.showAuthor(view) }
        binding.bookButton.setOnClickListener { view -> this.showBook(view) }
        binding.amountButton.setOnClickListener { view -> this.showAmount(view) }
        binding.settingButton.setOnClickListener { view -> this.showSetting(view) }
        binding.impressionButton.setOnClickListener { view -> this.showImpressions(view) }
        binding.userImpressionButton.setOnClickListener { view -> this.showUserImpressions(view) }

        // Opened with a URL: jump straight to the bookmark detail for it
        val urlString = intent.getStringExtra("url")
        // isEmpty is true for both null and "", so a plain launch or an empty URL just shows this
        // screen.
        if (!TextUtils.isEmpty(urlString)) {
            // This activity is not finished, so it stays under the opened detail screen.
            startActivity(BookmarkActivity.createIntentWithOpenDetail(this, urlString))
        }
    }

    fun showRecommend(view: View) {
        startActivity(Intent(this, RecommendActivity::class.java))
    }

    fun showBookmark(view: View) {
        startActivity(BookmarkActivity.createIntent(this))
    }

    fun showAuthor(view: View) {
        startActivity(AuthorActivity.createIntent(this))
    }

    fun showBook(view: View) {
        startActivity(Intent(this, BookActivity::class.java))
    }

    fun showAmount(view: View) {
        startActivity(Intent(this, BookAmountMenuActivity::class.java))
    }

    fun showSetting(view: View) {
        startActivity(Intent(this, SettingActivity::class.java))
    }

    fun showImpressions(view: View) {
        startActivity(ImpressionsActivity.createIntent(this))
    }

    fun showUserImpressions(view: View) {
        startActivity(UserImpressionsActivity.createIntent(this))
    }

    /**
     * The result of super is discarded. Whether a menu appears depends only on the helper's return
     * value.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        return debugMenuHelper.onCreateOptionsMenu(menu)
    }

    /**
     * Every item goes to the helper, and super is never consulted.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return debugMenuHelper.onOptionsItemSelected(this, item)
    }

    companion object {

        fun createIntent(context: Context): Intent {
            return Intent(context, AozoraViewerDefaultActivity::class.java)
        }

        /**
         * The "url" key must match the one read in onCreate, or the bookmark detail is never
         * opened.
         */
        fun createIntentWithOpenDetail(context: Context, url: String): Intent {
            val intent = Intent(context, AozoraViewerDefaultActivity::class.java)
            intent.putExtra("url", url)
            return intent
        }
    }
}
