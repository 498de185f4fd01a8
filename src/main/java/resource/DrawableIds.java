/*
 * Groups named int id constants for drawables as public static final fields. Referencing code
 * inlines these compile-time constants.
 */
package resource;

public final class DrawableIds {
    public static final int ic_call_answer = 2131231045;
    public static final int ic_call_answer_low = 2131231046;
    public static final int ic_call_answer_video = 2131231047;
    public static final int ic_call_answer_video_low = 2131231048;
    public static final int ic_call_decline = 2131231049;
    public static final int ic_call_decline_low = 2131231050;
    /**
     * From here the values rise by one per name, except between notification_icon_background
     * (2131231364) and notification_oversize_large_icon_bg (2131231366): no constant in this class
     * takes 2131231365.
     */
    public static final int notification_action_background = 2131231357;
    public static final int notification_bg = 2131231358;
    public static final int notification_bg_low = 2131231359;
    public static final int notification_bg_low_normal = 2131231360;
    public static final int notification_bg_low_pressed = 2131231361;
    public static final int notification_bg_normal = 2131231362;
    public static final int notification_bg_normal_pressed = 2131231363;
    public static final int notification_icon_background = 2131231364;
    public static final int notification_oversize_large_icon_bg = 2131231366;
    public static final int notification_template_icon_bg = 2131231367;
    public static final int notification_template_icon_low_bg = 2131231368;
    public static final int notification_tile_bg = 2131231369;
    public static final int notify_panel_notification_icon_bg = 2131231370;
}
