/*
 * Groups attribute identifiers as static final int constants, listed alphabetically with values
 * rising in that same order. Because each is a compile-time constant, the Java compiler copies the
 * value into every class that reads it, so a changed value only reaches classes that are
 * recompiled. The class holds no state and no methods. Names are used only as keys here; nothing
 * in the class links a value to anything else.
 */
package app.ids;

public final class AttrIds {
    public static final int alpha = 2130968618;
    public static final int fastScrollEnabled = 2130968920;
    public static final int fastScrollHorizontalThumbDrawable = 2130968921;
    public static final int fastScrollHorizontalTrackDrawable = 2130968922;
    public static final int fastScrollVerticalThumbDrawable = 2130968923;
    public static final int fastScrollVerticalTrackDrawable = 2130968924;
    public static final int font = 2130968954;
    public static final int fontProviderAuthority = 2130968956;
    public static final int fontProviderCerts = 2130968957;
    public static final int fontProviderFetchStrategy = 2130968959;
    public static final int fontProviderFetchTimeout = 2130968960;
    public static final int fontProviderPackage = 2130968961;
    public static final int fontProviderQuery = 2130968962;
    public static final int fontStyle = 2130968964;
    public static final int fontVariationSettings = 2130968965;
    public static final int fontWeight = 2130968966;
    public static final int layoutManager = 2130969058;
    public static final int recyclerViewStyle = 2130969317;
    public static final int reverseLayout = 2130969322;
    public static final int scrollingPagerIndicatorStyle = 2130969332;
    public static final int spanCount = 2130969384;
    public static final int spi_dotColor = 2130969385;
    public static final int spi_dotMinimumSize = 2130969386;
    public static final int spi_dotSelectedColor = 2130969387;
    public static final int spi_dotSelectedSize = 2130969388;
    public static final int spi_dotSize = 2130969389;
    public static final int spi_dotSpacing = 2130969390;
    public static final int spi_firstDotDrawable = 2130969391;
    public static final int spi_lastDotDrawable = 2130969392;
    public static final int spi_looped = 2130969393;
    public static final int spi_orientation = 2130969394;
    public static final int spi_visibleDotCount = 2130969395;
    public static final int spi_visibleDotThreshold = 2130969396;
    public static final int stackFromEnd = 2130969402;
    public static final int ttcIndex = 2130969556;
}
