/*
 * Gives 448 named int constants, one per field, so that code elsewhere can refer to each entry by
 * name instead of by a bare number. The class has no methods and no instance state. Everything it
 * holds is static, final and fixed once the class is initialized. Fields are listed in name order,
 * and their values climb with that order, which keeps each value distinct. Every field except
 * dp_78 is a compile-time constant that callers copy into their own compiled code. dp_78 is
 * assigned in the static initializer at the end and is read from this class at run time.
 */
package unnamed;

/**
 * Declared final, so no subclass can add or shadow constants. Every member is static, so reading a
 * value needs no instance, and an instance would carry no data.
 */
public final class DimenResourceIds2 {
  /**
   * This is the lowest value in the class, 0x7f070000. Names that begin with a capital letter sort
   * ahead of the lowercase ones, because 'A' through 'Z' come before 'a' in character order. That
   * is why this group occupies the bottom of the range.
   */
  public static final int AttributeSelector_minimumHeightAndWidth = 0x7f070000;
  /**
   * This field and every other field with an initializer is a constant expression. A class that
   * reads one of them stores the number itself, so changing a value here has no effect on
   * already-compiled callers until they are compiled again.
   */
  public static final int ButtonComponent_buttonBorderWeight = 0x7f070001;
  public static final int ButtonComponent_buttonHeight = 0x7f070002;
  public static final int ButtonComponent_buttonInsetRightLeftPadding = 0x7f070003;
  /**
   * The capitalized group runs without a hole from 0x7f070000 to 0x7f07002d at
   * SearchComponent_default_queryInputY. That is 46 fields, each one above the last, so no value
   * inside that span is free.
   */
  public static final int DataComponent_defaultIconHeight = 0x7f070004;
  public static final int HeaderComponent_cta_horizontal_padding = 0x7f070005;
  public static final int HeaderComponent_icon_inner_height_default = 0x7f070006;
  public static final int HeaderComponent_icon_width = 0x7f070007;
  public static final int HeaderComponent_minHeight = 0x7f070008;
  public static final int HorizontalProductCardComponent_icon_inner_height_default = 0x7f070009;
  public static final int HorizontalProductCardComponent_swatchWidth = 0x7f07000a;
  public static final int HorizontalProductCardComponent_thumbnailWidth = 0x7f07000b;
  public static final int InputComponent_dropdownIconHeight = 0x7f07000c;
  public static final int InputComponent_focusedBgMinHeight = 0x7f07000d;
  public static final int InputComponent_iconHeight = 0x7f07000e;
  public static final int InputComponent_unfocusedBgMinHeight = 0x7f07000f;
  public static final int ListItemMultiTextComponent_divider_horizontal_margin = 0x7f070010;
  public static final int ListItemMultiTextComponent_left_icon_container_right_height = 0x7f070011;
  public static final int ListItemMultiTextComponent_left_icon_container_right_width = 0x7f070012;
  public static final int ListItemMultiTextComponent_left_icon_padding = 0x7f070013;
  public static final int ListItemMultiTextComponent_meta_text_minWidth = 0x7f070014;
  public static final int ListItemMultiTextComponent_meta_text_right_padding = 0x7f070015;
  /**
   * Within a prefix, the order is plain character comparison.
   * ListItemMultiTextComponent_meta_text_right_padding (0x7f070015) sits before
   * ListItemMultiTextComponent_minHeight (0x7f070016) because, at the second letter of the last
   * part, 'e' is less than 'i'.
   */
  public static final int ListItemMultiTextComponent_minHeight = 0x7f070016;
  public static final int ListItemMultiTextComponent_right_icon_container_right_height = 0x7f070017;
  public static final int ListItemMultiTextComponent_right_icon_container_right_width = 0x7f070018;
  public static final int ListItemMultiTextComponent_text_container_left_padding = 0x7f070019;
  public static final int ListItemMultiTextComponent_text_container_right_padding = 0x7f07001a;
  /**
   * thumbnailHeight, thumbnailLeftPadding and thumbnailWidth take 0x7f07001b, 0x7f07001c and
   * 0x7f07001d in that order. The capitals after the shared stem decide it: 'H' < 'L' < 'W'.
   */
  public static final int ListItemMultiTextComponent_thumbnailHeight = 0x7f07001b;
  public static final int ListItemMultiTextComponent_thumbnailLeftPadding = 0x7f07001c;
  public static final int ListItemMultiTextComponent_thumbnailWidth = 0x7f07001d;
  public static final int MessageComponent_default_actionButtonHeight = 0x7f07001e;
  public static final int MessageComponent_default_bottomIconContainerHeight = 0x7f07001f;
  public static final int MessageComponent_default_bottomIconContainerWidth = 0x7f070020;
  public static final int MessageComponent_default_rightIconContainerHeight = 0x7f070021;
  public static final int MessageComponent_default_rightIconContainerWidth = 0x7f070022;
  public static final int MessageComponent_default_topIconContainerHeight = 0x7f070023;
  public static final int MessageComponent_default_topIconContainerWidth = 0x7f070024;
  /**
   * Words in a name such as default, Height or Width have no effect on the field. It is a plain
   * int like every other member, here 0x7f070025, and nothing in this class checks or converts it.
   */
  public static final int PaginationDotsComponent_default_paginationDotHeight = 0x7f070025;
  public static final int PaginationDotsComponent_default_paginationDotWidth = 0x7f070026;
  public static final int RatingStarsComponent_default_ratingStarHeight = 0x7f070027;
  public static final int RatingStarsComponent_default_ratingStarRightPadding = 0x7f070028;
  public static final int RatingStarsComponent_default_ratingStarWidth = 0x7f070029;
  public static final int SearchComponent_borderWeight = 0x7f07002a;
  public static final int SearchComponent_default_insetTopBottomPadding = 0x7f07002b;
  public static final int SearchComponent_default_poweredByGraphicHeight = 0x7f07002c;
  /**
   * This is the last capitalized name. The lowercase abc_ block that follows starts one higher, at
   * 0x7f07002e, because 'S' (0x53) orders before 'a' (0x61).
   */
  public static final int SearchComponent_default_queryInputY = 0x7f07002d;
  /**
   * The abc_ block is contiguous from 0x7f07002e to 0x7f07007b, 78 fields in all.
   * content_inset_material precedes content_inset_with_nav because 'm' sorts before 'w'.
   */
  public static final int abc_action_bar_content_inset_material = 0x7f07002e;
  public static final int abc_action_bar_content_inset_with_nav = 0x7f07002f;
  public static final int abc_action_bar_default_height_material = 0x7f070030;
  public static final int abc_action_bar_default_padding_end_material = 0x7f070031;
  public static final int abc_action_bar_default_padding_start_material = 0x7f070032;
  public static final int abc_action_bar_elevation_material = 0x7f070033;
  public static final int abc_action_bar_icon_vertical_padding_material = 0x7f070034;
  public static final int abc_action_bar_overflow_padding_end_material = 0x7f070035;
  public static final int abc_action_bar_overflow_padding_start_material = 0x7f070036;
  /**
   * stacked_max_height (0x7f070037) comes ahead of stacked_tab_max_width (0x7f070038) because 'm'
   * is lower than 't' at the first differing character.
   */
  public static final int abc_action_bar_stacked_max_height = 0x7f070037;
  public static final int abc_action_bar_stacked_tab_max_width = 0x7f070038;
  public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f070039;
  public static final int abc_action_bar_subtitle_top_margin_material = 0x7f07003a;
  public static final int abc_action_button_min_height_material = 0x7f07003b;
  public static final int abc_action_button_min_width_material = 0x7f07003c;
  public static final int abc_action_button_min_width_overflow_material = 0x7f07003d;
  public static final int abc_alert_dialog_button_bar_height = 0x7f07003e;
  public static final int abc_alert_dialog_button_dimen = 0x7f07003f;
  public static final int abc_button_inset_horizontal_material = 0x7f070040;
  public static final int abc_button_inset_vertical_material = 0x7f070041;
  public static final int abc_button_padding_horizontal_material = 0x7f070042;
  public static final int abc_button_padding_vertical_material = 0x7f070043;
  public static final int abc_cascading_menus_min_smallest_width = 0x7f070044;
  public static final int abc_config_prefDialogWidth = 0x7f070045;
  public static final int abc_control_corner_material = 0x7f070046;
  public static final int abc_control_inset_material = 0x7f070047;
  public static final int abc_control_padding_material = 0x7f070048;
  public static final int abc_dialog_corner_radius_material = 0x7f070049;
  public static final int abc_dialog_fixed_height_major = 0x7f07004a;
  public static final int abc_dialog_fixed_height_minor = 0x7f07004b;
  public static final int abc_dialog_fixed_width_major = 0x7f07004c;
  public static final int abc_dialog_fixed_width_minor = 0x7f07004d;
  public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f07004e;
  public static final int abc_dialog_list_padding_top_no_title = 0x7f07004f;
  public static final int abc_dialog_min_width_major = 0x7f070050;
  public static final int abc_dialog_min_width_minor = 0x7f070051;
  public static final int abc_dialog_padding_material = 0x7f070052;
  public static final int abc_dialog_padding_top_material = 0x7f070053;
  public static final int abc_dialog_title_divider_material = 0x7f070054;
  /**
   * Despite alpha in the name, this is an int identifier like its neighbours, 0x7f070055. The
   * _dark and _light pair differ by one, with dark first because 'd' < 'l'.
   */
  public static final int abc_disabled_alpha_material_dark = 0x7f070055;
  public static final int abc_disabled_alpha_material_light = 0x7f070056;
  public static final int abc_dropdownitem_icon_width = 0x7f070057;
  public static final int abc_dropdownitem_text_padding_left = 0x7f070058;
  public static final int abc_dropdownitem_text_padding_right = 0x7f070059;
  public static final int abc_edit_text_inset_bottom_material = 0x7f07005a;
  public static final int abc_edit_text_inset_horizontal_material = 0x7f07005b;
  public static final int abc_edit_text_inset_top_material = 0x7f07005c;
  public static final int abc_floating_window_z = 0x7f07005d;
  public static final int abc_list_item_height_large_material = 0x7f07005e;
  public static final int abc_list_item_height_material = 0x7f07005f;
  public static final int abc_list_item_height_small_material = 0x7f070060;
  public static final int abc_list_item_padding_horizontal_material = 0x7f070061;
  public static final int abc_panel_menu_list_width = 0x7f070062;
  public static final int abc_progress_bar_height_material = 0x7f070063;
  public static final int abc_search_view_preferred_height = 0x7f070064;
  public static final int abc_search_view_preferred_width = 0x7f070065;
  public static final int abc_seekbar_track_background_height_material = 0x7f070066;
  public static final int abc_seekbar_track_progress_height_material = 0x7f070067;
  public static final int abc_select_dialog_padding_start_material = 0x7f070068;
  public static final int abc_switch_padding = 0x7f070069;
  public static final int abc_text_size_body_1_material = 0x7f07006a;
  public static final int abc_text_size_body_2_material = 0x7f07006b;
  public static final int abc_text_size_button_material = 0x7f07006c;
  public static final int abc_text_size_caption_material = 0x7f07006d;
  public static final int abc_text_size_display_1_material = 0x7f07006e;
  public static final int abc_text_size_display_2_material = 0x7f07006f;
  public static final int abc_text_size_display_3_material = 0x7f070070;
  public static final int abc_text_size_display_4_material = 0x7f070071;
  public static final int abc_text_size_headline_material = 0x7f070072;
  public static final int abc_text_size_large_material = 0x7f070073;
  public static final int abc_text_size_medium_material = 0x7f070074;
  public static final int abc_text_size_menu_header_material = 0x7f070075;
  public static final int abc_text_size_menu_material = 0x7f070076;
  public static final int abc_text_size_small_material = 0x7f070077;
  /**
   * subhead (0x7f070078) comes before subtitle_material_toolbar (0x7f070079) because the names
   * match through 'sub' and 'h' is lower than 't'.
   */
  public static final int abc_text_size_subhead_material = 0x7f070078;
  public static final int abc_text_size_subtitle_material_toolbar = 0x7f070079;
  /**
   * A name that is a prefix of another sorts first. So title_material gets 0x7f07007a, and
   * title_material_toolbar gets the next value, 0x7f07007b, which ends the abc_ block.
   */
  public static final int abc_text_size_title_material = 0x7f07007a;
  public static final int abc_text_size_title_material_toolbar = 0x7f07007b;
  /**
   * This is the last value before a jump. The next field holds 0x7f0700ff, so the 130 values from
   * 0x7f07007d to 0x7f0700fe belong to no field here. The values do not form a dense range.
   */
  public static final int action_bar_size = 0x7f07007c;
  public static final int appcompat_dialog_background_inset = 0x7f0700ff;
  /**
   * cardview_ picks up at 0x7f070107, after appcompat_dialog_background_inset at 0x7f0700ff. That
   * leaves seven values between them, so neighbouring names need not hold neighbouring numbers.
   */
  public static final int cardview_compat_inset_shadow = 0x7f070107;
  public static final int cardview_default_elevation = 0x7f070108;
  public static final int cardview_default_radius = 0x7f070109;
  public static final int compat_button_inset_horizontal_material = 0x7f07010a;
  public static final int compat_button_inset_vertical_material = 0x7f07010b;
  public static final int compat_button_padding_horizontal_material = 0x7f07010c;
  public static final int compat_button_padding_vertical_material = 0x7f07010d;
  public static final int compat_control_corner_material = 0x7f07010e;
  public static final int compat_notification_large_icon_max_height = 0x7f07010f;
  public static final int compat_notification_large_icon_max_width = 0x7f070110;
  /**
   * Held alone at 0x7f070113, with two values below it and five above it taken by no field before
   * design_appbar_elevation at 0x7f070119. The list keeps values unique, not adjacent.
   */
  public static final int default_dimension = 0x7f070113;
  /**
   * design_ fields form a contiguous block of 46 from 0x7f070119 to 0x7f070146.
   * active_item_max_width precedes active_text_size because 'i' < 't'.
   */
  public static final int design_appbar_elevation = 0x7f070119;
  public static final int design_bottom_navigation_active_item_max_width = 0x7f07011a;
  public static final int design_bottom_navigation_active_item_min_width = 0x7f07011b;
  public static final int design_bottom_navigation_active_text_size = 0x7f07011c;
  public static final int design_bottom_navigation_elevation = 0x7f07011d;
  public static final int design_bottom_navigation_height = 0x7f07011e;
  public static final int design_bottom_navigation_icon_size = 0x7f07011f;
  public static final int design_bottom_navigation_item_max_width = 0x7f070120;
  public static final int design_bottom_navigation_item_min_width = 0x7f070121;
  public static final int design_bottom_navigation_margin = 0x7f070122;
  public static final int design_bottom_navigation_shadow_height = 0x7f070123;
  public static final int design_bottom_navigation_text_size = 0x7f070124;
  public static final int design_bottom_sheet_elevation = 0x7f070125;
  public static final int design_bottom_sheet_modal_elevation = 0x7f070126;
  public static final int design_bottom_sheet_peek_height_min = 0x7f070127;
  public static final int design_fab_border_width = 0x7f070128;
  public static final int design_fab_elevation = 0x7f070129;
  public static final int design_fab_image_size = 0x7f07012a;
  public static final int design_fab_size_mini = 0x7f07012b;
  public static final int design_fab_size_normal = 0x7f07012c;
  public static final int design_fab_translation_z_hovered_focused = 0x7f07012d;
  public static final int design_fab_translation_z_pressed = 0x7f07012e;
  public static final int design_navigation_elevation = 0x7f07012f;
  public static final int design_navigation_icon_padding = 0x7f070130;
  public static final int design_navigation_icon_size = 0x7f070131;
  public static final int design_navigation_item_horizontal_padding = 0x7f070132;
  public static final int design_navigation_item_icon_padding = 0x7f070133;
  public static final int design_navigation_max_width = 0x7f070134;
  public static final int design_navigation_padding_bottom = 0x7f070135;
  public static final int design_navigation_separator_vertical_padding = 0x7f070136;
  public static final int design_snackbar_action_inline_max_width = 0x7f070137;
  public static final int design_snackbar_action_text_color_alpha = 0x7f070138;
  public static final int design_snackbar_background_corner_radius = 0x7f070139;
  public static final int design_snackbar_elevation = 0x7f07013a;
  public static final int design_snackbar_extra_spacing_horizontal = 0x7f07013b;
  public static final int design_snackbar_max_width = 0x7f07013c;
  public static final int design_snackbar_min_width = 0x7f07013d;
  public static final int design_snackbar_padding_horizontal = 0x7f07013e;
  public static final int design_snackbar_padding_vertical = 0x7f07013f;
  public static final int design_snackbar_padding_vertical_2lines = 0x7f070140;
  public static final int design_snackbar_text_size = 0x7f070141;
  public static final int design_tab_max_width = 0x7f070142;
  public static final int design_tab_scrollable_min_width = 0x7f070143;
  /**
   * design_tab_text_size (0x7f070144) precedes design_tab_text_size_2line (0x7f070145) by the same
   * shorter-prefix-first rule.
   */
  public static final int design_tab_text_size = 0x7f070144;
  public static final int design_tab_text_size_2line = 0x7f070145;
  public static final int design_textinput_caption_translate_y = 0x7f070146;
  /**
   * These share a stem with abc_disabled_alpha_material_dark but are separate fields with separate
   * values: 0x7f070147 here against 0x7f070055 there. Only the prefix makes the names differ.
   */
  public static final int disabled_alpha_material_dark = 0x7f070147;
  public static final int disabled_alpha_material_light = 0x7f070148;
  /**
   * The numeral in each dp_ name is part of the name, not the field's value: dp_0 holds
   * 0x7f070149, not zero. The 37 dp_ fields span 0x7f070149 to 0x7f07016e, and one value in that
   * span, 0x7f07014c, is held by no field.
   */
  public static final int dp_0 = 0x7f070149;
  public static final int dp_1 = 0x7f07014a;
  public static final int dp_10 = 0x7f07014b;
  /**
   * Sorting compares characters, not numbers. dp_10 comes before this field because its '0' is
   * below '1' at the first differing place, and dp_110 comes before dp_12 because '1' is below
   * '2'. This field holds 0x7f07014d.
   */
  public static final int dp_110 = 0x7f07014d;
  public static final int dp_114 = 0x7f07014e;
  public static final int dp_115 = 0x7f07014f;
  public static final int dp_116 = 0x7f070150;
  public static final int dp_12 = 0x7f070151;
  public static final int dp_13 = 0x7f070152;
  public static final int dp_14 = 0x7f070153;
  public static final int dp_140 = 0x7f070154;
  public static final int dp_15 = 0x7f070155;
  public static final int dp_16 = 0x7f070156;
  public static final int dp_17 = 0x7f070157;
  public static final int dp_18 = 0x7f070158;
  public static final int dp_19 = 0x7f070159;
  /**
   * dp_2 lands at 0x7f07015a, after dp_19 and before dp_20. Values do not grow with the numeral:
   * dp_2 is higher than dp_19, yet dp_110 is lower than dp_12.
   */
  public static final int dp_2 = 0x7f07015a;
  public static final int dp_20 = 0x7f07015b;
  public static final int dp_22 = 0x7f07015c;
  public static final int dp_25 = 0x7f07015d;
  public static final int dp_275 = 0x7f07015e;
  public static final int dp_3 = 0x7f07015f;
  public static final int dp_30 = 0x7f070160;
  public static final int dp_300 = 0x7f070161;
  public static final int dp_35 = 0x7f070162;
  public static final int dp_4 = 0x7f070163;
  public static final int dp_400 = 0x7f070164;
  public static final int dp_44 = 0x7f070165;
  public static final int dp_50 = 0x7f070166;
  public static final int dp_52 = 0x7f070167;
  public static final int dp_54 = 0x7f070168;
  public static final int dp_60 = 0x7f070169;
  public static final int dp_65 = 0x7f07016a;
  /**
   * Unlike every other field, dp_78 is a blank final with no initializer, so it is not a constant
   * expression. Other classes read it from here at run time instead of copying the number. It
   * cannot appear where Java demands a constant, such as a switch case label or an annotation
   * value.
   */
  public static final int dp_78;
  /**
   * dp_80 at 0x7f07016c sits directly above the 0x7f07016b that the static initializer gives
   * dp_78. So dp_78 still fits the name order even though its value is set further down.
   */
  public static final int dp_80 = 0x7f07016c;
  public static final int dp_84 = 0x7f07016d;
  public static final int dp_9 = 0x7f07016e;
  public static final int fastscroll_default_thickness = 0x7f070176;
  public static final int fastscroll_margin = 0x7f070177;
  public static final int fastscroll_minimum_range = 0x7f070178;
  /**
   * The three highlight_ fields take consecutive values from 0x7f07017c to 0x7f07017e, in the
   * order colored, dark, light, by their first letters c, d, l.
   */
  public static final int highlight_alpha_material_colored = 0x7f07017c;
  public static final int highlight_alpha_material_dark = 0x7f07017d;
  public static final int highlight_alpha_material_light = 0x7f07017e;
  public static final int hint_alpha_material_dark = 0x7f07017f;
  public static final int hint_alpha_material_light = 0x7f070180;
  public static final int hint_pressed_alpha_material_dark = 0x7f070181;
  public static final int hint_pressed_alpha_material_light = 0x7f070182;
  /**
   * input_cursor_weight at 0x7f070184 sits between the hint_ fields ending at 0x7f070182 and
   * item_touch_helper_ starting at 0x7f070185. 'in' < 'it' puts it before the latter.
   */
  public static final int input_cursor_weight = 0x7f070184;
  public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f070185;
  public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f070186;
  public static final int item_touch_helper_swipe_escape_velocity = 0x7f070187;
  /**
   * material_emphasis_ and material_text_view_ fill 0x7f0701a3 to 0x7f0701a7, with emphasis first
   * because 'e' < 't'.
   */
  public static final int material_emphasis_disabled = 0x7f0701a3;
  public static final int material_emphasis_high_type = 0x7f0701a4;
  public static final int material_emphasis_medium = 0x7f0701a5;
  public static final int material_text_view_test_line_height = 0x7f0701a6;
  public static final int material_text_view_test_line_height_override = 0x7f0701a7;
  /**
   * mtrl_ fields number 163 and run from 0x7f0701a9 to 0x7f07024b with no gap. The notification_
   * fields carry that run on from 0x7f07024c.
   */
  public static final int mtrl_alert_dialog_background_inset_bottom = 0x7f0701a9;
  public static final int mtrl_alert_dialog_background_inset_end = 0x7f0701aa;
  public static final int mtrl_alert_dialog_background_inset_start = 0x7f0701ab;
  public static final int mtrl_alert_dialog_background_inset_top = 0x7f0701ac;
  public static final int mtrl_alert_dialog_picker_background_inset = 0x7f0701ad;
  public static final int mtrl_badge_horizontal_edge_offset = 0x7f0701ae;
  public static final int mtrl_badge_long_text_horizontal_padding = 0x7f0701af;
  public static final int mtrl_badge_radius = 0x7f0701b0;
  public static final int mtrl_badge_text_horizontal_edge_offset = 0x7f0701b1;
  public static final int mtrl_badge_text_size = 0x7f0701b2;
  public static final int mtrl_badge_with_text_radius = 0x7f0701b3;
  /**
   * fabOffsetEndMode (0x7f0701b4) orders ahead of fab_bottom_margin (0x7f0701b5) because, after
   * 'fab', the capital 'O' (0x4f) is below '_' (0x5f). Mixed-case and underscore names follow raw
   * character codes.
   */
  public static final int mtrl_bottomappbar_fabOffsetEndMode = 0x7f0701b4;
  public static final int mtrl_bottomappbar_fab_bottom_margin = 0x7f0701b5;
  public static final int mtrl_bottomappbar_fab_cradle_margin = 0x7f0701b6;
  public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f0701b7;
  public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7f0701b8;
  public static final int mtrl_bottomappbar_height = 0x7f0701b9;
  public static final int mtrl_btn_corner_radius = 0x7f0701ba;
  public static final int mtrl_btn_dialog_btn_min_width = 0x7f0701bb;
  public static final int mtrl_btn_disabled_elevation = 0x7f0701bc;
  public static final int mtrl_btn_disabled_z = 0x7f0701bd;
  public static final int mtrl_btn_elevation = 0x7f0701be;
  public static final int mtrl_btn_focused_z = 0x7f0701bf;
  public static final int mtrl_btn_hovered_z = 0x7f0701c0;
  public static final int mtrl_btn_icon_btn_padding_left = 0x7f0701c1;
  public static final int mtrl_btn_icon_padding = 0x7f0701c2;
  public static final int mtrl_btn_inset = 0x7f0701c3;
  public static final int mtrl_btn_letter_spacing = 0x7f0701c4;
  public static final int mtrl_btn_padding_bottom = 0x7f0701c5;
  public static final int mtrl_btn_padding_left = 0x7f0701c6;
  public static final int mtrl_btn_padding_right = 0x7f0701c7;
  public static final int mtrl_btn_padding_top = 0x7f0701c8;
  public static final int mtrl_btn_pressed_z = 0x7f0701c9;
  public static final int mtrl_btn_stroke_size = 0x7f0701ca;
  public static final int mtrl_btn_text_btn_icon_padding = 0x7f0701cb;
  public static final int mtrl_btn_text_btn_padding_left = 0x7f0701cc;
  public static final int mtrl_btn_text_btn_padding_right = 0x7f0701cd;
  public static final int mtrl_btn_text_size = 0x7f0701ce;
  /**
   * mtrl_btn_z closes the btn_ run at 0x7f0701cf because 'z' is the highest lowercase letter. That
   * puts it after mtrl_btn_text_size, which comes one value lower.
   */
  public static final int mtrl_btn_z = 0x7f0701cf;
  public static final int mtrl_calendar_action_height = 0x7f0701d0;
  public static final int mtrl_calendar_action_padding = 0x7f0701d1;
  public static final int mtrl_calendar_bottom_padding = 0x7f0701d2;
  public static final int mtrl_calendar_content_padding = 0x7f0701d3;
  public static final int mtrl_calendar_day_corner = 0x7f0701d4;
  public static final int mtrl_calendar_day_height = 0x7f0701d5;
  public static final int mtrl_calendar_day_horizontal_padding = 0x7f0701d6;
  public static final int mtrl_calendar_day_today_stroke = 0x7f0701d7;
  public static final int mtrl_calendar_day_vertical_padding = 0x7f0701d8;
  public static final int mtrl_calendar_day_width = 0x7f0701d9;
  public static final int mtrl_calendar_days_of_week_height = 0x7f0701da;
  public static final int mtrl_calendar_dialog_background_inset = 0x7f0701db;
  public static final int mtrl_calendar_header_content_padding = 0x7f0701dc;
  public static final int mtrl_calendar_header_content_padding_fullscreen = 0x7f0701dd;
  public static final int mtrl_calendar_header_divider_thickness = 0x7f0701de;
  public static final int mtrl_calendar_header_height = 0x7f0701df;
  public static final int mtrl_calendar_header_height_fullscreen = 0x7f0701e0;
  public static final int mtrl_calendar_header_selection_line_height = 0x7f0701e1;
  public static final int mtrl_calendar_header_text_padding = 0x7f0701e2;
  public static final int mtrl_calendar_header_toggle_margin_bottom = 0x7f0701e3;
  public static final int mtrl_calendar_header_toggle_margin_top = 0x7f0701e4;
  public static final int mtrl_calendar_landscape_header_width = 0x7f0701e5;
  public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 0x7f0701e6;
  public static final int mtrl_calendar_month_horizontal_padding = 0x7f0701e7;
  public static final int mtrl_calendar_month_vertical_padding = 0x7f0701e8;
  public static final int mtrl_calendar_navigation_bottom_padding = 0x7f0701e9;
  public static final int mtrl_calendar_navigation_height = 0x7f0701ea;
  public static final int mtrl_calendar_navigation_top_padding = 0x7f0701eb;
  public static final int mtrl_calendar_pre_l_text_clip_padding = 0x7f0701ec;
  public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 0x7f0701ed;
  public static final int mtrl_calendar_selection_text_baseline_to_bottom = 0x7f0701ee;
  public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 0x7f0701ef;
  public static final int mtrl_calendar_selection_text_baseline_to_top = 0x7f0701f0;
  public static final int mtrl_calendar_text_input_padding_top = 0x7f0701f1;
  public static final int mtrl_calendar_title_baseline_to_top = 0x7f0701f2;
  public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 0x7f0701f3;
  public static final int mtrl_calendar_year_corner = 0x7f0701f4;
  public static final int mtrl_calendar_year_height = 0x7f0701f5;
  public static final int mtrl_calendar_year_horizontal_padding = 0x7f0701f6;
  public static final int mtrl_calendar_year_vertical_padding = 0x7f0701f7;
  public static final int mtrl_calendar_year_width = 0x7f0701f8;
  public static final int mtrl_card_checked_icon_margin = 0x7f0701f9;
  public static final int mtrl_card_checked_icon_size = 0x7f0701fa;
  public static final int mtrl_card_corner_radius = 0x7f0701fb;
  public static final int mtrl_card_dragged_z = 0x7f0701fc;
  public static final int mtrl_card_elevation = 0x7f0701fd;
  public static final int mtrl_card_spacing = 0x7f0701fe;
  public static final int mtrl_chip_pressed_translation_z = 0x7f0701ff;
  public static final int mtrl_chip_text_size = 0x7f070200;
  public static final int mtrl_edittext_rectangle_top_offset = 0x7f070201;
  public static final int mtrl_exposed_dropdown_menu_popup_elevation = 0x7f070202;
  public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 0x7f070203;
  public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 0x7f070204;
  public static final int mtrl_extended_fab_bottom_padding = 0x7f070205;
  public static final int mtrl_extended_fab_corner_radius = 0x7f070206;
  public static final int mtrl_extended_fab_disabled_elevation = 0x7f070207;
  public static final int mtrl_extended_fab_disabled_translation_z = 0x7f070208;
  public static final int mtrl_extended_fab_elevation = 0x7f070209;
  public static final int mtrl_extended_fab_end_padding = 0x7f07020a;
  public static final int mtrl_extended_fab_end_padding_icon = 0x7f07020b;
  public static final int mtrl_extended_fab_icon_size = 0x7f07020c;
  public static final int mtrl_extended_fab_icon_text_spacing = 0x7f07020d;
  public static final int mtrl_extended_fab_min_height = 0x7f07020e;
  public static final int mtrl_extended_fab_min_width = 0x7f07020f;
  public static final int mtrl_extended_fab_start_padding = 0x7f070210;
  public static final int mtrl_extended_fab_start_padding_icon = 0x7f070211;
  public static final int mtrl_extended_fab_top_padding = 0x7f070212;
  public static final int mtrl_extended_fab_translation_z_base = 0x7f070213;
  public static final int mtrl_extended_fab_translation_z_hovered_focused = 0x7f070214;
  public static final int mtrl_extended_fab_translation_z_pressed = 0x7f070215;
  public static final int mtrl_fab_elevation = 0x7f070216;
  public static final int mtrl_fab_min_touch_target = 0x7f070217;
  public static final int mtrl_fab_translation_z_hovered_focused = 0x7f070218;
  public static final int mtrl_fab_translation_z_pressed = 0x7f070219;
  /**
   * The high_ripple fields (0x7f07021a to 0x7f07021d) come before the low_ripple set (0x7f07021f
   * to 0x7f070222). mtrl_large_touch_target falls between them at 0x7f07021e, since 'h' < 'la' <
   * 'lo'.
   */
  public static final int mtrl_high_ripple_default_alpha = 0x7f07021a;
  public static final int mtrl_high_ripple_focused_alpha = 0x7f07021b;
  public static final int mtrl_high_ripple_hovered_alpha = 0x7f07021c;
  public static final int mtrl_high_ripple_pressed_alpha = 0x7f07021d;
  public static final int mtrl_large_touch_target = 0x7f07021e;
  public static final int mtrl_low_ripple_default_alpha = 0x7f07021f;
  public static final int mtrl_low_ripple_focused_alpha = 0x7f070220;
  public static final int mtrl_low_ripple_hovered_alpha = 0x7f070221;
  public static final int mtrl_low_ripple_pressed_alpha = 0x7f070222;
  public static final int mtrl_min_touch_target_size = 0x7f070223;
  public static final int mtrl_navigation_elevation = 0x7f070224;
  public static final int mtrl_navigation_item_horizontal_padding = 0x7f070225;
  public static final int mtrl_navigation_item_icon_padding = 0x7f070226;
  public static final int mtrl_navigation_item_icon_size = 0x7f070227;
  public static final int mtrl_navigation_item_shape_horizontal_margin = 0x7f070228;
  public static final int mtrl_navigation_item_shape_vertical_margin = 0x7f070229;
  public static final int mtrl_shape_corner_size_large_component = 0x7f07022a;
  public static final int mtrl_shape_corner_size_medium_component = 0x7f07022b;
  public static final int mtrl_shape_corner_size_small_component = 0x7f07022c;
  public static final int mtrl_slider_halo_radius = 0x7f07022d;
  public static final int mtrl_slider_label_padding = 0x7f07022e;
  public static final int mtrl_slider_label_radius = 0x7f07022f;
  public static final int mtrl_slider_label_square_side = 0x7f070230;
  public static final int mtrl_slider_thumb_elevation = 0x7f070231;
  public static final int mtrl_slider_thumb_radius = 0x7f070232;
  public static final int mtrl_slider_track_height = 0x7f070233;
  public static final int mtrl_slider_track_side_padding = 0x7f070234;
  public static final int mtrl_slider_track_top = 0x7f070235;
  public static final int mtrl_slider_widget_height = 0x7f070236;
  public static final int mtrl_snackbar_action_text_color_alpha = 0x7f070237;
  public static final int mtrl_snackbar_background_corner_radius = 0x7f070238;
  public static final int mtrl_snackbar_background_overlay_color_alpha = 0x7f070239;
  public static final int mtrl_snackbar_margin = 0x7f07023a;
  public static final int mtrl_switch_thumb_elevation = 0x7f07023b;
  public static final int mtrl_textinput_box_corner_radius_medium = 0x7f07023c;
  public static final int mtrl_textinput_box_corner_radius_small = 0x7f07023d;
  public static final int mtrl_textinput_box_label_cutout_padding = 0x7f07023e;
  public static final int mtrl_textinput_box_stroke_width_default = 0x7f07023f;
  public static final int mtrl_textinput_box_stroke_width_focused = 0x7f070240;
  public static final int mtrl_textinput_counter_margin_start = 0x7f070241;
  public static final int mtrl_textinput_end_icon_margin_start = 0x7f070242;
  public static final int mtrl_textinput_outline_box_expanded_padding = 0x7f070243;
  public static final int mtrl_textinput_start_icon_margin_end = 0x7f070244;
  public static final int mtrl_toolbar_default_height = 0x7f070245;
  /**
   * The tooltip names mix camelCase and underscores. Sorting still goes one character at a time,
   * so arrowSize, cornerSize, minHeight, minWidth and padding run from 0x7f070246 to 0x7f07024a.
   */
  public static final int mtrl_tooltip_arrowSize = 0x7f070246;
  public static final int mtrl_tooltip_cornerSize = 0x7f070247;
  public static final int mtrl_tooltip_minHeight = 0x7f070248;
  public static final int mtrl_tooltip_minWidth = 0x7f070249;
  public static final int mtrl_tooltip_padding = 0x7f07024a;
  public static final int mtrl_transition_shared_axis_slide_distance = 0x7f07024b;
  public static final int notification_action_icon_size = 0x7f07024c;
  public static final int notification_action_text_size = 0x7f07024d;
  public static final int notification_big_circle_margin = 0x7f07024e;
  public static final int notification_content_margin_start = 0x7f07024f;
  public static final int notification_large_icon_height = 0x7f070250;
  public static final int notification_large_icon_width = 0x7f070251;
  public static final int notification_main_column_padding_top = 0x7f070252;
  public static final int notification_media_narrow_margin = 0x7f070253;
  public static final int notification_right_icon_size = 0x7f070254;
  public static final int notification_right_side_padding_top = 0x7f070255;
  public static final int notification_small_icon_background_padding = 0x7f070256;
  public static final int notification_small_icon_size_as_large = 0x7f070257;
  public static final int notification_subtext_size = 0x7f070258;
  /**
   * notification_top_pad (0x7f070259) precedes notification_top_pad_large_text (0x7f07025a). That
   * is the last value before another jump, to 0x7f07027b at space_lg.
   */
  public static final int notification_top_pad = 0x7f070259;
  public static final int notification_top_pad_large_text = 0x7f07025a;
  /**
   * The space_ fields are in spelling order (lg, md, none, sm, xl, xs, xxl) and take 0x7f07027b to
   * 0x7f070281. Their values follow the letters of each suffix and nothing else.
   */
  public static final int space_lg = 0x7f07027b;
  public static final int space_md = 0x7f07027c;
  public static final int space_none = 0x7f07027d;
  public static final int space_sm = 0x7f07027e;
  public static final int space_xl = 0x7f07027f;
  public static final int space_xs = 0x7f070280;
  public static final int space_xxl = 0x7f070281;
  /**
   * Sorted as a whole name, this field lands after space_xxl and before text_size_11sp, at
   * 0x7f070288. 's' < 't' places it after space_, and 's' < 'x' in 'test' against 'text' places it
   * before text_size_.
   */
  public static final int test_mtrl_calendar_day_cornerSize = 0x7f070288;
  /**
   * Digits sort before letters, so the numbered text_size_ names mix with the lettered ones by
   * first character: 11sp, 13sp, 2xl, 30sp, 3xl, 4xl, 9sp, then lg onward. text_size_9sp, for
   * example, follows text_size_4xl and holds 0x7f07028f.
   */
  public static final int text_size_11sp = 0x7f070289;
  public static final int text_size_13sp = 0x7f07028a;
  public static final int text_size_2xl = 0x7f07028b;
  public static final int text_size_30sp = 0x7f07028c;
  public static final int text_size_3xl = 0x7f07028d;
  public static final int text_size_4xl = 0x7f07028e;
  public static final int text_size_9sp = 0x7f07028f;
  public static final int text_size_lg = 0x7f070290;
  public static final int text_size_md = 0x7f070291;
  public static final int text_size_sm = 0x7f070292;
  public static final int text_size_xl = 0x7f070293;
  public static final int text_size_xs = 0x7f070294;
  public static final int text_size_xxs = 0x7f070295;
  /**
   * tooltip_ is the final group, running from 0x7f070296 to 0x7f07029d. The y_offset pair puts
   * non_touch before touch because 'n' < 't'.
   */
  public static final int tooltip_corner_radius = 0x7f070296;
  public static final int tooltip_horizontal_padding = 0x7f070297;
  public static final int tooltip_margin = 0x7f070298;
  public static final int tooltip_precise_anchor_extra_offset = 0x7f070299;
  public static final int tooltip_precise_anchor_threshold = 0x7f07029a;
  public static final int tooltip_vertical_padding = 0x7f07029b;
  public static final int tooltip_y_offset_non_touch = 0x7f07029c;
  /**
   * This is the last and highest value, 0x7f07029d, one above tooltip_y_offset_non_touch. Each
   * field in the list holds a value greater than the one listed before it, so no two share a
   * number.
   */
  public static final int tooltip_y_offset_touch = 0x7f07029d;

  static {
    // Runs when the class is initialized, which a read of dp_78 from another class triggers. Reads
    // of the other fields do not trigger it, because their numbers were copied into the caller at
    // compile time.
    dp_78 = 0x7f07016b;
  }
}
