/*
 * Stores the signed-in user's favorite authors in Firebase Realtime Database, one child per author
 * keyed by the escaped author URL, and turns each Firebase callback into a suspending call. Reads
 * fill a cache shared by all instances and tagged with a uid. Saves and deletes patch that cache
 * only after the server confirms. Callers must check canUseRemote first, because every other
 * method reads the current user.
 */
package jp.garlevio.sys1.aozora.legacy.data.api.favoriteauthor

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import jp.garlevio.sys1.aozora.legacy.models.database.FavoriteAuthor
import jp.garlevio.sys1.aozora.legacy.models.proxy.AuthorInfoProxy
import jp.garlevio.sys1.aozora.presentation.util.extensions.escapeUrl
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * リモートデータベースを使用するお気に入り作家データーソース
 */
class FavoriteAuthorRemoteDataSource :
        FavoriteAuthorDataSource {
    private val database: FirebaseDatabase = FirebaseDatabase.getInstance()
    /**
     * Rebuilt on every access, so it points at whichever account is signed in at that moment.
     */
    private val ref: DatabaseReference
        get() = database.reference.child("user").child(user.uid).child("favorite_author")
    /**
     * Throws if nobody is signed in.
     */
    private val user: FirebaseUser
        get() = FirebaseAuth.getInstance().currentUser!!

    /**
     * リモートデーターベースを利用するかどうか
     *
     * ログインしてれば使用
     */
    fun canUseRemote(): Boolean {
        return FirebaseAuth.getInstance().currentUser != null
    }

    override suspend fun deleteFavoriteAuthor(author: FavoriteAuthor) {
        suspendCancellableCoroutine<Unit> { continuation ->
            val uid = user.uid
            // The uid is read before the request. If the account changes before this callback
            // runs, another account's cache is left alone.
            ref.child(author.authorUrl.escapeUrl()).removeValue().addOnSuccessListener {
                if (cacheUid.get() == uid) {
                    // With no cache loaded, this yields null and the cache stays unloaded.
                    val newCache = cache.get()?.filterNot { it.authorUrl == author.authorUrl }
                    cache.set(newCache)
                }
                continuation.resume(Unit)
            }.addOnFailureListener { ex -> continuation.resumeWithException(ex) }
        }
    }

    override suspend fun getFavoriteAuthor(): List<FavoriteAuthor> {
        return suspendCancellableCoroutine { continuation ->
            val uid = user.uid
            // A cache loaded for a different uid is ignored, and the list is fetched again.
            val cachedData = cache.get()?.takeIf { cacheUid.get() == uid }
            if (cachedData != null) {
                continuation.resume(cachedData)
            } else {
                ref.addListenerForSingleValueEvent(object : ValueEventListener {
                    override fun onDataChange(data: DataSnapshot) {
                        // Children that don't map to FavoriteAuthor are dropped. The rest are
                        // ordered by id, highest first: ids 3, 7, 5 give 7, 5, 3.
                        val list = data.children
                            .map { it.getValue(FavoriteAuthor::class.java) }
                            .filterNotNull()
                            .sortedByDescending { it.id }
                        cacheUid.set(uid)
                        cache.set(list)
                        continuation.resume(list)
                    }

                    override fun onCancelled(error: DatabaseError) {
                        continuation.resumeWithException(error.toException())
                    }
                })
            }
        }
    }

    override suspend fun isFav(id: Long): Boolean {
        // Matches by author page URL, not by id. This may read from the server when no cache is
        // loaded.
        return getFavoriteAuthor().find { it.authorUrl == AuthorInfoProxy.getAuthorPage(id) } != null
    }

    override suspend fun saveFavoriteAuthor(author: FavoriteAuthor) {
        return suspendCancellableCoroutine { continuation ->
            val uid = user.uid
            // Writing to the URL-keyed child replaces any earlier entry for the same author.
            ref.child(author.authorUrl.escapeUrl()).setValue(author).addOnSuccessListener {
                // With no cache loaded for this account, nothing is patched. The next read fetches
                // the full list from the server.
                cache.get()?.takeIf { cacheUid.get() == uid }?.let {
                    // Any old entry with this URL is removed and the list is sorted again. For
                    // example, saving id 9 into ids 7, 5 gives 9, 7, 5.
                    val newCache = (listOf(author) + it.filterNot { n -> n.authorUrl == author.authorUrl }).sortedByDescending { n -> n.id }
                    cache.set(newCache)
                }
                continuation.resume(Unit)
            }.addOnFailureListener { continuation.resumeWithException(it) }
        }
    }

    companion object {
        /**
         * Shared by all instances; read only for the uid in [cacheUid]. Null means not loaded yet,
         * so the next read goes to the server.
         */
        var cache = AtomicReference<List<FavoriteAuthor>>(null)

        /** uid of the account whose list [cache] holds. */
        private val cacheUid = AtomicReference<String?>(null)
    }
}
