/*
 * Holds style identifiers as static final int compile-time constants, which the compiler copies
 * into each reading class, so a changed value needs those classes recompiled.
 */
package app.ids;

public final class StyleIds {
    public static final int ScrollingPagerIndicator = 2131951940;
    public static final int TextAppearance_Compat_Notification = 2131952025;
    public static final int TextAppearance_Compat_Notification_Info = 2131952026;
    public static final int TextAppearance_Compat_Notification_Line2 = 2131952028;
    public static final int TextAppearance_Compat_Notification_Time = 2131952031;
    public static final int TextAppearance_Compat_Notification_Title = 2131952033;
    public static final int Widget_Compat_NotificationActionContainer = 2131952268;
    public static final int Widget_Compat_NotificationActionText = 2131952269;
}
