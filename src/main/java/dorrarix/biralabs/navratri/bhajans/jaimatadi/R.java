package dorrarix.biralabs.navratri.bhajans.jaimatadi;

public final class R {

    public static final class attr {
        public static final int adSize = 0x7f020000;
        public static final int adSizes = 0x7f020001;
        public static final int adUnitId = 0x7f020002;
        public static final int font = 0x7f020003;
        public static final int fontProviderAuthority = 0x7f020004;
        public static final int fontProviderCerts = 0x7f020005;
        public static final int fontProviderFetchStrategy = 0x7f020006;
        public static final int fontProviderFetchTimeout = 0x7f020007;
        public static final int fontProviderPackage = 0x7f020008;
        public static final int fontProviderQuery = 0x7f020009;
        public static final int fontStyle = 0x7f02000a;
        public static final int fontWeight = 0x7f02000b;
    }

    public static final class raw {
        public static final int ab_meri_bhi_suno = 0x7f0b0000;
        public static final int ambe_tu_hai_jagdambe = 0x7f0b0001;
        public static final int amrit_ki_barse = 0x7f0b0002;
        public static final int chala_chal_chala = 0x7f0b0003;
        public static final int dware_chaliye = 0x7f0b0004;
        public static final int maa_vedon_ne_jo = 0x7f0b0005;
        public static final int meri_ankhiyon_ke = 0x7f0b0006;
        public static final int pyara_saja_hai = 0x7f0b0007;
        public static final int tere_darabar_mein = 0x7f0b0008;
        public static final int woh_hai_jag_se = 0x7f0b0009;
    }

    public static final class id {
        public static final int ColName = 0x7f070000;
        public static final int ColStatus = 0x7f070001;
        public static final int action0 = 0x7f070002;
        public static final int action_container = 0x7f070003;
        public static final int action_divider = 0x7f070004;
        public static final int action_image = 0x7f070005;
        public static final int action_sharevia = 0x7f070006;
        public static final int action_text = 0x7f070007;
        public static final int actions = 0x7f070008;
        public static final int adView1 = 0x7f070009;
        public static final int adView2 = 0x7f07000a;
        public static final int ads_linear = 0x7f07000b;
        public static final int adview1 = 0x7f07000c;
        public static final int async = 0x7f07000d;
        public static final int blocking = 0x7f07000e;
        public static final int cancel_action = 0x7f07000f;
        public static final int chronometer = 0x7f070010;
        public static final int container = 0x7f070011;
        public static final int download = 0x7f070012;
        public static final int drawer_layout = 0x7f070013;
        public static final int end_padder = 0x7f070014;
        public static final int forever = 0x7f070015;
        public static final int icon = 0x7f070016;
        public static final int icon_group = 0x7f070017;
        public static final int image = 0x7f070018;
        public static final int image_cont = 0x7f070019;
        public static final int info = 0x7f07001a;
        public static final int italic = 0x7f07001b;
        public static final int line1 = 0x7f07001c;
        public static final int line3 = 0x7f07001d;
        public static final int linear_controls = 0x7f07001e;
        public static final int listView1 = 0x7f07001f;
        public static final int media_actions = 0x7f070020;
        public static final int navigation_drawer = 0x7f070021;
        public static final int next = 0x7f070022;
        public static final int normal = 0x7f070023;
        public static final int notification_background = 0x7f070024;
        public static final int notification_main_column = 0x7f070025;
        public static final int notification_main_column_container = 0x7f070026;
        public static final int play = 0x7f070027;
        public static final int prev = 0x7f070028;
        public static final int progressBar = 0x7f070029;
        public static final int right_icon = 0x7f07002a;
        public static final int right_side = 0x7f07002b;
        public static final int status_bar_latest_event_content = 0x7f07002c;
        public static final int tableLayout1 = 0x7f07002d;
        public static final int tableRow1 = 0x7f07002e;
        public static final int text = 0x7f07002f;
        public static final int text2 = 0x7f070030;
        public static final int time = 0x7f070031;
        public static final int title = 0x7f070032;
    }

    public static final class color {
        public static final int notification_action_color_filter = 0x7f040000;
        public static final int notification_icon_bg_color = 0x7f040001;
        public static final int notification_material_background_media_default_color = 0x7f040002;
        public static final int primary_text_default_material_dark = 0x7f040003;
        public static final int ripple_material_light = 0x7f040004;
        public static final int secondary_text_default_material_dark = 0x7f040005;
        public static final int secondary_text_default_material_light = 0x7f040006;
    }

