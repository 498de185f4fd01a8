/*
 * Groups six named int id constants for colors. As compile-time constants, they are inlined
 * wherever they are referenced.
 */
package resource;

public final class ColorIds {
    public static final int androidx_core_ripple_material_light = 2131099678;
    public static final int androidx_core_secondary_text_default_material_light = 2131099679;
    public static final int call_notification_answer_color = 2131099718;
    public static final int call_notification_decline_color = 2131099719;
    public static final int notification_action_color_filter = 2131099936;
    public static final int notification_icon_bg_color = 2131099937;
}
