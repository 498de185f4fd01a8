/*
 * Static logging entry points that accept a tag, a message and format arguments but write nothing
 * anywhere.
 */
package app.util2;

// Logging calls are no-ops; each returns 0.
public class LogHelper {
    /**
     * Callers still evaluate their arguments before the call, as with error.toString() in
     * ImpressionTracker, but the values are then discarded.
     */
    public static int logVerbose(String tag, String msg, Object... args) {
        return 0;
    }

    public static int logDebug(String tag, String msg, Object... args) {
        return 0;
    }

    public static int logInfo(String tag, String msg, Object... args) {
        return 0;
    }

    public static int logError(String tag, String msg, Object... args) {
        return 0;
    }

    public static int debug(String tag, String msg, Object... args) {
        return 0;
    }

    public static int info(String tag, String msg, Object... args) {
        return 0;
    }

    public static int warn(String tag, String msg, Object... args) {
        return 0;
    }

    public static int error(String tag, String msg, Object... args) {
        return 0;
    }

    public static int log(String tag, String msg, Object... args) {
        return 0;
    }
}
