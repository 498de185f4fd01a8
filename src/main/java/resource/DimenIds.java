/*
 * Groups named int id constants for dimensions, one public static final field per name. As
 * compile-time constants they are inlined into referencing code, so a changed value reaches only
 * classes compiled against it.
 */
package resource;

public final class DimenIds {
    /**
     * The compat_ entries form one consecutive run, 2131165275 through 2131165281, one step per
     * name in declaration order.
     */
    public static final int compat_button_inset_horizontal_material = 2131165275;
    public static final int compat_button_inset_vertical_material = 2131165276;
    public static final int compat_button_padding_horizontal_material = 2131165277;
    public static final int compat_button_padding_vertical_material = 2131165278;
    public static final int compat_control_corner_material = 2131165279;
    public static final int compat_notification_large_icon_max_height = 2131165280;
    public static final int compat_notification_large_icon_max_width = 2131165281;
    /**
     * The notification_ entries form a second consecutive run, 2131165825 through 2131165839,
     * again one step per name in alphabetical order.
     */
    public static final int notification_action_icon_size = 2131165825;
    public static final int notification_action_text_size = 2131165826;
    public static final int notification_big_circle_margin = 2131165827;
    public static final int notification_content_margin_start = 2131165828;
    public static final int notification_large_icon_height = 2131165829;
    public static final int notification_large_icon_width = 2131165830;
    public static final int notification_main_column_padding_top = 2131165831;
    public static final int notification_media_narrow_margin = 2131165832;
    public static final int notification_right_icon_size = 2131165833;
    public static final int notification_right_side_padding_top = 2131165834;
    public static final int notification_small_icon_background_padding = 2131165835;
    public static final int notification_small_icon_size_as_large = 2131165836;
    public static final int notification_subtext_size = 2131165837;
    public static final int notification_top_pad = 2131165838;
    public static final int notification_top_pad_large_text = 2131165839;
}
