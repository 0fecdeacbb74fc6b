/*
 * A home menu screen whose eight buttons each open another screen of the app. A launch intent may
 * carry a url extra, in which case the bookmark detail for that url is opened on top of this
 * screen. The options menu is built and handled entirely by a Koin-injected debug menu helper.
 */
package jp.garlevio.sys1.aozora.presentation.navigation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.databinding.ActivityAozoraviewerBinding
import jp.garlevio.sys1.aozora.legacy.activities.helpers.DebugMenuHelper
import jp.garlevio.sys1.aozora.legacy.ui.bookamountmenu.BookAmountMenuActivity
import jp.garlevio.sys1.aozora.legacy.ui.bookmark.BookmarkActivity
import jp.garlevio.sys1.aozora.legacy.ui.impressions.ImpressionsActivity
import jp.garlevio.sys1.aozora.legacy.ui.recommend.RecommendActivity
import jp.garlevio.sys1.aozora.activities.SettingActivity
import jp.garlevio.sys1.aozora.presentation.navigation.findbook.author.AuthorActivity
import jp.garlevio.sys1.aozora.presentation.navigation.findbook.book.BookActivity
import jp.garlevio.sys1.aozora.presentation.navigation.userimpressions.UserImpressionsActivity
import jp.garlevio.sys1.aozora.presentation.util.bind
import org.koin.android.ext.android.inject

class AozoraViewerDefaultActivity : AppCompatActivity(), View.OnClickListener {
    private val debugMenuHelper: DebugMenuHelper by inject()

    // ビュー
    private val binding by lazy { bind<ActivityAozoraviewerBinding>(R.layout.activity_aozoraviewer) }

    /**
     * The activity itself is the one click listener for all buttons, so onClick tells them apart
     * by view id. The detail screen is started without finishing this one, so Back returns here; a
     * missing or empty url opens nothing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // イベントハンドラの設定
        binding.recommendButton.setOnClickListener(this)
        binding.bookmarkButton.setOnClickListener(this)
        binding.authorButton.setOnClickListener(this)
        binding.bookButton.setOnClickListener(this)
        binding.amountButton.setOnClickListener(this)
        binding.settingButton.setOnClickListener(this)
        binding.impressionButton.setOnClickListener(this)
        binding.userImpressionButton.setOnClickListener(this)

        // 引数を受け取る
        intent.getStringExtra(PARAM_URL)?.let { url ->
            if (url.isNotEmpty()) {
                // 詳細画面を開く
                startActivity(BookmarkActivity.createIntentWithOpenDetail(this, url))
            }
        }
    }

    /**
     * The superclass result is ignored; the helper's return value alone decides whether the menu
     * is shown.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        return debugMenuHelper.onCreateOptionsMenu(menu)
    }

    /**
     * Every item selection goes to the helper, with no fallback to the superclass handler.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return debugMenuHelper.onOptionsItemSelected(this, item)
    }

    /**
     * Each id maps to exactly one target screen; any other id is ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.recommend_button -> {
                startActivity(RecommendActivity.createIntent(this))
            }

            R.id.bookmark_button -> {
                startActivity(BookmarkActivity.createIntent(this))
            }

            R.id.author_button -> {
                startActivity(AuthorActivity.createIntent(this))
            }

            R.id.book_button -> {
                startActivity(BookActivity.createIntent(this))
            }

            // This target and the settings screen are started with a plain explicit Intent instead
            // of a factory method, so they receive no extras.
            R.id.amount_button -> {
                startActivity(Intent(this, BookAmountMenuActivity::class.java))
            }

            R.id.setting_button -> {
                startActivity(Intent(this, SettingActivity::class.java))
            }

            R.id.impression_button -> {
                startActivity(ImpressionsActivity.createIntent(this))
            }

            R.id.user_impression_button -> {
                startActivity(UserImpressionsActivity.createIntent(this))
            }

            else -> {
                // Do nothing.
            }
        }
    }

    companion object {
        /**
         * This is the extra key that createIntentWithOpenDetail writes and onCreate reads back, so
         * the two must stay in sync.
         */
        private const val PARAM_URL: String = "url"

        /**
         * This intent carries no url, so onCreate opens only the menu.
         */
        fun createIntent(context: Context) = Intent(context, AozoraViewerDefaultActivity::class.java)

        /**
         * For example, passing url "u" stores "u" under PARAM_URL; onCreate then reads "u" and
         * starts the bookmark detail for it. Passing "" stores an empty value, which onCreate
         * skips.
         */
        fun createIntentWithOpenDetail(
            context: Context,
            url: String,
        ): Intent {
            val intent = Intent(context, AozoraViewerDefaultActivity::class.java)
            intent.putExtra(PARAM_URL, url)
            return intent
        }
    }
}
