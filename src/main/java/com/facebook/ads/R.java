package com.facebook.ads;

public final class R {

    public static final class styleable {
        public static final int FontFamilyFont_android_font = 0x00000000;
        public static final int FontFamilyFont_android_fontStyle = 0x00000002;
        public static final int FontFamilyFont_android_fontWeight = 0x00000001;
        public static final int FontFamilyFont_font = 0x00000003;
        public static final int FontFamilyFont_fontStyle = 0x00000004;
        public static final int FontFamilyFont_fontWeight = 0x00000005;
        public static final int FontFamily_fontProviderAuthority = 0x00000000;
        public static final int FontFamily_fontProviderCerts = 0x00000001;
        public static final int FontFamily_fontProviderFetchStrategy = 0x00000002;
        public static final int FontFamily_fontProviderFetchTimeout = 0x00000003;
        public static final int FontFamily_fontProviderPackage = 0x00000004;
        public static final int FontFamily_fontProviderQuery = 0x00000005;
        public static final int RecyclerView_android_descendantFocusability = 0x00000001;
        public static final int RecyclerView_android_orientation = 0x00000000;
        public static final int RecyclerView_fastScrollEnabled = 0x00000002;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 0x00000003;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 0x00000004;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 0x00000005;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 0x00000006;
        public static final int RecyclerView_layoutManager = 0x00000007;
        public static final int RecyclerView_reverseLayout = 0x00000008;
        public static final int RecyclerView_spanCount = 0x00000009;
        public static final int RecyclerView_stackFromEnd = 0x0000000a;
        public static final int[] FontFamily = { 0x7f020084, 0x7f020085, 0x7f020086, 0x7f020087, 0x7f020088, 0x7f020089 };
        public static final int[] FontFamilyFont = { 0x01010532, 0x01010533, 0x0101053f, 0x7f020083, 0x7f02008a, 0x7f02008b };
        public static final int[] RecyclerView = { 0x010100c4, 0x010100f1, 0x7f02007e, 0x7f02007f, 0x7f020080, 0x7f020081, 0x7f020082, 0x7f02009a, 0x7f0200c2, 0x7f0200ce, 0x7f0200d4 };
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 0x7f0c0103;
        public static final int TextAppearance_Compat_Notification_Info = 0x7f0c0104;
        public static final int TextAppearance_Compat_Notification_Info_Media = 0x7f0c0105;
        public static final int TextAppearance_Compat_Notification_Line2 = 0x7f0c0106;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 0x7f0c0107;
        public static final int TextAppearance_Compat_Notification_Media = 0x7f0c0108;
        public static final int TextAppearance_Compat_Notification_Time = 0x7f0c0109;
        public static final int TextAppearance_Compat_Notification_Time_Media = 0x7f0c010a;
        public static final int TextAppearance_Compat_Notification_Title = 0x7f0c010b;
        public static final int TextAppearance_Compat_Notification_Title_Media = 0x7f0c010c;
        public static final int Widget_Compat_NotificationActionContainer = 0x7f0c017b;
        public static final int Widget_Compat_NotificationActionText = 0x7f0c017c;
    }

    public static final class string {
        public static final int common_google_play_services_unknown_issue = 0x7f0b0039;
        public static final int status_bar_notification_info_overflow = 0x7f0b0041;
    }

    public static final class layout {
        public static final int notification_action = 0x7f090026;
        public static final int notification_action_tombstone = 0x7f090027;
        public static final int notification_media_action = 0x7f090028;
        public static final int notification_media_cancel_action = 0x7f090029;
        public static final int notification_template_big_media = 0x7f09002a;
        public static final int notification_template_big_media_custom = 0x7f09002b;
        public static final int notification_template_big_media_narrow = 0x7f09002c;
        public static final int notification_template_big_media_narrow_custom = 0x7f09002d;
        public static final int notification_template_custom_big = 0x7f09002e;
        public static final int notification_template_icon_group = 0x7f09002f;
        public static final int notification_template_lines_media = 0x7f090030;
        public static final int notification_template_media = 0x7f090031;
        public static final int notification_template_media_custom = 0x7f090032;
        public static final int notification_template_part_chronometer = 0x7f090033;
        public static final int notification_template_part_time = 0x7f090034;
    }

    public static final class integer {
        public static final int cancel_button_image_alpha = 0x7f080002;
        public static final int google_play_services_version = 0x7f080003;
        public static final int status_bar_notification_info_maxnum = 0x7f080004;
    }