    public static final class array {
        public static final int kirtan_list = 0x7f010000;
        public static final int kirtan_name = 0x7f010001;
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 0x7f030000;
    }

    public static final class styleable {
        /**
         * 	Attributes that can be used with a AdsAttrs.
         	@see #AdsAttrs_adSize
         	@see #AdsAttrs_adSizes
         	@see #AdsAttrs_adUnitId
         */
        public static final int[] AdsAttrs = {
            0x7f020000, 0x7f020001, 0x7f020002
        };
        /**
          <p>This symbol is the offset where the {@link dorrarix.biralabs.navratri.bhajans.jaimatadi.R.attr#adSize}
          attribute's value can be found in the {@link #AdsAttrs} array.
         */
        public static final int AdsAttrs_adSize = 0;
        /**
          <p>This symbol is the offset where the {@link dorrarix.biralabs.navratri.bhajans.jaimatadi.R.attr#adSizes}
          attribute's value can be found in the {@link #AdsAttrs} array.
         */
        public static final int AdsAttrs_adSizes = 1;
        /**
          <p>This symbol is the offset where the {@link dorrarix.biralabs.navratri.bhajans.jaimatadi.R.attr#adUnitId}
          attribute's value can be found in the {@link #AdsAttrs} array.
         */
        public static final int AdsAttrs_adUnitId = 2;
        /**
         * 	Attributes that can be used with a FontFamilyFont.
         	@see #FontFamilyFont_font
         	@see #FontFamilyFont_fontStyle
         	@see #FontFamilyFont_fontWeight
         */
        public static final int[] FontFamilyFont = {
            0x7f020003, 0x7f02000a, 0x7f02000b
        };
        /**
          <p>This symbol is the offset where the {@link dorrarix.biralabs.navratri.bhajans.jaimatadi.R.attr#font}
          attribute's value can be found in the {@link #FontFamilyFont} array.
         */
        public static final int FontFamilyFont_font = 0;
        /**
          <p>This symbol is the offset where the {@link dorrarix.biralabs.navratri.bhajans.jaimatadi.R.attr#fontStyle}
          attribute's value can be found in the {@link #FontFamilyFont} array.
         */
        public static final int FontFamilyFont_fontStyle = 1;
        /**
          <p>This symbol is the offset where the {@link dorrarix.biralabs.navratri.bhajans.jaimatadi.R.attr#fontWeight}
          attribute's value can be found in the {@link #FontFamilyFont} array.
         */
        public static final int FontFamilyFont_fontWeight = 2;
        /**
         * 	Attributes that can be used with a FontFamily.
         	@see #FontFamily_fontProviderAuthority
         	@see #FontFamily_fontProviderCerts
         	@see #FontFamily_fontProviderFetchStrategy
         	@see #FontFamily_fontProviderFetchTimeout
         	@see #FontFamily_fontProviderPackage
         	@see #FontFamily_fontProviderQuery
         */
        public static final int[] FontFamily = {
            0x7f020004, 0x7f020005, 0x7f020006, 0x7f020007,
            0x7f020008, 0x7f020009
        };
        /**
          <p>This symbol is the offset where the {@link dorrarix.biralabs.navratri.bhajans.jaimatadi.R.attr#fontProviderAuthority}
          attribute's value can be found in the {@link #FontFamily} array.
         */
        public static final int FontFamily_fontProviderAuthority = 0;
        /**
          <p>This symbol is the offset where the {@link dorrarix.biralabs.navratri.bhajans.jaimatadi.R.attr#fontProviderCerts}
          attribute's value can be found in the {@link #FontFamily} array.
         */
        public static final int FontFamily_fontProviderCerts = 1;
        /**
          <p>This symbol is the offset where the {@link dorrarix.biralabs.navratri.bhajans.jaimatadi.R.attr#fontProviderFetchStrategy}
          attribute's value can be found in the {@link #FontFamily} array.
         */
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        /**
          <p>This symbol is the offset where the {@link dorrarix.biralabs.navratri.bhajans.jaimatadi.R.attr#fontProviderFetchTimeout}
          attribute's value can be found in the {@link #FontFamily} array.
         */
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        /**
          <p>This symbol is the offset where the {@link dorrarix.biralabs.navratri.bhajans.jaimatadi.R.attr#fontProviderPackage}
          attribute's value can be found in the {@link #FontFamily} array.
         */
        public static final int FontFamily_fontProviderPackage = 4;
        /**
          <p>This symbol is the offset where the {@link dorrarix.biralabs.navratri.bhajans.jaimatadi.R.attr#fontProviderQuery}
          attribute's value can be found in the {@link #FontFamily} array.
         */
        public static final int FontFamily_fontProviderQuery = 5;
    }

