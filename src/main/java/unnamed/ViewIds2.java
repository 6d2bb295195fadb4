/*
 * Supplies a table of public int constants, one per name, with no methods. Most fields are
 * constant variables set at their declaration, which javac copies into each class compiled against
 * them. The rest are blank finals that the static initializer assigns, so reads of those go
 * through this class at run time and first trigger its initialization. Values share the prefix
 * 0x7f0a and step by one in declaration order, from 0x0000 at ALT to 0x07ed at zoom, with names
 * ordered by character code. The initializer's values fill exactly the holes the blank finals
 * leave in that run.
 */
package unnamed;

/**
 * Declared final, so no subclass can exist. No constructor is written, so Java adds an implicit
 * public no-argument one, but an instance would hold nothing because every field and the
 * initializer block are static. Callers go through the class name: ViewIds2.zoom yields
 * 0x7f0a07ed, which is decimal 2131363821.
 */
public final class ViewIds2
{
    /**
     * ALT holds the lowest value, 0x7f0a0000. In decimal that is 127 × 16777216 + 10 × 65536 =
     * 2130706432 + 655360 = 2131361792. Each later declaration adds one, so a field's distance
     * from this value equals its position in the list, with ALT at position 0. The fourteen names
     * from ALT to TOP_START come before abc because uppercase letters (0x41 to 0x5a) sort below
     * lowercase ones (0x61 to 0x7a).
     */
    public static final int ALT = 0x7f0a0000;
    /**
     * BOTTOM_END (0x0001) sits before BOTTOM_START (0x0002), and TOP_END (0x000c) sits before
     * TOP_START (0x000d), because after the shared prefix 'E' (0x45) sorts below 'S' (0x53). From
     * BOTTOM_END to TOP_END is 0x000c − 0x0001 = 11 steps: one for each of the ten names declared
     * between them, plus one.
     */
    public static final int BOTTOM_END = 0x7f0a0001;
    public static final int BOTTOM_START = 0x7f0a0002;
    public static final int CTRL = 0x7f0a0003;
    public static final int FUNCTION = 0x7f0a0004;
    public static final int META = 0x7f0a0005;
    public static final int NO_DEBUG = 0x7f0a0006;
    public static final int SHIFT = 0x7f0a0007;
    /**
     * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS take 0x0008, 0x0009 and 0x000a. In hex the step after
     * 9 is a, so SHOW_PROGRESS is decimal 10. SHOW_PATH precedes SHOW_PROGRESS because at their
     * first differing letter 'A' (0x41) is below 'R' (0x52).
     */
    public static final int SHOW_ALL = 0x7f0a0008;
    public static final int SHOW_PATH = 0x7f0a0009;
    public static final int SHOW_PROGRESS = 0x7f0a000a;
    public static final int SYM = 0x7f0a000b;
    public static final int TOP_END = 0x7f0a000c;
    public static final int TOP_START = 0x7f0a000d;
    /**
     * abc, at 0x7f0a000e (decimal 2131361806), opens the lowercase names right after TOP_START at
     * 0x000d, so no value is skipped where the names change from uppercase to lowercase.
     */
    public static final int abc = 0x7f0a000e;
    /**
     * accelerate (0x000f) comes before accessibility_action_clickable_span (0x0010) because at the
     * fifth letter 'l' (0x6c) is below 's' (0x73). Moving from 0x000f to 0x0010 is an ordinary
     * carry into the second hex digit, not a gap.
     */
    public static final int accelerate = 0x7f0a000f;
    public static final int accessibility_action_clickable_span = 0x7f0a0010;
    /**
     * The suffix numbers are compared as text, so the order is _0, _1, _10 through _19, then _2,
     * _20 through _29, then _3, _30, _31, and finally _4 through _9. Code cannot reach _n by
     * adding n to _0: 0x7f0a0011 + 2 gives 0x7f0a0013, which is _10, while _2 is at 0x7f0a001d.
     * The 32 suffixes 0 to 31 fill 0x0011 to 0x0030 with no gaps.
     */
    public static final int accessibility_custom_action_0 = 0x7f0a0011;
    public static final int accessibility_custom_action_1 = 0x7f0a0012;
    public static final int accessibility_custom_action_10 = 0x7f0a0013;
    public static final int accessibility_custom_action_11 = 0x7f0a0014;
    public static final int accessibility_custom_action_12 = 0x7f0a0015;
    public static final int accessibility_custom_action_13 = 0x7f0a0016;
    public static final int accessibility_custom_action_14 = 0x7f0a0017;
    public static final int accessibility_custom_action_15 = 0x7f0a0018;
    public static final int accessibility_custom_action_16 = 0x7f0a0019;
    public static final int accessibility_custom_action_17 = 0x7f0a001a;
    public static final int accessibility_custom_action_18 = 0x7f0a001b;
    public static final int accessibility_custom_action_19 = 0x7f0a001c;
    /**
     * _2 comes after _19 (0x001c) because the text "2" sorts after every string that starts with
     * "1". Its value, 0x001d, is therefore 0x1d − 0x11 = 12 above _0, not 2.
     */
    public static final int accessibility_custom_action_2 = 0x7f0a001d;
    public static final int accessibility_custom_action_20 = 0x7f0a001e;
    public static final int accessibility_custom_action_21 = 0x7f0a001f;
    public static final int accessibility_custom_action_22 = 0x7f0a0020;
    public static final int accessibility_custom_action_23 = 0x7f0a0021;
    public static final int accessibility_custom_action_24 = 0x7f0a0022;
    public static final int accessibility_custom_action_25 = 0x7f0a0023;
    public static final int accessibility_custom_action_26 = 0x7f0a0024;
    public static final int accessibility_custom_action_27 = 0x7f0a0025;
    public static final int accessibility_custom_action_28 = 0x7f0a0026;
    public static final int accessibility_custom_action_29 = 0x7f0a0027;
    /**
     * _3 follows _29 (0x0027) and sits 0x28 − 0x11 = 23 above _0. _30 and _31 come straight after
     * it at 0x0029 and 0x002a, before _4.
     */
    public static final int accessibility_custom_action_3 = 0x7f0a0028;
    public static final int accessibility_custom_action_30 = 0x7f0a0029;
    public static final int accessibility_custom_action_31 = 0x7f0a002a;
    /**
     * From _4 to _9 the suffixes are single digits with no longer names sharing them, so these six
     * are consecutive. _4 is 0x002b and _9 is 0x002b + 5 = 0x0030, the last value of the
     * accessibility_custom_action_ run.
     */
    public static final int accessibility_custom_action_4 = 0x7f0a002b;
    public static final int accessibility_custom_action_5 = 0x7f0a002c;
    public static final int accessibility_custom_action_6 = 0x7f0a002d;
    public static final int accessibility_custom_action_7 = 0x7f0a002e;
    public static final int accessibility_custom_action_8 = 0x7f0a002f;
    public static final int accessibility_custom_action_9 = 0x7f0a0030;
    /**
     * accountQaHeader (0x0031) precedes the account_number_ names because 'Q' (0x51) is below '_'
     * (0x5f). The ordering compares raw character codes and does not fold case.
     */
    public static final int accountQaHeader = 0x7f0a0031;
    /**
     * The three account_number_ names differ only in their last part. edit_text, error_tv and
     * hint_tv sort in that order ('d' < 'r' inside "ed"/"er", then 'e' < 'h'), giving 0x0032,
     * 0x0033 and 0x0034. The same edit, error, hint order recurs later, for example zip_code_ at
     * 0x07e7 to 0x07e9.
     */
    public static final int account_number_edit_text = 0x7f0a0032;
    public static final int account_number_error_tv = 0x7f0a0033;
    public static final int account_number_hint_tv = 0x7f0a0034;
    /**
     * action0 (0x0035) precedes action_bar (0x0036) because the digit '0' (0x30) sorts below '_'
     * (0x5f). action_bar in turn precedes its longer forms, such as action_bar_activity_content
     * (0x0037), because a name that is a prefix of another always sorts first.
     */
    public static final int action0 = 0x7f0a0035;
    public static final int action_bar = 0x7f0a0036;
    public static final int action_bar_activity_content = 0x7f0a0037;
    public static final int action_bar_container = 0x7f0a0038;
    public static final int action_bar_root = 0x7f0a0039;
    public static final int action_bar_spinner = 0x7f0a003a;
    public static final int action_bar_subtitle = 0x7f0a003b;
    public static final int action_bar_title = 0x7f0a003c;
    public static final int action_container = 0x7f0a003d;
    public static final int action_context_bar = 0x7f0a003e;
    public static final int action_divider = 0x7f0a003f;
    public static final int action_image = 0x7f0a0040;
    public static final int action_menu_divider = 0x7f0a0041;
    public static final int action_menu_presenter = 0x7f0a0042;
    public static final int action_mode_bar = 0x7f0a0043;
    public static final int action_mode_bar_stub = 0x7f0a0044;
    public static final int action_mode_close_button = 0x7f0a0045;
    public static final int action_text = 0x7f0a0046;
    public static final int action_tile_text = 0x7f0a0047;
    /**
     * actions (0x0048) sorts after every action_ name because '_' (0x5f) is below 's' (0x73). As a
     * result, the action_ names from action_bar at 0x0036 to action_tile_text at 0x0047 form one
     * unbroken run.
     */
    public static final int actions = 0x7f0a0048;
    public static final int activity_chooser_view_content = 0x7f0a0049;
    public static final int activity_native_shop_fragment_container = 0x7f0a004a;
    /**
     * add (0x004b) precedes addButton (0x004c), which precedes addButtonInternalImageView (0x004d)
     * and addButtonInternalTextView (0x004e). add_gift_card_header follows at 0x004f because 'B'
     * (0x42) is below '_' (0x5f).
     */
    public static final int add = 0x7f0a004b;
    public static final int addButton = 0x7f0a004c;
    public static final int addButtonInternalImageView = 0x7f0a004d;
    public static final int addButtonInternalTextView = 0x7f0a004e;
    public static final int add_gift_card_header = 0x7f0a004f;
    /**
     * addressLine1Text (0x0050) and addressLine2Text (0x0051) precede addressListContainer
     * (0x0052) because "Lin" sorts below "Lis". addressRecyclerView (0x0053) comes before
     * address_form_city_input (0x0054) because 'R' (0x52) is below '_' (0x5f).
     */
    public static final int addressLine1Text = 0x7f0a0050;
    public static final int addressLine2Text = 0x7f0a0051;
    public static final int addressListContainer = 0x7f0a0052;
    public static final int addressRecyclerView = 0x7f0a0053;
    /**
     * The eleven address_form_ names run from 0x0054 to 0x005e. address_high_level_alert_list
     * follows at 0x005f because after "address_" the letter 'f' sorts below 'h'.
     */
    public static final int address_form_city_input = 0x7f0a0054;
    public static final int address_form_container = 0x7f0a0055;
    public static final int address_form_email_input = 0x7f0a0056;
    public static final int address_form_first_name_input = 0x7f0a0057;
    public static final int address_form_last_name_input = 0x7f0a0058;
    public static final int address_form_page_header = 0x7f0a0059;
    public static final int address_form_phone_input = 0x7f0a005a;
    public static final int address_form_state_input_dropdown = 0x7f0a005b;
    public static final int address_form_street_address_input = 0x7f0a005c;
    public static final int address_form_unit_designator_input = 0x7f0a005d;
    public static final int address_form_zip_code_input = 0x7f0a005e;
    public static final int address_high_level_alert_list = 0x7f0a005f;
    public static final int address_item = 0x7f0a0060;
    public static final int address_items_list = 0x7f0a0061;
    public static final int address_list_layout = 0x7f0a0062;
    public static final int address_screen_bg = 0x7f0a0063;
    public static final int address_select_page_header = 0x7f0a0064;
    /**
     * adjust_height (0x0065) and adjust_width (0x0066) sit just before the ads_ names because
     * "adj" sorts below "ads" ('j' 0x6a < 's' 0x73).
     */
    public static final int adjust_height = 0x7f0a0065;
    public static final int adjust_width = 0x7f0a0066;
    /**
     * The ads_ names run from here at 0x0067 through ads_view_simple_vertical_list_item_view at
     * 0x00cf, which is 0xcf − 0x67 + 1 = 105 fields. The whole run sits before adsnac_ because '_'
     * (0x5f) is below 'n' (0x6e) at the fourth character.
     */
    public static final int ads_carousel_dots_container = 0x7f0a0067;
    public static final int ads_change_pin_button = 0x7f0a0068;
    public static final int ads_cli_approved_image_view = 0x7f0a0069;
    public static final int ads_cli_disapproved_image_view = 0x7f0a006a;
    public static final int ads_confirm_task_container = 0x7f0a006b;
    public static final int ads_confirm_task_gif_container = 0x7f0a006c;
    public static final int ads_confirm_task_text = 0x7f0a006d;
    public static final int ads_data_request_failure_body_text = 0x7f0a006e;
    public static final int ads_data_request_failure_retry_link = 0x7f0a006f;
    public static final int ads_data_request_retry_content = 0x7f0a0070;
    /**
     * The three ads_enac_button_ names differ only in their final word, and delete, edit and view
     * sort in that order. That gives 0x0071, 0x0072 and 0x0073, so view − delete = 2.
     */
    public static final int ads_enac_button_delete = 0x7f0a0071;
    public static final int ads_enac_button_edit = 0x7f0a0072;
    public static final int ads_enac_button_view = 0x7f0a0073;
    public static final int ads_enac_form_dropdown_spinner_data = 0x7f0a0074;
    public static final int ads_enac_form_dropdown_tv_label = 0x7f0a0075;
    public static final int ads_enac_form_field_button_tv_label = 0x7f0a0076;
    public static final int ads_enac_form_field_button_tv_sublabel = 0x7f0a0077;
    public static final int ads_enac_multi_dropdown_tv_label = 0x7f0a0078;
    public static final int ads_enac_payment_account = 0x7f0a0079;
    public static final int ads_enac_payment_amount = 0x7f0a007a;
    public static final int ads_enac_payment_date = 0x7f0a007b;
    public static final int ads_enac_payment_detail_container = 0x7f0a007c;
    public static final int ads_enac_payment_detail_scrollview = 0x7f0a007d;
    public static final int ads_enac_payment_detail_view = 0x7f0a007e;
    public static final int ads_enac_payment_method = 0x7f0a007f;
    public static final int ads_enac_payment_status = 0x7f0a0080;
    public static final int ads_enac_row_label = 0x7f0a0081;
    public static final int ads_enac_row_value = 0x7f0a0082;
    public static final int ads_enac_transaction_clear_text = 0x7f0a0083;
    /**
     * ads_enac_transaction_search_filter_container (0x0088) precedes
     * ads_enac_transactions_search_et_container (0x0089) because at the first character where they
     * differ '_' (0x5f) is below 's' (0x73).
     */
    public static final int ads_enac_transaction_filter_circle_indicator = 0x7f0a0084;
    public static final int ads_enac_transaction_filter_container = 0x7f0a0085;
    public static final int ads_enac_transaction_filter_tv = 0x7f0a0086;
    public static final int ads_enac_transaction_search_et = 0x7f0a0087;
    public static final int ads_enac_transaction_search_filter_container = 0x7f0a0088;
    public static final int ads_enac_transactions_search_et_container = 0x7f0a0089;
    public static final int ads_enac_view_payment_detail_row_selectable_container = 0x7f0a008a;
    public static final int ads_footer_text_view = 0x7f0a008b;
    public static final int ads_form_edit_text_input = 0x7f0a008c;
    public static final int ads_fragment_disapproved_credit_limit_increase = 0x7f0a008d;
    public static final int ads_line = 0x7f0a008e;
    public static final int ads_link_success_checkmark = 0x7f0a008f;
    public static final int ads_multi_selection_sp = 0x7f0a0090;
    public static final int ads_mvc_pager = 0x7f0a0091;
    public static final int ads_nac_app_update_image_view = 0x7f0a0092;
    public static final int ads_nac_app_update_not_now_button = 0x7f0a0093;
    public static final int ads_nac_app_update_page_desc_text_view = 0x7f0a0094;
    public static final int ads_nac_app_update_page_title_text_view = 0x7f0a0095;
    public static final int ads_nac_app_update_to_the_play_store_button = 0x7f0a0096;
    public static final int ads_nac_approved_credit_limit_increase_anual_income_edit_text = 0x7f0a0097;
    public static final int ads_nac_approved_credit_limit_increase_anual_income_submit_button = 0x7f0a0098;
    public static final int ads_nac_enable_pin_image_view = 0x7f0a0099;
    public static final int ads_nac_enable_pin_not_now_button = 0x7f0a009a;
    public static final int ads_nac_enable_pin_now_button = 0x7f0a009b;
    public static final int ads_nac_enable_pin_page_desc_text_view = 0x7f0a009c;
    public static final int ads_nac_enable_pin_page_title_text_view = 0x7f0a009d;
    public static final int ads_nac_request_credit_limit_increase_anual_income_edit_text = 0x7f0a009e;
    public static final int ads_nac_request_credit_limit_increase_anual_income_submit_button = 0x7f0a009f;
    /**
     * The settings row names come in disabled/enabled pairs, and 'd' sorts before 'e', so in each
     * pair enabled = disabled + 1. CreditLimitIncrease takes 0x00a0/0x00a1, PIN takes
     * 0x00a2/0x00a3 and TermsAndHelp takes 0x00a4/0x00a5, ordered by 'C' < 'P' < 'T'.
     */
    public static final int ads_nac_settings_row_settingsCreditLimitIncrease_disabled = 0x7f0a00a0;
    public static final int ads_nac_settings_row_settingsCreditLimitIncrease_enabled = 0x7f0a00a1;
    public static final int ads_nac_settings_row_settingsPIN_disabled = 0x7f0a00a2;
    public static final int ads_nac_settings_row_settingsPIN_enabled = 0x7f0a00a3;
    public static final int ads_nac_settings_row_settingsTermsAndHelp_disabled = 0x7f0a00a4;
    public static final int ads_nac_settings_row_settingsTermsAndHelp_enabled = 0x7f0a00a5;
    public static final int ads_pin_confirm_password_submit_bottom = 0x7f0a00a6;
    public static final int ads_popup_spinner_lv = 0x7f0a00a7;
    public static final int ads_rewards_activity_detail_list_view = 0x7f0a00a8;
    public static final int ads_rewards_activity_points_breakdown_disclaimer = 0x7f0a00a9;
    public static final int ads_rewards_activity_points_breakdown_list_view = 0x7f0a00aa;
    public static final int ads_rewards_activity_points_breakdown_title = 0x7f0a00ab;
    public static final int ads_rewards_details_container = 0x7f0a00ac;
    public static final int ads_rewards_points_container = 0x7f0a00ad;
    public static final int ads_rewards_summary_blocked = 0x7f0a00ae;
    public static final int ads_rewards_summary_container = 0x7f0a00af;
    public static final int ads_rewards_summary_content = 0x7f0a00b0;
    public static final int ads_rewards_summary_list_view = 0x7f0a00b1;
    public static final int ads_rewards_summary_no_data = 0x7f0a00b2;
    public static final int ads_securing_progress_image_view = 0x7f0a00b3;
    public static final int ads_securing_screen_view_container = 0x7f0a00b4;
    public static final int ads_settings_list = 0x7f0a00b5;
    public static final int ads_settings_pager_container = 0x7f0a00b6;
    public static final int ads_simple_list_view_item_title = 0x7f0a00b7;
    public static final int ads_simple_list_view_item_value = 0x7f0a00b8;
    public static final int ads_simple_vertical_list_view_item_title = 0x7f0a00b9;
    public static final int ads_simple_vertical_list_view_item_value = 0x7f0a00ba;
    public static final int ads_single_choice_container = 0x7f0a00bb;
    public static final int ads_single_choice_dropdown = 0x7f0a00bc;
    public static final int ads_single_choice_dropdown_text_view = 0x7f0a00bd;
    public static final int ads_spinner_list_row_checkbox = 0x7f0a00be;
    public static final int ads_spinner_list_row_name = 0x7f0a00bf;
    public static final int ads_statement_list = 0x7f0a00c0;
    public static final int ads_text_view_relative_layout = 0x7f0a00c1;
    public static final int ads_tiled_securehome_scrollview = 0x7f0a00c2;
    public static final int ads_transaction_bar_view = 0x7f0a00c3;
    /**
     * ads_transaction_filter_apply (0x00c4) is a prefix of ads_transaction_filter_apply_bottom
     * (0x00c5), so it comes first. date_from (0x00c6) precedes date_to (0x00c7) because 'f' is
     * below 't'.
     */
    public static final int ads_transaction_filter_apply = 0x7f0a00c4;
    public static final int ads_transaction_filter_apply_bottom = 0x7f0a00c5;
    public static final int ads_transaction_filter_date_from = 0x7f0a00c6;
    public static final int ads_transaction_filter_date_to = 0x7f0a00c7;
    public static final int ads_transaction_filter_range = 0x7f0a00c8;
    public static final int ads_transaction_filter_scrollview = 0x7f0a00c9;
    public static final int ads_transaction_filter_transaction_type_dd = 0x7f0a00ca;
    public static final int ads_transaction_search_bar_view = 0x7f0a00cb;
    public static final int ads_view_certificate_error = 0x7f0a00cc;
    public static final int ads_view_network_error = 0x7f0a00cd;
    public static final int ads_view_rewards_summary_list_item_view = 0x7f0a00ce;
    public static final int ads_view_simple_vertical_list_item_view = 0x7f0a00cf;
    /**
     * The adsnac_ names begin here at 0x00d0 and end with adsnac_webview_nav_rl_container at
     * 0x02ea. That is 0x2ea − 0xd0 + 1 = 539 consecutive fields, the largest single prefix run in
     * the class.
     */
    public static final int adsnac_action_tile_container = 0x7f0a00d0;
    public static final int adsnac_actionbar = 0x7f0a00d1;
    public static final int adsnac_actionbar_ib_left = 0x7f0a00d2;
    public static final int adsnac_actionbar_ib_right = 0x7f0a00d3;
    public static final int adsnac_actionbar_ib_text_button_right = 0x7f0a00d4;
    public static final int adsnac_actionbar_ib_text_button_right_but_one = 0x7f0a00d5;
    public static final int adsnac_actionbar_iv_background = 0x7f0a00d6;
    public static final int adsnac_actionbar_iv_cancel = 0x7f0a00d7;
    public static final int adsnac_actionbar_tab_container = 0x7f0a00d8;
    public static final int adsnac_actionbar_tab_view_tab_layout = 0x7f0a00d9;
    public static final int adsnac_actionbar_tv_cancel = 0x7f0a00da;
    public static final int adsnac_actionbar_tv_title = 0x7f0a00db;
    public static final int adsnac_app_update_bottons_container = 0x7f0a00dc;
    public static final int adsnac_app_update_cancel_button = 0x7f0a00dd;
    public static final int adsnac_app_update_container = 0x7f0a00de;
    public static final int adsnac_app_update_container_scrollview = 0x7f0a00df;
    public static final int adsnac_app_update_inner_container = 0x7f0a00e0;
    public static final int adsnac_app_update_ok_button = 0x7f0a00e1;
    public static final int adsnac_apply_register_divider = 0x7f0a00e2;
    public static final int adsnac_approved_cli_container = 0x7f0a00e3;
    public static final int adsnac_approved_cli_container_scrollview = 0x7f0a00e4;
    public static final int adsnac_approved_cli_inner_container = 0x7f0a00e5;
    public static final int adsnac_available_certificates_text = 0x7f0a00e6;
    /**
     * adsnac_available_credit_cents (0x00e7) and adsnac_available_credit_dollars (0x00eb) are four
     * apart. container (0x00e8), currency_lyt (0x00e9) and currency_symbol (0x00ea) sort between
     * "cents" and "dollars", and the label field follows dollars at 0x00ec.
     */
    public static final int adsnac_available_credit_cents = 0x7f0a00e7;
    public static final int adsnac_available_credit_container = 0x7f0a00e8;
    public static final int adsnac_available_credit_currency_lyt = 0x7f0a00e9;
    public static final int adsnac_available_credit_currency_symbol = 0x7f0a00ea;
    public static final int adsnac_available_credit_dollars = 0x7f0a00eb;
    public static final int adsnac_available_credit_label = 0x7f0a00ec;
    public static final int adsnac_available_credit_limit_increase_item_container = 0x7f0a00ed;
    public static final int adsnac_available_credit_list_item_container = 0x7f0a00ee;
    public static final int adsnac_background = 0x7f0a00ef;
    public static final int adsnac_banner_image_view = 0x7f0a00f0;
    public static final int adsnac_blockscreen = 0x7f0a00f1;
    public static final int adsnac_blockscreen_cancel = 0x7f0a00f2;
    public static final int adsnac_blockscreen_content = 0x7f0a00f3;
    public static final int adsnac_blockscreen_text = 0x7f0a00f4;
    public static final int adsnac_buttonstickyview = 0x7f0a00f5;
    public static final int adsnac_buttonstickyview_button = 0x7f0a00f6;
    public static final int adsnac_buttonview_button = 0x7f0a00f7;
    public static final int adsnac_calendar_view = 0x7f0a00f8;
    public static final int adsnac_carousel_card_image = 0x7f0a00f9;
    public static final int adsnac_carousel_image_ll = 0x7f0a00fa;
    public static final int adsnac_carousel_mvc_bottom_container = 0x7f0a00fb;
    public static final int adsnac_carousel_mvc_scrollview_container = 0x7f0a00fc;
    public static final int adsnac_carousel_mvc_top_container = 0x7f0a00fd;
    public static final int adsnac_carousel_rewards_bottom_container = 0x7f0a00fe;
    /**
     * This value, 0x7f0a00ff, has its low byte at its maximum. The next field,
     * adsnac_carousel_rewards_top_container at 0x7f0a0100, carries into the third hex digit and
     * equals 2131361792 + 256 = 2131362048. A field's position therefore needs the full low 16
     * bits, not just the last byte.
     */
    public static final int adsnac_carousel_rewards_image = 0x7f0a00ff;
    public static final int adsnac_carousel_rewards_top_container = 0x7f0a0100;
    public static final int adsnac_certificatecard = 0x7f0a0101;
    public static final int adsnac_certificatelist_list_container = 0x7f0a0102;
    public static final int adsnac_certificatelist_sv = 0x7f0a0103;
    public static final int adsnac_certificatelist_tv_message = 0x7f0a0104;
    /**
     * The fifteen adsnac_cli_ names run from 0x0105 to 0x0113. annual_income_text (0x0105) comes
     * before the four approved_ names (0x0106 to 0x0109) because "an" sorts below "ap", and those
     * come before container at 0x010a because 'a' is below 'c'.
     */
    public static final int adsnac_cli_annual_income_text = 0x7f0a0105;
    public static final int adsnac_cli_approved_amount_tv = 0x7f0a0106;
    public static final int adsnac_cli_approved_done_bottom = 0x7f0a0107;
    public static final int adsnac_cli_approved_message_tv = 0x7f0a0108;
    public static final int adsnac_cli_approved_sub_message_tv = 0x7f0a0109;
    public static final int adsnac_cli_container = 0x7f0a010a;
    public static final int adsnac_cli_container_scrollview = 0x7f0a010b;
    public static final int adsnac_cli_disapproved_done_bottom = 0x7f0a010c;
    public static final int adsnac_cli_disapproved_label = 0x7f0a010d;
    public static final int adsnac_cli_disapproved_message = 0x7f0a010e;
    public static final int adsnac_cli_disclaimer_text = 0x7f0a010f;
    public static final int adsnac_cli_et_annual_income = 0x7f0a0110;
    public static final int adsnac_cli_inner_container = 0x7f0a0111;
    public static final int adsnac_cli_instruction_text = 0x7f0a0112;
    public static final int adsnac_cli_submit_request_bottom = 0x7f0a0113;
    public static final int adsnac_configuration_reload = 0x7f0a0114;
    public static final int adsnac_container_cardcontainer = 0x7f0a0115;
    public static final int adsnac_container_rewards_tier = 0x7f0a0116;
    public static final int adsnac_createpin_bt_continue = 0x7f0a0117;
    public static final int adsnac_createpin_footer = 0x7f0a0118;
    public static final int adsnac_credit_limit_container = 0x7f0a0119;
    public static final int adsnac_credit_limit_value = 0x7f0a011a;
    public static final int adsnac_creditsummary_accountsummary_heading = 0x7f0a011b;
    public static final int adsnac_creditsummary_heading = 0x7f0a011c;
    public static final int adsnac_creditsummary_rl_container = 0x7f0a011d;
    public static final int adsnac_creditsummary_scrollview = 0x7f0a011e;
    public static final int adsnac_data_request_failure_body_text = 0x7f0a011f;
    public static final int adsnac_data_request_failure_retry_link = 0x7f0a0120;
    public static final int adsnac_digital_card_button = 0x7f0a0121;
    public static final int adsnac_digital_card_button_progress_spinner = 0x7f0a0122;
    public static final int adsnac_digitalcard = 0x7f0a0123;
    public static final int adsnac_digitalcard_iv_front = 0x7f0a0124;
    public static final int adsnac_divider = 0x7f0a0125;
    public static final int adsnac_ed_input_pin = 0x7f0a0126;
    public static final int adsnac_edit_text_clear = 0x7f0a0127;
    public static final int adsnac_empty_statement_message = 0x7f0a0128;
    public static final int adsnac_enable_pin_bottons_container = 0x7f0a0129;
    public static final int adsnac_enable_pin_cancel_button = 0x7f0a012a;
    public static final int adsnac_enable_pin_container = 0x7f0a012b;
    public static final int adsnac_enable_pin_container_scrollview = 0x7f0a012c;
    public static final int adsnac_enable_pin_inner_container = 0x7f0a012d;
    public static final int adsnac_enable_pin_ok_button = 0x7f0a012e;
    /**
     * The six adsnac_enrollmentagreement_ names span 0x012f to 0x0134. bt_accept precedes
     * bt_donotaccept because 'a' sorts below 'd', and both buttons precede ll_, rl_, sv_ and wv_
     * because "bt" starts with 'b'.
     */
    public static final int adsnac_enrollmentagreement_bt_accept = 0x7f0a012f;
    public static final int adsnac_enrollmentagreement_bt_donotaccept = 0x7f0a0130;
    public static final int adsnac_enrollmentagreement_ll_buttonwrapper = 0x7f0a0131;
    public static final int adsnac_enrollmentagreement_rl_wrapper = 0x7f0a0132;
    public static final int adsnac_enrollmentagreement_sv_container = 0x7f0a0133;
    public static final int adsnac_enrollmentagreement_wv_content = 0x7f0a0134;
    public static final int adsnac_eula_progress_bar = 0x7f0a0135;
    public static final int adsnac_footer = 0x7f0a0136;
    public static final int adsnac_footer_dual_card_disclosure_tv = 0x7f0a0137;
    public static final int adsnac_footer_iv_divider = 0x7f0a0138;
    public static final int adsnac_footer_tv_copyright = 0x7f0a0139;
    public static final int adsnac_footer_tv_moreinfo = 0x7f0a013a;
    public static final int adsnac_footer_view = 0x7f0a013b;
    public static final int adsnac_footer_view_container = 0x7f0a013c;
    public static final int adsnac_forceresetpassword_bt_continue = 0x7f0a013d;
    public static final int adsnac_forceresetpassword_container = 0x7f0a013e;
    public static final int adsnac_forceresetpassword_footer = 0x7f0a013f;
    /**
     * adsnac_forceresetpassword_infoIcon (0x0140) precedes adsnac_forceresetpassword_information
     * (0x0141). After "info", the uppercase 'I' (0x49) sorts below the lowercase 'r' (0x72), so
     * case alone decides the order here.
     */
    public static final int adsnac_forceresetpassword_infoIcon = 0x7f0a0140;
    public static final int adsnac_forceresetpassword_information = 0x7f0a0141;
    public static final int adsnac_forceresetpassword_scroll_container = 0x7f0a0142;
    public static final int adsnac_forceresetpassword_tvh_headline = 0x7f0a0143;
    public static final int adsnac_forceresetpassword_tvhint_validator = 0x7f0a0144;
    public static final int adsnac_forceresetpassword_tvl_helpfulhints = 0x7f0a0145;
    public static final int adsnac_forceresetpassword_vet_confirmpassword = 0x7f0a0146;
    public static final int adsnac_forceresetpassword_vet_password = 0x7f0a0147;
    /**
     * adsnac_forgotusernam_sp_formofid (0x0148) sorts before every adsnac_forgotusername_ name,
     * starting with adsnac_forgotusername_bt_continue at 0x0149. At their fourteenth letter after
     * the prefix, '_' (0x5f) is below 'e' (0x65). It therefore sits one step before that group,
     * not inside it.
     */
    public static final int adsnac_forgotusernam_sp_formofid = 0x7f0a0148;
    public static final int adsnac_forgotusername_bt_continue = 0x7f0a0149;
    public static final int adsnac_forgotusername_fls_formofid = 0x7f0a014a;
    public static final int adsnac_forgotusername_footer = 0x7f0a014b;
    public static final int adsnac_forgotusername_rl_identification_container = 0x7f0a014c;
    public static final int adsnac_forgotusername_rl_maskedssn_sin_container = 0x7f0a014d;
    public static final int adsnac_forgotusername_tv_footermessage = 0x7f0a014e;
    public static final int adsnac_forgotusername_tv_headline = 0x7f0a014f;
    public static final int adsnac_forgotusername_tv_maskedssn = 0x7f0a0150;
    public static final int adsnac_forgotusername_vet_last4ssn_sin = 0x7f0a0151;
    public static final int adsnac_forgotusername_vet_nin = 0x7f0a0152;
    public static final int adsnac_forgotusername_vet_username = 0x7f0a0153;
    public static final int adsnac_forgotusername_vet_zip = 0x7f0a0154;
    public static final int adsnac_fragment_container = 0x7f0a0155;
    public static final int adsnac_genericwebview_progress = 0x7f0a0156;
    public static final int adsnac_genericwebview_rl_wrapper = 0x7f0a0157;
    public static final int adsnac_genericwebview_webnav_navigation = 0x7f0a0158;
    public static final int adsnac_genericwebview_wv_content = 0x7f0a0159;
    public static final int adsnac_ib_reload = 0x7f0a015a;
    public static final int adsnac_initiateoob_bt_alreadyhavecode = 0x7f0a015b;
    public static final int adsnac_initiateoob_footer = 0x7f0a015c;
    /**
     * Each name here sits directly before its longer variant because a prefix always sorts first.
     * lb_sendemail is 0x015d and lb_sendemail_email_address is 0x015e, then lb_sendtext is 0x015f
     * and lb_sendtext_phone_number is 0x0160.
     */
    public static final int adsnac_initiateoob_lb_sendemail = 0x7f0a015d;
    public static final int adsnac_initiateoob_lb_sendemail_email_address = 0x7f0a015e;
    public static final int adsnac_initiateoob_lb_sendtext = 0x7f0a015f;
    public static final int adsnac_initiateoob_lb_sendtext_phone_number = 0x7f0a0160;
    public static final int adsnac_initiateoob_tv_description = 0x7f0a0161;
    public static final int adsnac_initiateoob_tv_disclaimer = 0x7f0a0162;
    public static final int adsnac_initiateoob_tv_email_error = 0x7f0a0163;
    public static final int adsnac_initiateoob_tv_helpfultips = 0x7f0a0164;
    public static final int adsnac_initiateoob_tv_no_methods_error = 0x7f0a0165;
    public static final int adsnac_initiateoob_tv_title = 0x7f0a0166;
    public static final int adsnac_left_buffer = 0x7f0a0167;
    public static final int adsnac_link_accounts_rl_container = 0x7f0a0168;
    public static final int adsnac_link_nag_accept_button = 0x7f0a0169;
    public static final int adsnac_link_nag_banner = 0x7f0a016a;
    public static final int adsnac_link_nag_banner_container = 0x7f0a016b;
    public static final int adsnac_link_nag_body_text = 0x7f0a016c;
    public static final int adsnac_link_nag_button_layout = 0x7f0a016d;
    public static final int adsnac_link_nag_container = 0x7f0a016e;
    public static final int adsnac_link_nag_container_layout = 0x7f0a016f;
    public static final int adsnac_link_nag_decline_button = 0x7f0a0170;
    public static final int adsnac_link_nag_digitalcard = 0x7f0a0171;
    public static final int adsnac_link_nag_layout = 0x7f0a0172;
    public static final int adsnac_link_success_rl_container = 0x7f0a0173;
    /**
     * adsnac_listbutton_ (0x0174 to 0x0176) and adsnac_listbuttonvalue_ (0x0177 to 0x017c) form
     * two separate runs. After the shared "listbutton", '_' (0x5f) sorts below 'v' (0x76), so the
     * three plain listbutton_ names come first.
     */
    public static final int adsnac_listbutton_iv_icon = 0x7f0a0174;
    public static final int adsnac_listbutton_rl_container = 0x7f0a0175;
    public static final int adsnac_listbutton_tv_label = 0x7f0a0176;
    public static final int adsnac_listbuttonvalue_detailarrow = 0x7f0a0177;
    public static final int adsnac_listbuttonvalue_error_text = 0x7f0a0178;
    public static final int adsnac_listbuttonvalue_label = 0x7f0a0179;
    public static final int adsnac_listbuttonvalue_value = 0x7f0a017a;
    public static final int adsnac_listbuttonvalue_value_details = 0x7f0a017b;
    public static final int adsnac_listbuttonvalue_value_details_extended = 0x7f0a017c;
    public static final int adsnac_listrow_detailarrow = 0x7f0a017d;
    public static final int adsnac_listrow_label = 0x7f0a017e;
    public static final int adsnac_listrow_layout = 0x7f0a017f;
    public static final int adsnac_listrow_selectable_check = 0x7f0a0180;
    public static final int adsnac_listrow_selectable_desc = 0x7f0a0181;
    public static final int adsnac_listrow_selectable_error_text = 0x7f0a0182;
    public static final int adsnac_listrow_selectable_label = 0x7f0a0183;
    public static final int adsnac_listrow_sub_value = 0x7f0a0184;
    public static final int adsnac_listrow_submessage = 0x7f0a0185;
    public static final int adsnac_listrow_value = 0x7f0a0186;
    /**
     * adsnac_ln_transactions_bar (0x0187) precedes the adsnac_lr_ names starting at 0x0188 because
     * 'n' (0x6e) is below 'r' (0x72). The seven lr_ names then run from 0x0188 to 0x018e before
     * lr_transactionhistoryrow at 0x018f.
     */
    public static final int adsnac_ln_transactions_bar = 0x7f0a0187;
    public static final int adsnac_lr_availiblecredit = 0x7f0a0188;
    public static final int adsnac_lr_creditlimit = 0x7f0a0189;
    public static final int adsnac_lr_currentbalance = 0x7f0a018a;
    public static final int adsnac_lr_lastpaymentreceived = 0x7f0a018b;
    public static final int adsnac_lr_minimumpayment = 0x7f0a018c;
    public static final int adsnac_lr_payments_overview_completed = 0x7f0a018d;
    public static final int adsnac_lr_statementbalance = 0x7f0a018e;
    public static final int adsnac_lr_transactionhistoryrow = 0x7f0a018f;
    /**
     * The 23 adsnac_mvc_ names run from 0x0190 to 0x01a6, that is 0x1a6 − 0x190 + 1. Names after
     * "mvc_" follow plain letter order, so account_number at 0x0190 and barcode at 0x0191 open the
     * run.
     */
    public static final int adsnac_mvc_account_number = 0x7f0a0190;
    public static final int adsnac_mvc_barcode = 0x7f0a0191;
    public static final int adsnac_mvc_digital_card_message_container = 0x7f0a0192;
    public static final int adsnac_mvc_digital_card_message_label = 0x7f0a0193;
    public static final int adsnac_mvc_done = 0x7f0a0194;
    public static final int adsnac_mvc_enroll_accept_button = 0x7f0a0195;
    public static final int adsnac_mvc_enroll_decline_button = 0x7f0a0196;
    public static final int adsnac_mvc_enroll_layout = 0x7f0a0197;
    public static final int adsnac_mvc_exlusion_container = 0x7f0a0198;
    public static final int adsnac_mvc_full_user_name = 0x7f0a0199;
    public static final int adsnac_mvc_infobutton = 0x7f0a019a;
    public static final int adsnac_mvc_ll = 0x7f0a019b;
    public static final int adsnac_mvc_nag_body_text = 0x7f0a019c;
    public static final int adsnac_mvc_nag_container = 0x7f0a019d;
    public static final int adsnac_mvc_nag_digitalcard = 0x7f0a019e;
    public static final int adsnac_mvc_nag_layout = 0x7f0a019f;
    public static final int adsnac_mvc_nag_terms_text = 0x7f0a01a0;
    public static final int adsnac_mvc_profile_container = 0x7f0a01a1;
    public static final int adsnac_mvc_program_name = 0x7f0a01a2;
    public static final int adsnac_mvc_spinner = 0x7f0a01a3;
    public static final int adsnac_mvc_t_and_c_container = 0x7f0a01a4;
    public static final int adsnac_mvc_tandc_link = 0x7f0a01a5;
    public static final int adsnac_mvc_warning_offline = 0x7f0a01a6;
    public static final int adsnac_network_actionbar = 0x7f0a01a7;
    public static final int adsnac_network_error_message = 0x7f0a01a8;
    public static final int adsnac_network_failure_body_text = 0x7f0a01a9;
    public static final int adsnac_network_failure_body_title = 0x7f0a01aa;
    public static final int adsnac_network_retry_button = 0x7f0a01ab;
    public static final int adsnac_network_retry_image = 0x7f0a01ac;
    public static final int adsnac_next_view_title_text = 0x7f0a01ad;
    public static final int adsnac_paperlessenrollmentbenefits_bt_notnow = 0x7f0a01ae;
    public static final int adsnac_paperlessenrollmentbenefits_bt_signup = 0x7f0a01af;
    public static final int adsnac_paperlessenrollmentbenefits_iv_banner = 0x7f0a01b0;
    public static final int adsnac_paperlessenrollmentbenefits_ll_buttonwrapper = 0x7f0a01b1;
    public static final int adsnac_paperlessenrollmentbenefits_sv_container = 0x7f0a01b2;
    public static final int adsnac_paperlessenrollmentbenefits_wv_content = 0x7f0a01b3;
    public static final int adsnac_password_layout = 0x7f0a01b4;
    /**
     * The adsnac_payment_add_bank_account_ names (0x01b5 to 0x01b8) precede the
     * adsnac_payment_add_bankaccount_ names (0x01b9 to 0x01bf). Where the spellings part, '_'
     * (0x5f) is below 'a' (0x61), so the underscore form wins even though the letters otherwise
     * match.
     */
    public static final int adsnac_payment_add_bank_account_scrollview = 0x7f0a01b5;
    public static final int adsnac_payment_add_bank_account_tv_whereaccount = 0x7f0a01b6;
    public static final int adsnac_payment_add_bank_account_tv_whererouting = 0x7f0a01b7;
    public static final int adsnac_payment_add_bank_account_view = 0x7f0a01b8;
    public static final int adsnac_payment_add_bankaccount_button_continue = 0x7f0a01b9;
    public static final int adsnac_payment_add_bankaccount_et_account_number = 0x7f0a01ba;
    public static final int adsnac_payment_add_bankaccount_et_confirm_account_number = 0x7f0a01bb;
    public static final int adsnac_payment_add_bankaccount_et_nickname = 0x7f0a01bc;
    public static final int adsnac_payment_add_bankaccount_et_routing_number = 0x7f0a01bd;
    public static final int adsnac_payment_add_bankaccount_rl_account_number_container = 0x7f0a01be;
    public static final int adsnac_payment_add_bankaccount_rl_routing_container = 0x7f0a01bf;
    /**
     * The payment amount list rows sort by the word after lr_: currentbalance, minimumpayment,
     * other, statementbalance ('c' < 'm' < 'o' < 's'). They take 0x01c0 to 0x01c3, and
     * rg_paymentamounts follows at 0x01c4 because 'l' is below 'r'.
     */
    public static final int adsnac_payment_amount_lr_currentbalance = 0x7f0a01c0;
    public static final int adsnac_payment_amount_lr_minimumpayment = 0x7f0a01c1;
    public static final int adsnac_payment_amount_lr_other = 0x7f0a01c2;
    public static final int adsnac_payment_amount_lr_statementbalance = 0x7f0a01c3;
    public static final int adsnac_payment_amount_rg_paymentamounts = 0x7f0a01c4;
    public static final int adsnac_payment_amount_scrollview = 0x7f0a01c5;
    public static final int adsnac_payment_amount_view = 0x7f0a01c6;
    public static final int adsnac_payment_bankaccount_view = 0x7f0a01c7;
    public static final int adsnac_payment_bankaccounts_rg_bankaccounts = 0x7f0a01c8;
    public static final int adsnac_payment_bankaccounts_scrollview = 0x7f0a01c9;
    /**
     * The two payment date rows differ only after "paymentdate": duedate (0x01ca) comes before
     * today (0x01cb) because 'd' is below 't'. rg_paymentdates follows at 0x01cc.
     */
    public static final int adsnac_payment_date_lr_paymentdateduedate = 0x7f0a01ca;
    public static final int adsnac_payment_date_lr_paymentdatetoday = 0x7f0a01cb;
    public static final int adsnac_payment_date_rg_paymentdates = 0x7f0a01cc;
    public static final int adsnac_payment_date_view = 0x7f0a01cd;
    public static final int adsnac_payment_help_button_continue = 0x7f0a01ce;
    public static final int adsnac_payment_help_iv_paymenthelp = 0x7f0a01cf;
    public static final int adsnac_payment_help_scrollview = 0x7f0a01d0;
    public static final int adsnac_payment_help_tv_instructions = 0x7f0a01d1;
    public static final int adsnac_payment_help_view = 0x7f0a01d2;
    public static final int adsnac_payment_other_amount_bt_continue = 0x7f0a01d3;
    public static final int adsnac_payment_other_amount_label = 0x7f0a01d4;
    public static final int adsnac_payment_other_amount_scrollview = 0x7f0a01d5;
    public static final int adsnac_payment_other_amount_vet_amount = 0x7f0a01d6;
    public static final int adsnac_payment_other_amount_view = 0x7f0a01d7;
    /**
     * The thirteen adsnac_payment_overview_ names run from 0x01d8 to 0x01e4. Within them,
     * lb_paymentdate (0x01dd) comes before its two longer avoid_late_fee_banner forms (0x01de and
     * 0x01df) under the prefix-first rule.
     */
    public static final int adsnac_payment_overview_bt_continue = 0x7f0a01d8;
    public static final int adsnac_payment_overview_container = 0x7f0a01d9;
    public static final int adsnac_payment_overview_footer = 0x7f0a01da;
    public static final int adsnac_payment_overview_lb_bankaccount = 0x7f0a01db;
    public static final int adsnac_payment_overview_lb_paymentamount = 0x7f0a01dc;
    public static final int adsnac_payment_overview_lb_paymentdate = 0x7f0a01dd;
    public static final int adsnac_payment_overview_lb_paymentdate_avoid_late_fee_banner_container = 0x7f0a01de;
    public static final int adsnac_payment_overview_lb_paymentdate_avoid_late_fee_banner_text = 0x7f0a01df;
    public static final int adsnac_payment_overview_message = 0x7f0a01e0;
    public static final int adsnac_payment_overview_relative_layout_container = 0x7f0a01e1;
    public static final int adsnac_payment_overview_scrollview = 0x7f0a01e2;
    public static final int adsnac_payment_overview_tvb_instructions = 0x7f0a01e3;
    public static final int adsnac_payment_overview_view = 0x7f0a01e4;
    /**
     * adsnac_payment_progress (0x01e5), adsnac_payment_progress_indicator (0x01e6) and
     * adsnac_payment_progress_indicator_image (0x01e7) are a prefix chain, so each step lengthens
     * the name by one segment and raises the value by one.
     */
    public static final int adsnac_payment_progress = 0x7f0a01e5;
    public static final int adsnac_payment_progress_indicator = 0x7f0a01e6;
    public static final int adsnac_payment_progress_indicator_image = 0x7f0a01e7;
    /**
     * The six adsnac_payment_receipt_ names (0x01e8 to 0x01ed) precede the nine
     * adsnac_payment_review_ names (0x01ee to 0x01f6) because "rec" sorts below "rev" ('c' 0x63 <
     * 'v' 0x76).
     */
    public static final int adsnac_payment_receipt_bt_back = 0x7f0a01e8;
    public static final int adsnac_payment_receipt_footer = 0x7f0a01e9;
    public static final int adsnac_payment_receipt_message = 0x7f0a01ea;
    public static final int adsnac_payment_receipt_scrollview = 0x7f0a01eb;
    public static final int adsnac_payment_receipt_tvb_instructions = 0x7f0a01ec;
    public static final int adsnac_payment_receipt_view = 0x7f0a01ed;
    public static final int adsnac_payment_review_bt_continue = 0x7f0a01ee;
    public static final int adsnac_payment_review_footer = 0x7f0a01ef;
    public static final int adsnac_payment_review_lb_bankaccount = 0x7f0a01f0;
    public static final int adsnac_payment_review_lb_paymentamount = 0x7f0a01f1;
    public static final int adsnac_payment_review_lb_paymentdate = 0x7f0a01f2;
    public static final int adsnac_payment_review_message = 0x7f0a01f3;
    public static final int adsnac_payment_review_scrollview = 0x7f0a01f4;
    public static final int adsnac_payment_review_tvb_instructions = 0x7f0a01f5;
    public static final int adsnac_payment_review_view = 0x7f0a01f6;
    public static final int adsnac_payment_rl_topcontainer = 0x7f0a01f7;
    public static final int adsnac_payment_rl_wrapper = 0x7f0a01f8;
    public static final int adsnac_payment_row_date_view_date = 0x7f0a01f9;
    public static final int adsnac_payment_row_date_view_label = 0x7f0a01fa;
    /**
     * The singular adsnac_payment_ block ends here at 0x01fb, and the plural adsnac_payments_
     * block starts at 0x01fc. After "payment", '_' (0x5f) is below 's' (0x73), so no plural name
     * can fall inside the singular block.
     */
    public static final int adsnac_payment_view_listrow_container = 0x7f0a01fb;
    public static final int adsnac_payments_list_item_container = 0x7f0a01fc;
    public static final int adsnac_payments_overview_footer = 0x7f0a01fd;
    public static final int adsnac_payments_overview_list_item_container = 0x7f0a01fe;
    public static final int adsnac_payments_overview_make_a_payment_button = 0x7f0a01ff;
    public static final int adsnac_payments_overview_nested_scroll_view = 0x7f0a0200;
    public static final int adsnac_payments_overview_network_error_view_container = 0x7f0a0201;
    public static final int adsnac_payments_overview_recyclerview = 0x7f0a0202;
    public static final int adsnac_payments_overview_recyclerview_completed = 0x7f0a0203;
    public static final int adsnac_payments_overview_recyclerview_scheduled = 0x7f0a0204;
    public static final int adsnac_payments_overview_retry_view_container = 0x7f0a0205;
    public static final int adsnac_payments_row_date_view = 0x7f0a0206;
    public static final int adsnac_pb_loading = 0x7f0a0207;
    /**
     * adsnac_pinKeyPad (0x0208) precedes adsnac_pin_confirm_et_password (0x0209) because 'K'
     * (0x4b) is below '_' (0x5f). It also follows adsnac_pb_loading (0x0207) because "pb" sorts
     * below "pi".
     */
    public static final int adsnac_pinKeyPad = 0x7f0a0208;
    public static final int adsnac_pin_confirm_et_password = 0x7f0a0209;
    public static final int adsnac_pin_confirm_password_body_text = 0x7f0a020a;
    public static final int adsnac_pin_toggle_agreement_body_text = 0x7f0a020b;
    public static final int adsnac_pin_toggle_setting_title_text = 0x7f0a020c;
    public static final int adsnac_pin_toggle_switch = 0x7f0a020d;
    public static final int adsnac_points_to_next_reward_wrapper = 0x7f0a020e;
    public static final int adsnac_progress_bar = 0x7f0a020f;
    public static final int adsnac_progress_indicator = 0x7f0a0210;
    public static final int adsnac_progress_indicator_image = 0x7f0a0211;
    public static final int adsnac_promo_accept_button = 0x7f0a0212;
    public static final int adsnac_promo_decline_button = 0x7f0a0213;
    public static final int adsnac_promo_eula_web_view = 0x7f0a0214;
    public static final int adsnac_promo_progress_bar = 0x7f0a0215;
    public static final int adsnac_promo_web_view = 0x7f0a0216;
    /**
     * adsnac_register_account_scrollcontainer (0x0217) precedes every adsnac_registration_ name
     * because the two spellings part at the seventh letter, where 'e' is below 'r'. The
     * registration_account_details_ names fill 0x0218 to 0x0226 and the
     * registration_create_account_ names fill 0x0227 to 0x0233.
     */
    public static final int adsnac_register_account_scrollcontainer = 0x7f0a0217;
    public static final int adsnac_registration_account_details_bt_continue = 0x7f0a0218;
    public static final int adsnac_registration_account_details_fls_formofid = 0x7f0a0219;
    public static final int adsnac_registration_account_details_footer = 0x7f0a021a;
    public static final int adsnac_registration_account_details_registrationwithaccount = 0x7f0a021b;
    public static final int adsnac_registration_account_details_rl_identification_container = 0x7f0a021c;
    public static final int adsnac_registration_account_details_rl_maskedssn_sin_container = 0x7f0a021d;
    public static final int adsnac_registration_account_details_rl_type_container = 0x7f0a021e;
    public static final int adsnac_registration_account_details_rl_withaccount = 0x7f0a021f;
    public static final int adsnac_registration_account_details_sp_formofid = 0x7f0a0220;
    public static final int adsnac_registration_account_details_tv_headline = 0x7f0a0221;
    public static final int adsnac_registration_account_details_tv_maskedssn = 0x7f0a0222;
    public static final int adsnac_registration_account_details_vet_account_no = 0x7f0a0223;
    public static final int adsnac_registration_account_details_vet_last4ssn_sin = 0x7f0a0224;
    public static final int adsnac_registration_account_details_vet_nin = 0x7f0a0225;
    public static final int adsnac_registration_account_details_vet_zip = 0x7f0a0226;
    public static final int adsnac_registration_create_account_bt_continue = 0x7f0a0227;
    public static final int adsnac_registration_create_account_cb_optionalphone = 0x7f0a0228;
    public static final int adsnac_registration_create_account_footer = 0x7f0a0229;
    public static final int adsnac_registration_create_account_osv_scrollcontainer = 0x7f0a022a;
    public static final int adsnac_registration_create_account_tv_headline = 0x7f0a022b;
    public static final int adsnac_registration_create_account_tv_mobile_pwd_text = 0x7f0a022c;
    public static final int adsnac_registration_create_account_tv_password_text = 0x7f0a022d;
    public static final int adsnac_registration_create_account_tv_username_text = 0x7f0a022e;
    public static final int adsnac_registration_create_account_vet_confirmpassword = 0x7f0a022f;
    public static final int adsnac_registration_create_account_vet_email = 0x7f0a0230;
    public static final int adsnac_registration_create_account_vet_mobilenumber = 0x7f0a0231;
    public static final int adsnac_registration_create_account_vet_password = 0x7f0a0232;
    public static final int adsnac_registration_create_account_vet_username = 0x7f0a0233;
    public static final int adsnac_registration_last4_label = 0x7f0a0234;
    /**
     * adsnac_reset_password_scrollcontainer (0x0235) precedes the adsnac_resetpassword_ names
     * (0x0236 to 0x023b) because '_' (0x5f) is below 'p' (0x70) right after "reset".
     */
    public static final int adsnac_reset_password_scrollcontainer = 0x7f0a0235;
    public static final int adsnac_resetpassword_bt_continue = 0x7f0a0236;
    public static final int adsnac_resetpassword_footer = 0x7f0a0237;
    public static final int adsnac_resetpassword_tvh_headline = 0x7f0a0238;
    public static final int adsnac_resetpassword_tvhint_validator = 0x7f0a0239;
    public static final int adsnac_resetpassword_vet_confirmpassword = 0x7f0a023a;
    public static final int adsnac_resetpassword_vet_password = 0x7f0a023b;
    public static final int adsnac_rewards_activity_blocked = 0x7f0a023c;
    public static final int adsnac_rewards_activity_container = 0x7f0a023d;
    public static final int adsnac_rewards_activity_content = 0x7f0a023e;
    public static final int adsnac_rewards_activity_no_data = 0x7f0a023f;
    public static final int adsnac_rewards_activity_recycler_view = 0x7f0a0240;
    public static final int adsnac_rewards_activity_row = 0x7f0a0241;
    public static final int adsnac_rewards_activity_show_more_button = 0x7f0a0242;
    public static final int adsnac_rewards_activity_table = 0x7f0a0243;
    public static final int adsnac_rewards_animated_dial = 0x7f0a0244;
    public static final int adsnac_rewards_barcode = 0x7f0a0245;
    public static final int adsnac_rewards_certificate_number = 0x7f0a0246;
    public static final int adsnac_rewards_certificate_number_label = 0x7f0a0247;
    public static final int adsnac_rewards_certificates_blocked = 0x7f0a0248;
    public static final int adsnac_rewards_container = 0x7f0a0249;
    public static final int adsnac_rewards_dial_credit_icon = 0x7f0a024a;
    public static final int adsnac_rewards_dial_icon = 0x7f0a024b;
    public static final int adsnac_rewards_dial_icon_container = 0x7f0a024c;
    public static final int adsnac_rewards_disclaimer = 0x7f0a024d;
    public static final int adsnac_rewards_footer = 0x7f0a024e;
    public static final int adsnac_rewards_heading = 0x7f0a024f;
    public static final int adsnac_rewards_info_container = 0x7f0a0250;
    public static final int adsnac_rewards_item_points_label = 0x7f0a0251;
    public static final int adsnac_rewards_item_points_value = 0x7f0a0252;
    public static final int adsnac_rewards_item_transaction_date = 0x7f0a0253;
    public static final int adsnac_rewards_item_transaction_details = 0x7f0a0254;
    public static final int adsnac_rewards_pager = 0x7f0a0255;
    public static final int adsnac_rewards_pin_field = 0x7f0a0256;
    public static final int adsnac_rewards_pin_label = 0x7f0a0257;
    public static final int adsnac_rewards_rl_wrapper = 0x7f0a0258;
    public static final int adsnac_rewards_subheading = 0x7f0a0259;
    public static final int adsnac_rewards_tabs = 0x7f0a025a;
    public static final int adsnac_rewards_text_points_to_next_reward = 0x7f0a025b;
    public static final int adsnac_rewards_text_points_to_next_reward_type = 0x7f0a025c;
    public static final int adsnac_rewards_top_text = 0x7f0a025d;
    public static final int adsnac_rewards_view_certificates_button = 0x7f0a025e;
    public static final int adsnac_rewards_view_certificates_button_lyt = 0x7f0a025f;
    public static final int adsnac_rewards_view_pager = 0x7f0a0260;
    /**
     * adsnac_rewardsterms_progress (0x0261) comes after the whole adsnac_rewards_ run, which ends
     * with adsnac_rewards_view_pager at 0x0260. '_' (0x5f) sorts below 't' (0x74) after "rewards".
     */
    public static final int adsnac_rewardsterms_progress = 0x7f0a0261;
    public static final int adsnac_rewardsterms_webview_container = 0x7f0a0262;
    public static final int adsnac_rewardsterms_wv_content = 0x7f0a0263;
    public static final int adsnac_right_buffer = 0x7f0a0264;
    public static final int adsnac_rl_loadingcontainer = 0x7f0a0265;
    public static final int adsnac_scrolling_calendar_view = 0x7f0a0266;
    /**
     * adsnac_secure_home_action_container (0x0267) precedes the adsnac_securehome_ names (0x0268
     * to 0x026e) because '_' sorts below 'h' after "secure". The two spellings therefore form
     * separate neighbouring runs.
     */
    public static final int adsnac_secure_home_action_container = 0x7f0a0267;
    public static final int adsnac_securehome_available_credit_list_item_view = 0x7f0a0268;
    public static final int adsnac_securehome_credit_limit_increase_item_view = 0x7f0a0269;
    public static final int adsnac_securehome_digital_card_button = 0x7f0a026a;
    public static final int adsnac_securehome_footer = 0x7f0a026b;
    public static final int adsnac_securehome_make_a_payment_list_item_view = 0x7f0a026c;
    public static final int adsnac_securehome_payments_view = 0x7f0a026d;
    public static final int adsnac_securehome_rewards_list_item_view = 0x7f0a026e;
    public static final int adsnac_securing_title_tv = 0x7f0a026f;
    /**
     * adsnac_siginin_scroll_container (0x0270) precedes adsnac_sign_in_container (0x0271) because
     * "sigi" sorts below "sign" ('i' 0x69 < 'n' 0x6e). sign_osv_scrollcontainer at 0x0273 comes
     * before the signin_ names from 0x0274 because '_' is below 'i'.
     */
    public static final int adsnac_siginin_scroll_container = 0x7f0a0270;
    public static final int adsnac_sign_in_container = 0x7f0a0271;
    public static final int adsnac_sign_in_pane = 0x7f0a0272;
    public static final int adsnac_sign_osv_scrollcontainer = 0x7f0a0273;
    public static final int adsnac_signin_apply_card = 0x7f0a0274;
    public static final int adsnac_signin_bt_signin = 0x7f0a0275;
    public static final int adsnac_signin_cb_remember = 0x7f0a0276;
    public static final int adsnac_signin_digitalcard = 0x7f0a0277;
    public static final int adsnac_signin_et_password = 0x7f0a0278;
    public static final int adsnac_signin_et_username = 0x7f0a0279;
    public static final int adsnac_signin_footer = 0x7f0a027a;
    /**
     * adsnac_signin_ib_pinpad (0x027b) is a prefix of adsnac_signin_ib_pinpad_large (0x027c), so
     * the two are adjacent and the longer one is exactly one higher.
     */
    public static final int adsnac_signin_ib_pinpad = 0x7f0a027b;
    public static final int adsnac_signin_ib_pinpad_large = 0x7f0a027c;
    public static final int adsnac_signin_links = 0x7f0a027d;
    public static final int adsnac_signin_pin_view_container = 0x7f0a027e;
    public static final int adsnac_signin_pinpad_label = 0x7f0a027f;
    public static final int adsnac_signin_register_card = 0x7f0a0280;
    public static final int adsnac_signin_tv_forgot = 0x7f0a0281;
    public static final int adsnac_signin_username_password = 0x7f0a0282;
    public static final int adsnac_signin_username_password_view_container = 0x7f0a0283;
    /**
     * adsnac_snackbar_divider (0x0284) precedes adsnac_snackbaralert_button (0x0285) and
     * adsnac_snackbaralert_icon (0x0286) because '_' (0x5f) is below 'a' (0x61) after "snackbar".
     */
    public static final int adsnac_snackbar_divider = 0x7f0a0284;
    public static final int adsnac_snackbaralert_button = 0x7f0a0285;
    public static final int adsnac_snackbaralert_icon = 0x7f0a0286;
    /**
     * The eight adsnac_sso_ names run from 0x0287 to 0x028e. siginin_scroll_container sorts before
     * sign_in_container again ('i' < 'n'), mirroring the non-sso names at 0x0270 and 0x0271.
     */
    public static final int adsnac_sso_siginin_scroll_container = 0x7f0a0287;
    public static final int adsnac_sso_sign_in_container = 0x7f0a0288;
    public static final int adsnac_sso_sign_in_pane = 0x7f0a0289;
    public static final int adsnac_sso_signin_bt_link_accounts = 0x7f0a028a;
    public static final int adsnac_sso_signin_digitalcard = 0x7f0a028b;
    public static final int adsnac_sso_signin_footer = 0x7f0a028c;
    public static final int adsnac_sso_signin_need_help = 0x7f0a028d;
    public static final int adsnac_sso_signin_register_card = 0x7f0a028e;
    /**
     * adsnac_statement_ (0x028f to 0x0292) precedes adsnac_statements_ (0x0293 to 0x0295) because
     * '_' is below 's' after "statement". The footer at 0x0290 and image at 0x0291 follow date at
     * 0x028f in plain letter order.
     */
    public static final int adsnac_statement_date = 0x7f0a028f;
    public static final int adsnac_statement_footer = 0x7f0a0290;
    public static final int adsnac_statement_image = 0x7f0a0291;
    public static final int adsnac_statement_listrow_container = 0x7f0a0292;
    public static final int adsnac_statements_nested_scroll_view = 0x7f0a0293;
    public static final int adsnac_statements_page_disclaimer_text = 0x7f0a0294;
    public static final int adsnac_statements_promo_link_text = 0x7f0a0295;
    public static final int adsnac_stepper_progress = 0x7f0a0296;
    public static final int adsnac_success_link_container = 0x7f0a0297;
    public static final int adsnac_tabs = 0x7f0a0298;
    public static final int adsnac_tiled_securehome_available_rewards_message = 0x7f0a0299;
    public static final int adsnac_tiled_securehome_bt_signout = 0x7f0a029a;
    public static final int adsnac_tiled_securehome_credit_listbutton_arrow_iv_icon = 0x7f0a029b;
    public static final int adsnac_tiled_securehome_credit_listbutton_iv_icon = 0x7f0a029c;
    public static final int adsnac_tiled_securehome_footer = 0x7f0a029d;
    public static final int adsnac_tiled_securehome_payments_overview_listbutton_iv_icon = 0x7f0a029e;
    public static final int adsnac_tiled_securehome_rewards_listbutton_iv_icon = 0x7f0a029f;
    public static final int adsnac_tiled_securehome_rewards_listbutton_rl_container = 0x7f0a02a0;
    public static final int adsnac_tiled_securehome_rewards_listbutton_tv_label = 0x7f0a02a1;
    public static final int adsnac_tiled_securehome_rewards_points = 0x7f0a02a2;
    /**
     * The adsnac_tranaction_ names (0x02a3 to 0x02ae) sort before the adsnac_transaction_ names
     * starting at 0x02af because the spellings part at the fifth letter of that word, where 'a'
     * (0x61) is below 's' (0x73). The names are ordered as spelled.
     */
    public static final int adsnac_tranaction_tv_amount = 0x7f0a02a3;
    public static final int adsnac_tranaction_tv_amount_label = 0x7f0a02a4;
    public static final int adsnac_tranaction_tv_instructions = 0x7f0a02a5;
    public static final int adsnac_tranaction_tv_location = 0x7f0a02a6;
    public static final int adsnac_tranaction_tv_location_label = 0x7f0a02a7;
    public static final int adsnac_tranaction_tv_purchaser = 0x7f0a02a8;
    /**
     * adsnac_tranaction_tv_purchaser_Cell (0x02a9) precedes adsnac_tranaction_tv_purchaser_label
     * (0x02aa) because the uppercase 'C' (0x43) is below the lowercase 'l' (0x6c). Both follow the
     * bare purchaser name at 0x02a8 under the prefix-first rule.
     */
    public static final int adsnac_tranaction_tv_purchaser_Cell = 0x7f0a02a9;
    public static final int adsnac_tranaction_tv_purchaser_label = 0x7f0a02aa;
    public static final int adsnac_tranaction_tv_tranactiondesc = 0x7f0a02ab;
    public static final int adsnac_tranaction_tv_transactiondate = 0x7f0a02ac;
    public static final int adsnac_tranaction_tv_transactiondate_label = 0x7f0a02ad;
    public static final int adsnac_tranaction_tv_transactiondesc_label = 0x7f0a02ae;
    public static final int adsnac_transaction_bar_ln_available_credit = 0x7f0a02af;
    public static final int adsnac_transaction_bar_ln_current_balance = 0x7f0a02b0;
    public static final int adsnac_transaction_bar_ln_pending = 0x7f0a02b1;
    public static final int adsnac_transaction_bar_tv_available_credit = 0x7f0a02b2;
    public static final int adsnac_transaction_bar_tv_available_credit_label = 0x7f0a02b3;
    public static final int adsnac_transaction_bar_tv_current_balance = 0x7f0a02b4;
    public static final int adsnac_transaction_bar_tv_current_balance_label = 0x7f0a02b5;
    public static final int adsnac_transaction_bar_tv_declaimer_date = 0x7f0a02b6;
    public static final int adsnac_transaction_bar_tv_pending = 0x7f0a02b7;
    public static final int adsnac_transaction_bar_tv_pending_label = 0x7f0a02b8;
    public static final int adsnac_transaction_filter_from = 0x7f0a02b9;
    public static final int adsnac_transaction_filter_to = 0x7f0a02ba;
    public static final int adsnac_transaction_history_error = 0x7f0a02bb;
    public static final int adsnac_transaction_try_again = 0x7f0a02bc;
    public static final int adsnac_transactiondetail_list_container = 0x7f0a02bd;
    public static final int adsnac_transactiondetail_rl_container = 0x7f0a02be;
    public static final int adsnac_transactionhistory_recentactivity_lv_transactions = 0x7f0a02bf;
    public static final int adsnac_transactions_footer = 0x7f0a02c0;
    public static final int adsnac_transactionsummary_scrollview = 0x7f0a02c1;
    /**
     * adsnac_tv_error (0x02c2) precedes adsnac_tv_error_pin (0x02c3) as its prefix, and
     * adsnac_tv_loading (0x02c4) follows both because 'e' is below 'l'.
     */
    public static final int adsnac_tv_error = 0x7f0a02c2;
    public static final int adsnac_tv_error_pin = 0x7f0a02c3;
    public static final int adsnac_tv_loading = 0x7f0a02c4;
    public static final int adsnac_tv_pin_create_content = 0x7f0a02c5;
    public static final int adsnac_tv_pin_create_success = 0x7f0a02c6;
    public static final int adsnac_tv_sign_in_with_password = 0x7f0a02c7;
    public static final int adsnac_unlink_body_content = 0x7f0a02c8;
    public static final int adsnac_unlink_button = 0x7f0a02c9;
    public static final int adsnac_unlink_footer = 0x7f0a02ca;
    public static final int adsnac_username_layout = 0x7f0a02cb;
    public static final int adsnac_username_password = 0x7f0a02cc;
    public static final int adsnac_username_password_container = 0x7f0a02cd;
    public static final int adsnac_validation_ib = 0x7f0a02ce;
    public static final int adsnac_verifyoob_bt_continue = 0x7f0a02cf;
    public static final int adsnac_verifyoob_bt_request = 0x7f0a02d0;
    public static final int adsnac_verifyoob_et_idcode = 0x7f0a02d1;
    public static final int adsnac_verifyoob_footer = 0x7f0a02d2;
    public static final int adsnac_verifyoob_tv_description = 0x7f0a02d3;
    public static final int adsnac_verifyoob_tv_helpfultips = 0x7f0a02d4;
    public static final int adsnac_verifyoob_tv_title = 0x7f0a02d5;
    public static final int adsnac_verifyusername_bt_continue = 0x7f0a02d6;
    public static final int adsnac_verifyusername_lrv_username = 0x7f0a02d7;
    public static final int adsnac_verifyusername_rl_parentcontainer = 0x7f0a02d8;
    public static final int adsnac_verifyusername_tv_headline = 0x7f0a02d9;
    public static final int adsnac_verifyusername_tv_subheadline = 0x7f0a02da;
    public static final int adsnac_verifyusername_tvl_resetpassword = 0x7f0a02db;
    public static final int adsnac_view_button_layout = 0x7f0a02dc;
    public static final int adsnac_view_header_text = 0x7f0a02dd;
    public static final int adsnac_view_listbuttonvalue_container = 0x7f0a02de;
    public static final int adsnac_view_listrow_container = 0x7f0a02df;
    public static final int adsnac_view_listrow_left = 0x7f0a02e0;
    public static final int adsnac_view_listrow_right = 0x7f0a02e1;
    public static final int adsnac_view_listrow_selectable_container = 0x7f0a02e2;
    public static final int adsnac_view_payment_overtview_warning_text = 0x7f0a02e3;
    public static final int adsnac_view_settings_listrow_container = 0x7f0a02e4;
    public static final int adsnac_view_validation_icon = 0x7f0a02e5;
    public static final int adsnac_view_validation_text = 0x7f0a02e6;
    /**
     * The four adsnac_webview_nav_ names (back at 0x02e7, forward at 0x02e8, refresh at 0x02e9,
     * rl_container at 0x02ea) end the adsnac_ run. agreement_accept_button follows at 0x02eb
     * because "ad" sorts below "ag".
     */
    public static final int adsnac_webview_nav_iv_back_button = 0x7f0a02e7;
    public static final int adsnac_webview_nav_iv_forward_button = 0x7f0a02e8;
    public static final int adsnac_webview_nav_iv_refresh_button = 0x7f0a02e9;
    public static final int adsnac_webview_nav_rl_container = 0x7f0a02ea;
    public static final int agreement_accept_button = 0x7f0a02eb;
    public static final int agreement_do_not_accept_button = 0x7f0a02ec;
    public static final int alert = 0x7f0a02ed;
    public static final int alertTitle = 0x7f0a02ee;
    /**
     * aligned (0x02ef) precedes all (0x02f0) because "ali" sorts below "all". all, as a prefix,
     * precedes allowNotifications (0x02f1), and alpha (0x02f2) precedes alphaNumeric (0x02f3) for
     * the same reason.
     */
    public static final int aligned = 0x7f0a02ef;
    public static final int all = 0x7f0a02f0;
    public static final int allowNotifications = 0x7f0a02f1;
    public static final int alpha = 0x7f0a02f2;
    public static final int alphaNumeric = 0x7f0a02f3;
    public static final int alt_payments_button_container = 0x7f0a02f4;
    public static final int always = 0x7f0a02f5;
    /**
     * anchor (0x02f6) is followed by anchor1, anchor2 and anchor3. Here the single-digit suffixes
     * do let anchor + n reach anchorN: anchor + 3 = 0x02f9, which is anchor3.
     */
    public static final int anchor = 0x7f0a02f6;
    public static final int anchor1 = 0x7f0a02f7;
    public static final int anchor2 = 0x7f0a02f8;
    public static final int anchor3 = 0x7f0a02f9;
    public static final int angel_card = 0x7f0a02fa;
    public static final int angel_card_icon = 0x7f0a02fb;
    public static final int animateToEnd = 0x7f0a02fc;
    public static final int animateToStart = 0x7f0a02fd;
    /**
     * A blank final: it has no initializer here and gets 0x7f0a02fe in the static block. Because
     * of that it is not a constant expression, so it cannot be a switch case label or an
     * annotation element value, and javac will not inline it. Adding an initializer here while the
     * static block still assigns it fails to compile, because a final field may be assigned only
     * once.
     */
    public static final int appBarLayout;
    /**
     * appCookieBtn holds 0x7f0a02ff, the last value before the low half reaches 0x0300. The value
     * 0x02fe just before it belongs to appBarLayout, which is assigned in the static block rather
     * than here, so the run of numbers stays unbroken even though the declarations alternate
     * between the two styles.
     */
    public static final int appCookieBtn = 0x7f0a02ff;
    /**
     * appId, at 0x7f0a0300, carries into the next hex digit: 0x300 = 768, so its decimal value is
     * 2131361792 + 768 = 2131362560. appVersion (0x0301) precedes applied_credit_card (0x0302)
     * because the uppercase 'V' (0x56) is below the lowercase 'l' (0x6c).
     */
    public static final int appId = 0x7f0a0300;
    public static final int appVersion = 0x7f0a0301;
    public static final int applied_credit_card = 0x7f0a0302;
    public static final int applied_gift_card = 0x7f0a0303;
    /**
     * applied_gift_card_list (0x0304) precedes applied_gift_cards_list (0x0305) because '_' (0x5f)
     * is below 's' (0x73) after "card". The two names differ by one character and their values
     * differ by one.
     */
    public static final int applied_gift_card_list = 0x7f0a0304;
    public static final int applied_gift_cards_list = 0x7f0a0305;
    public static final int applied_offer = 0x7f0a0306;
    public static final int applied_offers_add_cta = 0x7f0a0307;
    public static final int applied_offers_header = 0x7f0a0308;
    public static final int applied_offers_list = 0x7f0a0309;
    public static final int applied_offers_panel_container = 0x7f0a030a;
    public static final int apply_offers_button = 0x7f0a030b;
    /**
     * asConfigured (0x030c) precedes async (0x030d) because after "as" the uppercase 'C' (0x43)
     * sorts below the lowercase 'y' (0x79).
     */
    public static final int asConfigured = 0x7f0a030c;
    public static final int async = 0x7f0a030d;
    public static final int attributeSelectContainer = 0x7f0a030e;
    public static final int attribute_label_text = 0x7f0a030f;
    public static final int attribute_value_container = 0x7f0a0310;
    /**
     * Blank final assigned 0x7f0a0311 in the static block. It fills the hole between
     * attribute_value_container at 0x0310 and auto at 0x0314, together with the next two
     * declarations at 0x0312 and 0x0313.
     */
    public static final int authentication_body_text;
    /**
     * Blank final assigned 0x7f0a0312 in the static block. That is the middle of the three values
     * 0x0311 to 0x0313 left between attribute_value_container and auto.
     */
    public static final int authentication_header_text_view;
    /**
     * Blank final assigned 0x7f0a0313 in the static block. It closes the three-value hole, so auto
     * at 0x0314 follows directly.
     */
    public static final int authentication_screen_background;
    /**
     * auto (0x0314) leads autoComplete (0x0315), autoCompleteToEnd (0x0316) and
     * autoCompleteToStart (0x0317). automatic (0x0318) comes after them because the uppercase 'C'
     * is below the lowercase 'm' after "auto". automation_cookie_button (0x0319) follows automatic
     * because 'c' is below 'i'.
     */
    public static final int auto = 0x7f0a0314;
    public static final int autoComplete = 0x7f0a0315;
    public static final int autoCompleteToEnd = 0x7f0a0316;
    public static final int autoCompleteToStart = 0x7f0a0317;
    public static final int automatic = 0x7f0a0318;
    public static final int automation_cookie_button = 0x7f0a0319;
    /**
     * backButton (0x031a) precedes backgroundImage (0x031b) because 'B' (0x42) is below 'g'
     * (0x67). backgroundImage precedes background_view_pager (0x031c) because 'I' (0x49) is below
     * '_' (0x5f).
     */
    public static final int backButton = 0x7f0a031a;
    public static final int backgroundImage = 0x7f0a031b;
    /**
     * Blank final assigned 0x7f0a031c in the static block, the single value between
     * backgroundImage (0x031b) and bagMergeItemsRemovedContainer (0x031d). Any class that reads it
     * resolves the field at run time instead of carrying a copied number.
     */
    public static final int background_view_pager;
    /**
     * bagMergeItemsRemovedContainer (0x031d) precedes every bag_ name, starting with
     * bag_empty_message at 0x031e, because 'M' (0x4d) is below '_' (0x5f).
     * bag_summaryItemsRemovedContainer, by contrast, lands later at 0x0329, after
     * bag_non_empty_container.
     */
    public static final int bagMergeItemsRemovedContainer = 0x7f0a031d;
    public static final int bag_empty_message = 0x7f0a031e;
    public static final int bag_item = 0x7f0a031f;
    public static final int bag_items_list = 0x7f0a0320;
    public static final int bag_items_spacer = 0x7f0a0321;
    public static final int bag_merge_header_container = 0x7f0a0322;
    public static final int bag_merge_items_added_text = 0x7f0a0323;
    public static final int bag_merge_items_removed_text = 0x7f0a0324;
    public static final int bag_merge_messaging = 0x7f0a0325;
    public static final int bag_merge_messaging_welcome_header = 0x7f0a0326;
    public static final int bag_merge_messaging_what_changed_text = 0x7f0a0327;
    public static final int bag_non_empty_container = 0x7f0a0328;
    public static final int bag_summaryItemsRemovedContainer = 0x7f0a0329;
    /**
     * bar1 to bar4 run from 0x032a to 0x032d, so barN = bar1 + (N − 1); for example bar1 + 3 =
     * 0x032d is bar4. barcodeView follows at 0x032e because the digit '4' (0x34) is below 'c'
     * (0x63).
     */
    public static final int bar1 = 0x7f0a032a;
    public static final int bar2 = 0x7f0a032b;
    public static final int bar3 = 0x7f0a032c;
    public static final int bar4 = 0x7f0a032d;
    public static final int barcodeView = 0x7f0a032e;
    public static final int barcode_loyalty_id = 0x7f0a032f;
    /**
     * barrier (0x0330) precedes baseline (0x0331) because "bar" sorts below "bas". Both follow
     * barcode_loyalty_id at 0x032f because 'c' is below 'r'.
     */
    public static final int barrier = 0x7f0a0330;
    public static final int baseline = 0x7f0a0331;
    public static final int beginOnFirstDraw = 0x7f0a0332;
    public static final int beginning = 0x7f0a0333;
    public static final int billing_address = 0x7f0a0334;
    public static final int billing_address_container = 0x7f0a0335;
    public static final int billing_address_header = 0x7f0a0336;
    public static final int billing_unit_designator_add_cta = 0x7f0a0337;
    public static final int bites = 0x7f0a0338;
    public static final int blackContainer = 0x7f0a0339;
    public static final int blockExoplayerView = 0x7f0a033a;
    public static final int blocking = 0x7f0a033b;
    public static final int body = 0x7f0a033c;
    public static final int bodyCopy = 0x7f0a033d;
    public static final int bodyHolder = 0x7f0a033e;
    public static final int bodyText = 0x7f0a033f;
    public static final int bottom = 0x7f0a0340;
    public static final int bottomNavigationView = 0x7f0a0341;
    public static final int bounce = 0x7f0a0342;
    public static final int bra_guide = 0x7f0a0343;
    public static final int bra_guide_icon = 0x7f0a0344;
    public static final int browser_actions_header_text = 0x7f0a0345;
    public static final int browser_actions_menu_item_icon = 0x7f0a0346;
    public static final int browser_actions_menu_item_text = 0x7f0a0347;
    public static final int browser_actions_menu_items = 0x7f0a0348;
    public static final int browser_actions_menu_view = 0x7f0a0349;
    /**
     * btn0 to btn9 run from 0x034a to 0x0353 with single-digit suffixes, so btnN = btn0 + N; for
     * example btn0 + 5 = 0x034f is btn5. btnClear (0x0354) and btnEnter (0x0355) come after all
     * ten because digits (0x30 to 0x39) sort below uppercase letters.
     */
    public static final int btn0 = 0x7f0a034a;
    public static final int btn1 = 0x7f0a034b;
    public static final int btn2 = 0x7f0a034c;
    public static final int btn3 = 0x7f0a034d;
    public static final int btn4 = 0x7f0a034e;
    public static final int btn5 = 0x7f0a034f;
    public static final int btn6 = 0x7f0a0350;
    public static final int btn7 = 0x7f0a0351;
    public static final int btn8 = 0x7f0a0352;
    public static final int btn9 = 0x7f0a0353;
    public static final int btnClear = 0x7f0a0354;
    public static final int btnEnter = 0x7f0a0355;
    public static final int buildName = 0x7f0a0356;
    public static final int bulletContainer = 0x7f0a0357;
    /**
     * Blank final assigned 0x7f0a0358 in the static block, between bulletContainer (0x0357) and
     * buttonPanel (0x0359). In decimal that is 2131361792 + 856 = 2131362648.
     */
    public static final int buttonContainer;
    public static final int buttonPanel = 0x7f0a0359;
    /**
     * The three button_component_ names (icon 0x035a, label 0x035b, layout 0x035c) precede
     * button_layout (0x035d) because 'c' sorts below 'l' after "button_".
     */
    public static final int button_component_icon = 0x7f0a035a;
    public static final int button_component_label = 0x7f0a035b;
    public static final int button_component_layout = 0x7f0a035c;
    public static final int button_layout = 0x7f0a035d;
    /**
     * caScrollView (0x035e) precedes the five caa_ names (0x035f to 0x0363) because the uppercase
     * 'S' (0x53) is below the lowercase 'a' (0x61) after "ca".
     */
    public static final int caScrollView = 0x7f0a035e;
    public static final int caa_confirm_email = 0x7f0a035f;
    public static final int caa_create_password = 0x7f0a0360;
    public static final int caa_email = 0x7f0a0361;
    public static final int caa_first_name = 0x7f0a0362;
    public static final int caa_submit = 0x7f0a0363;
    public static final int calendar_grid = 0x7f0a0364;
    public static final int cancelBtn = 0x7f0a0365;
    public static final int cancel_action = 0x7f0a0366;
    public static final int cancel_button = 0x7f0a0367;
    public static final int card_number_input = 0x7f0a0368;
    public static final int carousel_dots = 0x7f0a0369;
    public static final int ccButton = 0x7f0a036a;
    /**
     * center (0x036b) leads centerCrop, centerImage and centerInside (0x036c to 0x036e);
     * centerImage precedes centerInside because 'm' is below 'n'. center_horizontal (0x036f) and
     * center_vertical (0x0370) follow because uppercase letters sort below '_'.
     */
    public static final int center = 0x7f0a036b;
    public static final int centerCrop = 0x7f0a036c;
    public static final int centerImage = 0x7f0a036d;
    public static final int centerInside = 0x7f0a036e;
    public static final int center_horizontal = 0x7f0a036f;
    public static final int center_vertical = 0x7f0a0370;
    public static final int chain = 0x7f0a0371;
    public static final int chains = 0x7f0a0372;
    public static final int chat = 0x7f0a0373;
    public static final int chat_icon = 0x7f0a0374;
    public static final int checkbox = 0x7f0a0375;
    public static final int checked = 0x7f0a0376;
    public static final int checkout_bag_item = 0x7f0a0377;
    public static final int checkout_bag_item_list = 0x7f0a0378;
    public static final int checkout_bag_items_container = 0x7f0a0379;
    public static final int checkout_button = 0x7f0a037a;
    public static final int checkout_layout = 0x7f0a037b;
    public static final int checkout_main_address_input = 0x7f0a037c;
    public static final int checkout_main_address_search_input = 0x7f0a037d;
    public static final int checkout_main_email_address_input = 0x7f0a037e;
    public static final int checkout_main_first_name_input = 0x7f0a037f;
    public static final int checkout_main_last_name_input = 0x7f0a0380;
    public static final int checkout_main_phone_input = 0x7f0a0381;
    public static final int checkout_my_bag_header = 0x7f0a0382;
    public static final int checkout_screen_background = 0x7f0a0383;
    public static final int chip = 0x7f0a0384;
    /**
     * chip (0x0384) precedes chip1, chip2 and chip3 (0x0385 to 0x0387), so chipN = chip + N for N
     * from 1 to 3. chip_group (0x0388) comes last because digits sort below '_'.
     */
    public static final int chip1 = 0x7f0a0385;
    public static final int chip2 = 0x7f0a0386;
    public static final int chip3 = 0x7f0a0387;
    public static final int chip_group = 0x7f0a0388;
    public static final int chronometer = 0x7f0a0389;
    public static final int clearBtn = 0x7f0a038a;
    public static final int clearPreferences = 0x7f0a038b;
    public static final int clear_input_button = 0x7f0a038c;
    public static final int clear_text = 0x7f0a038d;
    public static final int click_region = 0x7f0a038e;
    public static final int clip_horizontal = 0x7f0a038f;
    public static final int clip_vertical = 0x7f0a0390;
    public static final int close = 0x7f0a0391;
    public static final int close_icon = 0x7f0a0392;
    public static final int close_icon_paypal = 0x7f0a0393;
    public static final int collapseActionView = 0x7f0a0394;
    public static final int collapsingHeader = 0x7f0a0395;
    public static final int collection_name_text = 0x7f0a0396;
    public static final int column = 0x7f0a0397;
    public static final int column_reverse = 0x7f0a0398;
    /**
     * com_adnac_forgotusername_scrollview (0x0399) precedes the com_adsnac_ names from 0x039a
     * because "adn" sorts below "ads" ('n' 0x6e < 's' 0x73). The names are ordered exactly as
     * spelled.
     */
    public static final int com_adnac_forgotusername_scrollview = 0x7f0a0399;
    public static final int com_adsnac_forgotusername_rl_container = 0x7f0a039a;
    public static final int com_adsnac_registration_account_create_rl_container = 0x7f0a039b;
    public static final int com_adsnac_registration_account_create_rl_innercontainer = 0x7f0a039c;
    public static final int com_adsnac_registration_account_details_rl_container = 0x7f0a039d;
    public static final int com_adsnac_resetpassword_rl_container = 0x7f0a039e;
    public static final int com_adsnac_verifyusername_rl_container = 0x7f0a039f;
    /**
     * The eleven component_header_ names run from 0x03a0 to 0x03aa. Inside them, left_icon_1
     * (0x03a2) and left_icon_2 (0x03a3) are one apart, and right_icon_1 (0x03a6) and right_icon_2
     * (0x03a7) are one apart, because "_1" sorts directly before "_2".
     */
    public static final int component_header_bottom_divider = 0x7f0a03a0;
    public static final int component_header_layout_container = 0x7f0a03a1;
    public static final int component_header_left_icon_1 = 0x7f0a03a2;
    public static final int component_header_left_icon_2 = 0x7f0a03a3;
    public static final int component_header_left_options_menu = 0x7f0a03a4;
    public static final int component_header_left_text_cta = 0x7f0a03a5;
    public static final int component_header_right_icon_1 = 0x7f0a03a6;
    public static final int component_header_right_icon_2 = 0x7f0a03a7;
    public static final int component_header_right_options_menu = 0x7f0a03a8;
    public static final int component_header_right_text_cta = 0x7f0a03a9;
    public static final int component_header_title_text = 0x7f0a03aa;
    public static final int component_icon_image_view = 0x7f0a03ab;
    public static final int component_list_item_container = 0x7f0a03ac;
    public static final int component_list_item_divider_container = 0x7f0a03ad;
    public static final int component_list_item_left_icon = 0x7f0a03ae;
    public static final int component_list_item_meta_text = 0x7f0a03af;
    public static final int component_list_item_multi_text_divider = 0x7f0a03b0;
    public static final int component_list_item_primary_text = 0x7f0a03b1;
    public static final int component_list_item_right_icon = 0x7f0a03b2;
    public static final int component_list_item_secondary_text = 0x7f0a03b3;
    public static final int component_list_item_thumbnail = 0x7f0a03b4;
    public static final int component_list_text_container = 0x7f0a03b5;
    public static final int component_product_attribute_bottom_divider = 0x7f0a03b6;
    public static final int confirm_button = 0x7f0a03b7;
    public static final int contact = 0x7f0a03b8;
    public static final int container = 0x7f0a03b9;
    public static final int content = 0x7f0a03ba;
    public static final int contentPanel = 0x7f0a03bb;
    public static final int content_view = 0x7f0a03bc;
    public static final int continue_as_guest = 0x7f0a03bd;
    public static final int coordinator = 0x7f0a03be;
    public static final int coordinatorLayout = 0x7f0a03bf;
    public static final int core_loading_view = 0x7f0a03c0;
    public static final int cos = 0x7f0a03c1;
    public static final int create_a_new_account = 0x7f0a03c2;
    /**
     * The create_account_ names are five edit/error/hint triples with one extra name. container
     * (0x03c6) sits between the confirm_password triple (0x03c3 to 0x03c5) and the email_id triple
     * (0x03c7 to 0x03c9) because "conf" < "cont" < "email". The mobile, password and username
     * triples then fill 0x03ca to 0x03d2.
     */
    public static final int create_account_confirm_password_edit_text = 0x7f0a03c3;
    public static final int create_account_confirm_password_error_tv = 0x7f0a03c4;
    public static final int create_account_confirm_password_hint_tv = 0x7f0a03c5;
    public static final int create_account_container = 0x7f0a03c6;
    public static final int create_account_email_id_edit_text = 0x7f0a03c7;
    public static final int create_account_email_id_error_tv = 0x7f0a03c8;
    public static final int create_account_email_id_hint_tv = 0x7f0a03c9;
    public static final int create_account_mobile_edit_text = 0x7f0a03ca;
    public static final int create_account_mobile_error_tv = 0x7f0a03cb;
    public static final int create_account_mobile_hint_tv = 0x7f0a03cc;
    public static final int create_account_password_edit_text = 0x7f0a03cd;
    public static final int create_account_password_error_tv = 0x7f0a03ce;
    public static final int create_account_password_hint_tv = 0x7f0a03cf;
    public static final int create_account_username_edit_text = 0x7f0a03d0;
    public static final int create_account_username_error_tv = 0x7f0a03d1;
    public static final int create_account_username_hint_tv = 0x7f0a03d2;
    /**
     * creditCard (0x03d3) precedes all credit_card_ names from 0x03d4 because the uppercase 'C'
     * (0x43) is below '_' (0x5f) after "credit".
     */
    public static final int creditCard = 0x7f0a03d3;
    public static final int credit_card_expiration_input = 0x7f0a03d4;
    public static final int credit_card_input_bg = 0x7f0a03d5;
    public static final int credit_card_input_card_number = 0x7f0a03d6;
    public static final int credit_card_input_committed_layout = 0x7f0a03d7;
    public static final int credit_card_input_image = 0x7f0a03d8;
    public static final int credit_card_input_number_text = 0x7f0a03d9;
    public static final int credit_card_number_input = 0x7f0a03da;
    public static final int credit_summary_sign_out_button = 0x7f0a03db;
    /**
     * cta (0x03dc) comes first as the shortest name, then ctaDetails (0x03dd) because 'D' (0x44)
     * is below '_' (0x5f), then cta_1 to cta_3 (0x03de to 0x03e0). This gives cta_N = cta_1 + (N −
     * 1).
     */
    public static final int cta = 0x7f0a03dc;
    public static final int ctaDetails = 0x7f0a03dd;
    public static final int cta_1 = 0x7f0a03de;
    public static final int cta_2 = 0x7f0a03df;
    public static final int cta_3 = 0x7f0a03e0;
    public static final int custom = 0x7f0a03e1;
    public static final int customPanel = 0x7f0a03e2;
    public static final int customer_service = 0x7f0a03e3;
    public static final int customer_service_icon = 0x7f0a03e4;
    public static final int cut = 0x7f0a03e5;
    public static final int dark = 0x7f0a03e6;
    public static final int dataBinding = 0x7f0a03e7;
    /**
     * The seven data_component_ names run from 0x03e8 to 0x03ee. dataBinding (0x03e7) precedes
     * them because the uppercase 'B' is below '_' after "data".
     */
    public static final int data_component_header = 0x7f0a03e8;
    public static final int data_component_icon = 0x7f0a03e9;
    public static final int data_component_left_cta = 0x7f0a03ea;
    public static final int data_component_left_meta_data = 0x7f0a03eb;
    public static final int data_component_line_one = 0x7f0a03ec;
    public static final int data_component_right_meta_data = 0x7f0a03ed;
    public static final int data_component_rule = 0x7f0a03ee;
    public static final int date = 0x7f0a03ef;
    public static final int date_picker_actions = 0x7f0a03f0;
    public static final int day_view_adapter_class = 0x7f0a03f1;
    public static final int deal_msg_text = 0x7f0a03f2;
    public static final int decelerate = 0x7f0a03f3;
    public static final int decelerateAndComplete = 0x7f0a03f4;
    public static final int decor_content_parent = 0x7f0a03f5;
    public static final int default_activity_button = 0x7f0a03f6;
    public static final int deleteButton = 0x7f0a03f7;
    public static final int delivery_method_container = 0x7f0a03f8;
    public static final int delivery_method_header = 0x7f0a03f9;
    public static final int delivery_method_item = 0x7f0a03fa;
    public static final int delivery_method_items_list = 0x7f0a03fb;
    public static final int delivery_method_select_high_level_alert_list = 0x7f0a03fc;
    public static final int delivery_method_select_layout = 0x7f0a03fd;
    public static final int delivery_select_page_header = 0x7f0a03fe;
    /**
     * deltaRelative holds 0x7f0a03ff. The next field, demote_common_words, carries over to
     * 0x7f0a0400, which is 2131361792 + 1024 = 2131362816.
     */
    public static final int deltaRelative = 0x7f0a03ff;
    public static final int demote_common_words = 0x7f0a0400;
    public static final int demote_rfc822_hostnames = 0x7f0a0401;
    public static final int descContainer = 0x7f0a0402;
    public static final int descContainerMaxInvisible = 0x7f0a0403;
    public static final int descContainerShortInvisible = 0x7f0a0404;
    public static final int design_bottom_sheet = 0x7f0a0405;
    public static final int design_menu_item_action_area = 0x7f0a0406;
    public static final int design_menu_item_action_area_stub = 0x7f0a0407;
    public static final int design_menu_item_text = 0x7f0a0408;
    public static final int design_navigation_view = 0x7f0a0409;
    public static final int detailCount = 0x7f0a040a;
    public static final int detailsHolder = 0x7f0a040b;
    public static final int detailsImage = 0x7f0a040c;
    /**
     * deviceID (0x040d), deviceManufacturer (0x040e) and deviceModel (0x040f) are ordered by 'I' <
     * 'M', then "Ma" < "Mo".
     */
    public static final int deviceID = 0x7f0a040d;
    public static final int deviceManufacturer = 0x7f0a040e;
    public static final int deviceModel = 0x7f0a040f;
    public static final int dialog_button = 0x7f0a0410;
    public static final int dimensions = 0x7f0a0411;
    public static final int direct = 0x7f0a0412;
    public static final int disableHome = 0x7f0a0413;
    public static final int disablePostScroll = 0x7f0a0414;
    public static final int disableScroll = 0x7f0a0415;
    public static final int divider = 0x7f0a0416;
    public static final int dividerView = 0x7f0a0417;
    public static final int divider_component_view = 0x7f0a0418;
    public static final int domainName = 0x7f0a0419;
    /**
     * done_button (0x041a), done_button_container (0x041b) and done_button_container_divider
     * (0x041c) form a prefix chain: each name adds one segment to the one before it and one to the
     * value.
     */
    public static final int done_button = 0x7f0a041a;
    public static final int done_button_container = 0x7f0a041b;
    public static final int done_button_container_divider = 0x7f0a041c;
    public static final int dpUrl = 0x7f0a041d;
    /**
     * The six drag names sort by their uppercase direction word: Down, End, Left, Right, Start, Up
     * take 0x041e to 0x0423. Left is therefore drag + 2 from Down, not next to Right by meaning.
     */
    public static final int dragDown = 0x7f0a041e;
    public static final int dragEnd = 0x7f0a041f;
    public static final int dragLeft = 0x7f0a0420;
    public static final int dragRight = 0x7f0a0421;
    public static final int dragStart = 0x7f0a0422;
    public static final int dragUp = 0x7f0a0423;
    public static final int dropdown_menu = 0x7f0a0424;
    /**
     * easeIn (0x0425) is a prefix of easeInOut (0x0426), so it comes first. easeOut (0x0427)
     * follows because 'I' (0x49) is below 'O' (0x4f).
     */
    public static final int easeIn = 0x7f0a0425;
    public static final int easeInOut = 0x7f0a0426;
    public static final int easeOut = 0x7f0a0427;
    public static final int editContainer = 0x7f0a0428;
    public static final int editTextView = 0x7f0a0429;
    public static final int edit_query = 0x7f0a042a;
    public static final int email = 0x7f0a042b;
    public static final int emptyBodyText = 0x7f0a042c;
    public static final int emptyCTA = 0x7f0a042d;
    public static final int emptyHeader = 0x7f0a042e;
    public static final int emptyView = 0x7f0a042f;
    public static final int empty_view = 0x7f0a0430;
    public static final int end = 0x7f0a0431;
    public static final int end_padder = 0x7f0a0432;
    public static final int enterAlways = 0x7f0a0433;
    public static final int enterAlwaysCollapsed = 0x7f0a0434;
    /**
     * errorView (0x0435) precedes error_container (0x0436) and the rest of the error_ names
     * because 'V' (0x56) is below '_' (0x5f).
     */
    public static final int errorView = 0x7f0a0435;
    public static final int error_container = 0x7f0a0436;
    public static final int error_icon_container = 0x7f0a0437;
    public static final int error_message = 0x7f0a0438;
    public static final int error_msg_text = 0x7f0a0439;
    public static final int error_parent = 0x7f0a043a;
    public static final int estimated_delivery = 0x7f0a043b;
    public static final int estimated_delivery_info = 0x7f0a043c;
    public static final int exclusionsLink = 0x7f0a043d;
    public static final int exitUntilCollapsed = 0x7f0a043e;
    public static final int exo_ad_overlay = 0x7f0a043f;
    public static final int exo_artwork = 0x7f0a0440;
    public static final int exo_buffering = 0x7f0a0441;
    public static final int exo_content_frame = 0x7f0a0442;
    public static final int exo_controller = 0x7f0a0443;
    public static final int exo_controller_placeholder = 0x7f0a0444;
    public static final int exo_duration = 0x7f0a0445;
    public static final int exo_error_message = 0x7f0a0446;
    public static final int exo_ffwd = 0x7f0a0447;
    public static final int exo_next = 0x7f0a0448;
    public static final int exo_overlay = 0x7f0a0449;
    public static final int exo_pause = 0x7f0a044a;
    public static final int exo_play = 0x7f0a044b;
    public static final int exo_position = 0x7f0a044c;
    public static final int exo_prev = 0x7f0a044d;
    public static final int exo_progress = 0x7f0a044e;
    public static final int exo_progress_placeholder = 0x7f0a044f;
    public static final int exo_repeat_toggle = 0x7f0a0450;
    public static final int exo_rew = 0x7f0a0451;
    public static final int exo_shuffle = 0x7f0a0452;
    public static final int exo_shutter = 0x7f0a0453;
    public static final int exo_subtitles = 0x7f0a0454;
    public static final int exo_track_selection_view = 0x7f0a0455;
    public static final int exo_vr = 0x7f0a0456;
    public static final int expand_activities_button = 0x7f0a0457;
    public static final int expanded_menu = 0x7f0a0458;
    public static final int explosion = 0x7f0a0459;
    public static final int fade = 0x7f0a045a;
    /**
     * fill (0x045b) comes first, then fillRipple (0x045c), fill_horizontal (0x045d), fill_vertical
     * (0x045e) and filled (0x045f). The order follows 'R' (0x52) < '_' (0x5f) < 'e' (0x65) at the
     * fifth character.
     */
    public static final int fill = 0x7f0a045b;
    public static final int fillRipple = 0x7f0a045c;
    public static final int fill_horizontal = 0x7f0a045d;
    public static final int fill_vertical = 0x7f0a045e;
    public static final int filled = 0x7f0a045f;
    public static final int filterBar = 0x7f0a0460;
    /**
     * Each filterPos word has three names (base, Icon, Text) at offsets 0, 1 and 2. The words sort
     * One, Three, Two, so One starts at 0x0461, Three at 0x0464 and Two at 0x0467. For example
     * filterPosTwoText is 0x0467 + 2 = 0x0469.
     */
    public static final int filterPosOne = 0x7f0a0461;
    public static final int filterPosOneIcon = 0x7f0a0462;
    public static final int filterPosOneText = 0x7f0a0463;
    public static final int filterPosThree = 0x7f0a0464;
    public static final int filterPosThreeIcon = 0x7f0a0465;
    public static final int filterPosThreeText = 0x7f0a0466;
    public static final int filterPosTwo = 0x7f0a0467;
    public static final int filterPosTwoIcon = 0x7f0a0468;
    public static final int filterPosTwoText = 0x7f0a0469;
    /**
     * finger_print_view (0x046a) precedes the fingerprint names from 0x046b because '_' (0x5f) is
     * below 'p' (0x70) after "finger".
     */
    public static final int finger_print_view = 0x7f0a046a;
    public static final int fingerprintContainer = 0x7f0a046b;
    public static final int fingerprintDialog = 0x7f0a046c;
    public static final int fingerprintToggle = 0x7f0a046d;
    public static final int fingerprintView = 0x7f0a046e;
    /**
     * fit (0x046f) heads seven names ordered by the uppercase letter that follows: BottomStart,
     * Center, End, Start, ToContents, XY take 0x0470 to 0x0475. fitXY is fit + 6.
     */
    public static final int fit = 0x7f0a046f;
    public static final int fitBottomStart = 0x7f0a0470;
    public static final int fitCenter = 0x7f0a0471;
    public static final int fitEnd = 0x7f0a0472;
    public static final int fitStart = 0x7f0a0473;
    public static final int fitToContents = 0x7f0a0474;
    public static final int fitXY = 0x7f0a0475;
    public static final int fixed = 0x7f0a0476;
    public static final int fixed_height = 0x7f0a0477;
    public static final int fixed_width = 0x7f0a0478;
    public static final int flex_end = 0x7f0a0479;
    public static final int flex_start = 0x7f0a047a;
    public static final int flip = 0x7f0a047b;
    public static final int float_label_edittext = 0x7f0a047c;
    public static final int floating = 0x7f0a047d;
    public static final int focusCrop = 0x7f0a047e;
    public static final int focus_view = 0x7f0a047f;
    public static final int footerView = 0x7f0a0480;
    public static final int footer_recaptcha_disclaimer = 0x7f0a0481;
    public static final int forever = 0x7f0a0482;
    /**
     * The three forgotTip names (Body 0x0483, GotIt 0x0484, Heading 0x0485) precede
     * forgot_password (0x0486) because 'T' (0x54) is below '_' (0x5f).
     */
    public static final int forgotTipBody = 0x7f0a0483;
    public static final int forgotTipGotIt = 0x7f0a0484;
    public static final int forgotTipHeading = 0x7f0a0485;
    public static final int forgot_password = 0x7f0a0486;
    /**
     * forgot_username_continue_button (0x0487) is followed by four edittext/error_tv/hint_tv
     * triples: accountno_username (0x0488 to 0x048a), nin (0x048b to 0x048d), ssn_sin_alt (0x048e
     * to 0x0490) and zip (0x0491 to 0x0493). Within each triple, edittext precedes error_tv
     * because 'd' is below 'r'.
     */
    public static final int forgot_username_continue_button = 0x7f0a0487;
    public static final int forgot_username_password_accountno_username_edittext = 0x7f0a0488;
    public static final int forgot_username_password_accountno_username_error_tv = 0x7f0a0489;
    public static final int forgot_username_password_accountno_username_hint_tv = 0x7f0a048a;
    public static final int forgot_username_password_nin_edittext = 0x7f0a048b;
    public static final int forgot_username_password_nin_error_tv = 0x7f0a048c;
    public static final int forgot_username_password_nin_hint_tv = 0x7f0a048d;
    public static final int forgot_username_password_ssn_sin_alt_edittext = 0x7f0a048e;
    public static final int forgot_username_password_ssn_sin_alt_error_tv = 0x7f0a048f;
    public static final int forgot_username_password_ssn_sin_alt_hint_tv = 0x7f0a0490;
    public static final int forgot_username_password_zip_edittext = 0x7f0a0491;
    public static final int forgot_username_password_zip_error_tv = 0x7f0a0492;
    public static final int forgot_username_password_zip_hint_tv = 0x7f0a0493;
    public static final int forwardButton = 0x7f0a0494;
    /**
     * fragmentContainer (0x0495) precedes fragment_container (0x0496) because 'C' (0x43) is below
     * '_' (0x5f). The two names differ in one character and their values differ by one.
     */
    public static final int fragmentContainer = 0x7f0a0495;
    public static final int fragment_container = 0x7f0a0496;
    public static final int fragment_container_view_tag = 0x7f0a0497;
    public static final int fragment_list_shipping_address = 0x7f0a0498;
    public static final int fragment_main = 0x7f0a0499;
    public static final int fragment_offers_background = 0x7f0a049a;
    public static final int fragment_rewards_text_points_view = 0x7f0a049b;
    public static final int fullContainer = 0x7f0a049c;
    public static final int fullScreenCarouselBackgroundImage = 0x7f0a049d;
    public static final int fullScreenCarouselViewPager = 0x7f0a049e;
    public static final int gcAsOf = 0x7f0a049f;
    public static final int gcBalanceAmount = 0x7f0a04a0;
    public static final int gcBalanceLabel = 0x7f0a04a1;
    public static final int gcCardNoLabel = 0x7f0a04a2;
    public static final int gcCardNoValue = 0x7f0a04a3;
    public static final int gcFilterIcon = 0x7f0a04a4;
    public static final int gcFilterText = 0x7f0a04a5;
    public static final int gcFilterView = 0x7f0a04a6;
    public static final int gcPinLabel = 0x7f0a04a7;
    public static final int gcPinValue = 0x7f0a04a8;
    public static final int ghost_view = 0x7f0a04a9;
    public static final int ghost_view_holder = 0x7f0a04aa;
    public static final int gift_card_add_cta = 0x7f0a04ab;
    public static final int gift_card_amount_applied = 0x7f0a04ac;
    public static final int gift_card_applied = 0x7f0a04ad;
    public static final int gift_card_applied_item = 0x7f0a04ae;
    public static final int gift_card_applied_list = 0x7f0a04af;
    public static final int gift_card_container_order_summary = 0x7f0a04b0;
    public static final int gift_card_details_page_header = 0x7f0a04b1;
    public static final int gift_card_details_view_pager = 0x7f0a04b2;
    public static final int gift_card_image = 0x7f0a04b3;
    public static final int gift_card_next = 0x7f0a04b4;
    public static final int gift_card_previous = 0x7f0a04b5;
    public static final int gift_card_remaining_balance = 0x7f0a04b6;
    public static final int gift_card_select_high_level_alert_list = 0x7f0a04b7;
    public static final int gift_card_select_page_header = 0x7f0a04b8;
    public static final int gift_cards_container = 0x7f0a04b9;
    public static final int gift_cards_header = 0x7f0a04ba;
    public static final int gone = 0x7f0a04bb;
    public static final int graph = 0x7f0a04bc;
    public static final int graph_wrap = 0x7f0a04bd;
    public static final int group_divider = 0x7f0a04be;
    public static final int groups = 0x7f0a04bf;
    public static final int guideline = 0x7f0a04c0;
    /**
     * guideline (0x04c0) precedes guideline2 (0x04c1), guidelineOne (0x04c2) and guidelineTwo
     * (0x04c3). The digit '2' (0x32) sorts below 'O' (0x4f), and 'O' is below 'T'.
     */
    public static final int guideline2 = 0x7f0a04c1;
    public static final int guidelineOne = 0x7f0a04c2;
    public static final int guidelineTwo = 0x7f0a04c3;
    /**
     * hLockedImage (0x04c4) and hLockedText (0x04c5) precede hardware (0x04c6) because the
     * uppercase 'L' (0x4c) is below the lowercase 'a' (0x61) after "h".
     */
    public static final int hLockedImage = 0x7f0a04c4;
    public static final int hLockedText = 0x7f0a04c5;
    public static final int hardware = 0x7f0a04c6;
    public static final int headAndBodyDivider = 0x7f0a04c7;
    public static final int headLineTextOne = 0x7f0a04c8;
    public static final int headLineTextTwo = 0x7f0a04c9;
    public static final int headerContainer = 0x7f0a04ca;
    /**
     * Blank final assigned 0x7f0a04cb in the static block. That is decimal 2131361792 + 1227 =
     * 2131363019, the single value between headerContainer (0x04ca) and
     * header_message_bar_container (0x04cc).
     */
    public static final int header_comp;
    public static final int header_message_bar_container = 0x7f0a04cc;
    public static final int header_message_bar_label = 0x7f0a04cd;
    public static final int headlineText = 0x7f0a04ce;
    /**
     * hide_password_button (0x04cf) precedes hideable (0x04d0) because '_' (0x5f) is below 'a'
     * (0x61) after "hide".
     */
    public static final int hide_password_button = 0x7f0a04cf;
    public static final int hideable = 0x7f0a04d0;
    public static final int highLevelError = 0x7f0a04d1;
    public static final int highLevelErrorIcon = 0x7f0a04d2;
    public static final int high_level_error_alert = 0x7f0a04d3;
    public static final int high_level_error_alert_list = 0x7f0a04d4;
    public static final int hintErrorView = 0x7f0a04d5;
    /**
     * hint_text_view0DEFAULT (0x04d6) keeps a digit-then-uppercase tail. That tail puts it after
     * high_level_error_alert_list (0x04d4) and hintErrorView (0x04d5), since 'E' (0x45) is below
     * '_' (0x5f) after "hint".
     */
    public static final int hint_text_view0DEFAULT = 0x7f0a04d6;
    public static final int home = 0x7f0a04d7;
    public static final int homeAsUp = 0x7f0a04d8;
    public static final int honorRequest = 0x7f0a04d9;
    /**
     * horizontal (0x04da) precedes horizontalLockedDisplay (0x04db) and horizontalRecyclerView
     * (0x04dc). All the horizontal_ names then follow from 0x04dd because uppercase letters sort
     * below '_'.
     */
    public static final int horizontal = 0x7f0a04da;
    public static final int horizontalLockedDisplay = 0x7f0a04db;
    public static final int horizontalRecyclerView = 0x7f0a04dc;
    public static final int horizontal_carousel_index = 0x7f0a04dd;
    /**
     * The horizontal_product_card_ names (0x04de to 0x04e0) precede the horizontal_product_cart_
     * names (0x04e1 to 0x04e3) because 'd' (0x64) is below 't' (0x74).
     * horizontal_product_clearance_callout follows at 0x04e4 because "car" sorts below "cle".
     */
    public static final int horizontal_product_card_bottom_section_layout = 0x7f0a04de;
    public static final int horizontal_product_card_text_section_layout = 0x7f0a04df;
    public static final int horizontal_product_card_top_section_layout = 0x7f0a04e0;
    public static final int horizontal_product_cart_layout = 0x7f0a04e1;
    public static final int horizontal_product_cart_right_icon = 0x7f0a04e2;
    public static final int horizontal_product_cart_thumbnail_image = 0x7f0a04e3;
    public static final int horizontal_product_clearance_callout = 0x7f0a04e4;
    public static final int horizontal_product_discount_price = 0x7f0a04e5;
    public static final int horizontal_product_each_priceText = 0x7f0a04e6;
    public static final int horizontal_product_full_price = 0x7f0a04e7;
    public static final int horizontal_product_orig_price = 0x7f0a04e8;
    public static final int horizontal_product_swatch_image = 0x7f0a04e9;
    public static final int howToRedeem = 0x7f0a04ea;
    public static final int hrs_min_sep = 0x7f0a04eb;
    public static final int html = 0x7f0a04ec;
    public static final int hybrid = 0x7f0a04ed;
    public static final int icon = 0x7f0a04ee;
    public static final int icon_frame = 0x7f0a04ef;
    public static final int icon_group = 0x7f0a04f0;
    public static final int icon_only = 0x7f0a04f1;
    public static final int icon_uri = 0x7f0a04f2;
    public static final int ifRoom = 0x7f0a04f3;
    public static final int ignore = 0x7f0a04f4;
    public static final int ignoreRequest = 0x7f0a04f5;
    public static final int image = 0x7f0a04f6;
    /**
     * imageCTA (0x04f7) is a prefix of imageCTA_Mock (0x04f8), so it comes first. imageDescription
     * follows at 0x04f9 because 'C' is below 'D' after "image".
     */
    public static final int imageCTA = 0x7f0a04f7;
    public static final int imageCTA_Mock = 0x7f0a04f8;
    public static final int imageDescription = 0x7f0a04f9;
    public static final int imageDescriptionContainer = 0x7f0a04fa;
    public static final int imageDescriptionContainer_Mock = 0x7f0a04fb;
    public static final int imageDescription_Mock = 0x7f0a04fc;
    /**
     * imageTitle (0x04fd) precedes imageTitleMaxInvisible (0x04fe) and imageTitleShortInvisible
     * (0x04ff), ordered by 'M' < 'S'. imageTitle_Mock comes last because '_' sorts above both
     * uppercase letters.
     */
    public static final int imageTitle = 0x7f0a04fd;
    public static final int imageTitleMaxInvisible = 0x7f0a04fe;
    public static final int imageTitleShortInvisible = 0x7f0a04ff;
    /**
     * imageTitle_Mock holds 0x7f0a0500, a carry from 0x04ff: 0x500 = 1280, so its decimal value is
     * 2131363072.
     */
    public static final int imageTitle_Mock = 0x7f0a0500;
    public static final int imageUrl = 0x7f0a0501;
    public static final int images_holder = 0x7f0a0502;
    public static final int imgLoading = 0x7f0a0503;
    public static final int imgLocked = 0x7f0a0504;
    /**
     * The six imgPV names run from 0x0505 to 0x050a in the order EightChars, NoName, OneLowercase,
     * OneNumber, OneUppercase, Repeat. The similarly named pr_ fields at 0x064e to 0x0654 include
     * one extra name, pr_email_sent, so they keep no fixed distance from these. imgPVEightChars to
     * pr_eight_chars is 0x149, while imgPVNoName to pr_name is 0x14a.
     */
    public static final int imgPVEightChars = 0x7f0a0505;
    public static final int imgPVNoName = 0x7f0a0506;
    public static final int imgPVOneLowercase = 0x7f0a0507;
    public static final int imgPVOneNumber = 0x7f0a0508;
    public static final int imgPVOneUppercase = 0x7f0a0509;
    public static final int imgPVRepeat = 0x7f0a050a;
    public static final int imgeDescription = 0x7f0a050b;
    public static final int inStoreOfferViewPager = 0x7f0a050c;
    public static final int inc_app_toolbar = 0x7f0a050d;
    public static final int inc_high_level_error = 0x7f0a050e;
    public static final int inc_sign_in_create_account = 0x7f0a050f;
    public static final int inc_sign_in_guest_checkout = 0x7f0a0510;
    public static final int indHolder = 0x7f0a0511;
    public static final int index_entity_types = 0x7f0a0512;
    public static final int indicatorTextView = 0x7f0a0513;
    public static final int info = 0x7f0a0514;
    public static final int inputComponent = 0x7f0a0515;
    public static final int inputHolder = 0x7f0a0516;
    public static final int input_component_edit_text = 0x7f0a0517;
    public static final int input_component_hint_text_view = 0x7f0a0518;
    public static final int input_component_input_layout = 0x7f0a0519;
    public static final int input_component_options_spinner = 0x7f0a051a;
    public static final int input_component_password_toggle_text_view = 0x7f0a051b;
    public static final int input_component_right_icon = 0x7f0a051c;
    public static final int instant_message = 0x7f0a051d;
    /**
     * The five intent_ names run from 0x051e to 0x0522. action precedes activity because after
     * "acti" 'o' (0x6f) is below 'v' (0x76). data (0x0520) precedes data_id (0x0521) as its
     * prefix.
     */
    public static final int intent_action = 0x7f0a051e;
    public static final int intent_activity = 0x7f0a051f;
    public static final int intent_data = 0x7f0a0520;
    public static final int intent_data_id = 0x7f0a0521;
    public static final int intent_extra_data = 0x7f0a0522;
    public static final int invisible = 0x7f0a0523;
    public static final int invisibleImageDescriptionMax = 0x7f0a0524;
    public static final int invisibleImageDescriptionShort = 0x7f0a0525;
    public static final int ipAddress = 0x7f0a0526;
    public static final int italic = 0x7f0a0527;
    public static final int item_payment_card_icon = 0x7f0a0528;
    public static final int item_payment_value = 0x7f0a0529;
    public static final int item_touch_helper_previous_elevation = 0x7f0a052a;
    public static final int join_now = 0x7f0a052b;
    public static final int jumpToEnd = 0x7f0a052c;
    public static final int jumpToStart = 0x7f0a052d;
    public static final int keep_card_message = 0x7f0a052e;
    public static final int keyboard_ob_edittext = 0x7f0a052f;
    public static final int label_attribute_selector_container = 0x7f0a0530;
    /**
     * label_hr, label_min and label_sec take 0x0531 to 0x0533 in the same hr, min, sec letter
     * order as timer_hrs, timer_mins and timer_sec at 0x0782 to 0x0784. The two groups are 0x0782
     * − 0x0531 = 0x251 apart name for name.
     */
    public static final int label_hr = 0x7f0a0531;
    public static final int label_min = 0x7f0a0532;
    public static final int label_sec = 0x7f0a0533;
    public static final int labeled = 0x7f0a0534;
    public static final int large = 0x7f0a0535;
    public static final int largeLabel = 0x7f0a0536;
    public static final int large_icon_uri = 0x7f0a0537;
    public static final int layout = 0x7f0a0538;
    /**
     * lbaWebView (0x0539) precedes lbaWebViewHolder (0x053a) as its prefix. Both precede the
     * lba_rating_ names (0x053b to 0x053d) because the uppercase 'W' (0x57) is below '_' (0x5f).
     */
    public static final int lbaWebView = 0x7f0a0539;
    public static final int lbaWebViewHolder = 0x7f0a053a;
    public static final int lba_rating_background = 0x7f0a053b;
    public static final int lba_rating_foreground = 0x7f0a053c;
    public static final int lba_rating_foreground_holder = 0x7f0a053d;
    public static final int leadInText = 0x7f0a053e;
    public static final int left = 0x7f0a053f;
    public static final int light = 0x7f0a0540;
    /**
     * No name exists between line1 and line3, so line3 is line1 + 1 (0x0542), not line1 + 2. line1
     * + 2 gives 0x0543, which is linear.
     */
    public static final int line1 = 0x7f0a0541;
    public static final int line3 = 0x7f0a0542;
    public static final int linear = 0x7f0a0543;
    public static final int linearLayout = 0x7f0a0544;
    public static final int link_success_body_text = 0x7f0a0545;
    public static final int link_success_digitalcard = 0x7f0a0546;
    public static final int link_success_done_button = 0x7f0a0547;
    public static final int link_success_footer = 0x7f0a0548;
    public static final int link_success_layout = 0x7f0a0549;
    public static final int link_success_message = 0x7f0a054a;
    public static final int listMode = 0x7f0a054b;
    public static final int listTextViewSpinner = 0x7f0a054c;
    public static final int list_item = 0x7f0a054d;
    public static final int list_recaptcha_disclaimer = 0x7f0a054e;
    public static final int live_chat_help_message = 0x7f0a054f;
    public static final int ln_group_input_pint = 0x7f0a0550;
    /**
     * loadContainer (0x0551) precedes loaderContainer (0x0552) because 'C' (0x43) is below 'e'
     * (0x65) after "load". loaderView (0x0555) precedes loader_container (0x0556) because 'V' is
     * below '_'.
     */
    public static final int loadContainer = 0x7f0a0551;
    public static final int loaderContainer = 0x7f0a0552;
    public static final int loaderImage = 0x7f0a0553;
    public static final int loaderText = 0x7f0a0554;
    public static final int loaderView = 0x7f0a0555;
    public static final int loader_container = 0x7f0a0556;
    public static final int lockedModuleContainer = 0x7f0a0557;
    public static final int loginStatus = 0x7f0a0558;
    public static final int lottie_layer_name = 0x7f0a0559;
    public static final int love_list = 0x7f0a055a;
    public static final int love_list_icon = 0x7f0a055b;
    /**
     * The two mRelativeLayout_ names (0x055c and 0x055d) precede main_content (0x055e) because the
     * uppercase 'R' (0x52) is below the lowercase 'a' (0x61) after "m". Among the two,
     * FragmentContainer comes first because 'F' is below 'c'.
     */
    public static final int mRelativeLayout_FragmentContainer = 0x7f0a055c;
    public static final int mRelativeLayout_certificateList_Container = 0x7f0a055d;
    public static final int main_content = 0x7f0a055e;
    public static final int masked = 0x7f0a055f;
    public static final int match_global_nicknames = 0x7f0a0560;
    public static final int media_actions = 0x7f0a0561;
    public static final int menuRightText = 0x7f0a0562;
    public static final int menuText = 0x7f0a0563;
    public static final int menuicon = 0x7f0a0564;
    public static final int merchandise_subtotal = 0x7f0a0565;
    public static final int merchandise_subtotal_item = 0x7f0a0566;
    public static final int message = 0x7f0a0567;
    /**
     * The sixteen message_component_ names run from 0x0568 to 0x0577. header_1 (0x0572) and
     * header_2 (0x0573) are adjacent because no other name sorts between "_1" and "_2".
     */
    public static final int message_component_alert_label = 0x7f0a0568;
    public static final int message_component_bg_image_view = 0x7f0a0569;
    public static final int message_component_bg_layout = 0x7f0a056a;
    public static final int message_component_body_description = 0x7f0a056b;
    public static final int message_component_bottom_icon_container = 0x7f0a056c;
    public static final int message_component_button_container = 0x7f0a056d;
    public static final int message_component_content_container = 0x7f0a056e;
    public static final int message_component_dialog = 0x7f0a056f;
    public static final int message_component_divider = 0x7f0a0570;
    public static final int message_component_error_content_container = 0x7f0a0571;
    public static final int message_component_header_1 = 0x7f0a0572;
    public static final int message_component_header_2 = 0x7f0a0573;
    public static final int message_component_primary_button = 0x7f0a0574;
    public static final int message_component_right_icon_container = 0x7f0a0575;
    public static final int message_component_secondary_button = 0x7f0a0576;
    public static final int message_component_top_icon_container = 0x7f0a0577;
    public static final int message_text_view = 0x7f0a0578;
    public static final int middle = 0x7f0a0579;
    public static final int mini = 0x7f0a057a;
    public static final int mins_sec_sep = 0x7f0a057b;
    /**
     * Blank final assigned 0x7f0a057c in the static block, between mins_sec_sep (0x057b) and
     * module_body_link (0x057d). In decimal that is 2131361792 + 1404 = 2131363196.
     */
    public static final int moduleLoaderView;
    public static final int module_body_link = 0x7f0a057d;
    public static final int module_close = 0x7f0a057e;
    /**
     * Blank final assigned 0x7f0a057f in the static block. It fills the hole after module_close
     * (0x057e) and before month_grid (0x0580).
     */
    public static final int modulesRecyclerView;
    public static final int month_grid = 0x7f0a0580;
    public static final int month_navigation_bar = 0x7f0a0581;
    public static final int month_navigation_fragment_toggle = 0x7f0a0582;
    public static final int month_navigation_next = 0x7f0a0583;
    public static final int month_navigation_previous = 0x7f0a0584;
    public static final int month_title = 0x7f0a0585;
    public static final int more = 0x7f0a0586;
    public static final int more_greeting = 0x7f0a0587;
    public static final int more_menu = 0x7f0a0588;
    /**
     * The eight mosaicImage names sort by the spelled-out number, not its value: Eight, Five,
     * Four, One, Seven, Six, Three, Two take 0x0589 to 0x0590. mosaicImageOne is therefore 0x058c
     * and mosaicImageTwo is 0x0590, four apart.
     */
    public static final int mosaicImageEight = 0x7f0a0589;
    public static final int mosaicImageFive = 0x7f0a058a;
    public static final int mosaicImageFour = 0x7f0a058b;
    public static final int mosaicImageOne = 0x7f0a058c;
    public static final int mosaicImageSeven = 0x7f0a058d;
    public static final int mosaicImageSix = 0x7f0a058e;
    public static final int mosaicImageThree = 0x7f0a058f;
    public static final int mosaicImageTwo = 0x7f0a0590;
    public static final int mosaicLink = 0x7f0a0591;
    /**
     * mosaicRowOne (0x0592) is followed by its Left and Right forms (0x0593 and 0x0594), then
     * mosaicRowTwo (0x0595) with Left and Right (0x0596 and 0x0597). Each row name is followed by
     * its longer forms under the prefix-first rule.
     */
    public static final int mosaicRowOne = 0x7f0a0592;
    public static final int mosaicRowOneLeft = 0x7f0a0593;
    public static final int mosaicRowOneRight = 0x7f0a0594;
    public static final int mosaicRowTwo = 0x7f0a0595;
    public static final int mosaicRowTwoLeft = 0x7f0a0596;
    public static final int mosaicRowTwoRight = 0x7f0a0597;
    public static final int motion_base = 0x7f0a0598;
    /**
     * msCancel, msDismiss and msShare (0x0599 to 0x059b) precede the mtrl_ names from 0x059c
     * because "ms" sorts below "mt".
     */
    public static final int msCancel = 0x7f0a0599;
    public static final int msDismiss = 0x7f0a059a;
    public static final int msShare = 0x7f0a059b;
    /**
     * The 21 mtrl_ names run from 0x059c to 0x05b0, that is 0x5b0 − 0x59c + 1. Within them,
     * calendar_ names come before card_, child_, internal_, motion_ and picker_ by plain letter
     * order.
     */
    public static final int mtrl_calendar_day_selector_frame = 0x7f0a059c;
    public static final int mtrl_calendar_days_of_week = 0x7f0a059d;
    public static final int mtrl_calendar_frame = 0x7f0a059e;
    public static final int mtrl_calendar_main_pane = 0x7f0a059f;
    public static final int mtrl_calendar_months = 0x7f0a05a0;
    public static final int mtrl_calendar_selection_frame = 0x7f0a05a1;
    public static final int mtrl_calendar_text_input_frame = 0x7f0a05a2;
    public static final int mtrl_calendar_year_selector_frame = 0x7f0a05a3;
    public static final int mtrl_card_checked_layer_id = 0x7f0a05a4;
    public static final int mtrl_child_content_container = 0x7f0a05a5;
    public static final int mtrl_internal_children_alpha_tag = 0x7f0a05a6;
    public static final int mtrl_motion_snapshot_view = 0x7f0a05a7;
    public static final int mtrl_picker_fullscreen = 0x7f0a05a8;
    public static final int mtrl_picker_header = 0x7f0a05a9;
    public static final int mtrl_picker_header_selection_text = 0x7f0a05aa;
    public static final int mtrl_picker_header_title_and_selection = 0x7f0a05ab;
    public static final int mtrl_picker_header_toggle = 0x7f0a05ac;
    public static final int mtrl_picker_text_input_date = 0x7f0a05ad;
    public static final int mtrl_picker_text_input_range_end = 0x7f0a05ae;
    public static final int mtrl_picker_text_input_range_start = 0x7f0a05af;
    public static final int mtrl_picker_title_text = 0x7f0a05b0;
    public static final int multiply = 0x7f0a05b1;
    public static final int my_account = 0x7f0a05b2;
    public static final int my_account_icon = 0x7f0a05b3;
    public static final int nativeUrl = 0x7f0a05b4;
    public static final int navImage = 0x7f0a05b5;
    public static final int navOfferTrayHolder = 0x7f0a05b6;
    public static final int navText = 0x7f0a05b7;
    public static final int navigation_header_container = 0x7f0a05b8;
    public static final int nested_scroll = 0x7f0a05b9;
    public static final int never = 0x7f0a05ba;
    /**
     * Blank final assigned 0x7f0a05bb in the static block, between never (0x05ba) and next
     * (0x05bc).
     */
    public static final int new_onboarding_background_media;
    public static final int next = 0x7f0a05bc;
    public static final int noBarCodeView = 0x7f0a05bd;
    public static final int noResultsMessage = 0x7f0a05be;
    public static final int noScroll = 0x7f0a05bf;
    public static final int no_saved_offers_message = 0x7f0a05c0;
    /**
     * Blank final assigned 0x7f0a05c1 in the static block, between no_saved_offers_message
     * (0x05c0) and nocheck (0x05c2).
     */
    public static final int no_thanks_button;
    public static final int nocheck = 0x7f0a05c2;
    public static final int none = 0x7f0a05c3;
    public static final int normal = 0x7f0a05c4;
    public static final int notNow = 0x7f0a05c5;
    public static final int notification_background = 0x7f0a05c6;
    public static final int notification_bar = 0x7f0a05c7;
    public static final int notification_main_column = 0x7f0a05c8;
    public static final int notification_main_column_container = 0x7f0a05c9;
    public static final int nowrap = 0x7f0a05ca;
    public static final int numeric = 0x7f0a05cb;
    public static final int numericRange = 0x7f0a05cc;
    public static final int off = 0x7f0a05cd;
    public static final int offerAndPinContainer = 0x7f0a05ce;
    public static final int offerCloseArrow = 0x7f0a05cf;
    public static final int offerCode = 0x7f0a05d0;
    public static final int offerCodeCopied = 0x7f0a05d1;
    public static final int offerDescription = 0x7f0a05d2;
    /**
     * Blank final assigned 0x7f0a05d3 in the static block, between offerDescription (0x05d2) and
     * offerDetailsList (0x05d4). offerDetailM sorts below offerDetails because the uppercase 'M'
     * is below the lowercase 's'.
     */
    public static final int offerDetailModalImage;
    public static final int offerDetailsList = 0x7f0a05d4;
    public static final int offerImage = 0x7f0a05d5;
    public static final int offerItemHolder = 0x7f0a05d6;
    public static final int offerNext = 0x7f0a05d7;
    public static final int offerPrevious = 0x7f0a05d8;
    public static final int offerRecyclerView = 0x7f0a05d9;
    public static final int offerTrayContainer = 0x7f0a05da;
    public static final int offerTrayHeader = 0x7f0a05db;
    public static final int offerTrayTitleBar = 0x7f0a05dc;
    public static final int offerView = 0x7f0a05dd;
    /**
     * offer_code_input (0x05de) precedes offer_code_input_apply (0x05df) and
     * offer_code_input_cancel (0x05e0) as their prefix. apply comes before cancel because 'a' is
     * below 'c'.
     */
    public static final int offer_code_input = 0x7f0a05de;
    public static final int offer_code_input_apply = 0x7f0a05df;
    public static final int offer_code_input_cancel = 0x7f0a05e0;
    public static final int offer_description_container = 0x7f0a05e1;
    public static final int offer_lable_text = 0x7f0a05e2;
    public static final int offer_module_urgency_callout = 0x7f0a05e3;
    public static final int offer_select_layout = 0x7f0a05e4;
    public static final int offers = 0x7f0a05e5;
    public static final int offersFilterIcon = 0x7f0a05e6;
    public static final int offersFilterText = 0x7f0a05e7;
    public static final int offersFilterView = 0x7f0a05e8;
    public static final int offersLoaderView = 0x7f0a05e9;
    public static final int offersRecyclerView = 0x7f0a05ea;
    public static final int offers_list = 0x7f0a05eb;
    public static final int offers_select_high_level_alert = 0x7f0a05ec;
    public static final int offers_select_page_header = 0x7f0a05ed;
    public static final int omnibox_title_section = 0x7f0a05ee;
    public static final int omnibox_url_section = 0x7f0a05ef;
    public static final int on = 0x7f0a05f0;
    /**
     * onAttachStateChangeListener, onBoarding_welcome_offer_screen, onDateChanged and onTouch take
     * 0x05f1 to 0x05f4. They come before the lowercase onboarding_ names because the uppercase
     * letters after "on" sort below 'b' (0x62).
     */
    public static final int onAttachStateChangeListener = 0x7f0a05f1;
    public static final int onBoarding_welcome_offer_screen = 0x7f0a05f2;
    public static final int onDateChanged = 0x7f0a05f3;
    public static final int onTouch = 0x7f0a05f4;
    /**
     * Blank final assigned 0x7f0a05f5 in the static block. It is the first of six onboarding_
     * blank finals that together fill 0x05f5 to 0x05fa, between onTouch (0x05f4) and one (0x05fb).
     */
    public static final int onboarding_background;
    /**
     * Blank final assigned 0x7f0a05f6 in the static block, one above onboarding_background because
     * "ba" sorts below "bo".
     */
    public static final int onboarding_body_text;
    /**
     * Blank final assigned 0x7f0a05f7 in the static block. onboarding_header2_ sorts before
     * onboarding_header_ because '2' (0x32) is below '_' (0x5f).
     */
    public static final int onboarding_header2_logo;
    /**
     * Blank final assigned 0x7f0a05f8 in the static block, after onboarding_header2_logo because
     * 'l' is below 't'.
     */
    public static final int onboarding_header2_text;
    /**
     * Blank final assigned 0x7f0a05f9 in the static block, after both header2 names for the reason
     * given there.
     */
    public static final int onboarding_header_text;
    /**
     * Blank final assigned 0x7f0a05fa in the static block, the last of the six; one follows at
     * 0x05fb.
     */
    public static final int onboarding_video;
    public static final int one = 0x7f0a05fb;
    public static final int order_number_info = 0x7f0a05fc;
    public static final int order_review_breakdown_container = 0x7f0a05fd;
    public static final int order_review_breakdown_spacer = 0x7f0a05fe;
    /**
     * order_summary_spacer holds 0x7f0a05ff. order_total, next, carries to 0x7f0a0600, which is
     * 2131361792 + 1536 = 2131363328.
     */
    public static final int order_summary_spacer = 0x7f0a05ff;
    public static final int order_total = 0x7f0a0600;
    public static final int order_total_final = 0x7f0a0601;
    public static final int order_total_line_item = 0x7f0a0602;
    public static final int osVersion = 0x7f0a0603;
    public static final int os_pay_button = 0x7f0a0604;
    public static final int outline = 0x7f0a0605;
    public static final int packed = 0x7f0a0606;
    public static final int page_header = 0x7f0a0607;
    public static final int page_message = 0x7f0a0608;
    /**
     * Blank final assigned 0x7f0a0609 in the static block, between page_message (0x0608) and
     * pagination_dots_component_bg_layout (0x060a). paginationD sorts below pagination_ because
     * 'D' is below '_'.
     */
    public static final int paginationDotsComponent;
    public static final int pagination_dots_component_bg_layout = 0x7f0a060a;
    public static final int parallax = 0x7f0a060b;
    public static final int parent = 0x7f0a060c;
    public static final int parentPanel = 0x7f0a060d;
    public static final int parentRelative = 0x7f0a060e;
    public static final int parent_barcode = 0x7f0a060f;
    public static final int parent_layout = 0x7f0a0610;
    public static final int parent_matrix = 0x7f0a0611;
    public static final int passwordRequirementsHeader = 0x7f0a0612;
    public static final int passwordStrength = 0x7f0a0613;
    public static final int passwordStrengthText = 0x7f0a0614;
    /**
     * The password_strength_ names sort as one, three, two, so two (0x0617) is two above one
     * (0x0615) and three (0x0616) sits between them.
     */
    public static final int password_strength_one = 0x7f0a0615;
    public static final int password_strength_three = 0x7f0a0616;
    public static final int password_strength_two = 0x7f0a0617;
    public static final int password_toggle = 0x7f0a0618;
    public static final int path = 0x7f0a0619;
    public static final int pathRelative = 0x7f0a061a;
    public static final int pause_and_play = 0x7f0a061b;
    /**
     * paymentDueDetailsWrapper (0x061c) precedes payment_details_container (0x061d) and the other
     * payment_ names because 'D' (0x44) is below '_' (0x5f).
     */
    public static final int paymentDueDetailsWrapper = 0x7f0a061c;
    public static final int payment_details_container = 0x7f0a061d;
    public static final int payment_gift_card_add_cta = 0x7f0a061e;
    public static final int payment_info_container = 0x7f0a061f;
    public static final int payment_info_label = 0x7f0a0620;
    public static final int payment_method_container = 0x7f0a0621;
    public static final int payment_method_header = 0x7f0a0622;
    public static final int payment_method_input_container = 0x7f0a0623;
    public static final int payment_method_input_header = 0x7f0a0624;
    public static final int paypal_button = 0x7f0a0625;
    public static final int paypal_web_view = 0x7f0a0626;
    public static final int peekHeight = 0x7f0a0627;
    public static final int percent = 0x7f0a0628;
    public static final int personFullName = 0x7f0a0629;
    public static final int personName = 0x7f0a062a;
    public static final int phone = 0x7f0a062b;
    public static final int pin = 0x7f0a062c;
    public static final int pin_input = 0x7f0a062d;
    public static final int pinned_button_footer_divider = 0x7f0a062e;
    public static final int pinned_footer_container = 0x7f0a062f;
    public static final int place_order_button = 0x7f0a0630;
    /**
     * The eighteen places_autocomplete_ names run from 0x0631 to 0x0642, that is 0x642 − 0x631 +
     * 1. Within them, prediction_primary_text (0x063c) precedes prediction_secondary_text (0x063d)
     * because 'p' is below 's'.
     */
    public static final int places_autocomplete_action_bar = 0x7f0a0631;
    public static final int places_autocomplete_back_button = 0x7f0a0632;
    public static final int places_autocomplete_clear_button = 0x7f0a0633;
    public static final int places_autocomplete_edit_text = 0x7f0a0634;
    public static final int places_autocomplete_error = 0x7f0a0635;
    public static final int places_autocomplete_error_message = 0x7f0a0636;
    public static final int places_autocomplete_error_progress = 0x7f0a0637;
    public static final int places_autocomplete_list = 0x7f0a0638;
    public static final int places_autocomplete_overlay_content = 0x7f0a0639;
    public static final int places_autocomplete_overlay_root = 0x7f0a063a;
    public static final int places_autocomplete_powered_by_google = 0x7f0a063b;
    public static final int places_autocomplete_prediction_primary_text = 0x7f0a063c;
    public static final int places_autocomplete_prediction_secondary_text = 0x7f0a063d;
    public static final int places_autocomplete_progress = 0x7f0a063e;
    public static final int places_autocomplete_search_button = 0x7f0a063f;
    public static final int places_autocomplete_search_input = 0x7f0a0640;
    public static final int places_autocomplete_separator = 0x7f0a0641;
    public static final int places_autocomplete_try_again = 0x7f0a0642;
    public static final int plain = 0x7f0a0643;
    public static final int player_view = 0x7f0a0644;
    public static final int pnADTechnology = 0x7f0a0645;
    public static final int pnCaliforniaPrivacy = 0x7f0a0646;
    public static final int pnDoNotSellPersonalInformation = 0x7f0a0647;
    public static final int pnPrivacySecurity = 0x7f0a0648;
    public static final int pnSupplyChain = 0x7f0a0649;
    public static final int pnTermsNotices = 0x7f0a064a;
    public static final int position = 0x7f0a064b;
    public static final int postLayout = 0x7f0a064c;
    public static final int poweredByGraphic = 0x7f0a064d;
    public static final int pr_eight_chars = 0x7f0a064e;
    public static final int pr_email_sent = 0x7f0a064f;
    public static final int pr_name = 0x7f0a0650;
    public static final int pr_one_lowercase = 0x7f0a0651;
    public static final int pr_one_num = 0x7f0a0652;
    public static final int pr_one_uppercase = 0x7f0a0653;
    public static final int pr_repeat = 0x7f0a0654;
    public static final int prev = 0x7f0a0655;
    public static final int privacyAndNotes = 0x7f0a0656;
    public static final int product_attribute_layout = 0x7f0a0657;
    public static final int product_attribute_selection_item = 0x7f0a0658;
    public static final int product_name_text = 0x7f0a0659;
    public static final int progressBar = 0x7f0a065a;
    public static final int progressBarContainer = 0x7f0a065b;
    public static final int progress_circular = 0x7f0a065c;
    public static final int progress_horizontal = 0x7f0a065d;
    /**
     * pullToRefresh (0x065e) precedes pull_to_refresh_loaderView (0x065f) because 'T' (0x54) is
     * below '_' (0x5f).
     */
    public static final int pullToRefresh = 0x7f0a065e;
    public static final int pull_to_refresh_loaderView = 0x7f0a065f;
    public static final int qaHolder = 0x7f0a0660;
    public static final int qaToolsNonProdMenu = 0x7f0a0661;
    public static final int queryInput = 0x7f0a0662;
    public static final int radio = 0x7f0a0663;
    public static final int rain_fall = 0x7f0a0664;
    public static final int rating_image_background_image_view = 0x7f0a0665;
    public static final int rating_image_filled_percent_view = 0x7f0a0666;
    public static final int rating_star_total_text_view = 0x7f0a0667;
    public static final int rating_stars_component_star_holder = 0x7f0a0668;
    public static final int ratio = 0x7f0a0669;
    public static final int recaptcha_disclaimer_text_view = 0x7f0a066a;
    public static final int recaptcha_loading_view = 0x7f0a066b;
    public static final int recaptcha_web_view = 0x7f0a066c;
    public static final int recognizedBtn = 0x7f0a066d;
    public static final int rectangles = 0x7f0a066e;
    /**
     * recyclerView (0x066f) precedes recycler_view (0x0670) because 'V' (0x56) is below '_'
     * (0x5f). The two names differ in form and their values differ by one.
     */
    public static final int recyclerView = 0x7f0a066f;
    public static final int recycler_view = 0x7f0a0670;
    public static final int regexp = 0x7f0a0671;
    public static final int relativeLayout = 0x7f0a0672;
    public static final int remainingDayCallout = 0x7f0a0673;
    /**
     * Blank final assigned 0x7f0a0674 in the static block. It and the next declaration fill the
     * two values between remainingDayCallout (0x0673) and removed_item_text (0x0676).
     */
    public static final int removeWalletButton;
    /**
     * Blank final assigned 0x7f0a0675 in the static block, after removeWalletButton because 'B' is
     * below 'I'.
     */
    public static final int removeWalletImage;
    public static final int removed_item_text = 0x7f0a0676;
    public static final int removed_items_list = 0x7f0a0677;
    public static final int reset_password_container = 0x7f0a0678;
    public static final int restart = 0x7f0a0679;
    public static final int retryImage = 0x7f0a067a;
    /**
     * Blank final assigned 0x7f0a067b in the static block, between retryImage (0x067a) and
     * return_to_sign_in (0x067c). "retry" sorts below "retu" because 'r' is below 'u'.
     */
    public static final int retryMessage;
    public static final int return_to_sign_in = 0x7f0a067c;
    public static final int revealLottieView = 0x7f0a067d;
    public static final int reverse = 0x7f0a067e;
    public static final int reverseSawtooth = 0x7f0a067f;
    public static final int rewards_certificates_available_tab = 0x7f0a0680;
    public static final int rewards_certificates_expired_tab = 0x7f0a0681;
    public static final int rewards_certificates_redeemed_tab = 0x7f0a0682;
    public static final int rewards_dial_layout = 0x7f0a0683;
    public static final int rewards_overview_activity_tab = 0x7f0a0684;
    public static final int rewards_overview_details_tab = 0x7f0a0685;
    /**
     * The rewards_overview_summary_ names sort base, bonus, tab, total. tab (0x0688) therefore
     * falls between bonus (0x0687) and total (0x0689), because "ta" sorts below "to".
     */
    public static final int rewards_overview_summary_base_rewards_points_row_label = 0x7f0a0686;
    public static final int rewards_overview_summary_bonus_rewards_points_row_label = 0x7f0a0687;
    public static final int rewards_overview_summary_tab = 0x7f0a0688;
    public static final int rewards_overview_summary_total_rewards_points_row_label = 0x7f0a0689;
    public static final int rewards_points_dial_view = 0x7f0a068a;
    public static final int rewards_points_view = 0x7f0a068b;
    public static final int rewards_text_points_view = 0x7f0a068c;
    public static final int rfc822 = 0x7f0a068d;
    public static final int right = 0x7f0a068e;
    public static final int right_icon = 0x7f0a068f;
    public static final int right_side = 0x7f0a0690;
    public static final int root = 0x7f0a0691;
    public static final int rounded = 0x7f0a0692;
    public static final int row = 0x7f0a0693;
    public static final int rowDivider = 0x7f0a0694;
    public static final int row_index_key = 0x7f0a0695;
    public static final int row_reverse = 0x7f0a0696;
    public static final int rp_email = 0x7f0a0697;
    public static final int rp_submit = 0x7f0a0698;
    public static final int rule_image_view = 0x7f0a0699;
    public static final int rule_text = 0x7f0a069a;
    /**
     * These 24 names follow one formula. Value = 0x069b + 4 × index + state, where index is the
     * digit after the prefix and state is 0 for CHECK_DONE, 1 for CHECK_INCOMPLETE, 2 for DEFAULT
     * and 3 for ERROR. The image_view names come first, then the text names starting at 0x06a7.
     * For example image_view2ERROR = 0x069b + 8 + 3 = 0x06a6.
     */
    public static final int rules_indicator_item_image_view0CHECK_DONE = 0x7f0a069b;
    public static final int rules_indicator_item_image_view0CHECK_INCOMPLETE = 0x7f0a069c;
    public static final int rules_indicator_item_image_view0DEFAULT = 0x7f0a069d;
    public static final int rules_indicator_item_image_view0ERROR = 0x7f0a069e;
    public static final int rules_indicator_item_image_view1CHECK_DONE = 0x7f0a069f;
    public static final int rules_indicator_item_image_view1CHECK_INCOMPLETE = 0x7f0a06a0;
    public static final int rules_indicator_item_image_view1DEFAULT = 0x7f0a06a1;
    public static final int rules_indicator_item_image_view1ERROR = 0x7f0a06a2;
    public static final int rules_indicator_item_image_view2CHECK_DONE = 0x7f0a06a3;
    public static final int rules_indicator_item_image_view2CHECK_INCOMPLETE = 0x7f0a06a4;
    public static final int rules_indicator_item_image_view2DEFAULT = 0x7f0a06a5;
    public static final int rules_indicator_item_image_view2ERROR = 0x7f0a06a6;
    /**
     * The text names repeat the image_view layout with base 0x06a7: value = 0x06a7 + 4 × index +
     * state. For example text1DEFAULT = 0x06a7 + 4 + 2 = 0x06ad, and text2ERROR = 0x06a7 + 8 + 3 =
     * 0x06b2.
     */
    public static final int rules_indicator_item_text0CHECK_DONE = 0x7f0a06a7;
    public static final int rules_indicator_item_text0CHECK_INCOMPLETE = 0x7f0a06a8;
    public static final int rules_indicator_item_text0DEFAULT = 0x7f0a06a9;
    public static final int rules_indicator_item_text0ERROR = 0x7f0a06aa;
    public static final int rules_indicator_item_text1CHECK_DONE = 0x7f0a06ab;
    public static final int rules_indicator_item_text1CHECK_INCOMPLETE = 0x7f0a06ac;
    public static final int rules_indicator_item_text1DEFAULT = 0x7f0a06ad;
    public static final int rules_indicator_item_text1ERROR = 0x7f0a06ae;
    public static final int rules_indicator_item_text2CHECK_DONE = 0x7f0a06af;
    public static final int rules_indicator_item_text2CHECK_INCOMPLETE = 0x7f0a06b0;
    public static final int rules_indicator_item_text2DEFAULT = 0x7f0a06b1;
    public static final int rules_indicator_item_text2ERROR = 0x7f0a06b2;
    /**
     * sales_tax_item (0x06b3) precedes sales_tax_no_calc (0x06b4) because 'i' is below 'n'. The
     * same pattern places shipping_handling_item at 0x06f4 and shipping_handling_no_calc at
     * 0x06f5.
     */
    public static final int sales_tax_item = 0x7f0a06b3;
    public static final int sales_tax_no_calc = 0x7f0a06b4;
    public static final int satellite = 0x7f0a06b5;
    /**
     * Blank final assigned 0x7f0a06b6 in the static block, between satellite (0x06b5) and
     * save_button (0x06b7). "saveW" sorts below "save_" because 'W' is below '_'.
     */
    public static final int saveWalletButton;
    public static final int save_button = 0x7f0a06b7;
    public static final int save_non_transition_alpha = 0x7f0a06b8;
    public static final int save_overlay_view = 0x7f0a06b9;
    public static final int save_preferred_credit_card = 0x7f0a06ba;
    public static final int sawtooth = 0x7f0a06bb;
    public static final int scale = 0x7f0a06bc;
    public static final int screen = 0x7f0a06bd;
    public static final int scroll = 0x7f0a06be;
    public static final int scrollIndicator = 0x7f0a06bf;
    public static final int scrollIndicatorDown = 0x7f0a06c0;
    public static final int scrollIndicatorUp = 0x7f0a06c1;
    public static final int scrollTopView = 0x7f0a06c2;
    public static final int scrollView = 0x7f0a06c3;
    public static final int scrollable = 0x7f0a06c4;
    public static final int searchIcon = 0x7f0a06c5;
    /**
     * The eleven search_ names run from 0x06c6 to 0x06d0. search_edit_frame (0x06cb) precedes
     * search_go_btn (0x06cc) and search_mag_icon (0x06cd) by plain letter order.
     */
    public static final int search_badge = 0x7f0a06c6;
    public static final int search_bar = 0x7f0a06c7;
    public static final int search_box_container = 0x7f0a06c8;
    public static final int search_button = 0x7f0a06c9;
    public static final int search_close_btn = 0x7f0a06ca;
    public static final int search_edit_frame = 0x7f0a06cb;
    public static final int search_go_btn = 0x7f0a06cc;
    public static final int search_mag_icon = 0x7f0a06cd;
    public static final int search_plate = 0x7f0a06ce;
    public static final int search_src_text = 0x7f0a06cf;
    public static final int search_voice_btn = 0x7f0a06d0;
    public static final int secondaryResultButton = 0x7f0a06d1;
    public static final int sectionBreak = 0x7f0a06d2;
    public static final int sectionDivider = 0x7f0a06d3;
    public static final int sectionTitle = 0x7f0a06d4;
    /**
     * The eight secure_home_ names run from 0x06d5 to 0x06dc. secure_sign_in follows at 0x06dd
     * because 'h' is below 's' after "secure_".
     */
    public static final int secure_home_credit_summary_tile = 0x7f0a06d5;
    public static final int secure_home_payment_overview_tile = 0x7f0a06d6;
    public static final int secure_home_payments_tile = 0x7f0a06d7;
    public static final int secure_home_rewards_tile = 0x7f0a06d8;
    public static final int secure_home_settings_tile = 0x7f0a06d9;
    public static final int secure_home_sign_out_button = 0x7f0a06da;
    public static final int secure_home_statements_tile = 0x7f0a06db;
    public static final int secure_home_transactions_tile = 0x7f0a06dc;
    public static final int secure_sign_in = 0x7f0a06dd;
    public static final int seekbar = 0x7f0a06de;
    public static final int seekbar_value = 0x7f0a06df;
    public static final int select_dialog_listview = 0x7f0a06e0;
    public static final int selected = 0x7f0a06e1;
    public static final int selectedUnavailable = 0x7f0a06e2;
    public static final int selected_offer = 0x7f0a06e3;
    public static final int selection_value_text = 0x7f0a06e4;
    public static final int selectorBgImage = 0x7f0a06e5;
    public static final int selectorFgImage = 0x7f0a06e6;
    public static final int selectorLabel = 0x7f0a06e7;
    public static final int selector_rv = 0x7f0a06e8;
    public static final int serviceImageScrim = 0x7f0a06e9;
    public static final int sessionState = 0x7f0a06ea;
    public static final int settings = 0x7f0a06eb;
    public static final int settings_icon = 0x7f0a06ec;
    public static final int shareButton = 0x7f0a06ed;
    public static final int shareMosaicFab = 0x7f0a06ee;
    public static final int shipping_address = 0x7f0a06ef;
    public static final int shipping_address_container = 0x7f0a06f0;
    public static final int shipping_address_form_container = 0x7f0a06f1;
    public static final int shipping_address_form_header = 0x7f0a06f2;
    public static final int shipping_address_header = 0x7f0a06f3;
    public static final int shipping_handling_item = 0x7f0a06f4;
    public static final int shipping_handling_no_calc = 0x7f0a06f5;
    public static final int shipping_info = 0x7f0a06f6;
    public static final int shipping_unit_designator_add_cta = 0x7f0a06f7;
    public static final int shop = 0x7f0a06f8;
    public static final int shopCTA = 0x7f0a06f9;
    public static final int shopping_bag_background = 0x7f0a06fa;
    public static final int shopping_bag_layout = 0x7f0a06fb;
    public static final int shortcut = 0x7f0a06fc;
    public static final int showCustom = 0x7f0a06fd;
    public static final int showHome = 0x7f0a06fe;
    public static final int showPassword = 0x7f0a06ff;
    /**
     * showTitle holds 0x7f0a0700, carrying from showPassword at 0x06ff. 0x700 = 1792, so its
     * decimal value is 2131363584.
     */
    public static final int showTitle = 0x7f0a0700;
    public static final int show_password_button = 0x7f0a0701;
    /**
     * Blank final assigned 0x7f0a0702 in the static block, between show_password_button (0x0701)
     * and sign_in_container (0x0703).
     */
    public static final int sign_in_button;
    public static final int sign_in_container = 0x7f0a0703;
    public static final int sign_in_email = 0x7f0a0704;
    public static final int sign_in_out = 0x7f0a0705;
    public static final int sign_in_password = 0x7f0a0706;
    public static final int sign_in_password_edittext = 0x7f0a0707;
    public static final int sign_in_username_edittext = 0x7f0a0708;
    /**
     * Blank final assigned 0x7f0a0709 in the static block, between sign_in_username_edittext
     * (0x0708) and sin (0x070a). "sign_u" sorts after every "sign_in" name because 'u' is above
     * 'i'.
     */
    public static final int sign_up_button;
    public static final int sin = 0x7f0a070a;
    public static final int singleHorizontalImage = 0x7f0a070b;
    public static final int single_line = 0x7f0a070c;
    /**
     * Blank final assigned 0x7f0a070d in the static block, between single_line (0x070c) and
     * skipCollapsed (0x070e). As the shorter name, skip sorts first.
     */
    public static final int skip;
    public static final int skipCollapsed = 0x7f0a070e;
    public static final int slide = 0x7f0a070f;
    public static final int smallLabel = 0x7f0a0710;
    public static final int smallOfferTop = 0x7f0a0711;
    public static final int snackbar_action = 0x7f0a0712;
    public static final int snackbar_text = 0x7f0a0713;
    public static final int snap = 0x7f0a0714;
    public static final int snapMargins = 0x7f0a0715;
    public static final int software = 0x7f0a0716;
    /**
     * spaceHolder (0x0717) precedes spaceHolder_Mock (0x0718) as its prefix. space_around (0x0719)
     * and space_between (0x071a) follow because 'H' is below '_'.
     */
    public static final int spaceHolder = 0x7f0a0717;
    public static final int spaceHolder_Mock = 0x7f0a0718;
    public static final int space_around = 0x7f0a0719;
    public static final int space_between = 0x7f0a071a;
    public static final int spacer = 0x7f0a071b;
    public static final int spherical_gl_surface_view = 0x7f0a071c;
    public static final int spikes = 0x7f0a071d;
    public static final int spinner = 0x7f0a071e;
    public static final int spinner_item = 0x7f0a071f;
    public static final int spline = 0x7f0a0720;
    public static final int split_action_bar = 0x7f0a0721;
    public static final int spread = 0x7f0a0722;
    public static final int spread_inside = 0x7f0a0723;
    public static final int square = 0x7f0a0724;
    public static final int squares = 0x7f0a0725;
    public static final int src_atop = 0x7f0a0726;
    public static final int src_in = 0x7f0a0727;
    public static final int src_over = 0x7f0a0728;
    public static final int ssn_edit_text = 0x7f0a0729;
    public static final int ssn_error_tv = 0x7f0a072a;
    public static final int ssn_hint_tv = 0x7f0a072b;
    public static final int standard = 0x7f0a072c;
    public static final int standardLoginBtn = 0x7f0a072d;
    public static final int start = 0x7f0a072e;
    public static final int startHorizontal = 0x7f0a072f;
    public static final int startVertical = 0x7f0a0730;
    public static final int staticLayout = 0x7f0a0731;
    public static final int staticPostLayout = 0x7f0a0732;
    public static final int statusIcon = 0x7f0a0733;
    public static final int statusText = 0x7f0a0734;
    public static final int status_bar_latest_event_content = 0x7f0a0735;
    public static final int status_call_out_text = 0x7f0a0736;
    public static final int stop = 0x7f0a0737;
    public static final int store_locator = 0x7f0a0738;
    public static final int store_locator_icon = 0x7f0a0739;
    /**
     * The strength_indicator_ names sort by word: default_1 to default_4 (0x073a to 0x073d),
     * medium_1 and medium_2 (0x073e and 0x073f), strong_1 to strong_3 (0x0740 to 0x0742),
     * very_strong_1 to very_strong_4 (0x0743 to 0x0746), then weak_1 (0x0747). The last one is
     * placed by 'w' sorting last, not by its meaning.
     */
    public static final int strength_indicator_default_1 = 0x7f0a073a;
    public static final int strength_indicator_default_2 = 0x7f0a073b;
    public static final int strength_indicator_default_3 = 0x7f0a073c;
    public static final int strength_indicator_default_4 = 0x7f0a073d;
    public static final int strength_indicator_medium_1 = 0x7f0a073e;
    public static final int strength_indicator_medium_2 = 0x7f0a073f;
    public static final int strength_indicator_strong_1 = 0x7f0a0740;
    public static final int strength_indicator_strong_2 = 0x7f0a0741;
    public static final int strength_indicator_strong_3 = 0x7f0a0742;
    public static final int strength_indicator_very_strong_1 = 0x7f0a0743;
    public static final int strength_indicator_very_strong_2 = 0x7f0a0744;
    public static final int strength_indicator_very_strong_3 = 0x7f0a0745;
    public static final int strength_indicator_very_strong_4 = 0x7f0a0746;
    public static final int strength_indicator_weak_1 = 0x7f0a0747;
    public static final int stretch = 0x7f0a0748;
    public static final int stripbar = 0x7f0a0749;
    public static final int strokeRipple = 0x7f0a074a;
    public static final int subHeadText = 0x7f0a074b;
    public static final int subNavBar = 0x7f0a074c;
    public static final int subTitle = 0x7f0a074d;
    public static final int submenuarrow = 0x7f0a074e;
    public static final int submit_area = 0x7f0a074f;
    public static final int surface_view = 0x7f0a0750;
    public static final int swipeDismissContainer = 0x7f0a0751;
    /**
     * Blank final assigned 0x7f0a0752 in the static block, between swipeDismissContainer (0x0751)
     * and switchWidget (0x0753). "swip" sorts below "swit" because 'p' is below 't'.
     */
    public static final int swipeRefreshView;
    public static final int switchWidget = 0x7f0a0753;
    /**
     * Blank final assigned 0x7f0a0754 in the static block. It and the next declaration take 0x0754
     * and 0x0755, directly before tabMode (0x0756).
     */
    public static final int tabDivider;
    /**
     * Blank final assigned 0x7f0a0755 in the static block, after tabDivider because 'D' is below
     * 'F'.
     */
    public static final int tabFragmentViewPager;
    public static final int tabMode = 0x7f0a0756;
    public static final int tabTextView = 0x7f0a0757;
    /**
     * The eight tag_ names run from 0x0758 to 0x075f. tag_unhandled_key_event_manager (0x075e)
     * precedes tag_unhandled_key_listeners (0x075f) because 'e' is below 'l'.
     */
    public static final int tag_accessibility_actions = 0x7f0a0758;
    public static final int tag_accessibility_clickable_spans = 0x7f0a0759;
    public static final int tag_accessibility_heading = 0x7f0a075a;
    public static final int tag_accessibility_pane_title = 0x7f0a075b;
    public static final int tag_screen_reader_focusable = 0x7f0a075c;
    public static final int tag_transition_group = 0x7f0a075d;
    public static final int tag_unhandled_key_event_manager = 0x7f0a075e;
    public static final int tag_unhandled_key_listeners = 0x7f0a075f;
    public static final int terrain = 0x7f0a0760;
    public static final int test_checkbox_android_button_tint = 0x7f0a0761;
    public static final int test_checkbox_app_button_tint = 0x7f0a0762;
    public static final int test_radiobutton_android_button_tint = 0x7f0a0763;
    public static final int test_radiobutton_app_button_tint = 0x7f0a0764;
    /**
     * text (0x0765) comes first. text1 and text2 follow at 0x0766 and 0x0767, then the camel-case
     * textBoxContainer (0x0768) and the rest, because digits sort below uppercase letters.
     */
    public static final int text = 0x7f0a0765;
    public static final int text1 = 0x7f0a0766;
    public static final int text2 = 0x7f0a0767;
    public static final int textBoxContainer = 0x7f0a0768;
    public static final int textButton = 0x7f0a0769;
    public static final int textEnd = 0x7f0a076a;
    public static final int textSpacerNoButtons = 0x7f0a076b;
    public static final int textSpacerNoTitle = 0x7f0a076c;
    public static final int textStart = 0x7f0a076d;
    public static final int textView = 0x7f0a076e;
    public static final int textWatcher = 0x7f0a076f;
    public static final int text_head = 0x7f0a0770;
    public static final int text_input_end_icon = 0x7f0a0771;
    public static final int text_input_start_icon = 0x7f0a0772;
    public static final int text_privacy_policy = 0x7f0a0773;
    /**
     * The six textinput_ names run from 0x0774 to 0x0779. They come after text_privacy_policy
     * (0x0773) because '_' (0x5f) is below 'i' (0x69) after "text".
     */
    public static final int textinput_counter = 0x7f0a0774;
    public static final int textinput_error = 0x7f0a0775;
    public static final int textinput_helper_text = 0x7f0a0776;
    public static final int textinput_placeholder = 0x7f0a0777;
    public static final int textinput_prefix_text = 0x7f0a0778;
    public static final int textinput_suffix_text = 0x7f0a0779;
    public static final int texture_view = 0x7f0a077a;
    public static final int thank_you_layout = 0x7f0a077b;
    public static final int thank_you_message = 0x7f0a077c;
    public static final int thing_proto = 0x7f0a077d;
    public static final int thumbnail_margin_anchor = 0x7f0a077e;
    public static final int tiled_securehome_pane = 0x7f0a077f;
    public static final int time = 0x7f0a0780;
    public static final int timer_container = 0x7f0a0781;
    public static final int timer_hrs = 0x7f0a0782;
    public static final int timer_mins = 0x7f0a0783;
    public static final int timer_sec = 0x7f0a0784;
    public static final int title = 0x7f0a0785;
    public static final int titleDividerNoCustom = 0x7f0a0786;
    public static final int titleText = 0x7f0a0787;
    public static final int title_template = 0x7f0a0788;
    public static final int toggle = 0x7f0a0789;
    public static final int toolbar = 0x7f0a078a;
    public static final int top = 0x7f0a078b;
    public static final int topImage = 0x7f0a078c;
    public static final int topPanel = 0x7f0a078d;
    /**
     * Blank final assigned 0x7f0a078e in the static block, between topPanel (0x078d) and
     * touch_capture_layer (0x078f). "topT" sorts after "topP" because 'T' is above 'P'.
     */
    public static final int topTabLayout;
    public static final int touch_capture_layer = 0x7f0a078f;
    public static final int touch_id = 0x7f0a0790;
    public static final int touch_id_icon = 0x7f0a0791;
    public static final int touch_outside = 0x7f0a0792;
    /**
     * The eight transaction_filter_ names run from 0x0793 to 0x079a. The amount_ names come first
     * ('a' < 'd'), and within each pair from precedes to.
     */
    public static final int transaction_filter_amount_from_edit_tv = 0x7f0a0793;
    public static final int transaction_filter_amount_from_hint_tv = 0x7f0a0794;
    public static final int transaction_filter_amount_to_edit_tv = 0x7f0a0795;
    public static final int transaction_filter_amount_to_hint_tv = 0x7f0a0796;
    public static final int transaction_filter_date_from_label = 0x7f0a0797;
    public static final int transaction_filter_date_from_sub_label = 0x7f0a0798;
    public static final int transaction_filter_date_to_label = 0x7f0a0799;
    public static final int transaction_filter_date_to_sub_label = 0x7f0a079a;
    /**
     * transitionToEnd (0x079b) and transitionToStart (0x079c) precede the transition_ names from
     * 0x079d because 'T' (0x54) is below '_' (0x5f).
     */
    public static final int transitionToEnd = 0x7f0a079b;
    public static final int transitionToStart = 0x7f0a079c;
    public static final int transition_current_scene = 0x7f0a079d;
    public static final int transition_layout_save = 0x7f0a079e;
    public static final int transition_position = 0x7f0a079f;
    public static final int transition_scene_layoutid_cache = 0x7f0a07a0;
    public static final int transition_transform = 0x7f0a07a1;
    public static final int triangle = 0x7f0a07a2;
    /**
     * Blank final assigned 0x7f0a07a3 in the static block, between triangle (0x07a2) and
     * txtBulletText (0x07a4).
     */
    public static final int txtBodyText;
    public static final int txtBulletText = 0x7f0a07a4;
    public static final int txtBulletView = 0x7f0a07a5;
    public static final int txtContinueAsGuestHeader = 0x7f0a07a6;
    public static final int txtContinueAsGuestSubText = 0x7f0a07a7;
    public static final int txtCreateAccountSubText = 0x7f0a07a8;
    /**
     * Blank final assigned 0x7f0a07a9 in the static block. It and the next two declarations fill
     * 0x07a9 to 0x07ab, between txtCreateAccountSubText (0x07a8) and txtOr (0x07ac).
     */
    public static final int txtHeaderOne;
    /**
     * Blank final assigned 0x7f0a07aa in the static block, after txtHeaderOne because 'O' is below
     * 'T'.
     */
    public static final int txtHeaderTwo;
    /**
     * Blank final assigned 0x7f0a07ab in the static block, closing the hole before txtOr (0x07ac).
     */
    public static final int txtLeadIn;
    public static final int txtOr = 0x7f0a07ac;
    public static final int txtRegisteredCustomersSubText = 0x7f0a07ad;
    /**
     * Blank final assigned 0x7f0a07ae in the static block, between txtRegisteredCustomersSubText
     * (0x07ad) and txtTabNotificationCount (0x07af).
     */
    public static final int txtSubHead;
    public static final int txtTabNotificationCount = 0x7f0a07af;
    /**
     * Blank final assigned 0x7f0a07b0 in the static block. It is the last camel-case txt name,
     * because 'U' (0x55) is below '_' (0x5f); txt_continue_as_guest_header follows at 0x07b1.
     */
    public static final int txtUrgencyHeader;
    public static final int txt_continue_as_guest_header = 0x7f0a07b1;
    public static final int txt_continue_as_guest_subtext = 0x7f0a07b2;
    public static final int txt_create_account_body = 0x7f0a07b3;
    public static final int txt_registered_customers_header = 0x7f0a07b4;
    public static final int txt_registered_customers_sub_text = 0x7f0a07b5;
    public static final int unavailable = 0x7f0a07b6;
    public static final int unchecked = 0x7f0a07b7;
    public static final int uniform = 0x7f0a07b8;
    public static final int unlabeled = 0x7f0a07b9;
    public static final int unselected = 0x7f0a07ba;
    public static final int up = 0x7f0a07bb;
    public static final int updateNow = 0x7f0a07bc;
    public static final int urgencyChannel = 0x7f0a07bd;
    public static final int urgencyIcon = 0x7f0a07be;
    public static final int urgencyText = 0x7f0a07bf;
    public static final int url = 0x7f0a07c0;
    public static final int us_disclaimer = 0x7f0a07c1;
    public static final int useLogo = 0x7f0a07c2;
    /**
     * vLockedImage (0x07c3) and vLockedText (0x07c4) mirror hLockedImage and hLockedText at 0x04c4
     * and 0x04c5, and each pair is 0x07c3 − 0x04c4 = 0x2ff apart.
     */
    public static final int vLockedImage = 0x7f0a07c3;
    public static final int vLockedText = 0x7f0a07c4;
    public static final int validation_conatiner = 0x7f0a07c5;
    public static final int valueHolder = 0x7f0a07c6;
    public static final int variant_value_text = 0x7f0a07c7;
    public static final int venmo_button = 0x7f0a07c8;
    public static final int vertical = 0x7f0a07c9;
    public static final int verticalLockedDisplay = 0x7f0a07ca;
    public static final int video_decoder_gl_surface_view = 0x7f0a07cb;
    /**
     * view1 (0x07cc) and view2 (0x07cd) precede viewContainer (0x07ce) because digits sort below
     * uppercase letters. view_offset_helper and view_pager come after all camel-case view names
     * because '_' sorts above uppercase.
     */
    public static final int view1 = 0x7f0a07cc;
    public static final int view2 = 0x7f0a07cd;
    /**
     * Blank final assigned 0x7f0a07ce in the static block, between view2 (0x07cd) and
     * viewCreateAccount (0x07cf). "viewCo" sorts below "viewCr" because 'o' is below 'r'.
     */
    public static final int viewContainer;
    public static final int viewCreateAccount = 0x7f0a07cf;
    public static final int viewGuestCheckout = 0x7f0a07d0;
    public static final int viewLine = 0x7f0a07d1;
    public static final int view_offset_helper = 0x7f0a07d2;
    /**
     * Blank final assigned 0x7f0a07d3 in the static block, between view_offset_helper (0x07d2) and
     * visible (0x07d4). In decimal that is 2131361792 + 2003 = 2131363795.
     */
    public static final int view_pager;
    public static final int visible = 0x7f0a07d4;
    public static final int visible_removing_fragment_view_tag = 0x7f0a07d5;
    public static final int vsSession = 0x7f0a07d6;
    public static final int wallet = 0x7f0a07d7;
    public static final int wallet_offer_layout = 0x7f0a07d8;
    public static final int waves = 0x7f0a07d9;
    public static final int webCookieBtn = 0x7f0a07da;
    public static final int webUrl = 0x7f0a07db;
    public static final int webViewTapToRetry = 0x7f0a07dc;
    public static final int webviewNavContainer = 0x7f0a07dd;
    public static final int welcome_offer_header_text_view = 0x7f0a07de;
    public static final int when_playing = 0x7f0a07df;
    public static final int wide = 0x7f0a07e0;
    public static final int withText = 0x7f0a07e1;
    public static final int withinBounds = 0x7f0a07e2;
    /**
     * wrap (0x07e3) is a prefix of wrap_content (0x07e4) and wrap_reverse (0x07e5), so it comes
     * first; content precedes reverse because 'c' is below 'r'.
     */
    public static final int wrap = 0x7f0a07e3;
    public static final int wrap_content = 0x7f0a07e4;
    public static final int wrap_reverse = 0x7f0a07e5;
    public static final int zero_corner_chip = 0x7f0a07e6;
    /**
     * The zip_code_ triple (0x07e7 to 0x07e9) precedes the zip_ triple (0x07ea to 0x07ec) because
     * after "zip_" the letter 'c' is below 'e'.
     */
    public static final int zip_code_edit_text = 0x7f0a07e7;
    public static final int zip_code_error_tv = 0x7f0a07e8;
    public static final int zip_code_hint_tv = 0x7f0a07e9;
    public static final int zip_edit_text = 0x7f0a07ea;
    public static final int zip_error_tv = 0x7f0a07eb;
    public static final int zip_hint_tv = 0x7f0a07ec;
    /**
     * zoom is the last and highest value, 0x7f0a07ed, decimal 2131363821, at position 0x7ed =
     * 2029. There are 2147483647 − 2131363821 = 16119826 int values left above it before the
     * signed maximum.
     */
    public static final int zoom = 0x7f0a07ed;

