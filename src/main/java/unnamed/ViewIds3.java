/*
 * Holds a flat table of named int constants and nothing else: no methods, no instance state and no
 * initialization logic. Each field is static, final, of type int and set from a literal, so javac
 * copies its value into every class that names it, and changing a value here does not reach
 * already compiled callers until they are recompiled too. Names are listed in character-code
 * order, uppercase before lowercase. In that listed order each value is larger than the one before
 * it, rising from 2131361793 to 2131363814 in runs of consecutive numbers broken by gaps. As a
 * result no two fields share a number.
 */
package unnamed;

/**
 * The class is final and declares only constants, so nothing can subclass it and no code in it
 * runs. Reading one of these fields does not even trigger initialization of the class, since Java
 * treats a static final primitive with a constant initializer as a constant variable resolved at
 * compile time. For the same reason any of these values may serve as a case label in a switch.
 */
public final class ViewIds3 {
  /**
   * Uppercase names come first because character codes 65 to 90 sort below 97 to 122. BOTTOM_END
   * holds 2131361793, the smallest value in the class, and BOTTOM_START follows at 2131361794.
   */
  public static final int BOTTOM_END = 2131361793;

  public static final int BOTTOM_START = 2131361794;

  /**
   * The step from BOTTOM_START (2131361794) to TOP_END (2131361804) is ten, so the nine integers
   * in between belong to no field here. TOP_END and TOP_START then sit one apart again.
   */
  public static final int TOP_END = 2131361804;

  public static final int TOP_START = 2131361805;

  /**
   * This field is three above TOP_START (2131361805 to 2131361808). It sorts ahead of the
   * accessibility_custom_action_ run because 'a' in action precedes 'c' in custom.
   */
  public static final int accessibility_action_clickable_span = 2131361808;

  /**
   * The 32 fields suffixed 0 through 31 take the 32 consecutive values 2131361809 to 2131361840,
   * assigned in text order rather than numeric order. As a result, 2131361809 + n matches the
   * field named n only for n = 0 and n = 1. For n = 2 that sum gives 2131361811, which is _10, and
   * for n = 31 it gives 2131361840, which is _9.
   */
  public static final int accessibility_custom_action_0 = 2131361809;

  public static final int accessibility_custom_action_1 = 2131361810;

  /**
   * _10 through _19 take 2131361811 to 2131361820 because every two-digit name starting with 1
   * sorts directly after _1 and before _2.
   */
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

  /**
   * _2 lands at 2131361821 because all ten names from _10 to _19 sort ahead of it. The same
   * happens for _3 at 2131361832, after the _20 to _29 block.
   */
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

  /**
   * The two-digit names stop at 31, so after _3 only _30 and _31 follow, at 2131361833 and
   * 2131361834. The single digits _4 to _9 then close the run at 2131361840.
   */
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
   * Seventeen fields from here to action_text take the unbroken range 2131361846 to 2131361862,
   * six above the last accessibility value. The next field skips 2131361863.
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
   * actions sorts after action_text because 's' (115) outranks '_' (95) at the seventh character.
   * Its value 2131361864 leaves one integer unused before it.
   */
  public static final int actions = 2131361864;

  public static final int activity_chooser_view_content = 2131361865;

  /**
   * add precedes add_gift_card_header, which precedes addressLine1Text, because a shorter prefix
   * sorts first and '_' (95) sorts below 'r' (114). The values follow the same order: 2131361867,
   * 2131361871, 2131361872.
   */
  public static final int add = 2131361867;

  public static final int add_gift_card_header = 2131361871;

  /**
   * From addressLine1Text to address_select_page_header, 21 fields take the consecutive range
   * 2131361872 to 2131361892. The camelCase names sort ahead of the address_ ones because
   * uppercase 'L' and 'R' (76, 82) are below '_' (95).
   */
  public static final int addressLine1Text = 2131361872;

  public static final int addressLine2Text = 2131361873;

  public static final int addressListContainer = 2131361874;

  public static final int addressRecyclerView = 2131361875;

  /**
   * The eleven address_form_ fields run from 2131361876 to 2131361886. container falls between
   * city_input and email_input purely by spelling.
   */
  public static final int address_form_city_input = 2131361876;

  public static final int address_form_container = 2131361877;

