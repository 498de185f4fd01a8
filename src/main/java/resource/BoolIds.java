/*
 * Holds one named int id constant as a compile-time constant.
 */
package resource;

public final class BoolIds {
    public static final int status_bar_notification_info_maxnum = 2131427364;
}
