/*
 * Stand-in for firebase-database (not served): a path in FirebaseDatabase's in-memory tree.
 * ServerValue.increment values are added to what is stored.
 */
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String name) {
        return new DatabaseReference(database, path.isEmpty() ? name : path + "/" + name);
    }

    public Task<Void> updateChildren(Map<String, Object> update) {
        synchronized (database.values) {
            for (Map.Entry<String, Object> e : update.entrySet()) {
                String key = path.isEmpty() ? e.getKey() : path + "/" + e.getKey();
                Object value = e.getValue();
                if (value instanceof ServerValue.Increment) {
                    Object old = database.values.get(key);
                    long base = old instanceof Long ? (Long) old : 0L;
                    value = base + ((ServerValue.Increment) value).delta;
                }
                database.values.put(key, value);
            }
        }
        return Tasks.forResult(null);
    }
}
