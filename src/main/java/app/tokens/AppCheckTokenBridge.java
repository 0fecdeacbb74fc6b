/*
 * Registers as a Firebase App Check token listener while holding an executor service and a
 * database token-change listener. Both are public final fields, fixed once by the constructor.
 */
package app.tokens;

import com.google.firebase.appcheck.AppCheckTokenResult;
import com.google.firebase.appcheck.interop.AppCheckTokenListener;
import com.google.firebase.database.core.TokenProvider;

import java.util.concurrent.ExecutorService;

public final class AppCheckTokenBridge implements AppCheckTokenListener {

    public final ExecutorService executorService;
    public final TokenProvider.TokenChangeListener tokenChangeListener;

    /**
     * Both references are stored exactly as given and cannot be reassigned after construction.
     */
    public AppCheckTokenBridge(ExecutorService executorService, TokenProvider.TokenChangeListener tokenChangeListener) {
        this.executorService = executorService;
        this.tokenChangeListener = tokenChangeListener;
    }

    @Override
    public void onAppCheckTokenChanged(AppCheckTokenResult tokenResult) {
    }
}
