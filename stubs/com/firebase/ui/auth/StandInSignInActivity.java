// Stand-in for FirebaseUI Auth (com.firebaseui:firebase-ui-auth; its firebase-auth dependency is served by
// no registry here), not the real library: only the members this app calls (MainViewModel). Written from
// the caller. The sign-in intent opens StandInSignInActivity, which signs a stand-in user of the chosen
// provider into the FirebaseAuth stand-in and returns RESULT_OK.
package com.firebase.ui.auth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

/**
 * The stand-in sign-in screen: it signs in the stand-in account of the requested provider (uid
 * "standin-&lt;provider&gt;-user", or the "uid" extra when given) and finishes with RESULT_OK and
 * that uid in the result's "uid" extra. The app's manifest must declare it.
 */
public class StandInSignInActivity extends Activity {
    static final String ACTION = "com.firebase.ui.auth.STANDIN_SIGN_IN";
    static final String EXTRA_PROVIDER = "provider";
    public static final String EXTRA_UID = "uid";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String provider = getIntent().getStringExtra(EXTRA_PROVIDER);
        if (provider == null) provider = "google.com";
        String uid = getIntent().getStringExtra(EXTRA_UID);
        if (uid == null || uid.isEmpty()) {
            uid = "standin-" + provider.replace('.', '-') + "-user";
        }
        FirebaseUser user = new FirebaseUser(uid, "Stand-in user", uid + "@example.invalid", provider);
        FirebaseAuth.getInstance().updateCurrentUser(user);
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_UID, uid));
        finish();
    }
}
