/*
 * Reads and writes the signed-in user's bookmarks in Firebase Realtime Database under
 * user/<uid>/bookmark, with each bookmark keyed by its escaped url. getBookmarkList loads the
 * whole node once, sorts it newest first and keeps it in the shared companion cache, tagged with
 * the uid. The lookup methods all go through getBookmarkList, so after the first load they read
 * from memory. saveBookmark and deleteBookmark write to the database first and patch the cache
 * only on success, and only while the cache still belongs to the same uid. Most methods read user,
 * whose !! throws when no one is signed in; cleanup guards against this with canUseRemote.
 */
package jp.garlevio.sys1.aozora.legacy.data.api.bookmark

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import jp.garlevio.sys1.aozora.legacy.models.database.Bookmark
import jp.garlevio.sys1.aozora.presentation.util.extensions.escapeUrl
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class BookmarkRemoteDataSource : BookmarkDataSource {
    val database: FirebaseDatabase = FirebaseDatabase.getInstance()
    /**
     * Read fresh on every access, so it follows account changes; it throws a NullPointerException
     * when signed out.
     */
    val user: FirebaseUser
        get() = FirebaseAuth.getInstance().currentUser!!

    /**
     * Rebuilt on each access, so it always points at the current user's node.
     */
    private val ref: DatabaseReference
        get() = database.reference.child("user").child(user.uid).child("bookmark")

    // Removes bookmark fields stored directly under the user's bookmark node.
    override suspend fun cleanup() {
        // Returning here avoids reading ref, which would throw without a signed-in user.
        if (!canUseRemote()) {
            return
        }

        val childNames = listOf(
            "author",
            "date",
            "encode",
            "finish",
            "id",
            "page",
            "read",
            "subTitle",
            "subTitleRuby",
            "title",
            "titleRuby",
            "url"
        )

        // The removeValue tasks are started but not awaited, so this returns before the deletes
        // complete.
        for (childName in childNames) {
            this.ref.child(childName).removeValue()
        }
    }

    override suspend fun getBookmarkList(): List<Bookmark> =
        suspendCancellableCoroutine { continuation ->
            val uid = user.uid
            // A cached list for the same uid resumes at once. A null cache or one for another uid
            // falls through the elvis to a one-shot read of the whole node.
            cache
                .get()
                ?.takeIf { cacheUid.get() == uid }
                ?.let { cachedValue ->
                    continuation.resume(cachedValue)
                } ?: this
                .ref
                .addListenerForSingleValueEvent(object : ValueEventListener {
                    override fun onDataChange(snapshot: DataSnapshot) {
                        val bookmarkList = mutableListOf<Bookmark>()

                        for (child: DataSnapshot in snapshot.children) {
                            // A child that cannot be mapped is logged with its uid, key and raw
                            // value and then skipped, so one bad record does not fail the whole
                            // list.
                            val bookmark = try {
                                child.getValue(Bookmark::class.java)
                            } catch (e: Exception) {
                                val crashlytics = FirebaseCrashlytics.getInstance()
                                crashlytics.log(
                                    "uid=${user.uid}"
                                )
                                crashlytics.log(
                                    "key=${child.key ?: "null"}"
                                )
                                crashlytics.log(
                                    "value=${child.value?.toString() ?: "null"}"
                                )
                                crashlytics.recordException(e)
                                null
                            }

                            bookmark?.let {
                                bookmarkList.add(bookmark)
                            }
                        }
                        // Newest first, e.g. dates 5, 9, 7 come out as 9, 7, 5.
                        val sortedBookmarkList = bookmarkList.sortedByDescending { bookmark ->
                            bookmark.date
                        }
                        cacheUid.set(uid)
                        cache.set(sortedBookmarkList)
                        continuation.resume(sortedBookmarkList)
                    }

                    // A database error reaches the caller as an exception, and the cache is left
                    // unchanged.
                    override fun onCancelled(error: DatabaseError) {
                        continuation.resumeWithException(error.toException())
                    }
                })
        }

    /**
     * Returns the newest bookmark that is unfinished and has a url. A finished bookmark is passed
     * over even if it is newer.
     */
    override suspend fun getRecentBookmark(): Bookmark? =
        getBookmarkList()
            .sortedByDescending { bookmark ->
                bookmark.date
            }
            .firstOrNull { bookmark ->
                !bookmark.finish && bookmark.url.isNotEmpty()
            }

    override suspend fun getBookmark(url: String?): Bookmark? {
        // A null url returns before user or the database is touched.
        if (url == null) {
            return null
        }

        // Matches on the raw url. Because the list is newest first, the most recent entry wins if
        // there are duplicates.
        getBookmarkList().forEach { bookmark ->
            if (bookmark.url == url) {
                return bookmark
            }
        }

        return null
    }

    override suspend fun isBookmark(url: String): Boolean =
        getBookmarkList().firstOrNull { bookmark ->
            bookmark.url == url
        } != null

    override suspend fun saveBookmark(bookmark: Bookmark) =
        suspendCancellableCoroutine<Unit> { continuation ->
            if (bookmark.url.escapeUrl().isEmpty()) {
                continuation.resumeWithException(Exception("Bookmark url is empty"))
                return@suspendCancellableCoroutine
            }
            val uid = user.uid

            this.ref
                .child(bookmark.url.escapeUrl())
                .setValue(bookmark)
                .addOnSuccessListener {
                    // The cache is only patched, never filled. If it is not loaded or holds
                    // another uid, it stays as is until the next full load.
                    cache
                        .get()
                        ?.takeIf { cacheUid.get() == uid }
                        ?.let { cachedBookmarkList ->
                            val updatedBookmarkList = cachedBookmarkList
                                .toMutableList()
                                .apply {
                                    // Dropping the old entry with the same url prevents
                                    // duplicates. The sort then moves the new bookmark from the
                                    // front to its place by date.
                                    removeAll { bookmark.url == it.url }
                                    add(0, bookmark)
                                }
                                .sortedByDescending { bookmark ->
                                    bookmark.date
                                }

                            cache.set(updatedBookmarkList)
                        }

                    continuation.resume(Unit)
                }
                .addOnFailureListener { e ->
                    FirebaseCrashlytics.getInstance().recordException(e)
                    continuation.resumeWithException(e)
                }
        }

    /**
     * Deletes by the same escaped-url key that saveBookmark writes to.
     */
    override suspend fun deleteBookmark(bookmark: Bookmark) =
        suspendCancellableCoroutine<Unit> { continuation ->
            val uid = user.uid
            this.ref
                .child(bookmark.url.escapeUrl())
                .removeValue()
                .addOnSuccessListener {
                    // After a successful delete, every cached entry with this url is filtered out,
                    // but only for the same uid.
                    cache
                        .get()
                        ?.takeIf { cacheUid.get() == uid }
                        ?.let { bookmarkList ->
                            cache.set(
                                bookmarkList.filter { cachedBookmark ->
                                    cachedBookmark.url != bookmark.url
                                }
                            )
                        }

                    continuation.resume(Unit)
                }
                .addOnFailureListener { e ->
                    FirebaseCrashlytics.getInstance().recordException(e)
                    continuation.resumeWithException(e)
                }
        }

    /**
     * Only cleanup checks this itself; callers of the other methods must check it before calling
     * them.
     */
    fun canUseRemote() =
        FirebaseAuth.getInstance().currentUser != null

    companion object {
        /**
         * Shared by every instance; read only for the uid in [cacheUid]. Null means the list has
         * not been loaded yet. Once loaded, it always holds the list newest first.
         */
        var cache = AtomicReference<List<Bookmark>?>(null)

        /** uid of the account whose list [cache] holds. */
        private val cacheUid = AtomicReference<String?>(null)
    }
}
