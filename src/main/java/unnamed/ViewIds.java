/*
 * Declares a fixed table of 388 named int constants and nothing else: no methods, no mutable state
 * and no order of calls to respect. Read from top to bottom, each value is strictly larger than
 * the one before, so no two constants share a number. The names also run in plain character-code
 * order, with uppercase letters before the underscore and the underscore before lowercase letters.
 * Every field is a compile-time constant, so code that reads one gets the number copied in when it
 * is compiled, and it can use these names as switch case labels.
 */
package unnamed;

/**
 * The class is final and declares only static fields, so callers read values as ViewIds.NAME
 * without an instance. Because each field is a constant variable, the compiler copies its literal
 * value into every class that refers to it. If a value here is changed, any class compiled against
 * the old one keeps the old number until it is recompiled too. Two constants with equal values
 * would also break any switch that lists both as cases, since duplicate case labels do not
 * compile.
 */
public final class ViewIds {
    /**
     * The four uppercase names come first because the order is by character code, and 'B' and 'T'
     * (66 and 84) sort before every lowercase letter. Their values are not consecutive:
     * BOTTOM_START is 2131361794 and TOP_END is 2131361804, a step of 10. So no constant's value
     * can be worked out from its position in the list.
     */
    public static final int BOTTOM_END = 2131361793;
    public static final int BOTTOM_START = 2131361794;
    public static final int TOP_END = 2131361804;
    public static final int TOP_START = 2131361805;
    /**
     * accessibility_action_clickable_span sorts ahead of the custom actions below because, after
     * the shared prefix "accessibility_", 'a' comes before 'c'. Its value, 2131361808, is three
     * more than TOP_START's 2131361805, which is another gap in the numbering.
     */
    public static final int accessibility_action_clickable_span = 2131361808;
    /**
     * The 32 custom actions, numbered 0 to 31, take the consecutive values 2131361809 to
     * 2131361840. Those values follow the text order of the names, not their numeric suffixes. For
     * example, _1 is 2131361810, _10 is 2131361811 and _2 is only 2131361821. So the value for
     * index n is not 2131361809 + n. Code that needs the constant for a given index has to look it
     * up by its exact name rather than by adding to a base.
     */
    public static final int accessibility_custom_action_0 = 2131361809;
    public static final int accessibility_custom_action_1 = 2131361810;
    public static final int accessibility_custom_action_10 = 2131361811;
    public static final int accessibility_custom_action_11 = 2131361812;
    public static final int accessibility_custom_action_12 = 2131361813;
    public static final int accessibility_custom_action_13 = 2131361814;
    public static final int accessibility_custom_action_14 = 2131361815;
    public static final int accessibility_custom_action_15 = 2131361816;
    public static final int accessibility_custom_action_16 = 2131361817;
    public static final int accessibility_custom_action_17 = 2131361818;
    public static final int accessibility_custom_action_18 = 2131361819;
    public static final int accessibility_custom_action_19 = 2131361820;
    public static final int accessibility_custom_action_2 = 2131361821;
    public static final int accessibility_custom_action_20 = 2131361822;
    public static final int accessibility_custom_action_21 = 2131361823;
    public static final int accessibility_custom_action_22 = 2131361824;
    public static final int accessibility_custom_action_23 = 2131361825;
    public static final int accessibility_custom_action_24 = 2131361826;
    public static final int accessibility_custom_action_25 = 2131361827;
    public static final int accessibility_custom_action_26 = 2131361828;
    public static final int accessibility_custom_action_27 = 2131361829;
    public static final int accessibility_custom_action_28 = 2131361830;
    public static final int accessibility_custom_action_29 = 2131361831;
    public static final int accessibility_custom_action_3 = 2131361832;
    public static final int accessibility_custom_action_30 = 2131361833;
    public static final int accessibility_custom_action_31 = 2131361834;
    public static final int accessibility_custom_action_4 = 2131361835;
    public static final int accessibility_custom_action_5 = 2131361836;
    public static final int accessibility_custom_action_6 = 2131361837;
    public static final int accessibility_custom_action_7 = 2131361838;
    public static final int accessibility_custom_action_8 = 2131361839;
    public static final int accessibility_custom_action_9 = 2131361840;
    /**
     * The seventeen action_ names from action_bar to action_text take the consecutive values
     * 2131361846 to 2131361862. The number 2131361863 is then skipped, and actions follows at
     * 2131361864. Any constant added here must differ from every existing value. A repeated number
     * would make two names mean the same thing to any code that compares or switches on these
     * ints.
     */
    public static final int action_bar = 2131361846;
    public static final int action_bar_activity_content = 2131361847;
    public static final int action_bar_container = 2131361848;
    public static final int action_bar_root = 2131361849;
    public static final int action_bar_spinner = 2131361850;
    public static final int action_bar_subtitle = 2131361851;
    public static final int action_bar_title = 2131361852;
    public static final int action_container = 2131361853;
    public static final int action_context_bar = 2131361854;
    public static final int action_divider = 2131361855;
    public static final int action_image = 2131361856;
    public static final int action_menu_divider = 2131361857;
    public static final int action_menu_presenter = 2131361858;
    public static final int action_mode_bar = 2131361859;
    public static final int action_mode_bar_stub = 2131361860;
    public static final int action_mode_close_button = 2131361861;
    public static final int action_text = 2131361862;
    /**
     * actions comes after action_text because, at the eighth character, '_' (code 95) sorts before
     * 's' (code 115). The same rule puts "add" (2131361867) before "addressLine1Text"
     * (2131361872).
     */
    public static final int actions = 2131361864;
    public static final int activity_chooser_view_content = 2131361865;
    public static final int add = 2131361867;
    public static final int addressLine1Text = 2131361872;
    public static final int addressLine2Text = 2131361873;
    public static final int addressListContainer = 2131361874;
    public static final int addressRecyclerView = 2131361875;
    /**
     * The values jump here. addressRecyclerView above is 2131361875 and alertTitle is 2131362542,
     * a difference of 667. The numbering has wide gaps as well as narrow ones.
     */
    public static final int alertTitle = 2131362542;
    public static final int async = 2131362573;
    /**
     * attributeSelectContainer sorts before attribute_label_text because uppercase 'S' (code 83)
     * sorts before '_' (code 95). The same rule places buttonPanel ahead of button_component_icon
     * further down.
     */
    public static final int attributeSelectContainer = 2131362574;
    public static final int attribute_label_text = 2131362575;
    public static final int attribute_value_container = 2131362576;
    public static final int auto = 2131362580;
    public static final int baseline = 2131362609;
    public static final int beginning = 2131362611;
    public static final int blocking = 2131362619;
    public static final int bottom = 2131362624;
    public static final int buttonPanel = 2131362649;
    public static final int button_component_icon = 2131362650;
    public static final int button_component_label = 2131362651;
    public static final int button_component_layout = 2131362652;
    public static final int cancel_button = 2131362663;
    public static final int center = 2131362667;
    public static final int centerCrop = 2131362668;
    public static final int centerInside = 2131362670;
    public static final int checkbox = 2131362677;
    public static final int checked = 2131362678;
    /**
     * chip, chip1, chip2, chip3 and chip_group hold the five consecutive values 2131362692 to
     * 2131362696. A name that is a prefix of another sorts first, and the digit '1' (code 49)
     * sorts before '_'. That is why the group ends with chip_group and not with chip3.
     */
    public static final int chip = 2131362692;
    public static final int chip1 = 2131362693;
    public static final int chip2 = 2131362694;
    public static final int chip3 = 2131362695;
    public static final int chip_group = 2131362696;
    public static final int chronometer = 2131362697;
    public static final int clear_text = 2131362701;
    public static final int collection_name_text = 2131362710;
    public static final int column = 2131362711;
    public static final int column_reverse = 2131362712;
    /**
     * From component_header_bottom_divider to component_product_attribute_bottom_divider, 23 names
     * hold the consecutive values 2131362720 to 2131362742 with no gap. After that, confirm_button
     * continues at 2131362743 and container at 2131362745, skipping one number.
     */
    public static final int component_header_bottom_divider = 2131362720;
    public static final int component_header_layout_container = 2131362721;
    public static final int component_header_left_icon_1 = 2131362722;
    public static final int component_header_left_icon_2 = 2131362723;
    public static final int component_header_left_options_menu = 2131362724;
    public static final int component_header_left_text_cta = 2131362725;
    public static final int component_header_right_icon_1 = 2131362726;
    public static final int component_header_right_icon_2 = 2131362727;
    public static final int component_header_right_options_menu = 2131362728;
    public static final int component_header_right_text_cta = 2131362729;
    public static final int component_header_title_text = 2131362730;
    public static final int component_icon_image_view = 2131362731;
    public static final int component_list_item_container = 2131362732;
    public static final int component_list_item_divider_container = 2131362733;
    public static final int component_list_item_left_icon = 2131362734;
    public static final int component_list_item_meta_text = 2131362735;
    public static final int component_list_item_multi_text_divider = 2131362736;
    public static final int component_list_item_primary_text = 2131362737;
    public static final int component_list_item_right_icon = 2131362738;
    public static final int component_list_item_secondary_text = 2131362739;
    public static final int component_list_item_thumbnail = 2131362740;
    public static final int component_list_text_container = 2131362741;
    public static final int component_product_attribute_bottom_divider = 2131362742;
    public static final int confirm_button = 2131362743;
    public static final int container = 2131362745;
    public static final int content = 2131362746;
    public static final int contentPanel = 2131362747;
    public static final int coordinator = 2131362750;
    public static final int custom = 2131362785;
    public static final int customPanel = 2131362786;
    public static final int cut = 2131362789;
    public static final int data_component_header = 2131362792;
    public static final int data_component_icon = 2131362793;
    public static final int data_component_left_cta = 2131362794;
    public static final int data_component_left_meta_data = 2131362795;
    public static final int data_component_line_one = 2131362796;
    public static final int data_component_right_meta_data = 2131362797;
    public static final int data_component_rule = 2131362798;
    public static final int date_picker_actions = 2131362800;
    public static final int deal_msg_text = 2131362802;
    public static final int decor_content_parent = 2131362805;
    public static final int default_activity_button = 2131362806;
    public static final int design_bottom_sheet = 2131362821;
    public static final int design_menu_item_action_area = 2131362822;
    public static final int design_menu_item_action_area_stub = 2131362823;
    public static final int design_menu_item_text = 2131362824;
    public static final int design_navigation_view = 2131362825;
    public static final int dialog_button = 2131362832;
    public static final int divider_component_view = 2131362840;
    public static final int dropdown_menu = 2131362852;
    public static final int edit_query = 2131362858;
    public static final int end = 2131362865;
    public static final int error_container = 2131362870;
    public static final int error_icon_container = 2131362871;
    public static final int error_msg_text = 2131362873;
    public static final int expand_activities_button = 2131362903;
    public static final int expanded_menu = 2131362904;
    public static final int fade = 2131362906;
    public static final int fill = 2131362907;
    public static final int filled = 2131362911;
    /**
     * fitCenter, fitEnd and fitStart run consecutively from 2131362929 to 2131362931. fitXY is
     * then 2131362933, skipping 2131362932. fitBottomStart, at 2131362928, comes first because 'B'
     * sorts before 'C'.
     */
    public static final int fitBottomStart = 2131362928;
    public static final int fitCenter = 2131362929;
    public static final int fitEnd = 2131362930;
    public static final int fitStart = 2131362931;
    public static final int fitXY = 2131362933;
    public static final int fixed = 2131362934;
    public static final int flex_end = 2131362937;
    public static final int flex_start = 2131362938;
    public static final int floating = 2131362941;
    public static final int focusCrop = 2131362942;
    public static final int forever = 2131362946;
    public static final int ghost_view = 2131362985;
    public static final int ghost_view_holder = 2131362986;
    public static final int gone = 2131363003;
    public static final int group_divider = 2131363006;
    public static final int home = 2131363031;
    /**
     * The twelve horizontal_product_ names hold the consecutive values 2131363038 to 2131363049.
     * Inside the group, "cart_thumbnail_image" sorts before "clearance_callout" because 'a' comes
     * before 'l' at the second differing character.
     */
    public static final int horizontal_product_card_bottom_section_layout = 2131363038;
    public static final int horizontal_product_card_text_section_layout = 2131363039;
    public static final int horizontal_product_card_top_section_layout = 2131363040;
    public static final int horizontal_product_cart_layout = 2131363041;
    public static final int horizontal_product_cart_right_icon = 2131363042;
    public static final int horizontal_product_cart_thumbnail_image = 2131363043;
    public static final int horizontal_product_clearance_callout = 2131363044;
    public static final int horizontal_product_discount_price = 2131363045;
    public static final int horizontal_product_each_priceText = 2131363046;
    public static final int horizontal_product_full_price = 2131363047;
    public static final int horizontal_product_orig_price = 2131363048;
    public static final int horizontal_product_swatch_image = 2131363049;
    public static final int icon = 2131363054;
    public static final int icon_group = 2131363056;
    public static final int image = 2131363062;
    public static final int info = 2131363092;
    public static final int inputComponent = 2131363093;
    public static final int input_component_edit_text = 2131363095;
    public static final int input_component_hint_text_view = 2131363096;
    public static final int input_component_input_layout = 2131363097;
    public static final int input_component_options_spinner = 2131363098;
    public static final int input_component_password_toggle_text_view = 2131363099;
    public static final int input_component_right_icon = 2131363100;
    public static final int invisible = 2131363107;
    public static final int italic = 2131363111;
    public static final int item_touch_helper_previous_elevation = 2131363114;
    public static final int label_attribute_selector_container = 2131363120;
    public static final int labeled = 2131363124;
    public static final int largeLabel = 2131363126;
    public static final int left = 2131363135;
    public static final int line1 = 2131363137;
    public static final int line3 = 2131363138;
    public static final int listMode = 2131363147;
    public static final int list_item = 2131363149;
    public static final int masked = 2131363167;
    public static final int message = 2131363175;
    public static final int message_component_alert_label = 2131363176;
    public static final int message_component_bg_image_view = 2131363177;
    public static final int message_component_bg_layout = 2131363178;
    public static final int message_component_body_description = 2131363179;
    public static final int message_component_bottom_icon_container = 2131363180;
    public static final int message_component_button_container = 2131363181;
    public static final int message_component_content_container = 2131363182;
    public static final int message_component_divider = 2131363184;
    public static final int message_component_error_content_container = 2131363185;
    public static final int message_component_header_1 = 2131363186;
    public static final int message_component_header_2 = 2131363187;
    public static final int message_component_primary_button = 2131363188;
    public static final int message_component_right_icon_container = 2131363189;
    public static final int message_component_secondary_button = 2131363190;
    public static final int message_component_top_icon_container = 2131363191;
    public static final int middle = 2131363193;
    public static final int mini = 2131363194;
    public static final int month_grid = 2131363200;
    public static final int month_navigation_bar = 2131363201;
    public static final int month_navigation_fragment_toggle = 2131363202;
    public static final int month_navigation_next = 2131363203;
    public static final int month_navigation_previous = 2131363204;
    public static final int month_title = 2131363205;
    /**
     * The mtrl_ block runs without a gap from 2131363228 to 2131363248 across 21 names. multiply
     * follows directly at 2131363249, sorting after "mtrl_picker_title_text" because 't' comes
     * before 'u'.
     */
    public static final int mtrl_calendar_day_selector_frame = 2131363228;
    public static final int mtrl_calendar_days_of_week = 2131363229;
    public static final int mtrl_calendar_frame = 2131363230;
    public static final int mtrl_calendar_main_pane = 2131363231;
    public static final int mtrl_calendar_months = 2131363232;
    public static final int mtrl_calendar_selection_frame = 2131363233;
    public static final int mtrl_calendar_text_input_frame = 2131363234;
    public static final int mtrl_calendar_year_selector_frame = 2131363235;
    public static final int mtrl_card_checked_layer_id = 2131363236;
    public static final int mtrl_child_content_container = 2131363237;
    public static final int mtrl_internal_children_alpha_tag = 2131363238;
    public static final int mtrl_motion_snapshot_view = 2131363239;
    public static final int mtrl_picker_fullscreen = 2131363240;
    public static final int mtrl_picker_header = 2131363241;
    public static final int mtrl_picker_header_selection_text = 2131363242;
    public static final int mtrl_picker_header_title_and_selection = 2131363243;
    public static final int mtrl_picker_header_toggle = 2131363244;
    public static final int mtrl_picker_text_input_date = 2131363245;
    public static final int mtrl_picker_text_input_range_end = 2131363246;
    public static final int mtrl_picker_text_input_range_start = 2131363247;
    public static final int mtrl_picker_title_text = 2131363248;
    public static final int multiply = 2131363249;
    public static final int navigation_header_container = 2131363256;
    /**
     * noResultsMessage sorts ahead of none because uppercase 'R' comes before lowercase 'n'. Its
     * value, 2131363262, is lower than none's 2131363267.
     */
    public static final int noResultsMessage = 2131363262;
    public static final int none = 2131363267;
    public static final int normal = 2131363268;
    public static final int notification_background = 2131363270;
    public static final int notification_main_column = 2131363272;
    public static final int notification_main_column_container = 2131363273;
    public static final int nowrap = 2131363274;
    public static final int off = 2131363277;
    /**
     * off is 2131363277 and on is 2131363312, a step of 35. Consecutive names in this table can
     * differ by anywhere from 1 to several hundred.
     */
    public static final int on = 2131363312;
    public static final int outline = 2131363333;
    public static final int packed = 2131363334;
    public static final int pagination_dots_component_bg_layout = 2131363338;
    public static final int parallax = 2131363339;
    /**
     * parent, parentPanel and parent_layout keep the rule that a prefix sorts first, then
     * uppercase, then underscore. Their values are 2131363340, 2131363341 and 2131363344.
     */
    public static final int parent = 2131363340;
    public static final int parentPanel = 2131363341;
    public static final int parent_layout = 2131363344;
    public static final int parent_matrix = 2131363345;
    public static final int password_toggle = 2131363352;
    public static final int percent = 2131363368;
    public static final int pin = 2131363372;
    public static final int poweredByGraphic = 2131363405;
    public static final int product_attribute_layout = 2131363415;
    public static final int product_attribute_selection_item = 2131363416;
    public static final int product_name_text = 2131363417;
    public static final int progress_circular = 2131363420;
    public static final int progress_horizontal = 2131363421;
    public static final int queryInput = 2131363426;
    public static final int radio = 2131363427;
    /**
     * The four rating_ names hold the consecutive values 2131363429 to 2131363432. right then
     * follows at 2131363470, a step of 38.
     */
    public static final int rating_image_background_image_view = 2131363429;
    public static final int rating_image_filled_percent_view = 2131363430;
    public static final int rating_star_total_text_view = 2131363431;
    public static final int rating_stars_component_star_holder = 2131363432;
    public static final int right = 2131363470;
    public static final int right_icon = 2131363471;
    public static final int right_side = 2131363472;
    public static final int rounded = 2131363474;
    public static final int row = 2131363475;
    public static final int row_index_key = 2131363477;
    public static final int row_reverse = 2131363478;
    public static final int save_non_transition_alpha = 2131363512;
    public static final int save_overlay_view = 2131363513;
    public static final int scale = 2131363516;
    public static final int screen = 2131363517;
    /**
     * scrollIndicatorDown, scrollIndicatorUp, scrollView and scrollable show the ordering by code:
     * 'I' (73) comes before 'V' (86), which comes before 'a' (97). Their values are 2131363520,
     * 2131363521, 2131363523 and 2131363524.
     */
    public static final int scrollIndicatorDown = 2131363520;
    public static final int scrollIndicatorUp = 2131363521;
    public static final int scrollView = 2131363523;
    public static final int scrollable = 2131363524;
    /**
     * The eleven search_ names hold the consecutive values 2131363526 to 2131363536.
     * secondaryResultButton follows at 2131363537, because "sea" sorts before "sec".
     */
    public static final int search_badge = 2131363526;
    public static final int search_bar = 2131363527;
    public static final int search_box_container = 2131363528;
    public static final int search_button = 2131363529;
    public static final int search_close_btn = 2131363530;
    public static final int search_edit_frame = 2131363531;
    public static final int search_go_btn = 2131363532;
    public static final int search_mag_icon = 2131363533;
    public static final int search_plate = 2131363534;
    public static final int search_src_text = 2131363535;
    public static final int search_voice_btn = 2131363536;
    public static final int secondaryResultButton = 2131363537;
    /**
     * select_dialog_listview sorts before selected because '_' comes before 'e'. selected sorts
     * before selection_value_text because 'e' comes before 'i'. The values rise in step:
     * 2131363552, 2131363553, and 2131363556 for selection_value_text.
     */
    public static final int select_dialog_listview = 2131363552;
    public static final int selected = 2131363553;
    public static final int selectedUnavailable = 2131363554;
    public static final int selection_value_text = 2131363556;
    public static final int selectorBgImage = 2131363557;
    public static final int selectorFgImage = 2131363558;
    public static final int selectorLabel = 2131363559;
    public static final int selector_rv = 2131363560;
    public static final int shortcut = 2131363580;
    public static final int slide = 2131363599;
    public static final int smallLabel = 2131363600;
    public static final int snackbar_action = 2131363602;
    public static final int snackbar_text = 2131363603;
    /**
     * space_around and space_between come before spacer because '_' sorts before 'r'. The three
     * hold the consecutive values 2131363609 to 2131363611.
     */
    public static final int space_around = 2131363609;
    public static final int space_between = 2131363610;
    public static final int spacer = 2131363611;
    public static final int spinner_item = 2131363615;
    public static final int split_action_bar = 2131363617;
    public static final int spread = 2131363618;
    public static final int spread_inside = 2131363619;
    public static final int src_atop = 2131363622;
    public static final int src_in = 2131363623;
    public static final int src_over = 2131363624;
    public static final int start = 2131363630;
    public static final int status_call_out_text = 2131363638;
    public static final int stretch = 2131363656;
    public static final int submenuarrow = 2131363662;
    public static final int submit_area = 2131363663;
    public static final int tabMode = 2131363670;
    /**
     * The eight tag_ names hold the consecutive values 2131363672 to 2131363679.
     * test_checkbox_android_button_tint then starts at 2131363681.
     */
    public static final int tag_accessibility_actions = 2131363672;
    public static final int tag_accessibility_clickable_spans = 2131363673;
    public static final int tag_accessibility_heading = 2131363674;
    public static final int tag_accessibility_pane_title = 2131363675;
    public static final int tag_screen_reader_focusable = 2131363676;
    public static final int tag_transition_group = 2131363677;
    public static final int tag_unhandled_key_event_manager = 2131363678;
    public static final int tag_unhandled_key_listeners = 2131363679;
    public static final int test_checkbox_android_button_tint = 2131363681;
    public static final int test_checkbox_app_button_tint = 2131363682;
    public static final int test_radiobutton_android_button_tint = 2131363683;
    public static final int test_radiobutton_app_button_tint = 2131363684;
    /**
     * The text names show every ordering rule together. text (2131363685) is a prefix and comes
     * first, then text2 (2131363687) because '2' is 50, then textSpacerNoButtons (2131363691)
     * because 'S' is 83, then text_input_end_icon (2131363697) because '_' is 95.
     * textinput_counter follows at 2131363700 because 'i' is 105.
     */
    public static final int text = 2131363685;
    public static final int text2 = 2131363687;
    public static final int textSpacerNoButtons = 2131363691;
    public static final int textSpacerNoTitle = 2131363692;
    public static final int text_input_end_icon = 2131363697;
    public static final int text_input_start_icon = 2131363698;
    public static final int textinput_counter = 2131363700;
    public static final int textinput_error = 2131363701;
    public static final int textinput_helper_text = 2131363702;
    public static final int textinput_placeholder = 2131363703;
    public static final int textinput_prefix_text = 2131363704;
    public static final int textinput_suffix_text = 2131363705;
    public static final int thumbnail_margin_anchor = 2131363710;
    public static final int time = 2131363712;
    public static final int title = 2131363717;
    public static final int titleDividerNoCustom = 2131363718;
    public static final int title_template = 2131363720;
    public static final int top = 2131363723;
    public static final int topPanel = 2131363725;
    public static final int touch_outside = 2131363730;
    /**
     * The five transition_ names hold the consecutive values 2131363741 to 2131363745. unavailable
     * then follows at 2131363766, a step of 21.
     */
    public static final int transition_current_scene = 2131363741;
    public static final int transition_layout_save = 2131363742;
    public static final int transition_position = 2131363743;
    public static final int transition_scene_layoutid_cache = 2131363744;
    public static final int transition_transform = 2131363745;
    /**
     * unavailable, unchecked, uniform, unlabeled, unselected and up hold the six consecutive
     * values 2131363766 to 2131363771, in letter order.
     */
    public static final int unavailable = 2131363766;
    public static final int unchecked = 2131363767;
    public static final int uniform = 2131363768;
    public static final int unlabeled = 2131363769;
    public static final int unselected = 2131363770;
    public static final int up = 2131363771;
    public static final int variant_value_text = 2131363783;
    public static final int view_offset_helper = 2131363794;
    public static final int visible = 2131363796;
    public static final int withinBounds = 2131363810;
    public static final int wrap = 2131363811;
    public static final int wrap_content = 2131363812;
    public static final int wrap_reverse = 2131363813;
    /**
     * zero_corner_chip holds the largest value, 2131363814. The whole table therefore spans
     * 2131361793 to 2131363814, a range of 2022 possible numbers, of which these 388 constants use
     * 388 distinct ones.
     */
    public static final int zero_corner_chip = 2131363814;
}