  public static final int address_form_email_input = 2131361878;

  public static final int address_form_first_name_input = 2131361879;

  public static final int address_form_last_name_input = 2131361880;

  public static final int address_form_page_header = 2131361881;

  public static final int address_form_phone_input = 2131361882;

  public static final int address_form_state_input_dropdown = 2131361883;

  public static final int address_form_street_address_input = 2131361884;

  public static final int address_form_unit_designator_input = 2131361885;

  public static final int address_form_zip_code_input = 2131361886;

  public static final int address_high_level_alert_list = 2131361887;

  public static final int address_item = 2131361888;

  public static final int address_items_list = 2131361889;

  public static final int address_list_layout = 2131361890;

  public static final int address_screen_bg = 2131361891;

  public static final int address_select_page_header = 2131361892;

  /**
   * alertTitle jumps 650 past the previous field, from 2131361892 to 2131362542, the largest step
   * between neighbours in this class. No field here takes any integer in that gap.
   */
  public static final int alertTitle = 2131362542;

  public static final int alt_payments_button_container = 2131362548;

  /**
   * applied_gift_card_list (2131362564) comes before applied_gift_cards_list (2131362565) because
   * '_' sorts below 's'. The applied_ group plus apply_offers_button fills 2131362562 to
   * 2131362571 without a gap, and apply_ sorts last because 'i' is below 'y' at the fifth
   * character.
   */
  public static final int applied_credit_card = 2131362562;

  public static final int applied_gift_card = 2131362563;

  public static final int applied_gift_card_list = 2131362564;

  public static final int applied_gift_cards_list = 2131362565;

  public static final int applied_offer = 2131362566;

  public static final int applied_offers_add_cta = 2131362567;

  public static final int applied_offers_header = 2131362568;

  public static final int applied_offers_list = 2131362569;

  public static final int applied_offers_panel_container = 2131362570;

  public static final int apply_offers_button = 2131362571;

  public static final int async = 2131362573;

  public static final int attributeSelectContainer = 2131362574;

  public static final int attribute_label_text = 2131362575;

  public static final int attribute_value_container = 2131362576;

  public static final int auto = 2131362580;

  public static final int automatic = 2131362584;

  /**
   * The thirteen fields from bagMergeItemsRemovedContainer to bag_summaryItemsRemovedContainer
   * take 2131362589 to 2131362601 in a row. bagMerge comes first because 'M' (77) is below '_'
   * (95).
   */
  public static final int bagMergeItemsRemovedContainer = 2131362589;

  public static final int bag_empty_message = 2131362590;

  public static final int bag_item = 2131362591;

  public static final int bag_items_list = 2131362592;

  public static final int bag_items_spacer = 2131362593;

  public static final int bag_merge_header_container = 2131362594;

  public static final int bag_merge_items_added_text = 2131362595;

  public static final int bag_merge_items_removed_text = 2131362596;

  public static final int bag_merge_messaging = 2131362597;

  public static final int bag_merge_messaging_welcome_header = 2131362598;

  public static final int bag_merge_messaging_what_changed_text = 2131362599;

  public static final int bag_non_empty_container = 2131362600;

  public static final int bag_summaryItemsRemovedContainer = 2131362601;

  /**
   * barcodeView (2131362606) precedes barcode_loyalty_id (2131362607) by the same
   * uppercase-before-underscore rule.
   */
  public static final int barcodeView = 2131362606;

  public static final int barcode_loyalty_id = 2131362607;

  public static final int baseline = 2131362609;

  public static final int beginning = 2131362611;

  public static final int billing_address = 2131362612;

  public static final int billing_address_container = 2131362613;

  public static final int billing_address_header = 2131362614;

  public static final int billing_unit_designator_add_cta = 2131362615;

  public static final int blocking = 2131362619;

  public static final int bottom = 2131362624;

  /**
   * buttonPanel at 2131362649 and the three button_component_ fields at 2131362650 to 2131362652
   * form one consecutive block of four, with 'P' sorting below '_'.
   */
  public static final int buttonPanel = 2131362649;

  public static final int button_component_icon = 2131362650;

  public static final int button_component_label = 2131362651;

  public static final int button_component_layout = 2131362652;

  public static final int cancel_button = 2131362663;

  public static final int card_number_input = 2131362664;

