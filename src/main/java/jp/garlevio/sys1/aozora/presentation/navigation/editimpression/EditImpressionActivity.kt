/*
 * Shows a form where the user rates a book, writes a review body and sets a spoiler flag, then
 * saves it as a draft or sends it on to a preview screen. onCreate decodes the book info, shows a
 * progress layout, loads the user's token and any existing impression, then calls setupUi to fill
 * the form and wire the button and text flows. Saving and menu handling go through the injected
 * helper. Each save's returned impression is kept and passed into the next save. If the preview
 * screen returns its finish result, this screen closes too.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.editimpression

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import java.util.concurrent.CancellationException
import jp.garlevio.sys1.aozora.R
import jp.garlevio.sys1.aozora.databinding.ActivityEditImpressionFormBinding
import jp.garlevio.sys1.aozora.domain.impression.Impression
import jp.garlevio.sys1.aozora.domain.value.BookInfo
import jp.garlevio.sys1.aozora.domain.value.UserWithToken
import jp.garlevio.sys1.aozora.legacy.api.TokenManager
import jp.garlevio.sys1.aozora.common.util.FontUtils
import jp.garlevio.sys1.aozora.common.util.Toaster
import jp.garlevio.sys1.aozora.legacy.models.AuthorCard
import jp.garlevio.sys1.aozora.legacy.models.proxy.ImpressionInfoProxy
import jp.garlevio.sys1.aozora.legacy.observables.UserImpressionObservable
import jp.garlevio.sys1.aozora.presentation.navigation.previewimpression.PreviewImpressionActivity
import jp.garlevio.sys1.aozora.presentation.util.bind
import jp.garlevio.sys1.aozora.presentation.util.extensions.setupActionBarWithUp
import jp.garlevio.sys1.aozora.presentation.util.extensions.ui
import jp.garlevio.sys1.aozora.presentation.util.extensions.textChangeAsFlow
import jp.garlevio.sys1.aozora.presentation.util.extensions.clickAsFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import org.koin.android.ext.android.inject
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

class EditImpressionActivity : AppCompatActivity() {
    private val tokenManager: TokenManager by inject()
    private val impressionObservable: UserImpressionObservable by inject()
    /**
     * Koin builds the helper with this activity's lifecycleScope as its parameter.
     */
    private val helper: EditImpressionActivityHelper by inject {
        parametersOf(lifecycleScope)
    }
    private val gson: Gson by inject()

    /**
     * Assigned in the onCreate load block before setupUi runs; saveImpression reads it, so it must
     * not run before that point.
     */
    private lateinit var userWithToken: UserWithToken
    private var impressionInfoProxy: ImpressionInfoProxy? = null
    private var bookInfo: BookInfo? = null
    /**
     * Starts as the stored impression from the loaded proxy, if any, and is replaced by the
     * helper's result on every save.
     */
    private var impression: Impression? = null

    /**
     * A missing or null extra gives null, and a non-String value throws. createIntent always
     * stores a String, with "" for a null description.
     */
    val bookDescription: String? by lazy {
        val value = intent.extras?.get("book_description")
        if (value != null && value !is String) {
            throw IllegalArgumentException("Extras don't have a value specified by key book_description")
        }
        value as String?
    }

    /**
     * Throws if the extra is missing or is not an ArrayList. The element type is not checked here,
     * so a wrong element type fails only where a card is used.
     */
    private val authorCards: ArrayList<AuthorCard> by lazy {
        val value = intent.extras?.get("author_cards")
        if (value !is ArrayList<*>) {
            throw IllegalArgumentException("Extras don't have a value specified by key author_cards")
        }
        @Suppress("UNCHECKED_CAST")
        value as ArrayList<AuthorCard>
    }

    private val binding by lazy {
        bind<ActivityEditImpressionFormBinding>(R.layout.activity_edit_impression_form)
    }

    private fun applyFonts(vararg views: TextView){
        val font = FontUtils.getFont(this,FontUtils.Font.IPA.fileName)
        views.forEach {
            it.setTypeface(font, Typeface.BOLD)
        }
    }

    /**
     * True once any star is set or the body has any text; toggling the spoiler box alone does not
     * count as an edit.
     */
    private val isEdited: Boolean
        get(){
            return (binding.rating.rating > 0) || (binding.bodyEdit.length() > 0)
        }

    /**
     * Throws a NullPointerException when the intent carried no book info, because bookInfo is then
     * null.
     */
    private fun saveImpression(){
        impression = helper.saveImpression(
                binding = binding,
                impression = impression,
                userWithToken = userWithToken,
                bookInfo = bookInfo!!
        )
    }

    private fun setupBookCard(){
        with(binding) {
            title.text = bookInfo!!.itemName
            titleRuby.text = bookInfo!!.itemNameRuby

            // These views are only made visible here and never hidden again, so an empty subtitle
            // leaves the layout's default visibility.
            if (TextUtils.isEmpty(bookInfo!!.subTitle).not()) {
                subTitle.visibility = View.VISIBLE
                subTitle.text = bookInfo!!.subTitle
            }

            if (TextUtils.isEmpty(bookInfo!!.subTitleRuby).not()) {
                subTitleRuby.visibility = View.VISIBLE
                subTitleRuby.text = bookInfo!!.subTitleRuby
            }
            // Only the first author card is shown; an empty list leaves the author view untouched.
            authorCards.firstOrNull()?.let {
                author.text = "${it.name} 著"
            }

        }
    }

    private fun setupEdit(){
        // launchWhenCreated keeps each collector tied to this activity's lifecycle, so collection
        // stops when the activity is destroyed.
        lifecycleScope.launchWhenCreated {
            binding.bodyEdit.textChangeAsFlow()
                    .mapNotNull { it?.length }
                    .map { MAX_BODY - it }
                    .collect {
                        binding.bodyLimit.text = getString(R.string.remain_text, it)
                    }
        }

        lifecycleScope.launchWhenCreated {
            binding.saveButton.clickAsFlow()
                    .collect {
                        // Saves before finishing so the draft is stored even though the screen
                        // closes right away.
                        saveImpression()
                        Toast.makeText(this@EditImpressionActivity, getString(R.string.save_draft), Toast.LENGTH_SHORT).show()
                        finish()
                    }
        }

        lifecycleScope.launchWhenCreated {
            binding.previewButton.clickAsFlow()
                    .filter {
                        // The rating check runs first, so when both fields are empty only the star
                        // message appears. Any rating below 1, such as 0.5, truncates to 0 and is
                        // rejected.
                        if(binding.rating.rating.toInt() == 0) {
                            Toaster.pon(this@EditImpressionActivity,"★を入力して下さい")
                            false
                        }else true
                    }
                    .filter {
                        if(TextUtils.isEmpty(binding.bodyEdit.text)) {
                            Toaster.pon(this@EditImpressionActivity,"本文を入力して下さい")
                            false
                        }else true
                    }
                    .collect {
                        // Saving first makes impression non-null for the impression!! passed to
                        // the preview intent.
                        saveImpression()

                        val intent = PreviewImpressionActivity.createIntent(
                                context = this@EditImpressionActivity,
                                impression = impression!!,
                                bookInfo = bookInfo!!,
                                authorCards = authorCards,
                                bookDescription = bookDescription
                        )
                        // Request code 10 is matched in onActivityResult.
                        startActivityForResult(intent,10)
                    }
        }

    }

    private fun setupUi(){
        impressionInfoProxy?.let {
            impression = it.impression
        }

        // Replaces the progress view shown in onCreate with the form content.
        binding.progressLayout.showContent(binding.content)

        applyFonts(
                binding.title,
                binding.titleRuby,
                binding.subTitle,
                binding.subTitleRuby,
                binding.author
        )

        setupBookCard()

        if (impression != null) {
            binding.bodyEdit.setText(impression!!.description)
            binding.rating.rating = impression!!.rate.toFloat()
            binding.isSpoiler.isChecked = impression!!.isSpoiler
        }

        setupEdit()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 10 reaches the super call. Any other code returns early.
        when(requestCode){
            10 ->
                if(PreviewImpressionActivity.RESULT_FINISH == resultCode)
                    finish()
            else -> return
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val bar = setupActionBarWithUp()
        bar?.title = getString(R.string.activity_post_impression)

        // A missing extra becomes "", bookInfo stays null, and bookInfo!! in the load block then
        // throws a NullPointerException. The general catch turns that into the error layout.
        val bookInfoJsonString = (intent.extras?.get("book_info") as String?) ?: ""

        if (bookInfoJsonString.isNotEmpty()) {
            bookInfo = gson.fromJson(bookInfoJsonString, BookInfo::class.java)
        }

        // The helper gets the book info before the load starts, even when it is null.
        helper.bookInfo = bookInfo

        binding.progressLayout.showProgress(binding.content)

        ui {
            try {
                userWithToken = tokenManager.userWithToken()
                // The helper receives the proxy before invalidateOptionsMenu, so the rebuilt menu
                // can reflect the loaded impression.
                impressionInfoProxy = impressionObservable.load(bookInfo!!)
                helper.setImpression(impressionInfoProxy)
                invalidateOptionsMenu()
                setupUi()
            }catch (e: CancellationException){
                // cancellation is ignored
            }catch (e: Exception){
                e.printStackTrace()
                binding.progressLayout.showError(binding.content)
            }
        }

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return helper.onCreateOptionsMenu(this,menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The helper sees the item first, and the platform handling runs only when the helper
        // returns false.
        return helper.onOptionsItemSelected(this,item) || super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // Auto-saves on leaving the screen only when the helper allows it and the form has a
        // rating or body text.
        if (helper.shouldSaveImpression() && isEdited) {
            saveImpression()
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        helper.onPrepareOptionsMenu(menu)
        return super.onPrepareOptionsMenu(menu)
    }

    companion object {
        const val ARGS_BOOK_INFO = "book_info"
        const val ARGS_AUTHOR_CARDS = "author_cards"
        const val ARGS_BOOK_DESCRIPTION = "book_description"
        /**
         * Used here only to compute the remaining-character label, not to cap the input.
         */
        const val MAX_BODY = 5000

        fun createIntent(context: Context, bookInfo: BookInfo, authorCards: List<AuthorCard>, bookDescription: String?): Intent {
            val intent = Intent(context, EditImpressionActivity::class.java)
            // The book info travels as a JSON string built with the Koin-provided Gson, and
            // onCreate decodes it under the same key.
            intent.putExtra(ARGS_BOOK_INFO, GlobalContext.get().get<Gson>().toJson(bookInfo))
            // Copied into an ArrayList because the authorCards property rejects any other type.
            intent.putExtra(ARGS_AUTHOR_CARDS,ArrayList(authorCards))
            intent.putExtra(ARGS_BOOK_DESCRIPTION,bookDescription ?: "")
            return intent
        }

    }
}
