/*
 * Groups named int id constants for strings, mostly the call_notification_ entries. As
 * compile-time constants, they are inlined wherever they are referenced.
 */
package resource;

public final class StringIds {
    public static final int call_notification_answer_action = 2131886252;
    public static final int call_notification_answer_video_action = 2131886253;
    public static final int call_notification_decline_action = 2131886254;
    public static final int call_notification_hang_up_action = 2131886255;
    public static final int call_notification_incoming_text = 2131886256;
    public static final int call_notification_ongoing_text = 2131886257;
    public static final int call_notification_screening_text = 2131886258;
    public static final int status_bar_notification_info_overflow = 2131887317;
}
