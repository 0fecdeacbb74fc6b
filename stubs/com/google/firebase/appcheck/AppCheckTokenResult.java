// Stand-in for Firebase App Check interop (com.google.firebase:firebase-appcheck-interop, served by no
// registry here), not the real library: only the members this app (app/tokens/AppCheckTokenBridge) uses.
package com.google.firebase.appcheck;

/** An App Check token, or why none could be had. */
public abstract class AppCheckTokenResult {
}
