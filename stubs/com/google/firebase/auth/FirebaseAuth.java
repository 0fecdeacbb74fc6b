// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth, served by no registry here),
// not the real library: only the members this app calls. Written from the callers. Nobody is signed
// in until the stand-in FirebaseUI sign-in flow (com.firebase.ui.auth.AuthUI) signs a stand-in user in;
// the state is kept in memory for the life of the process.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** The process's sign-in state. */
public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private volatile FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** The signed-in user, or null. */
    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** Makes the given user the signed-in one (the stand-in sign-in flow calls this). */
    public Task<Void> updateCurrentUser(FirebaseUser user) {
        if (user == null) throw new IllegalArgumentException("user");
        currentUser = user;
        return Tasks.forResult(null);
    }

    public void signOut() {
        currentUser = null;
    }
}
