// Stand-in for com.google.firebase:firebase-database's Query (not served here): reads the in-memory
// tree and calls its listeners on the main thread, again after each write under its path.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Query {
    static final List<Object[]> LISTENERS = new ArrayList<>();
    final FirebaseDatabase database;
    final String path;
    private final String orderBy;
    private final String equalTo;

    Query(FirebaseDatabase database, String path, String orderBy, String equalTo) {
        this.database = database;
        this.path = path.replaceAll("^/+|/+$", "");
        this.orderBy = orderBy;
        this.equalTo = equalTo;
    }

    public Query orderByChild(String key) {
        return new Query(database, path, key, equalTo);
    }

    public Query equalTo(String value) {
        return new Query(database, path, orderBy, value);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        synchronized (LISTENERS) {
            LISTENERS.add(new Object[] {this, listener});
        }
        deliver(listener);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        deliver(listener);
    }

    void deliver(ValueEventListener listener) {
        DataSnapshot snapshot = new DataSnapshot(read());
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(snapshot));
    }

    private Object read() {
        synchronized (database.root) {
            Object node = database.root;
            for (String key : path.isEmpty() ? new String[0] : path.split("/+")) {
                node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
            }
            if (orderBy == null || !(node instanceof Map)) {
                return node;
            }
            // Children keep insertion order here and are not sorted by the child key, as the
            // library sorts them.
            Map<Object, Object> matches = new LinkedHashMap<>();
            for (Map.Entry<?, ?> child : ((Map<?, ?>) node).entrySet()) {
                Object value = child.getValue() instanceof Map ? ((Map<?, ?>) child.getValue()).get(orderBy) : null;
                // A child matches here when the text of its value equals the query string, so
                // numbers and booleans can match too; the library's equalTo(String) matches only
                // string values.
                if (equalTo == null || (value != null && equalTo.equals(String.valueOf(value)))) {
                    matches.put(child.getKey(), child.getValue());
                }
            }
            return matches.isEmpty() ? null : matches;
        }
    }
}