  public static final int center = 2131362667;

  /**
   * centerCrop and centerInside are two apart, 2131362668 and 2131362670, so a value one above
   * centerCrop matches no field here.
   */
  public static final int centerCrop = 2131362668;

  public static final int centerInside = 2131362670;

  /**
   * checkbox, checked and the thirteen checkout_ fields are ordered by their sixth character ('b'
   * < 'e' < 'o'). Together they occupy 2131362677 to 2131362691 with no hole, fifteen values in
   * all.
   */
  public static final int checkbox = 2131362677;

  public static final int checked = 2131362678;

  public static final int checkout_bag_item = 2131362679;

  public static final int checkout_bag_item_list = 2131362680;

  public static final int checkout_bag_items_container = 2131362681;

  public static final int checkout_button = 2131362682;

  public static final int checkout_layout = 2131362683;

  public static final int checkout_main_address_input = 2131362684;

  public static final int checkout_main_address_search_input = 2131362685;

  public static final int checkout_main_email_address_input = 2131362686;

  public static final int checkout_main_first_name_input = 2131362687;

  public static final int checkout_main_last_name_input = 2131362688;

  public static final int checkout_main_phone_input = 2131362689;

  public static final int checkout_my_bag_header = 2131362690;

  public static final int checkout_screen_background = 2131362691;

  /**
   * chip comes before chip1, chip2 and chip3 because a name that is a prefix of another sorts
   * first. Digits (48 to 57) sort below '_', so chip_group lands last at 2131362696.
   */
  public static final int chip = 2131362692;

  public static final int chip1 = 2131362693;

  public static final int chip2 = 2131362694;

  public static final int chip3 = 2131362695;

  public static final int chip_group = 2131362696;

  public static final int chronometer = 2131362697;

  public static final int clear_input_button = 2131362700;

  public static final int clear_text = 2131362701;

  public static final int close_icon = 2131362706;

  public static final int close_icon_paypal = 2131362707;

  public static final int collection_name_text = 2131362710;

  public static final int column = 2131362711;

  public static final int column_reverse = 2131362712;

  /**
   * The component_header_, component_icon_, component_list_ and component_product_ fields form one
   * run of 23 consecutive values, 2131362720 to 2131362742.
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

  public static final int core_loading_view = 2131362752;

  /**
   * Seven credit_card_ fields take 2131362772 to 2131362778, starting twenty above
   * core_loading_view at 2131362752.
   */
  public static final int credit_card_expiration_input = 2131362772;

  public static final int credit_card_input_bg = 2131362773;

  public static final int credit_card_input_card_number = 2131362774;

  public static final int credit_card_input_committed_layout = 2131362775;

  public static final int credit_card_input_image = 2131362776;

  public static final int credit_card_input_number_text = 2131362777;

  public static final int credit_card_number_input = 2131362778;

  public static final int custom = 2131362785;

  public static final int customPanel = 2131362786;

  public static final int cut = 2131362789;

  /**
   * dataBinding (2131362791) sits directly before the seven data_component_ fields at 2131362792
   * to 2131362798, because 'B' sorts below '_'.
   */
  public static final int dataBinding = 2131362791;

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

  /**
   * The seven delivery_ fields run from 2131362808 to 2131362814. delivery_select_page_header
   * comes last because at the tenth character 's' follows 'm'.
   */
  public static final int delivery_method_container = 2131362808;

  public static final int delivery_method_header = 2131362809;

  public static final int delivery_method_item = 2131362810;

  public static final int delivery_method_items_list = 2131362811;

  public static final int delivery_method_select_high_level_alert_list = 2131362812;

  public static final int delivery_method_select_layout = 2131362813;

  public static final int delivery_select_page_header = 2131362814;

  public static final int design_bottom_sheet = 2131362821;

  public static final int design_menu_item_action_area = 2131362822;

  public static final int design_menu_item_action_area_stub = 2131362823;

  public static final int design_menu_item_text = 2131362824;

  public static final int design_navigation_view = 2131362825;

  public static final int dialog_button = 2131362832;

  public static final int divider_component_view = 2131362840;

  /**
   * done_button, done_button_container and done_button_container_divider take three consecutive
   * values, 2131362842 to 2131362844, each name extending the one before it.
   */
  public static final int done_button = 2131362842;

