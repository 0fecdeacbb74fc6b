/*
 * Runs the main screen's sign-in state and recent-book display through LiveData.
 * onClickLoginButton starts the FirebaseUI Google sign-in or a sign-out, depending on the current
 * Firebase user. After a successful sign-in, onActivityResult triggers loggedIn, which copies
 * local bookmarks, favourite authors, user and token to their remote sources while viewState shows
 * Progress. loginState is posted once that work finishes, or when sign-out completes. onResume
 * loads the recent reading book into recentReadingBook.
 */
package jp.garlevio.sys1.aozora.presentation.navigation.main

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.firebase.ui.auth.AuthUI
import com.google.firebase.auth.FirebaseAuth
import jp.garlevio.sys1.aozora.infrastructure.AppCoroutineDispatchers
import jp.garlevio.sys1.aozora.legacy.data.api.bookmark.BookmarkLocalDataSource
import jp.garlevio.sys1.aozora.legacy.data.api.bookmark.BookmarkRemoteDataSource
import jp.garlevio.sys1.aozora.legacy.data.api.favoriteauthor.FavoriteAuthorLocalDataSource
import jp.garlevio.sys1.aozora.legacy.data.api.favoriteauthor.FavoriteAuthorRemoteDataSource
import jp.garlevio.sys1.aozora.legacy.data.api.token.TokenLocalDataSource
import jp.garlevio.sys1.aozora.legacy.data.api.token.TokenRemoteDataSource
import jp.garlevio.sys1.aozora.legacy.data.api.user.UserLocalDataSource
import jp.garlevio.sys1.aozora.legacy.data.api.user.UserRemoteDataSource
import jp.garlevio.sys1.aozora.legacy.models.database.Bookmark
import kotlinx.coroutines.launch

class MainViewModel(
    private val userLocalDataSource: UserLocalDataSource,
    private val userRemoteDataSource: UserRemoteDataSource,
    private val tokenLocalDataSource: TokenLocalDataSource,
    private val tokenRemoteDataSource: TokenRemoteDataSource,
    private val bookmarkLocalDataSource: BookmarkLocalDataSource,
    private val bookmarkRemoteDataSource: BookmarkRemoteDataSource,
    private val favoriteAuthorLocalDataSource: FavoriteAuthorLocalDataSource,
    private val favoriteAuthorRemoteDataSource: FavoriteAuthorRemoteDataSource,
    private val recentReading: RecentReading,
    val dispatchers: AppCoroutineDispatchers
) : ViewModel() {
    /**
     * Progress lasts only while loggedIn copies data, and onClickLoginButton ignores taps during
     * it.
     */
    enum class ViewState {
        Progress,
        NotProgress
    }

    sealed class LoginState {
        object LoggedIn : LoginState()
        /**
         * message is null for the initial logged-out state and holds text only after a sign-out
         * completes.
         */
        class LoggedOut(val message: String?) : LoginState()
    }

    companion object {
        /**
         * onActivityResult returns early for any other request code, so results from other
         * activities are ignored.
         */
        const val REQUEST_CODE_LOGIN = 546
    }

    /**
     * Starts as null and is only ever replaced by a non-null book from onResume.
     */
    private val _recentReadingBook = MutableLiveData<Bookmark?>(null)
    val recentReadingBook: LiveData<Bookmark?> = _recentReadingBook

    private val loginState: MutableLiveData<LoginState> =
            MutableLiveData<LoginState>().apply {
                // Read once from Firebase when the ViewModel is built; later changes reach
                // observers only through posted values.
                value = if (isLoggedIn()) {
                    LoginState.LoggedIn
                } else {
                    LoginState.LoggedOut(null)
                }
            }
    private val viewState: MutableLiveData<ViewState> = MutableLiveData<ViewState>().apply {
        value = ViewState.NotProgress
    }

    // Moves locally stored data to the remote side after signing in
    private fun loggedIn() {
        viewModelScope.launch {
            try {
            viewState.postValue(ViewState.Progress)
            dispatchers.withIO {
                bookmarkLocalDataSource.getBookmarkList()
            }.forEach {
                bookmarkRemoteDataSource.saveBookmark(it)
                bookmarkLocalDataSource.deleteBookmark(it)
            }
            dispatchers.withIO {
                favoriteAuthorLocalDataSource.getFavoriteAuthor()
            }.forEach {
                favoriteAuthorRemoteDataSource.saveFavoriteAuthor(it)
                favoriteAuthorLocalDataSource.deleteFavoriteAuthor(it)
            }
            // The local user is uploaded only when the remote side has none, so an existing remote
            // user is never overwritten.
            if (userRemoteDataSource.getUser() == null) {
                userLocalDataSource.getUser()?.let { userRemoteDataSource.save(it) }
            }
            // When a remote token already exists, the local one is not uploaded, and both branches
            // post LoggedIn.
            tokenRemoteDataSource.getToken()?.also {
                loginState.postValue(LoginState.LoggedIn)
                viewState.postValue(ViewState.NotProgress)
            } ?: run {
                tokenLocalDataSource.getToken()?.let { tokenRemoteDataSource.save(it) }
                loginState.postValue(LoginState.LoggedIn)
                viewState.postValue(ViewState.NotProgress)
            }
            } catch (e: Exception) {
                // the data not yet moved stays stored locally
            } finally {
                // Also runs after an exception, so the button is usable again; in that case
                // loginState keeps its earlier value.
                viewState.postValue(ViewState.NotProgress)
            }
        }
    }

    private fun login(activity: Activity) {
        activity.startActivityForResult(
                AuthUI.getInstance()
                        .createSignInIntentBuilder()
                        .setAvailableProviders(arrayListOf(AuthUI.IdpConfig.GoogleBuilder().build()))
                        .build(),
                REQUEST_CODE_LOGIN
        )
    }

    private fun logout(activity: Activity) {
        // The listener fires on completion whether or not sign-out succeeded, and it posts the
        // logged-out message in both cases.
        AuthUI.getInstance().signOut(activity).addOnCompleteListener {
            loginState.postValue(LoginState.LoggedOut("ログアウトしました"))
        }
    }

    fun isLoggedIn() = FirebaseAuth.getInstance().currentUser != null

    fun loginState(): LiveData<LoginState> = loginState

    fun onActivityResult(requestCode: Int, resultCode: Int) {
        if (requestCode != REQUEST_CODE_LOGIN) {
            return
        }
        // A cancelled sign-in, or one that leaves no Firebase user, skips the data copy entirely.
        if (resultCode == Activity.RESULT_OK && FirebaseAuth.getInstance().currentUser != null) {
            loggedIn()
        }
    }

    fun onClickLoginButton(activity: Activity) {
        if (viewState.value == ViewState.Progress) {
            return
        }
        // The choice follows the live Firebase user rather than the loginState LiveData, which may
        // lag behind it.
        if (isLoggedIn()) {
            logout(activity)
        } else {
            login(activity)
        }
    }

    fun onResume() {
        viewModelScope.launch {
            try {
                // A null result posts nothing, so the previously shown book remains.
                recentReading.recentReadingBook()?.let { _recentReadingBook.postValue(it) }
            } catch (e: Exception) {
                // the last shown book is kept when loading fails
            }
        }
    }

    fun viewState(): LiveData<ViewState> = viewState
}