    public static final class style {
        public static final int AppBaseTheme = 0x7f0d0000;
        public static final int AppTheme = 0x7f0d0001;
        public static final int NavigationViewStyle = 0x7f0d0002;
        public static final int TextAppearance_Compat_Notification = 0x7f0d0003;
        public static final int TextAppearance_Compat_Notification_Info = 0x7f0d0004;
        public static final int TextAppearance_Compat_Notification_Info_Media = 0x7f0d0005;
        public static final int TextAppearance_Compat_Notification_Line2 = 0x7f0d0006;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 0x7f0d0007;
        public static final int TextAppearance_Compat_Notification_Media = 0x7f0d0008;
        public static final int TextAppearance_Compat_Notification_Time = 0x7f0d0009;
        public static final int TextAppearance_Compat_Notification_Time_Media = 0x7f0d000a;
        public static final int TextAppearance_Compat_Notification_Title = 0x7f0d000b;
        public static final int TextAppearance_Compat_Notification_Title_Media = 0x7f0d000c;
        public static final int Theme_IAPTheme = 0x7f0d000d;
        public static final int Widget_Compat_NotificationActionContainer = 0x7f0d000e;
        public static final int Widget_Compat_NotificationActionText = 0x7f0d000f;
    }

    public static final class string {
        public static final int action_example = 0x7f0c0000;
        public static final int action_settings = 0x7f0c0001;
        public static final int app_name = 0x7f0c0002;
        public static final int common_google_play_services_unknown_issue = 0x7f0c0003;
        public static final int kirtan_banner_id = 0x7f0c0004;
        public static final int navigation_drawer_close = 0x7f0c0005;
        public static final int navigation_drawer_open = 0x7f0c0006;
        public static final int rta_dialog_cancel = 0x7f0c0007;
        public static final int rta_dialog_message = 0x7f0c0008;
        public static final int rta_dialog_no = 0x7f0c0009;
        public static final int rta_dialog_ok = 0x7f0c000a;
        public static final int rta_dialog_title = 0x7f0c000b;
        public static final int s1 = 0x7f0c000c;
        public static final int s2 = 0x7f0c000d;
        public static final int s3 = 0x7f0c000e;
        public static final int s4 = 0x7f0c000f;
        public static final int s5 = 0x7f0c0010;
        public static final int s6 = 0x7f0c0011;
        public static final int s7 = 0x7f0c0012;
        public static final int share_icon = 0x7f0c0013;
        public static final int status_bar_notification_info_overflow = 0x7f0c0014;
        public static final int title_section1 = 0x7f0c0015;
        public static final int title_section10 = 0x7f0c0016;
        public static final int title_section11 = 0x7f0c0017;
        public static final int title_section2 = 0x7f0c0018;
        public static final int title_section3 = 0x7f0c0019;
        public static final int title_section4 = 0x7f0c001a;
        public static final int title_section5 = 0x7f0c001b;
        public static final int title_section6 = 0x7f0c001c;
        public static final int title_section7 = 0x7f0c001d;
        public static final int title_section8 = 0x7f0c001e;
        public static final int title_section9 = 0x7f0c001f;
        public static final int download_server = 0x7f0c0020;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 0x7f050000;
        public static final int activity_vertical_margin = 0x7f050001;
        public static final int compat_button_inset_horizontal_material = 0x7f050002;
        public static final int compat_button_inset_vertical_material = 0x7f050003;
        public static final int compat_button_padding_horizontal_material = 0x7f050004;
        public static final int compat_button_padding_vertical_material = 0x7f050005;
        public static final int compat_control_corner_material = 0x7f050006;
        public static final int navigation_drawer_width = 0x7f050007;
        public static final int notification_action_icon_size = 0x7f050008;
        public static final int notification_action_text_size = 0x7f050009;
        public static final int notification_big_circle_margin = 0x7f05000a;
        public static final int notification_content_margin_start = 0x7f05000b;
        public static final int notification_large_icon_height = 0x7f05000c;
        public static final int notification_large_icon_width = 0x7f05000d;
        public static final int notification_main_column_padding_top = 0x7f05000e;
        public static final int notification_media_narrow_margin = 0x7f05000f;
        public static final int notification_right_icon_size = 0x7f050010;
        public static final int notification_right_side_padding_top = 0x7f050011;
        public static final int notification_small_icon_background_padding = 0x7f050012;
        public static final int notification_small_icon_size_as_large = 0x7f050013;
        public static final int notification_subtext_size = 0x7f050014;
        public static final int notification_top_pad = 0x7f050015;
        public static final int notification_top_pad_large_text = 0x7f050016;
    }

