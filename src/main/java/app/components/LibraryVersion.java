/*
 * Returns the string form of j_2.f, or null when NoClassDefFoundError is thrown, so callers must
 * handle null.
 */
package app.components;

import util.j_2;

public final class LibraryVersion {

    public static String version() {
        try {
            return j_2.f.toString();
        } catch (NoClassDefFoundError noClassDefFound) {
            return null;
        }
    }
}