  public static final int done_button_container = 2131362843;

  public static final int done_button_container_divider = 2131362844;

  public static final int dropdown_menu = 2131362852;

  public static final int edit_query = 2131362858;

  public static final int end = 2131362865;

  /**
   * The error_ fields skip 2131362872, between error_icon_container (2131362871) and
   * error_msg_text (2131362873).
   */
  public static final int error_container = 2131362870;

  public static final int error_icon_container = 2131362871;

  public static final int error_msg_text = 2131362873;

  public static final int error_parent = 2131362874;

  public static final int estimated_delivery = 2131362875;

  public static final int estimated_delivery_info = 2131362876;

  public static final int expand_activities_button = 2131362903;

  public static final int expanded_menu = 2131362904;

  public static final int fade = 2131362906;

  public static final int fill = 2131362907;

  public static final int filled = 2131362911;

  /**
   * The fit fields run from 2131362928 to 2131362931 and then jump to 2131362933 for fitXY,
   * leaving 2131362932 unassigned here. fitBottomStart leads because 'B' is below 'C', 'E', 'S'
   * and 'X'.
   */
  public static final int fitBottomStart = 2131362928;

  public static final int fitCenter = 2131362929;

  public static final int fitEnd = 2131362930;

  public static final int fitStart = 2131362931;

  public static final int fitXY = 2131362933;

  public static final int fixed = 2131362934;

  /**
   * flex_end (2131362937) precedes flex_start (2131362938) because 'e' is below 's'.
   */
  public static final int flex_end = 2131362937;

  public static final int flex_start = 2131362938;

  public static final int floating = 2131362941;

  public static final int focusCrop = 2131362942;

  public static final int footer_recaptcha_disclaimer = 2131362945;

  public static final int forever = 2131362946;

  public static final int fragment_container_view_tag = 2131362967;

  public static final int fragment_list_shipping_address = 2131362968;

  public static final int fragment_offers_background = 2131362970;

  /**
   * The gc fields take 2131362975 to 2131362979, then skip three integers before gcPinLabel at
   * 2131362983. Their order comes from the uppercase letter after gc: A, B, C, then P.
   */
  public static final int gcAsOf = 2131362975;

  public static final int gcBalanceAmount = 2131362976;

  public static final int gcBalanceLabel = 2131362977;

  public static final int gcCardNoLabel = 2131362978;

  public static final int gcCardNoValue = 2131362979;

  public static final int gcPinLabel = 2131362983;

  public static final int gcPinValue = 2131362984;

  public static final int ghost_view = 2131362985;

  public static final int ghost_view_holder = 2131362986;

  /**
   * The fourteen gift_card_ fields take 2131362987 to 2131363000. gift_cards_container and
   * gift_cards_header follow at 2131363001 and 2131363002, since '_' sorts below 's'.
   */
  public static final int gift_card_add_cta = 2131362987;

  public static final int gift_card_amount_applied = 2131362988;

  public static final int gift_card_applied = 2131362989;

  public static final int gift_card_applied_item = 2131362990;

  public static final int gift_card_applied_list = 2131362991;

  public static final int gift_card_container_order_summary = 2131362992;

  public static final int gift_card_details_page_header = 2131362993;

  public static final int gift_card_details_view_pager = 2131362994;

  public static final int gift_card_image = 2131362995;

  public static final int gift_card_next = 2131362996;

  public static final int gift_card_previous = 2131362997;

  public static final int gift_card_remaining_balance = 2131362998;

  public static final int gift_card_select_high_level_alert_list = 2131362999;

  public static final int gift_card_select_page_header = 2131363000;

  public static final int gift_cards_container = 2131363001;

  public static final int gift_cards_header = 2131363002;

  public static final int gone = 2131363003;

  public static final int group_divider = 2131363006;

  /**
   * guideline and guideline2 are consecutive, 2131363008 and 2131363009.
   */
  public static final int guideline = 2131363008;

  public static final int guideline2 = 2131363009;

  public static final int hardware = 2131363014;

  public static final int header_message_bar_container = 2131363020;

  public static final int header_message_bar_label = 2131363021;

  public static final int high_level_error_alert = 2131363027;

  public static final int high_level_error_alert_list = 2131363028;

  public static final int home = 2131363031;

