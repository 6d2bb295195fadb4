/*
 * Maps names to fixed int identifiers, grouped by name prefix, with no methods or instance state.
 * Most values are written inline, so they are compile-time constants that referencing classes copy
 * in when they compile. Five are blank finals assigned in the static initializer instead, so they
 * are read from this class at run time. Declaration order does not follow numeric order, and no
 * two entries share a value, so code should not assume the fields are sorted by value.
 */
package unnamed;

public final class ResourceIds2 {

    /**
     * This field is assigned only in the static block, so it is not a constant expression. It
     * cannot serve as a switch case label, and a new value takes effect without recompiling the
     * classes that read it.
     */
    public static final int app_ico_arrow_left;

    /**
     * Assigned in the static block in the same way as app_ico_arrow_left; its value is three
     * higher.
     */
    public static final int app_ico_arrow_right;

    /**
     * The abc_ entries from here through abc_vector_test take 86 consecutive values, rising by one
     * per field in declaration order.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230738;

    public static final int abc_action_bar_item_background_material = 2131230739;

    public static final int abc_btn_borderless_material = 2131230740;

    public static final int abc_btn_check_material = 2131230741;

    public static final int abc_btn_check_material_anim = 2131230742;

    public static final int abc_btn_check_to_on_mtrl_000 = 2131230743;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131230744;

    public static final int abc_btn_colored_material = 2131230745;

    public static final int abc_btn_default_mtrl_shape = 2131230746;

    public static final int abc_btn_radio_material = 2131230747;

    public static final int abc_btn_radio_material_anim = 2131230748;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230749;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230750;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230751;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230752;

    public static final int abc_cab_background_internal_bg = 2131230753;

    public static final int abc_cab_background_top_material = 2131230754;

    public static final int abc_cab_background_top_mtrl_alpha = 2131230755;

    public static final int abc_control_background_material = 2131230756;

    public static final int abc_dialog_material_background = 2131230757;

    public static final int abc_edit_text_material = 2131230758;

    public static final int abc_ic_ab_back_material = 2131230759;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230760;

    public static final int abc_ic_clear_material = 2131230761;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230762;

    public static final int abc_ic_go_search_api_material = 2131230763;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230764;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230765;

    public static final int abc_ic_menu_overflow_material = 2131230766;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230767;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230768;

    public static final int abc_ic_menu_share_mtrl_alpha = 2131230769;

    public static final int abc_ic_search_api_material = 2131230770;

    public static final int abc_ic_star_black_16dp = 2131230771;

    public static final int abc_ic_star_black_36dp = 2131230772;

    public static final int abc_ic_star_black_48dp = 2131230773;

    public static final int abc_ic_star_half_black_16dp = 2131230774;

    public static final int abc_ic_star_half_black_36dp = 2131230775;

    public static final int abc_ic_star_half_black_48dp = 2131230776;

    public static final int abc_ic_voice_search_api_material = 2131230777;

    public static final int abc_item_background_holo_dark = 2131230778;

    public static final int abc_item_background_holo_light = 2131230779;

    public static final int abc_list_divider_material = 2131230780;

    public static final int abc_list_divider_mtrl_alpha = 2131230781;

    public static final int abc_list_focused_holo = 2131230782;

    public static final int abc_list_longpressed_holo = 2131230783;

    public static final int abc_list_pressed_holo_dark = 2131230784;

    public static final int abc_list_pressed_holo_light = 2131230785;

    public static final int abc_list_selector_background_transition_holo_dark = 2131230786;

    public static final int abc_list_selector_background_transition_holo_light = 2131230787;

    public static final int abc_list_selector_disabled_holo_dark = 2131230788;

    public static final int abc_list_selector_disabled_holo_light = 2131230789;

    public static final int abc_list_selector_holo_dark = 2131230790;

    public static final int abc_list_selector_holo_light = 2131230791;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230792;

    public static final int abc_popup_background_mtrl_mult = 2131230793;

    public static final int abc_ratingbar_indicator_material = 2131230794;

    public static final int abc_ratingbar_material = 2131230795;

    public static final int abc_ratingbar_small_material = 2131230796;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230797;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230798;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230799;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131230800;

    public static final int abc_scrubber_track_mtrl_alpha = 2131230801;

    public static final int abc_seekbar_thumb_material = 2131230802;

    public static final int abc_seekbar_tick_mark_material = 2131230803;

    public static final int abc_seekbar_track_material = 2131230804;

    public static final int abc_spinner_mtrl_am_alpha = 2131230805;

    public static final int abc_spinner_textfield_background_material = 2131230806;

    public static final int abc_switch_thumb_material = 2131230807;

    public static final int abc_switch_track_mtrl_alpha = 2131230808;

    public static final int abc_tab_indicator_material = 2131230809;

    public static final int abc_tab_indicator_mtrl_alpha = 2131230810;

    public static final int abc_text_cursor_material = 2131230811;

    public static final int abc_text_select_handle_left_mtrl_dark = 2131230812;

    public static final int abc_text_select_handle_left_mtrl_light = 2131230813;

    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230814;

    public static final int abc_text_select_handle_middle_mtrl_light = 2131230815;

    public static final int abc_text_select_handle_right_mtrl_dark = 2131230816;

    public static final int abc_text_select_handle_right_mtrl_light = 2131230817;

    public static final int abc_textfield_activated_mtrl_alpha = 2131230818;

    public static final int abc_textfield_default_mtrl_alpha = 2131230819;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230820;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131230821;

    public static final int abc_textfield_search_material = 2131230822;

    public static final int abc_vector_test = 2131230823;

    /**
     * After a jump from the abc_ run, the entries from attribute_selector through
     * checkout_error_validation again count up by one in declaration order.
     */
    public static final int attribute_selector_border_selected = 2131230916;

