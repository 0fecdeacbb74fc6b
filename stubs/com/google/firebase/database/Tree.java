// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database, served by no registry
// here), not the real library: only the members this app calls (legacy/data/api/*RemoteDataSource,
// AozoraBunkoViewerApplication, app/tokens/AppCheckTokenBridge). Written from the callers. Data is kept
// in memory by path for the life of the process; listeners are called on the main thread.
package com.google.firebase.database;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

/**
 * The stored data: nested maps whose leaves are String, Long, Double or Boolean. Children are kept
 * in key order (keys that are integers first, by value; then the others, as strings). An empty
 * node does not exist, as in the real service.
 */
final class Tree {
    static final Comparator<String> KEY_ORDER = new Comparator<String>() {
        @Override
        public int compare(String a, String b) {
            Long ia = asInt(a), ib = asInt(b);
            if (ia != null && ib != null) return ia.compareTo(ib);
            if (ia != null) return -1;
            if (ib != null) return 1;
            return a.compareTo(b);
        }

        private Long asInt(String s) {
            if (s.isEmpty() || s.length() > 18) return null;
            for (int i = 0; i < s.length(); i++) {
                char c = s.charAt(i);
                if (!(c >= '0' && c <= '9') && !(i == 0 && c == '-' && s.length() > 1)) return null;
            }
            return Long.parseLong(s);
        }
    };

    private Object root;

    static Map<String, Object> newNode() {
        return new TreeMap<>(KEY_ORDER);
    }

    /** A deep copy of the value at the path, or null. */
    synchronized Object get(Path path) {
        Object node = root;
        for (String key : path.keys) {
            if (!(node instanceof Map)) return null;
            node = ((Map<?, ?>) node).get(key);
        }
        return copy(node);
    }

    /** Replaces the value at the path (null removes it), creating parents and pruning empty ones. */
    @SuppressWarnings("unchecked")
    synchronized void set(Path path, Object plainValue) {
        Object value = prune(copy(plainValue));
        if (path.keys.isEmpty()) {
            root = value;
            return;
        }
        if (!(root instanceof Map)) {
            if (value == null) return;
            root = newNode();
        }
        Map<String, Object> node = (Map<String, Object>) root;
        Map<String, Object>[] chain = new Map[path.keys.size()];
        for (int i = 0; i < path.keys.size() - 1; i++) {
            chain[i] = node;
            Object next = node.get(path.keys.get(i));
            if (!(next instanceof Map)) {
                if (value == null) return;
                next = newNode();
                node.put(path.keys.get(i), next);
            }
            node = (Map<String, Object>) next;
        }
        chain[path.keys.size() - 1] = node;
        String last = path.lastKey();
        if (value == null) node.remove(last);
        else node.put(last, value);
        // Parents left empty disappear.
        for (int i = path.keys.size() - 1; i > 0; i--) {
            if (chain[i].isEmpty()) chain[i - 1].remove(path.keys.get(i - 1));
            else break;
        }
        if (((Map<String, Object>) root).isEmpty()) root = null;
    }

    @SuppressWarnings("unchecked")
    private static Object copy(Object value) {
        if (!(value instanceof Map)) return value;
        Map<String, Object> copy = newNode();
        for (Map.Entry<String, Object> e : ((Map<String, Object>) value).entrySet()) {
            copy.put(e.getKey(), copy(e.getValue()));
        }
        return copy;
    }

    @SuppressWarnings("unchecked")
    private static Object prune(Object value) {
        if (!(value instanceof Map)) return value;
        Map<String, Object> map = (Map<String, Object>) value;
        for (String key : map.keySet().toArray(new String[0])) {
            Object child = prune(map.get(key));
            if (child == null) map.remove(key);
            else map.put(key, child);
        }
        return map.isEmpty() ? null : map;
    }
}