  /**
   * Twelve horizontal_product_ fields take 2131363038 to 2131363049 in a row. The card_ names
   * precede cart_ ('d' < 't'), and cart_ precedes clearance_ ('a' < 'l').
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

  /**
   * inputComponent is 2131363093 and the input_component_ fields resume at 2131363095, so
   * 2131363094 belongs to no field here. The six input_component_ values then run unbroken to
   * 2131363100.
   */
  public static final int inputComponent = 2131363093;

  public static final int input_component_edit_text = 2131363095;

  public static final int input_component_hint_text_view = 2131363096;

  public static final int input_component_input_layout = 2131363097;

  public static final int input_component_options_spinner = 2131363098;

  public static final int input_component_password_toggle_text_view = 2131363099;

  public static final int input_component_right_icon = 2131363100;

  public static final int invisible = 2131363107;

  public static final int italic = 2131363111;

  public static final int item_payment_card_icon = 2131363112;

  public static final int item_payment_value = 2131363113;

  public static final int item_touch_helper_previous_elevation = 2131363114;

  public static final int keep_card_message = 2131363118;

  public static final int label_attribute_selector_container = 2131363120;

  public static final int labeled = 2131363124;

  public static final int largeLabel = 2131363126;

  public static final int left = 2131363135;

  /**
   * line1 and line3 hold consecutive values, 2131363137 and 2131363138, so a digit in a name says
   * nothing about the distance between values.
   */
  public static final int line1 = 2131363137;

  public static final int line3 = 2131363138;

  /**
   * listMode (2131363147) sorts before list_item (2131363149) because 'M' is below '_'.
   */
  public static final int listMode = 2131363147;

  public static final int list_item = 2131363149;

  public static final int list_recaptcha_disclaimer = 2131363150;

  public static final int live_chat_help_message = 2131363151;

  public static final int loader_container = 2131363158;

  public static final int lottie_layer_name = 2131363161;

  public static final int masked = 2131363167;

  public static final int merchandise_subtotal = 2131363173;

  public static final int merchandise_subtotal_item = 2131363174;

  /**
   * message and the sixteen message_component_ fields take seventeen consecutive values,
   * 2131363175 to 2131363191.
   */
  public static final int message = 2131363175;

  public static final int message_component_alert_label = 2131363176;

  public static final int message_component_bg_image_view = 2131363177;

  public static final int message_component_bg_layout = 2131363178;

  public static final int message_component_body_description = 2131363179;

  public static final int message_component_bottom_icon_container = 2131363180;

  public static final int message_component_button_container = 2131363181;

  public static final int message_component_content_container = 2131363182;

  public static final int message_component_dialog = 2131363183;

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

  /**
   * Six month_ fields take 2131363200 to 2131363205.
   */
  public static final int month_grid = 2131363200;

  public static final int month_navigation_bar = 2131363201;

  public static final int month_navigation_fragment_toggle = 2131363202;

  public static final int month_navigation_next = 2131363203;

  public static final int month_navigation_previous = 2131363204;

  public static final int month_title = 2131363205;

  /**
   * The 21 mtrl_ fields take 2131363228 to 2131363248 without a gap, and multiply continues the
   * count at 2131363249.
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

  public static final int nested_scroll = 2131363257;

  /**
   * noResultsMessage (2131363262) precedes no_saved_offers_message (2131363264), and both precede
   * none and normal. At the third character 'R' (82) < '_' (95) < 'n' (110) < 'r' (114).
   */
  public static final int noResultsMessage = 2131363262;

  public static final int no_saved_offers_message = 2131363264;

  public static final int none = 2131363267;

  public static final int normal = 2131363268;

  /**
   * notification_background is 2131363270 and notification_main_column is 2131363272, skipping
   * 2131363271.
   */
  public static final int notification_background = 2131363270;

  public static final int notification_main_column = 2131363272;

  public static final int notification_main_column_container = 2131363273;

  public static final int nowrap = 2131363274;

  public static final int off = 2131363277;

  /**
   * offer_code_input, its _apply and its _cancel take 2131363294 to 2131363296, and
   * offer_select_layout follows at 2131363300. The offers_ names come after all offer_ names
   * because '_' sorts below 's'.
   */
  public static final int offer_code_input = 2131363294;

