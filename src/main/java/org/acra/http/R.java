package org.acra.http;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int font = 2130968954;
        public static final int fontProviderAuthority = 2130968956;
        public static final int fontProviderCerts = 2130968957;
        public static final int fontProviderFetchStrategy = 2130968959;
        public static final int fontProviderFetchTimeout = 2130968960;
        public static final int fontProviderPackage = 2130968961;
        public static final int fontProviderQuery = 2130968962;
        public static final int fontStyle = 2130968964;
        public static final int fontWeight = 2130968966;

        private attr() {
        }
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2131034112;

        private bool() {
        }
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131099936;
        public static final int notification_icon_bg_color = 2131099937;
        public static final int ripple_material_light = 2131099970;
        public static final int secondary_text_default_material_light = 2131099973;

        private color() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131165275;
        public static final int compat_button_inset_vertical_material = 2131165276;
        public static final int compat_button_padding_horizontal_material = 2131165277;
        public static final int compat_button_padding_vertical_material = 2131165278;
        public static final int compat_control_corner_material = 2131165279;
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

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int notification_action_background = 2131231357;
        public static final int notification_bg = 2131231358;
        public static final int notification_bg_low = 2131231359;
        public static final int notification_bg_low_normal = 2131231360;
        public static final int notification_bg_low_pressed = 2131231361;
        public static final int notification_bg_normal = 2131231362;
        public static final int notification_bg_normal_pressed = 2131231363;
        public static final int notification_icon_background = 2131231364;
        public static final int notification_template_icon_bg = 2131231367;
        public static final int notification_template_icon_low_bg = 2131231368;
        public static final int notification_tile_bg = 2131231369;
        public static final int notify_panel_notification_icon_bg = 2131231370;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action_container = 2131361874;
        public static final int action_divider = 2131361876;
        public static final int action_image = 2131361878;
        public static final int action_text = 2131361885;
        public static final int actions = 2131361886;
        public static final int async = 2131361916;
        public static final int blocking = 2131361933;
        public static final int chronometer = 2131362125;
        public static final int forever = 2131362375;
        public static final int icon = 2131362442;
        public static final int icon_group = 2131362445;
        public static final int info = 2131362598;
        public static final int italic = 2131362610;
        public static final int line1 = 2131362651;
        public static final int line3 = 2131362652;
        public static final int normal = 2131363124;
        public static final int notification_background = 2131363127;
        public static final int notification_main_column = 2131363131;
        public static final int notification_main_column_container = 2131363132;
        public static final int right_icon = 2131363260;
        public static final int right_side = 2131363261;
        public static final int tag_transition_group = 2131363437;
        public static final int text = 2131363448;
        public static final int text2 = 2131363449;
        public static final int time = 2131363550;
        public static final int title = 2131363551;

        private id() {
        }
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131427364;

        private integer() {
        }
    }

    public static final class layout {
        public static final int notification_action = 2131558863;
        public static final int notification_action_tombstone = 2131558864;
        public static final int notification_template_custom_big = 2131558871;
        public static final int notification_template_icon_group = 2131558872;
        public static final int notification_template_part_chronometer = 2131558876;
        public static final int notification_template_part_time = 2131558877;

        private layout() {
        }
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 2131887317;

        private string() {
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131952025;
        public static final int TextAppearance_Compat_Notification_Info = 2131952026;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131952028;
        public static final int TextAppearance_Compat_Notification_Time = 2131952031;
        public static final int TextAppearance_Compat_Notification_Title = 2131952033;
        public static final int Widget_Compat_NotificationActionContainer = 2131952268;
        public static final int Widget_Compat_NotificationActionText = 2131952269;

        private style() {
        }
    }

    public static final class styleable {
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFallbackQuery = 2;
        public static final int FontFamily_fontProviderFetchStrategy = 3;
        public static final int FontFamily_fontProviderFetchTimeout = 4;
        public static final int FontFamily_fontProviderPackage = 5;
        public static final int FontFamily_fontProviderQuery = 6;
        public static final int FontFamily_fontProviderSystemFontFamily = 7;
        public static final int[] FontFamily = new int[]{2130968956, 2130968957, 2130968958, 2130968959, 2130968960, 2130968961, 2130968962, 2130968963};
        public static final int[] FontFamilyFont = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130968954, 2130968964, 2130968965, 2130968966, 2130969556};

        private styleable() {
        }
    }
}
