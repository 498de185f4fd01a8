package app.util2;

/**
 * The name some callers use for LogHelper; same no-op logging calls.
 */
public class AppLogger extends LogHelper {
}