  public static final int offer_code_input_apply = 2131363295;

  public static final int offer_code_input_cancel = 2131363296;

  public static final int offer_select_layout = 2131363300;

  public static final int offers_list = 2131363307;

  public static final int offers_select_high_level_alert = 2131363308;

  public static final int offers_select_page_header = 2131363309;

  public static final int on = 2131363312;

  /**
   * onAttachStateChangeListener (2131363313) and onDateChanged (2131363315) are two apart, ordered
   * by 'A' sorting below 'D'.
   */
  public static final int onAttachStateChangeListener = 2131363313;

  public static final int onDateChanged = 2131363315;

  /**
   * The seven order_ fields take 2131363324 to 2131363330. order_total, order_total_final and
   * order_total_line_item are consecutive because each extends order_total and 'f' sorts below
   * 'l'.
   */
  public static final int order_number_info = 2131363324;

  public static final int order_review_breakdown_container = 2131363325;

  public static final int order_review_breakdown_spacer = 2131363326;

  public static final int order_summary_spacer = 2131363327;

  public static final int order_total = 2131363328;

  public static final int order_total_final = 2131363329;

  public static final int order_total_line_item = 2131363330;

  public static final int os_pay_button = 2131363332;

  public static final int outline = 2131363333;

  public static final int packed = 2131363334;

  public static final int page_header = 2131363335;

  public static final int page_message = 2131363336;

  public static final int pagination_dots_component_bg_layout = 2131363338;

  /**
   * parallax precedes parent because 'a' < 'e' at the fourth character. parentPanel (2131363341)
   * then precedes parent_barcode (2131363343), with 2131363342 unused here.
   */
  public static final int parallax = 2131363339;

  public static final int parent = 2131363340;

  public static final int parentPanel = 2131363341;

  public static final int parent_barcode = 2131363343;

  public static final int parent_layout = 2131363344;

  public static final int parent_matrix = 2131363345;

  public static final int password_toggle = 2131363352;

  /**
   * Eight payment_ fields take 2131363357 to 2131363364. The paypal_ pair follows at 2131363365
   * and 2131363366 because 'm' sorts below 'p' at the fourth character.
   */
  public static final int payment_details_container = 2131363357;

  public static final int payment_gift_card_add_cta = 2131363358;

  public static final int payment_info_container = 2131363359;

  public static final int payment_info_label = 2131363360;

  public static final int payment_method_container = 2131363361;

  public static final int payment_method_header = 2131363362;

  public static final int payment_method_input_container = 2131363363;

  public static final int payment_method_input_header = 2131363364;

  public static final int paypal_button = 2131363365;

  public static final int paypal_web_view = 2131363366;

  public static final int percent = 2131363368;

  /**
   * pin, pin_input and the pinned_ fields take 2131363372 to 2131363375: the bare prefix sorts
   * first, and '_' (95) is below 'n' (110). place_order_button follows at 2131363376.
   */
  public static final int pin = 2131363372;

  public static final int pin_input = 2131363373;

  public static final int pinned_button_footer_divider = 2131363374;

  public static final int pinned_footer_container = 2131363375;

  public static final int place_order_button = 2131363376;

  /**
   * poweredByGraphic at 2131363405 sits 29 above place_order_button.
   */
  public static final int poweredByGraphic = 2131363405;

  public static final int product_attribute_layout = 2131363415;

  public static final int product_attribute_selection_item = 2131363416;

  public static final int product_name_text = 2131363417;

  public static final int progress_circular = 2131363420;

  public static final int progress_horizontal = 2131363421;

  /**
   * pullToRefresh (2131363422) precedes pull_to_refresh_loaderView (2131363423), 'T' being below
   * '_'.
   */
  public static final int pullToRefresh = 2131363422;

  public static final int pull_to_refresh_loaderView = 2131363423;

  public static final int queryInput = 2131363426;

  public static final int radio = 2131363427;

  public static final int rating_image_background_image_view = 2131363429;

  public static final int rating_image_filled_percent_view = 2131363430;

  public static final int rating_star_total_text_view = 2131363431;

  public static final int rating_stars_component_star_holder = 2131363432;

  public static final int recaptcha_disclaimer_text_view = 2131363434;

  public static final int recaptcha_loading_view = 2131363435;