    public static final int attribute_selector_border_unavailable = 2131230917;

    public static final int attribute_selector_border_unselected = 2131230918;

    public static final int attribute_selector_box_border_selected = 2131230919;

    public static final int attribute_selector_default_crossout = 2131230920;

    public static final int avd_hide_password = 2131230921;

    public static final int avd_show_password = 2131230922;

    public static final int bag_merge_messaging_background = 2131230923;

    public static final int bag_removed_item_background = 2131230924;

    public static final int btn_checkbox_checked_mtrl = 2131230925;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230926;

    public static final int btn_checkbox_unchecked_mtrl = 2131230927;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230928;

    public static final int btn_radio_off_mtrl = 2131230929;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131230930;

    public static final int btn_radio_on_mtrl = 2131230931;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131230932;

    public static final int checkout_error_validation = 2131230933;

    /**
     * The core_ entries form their own consecutive run, starting after a gap following
     * checkout_error_validation.
     */
    public static final int core_app_default_dropdown_icon = 2131230953;

    public static final int core_card_amex = 2131230954;

    public static final int core_card_angel = 2131230955;

    public static final int core_card_discover = 2131230956;

    public static final int core_card_generic = 2131230957;

    public static final int core_card_jcb = 2131230958;

    public static final int core_card_mastercard = 2131230959;

    public static final int core_card_union_pay = 2131230960;

    public static final int core_card_visa = 2131230961;

    public static final int core_ico_alert = 2131230962;

    public static final int core_ico_live_chat = 2131230963;

    public static final int core_ico_unavailable_image = 2131230964;

    public static final int core_icon_barcode = 2131230965;

    /**
     * The design_ entries count up by one, skipping the single value between core_icon_barcode and
     * this field.
     */
    public static final int design_bottom_navigation_item_background = 2131230967;

    public static final int design_fab_background = 2131230968;

    public static final int design_ic_visibility = 2131230969;

    public static final int design_ic_visibility_off = 2131230970;

    public static final int design_password_eye = 2131230971;

    public static final int design_snackbar_background = 2131230972;

    /**
     * Assigned in the static block like the two arrow fields; the three input_border values are
     * consecutive and come directly before input_component_default_clear_icon's value.
     */
    public static final int input_border_error;

    public static final int input_border_focused;

    public static final int input_border_un_focused;

    /**
     * These fields are declared before the ic_ entries but hold higher values than them, one of
     * the places where declaration order and numeric order differ.
     */
    public static final int input_component_default_clear_icon = 2131231044;

    public static final int input_component_default_dropdown_icon = 2131231045;

    public static final int input_cursor_color = 2131231046;

    /**
     * The ic_mtrl_ entries are consecutive, and the ic_pink and ic_vs_ entries follow after one
     * skipped value.
     */
    public static final int ic_mtrl_checked_circle = 2131231029;

