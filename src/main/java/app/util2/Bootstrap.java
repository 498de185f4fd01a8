/*
 * Provides an empty static init hook; calling Bootstrap.init() does nothing.
 */
package app.util2;

public final class Bootstrap {
    public static void init() {
    }
}
