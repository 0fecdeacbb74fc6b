/*
 * Exercises the impression screens against the site StandIns.urls() points at: reading a book's
 * impressions, drafting and publishing one, and the user's own lists. Screens are started through
 * AppTest's start, views are found by id or by their visible text, and results are checked both on
 * screen and by asking ApiClient or the local draft store directly. @Before runs launch before
 * every test. The drafting test is order-dependent: the draft is saved, the Koin graph and
 * Application start-up are repeated, and only then is the draft reopened, published, unpublished
 * and deleted.
 */
package jp.garlevio.sys1.aozora

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ListView
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import jp.garlevio.sys1.aozora.domain.impression.Impression
import jp.garlevio.sys1.aozora.domain.impression.ImpressionRepository
import jp.garlevio.sys1.aozora.infrastructure.api.ApiClient
import jp.garlevio.sys1.aozora.legacy.data.api.bookmark.BookmarkRepository
import jp.garlevio.sys1.aozora.legacy.models.database.Bookmark
import jp.garlevio.sys1.aozora.legacy.observables.UserImpressionObservable
import jp.garlevio.sys1.aozora.legacy.ui.bookimpressions.BookImpressionsActivity
import jp.garlevio.sys1.aozora.legacy.ui.impressions.ImpressionsActivity
import jp.garlevio.sys1.aozora.presentation.navigation.bookdetail.BookDetailActivity
import jp.garlevio.sys1.aozora.presentation.navigation.editimpression.EditImpressionActivity
import jp.garlevio.sys1.aozora.presentation.navigation.previewimpression.PreviewImpressionActivity
import jp.garlevio.sys1.aozora.presentation.navigation.userimpressions.UserImpressionsActivity
import jp.garlevio.sys1.aozora.presentation.view.like.LikeButton
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.StandIns

/** A book's impressions, writing and posting one, my impressions. */
class ImpressionTest : AppTest() {

    /**
     * Relative card paths of two books; the numbers 127 and 456 passed to the API calls below are
     * the numbers in these paths.
     */
    private val rashomon = "cards/000879/card127.html"
    private val ginga = "cards/000081/card456.html"

    @Before
    fun registerUser() = launch()

    /**
     * Returns null when no view with that id exists under this view.
     */
    private fun View.text(id: Int): String? = findViewById<TextView>(id)?.text?.toString()

    /**
     * Fails the test unless the intent names type, then starts that activity with the same intent
     * so it receives the caller's extras.
     */
    private fun <T : Activity> open(intent: Intent?, type: Class<T>): T {
        assertEquals(type.name, intent?.component?.className)
        return start(type, intent!!)
    }

    /**
     * Opens the detail the way the app does, through createIntent with the full card URL on the
     * StandIns site.
     */
    private fun detail(card: String) =
        start(BookDetailActivity::class.java, BookDetailActivity.createIntent(app, StandIns.urls().site + card))

