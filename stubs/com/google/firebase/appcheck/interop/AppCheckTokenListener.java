// Stand-in for Firebase App Check interop (com.google.firebase:firebase-appcheck-interop, served by no
// registry here), not the real library: only the members this app (app/tokens/AppCheckTokenBridge) uses.
package com.google.firebase.appcheck.interop;

import com.google.firebase.appcheck.AppCheckTokenResult;

/** Told when the App Check token changes. */
public interface AppCheckTokenListener {
    void onAppCheckTokenChanged(AppCheckTokenResult tokenResult);
}
