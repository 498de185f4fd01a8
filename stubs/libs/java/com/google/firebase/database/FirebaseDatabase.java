/*
 * Stand-in for firebase-database (not served): an in-memory tree, enough for the app's
 * notification click tracking (getInstance().getReference().child(..).updateChildren(map)).
 */
package com.google.firebase.database;

import java.util.HashMap;
import java.util.Map;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();
    /** Every written value under its full path ("Notifications/Click_Tracking/2026/12/42"). */
    public final Map<String, Object> values = new HashMap<>();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }
}
