/*
 * Holds a flat table of named int identifiers and nothing else: each of the 397 members is a
 * public static final int set from a literal, so there are no methods, no state that changes and
 * no call order to respect. Callers read a constant by name. Because each one is a compile-time
 * constant, the compiler copies its value into the calling class, so a changed number reaches a
 * caller only after that caller is recompiled. Names are listed in character-code order, and the
 * values rise with them from 2131820544 to 2131821509; no value repeats, but many numbers in
 * between have no name.
 */
package unnamed;

/**
 * The class is declared final, so nothing can subclass it. No constructor is written, so Java
 * supplies a public no-argument one, but an instance would carry no data, because every member is
 * static and is read through the class name.
 */
public final class StringResources {
    /**
     * PIN comes first and holds the smallest value, 2131820544, because the declarations are
     * sorted by character code and uppercase 'P' (code 80) comes before every lowercase letter.
     * The next name, abc_action_bar_home_description, takes 2131820545, one higher.
     */
    public static final int PIN = 2131820544;
    /**
     * From here through abc_toolbar_collapse_description the values run without a break from
     * 2131820545 to 2131820571. That is 27 names on 27 consecutive numbers, one per declaration.
     */
    public static final int abc_action_bar_home_description = 2131820545;
    public static final int abc_action_bar_up_description = 2131820546;
    public static final int abc_action_menu_overflow_description = 2131820547;
    public static final int abc_action_mode_done = 2131820548;
    public static final int abc_activity_chooser_view_see_all = 2131820549;
    public static final int abc_activitychooserview_choose_application = 2131820550;
    public static final int abc_capital_off = 2131820551;
    public static final int abc_capital_on = 2131820552;
    public static final int abc_menu_alt_shortcut_label = 2131820553;
    public static final int abc_menu_ctrl_shortcut_label = 2131820554;
    public static final int abc_menu_delete_shortcut_label = 2131820555;
    public static final int abc_menu_enter_shortcut_label = 2131820556;
    public static final int abc_menu_function_shortcut_label = 2131820557;
    public static final int abc_menu_meta_shortcut_label = 2131820558;
    public static final int abc_menu_shift_shortcut_label = 2131820559;
    public static final int abc_menu_space_shortcut_label = 2131820560;
    public static final int abc_menu_sym_shortcut_label = 2131820561;
    public static final int abc_prepend_shortcut_label = 2131820562;
    public static final int abc_search_hint = 2131820563;
    public static final int abc_searchview_description_clear = 2131820564;
    public static final int abc_searchview_description_query = 2131820565;
    public static final int abc_searchview_description_search = 2131820566;
    public static final int abc_searchview_description_submit = 2131820567;
    public static final int abc_searchview_description_voice = 2131820568;
    public static final int abc_shareactionprovider_share_with = 2131820569;
    public static final int abc_shareactionprovider_share_with_application = 2131820570;
    public static final int abc_toolbar_collapse_description = 2131820571;
    /**
     * action_edit jumps to 2131820582, eleven above the previous 2131820571. The ten numbers
     * 2131820572 through 2131820581 carry no name in this class, so a value in that range collides
     * with none listed here.
     */
    public static final int action_edit = 2131820582;
    public static final int add_a_code = 2131820583;
    public static final int add_a_gift_card = 2131820584;
    public static final int add_a_gift_card_button = 2131820585;
    public static final int add_address_button_content_description = 2131820586;
    public static final int add_address_dialog_change_address_button = 2131820587;
    public static final int add_address_dialog_change_buttom = 2131820588;
    public static final int add_address_dialog_use_address_button = 2131820589;
    public static final int add_addresses = 2131820590;
    public static final int add_apt_suite_floor_etc_button = 2131820591;
    public static final int add_code_content_description = 2131820592;
    public static final int add_gift_card_cta = 2131820593;
    public static final int add_gift_card_save_message = 2131820594;
    public static final int add_offer_cta = 2131820595;
    public static final int add_shipping_address_header_label = 2131820596;
    public static final int address_not_found = 2131820597;
    public static final int address_search_no_address_found = 2131820598;
    public static final int address_search_no_results_found_body = 2131820599;
    public static final int address_search_no_results_found_header = 2131820600;
    public static final int address_search_result_line_2 = 2131820601;
    public static final int address_selected_button_content_description = 2131820602;
    public static final int address_toggle_action = 2131820603;
    public static final int address_unselected_button_content_description = 2131820604;
    /**
     * alertLabelText_default lands after the address_ names because 'l' follows 'd'. It lands
     * before alert_chk_address_bad_password because uppercase 'L' (code 76) sorts ahead of '_'
     * (code 95). Its value, 2131820753, leaves 148 unnamed numbers above
     * address_unselected_button_content_description at 2131820604.
     */
    public static final int alertLabelText_default = 2131820753;
    public static final int alert_chk_address_bad_password = 2131820754;
    public static final int alert_chk_address_email_already_exists = 2131820755;
    /**
     * allowed_offers_message at 2131820758 skips 2131820756 and 2131820757, so neighbouring names
     * do not always hold neighbouring values. Stepping from one constant to the next by adding 1
     * can reach a number that has no name here.
     */
    public static final int allowed_offers_message = 2131820758;
    /**
     * app_name at 2131820768 leaves the nine numbers 2131820759 through 2131820767 unnamed. The
     * following names then skip 2131820769 and 2131820771 through 2131820772 before
     * applied_offers_add_cta at 2131820773.
     */
    public static final int app_name = 2131820768;
    public static final int appbar_scrolling_view_behavior = 2131820770;
    public static final int applied_offers_add_cta = 2131820773;
    public static final int applied_offers_add_cta_cd = 2131820774;
    public static final int applied_offers_header = 2131820775;
    public static final int apply = 2131820776;
    public static final int apply_offer_button_content_description = 2131820777;
    public static final int back_button_content_description = 2131820782;
    public static final int backordered_estimated_shipping_date = 2131820783;
    public static final int bag_apply_offers = 2131820784;
    public static final int bag_apply_offers_cd = 2131820785;
    public static final int bag_item_discount_price_cd = 2131820786;
    public static final int bag_item_full_price_cd = 2131820787;
    public static final int bag_item_original_price_cd = 2131820788;
    public static final int bag_item_position_cd = 2131820789;
    public static final int bag_item_remove_cd = 2131820790;
    public static final int bag_merge_addition_message = 2131820791;
    public static final int bag_merge_header_message = 2131820792;
    public static final int bag_merge_messaging_welcome_back = 2131820793;
    public static final int bag_merge_messaging_welcome_back_empty_name = 2131820794;
    public static final int bag_merge_removal_message = 2131820795;
    public static final int billing_same_as_shipping = 2131820799;
    public static final int bodyDescriptionText_default = 2131820801;
    public static final int bottom_sheet_behavior = 2131820802;
    /**
     * card_input_expiration_error through card_number_short form an unbroken run from 2131820810
     * to 2131820817, eight names on eight consecutive numbers. It follows a gap of seven numbers,
     * 2131820803 through 2131820809, after bottom_sheet_behavior at 2131820802.
     */
    public static final int card_input_expiration_error = 2131820810;
    public static final int card_input_number_error = 2131820811;
    public static final int card_number_amex_spacing = 2131820812;
    public static final int card_number_default_spacing = 2131820813;
    public static final int card_number_ending_in = 2131820814;
    public static final int card_number_expiration = 2131820815;
    public static final int card_number_mandatory = 2131820816;
    public static final int card_number_short = 2131820817;
    /**
     * character_counter_content_description at 2131820885 follows card_number_short at 2131820817,
     * leaving the 67 numbers 2131820818 through 2131820884 unnamed. From here the values climb by
     * one per declaration all the way to chk_shipping_restriction_restricted_items at 2131820957:
     * 73 names on 73 numbers.
     */
    public static final int character_counter_content_description = 2131820885;
    public static final int character_counter_overflowed_content_description = 2131820886;
    public static final int character_counter_pattern = 2131820887;
    public static final int check_back_soon_for_app_exclusive_offers = 2131820888;
    public static final int check_offer_not_applied = 2131820889;
    public static final int check_offer_not_applied_generic = 2131820890;
    public static final int check_out_address_not_found = 2131820891;
    public static final int check_out_bag_no_longer_available = 2131820892;
    public static final int check_out_delivery_po_box = 2131820893;
    public static final int check_out_session_expired = 2131820894;
    public static final int check_out_shipping_backorder = 2131820895;
    public static final int check_out_summary_ac_declined = 2131820896;
    public static final int check_out_summary_associate_discount_misuse = 2131820897;
    public static final int check_out_summary_cc_declined = 2131820898;
    public static final int check_out_summary_fraud_rejected = 2131820899;
    public static final int check_out_summary_gwp_all_back_order = 2131820900;
    public static final int check_out_summary_order_total_changed = 2131820901;
    public static final int check_out_summary_order_total_changed_gc = 2131820902;
    public static final int check_out_summary_pay_pal_declined = 2131820903;
    public static final int check_out_summary_payment_gc_total_changed = 2131820904;
    public static final int check_out_summary_total_limit_exceeded = 2131820905;
    public static final int check_out_unknown_error = 2131820906;
    /**
     * Every value here is a constant expression and no two are equal, so any of these names can
     * serve together as case labels in a single switch on an int. If two constants ever shared a
     * value, such a switch would fail to compile because of the duplicate label.
     */
    public static final int checkout = 2131820907;
    public static final int checkout_address_add_additional = 2131820908;
    public static final int checkout_address_form_city_input = 2131820909;
    public static final int checkout_address_form_save_button = 2131820910;
    public static final int checkout_address_form_state_input_dropdown = 2131820911;
    public static final int checkout_address_form_street_address_input = 2131820912;
    public static final int checkout_address_form_unit_designator_input = 2131820913;
    public static final int checkout_address_form_zip_code_input = 2131820914;
    public static final int checkout_alert_label_text = 2131820915;
    public static final int checkout_applied_gift_cards = 2131820916;
    public static final int checkout_applied_gift_cards_amount = 2131820917;
    public static final int checkout_billing_header = 2131820918;
    public static final int checkout_button_cd = 2131820919;
    public static final int checkout_cancel = 2131820920;
    public static final int checkout_cancel_cd = 2131820921;
    public static final int checkout_clear_all = 2131820922;
    public static final int checkout_clear_all_cd = 2131820923;
    public static final int checkout_default_delivery_header = 2131820924;
    public static final int checkout_gc_card_amount_applied = 2131820925;
    public static final int checkout_gc_header = 2131820926;
    public static final int checkout_gc_remaining_balance = 2131820927;
    public static final int checkout_header_anonymous = 2131820928;
    public static final int checkout_input_address_error = 2131820929;
    public static final int checkout_input_helper_label_address = 2131820930;
    public static final int checkout_input_helper_label_email = 2131820931;
    public static final int checkout_input_helper_label_first_name = 2131820932;
    public static final int checkout_input_helper_label_last_name = 2131820933;
    public static final int checkout_input_helper_label_phone = 2131820934;
    public static final int checkout_my_bag = 2131820935;
    public static final int checkout_payment_add_gc = 2131820936;
    public static final int checkout_payment_due = 2131820937;
    public static final int checkout_payment_method = 2131820938;
    public static final int checkout_payment_method_use_gc = 2131820939;
    public static final int checkout_shipping_free = 2131820940;
    public static final int chip_text = 2131820941;
    /**
     * chk_ ends in an underscore, which Java accepts in an identifier. It sorts ahead of
     * chk_bag_line_item_limit_message because it is a strict prefix of that name, and it takes
     * 2131820942, one below it.
     */
    public static final int chk_ = 2131820942;
    public static final int chk_bag_line_item_limit_message = 2131820943;
    public static final int chk_delivery_unknown_error = 2131820944;
    public static final int chk_gift_card_already_applied = 2131820945;
    public static final int chk_gift_card_balance_response = 2131820946;
    public static final int chk_gift_card_error = 2131820947;
    public static final int chk_gift_card_max_attempts_error_response = 2131820948;
    public static final int chk_gift_card_max_ten_applied = 2131820949;
    public static final int chk_gift_card_no_balance_due_response = 2131820950;
    public static final int chk_gift_card_only_product_in_bag = 2131820951;
    public static final int chk_gift_card_removed = 2131820952;
    public static final int chk_gift_card_service_error = 2131820953;
    public static final int chk_gift_card_zero_balance = 2131820954;
    public static final int chk_payment_covered_by_gift_cards = 2131820955;
    public static final int chk_shipping_restriction_no_delivery = 2131820956;
    public static final int chk_shipping_restriction_restricted_items = 2131820957;
    public static final int clear_text_end_icon_content_description = 2131820959;
    public static final int close_button = 2131820961;
    /**
     * confirmation_estimated_delivery at 2131820981 leaves the 19 numbers 2131820962 through
     * 2131820980 unnamed after close_button at 2131820961. Just above it,
     * clear_text_end_icon_content_description and close_button each skip a single number,
     * 2131820958 and 2131820960.
     */
    public static final int confirmation_estimated_delivery = 2131820981;
    public static final int confirmation_payment = 2131820982;
    public static final int confirmation_shipping_to = 2131820983;
    public static final int content_description_right_text_remove_cta = 2131820984;
    public static final int coupon_expired = 2131820986;
    public static final int coupon_expired_generic = 2131820987;
    public static final int coupon_not_active = 2131820988;
    public static final int coupon_not_active_generic = 2131820989;
    public static final int credit_card_input_obfuscated_amex = 2131820991;
    public static final int credit_card_input_obfuscated_character = 2131820992;
    public static final int credit_card_input_obfuscated_default = 2131820993;
    public static final int data_component_bras_buy_one_get_one_50_perc_off_html = 2131820995;
    public static final int default_positive_button_text = 2131820997;
    public static final int default_price_not_calculated = 2131820998;
    public static final int delivery_details = 2131821000;
    public static final int delivery_details_content_description = 2131821001;
    /**
     * done at 2131821006 follows delivery_details_content_description at 2131821001, with four
     * numbers unnamed between them. From done through edit_shipping_address_button the values are
     * consecutive, 13 names on 2131821006 through 2131821018.
     */
    public static final int done = 2131821006;
    public static final int each = 2131821007;
    public static final int edit = 2131821008;
    public static final int edit_applied_offers_button = 2131821009;
    public static final int edit_billing_address = 2131821010;
    public static final int edit_billing_address_button = 2131821011;
    public static final int edit_button_content_description = 2131821012;
    public static final int edit_delivery_method_button = 2131821013;
    public static final int edit_delivery_method_header = 2131821014;
    public static final int edit_gift_cards_button = 2131821015;
    public static final int edit_payment_method_button = 2131821016;
    public static final int edit_shipping_address = 2131821017;
    public static final int edit_shipping_address_button = 2131821018;
    public static final int email_address_text_field_double_tap_to_activate = 2131821020;
    public static final int enter_credit_card_number_text_field_double_tap_to_activate = 2131821024;
    public static final int enter_gift_card_number_content_description = 2131821025;
    public static final int enter_gift_card_pin_content_description = 2131821026;
    public static final int enter_your_address_text_field_double_tap_to_activate = 2131821027;
    public static final int error_dialog_general_body = 2131821032;
    public static final int error_dialog_oops = 2131821033;
    public static final int error_icon_content_description = 2131821039;
    public static final int error_loading_body = 2131821041;
    public static final int error_loading_title = 2131821042;
    public static final int error_no_internet_connection_body = 2131821043;
    public static final int error_no_internet_connection_title = 2131821044;
    public static final int error_retry = 2131821045;
    public static final int estimated_delivery_date = 2131821051;
    public static final int estimated_delivery_date_content_description = 2131821052;
    public static final int estimated_shipping_checkout = 2131821053;
    public static final int estimated_shipping_month_day_join = 2131821054;
    /**
     * expiration at 2131821097 follows estimated_shipping_month_day_join at 2131821054, a gap of
     * 42 unnamed numbers, 2131821055 through 2131821096. This is one of the wider breaks in the
     * sequence.
     */
    public static final int expiration = 2131821097;
    public static final int expiration_hint = 2131821098;
    public static final int expiration_separator = 2131821099;
    public static final int exposed_dropdown_menu_content_description = 2131821100;
    public static final int fab_transformation_scrim_behavior = 2131821101;
    public static final int fab_transformation_sheet_behavior = 2131821102;
    public static final int first_name_text_field_double_tap_to_activate = 2131821112;
    public static final int format_shipping_address = 2131821118;
    public static final int format_shipping_address_select = 2131821119;
    public static final int free_shipping_value = 2131821121;
    /**
     * gift_card_already_exists through gift_card_text fill 2131821123 to 2131821141 with no gap,
     * 19 names on 19 numbers. Only 2131821122 separates this run from free_shipping_value at
     * 2131821121.
     */
    public static final int gift_card_already_exists = 2131821123;
    public static final int gift_card_amount_format = 2131821124;
    public static final int gift_card_as_of = 2131821125;
    public static final int gift_card_balance = 2131821126;
    public static final int gift_card_barcode = 2131821127;
    public static final int gift_card_error_five_hundred = 2131821128;
    public static final int gift_card_error_try_again = 2131821129;
    public static final int gift_card_help = 2131821130;
    public static final int gift_card_other_errors = 2131821131;
    public static final int gift_card_refresh_failed = 2131821132;
    public static final int gift_card_select_content_description_done = 2131821133;
    public static final int gift_card_select_content_description_right_text_cta = 2131821134;
    public static final int gift_card_select_content_description_selected = 2131821135;
    public static final int gift_card_select_content_description_unselected = 2131821136;
    public static final int gift_card_select_item_content_description = 2131821137;
    public static final int gift_card_select_meta_select = 2131821138;
    public static final int gift_card_select_meta_unselect = 2131821139;
    public static final int gift_card_select_number = 2131821140;
    public static final int gift_card_text = 2131821141;
    public static final int got_it = 2131821146;
    /**
     * header2Text_default precedes header_message_bar_text because the two names first differ at
     * the digit '2' (code 50), which sorts before '_' (code 95). The uppercase 'T' later in the
     * name plays no part in that comparison.
     */
    public static final int header2Text_default = 2131821148;
    public static final int header_message_bar_text = 2131821151;
    public static final int hide_bottom_view_on_scroll_behavior = 2131821152;
    public static final int hintHelperText_default = 2131821154;
    public static final int icon_content_description = 2131821156;
    /**
     * From input_component_default_content_description_clear through invalid_recaptcha_alert the
     * values fill 2131821163 through 2131821187 with no gap, 25 names on 25 numbers. The run
     * breaks at item_view_role_description, 2131821189, which skips 2131821188.
     */
    public static final int input_component_default_content_description_clear = 2131821163;
    public static final int input_component_default_content_description_clear_action = 2131821164;
    public static final int input_component_default_content_description_dropdown = 2131821165;
    public static final int input_component_default_content_description_dropdown_action = 2131821166;
    public static final int input_error_enter_city = 2131821167;
    public static final int input_error_enter_first_name = 2131821168;
    public static final int input_error_enter_last_name = 2131821169;
    public static final int input_error_enter_phone_number = 2131821170;
    public static final int input_error_enter_state = 2131821171;
    public static final int input_error_enter_street_address = 2131821172;
    public static final int input_error_enter_valid_address = 2131821173;
    public static final int input_error_enter_valid_city = 2131821174;
    public static final int input_error_enter_valid_credit_card = 2131821175;
    public static final int input_error_enter_valid_email_address = 2131821176;
    public static final int input_error_enter_valid_first_name = 2131821177;
    public static final int input_error_enter_valid_last_name = 2131821178;
    public static final int input_error_enter_valid_phone_number = 2131821179;
    public static final int input_error_enter_valid_state = 2131821180;
    public static final int input_error_enter_valid_zip = 2131821181;
    public static final int input_error_enter_zip_code = 2131821182;
    public static final int input_error_special_characters_first_name = 2131821183;
    public static final int input_error_special_characters_last_name = 2131821184;
    public static final int invalid_giftcard_error_message = 2131821185;
    public static final int invalid_pin_error_message = 2131821186;
    public static final int invalid_recaptcha_alert = 2131821187;
    public static final int item_view_role_description = 2131821189;
    public static final int keep_card_text = 2131821190;
    /**
     * last_name_text_field_double_tap_to_activate at 2131821224 is 34 above keep_card_text at
     * 2131821190, so the 33 numbers 2131821191 through 2131821223 are unnamed here.
     */
    public static final int last_name_text_field_double_tap_to_activate = 2131821224;
    public static final int live_chat_button = 2131821229;
    public static final int live_chat_help_message_cta = 2131821230;
    public static final int live_chat_help_message_header = 2131821231;
    /**
     * material_slider_range_end at 2131821252 follows live_chat_help_message_header at 2131821231,
     * leaving the 20 numbers 2131821232 through 2131821251 unnamed.
     */
    public static final int material_slider_range_end = 2131821252;
    public static final int material_slider_range_start = 2131821253;
    public static final int max_number_attempt_reached = 2131821254;
    public static final int max_number_attempt_reached_generic = 2131821255;
    public static final int merchandise_subtotal = 2131821256;
    public static final int merchandise_subtotal_cd = 2131821257;
    public static final int missing_giftcard_information_error_message = 2131821260;
    /**
     * mtrl_badge_numberless_content_description at 2131821273 follows
     * missing_giftcard_information_error_message at 2131821260, a gap of 12. From here through
     * my_addresses at 2131821308 the values are consecutive: 36 names on 36 numbers, the longest
     * unbroken run in the class.
     */
    public static final int mtrl_badge_numberless_content_description = 2131821273;
    public static final int mtrl_chip_close_icon_content_description = 2131821274;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131821275;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131821276;
    public static final int mtrl_picker_a11y_next_month = 2131821277;
    public static final int mtrl_picker_a11y_prev_month = 2131821278;
    public static final int mtrl_picker_announce_current_selection = 2131821279;
    public static final int mtrl_picker_cancel = 2131821280;
    public static final int mtrl_picker_confirm = 2131821281;
    public static final int mtrl_picker_date_header_selected = 2131821282;
    public static final int mtrl_picker_date_header_title = 2131821283;
    public static final int mtrl_picker_date_header_unselected = 2131821284;
    public static final int mtrl_picker_day_of_week_column_header = 2131821285;
    public static final int mtrl_picker_invalid_format = 2131821286;
    public static final int mtrl_picker_invalid_format_example = 2131821287;
    public static final int mtrl_picker_invalid_format_use = 2131821288;
    public static final int mtrl_picker_invalid_range = 2131821289;
    public static final int mtrl_picker_navigate_to_year_description = 2131821290;
    public static final int mtrl_picker_out_of_range = 2131821291;
    public static final int mtrl_picker_range_header_only_end_selected = 2131821292;
    public static final int mtrl_picker_range_header_only_start_selected = 2131821293;
    public static final int mtrl_picker_range_header_selected = 2131821294;
    public static final int mtrl_picker_range_header_title = 2131821295;
    public static final int mtrl_picker_range_header_unselected = 2131821296;
    public static final int mtrl_picker_save = 2131821297;
    public static final int mtrl_picker_text_input_date_hint = 2131821298;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131821299;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131821300;
    public static final int mtrl_picker_text_input_day_abbr = 2131821301;
    public static final int mtrl_picker_text_input_month_abbr = 2131821302;
    public static final int mtrl_picker_text_input_year_abbr = 2131821303;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131821304;
    public static final int mtrl_picker_toggle_to_day_selection = 2131821305;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131821306;
    public static final int mtrl_picker_toggle_to_year_selection = 2131821307;
    public static final int my_addresses = 2131821308;
    public static final int no_offers_available = 2131821313;
    /**
     * offer_already_applied at 2131821320 follows no_offers_available at 2131821313, leaving six
     * numbers unnamed. The offer_ names after it skip 2131821322 through 2131821324 and 2131821326
     * through 2131821329 before picking up again.
     */
    public static final int offer_already_applied = 2131821320;
    public static final int offer_already_applied_generic = 2131821321;
    public static final int offer_code_input_hint = 2131821325;
    public static final int offer_ended = 2131821330;
    public static final int offer_ended_generic = 2131821331;
    public static final int offer_not_valid = 2131821332;
    public static final int offer_not_valid_for_currency = 2131821333;
    public static final int offer_not_valid_for_currency_generic = 2131821334;
    public static final int offer_not_valid_typed_correctly_generic = 2131821335;
    public static final int offer_removed = 2131821336;
    public static final int offer_removed_generic = 2131821337;
    public static final int offers_header = 2131821340;
    /**
     * only_n_left at 2131821356 follows offers_header at 2131821340, so the 15 numbers 2131821341
     * through 2131821355 carry no name in this class.
     */
    public static final int only_n_left = 2131821356;
    public static final int or_add_an_offer_code = 2131821358;
    public static final int order_confirmation_sub_header = 2131821359;
    public static final int order_number = 2131821360;
    public static final int order_total = 2131821361;
    public static final int password_toggle_content_description = 2131821369;
    public static final int path_password_eye = 2131821371;
    public static final int path_password_eye_mask_strike_through = 2131821372;
    public static final int path_password_eye_mask_visible = 2131821373;
    public static final int path_password_strike_through = 2131821374;
    public static final int paypal_button_cd = 2131821376;
    public static final int paypal_edit_text = 2131821377;
    public static final int paypal_text = 2131821378;
    public static final int phone_number_text_field_double_tap_to_activate = 2131821380;
    public static final int pin_mandatory = 2131821381;
    public static final int place_order = 2131821382;
    public static final int place_order_cd = 2131821383;
    public static final int please_fix_indicated_errors = 2131821392;
    public static final int please_provide_the_missing_information_in_the_fields_highlighted_below = 2131821393;
    public static final int product_attribute_selected_value = 2131821396;
    public static final int product_details = 2131821397;
    /**
     * quantity_attribute_label at 2131821410 follows product_details at 2131821397, leaving the 12
     * numbers 2131821398 through 2131821409 unnamed.
     */
    public static final int quantity_attribute_label = 2131821410;
    public static final int recaptcha_disclaimer_text = 2131821411;
    /**
     * remove at 2131821417 follows recaptcha_disclaimer_text at 2131821411, with five numbers
     * unnamed. remove_gift_card_body then skips 2131821418, and the remove_ and re- names after it
     * run consecutively to restricted_items_message at 2131821427.
     */
    public static final int remove = 2131821417;
    public static final int remove_gift_card_body = 2131821419;
    public static final int remove_gift_card_title = 2131821420;
    public static final int remove_offer_button_content_description = 2131821421;
    public static final int remove_offer_code = 2131821422;
    public static final int remove_offer_code_message = 2131821423;
    public static final int removed_item_message = 2131821424;
    public static final int required_item_content_description = 2131821425;
    public static final int required_item_marker = 2131821426;
    public static final int restricted_items_message = 2131821427;
    public static final int sales_tax = 2131821439;
    public static final int save_as_my_preferred_credit_card = 2131821444;
    public static final int save_button_cd = 2131821445;
    public static final int search_menu_title = 2131821447;
    public static final int see_details = 2131821449;
    public static final int select_a_gift_card = 2131821450;
    public static final int select_a_state = 2131821451;
    public static final int select_an_address_content_description = 2131821452;
    public static final int select_offer = 2131821454;
    public static final int selected_delivery_method_content_description = 2131821455;
    public static final int ship_standard = 2131821457;
    public static final int shipping_address = 2131821458;
    public static final int shipping_address_list = 2131821459;
    public static final int shipping_and_handling = 2131821460;
    public static final int shipping_restrictions = 2131821461;
    /**
     * shopping_bag_double_tap_to_edit_item_cd through shopping_bag_start_shopping fill 2131821465
     * through 2131821470, six names on six numbers. They follow shipping_restrictions at
     * 2131821461 after three unnamed numbers.
     */
    public static final int shopping_bag_double_tap_to_edit_item_cd = 2131821465;
    public static final int shopping_bag_empty_description = 2131821466;
    public static final int shopping_bag_empty_header = 2131821467;
    public static final int shopping_bag_header = 2131821468;
    public static final int shopping_bag_sign_in = 2131821469;
    public static final int shopping_bag_start_shopping = 2131821470;
    public static final int sign_in_button = 2131821473;
    public static final int size_options_attribute_label = 2131821475;
    public static final int status_bar_notification_info_overflow = 2131821479;
    /**
     * text_design at 2131821490 follows status_bar_notification_info_overflow at 2131821479,
     * leaving ten numbers unnamed. It starts a run of seven consecutive values that ends at
     * thankyou_page_shipping_address, 2131821496.
     */
    public static final int text_design = 2131821490;
    public static final int text_from = 2131821491;
    public static final int text_send = 2131821492;
    public static final int text_to = 2131821493;
    public static final int thank_you_header_message = 2131821494;
    public static final int thankyou_page_estimated_delivery = 2131821495;
    public static final int thankyou_page_shipping_address = 2131821496;
    public static final int too_many_offers = 2131821501;
    public static final int unselected_delivery_method_content_description = 2131821505;
    /**
     * use_a_gift_card_button holds the largest value, 2131821509. Integer.MAX_VALUE is 2147483647,
     * so 15662138 int values lie above it, and any literal past 2147483647 would not compile as an
     * int.
     */
    public static final int use_a_gift_card_button = 2131821509;
}