  public static final int recaptcha_web_view = 2131363436;

  public static final int removed_item_text = 2131363446;

  public static final int removed_items_list = 2131363447;

  public static final int restart = 2131363449;

  public static final int reverse = 2131363454;

  public static final int right = 2131363470;

  public static final int right_icon = 2131363471;

  public static final int right_side = 2131363472;

  public static final int rounded = 2131363474;

  /**
   * row and row_index_key are two apart, 2131363475 and 2131363477.
   */
  public static final int row = 2131363475;

  public static final int row_index_key = 2131363477;

  public static final int row_reverse = 2131363478;

  /**
   * sales_tax_item (2131363507) is 29 above row_reverse, and sales_tax_no_calc follows at
   * 2131363508.
   */
  public static final int sales_tax_item = 2131363507;

  public static final int sales_tax_no_calc = 2131363508;

  public static final int save_button = 2131363511;

  public static final int save_non_transition_alpha = 2131363512;

  public static final int save_overlay_view = 2131363513;

  public static final int save_preferred_credit_card = 2131363514;

  public static final int scale = 2131363516;

  public static final int screen = 2131363517;

  /**
   * scrollView (2131363523) sorts before scrollable (2131363524) because uppercase 'V' (86) is
   * below lowercase 'a' (97). 2131363522, between scrollIndicatorUp and scrollView, is unused
   * here.
   */
  public static final int scrollIndicatorDown = 2131363520;

  public static final int scrollIndicatorUp = 2131363521;

  public static final int scrollView = 2131363523;

  public static final int scrollable = 2131363524;

  /**
   * The eleven search_ fields take 2131363526 to 2131363536 in a row, and secondaryResultButton
   * follows at 2131363537.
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
   * Nine select fields take 2131363552 to 2131363560 consecutively. Their order shows several
   * rules at once. '_' is below 'e', so select_dialog_listview comes first, and a bare prefix
   * comes before its extensions, so selected precedes selectedUnavailable. Then 'U' is below '_',
   * putting selectedUnavailable before selected_offer, and 'L' is below '_', putting selectorLabel
   * before selector_rv.
   */
  public static final int select_dialog_listview = 2131363552;

  public static final int selected = 2131363553;

  public static final int selectedUnavailable = 2131363554;

  public static final int selected_offer = 2131363555;

  public static final int selection_value_text = 2131363556;

  public static final int selectorBgImage = 2131363557;

  public static final int selectorFgImage = 2131363558;

  public static final int selectorLabel = 2131363559;

  public static final int selector_rv = 2131363560;

  /**
   * Nine shipping_ fields take 2131363567 to 2131363575. The shopping_bag_ pair follows at
   * 2131363578 and 2131363579, because 'i' sorts below 'o' at the third character.
   */
  public static final int shipping_address = 2131363567;

  public static final int shipping_address_container = 2131363568;

  public static final int shipping_address_form_container = 2131363569;

  public static final int shipping_address_form_header = 2131363570;

  public static final int shipping_address_header = 2131363571;

  public static final int shipping_handling_item = 2131363572;

  public static final int shipping_handling_no_calc = 2131363573;

  public static final int shipping_info = 2131363574;

  public static final int shipping_unit_designator_add_cta = 2131363575;

  public static final int shopping_bag_background = 2131363578;

  public static final int shopping_bag_layout = 2131363579;

  public static final int shortcut = 2131363580;

  public static final int slide = 2131363599;

  public static final int smallLabel = 2131363600;

  public static final int snackbar_action = 2131363602;

  public static final int snackbar_text = 2131363603;

  public static final int software = 2131363606;

  /**
   * space_around and space_between precede spacer because '_' sorts below 'r'. The three values
   * 2131363609 to 2131363611 are consecutive.
   */
  public static final int space_around = 2131363609;

  public static final int space_between = 2131363610;

  public static final int spacer = 2131363611;

  public static final int spinner_item = 2131363615;

  public static final int split_action_bar = 2131363617;

  public static final int spread = 2131363618;

  public static final int spread_inside = 2131363619;

  /**
   * The three src_ fields are consecutive, 2131363622 to 2131363624.
   */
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
   * Eight tag_ fields take 2131363672 to 2131363679 without a gap.
   */
  public static final int tag_accessibility_actions = 2131363672;

