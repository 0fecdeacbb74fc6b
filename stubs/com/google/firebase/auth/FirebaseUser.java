// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth, served by no registry here),
// not the real library: only the members this app calls. Written from the callers. Nobody is signed
// in until the stand-in FirebaseUI sign-in flow (com.firebase.ui.auth.AuthUI) signs a stand-in user in;
// the state is kept in memory for the life of the process.
package com.google.firebase.auth;

/** A signed-in user. */
public class FirebaseUser {
    private final String uid;
    private final String displayName;
    private final String email;
    private final String providerId;

    public FirebaseUser(String uid, String displayName, String email, String providerId) {
        if (uid == null || uid.isEmpty()) throw new IllegalArgumentException("uid");
        this.uid = uid;
        this.displayName = displayName;
        this.email = email;
        this.providerId = providerId;
    }

    /** The user's id, stable across sign-ins of the same account. */
    public String getUid() {
        return uid;
    }

}
