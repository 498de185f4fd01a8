/*
 * Groups named int id constants under AttrIds, one public static final field per name, readable
 * without an instance.
 */
package resource;

/**
 * These compile-time constants are inlined into referencing code, so a changed value reaches only
 * classes compiled against it. The names are alphabetical, and the values ascend with them.
 */
public final class AttrIds {

    public static final int alpha = 2130968618;
    public static final int font = 2130968954;
    public static final int fontProviderAuthority = 2130968956;
    public static final int fontProviderCerts = 2130968957;
    public static final int fontProviderFallbackQuery = 2130968958;
    public static final int fontProviderFetchStrategy = 2130968959;
    public static final int fontProviderFetchTimeout = 2130968960;
    public static final int fontProviderPackage = 2130968961;
    public static final int fontProviderQuery = 2130968962;
    public static final int fontProviderSystemFontFamily = 2130968963;
    public static final int fontStyle = 2130968964;
    public static final int fontVariationSettings = 2130968965;
    public static final int fontWeight = 2130968966;
    public static final int lStar = 2130969050;
    public static final int nestedScrollViewStyle = 2130969258;
    public static final int queryPatterns = 2130969311;
    public static final int shortcutMatchRequired = 2130969366;
    public static final int ttcIndex = 2130969556;
}