    public static final class drawable {
        public static final int drawer_shadow = 0x7f060000;
        public static final int ic_drawer = 0x7f060001;
        public static final int jai_maa_durga = 0x7f060002;
        public static final int jmd1 = 0x7f060003;
        public static final int jmd10 = 0x7f060004;
        public static final int jmd2 = 0x7f060005;
        public static final int jmd3 = 0x7f060006;
        public static final int jmd4 = 0x7f060007;
        public static final int jmd5 = 0x7f060008;
        public static final int jmd6 = 0x7f060009;
        public static final int jmd7 = 0x7f06000a;
        public static final int jmd8 = 0x7f06000b;
        public static final int jmd9 = 0x7f06000c;
        public static final int list_selector = 0x7f06000d;
        public static final int navratri_bhajans = 0x7f06000e;
        public static final int next = 0x7f06000f;
        public static final int notification_action_background = 0x7f060010;
        public static final int notification_bg = 0x7f060011;
        public static final int notification_bg_low = 0x7f060012;
        public static final int notification_bg_low_normal = 0x7f060013;
        public static final int notification_bg_low_pressed = 0x7f060014;
        public static final int notification_bg_normal = 0x7f060015;
        public static final int notification_bg_normal_pressed = 0x7f060016;
        public static final int notification_icon_background = 0x7f060017;
        public static final int notification_template_icon_bg = 0x7f060018;
        public static final int notification_template_icon_low_bg = 0x7f060019;
        public static final int notification_tile_bg = 0x7f06001a;
        public static final int notify_panel_notification_icon_bg = 0x7f06001b;
        public static final int pause = 0x7f06001c;
        public static final int play = 0x7f06001d;
        public static final int pressed_color = 0x7f06001e;
        public static final int previous = 0x7f06001f;
        public static final int selected_color = 0x7f060020;
        public static final int share_icon = 0x7f060021;
    }

    public static final class menu {
        public static final int navratri_bhajans = 0x7f0a0000;
    }

    public static final class integer {
        public static final int cancel_button_image_alpha = 0x7f080000;
        public static final int google_play_services_version = 0x7f080001;
        public static final int status_bar_notification_info_maxnum = 0x7f080002;
    }

    public static final class layout {
        public static final int activity_navratri_bhajans = 0x7f090000;
        public static final int download_list_row = 0x7f090001;
        public static final int download_list_view = 0x7f090002;
        public static final int fragment_navigation_drawer = 0x7f090003;
        public static final int fragment_navratri_bhajans = 0x7f090004;
        public static final int notification_action = 0x7f090005;
        public static final int notification_action_tombstone = 0x7f090006;
        public static final int notification_media_action = 0x7f090007;
        public static final int notification_media_cancel_action = 0x7f090008;
        public static final int notification_template_big_media = 0x7f090009;
        public static final int notification_template_big_media_custom = 0x7f09000a;
        public static final int notification_template_big_media_narrow = 0x7f09000b;
        public static final int notification_template_big_media_narrow_custom = 0x7f09000c;
        public static final int notification_template_custom_big = 0x7f09000d;
        public static final int notification_template_icon_group = 0x7f09000e;
        public static final int notification_template_lines_media = 0x7f09000f;
        public static final int notification_template_media = 0x7f090010;
        public static final int notification_template_media_custom = 0x7f090011;
        public static final int notification_template_part_chronometer = 0x7f090012;
        public static final int notification_template_part_time = 0x7f090013;
    }
}