    /** The views of [root] (depth first) whose text is [text]. */
    private fun find(root: View, text: String): View? {
        if (root is TextView && root.text.toString() == text) return root
        // Children are searched in order and the first hit returns at once, so the earliest match
        // in depth-first order wins.
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /**
     * A matched label is often not clickable itself; the walk climbs through the parents to the
     * first view with a click listener and clicks that, and the !! fails the test if no ancestor
     * has one.
     */
    private fun clickUp(view: View) {
        var v: View? = view
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
    }

    /**
     * findViewHolderForAdapterPosition returns null for rows not laid out, so the row is scrolled
     * to and laid out first.
     */
    private fun RecyclerView.row(position: Int): View {
        scrollToPosition(position)
        settle(3)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun aBooksImpressionsHideSpoilersUntilOpenedTakeLikesAndTheWriteButtonOpensTheEditor() {
        val detail = detail(rashomon)
        // The button is found by its label rather than an id and clicked through its clickable
        // ancestor.
        clickUp(find(detail.window.decorView, "みんなの感想を見る")!!)
        val screen = open(nextStarted(detail), BookImpressionsActivity::class.java)
        val list = screen.binding.recyclerView
        // The first ten impressions of book 127 are fetched straight from ApiClient as the
        // expected values.
        val impressions = runBlocking { koin<ApiClient>().bookImpressions(127, 10, 0) }.toModel().impressionInfoList
        assertEquals(2, impressions.size)
        // the book card, then every impression of the book
        assertEquals(1 + impressions.size, list.adapter!!.itemCount)
        // Adapter positions 1 through size, skipping the book card at position 0.
        val rows = (1..impressions.size).map { list.row(it) }
        // single requires exactly one spoiler row among them.
        val spoiler = rows.single { it.findViewById<View>(R.id.is_spoiler).visibility == View.VISIBLE }
        assertEquals(View.GONE, spoiler.findViewById<View>(R.id.impression_container).visibility)
        assertTrue(spoiler.findViewById<View>(R.id.open_spoiler_impression).isShown)
        spoiler.findViewById<View>(R.id.open_spoiler_impression).performClick()
        assertEquals(View.VISIBLE, spoiler.findViewById<View>(R.id.impression_container).visibility)
        // Once opened, the body shown is the description of the one spoiler impression.
        assertEquals(impressions.single { it.impression.isSpoiler }.impression.description, spoiler.text(R.id.body))

        // Row 1 is taken again because scrolling through the other rows may have rebound its view.
        val row = list.row(1)
        val id = impressions[0].impression.id
        val count = row.text(R.id.like_count)!!.toLong()
        row.findViewById<LikeButton>(R.id.is_like).performClick()
        settle()
        assertEquals((count + 1).toString(), row.text(R.id.like_count))
        // The like reaches the backend too: that impression's count there rose by one.
        assertEquals(count + 1, runBlocking { koin<ApiClient>().likeCount(id) }.count)

        screen.binding.firstImpressionButton.performClick()
        val edit = nextStarted(screen)!!
        assertEquals(EditImpressionActivity::class.java.name, edit.component?.className)
        // book_info travels as JSON text (see bookInfo below), so a substring check finds the
        // title.
        assertTrue(edit.getStringExtra("book_info")!!.contains("羅生門"))
    }

    @Test
    fun anImpressionIsDraftedReopenedPreviewedPostedUnderTheUsersTokenAndUnpublished() {
        runBlocking {
            koin<BookmarkRepository>().saveBookmark(Bookmark().apply { url = StandIns.urls().site + ginga; title = "銀河鉄道の夜" })
        }
        val detail = detail(ginga)
        // the button works once the detail has loaded
        until { detail.findViewById<ViewGroup>(R.id.impression_container)!!.childCount > 0 }
        detail.findViewById<View>(R.id.write_impression).performClick()
        val editIntent = nextStarted(detail)!!
        var edit = open(editIntent, EditImpressionActivity::class.java)
        val body = edit.findViewById<EditText>(R.id.body_edit)
        // The rating is set before the first preview so that only the body is missing when preview
        // is tried.
        edit.findViewById<RatingBar>(R.id.rating).rating = 4f
        settle(3)
        // an empty body is refused
        edit.findViewById<View>(R.id.preview_button).performClick()
        settle(3)
        assertEquals("本文を入力して下さい", ShadowToast.getTextOfLatestToast())
        // The refusal started no preview activity.
        assertEquals(null, shadowOf(edit).nextStartedActivity)
        // 5001 characters are typed and 5000 kept, so the cap is 5000 and the counter shows none
        // left.
        body.setText("x".repeat(5001))
        settle(3)
        assertEquals(5000, body.length())
        assertEquals("残り0文字", edit.findViewById<View>(android.R.id.content).text(R.id.body_limit))
        body.setText("ジョバンニの切符がまぶしい。")
        edit.findViewById<CheckBox>(R.id.is_spoiler).isChecked = true
        settle(3)
        // The body is 14 characters, leaving 5000 - 14 = 4986.
        assertEquals("残り4986文字", edit.findViewById<View>(android.R.id.content).text(R.id.body_limit))
        val stars = edit.findViewById<RatingBar>(R.id.rating)
        assertTrue(stars.width < (stars.parent as View).width) // five stars, not stretched
        // Saving keeps the draft and finishes the editor.
        edit.findViewById<View>(R.id.save_button).performClick()
        settle()
        assertTrue(edit.isFinishing)
        // the next start of the app keeps the draft
        stopKoin()
        // stopKoin comes first because Koin refuses to start a second global context while one is
        // running; onCreate then repeats the Application's start-up.
        app.onCreate()
        settle(60) // its migration included

        // the draft is reopened, and previewed
        edit = start(EditImpressionActivity::class.java, editIntent)
        assertEquals("ジョバンニの切符がまぶしい。", edit.findViewById<EditText>(R.id.body_edit).text.toString())
        assertEquals(4f, edit.findViewById<RatingBar>(R.id.rating).rating)
        assertTrue(edit.findViewById<CheckBox>(R.id.is_spoiler).isChecked)
        edit.findViewById<View>(R.id.preview_button).performClick()
        val preview = open(nextStarted(edit), PreviewImpressionActivity::class.java)
        // The preview marks the spoiler flag that was checked in the editor.
        assertNotNull(find(preview.findViewById(R.id.container), "ネタバレあり"))
        val publish = preview.findViewById<Button>(R.id.publish_button)
        // Publishing stays disabled until check_term is clicked.
        assertFalse(publish.isEnabled)
        preview.findViewById<View>(R.id.check_term).performClick()
        assertTrue(publish.isEnabled)
        publish.performClick()
        settle()
        // RESULT_FINISH is the result the preview sets once publishing is done.
        assertEquals(PreviewImpressionActivity.RESULT_FINISH, shadowOf(preview).resultCode)
        val mine = runBlocking { koin<ApiClient>().userImpressions() }.items.map { it.impression }
        assertEquals(listOf("ジョバンニの切符がまぶしい。"), mine.map { it.description })
        // The posted impression appears among book 456's impressions with its spoiler flag and a
        // rate of 4, matching what was drafted.
        assertTrue(runBlocking { koin<ApiClient>().bookImpressions(456, 10, 0) }.toModel()
            .impressionInfoList.any { it.impression.id == mine[0].id && it.impression.isSpoiler && it.impression.rate == 4 })

        // unpublished from the editor's menu
        edit = start(EditImpressionActivity::class.java, editIntent)
        shadowOf(edit).clickMenuItem(R.id.action_unpublish)
        settle()
        assertEquals("感想を非公開にしました", ShadowToast.getTextOfLatestToast())
        // After unpublishing, the user has no published impressions left.
        assertEquals(emptyList<Any>(), runBlocking { koin<ApiClient>().userImpressions() }.items)

        // and a draft is deleted
        shadowOf(edit).clickMenuItem(R.id.action_delete)
        settle()
        // Deleting removes the local draft, so loading it for the same book gives null.
        assertFalse(runBlocking { koin<UserImpressionObservable>().load(edit.bookInfo()) } != null)
    }

    /**
     * Parses the book_info extra back into a BookInfo with Gson, for looking up the draft.
     */
    private fun EditImpressionActivity.bookInfo() =
        com.google.gson.Gson().fromJson(intent.getStringExtra("book_info"), jp.garlevio.sys1.aozora.domain.value.BookInfo::class.java)

    @Test
    fun myImpressionsListPublishedOnesAndDraftsATapOpensTheBookAndTheEmptyStateLeadsToEveryonesImpressions() {
        // Book info for 456 and 127, taken from the first impression of each.
        val ginga = runBlocking { koin<ApiClient>().bookImpressions(456, 1, 0) }.toModel().impressionInfoList[0].bookInfo
        val older = runBlocking { koin<ApiClient>().bookImpressions(127, 1, 0) }.toModel().impressionInfoList[0].bookInfo
        // Two drafts with different updatedAt; the later one (1_703_456_000_000) is expected first
        // in the drafts list, ahead of 1_700_000_000_000.
        koin<UserImpressionObservable>().save(Impression().apply { itemId = 127; rate = 2; description = "前の下書き。"; updatedAt = 1_700_000_000_000 }, older)
        koin<UserImpressionObservable>().save(Impression().apply { itemId = 456; rate = 3; description = "下書きの感想。"; updatedAt = 1_703_456_000_000 }, ginga)
        var screen = start(UserImpressionsActivity::class.java)
        // Selects pager page position and returns its fragment's view; the fragment is matched by
        // a position argument or by class-name prefix, and single fails unless exactly one
        // matches.
        fun page(position: Int): View {
            screen.findViewById<androidx.viewpager.widget.ViewPager>(R.id.view_pager)!!.currentItem = position
            settle()
            return screen.supportFragmentManager.fragments.single {
                it.arguments?.getInt("position") == position || it.javaClass.simpleName.startsWith(if (position == 0) "UserPublished" else "UserDraft")
            }.requireView()
        }
        // nothing published yet: the empty state leads to everyone's impressions
        val none = page(0)
        assertEquals(0, none.findViewById<ListView>(R.id.list_view)!!.adapter.count)
        none.findViewById<View>(R.id.open_impression_button)!!.performClick()
        // The empty state's button asks to start ImpressionsActivity.
        assertEquals(ImpressionsActivity::class.java.name, nextStarted(screen)?.component?.className)

        val drafts = page(1).findViewById<ListView>(R.id.list_view)!!
        assertEquals(listOf("下書きの感想。", "前の下書き。"),
            (0 until drafts.adapter.count).map { drafts.adapter.getView(it, null, drafts).text(R.id.body) })
        // getView builds row 0 on its own so it can be handed to performItemClick at position 0,
        // the newer draft.
        val row = drafts.adapter.getView(0, null, drafts)
        drafts.performItemClick(row, 0, 0)
        val book = nextStarted(screen)!!
        assertEquals(BookDetailActivity::class.java.name, book.component?.className)
        // The detail receives the draft's book through its bookmark URL.
        assertEquals(ginga.bookmarkUrl, book.getStringExtra("url"))

        // Posting through the repository publishes an impression; the screen is then started anew
        // so its lists load again.
        runBlocking {
            koin<ImpressionRepository>().post(Impression().apply { itemId = 1567; rate = 5; description = "友を信じる話。" })
        }
        screen = start(UserImpressionsActivity::class.java)
        val published = page(0).findViewById<ListView>(R.id.list_view)!!
        assertEquals(listOf("友を信じる話。"),
            (0 until published.adapter.count).map { published.adapter.getView(it, null, published).text(R.id.body) })
    }
}
