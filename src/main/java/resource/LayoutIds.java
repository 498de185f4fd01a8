/*
 * Groups named int id constants for layouts, one public static final field per name. Their values
 * ascend with the alphabetical names, and referencing code inlines them.
 */
package resource;

public final class LayoutIds {
    public static final int custom_dialog = 2131558444;
    public static final int ime_base_split_test_activity = 2131558586;
    public static final int ime_secondary_split_test_activity = 2131558587;
    public static final int notification_action = 2131558863;
    public static final int notification_action_tombstone = 2131558864;
    public static final int notification_template_custom_big = 2131558871;
    public static final int notification_template_icon_group = 2131558872;
    public static final int notification_template_part_chronometer = 2131558876;
    public static final int notification_template_part_time = 2131558877;
}
