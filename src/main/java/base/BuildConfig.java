package base;

/**
 * The app's build constants (what the Android build would generate). ACRA reads this class as the
 * app's BuildConfig.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.zalvinix.app";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 119;
    public static final String VERSION_NAME = "1.0";

    private BuildConfig() {
    }
}
