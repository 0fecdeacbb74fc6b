/*
 * Reads and writes the signed-in account's User at user/<uid>/meta in Firebase Realtime Database,
 * turning Firebase callbacks into suspend calls via suspendCancellableCoroutine. getUser returns a
 * process-wide in-memory copy when it was filled for the current uid, otherwise reads once and
 * caches the result; save and remove touch that copy only after the database write succeeds.
 */
package jp.garlevio.sys1.aozora.legacy.data.api.user

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener

import java.util.concurrent.atomic.AtomicReference

import jp.garlevio.sys1.aozora.domain.value.User
import jp.garlevio.sys1.aozora.infrastructure.AppCoroutineDispatchers

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * ユーザーリモートデータソース
 *
 * ログインしていない場合は利用不可。
 * 利用可能かの判定は [canUseRemote] で行うべき。
 *
 * ref: user/(user id)/meta/
 */
class UserRemoteDataSource(
    val dispatchers: AppCoroutineDispatchers,
) : UserDataSource {
    private val database = FirebaseDatabase.getInstance()
    /**
     * Resolved on every access, so each call targets whichever uid is signed in at that moment.
     */
    private val ref get() = database.reference.child("user").child(user.uid)
    /**
     * Throws NullPointerException when nobody is signed in, which is why canUseRemote must be
     * checked first.
     */
    private val user get() = FirebaseAuth.getInstance().currentUser!!
    fun canUseRemote(): Boolean = FirebaseAuth.getInstance().currentUser != null

    override suspend fun remove() {
        suspendCancellableCoroutine<Unit> { cont ->
            ref.child("meta").removeValue()
                .addOnSuccessListener {
                    // 利用中なら消し込む
                    if (cache.get() == null) {
                        cont.resume(Unit)
                    } else {
                        // Clearing the copy makes a later getUser hit the database, find no meta
                        // child and return null.
                        cache.set(null)
                        cont.resume(Unit)
                    }
                }
                .addOnFailureListener {
                    cont.resumeWithException(it)
                }
        }
    }

    override suspend fun save(user: User) {
        // The uid is captured before the write so the copy is only replaced for the account
        // actually written, even if sign-in changes before the callback runs.
        suspendCancellableCoroutine<Unit> { cont ->
            val uid = this.user.uid
            ref.child("meta").setValue(user)
                .addOnSuccessListener {
                    // 利用中なら上書き (only when it holds this account's data)
                    if (cache.get() == null || cacheUid.get() != uid) {
                        cont.resume(Unit)
                    } else {
                        cache.set(user)
                        cont.resume(Unit)
                    }
                }
                .addOnFailureListener {
                    cont.resumeWithException(it)
                }
        }
    }

    override suspend fun getUser(): User? {
        return suspendCancellableCoroutine { cont ->

            // メモリキャッシュチェック
            val uid = user.uid
            // Example: cacheUid "a" with current uid "a" returns the copy with no network read;
            // current uid "b" falls through to the database.
            cache.get()?.takeIf { cacheUid.get() == uid }?.let {
                cont.resume(it)
                return@suspendCancellableCoroutine
            }

            // データ存在チェック
            ref.addListenerForSingleValueEvent(
                object : ValueEventListener {
                    override fun onCancelled(error: DatabaseError) {
                        cont.resumeWithException(error.toException())
                    }

                    // The whole user/<uid> node is read once; with no meta child the result is
                    // null and the cache is left unchanged.
                    override fun onDataChange(value: DataSnapshot) {
                        // データがある場合は変換して返す
                        if (value.hasChild("meta")) {
                            val obj = value.child("meta").getValue(User::class.java)
                            // A null conversion result is still stored but never served, because
                            // the null-safe call above skips a null copy.
                            cacheUid.set(uid)
                            cache.set(obj)
                            cont.resume(obj)
                        } else {
                            cont.resume(null)
                        }
                    }
                },
            )
        }
    }

    companion object {
        /**
         * Shared by every instance; getUser returns it only for the uid in [cacheUid]. Filled only by
         * getUser; save and remove update it only when it already holds a user.
         */
        private val cache = AtomicReference<User?>(null)

        /** uid of the account whose data [cache] was filled for. */
        private val cacheUid = AtomicReference<String?>(null)
    }
}
