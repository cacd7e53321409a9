// Stand-in for com.google.firebase:firebase-database's DatabaseReference (not served here): writes go
// into the in-memory tree as JSON values (through Gson) and wake the listeners on the paths touched.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DatabaseReference extends Query {
    private static long lastPushId;

    DatabaseReference(FirebaseDatabase database, String path) {
        super(database, path, null, null);
    }

    /**
     * Keys here are "-" plus the base-36 text of a millisecond count, raised by one when two
     * pushes fall in the same millisecond; the library's push ids are longer and end in random
     * characters.
     */
    public DatabaseReference push() {
        long id;
        synchronized (DatabaseReference.class) {
            id = lastPushId = Math.max(lastPushId + 1, System.currentTimeMillis());
        }
        return new DatabaseReference(database, path + "/-" + Long.toString(id, 36));
    }

    @SuppressWarnings("unchecked")
    public Task<Void> setValue(Object value) {
        Gson gson = new Gson();
        // Gson reads every JSON number back as a Double, so whole numbers come out as Double here,
        // where the library gives Long.
        Object tree = value == null ? null : gson.fromJson(gson.toJson(value), Object.class);
        synchronized (database.root) {
            Map<String, Object> node = database.root;
            String[] keys = path.split("/+");
            for (int i = 0; i < keys.length - 1; i++) {
                Object child = node.get(keys[i]);
                if (!(child instanceof Map)) {
                    child = new LinkedHashMap<String, Object>();
                    node.put(keys[i], child);
                }
                node = (Map<String, Object>) child;
            }
            if (tree == null) {
                node.remove(keys[keys.length - 1]);
            } else {
                node.put(keys[keys.length - 1], tree);
            }
        }
        List<Object[]> listeners;
        synchronized (LISTENERS) {
            listeners = new ArrayList<>(LISTENERS);
        }
        // Each listener on this path, an ancestor or a descendant is called again even when its
        // value did not change; the library calls a value listener only on a change.
        for (Object[] entry : listeners) {
            String watched = ((Query) entry[0]).path;
            if (((Query) entry[0]).database == database
                    && ((path + "/").startsWith(watched + "/") || (watched + "/").startsWith(path + "/"))) {
                ((Query) entry[0]).deliver((ValueEventListener) entry[1]);
            }
        }
        return Tasks.forResult(null);
    }
}