    /**
     * Runs once, when the class is initialized. The constant variables above are set before it
     * runs, and this block is the only place the blank finals get their values. The compiler
     * requires every blank final to be assigned here exactly once. A missing or repeated
     * assignment is a compile error.
     */
    static
    {
        // 0x7f0a02fe is 2131361792 + 766 = 2131362558. It sits one above animateToStart (0x02fd)
        // and one below appCookieBtn (0x02ff).
        appBarLayout = 0x7f0a02fe;
        // These three consecutive values, 0x0311, 0x0312 and 0x0313 (decimal 2131362577 to
        // 2131362579), fill the run between attribute_value_container and auto.
        authentication_body_text = 0x7f0a0311;
        authentication_header_text_view = 0x7f0a0312;
        authentication_screen_background = 0x7f0a0313;
        // 0x7f0a031c is decimal 2131361792 + 796 = 2131362588.
        background_view_pager = 0x7f0a031c;
        // 0x7f0a0358 is decimal 2131361792 + 856 = 2131362648.
        buttonContainer = 0x7f0a0358;
        // 0x7f0a04cb is decimal 2131361792 + 1227 = 2131363019.
        header_comp = 0x7f0a04cb;
        // moduleLoaderView and modulesRecyclerView get 0x057c and 0x057f. The two values are three
        // apart because module_body_link (0x057d) and module_close (0x057e) are declared between
        // them.
        moduleLoaderView = 0x7f0a057c;
        modulesRecyclerView = 0x7f0a057f;
        // 0x7f0a05bb is decimal 2131361792 + 1467 = 2131363259.
        new_onboarding_background_media = 0x7f0a05bb;
        // 0x7f0a05c1 is decimal 2131361792 + 1473 = 2131363265.
        no_thanks_button = 0x7f0a05c1;
        // 0x7f0a05d3 is decimal 2131361792 + 1491 = 2131363283.
        offerDetailModalImage = 0x7f0a05d3;
        // These six assignments give the onboarding_ names the consecutive values 0x05f5 to
        // 0x05fa, in the same order as their declarations.
        onboarding_background = 0x7f0a05f5;
        onboarding_body_text = 0x7f0a05f6;
        onboarding_header2_logo = 0x7f0a05f7;
        onboarding_header2_text = 0x7f0a05f8;
        onboarding_header_text = 0x7f0a05f9;
        onboarding_video = 0x7f0a05fa;
        // 0x7f0a0609 is decimal 2131361792 + 1545 = 2131363337.
        paginationDotsComponent = 0x7f0a0609;
        // removeWalletButton and removeWalletImage take the adjacent values 0x0674 and 0x0675.
        removeWalletButton = 0x7f0a0674;
        removeWalletImage = 0x7f0a0675;
        // 0x7f0a067b is decimal 2131361792 + 1659 = 2131363451.
        retryMessage = 0x7f0a067b;
        // 0x7f0a06b6 is decimal 2131361792 + 1718 = 2131363510.
        saveWalletButton = 0x7f0a06b6;
        // sign_in_button and sign_up_button are seven apart (0x0702 and 0x0709), matching the six
        // sign_in_ names declared between them plus one.
        sign_in_button = 0x7f0a0702;
        sign_up_button = 0x7f0a0709;
        // 0x7f0a070d is decimal 2131361792 + 1805 = 2131363597.
        skip = 0x7f0a070d;
        // 0x7f0a0752 is decimal 2131361792 + 1874 = 2131363666.
        swipeRefreshView = 0x7f0a0752;
        // tabDivider and tabFragmentViewPager take the adjacent values 0x0754 and 0x0755.
        tabDivider = 0x7f0a0754;
        tabFragmentViewPager = 0x7f0a0755;
        // 0x7f0a078e is decimal 2131361792 + 1934 = 2131363726.
        topTabLayout = 0x7f0a078e;
        // The six txt assignments from here to txtUrgencyHeader use 0x07a3, 0x07a9 to 0x07ab,
        // 0x07ae and 0x07b0. Each one fills a hole left among the txt declarations above.
        txtBodyText = 0x7f0a07a3;
        txtHeaderOne = 0x7f0a07a9;
        txtHeaderTwo = 0x7f0a07aa;
        txtLeadIn = 0x7f0a07ab;
        txtSubHead = 0x7f0a07ae;
        txtUrgencyHeader = 0x7f0a07b0;
        // 0x7f0a07ce is decimal 2131361792 + 1998 = 2131363790.
        viewContainer = 0x7f0a07ce;
        // 0x7f0a07d3 is the highest value set in this block. Above it, visible through zoom
        // (0x07d4 to 0x07ed) are all constant variables.
        view_pager = 0x7f0a07d3;
    }
}
