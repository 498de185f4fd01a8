/*
 * Stand-in for firebase-database (not served): ServerValue.increment, applied by DatabaseReference.
 */
package com.google.firebase.database;

public class ServerValue {
    public static Object increment(long delta) {
        return new Increment(delta);
    }

    static final class Increment {
        final long delta;

        Increment(long delta) {
            this.delta = delta;
        }
    }
}
