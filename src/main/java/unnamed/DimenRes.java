/*
 * Holds one public static final int per dimension name, listed in name order with values rising
 * from 2131165230 to 2131165853. Most are compile-time constants that are copied into the classes
 * that read them; five lba entries are blank finals assigned in the static block and therefore
 * read at run time.
 */
package unnamed;

public final class DimenRes {
    /**
     * This abc_ run fills 2131165230 through 2131165307 with no gaps, 78 values for the 78 names
     * ending at abc_text_size_title_material_toolbar.
     */
    public static final int abc_action_bar_content_inset_material = 2131165230;
    public static final int abc_action_bar_content_inset_with_nav = 2131165231;
    public static final int abc_action_bar_default_height_material = 2131165232;
    public static final int abc_action_bar_default_padding_end_material = 2131165233;
    public static final int abc_action_bar_default_padding_start_material = 2131165234;
    public static final int abc_action_bar_elevation_material = 2131165235;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131165236;
    public static final int abc_action_bar_overflow_padding_end_material = 2131165237;
    public static final int abc_action_bar_overflow_padding_start_material = 2131165238;
    public static final int abc_action_bar_stacked_max_height = 2131165239;
    public static final int abc_action_bar_stacked_tab_max_width = 2131165240;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165241;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131165242;
    public static final int abc_action_button_min_height_material = 2131165243;
    public static final int abc_action_button_min_width_material = 2131165244;
    public static final int abc_action_button_min_width_overflow_material = 2131165245;
    public static final int abc_alert_dialog_button_bar_height = 2131165246;
    public static final int abc_alert_dialog_button_dimen = 2131165247;
    public static final int abc_button_inset_horizontal_material = 2131165248;
    public static final int abc_button_inset_vertical_material = 2131165249;
    public static final int abc_button_padding_horizontal_material = 2131165250;
    public static final int abc_button_padding_vertical_material = 2131165251;
    public static final int abc_cascading_menus_min_smallest_width = 2131165252;
    public static final int abc_config_prefDialogWidth = 2131165253;
    public static final int abc_control_corner_material = 2131165254;
    public static final int abc_control_inset_material = 2131165255;
    public static final int abc_control_padding_material = 2131165256;
    public static final int abc_dialog_corner_radius_material = 2131165257;
    public static final int abc_dialog_fixed_height_major = 2131165258;
    public static final int abc_dialog_fixed_height_minor = 2131165259;
    public static final int abc_dialog_fixed_width_major = 2131165260;
    public static final int abc_dialog_fixed_width_minor = 2131165261;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165262;
    public static final int abc_dialog_list_padding_top_no_title = 2131165263;
    public static final int abc_dialog_min_width_major = 2131165264;
    public static final int abc_dialog_min_width_minor = 2131165265;
    public static final int abc_dialog_padding_material = 2131165266;
    public static final int abc_dialog_padding_top_material = 2131165267;
    public static final int abc_dialog_title_divider_material = 2131165268;
    public static final int abc_disabled_alpha_material_dark = 2131165269;
    public static final int abc_disabled_alpha_material_light = 2131165270;
    public static final int abc_dropdownitem_icon_width = 2131165271;
    public static final int abc_dropdownitem_text_padding_left = 2131165272;
    public static final int abc_dropdownitem_text_padding_right = 2131165273;
    public static final int abc_edit_text_inset_bottom_material = 2131165274;
    public static final int abc_edit_text_inset_horizontal_material = 2131165275;
    public static final int abc_edit_text_inset_top_material = 2131165276;
    public static final int abc_floating_window_z = 2131165277;
    public static final int abc_list_item_height_large_material = 2131165278;
    public static final int abc_list_item_height_material = 2131165279;
    public static final int abc_list_item_height_small_material = 2131165280;
    public static final int abc_list_item_padding_horizontal_material = 2131165281;
    public static final int abc_panel_menu_list_width = 2131165282;
    public static final int abc_progress_bar_height_material = 2131165283;
    public static final int abc_search_view_preferred_height = 2131165284;
    public static final int abc_search_view_preferred_width = 2131165285;
    public static final int abc_seekbar_track_background_height_material = 2131165286;
    public static final int abc_seekbar_track_progress_height_material = 2131165287;
    public static final int abc_select_dialog_padding_start_material = 2131165288;
    public static final int abc_switch_padding = 2131165289;
    public static final int abc_text_size_body_1_material = 2131165290;
    public static final int abc_text_size_body_2_material = 2131165291;
    public static final int abc_text_size_button_material = 2131165292;
    public static final int abc_text_size_caption_material = 2131165293;
    public static final int abc_text_size_display_1_material = 2131165294;
    public static final int abc_text_size_display_2_material = 2131165295;
    public static final int abc_text_size_display_3_material = 2131165296;
    public static final int abc_text_size_display_4_material = 2131165297;
    public static final int abc_text_size_headline_material = 2131165298;
    public static final int abc_text_size_large_material = 2131165299;
    public static final int abc_text_size_medium_material = 2131165300;
    public static final int abc_text_size_menu_header_material = 2131165301;
    public static final int abc_text_size_menu_material = 2131165302;
    public static final int abc_text_size_small_material = 2131165303;
    public static final int abc_text_size_subhead_material = 2131165304;
    public static final int abc_text_size_subtitle_material_toolbar = 2131165305;
    public static final int abc_text_size_title_material = 2131165306;
    public static final int abc_text_size_title_material_toolbar = 2131165307;
    /**
     * The numbering jumps from 2131165307 to 2131165450 between groups; within this group,
     * neighbouring values differ by one.
     */
    public static final int compat_button_inset_horizontal_material = 2131165450;
    public static final int compat_button_inset_vertical_material = 2131165451;
    public static final int compat_button_padding_horizontal_material = 2131165452;
    public static final int compat_button_padding_vertical_material = 2131165453;
    public static final int compat_control_corner_material = 2131165454;
    public static final int compat_notification_large_icon_max_height = 2131165455;
    public static final int compat_notification_large_icon_max_width = 2131165456;
    public static final int disabled_alpha_material_dark = 2131165511;
    public static final int disabled_alpha_material_light = 2131165512;
    public static final int fastscroll_default_thickness = 2131165558;
    public static final int fastscroll_margin = 2131165559;
    public static final int fastscroll_minimum_range = 2131165560;
    public static final int highlight_alpha_material_colored = 2131165564;
    public static final int highlight_alpha_material_dark = 2131165565;
    public static final int highlight_alpha_material_light = 2131165566;
    public static final int hint_alpha_material_dark = 2131165567;
    public static final int hint_alpha_material_light = 2131165568;
    public static final int hint_pressed_alpha_material_dark = 2131165569;
    public static final int hint_pressed_alpha_material_light = 2131165570;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165573;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131165574;
    public static final int item_touch_helper_swipe_escape_velocity = 2131165575;
    /**
     * Blank final, like lba_size_25dp, lba_size_6dp, lba_text_size_11sp and lba_text_size_14sp:
     * not a compile-time constant, so a switch case label or annotation value cannot use it, and
     * each read goes through class initialization.
     */
    public static final int lba_size_10dp;
    public static final int lba_size_12dp = 2131165577;
    public static final int lba_size_13dp = 2131165578;
    /**
     * Unlike the abc_ run, this group has holes: 2131165579 is skipped before this entry, and
     * 2131165581 to 2131165584 are skipped before lba_size_24dp.
     */
    public static final int lba_size_16dp = 2131165580;
    public static final int lba_size_24dp = 2131165585;
    public static final int lba_size_25dp;
    /**
     * Names sort as text, not by size, so lba_size_2dp follows lba_size_25dp and lba_size_44dp
     * comes before lba_size_4dp; the values keep that text order.
     */
    public static final int lba_size_2dp = 2131165587;
    public static final int lba_size_3dp = 2131165591;
    public static final int lba_size_44dp = 2131165592;
    public static final int lba_size_4dp = 2131165594;
    public static final int lba_size_5dp = 2131165596;
    public static final int lba_size_6dp;
    public static final int lba_size_8dp = 2131165599;
    public static final int lba_text_size_11sp;
    public static final int lba_text_size_14sp;
    public static final int lba_text_size_16sp = 2131165602;
    /**
     * Fifteen consecutive values, 2131165772 through 2131165786.
     */
    public static final int notification_action_icon_size = 2131165772;
    public static final int notification_action_text_size = 2131165773;
    public static final int notification_big_circle_margin = 2131165774;
    public static final int notification_content_margin_start = 2131165775;
    public static final int notification_large_icon_height = 2131165776;
    public static final int notification_large_icon_width = 2131165777;
    public static final int notification_main_column_padding_top = 2131165778;
    public static final int notification_media_narrow_margin = 2131165779;
    public static final int notification_right_icon_size = 2131165780;
    public static final int notification_right_side_padding_top = 2131165781;
    public static final int notification_small_icon_background_padding = 2131165782;
    public static final int notification_small_icon_size_as_large = 2131165783;
    public static final int notification_subtext_size = 2131165784;
    public static final int notification_top_pad = 2131165785;
    public static final int notification_top_pad_large_text = 2131165786;
    /**
     * The last group, 2131165846 to 2131165853, holds the highest value in the class.
     */
    public static final int tooltip_corner_radius = 2131165846;
    public static final int tooltip_horizontal_padding = 2131165847;
    public static final int tooltip_margin = 2131165848;
    public static final int tooltip_precise_anchor_extra_offset = 2131165849;
    public static final int tooltip_precise_anchor_threshold = 2131165850;
    public static final int tooltip_vertical_padding = 2131165851;
    public static final int tooltip_y_offset_non_touch = 2131165852;
    public static final int tooltip_y_offset_touch = 2131165853;

    static {
        // Runs once, when the class is first initialized. Each of the five blank finals must be
        // assigned exactly once here, or compilation fails. The values fit the ascending sequence:
        // 2131165576 sits just below the 2131165577 of lba_size_12dp.
        lba_size_10dp = 2131165576;
        lba_size_25dp = 2131165586;
        lba_size_6dp = 2131165597;
        lba_text_size_11sp = 2131165600;
        lba_text_size_14sp = 2131165601;
    }
}
