package app.util2;

/**
 * The name some callers use for WebUtils' string helpers (emptyIfNull, toStringBundle ...).
 */
public class StringUtils extends WebUtils {
}