    public static final int ic_mtrl_chip_checked_black = 2131231030;

    public static final int ic_mtrl_chip_checked_circle = 2131231031;

    public static final int ic_mtrl_chip_close_circle = 2131231032;

    public static final int ic_pink_gift_card_pink_gift_card = 2131231034;

    public static final int ic_vs_gift_card = 2131231035;

    public static final int ic_vs_gift_card_vs_gift_card = 2131231036;

    public static final int ic_vs_ico_card_paypal = 2131231037;

    /**
     * The material_ and mtrl_ entries form one unbroken run that continues through
     * navigation_empty_icon and the notification_ backgrounds.
     */
    public static final int material_ic_calendar_black_24dp = 2131231057;

    public static final int material_ic_clear_black_24dp = 2131231058;

    public static final int material_ic_edit_black_24dp = 2131231059;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231060;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231061;

    public static final int material_ic_menu_arrow_down_black_24dp = 2131231062;

    public static final int material_ic_menu_arrow_up_black_24dp = 2131231063;

    public static final int mtrl_dialog_background = 2131231064;

    public static final int mtrl_dropdown_arrow = 2131231065;

    public static final int mtrl_ic_arrow_drop_down = 2131231066;

    public static final int mtrl_ic_arrow_drop_up = 2131231067;

    public static final int mtrl_ic_cancel = 2131231068;

    public static final int mtrl_ic_error = 2131231069;

    public static final int mtrl_popupmenu_background = 2131231070;

    public static final int mtrl_popupmenu_background_dark = 2131231071;

    public static final int mtrl_tabs_default_indicator = 2131231072;

    public static final int navigation_empty_icon = 2131231073;

    public static final int notification_action_background = 2131231074;

    public static final int notification_bg = 2131231075;

    public static final int notification_bg_low = 2131231076;

    public static final int notification_bg_low_normal = 2131231077;

    public static final int notification_bg_low_pressed = 2131231078;

    public static final int notification_bg_normal = 2131231079;

    public static final int notification_bg_normal_pressed = 2131231080;

    public static final int notification_icon_background = 2131231081;

    /**
     * One value is skipped before this field, and the run then continues up to
     * notify_panel_notification_icon_bg.
     */
    public static final int notification_template_icon_bg = 2131231083;

    public static final int notification_template_icon_low_bg = 2131231084;

    public static final int notification_tile_bg = 2131231085;

    public static final int notify_panel_notification_icon_bg = 2131231086;

    /**
     * From here to the end the values rise in declaration order, but with gaps between several
     * groups, such as the one before product_attribute_component_default_error_icon.
     */
    public static final int pagination_dots_component_default_active_icon = 2131231088;

    public static final int pagination_dots_component_default_inactive_icon = 2131231089;

    public static final int product_attribute_component_default_error_icon = 2131231106;

    public static final int product_attribute_flex_divider = 2131231107;

    public static final int product_attribute_recycler_divider = 2131231108;

    public static final int rating_stars_component_default_star_icon = 2131231113;

    public static final int shopping_bag_alt_payments_divider = 2131231116;

    public static final int swatch_border = 2131231117;

    public static final int test_custom_background = 2131231119;

    public static final int tooltip_frame_dark = 2131231120;

    public static final int tooltip_frame_light = 2131231121;

    /**
     * The vs_ entries end the numeric sequence with ten consecutive values, the highest in the
     * class.
     */
    public static final int vs_generic_offer_thumbnail = 2131231123;

    public static final int vs_ico_caret_left_strong = 2131231124;

    public static final int vs_ico_checkmark_data = 2131231125;

    public static final int vs_ico_circle_checked = 2131231126;

    public static final int vs_ico_circle_unchecked_canvas = 2131231127;

    public static final int vs_ico_gift_card_with_no_padding = 2131231128;

    public static final int vs_ico_gift_card_with_padding = 2131231129;

    public static final int vs_ico_paypal = 2131231130;

    public static final int vs_ico_x = 2131231131;

    public static final int vs_ico_x_strong = 2131231132;

    static {
        // Reading any of the five blank finals from another class first runs class initialization,
        // which performs these assignments.
        app_ico_arrow_left = 2131230890;
        app_ico_arrow_right = 2131230893;
        input_border_error = 2131231041;
        input_border_focused = 2131231042;
        input_border_un_focused = 2131231043;
    }
}
