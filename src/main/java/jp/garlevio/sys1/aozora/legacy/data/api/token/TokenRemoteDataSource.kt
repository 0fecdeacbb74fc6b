/*
 * Stores the token under user/<uid>/token in Firebase Realtime Database for the currently
 * signed-in user. A cache held in the companion and tagged with the uid it was read for lets
 * repeated reads skip the network. Save refreshes that cache and remove clears it. Every call
 * needs a signed-in user, which canUseRemote checks.
 */
package jp.garlevio.sys1.aozora.legacy.data.api.token

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener

import java.util.concurrent.atomic.AtomicReference

import jp.garlevio.sys1.aozora.domain.token.Token

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.suspendCancellableCoroutine

class TokenRemoteDataSource : TokenDataSource {
    private val database: FirebaseDatabase = FirebaseDatabase.getInstance()
    /**
     * Rebuilt on each access, so it always follows whichever user is signed in at that moment.
     */
    private val ref: DatabaseReference
        get() = database.reference.child("user").child(user.uid)
    /**
     * Throws NullPointerException when no user is signed in; TokenRepository calls canUseRemote
     * before using this source.
     */
    private val user: FirebaseUser
        get() = FirebaseAuth.getInstance().currentUser!!

    fun canUseRemote() = FirebaseAuth.getInstance().currentUser != null

    override suspend fun getToken(): Token? = suspendCancellableCoroutine { cont ->
        val uid = user.uid
        // A cache hit needs both the same uid and a non-null token: after user A signs out and B
        // signs in, the uids differ, so B's node is read from the database.
        if (cacheUid.get() == uid) cache.get()?.let { cont.resume(it); return@suspendCancellableCoroutine }
        ref.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(value: DataSnapshot) {
                // A missing token node gives null and leaves the cache untouched, so the next call
                // reads the database again.
                if (value.hasChild(TOKEN)) {
                    val result = value.child(TOKEN).getValue(Token::class.java)
                    cache.set(result)
                    cacheUid.set(uid)
                    cont.resume(result)
                } else {
                    cont.resume(null)
                }
            }

            override fun onCancelled(error: DatabaseError) {
                // Database errors reach the caller as exceptions thrown from getToken.
                cont.resumeWithException(error.toException())
            }
        })
    }

    override suspend fun save(token: Token) {
        suspendCancellableCoroutine<Unit> { cont ->
            val uid = user.uid
            ref.child(TOKEN).setValue(token).addOnSuccessListener {
                // Save only refreshes a cache that is already filled for this user. An empty cache
                // stays empty until the next read.
                if (cache.get() == null || cacheUid.get() != uid) {
                    cont.resume(Unit)
                    return@addOnSuccessListener
                }
                cache.set(token)
                cont.resume(Unit)
            }.addOnFailureListener {
                cont.resumeWithException(it)
            }
        }
    }

    override suspend fun remove() {
        suspendCancellableCoroutine<Unit> { cont ->
            ref.child(TOKEN).removeValue().addOnSuccessListener {
                if (cache.get() == null) {
                    cont.resume(Unit)
                    return@addOnSuccessListener
                }
                // The cache is cleared whichever uid filled it; cacheUid is kept, but a null cache
                // sends the next read to the database.
                cache.set(null)
                cont.resume(Unit)
            }.addOnFailureListener {
                cont.resumeWithException(it)
            }
        }
    }

    companion object {
        const val TOKEN = "token"
        /**
         * Lives in the companion, so it is shared by every instance; cacheUid records whose token it holds.
         */
        private val cache: AtomicReference<Token?> = AtomicReference(null)
        private val cacheUid: AtomicReference<String?> = AtomicReference(null)
    }
}
