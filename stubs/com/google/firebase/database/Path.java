// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database, served by no registry
// here), not the real library: only the members this app calls (legacy/data/api/*RemoteDataSource,
// AozoraBunkoViewerApplication, app/tokens/AppCheckTokenBridge). Written from the callers. Data is kept
// in memory by path for the life of the process; listeners are called on the main thread.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A location in the tree: its keys from the root. */
final class Path {
    static final Path ROOT = new Path(Collections.<String>emptyList());

    final List<String> keys;

    private Path(List<String> keys) {
        this.keys = keys;
    }

    /** This path extended by a relative path ("a/b" adds two keys); keys may not hold . # $ [ ]. */
    Path child(String relative) {
        if (relative == null) throw new NullPointerException("Can't pass null for argument 'pathString' in child()");
        List<String> next = new ArrayList<>(keys);
        for (String key : relative.split("/")) {
            if (key.isEmpty()) continue;
            for (char c : key.toCharArray()) {
                if (c == '.' || c == '#' || c == '$' || c == '[' || c == ']' || c < 0x20 || c == 0x7f) {
                    throw new DatabaseException("Invalid Firebase Database path: " + relative
                            + ". Firebase Database paths must not contain '.', '#', '$', '[', or ']'");
                }
            }
            next.add(key);
        }
        return new Path(Collections.unmodifiableList(next));
    }

    String lastKey() {
        return keys.isEmpty() ? null : keys.get(keys.size() - 1);
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        for (String key : keys) b.append('/').append(key);
        return b.length() == 0 ? "/" : b.toString();
    }
}