  public static final int tag_accessibility_clickable_spans = 2131363673;

  public static final int tag_accessibility_heading = 2131363674;

  public static final int tag_accessibility_pane_title = 2131363675;

  public static final int tag_screen_reader_focusable = 2131363676;

  public static final int tag_transition_group = 2131363677;

  public static final int tag_unhandled_key_event_manager = 2131363678;

  public static final int tag_unhandled_key_listeners = 2131363679;

  /**
   * Four test_ fields take 2131363681 to 2131363684, and text follows directly at 2131363685.
   */
  public static final int test_checkbox_android_button_tint = 2131363681;

  public static final int test_checkbox_app_button_tint = 2131363682;

  public static final int test_radiobutton_android_button_tint = 2131363683;

  public static final int test_radiobutton_app_button_tint = 2131363684;

  /**
   * The text family shows the character-code order in full. text comes first, then text2
   * (2131363687) since '2' (50) is below 'S' (83), then textSpacer, textView and textWatcher.
   * text_input_ follows since '_' (95) is above 'W' (87), and textinput_ comes last since 'i'
   * (105) is above '_'.
   */
  public static final int text = 2131363685;

  public static final int text2 = 2131363687;

  public static final int textSpacerNoButtons = 2131363691;

  public static final int textSpacerNoTitle = 2131363692;

  public static final int textView = 2131363694;

  public static final int textWatcher = 2131363695;

  public static final int text_input_end_icon = 2131363697;

  public static final int text_input_start_icon = 2131363698;

  /**
   * The six textinput_ fields take 2131363700 to 2131363705 consecutively.
   */
  public static final int textinput_counter = 2131363700;

  public static final int textinput_error = 2131363701;

  public static final int textinput_helper_text = 2131363702;

  public static final int textinput_placeholder = 2131363703;

  public static final int textinput_prefix_text = 2131363704;

  public static final int textinput_suffix_text = 2131363705;

  public static final int thank_you_layout = 2131363707;

  public static final int thank_you_message = 2131363708;

  public static final int thumbnail_margin_anchor = 2131363710;

  public static final int time = 2131363712;

  /**
   * title (2131363717) precedes titleDividerNoCustom (2131363718), which precedes title_template
   * (2131363720). 2131363719 belongs to no field here.
   */
  public static final int title = 2131363717;

  public static final int titleDividerNoCustom = 2131363718;

  public static final int title_template = 2131363720;

  public static final int top = 2131363723;

  public static final int topPanel = 2131363725;

  public static final int touch_outside = 2131363730;

  /**
   * Five transition_ fields take 2131363741 to 2131363745.
   */
  public static final int transition_current_scene = 2131363741;

  public static final int transition_layout_save = 2131363742;

  public static final int transition_position = 2131363743;

  public static final int transition_scene_layoutid_cache = 2131363744;

  public static final int transition_transform = 2131363745;

  /**
   * unavailable through unselected take five consecutive values, 2131363766 to 2131363770.
   */
  public static final int unavailable = 2131363766;

  public static final int unchecked = 2131363767;

  public static final int uniform = 2131363768;

  public static final int unlabeled = 2131363769;

  public static final int unselected = 2131363770;

  public static final int up = 2131363771;

  public static final int valueHolder = 2131363782;

  public static final int variant_value_text = 2131363783;

  public static final int venmo_button = 2131363784;

  public static final int view_offset_helper = 2131363794;

  /**
   * visible is 2131363796 and visible_removing_fragment_view_tag is 2131363797, the bare name
   * first.
   */
  public static final int visible = 2131363796;

  public static final int visible_removing_fragment_view_tag = 2131363797;

  public static final int withinBounds = 2131363810;

  /**
   * wrap, wrap_content and wrap_reverse take 2131363811 to 2131363813. The bare name comes first,
   * and after the underscore 'c' sorts below 'r'.
   */
  public static final int wrap = 2131363811;

  public static final int wrap_content = 2131363812;

  public static final int wrap_reverse = 2131363813;

  /**
   * zero_corner_chip holds 2131363814, the largest value in the class. It is 2021 above BOTTOM_END
   * and still 16119833 below Integer.MAX_VALUE (2147483647), so every field fits a positive int.
   */
  public static final int zero_corner_chip = 2131363814;
}