    public static final class id {
        public static final int action0 = 0x7f070012;
        public static final int action_container = 0x7f07001a;
        public static final int action_divider = 0x7f07001c;
        public static final int action_image = 0x7f07001d;
        public static final int action_text = 0x7f070023;
        public static final int actions = 0x7f070024;
        public static final int async = 0x7f070029;
        public static final int blocking = 0x7f07002c;
        public static final int button = 0x7f07002f;
        public static final int cancel_action = 0x7f070031;
        public static final int center = 0x7f070033;
        public static final int chronometer = 0x7f070035;
        public static final int end_padder = 0x7f07004b;
        public static final int forever = 0x7f07004e;
        public static final int icon = 0x7f070051;
        public static final int icon_group = 0x7f070052;
        public static final int info = 0x7f070055;
        public static final int italic = 0x7f070057;
        public static final int item_touch_helper_previous_elevation = 0x7f070058;
        public static final int line1 = 0x7f07005b;
        public static final int line3 = 0x7f07005c;
        public static final int media_actions = 0x7f07005f;
        public static final int none = 0x7f070065;
        public static final int normal = 0x7f070066;
        public static final int notification_background = 0x7f070067;
        public static final int notification_main_column = 0x7f070068;
        public static final int notification_main_column_container = 0x7f070069;
        public static final int radio = 0x7f070070;
        public static final int right_icon = 0x7f070072;
        public static final int right_side = 0x7f070073;
        public static final int standard = 0x7f07008d;
        public static final int status_bar_latest_event_content = 0x7f07008e;
        public static final int text = 0x7f070093;
        public static final int text2 = 0x7f070094;
        public static final int time = 0x7f070097;
        public static final int title = 0x7f070098;
        public static final int wrap_content = 0x7f0700a1;
    }

    public static final class drawable {
        public static final int notification_action_background = 0x7f060079;
        public static final int notification_bg = 0x7f06007a;
        public static final int notification_bg_low = 0x7f06007b;
        public static final int notification_bg_low_normal = 0x7f06007c;
        public static final int notification_bg_low_pressed = 0x7f06007d;
        public static final int notification_bg_normal = 0x7f06007e;
        public static final int notification_bg_normal_pressed = 0x7f06007f;
        public static final int notification_icon_background = 0x7f060080;
        public static final int notification_template_icon_bg = 0x7f060081;
        public static final int notification_template_icon_low_bg = 0x7f060082;
        public static final int notification_tile_bg = 0x7f060083;
        public static final int notify_panel_notification_icon_bg = 0x7f060084;
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 0x7f050065;
        public static final int compat_button_inset_vertical_material = 0x7f050066;
        public static final int compat_button_padding_horizontal_material = 0x7f050067;
        public static final int compat_button_padding_vertical_material = 0x7f050068;
        public static final int compat_control_corner_material = 0x7f050069;
        public static final int fastscroll_default_thickness = 0x7f05006c;
        public static final int fastscroll_margin = 0x7f05006d;
        public static final int fastscroll_minimum_range = 0x7f05006e;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f050076;
        public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f050077;
        public static final int item_touch_helper_swipe_escape_velocity = 0x7f050078;
        public static final int notification_action_icon_size = 0x7f050079;
        public static final int notification_action_text_size = 0x7f05007a;
        public static final int notification_big_circle_margin = 0x7f05007b;
        public static final int notification_content_margin_start = 0x7f05007c;
        public static final int notification_large_icon_height = 0x7f05007d;
        public static final int notification_large_icon_width = 0x7f05007e;
        public static final int notification_main_column_padding_top = 0x7f05007f;
        public static final int notification_media_narrow_margin = 0x7f050080;
        public static final int notification_right_icon_size = 0x7f050081;
        public static final int notification_right_side_padding_top = 0x7f050082;
        public static final int notification_small_icon_background_padding = 0x7f050083;
        public static final int notification_small_icon_size_as_large = 0x7f050084;
        public static final int notification_subtext_size = 0x7f050085;
        public static final int notification_top_pad = 0x7f050086;
        public static final int notification_top_pad_large_text = 0x7f050087;
    }

    public static final class color {
        public static final int notification_action_color_filter = 0x7f040055;
        public static final int notification_icon_bg_color = 0x7f040056;
        public static final int notification_material_background_media_default_color = 0x7f040057;
        public static final int primary_text_default_material_dark = 0x7f04005c;
        public static final int ripple_material_light = 0x7f040061;
        public static final int secondary_text_default_material_dark = 0x7f040062;
        public static final int secondary_text_default_material_light = 0x7f040063;
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 0x7f030000;
    }

    public static final class attr {
        public static final int fastScrollEnabled = 0x7f02007e;
        public static final int fastScrollHorizontalThumbDrawable = 0x7f02007f;
        public static final int fastScrollHorizontalTrackDrawable = 0x7f020080;
        public static final int fastScrollVerticalThumbDrawable = 0x7f020081;
        public static final int fastScrollVerticalTrackDrawable = 0x7f020082;
        public static final int font = 0x7f020083;
        public static final int fontProviderAuthority = 0x7f020084;
        public static final int fontProviderCerts = 0x7f020085;
        public static final int fontProviderFetchStrategy = 0x7f020086;
        public static final int fontProviderFetchTimeout = 0x7f020087;
        public static final int fontProviderPackage = 0x7f020088;
        public static final int fontProviderQuery = 0x7f020089;
        public static final int fontStyle = 0x7f02008a;
        public static final int fontWeight = 0x7f02008b;
        public static final int layoutManager = 0x7f02009a;
        public static final int reverseLayout = 0x7f0200c2;
        public static final int spanCount = 0x7f0200ce;
        public static final int stackFromEnd = 0x7f0200d4;
    }
}
