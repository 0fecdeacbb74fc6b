// Stand-in for FirebaseUI Auth (com.firebaseui:firebase-ui-auth; its firebase-auth dependency is served by
// no registry here), not the real library: only the members this app calls (MainViewModel). Written from
// the caller. The sign-in intent opens StandInSignInActivity, which signs a stand-in user of the chosen
// provider into the FirebaseAuth stand-in and returns RESULT_OK.
package com.firebase.ui.auth;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.List;

public final class AuthUI {
    private static final AuthUI INSTANCE = new AuthUI();

    private AuthUI() {
    }

    public static AuthUI getInstance() {
        return INSTANCE;
    }

    public SignInIntentBuilder createSignInIntentBuilder() {
        return new SignInIntentBuilder();
    }

    /** Signs the current user out; the task completes once done. */
    public Task<Void> signOut(Context context) {
        FirebaseAuth.getInstance().signOut();
        return Tasks.forResult(null);
    }

    /** The running app's package (the sign-in activity is declared in its manifest). */
    static String applicationPackage() {
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (app instanceof Context) {
                return ((Context) app).getPackageName();
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("AuthUI stand-in: no running application", e);
        }
        throw new IllegalStateException("AuthUI stand-in: no running application");
    }

    /** A sign-in provider offered by the sign-in screen. */
    public static final class IdpConfig {
        final String providerId;

        IdpConfig(String providerId) {
            this.providerId = providerId;
        }

        public static final class GoogleBuilder {
            public IdpConfig build() {
                return new IdpConfig("google.com");
            }
        }
    }

    public static final class SignInIntentBuilder {
        private final List<IdpConfig> providers = new ArrayList<>();

        SignInIntentBuilder() {
        }

        public SignInIntentBuilder setAvailableProviders(List<IdpConfig> idpConfigs) {
            providers.clear();
            providers.addAll(idpConfigs);
            return this;
        }

        /** The intent to start for a result; its activity signs in with the first provider given. */
        public Intent build() {
            if (providers.isEmpty()) {
                throw new IllegalStateException("No sign-in provider set");
            }
            Intent intent = new Intent(StandInSignInActivity.ACTION);
            intent.setClassName(applicationPackage(), StandInSignInActivity.class.getName());
            intent.putExtra(StandInSignInActivity.EXTRA_PROVIDER, providers.get(0).providerId);
            return intent;
        }
    }
}
