/*
 * Maps resource names to fixed int identifiers in one holder class with no methods, so other code
 * can name a resource by field instead of by bare number. Most fields are constant variables whose
 * literal values javac copies into every class that reads them. The other 54 are blank finals that
 * the static block at the end assigns when the class is initialized, so reads of those go through
 * the field at run time. Component-prefixed names come first, then bare names, with values
 * climbing alongside the names and some numbers in the range held by no field.
 */
package unnamed;

/**
 * Only static final ints live here, so the class keeps no per-instance state and callers read
 * every entry through the type name. Being final, it cannot be subclassed, so no subclass can
 * declare a same-named static field that hides one of these. The values are plain ints, so any
 * arithmetic on them stays in 32-bit range: doubling the first value, 2130968576 * 2, gives
 * 4261937152, which wraps to -33030144. Compare identifiers with == and treat them as opaque keys,
 * not as quantities.
 */
public final class ResourceIds {
    /**
     * Opens the AttributeSelector_ group, whose 19 fields take the consecutive values 2130968576
     * through 2130968594 with no gap, in name order. The last of them,
     * AttributeSelector_unselectedSelectorBgImageTwo, is therefore 2130968576 + 18. Because the
     * initializer is a constant expression, this field is a constant variable: javac copies the
     * number into each class that reads it, and such a class keeps the old number until it is
     * recompiled if the value here changes.
     */
    public static final int AttributeSelector_minimumHeightAndWidth = 2130968576;
    public static final int AttributeSelector_selectedBgColor = 2130968577;
    public static final int AttributeSelector_selectedInnerBorderColor = 2130968578;
    public static final int AttributeSelector_selectedLabelColor = 2130968579;
    public static final int AttributeSelector_selectedLabelTypeStyle = 2130968580;
    public static final int AttributeSelector_selectedOuterBorderColor = 2130968581;
    /**
     * Each of the three states, selected, unavailable and unselected, has the same six properties,
     * and names sort by state first, so one property's three variants sit six apart. For example,
     * selectedBgColor is 2130968577, unavailableBgColor is 2130968583 and unselectedBgColor is
     * 2130968589. Adding, removing or renaming a property in any state would shift every later
     * number in this group and the groups below it.
     */
    public static final int AttributeSelector_selectedSelectorBgImageTwo = 2130968582;
    public static final int AttributeSelector_unavailableBgColor = 2130968583;
    public static final int AttributeSelector_unavailableInnerBorderColor = 2130968584;
    public static final int AttributeSelector_unavailableLabelColor = 2130968585;
    public static final int AttributeSelector_unavailableLabelTypeStyle = 2130968586;
    public static final int AttributeSelector_unavailableOuterBorderColor = 2130968587;
    public static final int AttributeSelector_unavailableSelectorBgImageTwo = 2130968588;
    public static final int AttributeSelector_unselectedBgColor = 2130968589;
    public static final int AttributeSelector_unselectedInnerBorderColor = 2130968590;
    public static final int AttributeSelector_unselectedLabelColor = 2130968591;
    public static final int AttributeSelector_unselectedLabelTypeStyle = 2130968592;
    public static final int AttributeSelector_unselectedOuterBorderColor = 2130968593;
    public static final int AttributeSelector_unselectedSelectorBgImageTwo = 2130968594;
    /**
     * Declared with no initializer, this blank final is not a constant variable; the static block
     * gives it 2130968595, the number right after AttributeSelector_unselectedSelectorBgImageTwo
     * at 2130968594. Reads compile to a field access, so they trigger initialization of this class
     * and pick up any new value here without recompiling the caller. The flip side is that the
     * field cannot be used as a switch case label or an annotation element value, because both
     * require a constant expression.
     */
    public static final int ButtonComponent_buttonBgColor;
    public static final int ButtonComponent_buttonBorderColor;
    /**
     * The ButtonComponent_ group holds seven fields on 2130968595 through 2130968601 with no gap.
     * Three of them, buttonBgColor at 2130968595, buttonBorderColor at 2130968596 and
     * buttonLabelColor at 2130968600, get their values from the static block. The four declared
     * with literals fill 2130968597 through 2130968599 and 2130968601, so both kinds share one
     * unbroken ascending run.
     */
    public static final int ButtonComponent_buttonBorderWeight = 2130968597;
    public static final int ButtonComponent_buttonHeight = 2130968598;
    public static final int ButtonComponent_buttonInsetRightLeftPadding = 2130968599;
    public static final int ButtonComponent_buttonLabelColor;
    public static final int ButtonComponent_labelTypestyle = 2130968601;
    /**
     * DataComponent_ has a single entry at 2130968602, one past ButtonComponent_labelTypestyle at
     * 2130968601 and one before HeaderComponent_background_color at 2130968603.
     */
    public static final int DataComponent_ruleComponent = 2130968602;
    /**
     * The HeaderComponent_ group spans 2130968603 through 2130968615, thirteen fields with no gap.
     * Its five *_color names are blank finals: background_color 2130968603, center_text_color
     * 2130968605, icon_default_color 2130968608, left_text_color 2130968611 and right_text_color
     * 2130968614. Their numbers come from the static block, but they slot into the same ascending
     * sequence as the literal entries between them, such as center_text_style at 2130968606.
     */
    public static final int HeaderComponent_background_color;
    public static final int HeaderComponent_bottom_divider_style = 2130968604;
    public static final int HeaderComponent_center_text_color;
    public static final int HeaderComponent_center_text_style = 2130968606;
    public static final int HeaderComponent_cta_horizontal_padding = 2130968607;
    public static final int HeaderComponent_icon_default_color;
    /**
     * The suffix icon_inner_height_default appears in two groups with different numbers:
     * 2130968609 here and 2130968619 under HorizontalProductCardComponent_. The prefix is part of
     * each identifier, so code reading the header set must use this field, and reading the other
     * group's field there yields a number the header set does not hold.
     */
    public static final int HeaderComponent_icon_inner_height_default = 2130968609;
    public static final int HeaderComponent_icon_width = 2130968610;
    public static final int HeaderComponent_left_text_color;
    public static final int HeaderComponent_left_text_style = 2130968612;
    public static final int HeaderComponent_minHeight = 2130968613;
    public static final int HeaderComponent_right_text_color;
    public static final int HeaderComponent_right_text_style = 2130968615;
    /**
     * The HorizontalProductCardComponent_ group covers 2130968616 through 2130968625, ten fields
     * with no gap. Its one blank final, insetRightLeftPadding, takes 2130968620 from the static
     * block and sits between icon_inner_height_default at 2130968619 and insetTopBottomPadding at
     * 2130968621.
     */
    public static final int HorizontalProductCardComponent_collectionNameColor = 2130968616;
    public static final int HorizontalProductCardComponent_collectionNameTypeStyle = 2130968617;
    public static final int HorizontalProductCardComponent_dividerComponent = 2130968618;
    public static final int HorizontalProductCardComponent_icon_inner_height_default = 2130968619;
    /**
     * Here "ic" sorts before "in", so icon_inner_height_default (2130968619) precedes this entry
     * (2130968620), which in turn precedes insetTopBottomPadding (2130968621).
     */
    public static final int HorizontalProductCardComponent_insetRightLeftPadding;
    public static final int HorizontalProductCardComponent_insetTopBottomPadding = 2130968621;
    public static final int HorizontalProductCardComponent_productNameTypeStyle = 2130968622;
    public static final int HorizontalProductCardComponent_swatchWidth = 2130968623;
    public static final int HorizontalProductCardComponent_thumbnailFailureImage = 2130968624;
    public static final int HorizontalProductCardComponent_thumbnailWidth = 2130968625;
    /**
     * The InputComponent_ group is the largest prefixed set: 23 fields on 2130968626 through
     * 2130968648 with no gap. Fifteen of them are blank finals assigned in the static block, such
     * as dropdownIcon 2130968626 and valueTextTypeStyle 2130968648. The eight with literals,
     * errorBgBorderColor 2130968628, errorBgColor 2130968629, focusedBgBorderColor 2130968632,
     * focusedBgColor 2130968633, insetLeftPadding 2130968639, passwordToggleTypeStyle 2130968642,
     * unfocusedBgBorderColor 2130968643 and unfocusedBgColor 2130968644, are the only ones here
     * usable as case labels.
     */
    public static final int InputComponent_dropdownIcon;
    public static final int InputComponent_dropdownIconHeight;
    public static final int InputComponent_errorBgBorderColor = 2130968628;
    public static final int InputComponent_errorBgColor = 2130968629;
    public static final int InputComponent_errorHelperTextColor;
    public static final int InputComponent_errorIconColor;
    public static final int InputComponent_focusedBgBorderColor = 2130968632;
    public static final int InputComponent_focusedBgColor = 2130968633;
    public static final int InputComponent_focusedBgMinHeight;
    public static final int InputComponent_helperLabelTextColor;
    public static final int InputComponent_helperLabelTypeStyle;
    public static final int InputComponent_icon;
    public static final int InputComponent_iconHeight;
    public static final int InputComponent_insetLeftPadding = 2130968639;
    public static final int InputComponent_noErrorIconColor;
    public static final int InputComponent_passwordToggleColor;
    public static final int InputComponent_passwordToggleTypeStyle = 2130968642;
    public static final int InputComponent_unfocusedBgBorderColor = 2130968643;
    public static final int InputComponent_unfocusedBgColor = 2130968644;
    public static final int InputComponent_unfocusedBgMinHeight;
    public static final int InputComponent_unfocusedEmptyHelperLabelTypeStyle;
    public static final int InputComponent_valueTextColor;
    public static final int InputComponent_valueTextTypeStyle;
    /**
     * The ListItemMultiTextComponent_ group holds fourteen fields on 2130968649 through
     * 2130968662. Four are blank finals: listItemBgColor 2130968653, metaTextColor 2130968654,
     * primaryTextColor 2130968656 and secondaryTextColor 2130968659. Each *TextColor entry sits
     * directly before its *TextStyle partner, for example primaryTextColor 2130968656 and
     * primaryTextStyle 2130968657, because "Color" sorts before "Style".
     */
    public static final int ListItemMultiTextComponent_dividerComponent = 2130968649;
    public static final int ListItemMultiTextComponent_insetRightPadding = 2130968650;
    public static final int ListItemMultiTextComponent_insetTopBottomPadding = 2130968651;
    public static final int ListItemMultiTextComponent_leftIconDefaultColor = 2130968652;
    public static final int ListItemMultiTextComponent_listItemBgColor;
    public static final int ListItemMultiTextComponent_metaTextColor;
    public static final int ListItemMultiTextComponent_metaTextStyle = 2130968655;
    public static final int ListItemMultiTextComponent_primaryTextColor;
    public static final int ListItemMultiTextComponent_primaryTextStyle = 2130968657;
    public static final int ListItemMultiTextComponent_rightIconDefaultColor = 2130968658;
    public static final int ListItemMultiTextComponent_secondaryTextColor;
    public static final int ListItemMultiTextComponent_secondaryTextStyle = 2130968660;
    public static final int ListItemMultiTextComponent_thumbnailHeight = 2130968661;
    public static final int ListItemMultiTextComponent_thumbnailWidth = 2130968662;
    /**
     * The MessageComponent_ group spans 2130968663 through 2130968678, sixteen fields with no gap.
     * Seven of them are blank finals, from alertLabelColor at 2130968663 to header2Color at
     * 2130968673. Among them is errorContentContainerXAlignment at 2130968670, which differs from
     * the bare errorContentContainerXAlignment at 2130969173.
     */
    public static final int MessageComponent_alertLabelColor;
    public static final int MessageComponent_alertLabelTypestyle = 2130968664;
    public static final int MessageComponent_bgColor;
    public static final int MessageComponent_bodyDescriptionColor;
    public static final int MessageComponent_bodyDescriptionTypestyle = 2130968667;
    public static final int MessageComponent_bottomIconTintColor;
    /**
     * dividerComponent appears under four prefixes, HorizontalProductCardComponent_ 2130968618,
     * ListItemMultiTextComponent_ 2130968649, this one 2130968669 and ProductAttribute_
     * 2130968684, and once bare at 2130969112. Those are five distinct numbers for one suffix.
     */
    public static final int MessageComponent_dividerComponent = 2130968669;
    public static final int MessageComponent_errorContentContainerXAlignment;
    public static final int MessageComponent_header1Color;
    public static final int MessageComponent_header1Typestyle = 2130968672;
    public static final int MessageComponent_header2Color;
    public static final int MessageComponent_header2Typestyle = 2130968674;
    public static final int MessageComponent_insetRightLeftPadding = 2130968675;
    public static final int MessageComponent_insetTopBottomPadding = 2130968676;
    public static final int MessageComponent_primaryActionButtonHeight = 2130968677;
    public static final int MessageComponent_secondaryActionButtonHeight = 2130968678;
    /**
     * PaginationDotsComponent_ holds five fields on 2130968679 through 2130968683. The two image
     * entries have literals; the three size and padding entries are blank finals set in the static
     * block. The bare activePageDotImage is 2130968727, not 2130968679, so the prefixed and bare
     * forms are not interchangeable.
     */
    public static final int PaginationDotsComponent_activePageDotImage = 2130968679;
    public static final int PaginationDotsComponent_inactivePageDotImage = 2130968680;
    public static final int PaginationDotsComponent_paginationDotHeight;
    public static final int PaginationDotsComponent_paginationDotRightPadding;
    public static final int PaginationDotsComponent_paginationDotWidth;
    /**
     * ProductAttribute_ has one entry, 2130968684, between
     * PaginationDotsComponent_paginationDotWidth at 2130968683 and
     * RatingStarsComponent_ratingStarFillColor at 2130968685.
     */
    public static final int ProductAttribute_dividerComponent = 2130968684;
    /**
     * RatingStarsComponent_ takes 2130968685 through 2130968689, five literal fields. Fill color,
     * height, image, right padding and width follow in name order. The bare ratingStarFillColor is
     * 2130969799, 1114 higher than this group's 2130968685.
     */
    public static final int RatingStarsComponent_ratingStarFillColor = 2130968685;
    public static final int RatingStarsComponent_ratingStarHeight = 2130968686;
    public static final int RatingStarsComponent_ratingStarImage = 2130968687;
    public static final int RatingStarsComponent_ratingStarRightPadding = 2130968688;
    public static final int RatingStarsComponent_ratingStarWidth = 2130968689;
    /**
     * SearchComponent_ closes the prefixed section with 2130968690 and 2130968691. From 2130968576
     * up to here the 116 prefixed fields fill 116 consecutive numbers. No field in this class
     * holds 2130968692, so the bare names that follow start one number later.
     */
    public static final int SearchComponent_resultsBgBorderColor = 2130968690;
    public static final int SearchComponent_resultsBgColor = 2130968691;
    /**
     * Bare names begin here, after every prefixed one, because uppercase letters sort before
     * lowercase in character code. Counting from the first field breaks at this point: 2130968693
     * - 2130968576 = 117, but only 116 fields come before this one, because 2130968692 is skipped.
     * Any position-to-value calculation must therefore look the value up instead of adding an
     * index to 2130968576.
     */
    public static final int actionBarDivider = 2130968693;
    public static final int actionBarItemBackground = 2130968694;
    public static final int actionBarPopupTheme = 2130968695;
    public static final int actionBarSize = 2130968696;
    public static final int actionBarSplitStyle = 2130968697;
    public static final int actionBarStyle = 2130968698;
    public static final int actionBarTabBarStyle = 2130968699;
    public static final int actionBarTabStyle = 2130968700;
    public static final int actionBarTabTextStyle = 2130968701;
    public static final int actionBarTheme = 2130968702;
    public static final int actionBarWidgetTheme = 2130968703;
    public static final int actionButtonStyle = 2130968704;
    public static final int actionDropDownStyle = 2130968705;
    public static final int actionLayout = 2130968706;
    public static final int actionMenuTextAppearance = 2130968707;
    public static final int actionMenuTextColor = 2130968708;
    public static final int actionModeBackground = 2130968709;
    public static final int actionModeCloseButtonStyle = 2130968710;
    public static final int actionModeCloseDrawable = 2130968711;
    public static final int actionModeCopyDrawable = 2130968712;
    public static final int actionModeCutDrawable = 2130968713;
    public static final int actionModeFindDrawable = 2130968714;
    public static final int actionModePasteDrawable = 2130968715;
    public static final int actionModePopupWindowStyle = 2130968716;
    public static final int actionModeSelectAllDrawable = 2130968717;
    public static final int actionModeShareDrawable = 2130968718;
    public static final int actionModeSplitBackground = 2130968719;
    public static final int actionModeStyle = 2130968720;
    public static final int actionModeWebSearchDrawable = 2130968721;
    public static final int actionOverflowButtonStyle = 2130968722;
    public static final int actionOverflowMenuStyle = 2130968723;
    public static final int actionProviderClass = 2130968724;
    public static final int actionTextColorAlpha = 2130968725;
    public static final int actionViewClass = 2130968726;
    public static final int activePageDotImage = 2130968727;
    public static final int activityChooserViewStyle = 2130968728;
    /**
     * The three actualImage* entries take 2130968729 through 2130968731, with "Res" < "Sca" <
     * "Uri" in character order.
     */
    public static final int actualImageResource = 2130968729;
    public static final int actualImageScaleType = 2130968730;
    public static final int actualImageUri = 2130968731;
    /**
     * This entry follows actualImageUri at 2130968731, but the 22 numbers 2130968732 through
     * 2130968753 belong to no field in this class. A name's value therefore cannot be computed
     * from its neighbour's.
     */
    public static final int alertDialogButtonGroupStyle = 2130968754;
    public static final int alertDialogCenterButtons = 2130968755;
    public static final int alertDialogStyle = 2130968756;
    public static final int alertDialogTheme = 2130968757;
    public static final int alertLabelColor = 2130968758;
    public static final int alertLabelText = 2130968759;
    public static final int alertLabelTypestyle = 2130968760;
    public static final int alignContent = 2130968761;
    public static final int alignItems = 2130968762;
    /**
     * alignItems is 2130968762 and this entry is 2130968768, so five numbers, 2130968763 through
     * 2130968767, lie between them with no field here.
     */
    public static final int allowStacking = 2130968768;
    public static final int alpha = 2130968769;
    public static final int alphabeticModifiers = 2130968770;
    public static final int animationMode = 2130968775;
    public static final int appBarLayoutStyle = 2130968776;
    public static final int arrowHeadLength = 2130968779;
    public static final int arrowShaftLength = 2130968780;
    public static final int attributeLabelText = 2130968783;
    public static final int attributeValueText = 2130968785;
    public static final int autoCompleteTextViewStyle = 2130968786;
    public static final int autoSizeMaxTextSize = 2130968787;
    public static final int autoSizeMinTextSize = 2130968788;
    public static final int autoSizePresetSizes = 2130968789;
    public static final int autoSizeStepGranularity = 2130968790;
    public static final int autoSizeTextType = 2130968791;
    public static final int background = 2130968794;
    public static final int backgroundColor = 2130968795;
    public static final int backgroundImage = 2130968800;
    public static final int backgroundInsetBottom = 2130968801;
    public static final int backgroundInsetEnd = 2130968802;
    public static final int backgroundInsetStart = 2130968803;
    public static final int backgroundInsetTop = 2130968804;
    public static final int backgroundOverlayColorAlpha = 2130968805;
    public static final int backgroundSplit = 2130968806;
    public static final int backgroundStacked = 2130968807;
    public static final int backgroundTint = 2130968808;
    public static final int backgroundTintMode = 2130968809;
    public static final int badgeGravity = 2130968810;
    public static final int badgeStyle = 2130968811;
    public static final int badgeTextColor = 2130968812;
    public static final int barLength = 2130968816;
    public static final int barrierAllowsGoneWidgets = 2130968818;
    public static final int barrierDirection = 2130968819;
    public static final int behavior_autoHide = 2130968823;
    public static final int behavior_autoShrink = 2130968824;
    public static final int behavior_draggable = 2130968825;
    public static final int behavior_expandedOffset = 2130968826;
    public static final int behavior_fitToContents = 2130968827;
    public static final int behavior_halfExpandedRatio = 2130968828;
    public static final int behavior_hideable = 2130968829;
    public static final int behavior_overlapTop = 2130968830;
    public static final int behavior_peekHeight = 2130968831;
    public static final int behavior_saveFlags = 2130968832;
    public static final int behavior_skipCollapsed = 2130968833;
    /**
     * This bare bgColor is 2130968835, while MessageComponent_bgColor is 2130968665 and is set in
     * the static block. The two names refer to different entries, and only this one can appear in
     * a switch case label.
     */
    public static final int bgColor = 2130968835;
    public static final int bgCornerRadius = 2130968836;
    public static final int bgImage = 2130968837;
    public static final int bodyDescriptionColor = 2130968838;
    public static final int bodyDescriptionText = 2130968839;
    public static final int bodyDescriptionTopPadding = 2130968840;
    public static final int bodyDescriptionTypestyle = 2130968841;
    public static final int borderColor = 2130968844;
    public static final int borderWeight = 2130968849;
    public static final int borderWidth = 2130968850;
    public static final int borderlessButtonStyle = 2130968851;
    public static final int bottomAppBarStyle = 2130968852;
    public static final int bottomIconContainerHeight = 2130968853;
    public static final int bottomIconContainerWidth = 2130968854;
    public static final int bottomIconHeight = 2130968855;
    public static final int bottomIconImage = 2130968856;
    public static final int bottomIconRightPadding = 2130968857;
    public static final int bottomIconTintColor = 2130968858;
    public static final int bottomNavigationStyle = 2130968859;
    public static final int bottomSheetDialogTheme = 2130968860;
    public static final int bottomSheetStyle = 2130968861;
    public static final int boxBackgroundColor = 2130968862;
    public static final int boxBackgroundMode = 2130968863;
    public static final int boxCollapsedPaddingTop = 2130968864;
    public static final int boxCornerRadiusBottomEnd = 2130968865;
    public static final int boxCornerRadiusBottomStart = 2130968866;
    public static final int boxCornerRadiusTopEnd = 2130968867;
    public static final int boxCornerRadiusTopStart = 2130968868;
    public static final int boxStrokeColor = 2130968869;
    public static final int boxStrokeErrorColor = 2130968870;
    public static final int boxStrokeWidth = 2130968871;
    public static final int boxStrokeWidthFocused = 2130968872;
    public static final int buttonBarButtonStyle = 2130968875;
    public static final int buttonBarNegativeButtonStyle = 2130968876;
    public static final int buttonBarNeutralButtonStyle = 2130968877;
    public static final int buttonBarPositiveButtonStyle = 2130968878;
    public static final int buttonBarStyle = 2130968879;
    /**
     * This entry is 2130968880, 285 above ButtonComponent_buttonBgColor at 2130968595. The same
     * holds for the other bare button* names paired with ButtonComponent_ ones, for example
     * buttonLabelColor 2130968888 against 2130968600. Passing one where the other is expected
     * produces a different key.
     */
    public static final int buttonBgColor = 2130968880;
    public static final int buttonBorderColor = 2130968881;
    public static final int buttonBorderWeight = 2130968882;
    public static final int buttonCompat = 2130968883;
    public static final int buttonGravity = 2130968884;
    public static final int buttonHeight = 2130968885;
    public static final int buttonIconDimen = 2130968886;
    public static final int buttonInsetRightLeftPadding = 2130968887;
    public static final int buttonLabelColor = 2130968888;
    public static final int buttonPanelSideLayout = 2130968889;
    public static final int buttonStyle = 2130968891;
    public static final int buttonStyleSmall = 2130968892;
    public static final int buttonTint = 2130968893;
    public static final int buttonTintMode = 2130968894;
    public static final int buttonWidth = 2130968895;
    public static final int cardBackgroundColor = 2130968903;
    public static final int cardCornerRadius = 2130968904;
    public static final int cardElevation = 2130968905;
    public static final int cardForegroundColor = 2130968906;
    public static final int cardMaxElevation = 2130968907;
    public static final int cardPreventCornerOverlap = 2130968908;
    public static final int cardUseCompatPadding = 2130968909;
    public static final int cardViewStyle = 2130968910;
    public static final int chainUseRtl = 2130968911;
    public static final int checkboxStyle = 2130968913;
    public static final int checkedButton = 2130968914;
    public static final int checkedChip = 2130968915;
    public static final int checkedIcon = 2130968916;
    public static final int checkedIconEnabled = 2130968917;
    public static final int checkedIconTint = 2130968918;
    public static final int checkedIconVisible = 2130968919;
    public static final int checkedTextViewStyle = 2130968920;
    public static final int chipBackgroundColor = 2130968921;
    public static final int chipCornerRadius = 2130968922;
    public static final int chipEndPadding = 2130968923;
    public static final int chipGroupStyle = 2130968924;
    public static final int chipIcon = 2130968925;
    public static final int chipIconEnabled = 2130968926;
    public static final int chipIconSize = 2130968927;
    public static final int chipIconTint = 2130968928;
    public static final int chipIconVisible = 2130968929;
    public static final int chipMinHeight = 2130968930;
    public static final int chipMinTouchTargetSize = 2130968931;
    public static final int chipSpacing = 2130968932;
    public static final int chipSpacingHorizontal = 2130968933;
    public static final int chipSpacingVertical = 2130968934;
    public static final int chipStandaloneStyle = 2130968935;
    public static final int chipStartPadding = 2130968936;
    public static final int chipStrokeColor = 2130968937;
    public static final int chipStrokeWidth = 2130968938;
    public static final int chipStyle = 2130968939;
    public static final int chipSurfaceColor = 2130968940;
    public static final int clearanceText = 2130968947;
    public static final int closeIcon = 2130968949;
    public static final int closeIconEnabled = 2130968950;
    public static final int closeIconEndPadding = 2130968951;
    public static final int closeIconSize = 2130968952;
    public static final int closeIconStartPadding = 2130968953;
    public static final int closeIconTint = 2130968954;
    public static final int closeIconVisible = 2130968955;
    public static final int closeItemLayout = 2130968956;
    public static final int collapseContentDescription = 2130968957;
    public static final int collapseIcon = 2130968958;
    public static final int collapsedTitleGravity = 2130968959;
    public static final int collapsedTitleTextAppearance = 2130968960;
    public static final int collectionNameText = 2130968961;
    public static final int collectionNameTypestyle = 2130968962;
    /**
     * The color* names run from color at 2130968963 through colorSwitchThumbNormal at 2130968985,
     * and only then come the color_ names starting at 2130968986. The reason is character order:
     * '_' (95) sorts after uppercase letters such as 'S' (83) and before lowercase ones. The same
     * rule places divider_, layout_, rule_ and text_ names after their camel-case siblings.
     */
    public static final int color = 2130968963;
    public static final int colorAccent = 2130968964;
    public static final int colorBackgroundFloating = 2130968965;
    public static final int colorButtonNormal = 2130968966;
    public static final int colorControlActivated = 2130968967;
    public static final int colorControlHighlight = 2130968968;
    public static final int colorControlNormal = 2130968969;
    public static final int colorError = 2130968970;
    public static final int colorOnBackground = 2130968971;
    public static final int colorOnError = 2130968972;
    public static final int colorOnPrimary = 2130968973;
    public static final int colorOnPrimarySurface = 2130968974;
    public static final int colorOnSecondary = 2130968975;
    public static final int colorOnSurface = 2130968976;
    public static final int colorPrimary = 2130968977;
    public static final int colorPrimaryDark = 2130968978;
    public static final int colorPrimarySurface = 2130968979;
    public static final int colorPrimaryVariant = 2130968980;
    public static final int colorSecondary = 2130968982;
    public static final int colorSecondaryVariant = 2130968983;
    public static final int colorSurface = 2130968984;
    public static final int colorSwitchThumbNormal = 2130968985;
    /**
     * The color_ group fills 2130968986 through 2130969003, eighteen fields with no gap. Seven are
     * blank finals set in the static block: black 2130968986, error 2130968987, neutral_light
     * 2130968993, primary 2130968995, primary_ally_on_light 2130968997, scrim 2130968999 and white
     * 2130969003. The other eleven are constant variables, so a switch over these values can list
     * only those eleven as case labels.
     */
    public static final int color_black;
    public static final int color_error;
    public static final int color_inactive = 2130968988;
    public static final int color_inactive_light = 2130968989;
    public static final int color_neutral_ally_on_light = 2130968990;
    public static final int color_neutral_border = 2130968991;
    public static final int color_neutral_dark = 2130968992;
    public static final int color_neutral_light;
    public static final int color_neutral_text = 2130968994;
    public static final int color_primary;
    public static final int color_primary_ally_on_dark = 2130968996;
    public static final int color_primary_ally_on_light;
    public static final int color_primary_light = 2130968998;
    public static final int color_scrim;
    /**
     * color_standout, color_success and color_warning take 2130969000 through 2130969002,
     * continuing the unbroken run after color_scrim at 2130968999.
     */
    public static final int color_standout = 2130969000;
    public static final int color_success = 2130969001;
    public static final int color_warning = 2130969002;
    public static final int color_white;
    public static final int commitIcon = 2130969004;
    public static final int constraintSet = 2130969005;
    public static final int constraint_referenced_ids = 2130969008;
    public static final int content = 2130969010;
    public static final int contentDescription = 2130969011;
    public static final int contentInsetEnd = 2130969014;
    public static final int contentInsetEndWithActions = 2130969015;
    public static final int contentInsetLeft = 2130969016;
    public static final int contentInsetRight = 2130969017;
    public static final int contentInsetStart = 2130969018;
    public static final int contentInsetStartWithNavigation = 2130969019;
    public static final int contentPadding = 2130969020;
    public static final int contentPaddingBottom = 2130969021;
    public static final int contentPaddingLeft = 2130969022;
    public static final int contentPaddingRight = 2130969023;
    public static final int contentPaddingTop = 2130969024;
    public static final int contentScrim = 2130969026;
    public static final int controlBackground = 2130969028;
    public static final int coordinatorLayoutStyle = 2130969030;
    public static final int cornerFamily = 2130969031;
    public static final int cornerFamilyBottomLeft = 2130969032;
    public static final int cornerFamilyBottomRight = 2130969033;
    public static final int cornerFamilyTopLeft = 2130969034;
    public static final int cornerFamilyTopRight = 2130969035;
    public static final int cornerRadius = 2130969036;
    public static final int cornerSize = 2130969037;
    public static final int cornerSizeBottomLeft = 2130969038;
    public static final int cornerSizeBottomRight = 2130969039;
    public static final int cornerSizeTopLeft = 2130969040;
    public static final int cornerSizeTopRight = 2130969041;
    public static final int counterEnabled = 2130969044;
    public static final int counterMaxLength = 2130969045;
    public static final int counterOverflowTextAppearance = 2130969046;
    public static final int counterOverflowTextColor = 2130969047;
    public static final int counterTextAppearance = 2130969048;
    public static final int counterTextColor = 2130969049;
    public static final int ctaContainerTopPadding = 2130969052;
    public static final int ctaContainerXAlignment = 2130969053;
    public static final int currentPage = 2130969054;
    public static final int customNavigationLayout = 2130969064;
    public static final int dayInvalidStyle = 2130969069;
    public static final int daySelectedStyle = 2130969070;
    public static final int dayStyle = 2130969071;
    public static final int dayTodayStyle = 2130969073;
    public static final int dealMessageText = 2130969074;
    public static final int dealMessageTextColor = 2130969075;
    public static final int defaultQueryHint = 2130969083;
    public static final int dialogCornerRadius = 2130969096;
    public static final int dialogPreferredPadding = 2130969101;
    public static final int dialogTheme = 2130969102;
    public static final int discountPriceText = 2130969106;
    public static final int discountPriceTextColor = 2130969107;
    public static final int displayOptions = 2130969109;
    public static final int divider = 2130969110;
    /**
     * This bare dividerComponent is 2130969112, whereas the four prefixed dividerComponent fields
     * are 2130968618, 2130968649, 2130968669 and 2130968684. divider at 2130969110 precedes it,
     * and no field here holds 2130969111.
     */
    public static final int dividerComponent = 2130969112;
    public static final int dividerDrawable = 2130969113;
    public static final int dividerDrawableHorizontal = 2130969114;
    public static final int dividerDrawableVertical = 2130969115;
    public static final int dividerHorizontal = 2130969116;
    public static final int dividerPadding = 2130969117;
    public static final int dividerStyle = 2130969118;
    public static final int dividerTopPadding = 2130969119;
    public static final int dividerVertical = 2130969120;
    public static final int dividerVisibility = 2130969121;
    public static final int dividerVisible = 2130969122;
    /**
     * divider_primary (2130969123) comes after dividerVisible (2130969122) because '_' sorts after
     * 'V'. divider_secondary and divider_tertiary then follow at 2130969124 and 2130969125.
     */
    public static final int divider_primary = 2130969123;
    public static final int divider_secondary = 2130969124;
    public static final int divider_tertiary = 2130969125;
    public static final int drawableBottomCompat = 2130969131;
    public static final int drawableEndCompat = 2130969132;
    public static final int drawableLeftCompat = 2130969133;
    public static final int drawableRightCompat = 2130969134;
    public static final int drawableSize = 2130969135;
    public static final int drawableStartCompat = 2130969136;
    public static final int drawableTint = 2130969137;
    public static final int drawableTintMode = 2130969138;
    public static final int drawableTopCompat = 2130969139;
    public static final int drawerArrowStyle = 2130969141;
    public static final int dropDownListViewStyle = 2130969142;
    public static final int dropdownListPreferredItemHeight = 2130969143;
    public static final int eachPriceText = 2130969146;
    public static final int editTextBackground = 2130969147;
    public static final int editTextColor = 2130969148;
    public static final int editTextStyle = 2130969150;
    public static final int elevation = 2130969151;
    public static final int elevationOverlayColor = 2130969152;
    public static final int elevationOverlayEnabled = 2130969153;
    public static final int endIconCheckable = 2130969159;
    public static final int endIconContentDescription = 2130969160;
    public static final int endIconDrawable = 2130969161;
    public static final int endIconMode = 2130969162;
    public static final int endIconTint = 2130969163;
    public static final int endIconTintMode = 2130969164;
    public static final int enforceMaterialTheme = 2130969165;
    public static final int enforceTextAppearance = 2130969166;
    public static final int ensureMinTouchTargetSize = 2130969167;
    public static final int errorContentContainerTopPadding = 2130969172;
    public static final int errorContentContainerXAlignment = 2130969173;
    public static final int errorContentDescription = 2130969174;
    public static final int errorEnabled = 2130969175;
    public static final int errorIconDrawable = 2130969176;
    public static final int errorIconImage = 2130969177;
    public static final int errorIconTint = 2130969178;
    public static final int errorIconTintMode = 2130969179;
    public static final int errorTextAppearance = 2130969180;
    public static final int errorTextColor = 2130969181;
    public static final int expandActivityOverflowButtonDrawable = 2130969182;
    public static final int expanded = 2130969183;
    public static final int expandedTitleGravity = 2130969184;
    public static final int expandedTitleMargin = 2130969185;
    public static final int expandedTitleMarginBottom = 2130969186;
    public static final int expandedTitleMarginEnd = 2130969187;
    public static final int expandedTitleMarginStart = 2130969188;
    public static final int expandedTitleMarginTop = 2130969189;
    public static final int expandedTitleTextAppearance = 2130969190;
    public static final int extendMotionSpec = 2130969191;
    public static final int extendedFloatingActionButtonStyle = 2130969192;
    public static final int fabAlignmentMode = 2130969193;
    public static final int fabAnimationMode = 2130969194;
    public static final int fabCradleMargin = 2130969195;
    public static final int fabCradleRoundedCornerRadius = 2130969196;
    public static final int fabCradleVerticalOffset = 2130969197;
    public static final int fabCustomSize = 2130969198;
    public static final int fabSize = 2130969199;
    public static final int fadeDuration = 2130969200;
    public static final int failureImage = 2130969201;
    public static final int failureImageScaleType = 2130969202;
    public static final int fastScrollEnabled = 2130969203;
    public static final int fastScrollHorizontalThumbDrawable = 2130969204;
    public static final int fastScrollHorizontalTrackDrawable = 2130969205;
    public static final int fastScrollVerticalThumbDrawable = 2130969206;
    public static final int fastScrollVerticalTrackDrawable = 2130969207;
    public static final int firstBaselineToTopHeight = 2130969213;
    /**
     * firstBaselineToTopHeight is 2130969213 and this entry is 2130969223, leaving nine numbers,
     * 2130969214 through 2130969222, held by no field here.
     */
    public static final int flexDirection = 2130969223;
    public static final int flexWrap = 2130969224;
    public static final int floatingActionButtonStyle = 2130969225;
    /**
     * floatingActionButtonStyle sits at 2130969225 and this entry at 2130969246. The twenty
     * numbers between them belong to no field in this class.
     */
    public static final int font = 2130969246;
    public static final int fontFamily = 2130969247;
    public static final int fontProviderAuthority = 2130969248;
    public static final int fontProviderCerts = 2130969249;
    public static final int fontProviderFetchStrategy = 2130969250;
    public static final int fontProviderFetchTimeout = 2130969251;
    public static final int fontProviderPackage = 2130969252;
    public static final int fontProviderQuery = 2130969253;
    public static final int fontStyle = 2130969255;
    public static final int fontVariationSettings = 2130969256;
    public static final int fontWeight = 2130969257;
    public static final int foregroundInsidePadding = 2130969258;
    public static final int fullPriceText = 2130969262;
    public static final int gapBetweenBars = 2130969264;
    public static final int gestureInsetBottomIgnored = 2130969265;
    public static final int goIcon = 2130969275;
    public static final int haloColor = 2130969277;
    public static final int haloRadius = 2130969278;
    public static final int header1Color = 2130969281;
    public static final int header1Text = 2130969282;
    public static final int header1TopPadding = 2130969283;
    public static final int header1Typestyle = 2130969284;
    public static final int header2Color = 2130969285;
    public static final int header2Text = 2130969286;
    public static final int header2TopPadding = 2130969287;
    public static final int header2Typestyle = 2130969288;
    public static final int headerLayout = 2130969289;
    public static final int headerText = 2130969290;
    public static final int height = 2130969292;
    public static final int helperLabelText = 2130969293;
    public static final int helperText = 2130969294;
    public static final int helperTextEnabled = 2130969295;
    public static final int helperTextTextAppearance = 2130969296;
    public static final int helperTextTextColor = 2130969297;
    public static final int hideImageOnFailure = 2130969298;
    public static final int hideMotionSpec = 2130969299;
    public static final int hideOnContentScroll = 2130969300;
    public static final int hideOnScroll = 2130969301;
    public static final int hintAnimationEnabled = 2130969304;
    public static final int hintEnabled = 2130969306;
    public static final int hintHelperText = 2130969307;
    public static final int hintTextAppearance = 2130969308;
    public static final int hintTextColor = 2130969309;
    public static final int homeAsUpIndicator = 2130969310;
    public static final int homeLayout = 2130969311;
    public static final int horizontalOffset = 2130969312;
    public static final int hoveredFocusedTranslationZ = 2130969313;
    public static final int icon = 2130969315;
    public static final int iconColor = 2130969316;
    public static final int iconEndPadding = 2130969317;
    public static final int iconGravity = 2130969318;
    public static final int iconHeight = 2130969319;
    public static final int iconImage = 2130969320;
    public static final int iconMaxWidth = 2130969321;
    public static final int iconPadding = 2130969322;
    public static final int iconRightPadding = 2130969323;
    public static final int iconSize = 2130969324;
    public static final int iconStartPadding = 2130969326;
    public static final int iconTint = 2130969327;
    public static final int iconTintColor = 2130969328;
    public static final int iconTintMode = 2130969329;
    /**
     * iconTintMode is 2130969329 and this entry is 2130969359, a jump of 30 with 29 numbers
     * between held by no field. Sorting does not explain the gap, since "iconT" < "iconi" by
     * character code, so the numbers are fixed per name and not derived from position.
     */
    public static final int iconifiedByDefault = 2130969359;
    public static final int image = 2130969360;
    public static final int imageButtonStyle = 2130969363;
    public static final int inactivePageDotImage = 2130969370;
    public static final int indeterminateProgressStyle = 2130969371;
    public static final int initialActivityCount = 2130969374;
    public static final int innerHeight = 2130969377;
    public static final int insetBottomPadding = 2130969381;
    public static final int insetForeground = 2130969382;
    public static final int insetRightLeftPadding = 2130969383;
    public static final int insetRightPadding = 2130969384;
    public static final int insetTopBottomPadding = 2130969385;
    public static final int insetTopPadding = 2130969386;
    public static final int isBoxSelector = 2130969388;
    public static final int isLightTheme = 2130969392;
    public static final int isMaterialTheme = 2130969393;
    public static final int isPasswordField = 2130969394;
    public static final int itemBackground = 2130969396;
    public static final int itemFillColor = 2130969397;
    public static final int itemHorizontalPadding = 2130969399;
    public static final int itemHorizontalTranslationEnabled = 2130969400;
    public static final int itemIconPadding = 2130969401;
    public static final int itemIconSize = 2130969402;
    public static final int itemIconTint = 2130969403;
    public static final int itemMaxLines = 2130969404;
    public static final int itemPadding = 2130969405;
    public static final int itemRippleColor = 2130969406;
    public static final int itemShapeAppearance = 2130969407;
    public static final int itemShapeAppearanceOverlay = 2130969408;
    public static final int itemShapeFillColor = 2130969409;
    public static final int itemShapeInsetBottom = 2130969410;
    public static final int itemShapeInsetEnd = 2130969411;
    public static final int itemShapeInsetStart = 2130969412;
    public static final int itemShapeInsetTop = 2130969413;
    public static final int itemSpacing = 2130969414;
    public static final int itemStrokeColor = 2130969415;
    public static final int itemStrokeWidth = 2130969416;
    public static final int itemTextAppearance = 2130969417;
    public static final int itemTextAppearanceActive = 2130969418;
    public static final int itemTextAppearanceInactive = 2130969419;
    public static final int itemTextColor = 2130969420;
    public static final int justifyContent = 2130969422;
    public static final int keylines = 2130969426;
    public static final int labelBehavior = 2130969428;
    public static final int labelStyle = 2130969430;
    public static final int labelText = 2130969431;
    /**
     * This bare labelTypestyle is 2130969432, while ButtonComponent_labelTypestyle is 2130968601.
     * Both are literals, so both are usable as case labels, but they are distinct keys.
     */
    public static final int labelTypestyle = 2130969432;
    public static final int labelVisibilityMode = 2130969433;
    public static final int lastBaselineToBottomHeight = 2130969434;
    /**
     * layout is 2130969439 and layoutManager is 2130969442, leaving 2130969440 and 2130969441
     * without a field here. layoutManager sorts before layout_alignSelf at 2130969443 because 'M'
     * (77) comes before '_' (95).
     */
    public static final int layout = 2130969439;
    public static final int layoutManager = 2130969442;
    public static final int layout_alignSelf = 2130969443;
    public static final int layout_anchor = 2130969444;
    public static final int layout_anchorGravity = 2130969445;
    public static final int layout_behavior = 2130969446;
    public static final int layout_collapseMode = 2130969447;
    public static final int layout_collapseParallaxMultiplier = 2130969448;
    public static final int layout_constrainedHeight = 2130969449;
    public static final int layout_constrainedWidth = 2130969450;
    public static final int layout_constraintBaseline_creator = 2130969451;
    public static final int layout_constraintBaseline_toBaselineOf = 2130969452;
    public static final int layout_constraintBottom_creator = 2130969453;
    public static final int layout_constraintBottom_toBottomOf = 2130969454;
    public static final int layout_constraintBottom_toTopOf = 2130969455;
    public static final int layout_constraintCircle = 2130969456;
    public static final int layout_constraintCircleAngle = 2130969457;
    public static final int layout_constraintCircleRadius = 2130969458;
    public static final int layout_constraintDimensionRatio = 2130969459;
    public static final int layout_constraintEnd_toEndOf = 2130969460;
    public static final int layout_constraintEnd_toStartOf = 2130969461;
    public static final int layout_constraintGuide_begin = 2130969462;
    public static final int layout_constraintGuide_end = 2130969463;
    public static final int layout_constraintGuide_percent = 2130969464;
    public static final int layout_constraintHeight_default = 2130969465;
    public static final int layout_constraintHeight_max = 2130969466;
    public static final int layout_constraintHeight_min = 2130969467;
    public static final int layout_constraintHeight_percent = 2130969468;
    public static final int layout_constraintHorizontal_bias = 2130969469;
    public static final int layout_constraintHorizontal_chainStyle = 2130969470;
    public static final int layout_constraintHorizontal_weight = 2130969471;
    public static final int layout_constraintLeft_creator = 2130969472;
    public static final int layout_constraintLeft_toLeftOf = 2130969473;
    public static final int layout_constraintLeft_toRightOf = 2130969474;
    public static final int layout_constraintRight_creator = 2130969475;
    public static final int layout_constraintRight_toLeftOf = 2130969476;
    public static final int layout_constraintRight_toRightOf = 2130969477;
    public static final int layout_constraintStart_toEndOf = 2130969478;
    public static final int layout_constraintStart_toStartOf = 2130969479;
    /**
     * layout_constraintStart_toStartOf is 2130969479 and this entry is 2130969481, so 2130969480
     * has no field here.
     */
    public static final int layout_constraintTop_creator = 2130969481;
    public static final int layout_constraintTop_toBottomOf = 2130969482;
    public static final int layout_constraintTop_toTopOf = 2130969483;
    public static final int layout_constraintVertical_bias = 2130969484;
    public static final int layout_constraintVertical_chainStyle = 2130969485;
    public static final int layout_constraintVertical_weight = 2130969486;
    public static final int layout_constraintWidth_default = 2130969487;
    public static final int layout_constraintWidth_max = 2130969488;
    public static final int layout_constraintWidth_min = 2130969489;
    public static final int layout_constraintWidth_percent = 2130969490;
    public static final int layout_dodgeInsetEdges = 2130969491;
    public static final int layout_editor_absoluteX = 2130969492;
    public static final int layout_editor_absoluteY = 2130969493;
    public static final int layout_flexBasisPercent = 2130969494;
    public static final int layout_flexGrow = 2130969495;
    public static final int layout_flexShrink = 2130969496;
    public static final int layout_goneMarginBottom = 2130969497;
    public static final int layout_goneMarginEnd = 2130969498;
    public static final int layout_goneMarginLeft = 2130969499;
    public static final int layout_goneMarginRight = 2130969500;
    public static final int layout_goneMarginStart = 2130969501;
    public static final int layout_goneMarginTop = 2130969502;
    public static final int layout_insetEdge = 2130969503;
    public static final int layout_keyline = 2130969504;
    public static final int layout_maxHeight = 2130969505;
    public static final int layout_maxWidth = 2130969506;
    public static final int layout_minHeight = 2130969507;
    public static final int layout_minWidth = 2130969508;
    public static final int layout_optimizationLevel = 2130969509;
    public static final int layout_order = 2130969510;
    public static final int layout_scrollFlags = 2130969511;
    public static final int layout_scrollInterpolator = 2130969512;
    public static final int layout_wrapBefore = 2130969513;
    /**
     * layout_wrapBefore ends the layout_ run at 2130969513, and this entry at 2130969529 leaves
     * fifteen numbers, 2130969514 through 2130969528, unheld.
     */
    public static final int leftCtaColor = 2130969529;
    public static final int leftCtaLabel = 2130969530;
    public static final int leftCtaText = 2130969531;
    public static final int leftIconColor = 2130969532;
    public static final int leftIconHeight = 2130969533;
    public static final int leftIconImage = 2130969534;
    public static final int leftIconOne = 2130969535;
    public static final int leftIconOneColor = 2130969536;
    public static final int leftIconOneHeight = 2130969537;
    public static final int leftIconTwo = 2130969538;
    public static final int leftIconTwoColor = 2130969539;
    public static final int leftIconTwoHeight = 2130969540;
    public static final int leftInnerIconColor = 2130969541;
    public static final int leftInnerIconHeight = 2130969542;
    public static final int leftInnerIconImage = 2130969543;
    public static final int leftMetaDataText = 2130969544;
    public static final int liftOnScroll = 2130969545;
    public static final int liftOnScrollTargetViewId = 2130969546;
    public static final int line1Text = 2130969548;
    public static final int line1Typestyle = 2130969549;
    public static final int lineHeight = 2130969550;
    public static final int lineSpacing = 2130969551;
    public static final int listChoiceBackgroundIndicator = 2130969553;
    public static final int listChoiceIndicatorMultipleAnimated = 2130969554;
    public static final int listChoiceIndicatorSingleAnimated = 2130969555;
    public static final int listDividerAlertDialog = 2130969556;
    /**
     * This bare listItemBgColor is 2130969557, a literal, while
     * ListItemMultiTextComponent_listItemBgColor is 2130968653 and is set in the static block.
     */
    public static final int listItemBgColor = 2130969557;
    public static final int listItemLayout = 2130969558;
    public static final int listLayout = 2130969559;
    public static final int listMenuViewStyle = 2130969560;
    public static final int listPopupWindowStyle = 2130969561;
    public static final int listPreferredItemHeight = 2130969562;
    public static final int listPreferredItemHeightLarge = 2130969563;
    public static final int listPreferredItemHeightSmall = 2130969564;
    public static final int listPreferredItemPaddingEnd = 2130969565;
    public static final int listPreferredItemPaddingLeft = 2130969566;
    public static final int listPreferredItemPaddingRight = 2130969567;
    public static final int listPreferredItemPaddingStart = 2130969568;
    public static final int logo = 2130969578;
    public static final int logoDescription = 2130969579;
    public static final int materialAlertDialogBodyTextStyle = 2130969598;
    public static final int materialAlertDialogTheme = 2130969599;
    public static final int materialAlertDialogTitleIconStyle = 2130969600;
    public static final int materialAlertDialogTitlePanelStyle = 2130969601;
    public static final int materialAlertDialogTitleTextStyle = 2130969602;
    public static final int materialButtonOutlinedStyle = 2130969603;
    public static final int materialButtonStyle = 2130969604;
    public static final int materialButtonToggleGroupStyle = 2130969605;
    public static final int materialCalendarDay = 2130969606;
    public static final int materialCalendarFullscreenTheme = 2130969607;
    public static final int materialCalendarHeaderConfirmButton = 2130969608;
    public static final int materialCalendarHeaderDivider = 2130969609;
    public static final int materialCalendarHeaderLayout = 2130969610;
    public static final int materialCalendarHeaderSelection = 2130969611;
    public static final int materialCalendarHeaderTitle = 2130969612;
    public static final int materialCalendarHeaderToggleButton = 2130969613;
    public static final int materialCalendarStyle = 2130969614;
    public static final int materialCalendarTheme = 2130969615;
    public static final int materialCardViewStyle = 2130969616;
    public static final int materialThemeOverlay = 2130969617;
    public static final int maxActionInlineWidth = 2130969619;
    public static final int maxButtonHeight = 2130969620;
    public static final int maxCharacterCount = 2130969621;
    public static final int maxImageSize = 2130969623;
    public static final int maxLines = 2130969626;
    public static final int measureWithLargestChild = 2130969630;
    public static final int menu = 2130969631;
    public static final int metaColor = 2130969632;
    public static final int metaLabel = 2130969633;
    public static final int metaTypeStyle = 2130969634;
    public static final int minTouchTargetSize = 2130969639;
    public static final int multiChoiceItemLayout = 2130969656;
    public static final int navigationContentDescription = 2130969657;
    public static final int navigationIcon = 2130969658;
    public static final int navigationMode = 2130969659;
    public static final int navigationViewStyle = 2130969660;
    public static final int number = 2130969664;
    public static final int numericModifiers = 2130969666;
    public static final int onFailedImage = 2130969668;
    public static final int onLoadingImage = 2130969670;
    public static final int origPriceText = 2130969677;
    public static final int overlapAnchor = 2130969683;
    public static final int overlayImage = 2130969685;
    public static final int paddingBottomNoButtons = 2130969686;
    public static final int paddingBottomSystemWindowInsets = 2130969687;
    public static final int paddingEnd = 2130969688;
    public static final int paddingLeftSystemWindowInsets = 2130969689;
    public static final int paddingRightSystemWindowInsets = 2130969690;
    public static final int paddingStart = 2130969691;
    public static final int paddingTopNoTitle = 2130969692;
    public static final int pageHeaderColor = 2130969693;
    public static final int pageHeaderLabel = 2130969694;
    public static final int pages = 2130969695;
    /**
     * This bare paginationDotHeight is 2130969696 with a literal, whereas
     * PaginationDotsComponent_paginationDotHeight is a blank final given 2130968681. Only this one
     * is a compile-time constant.
     */
    public static final int paginationDotHeight = 2130969696;
    public static final int paginationDotRightPadding = 2130969697;
    public static final int paginationDotWidth = 2130969698;
    public static final int panelBackground = 2130969699;
    public static final int panelMenuListTheme = 2130969700;
    public static final int panelMenuListWidth = 2130969701;
    public static final int passwordToggleContentDescription = 2130969706;
    public static final int passwordToggleDrawable = 2130969707;
    public static final int passwordToggleEnabled = 2130969708;
    public static final int passwordToggleTextOne = 2130969709;
    public static final int passwordToggleTextTwo = 2130969710;
    public static final int passwordToggleTint = 2130969711;
    public static final int passwordToggleTintMode = 2130969712;
    public static final int placeholderImage = 2130969725;
    public static final int placeholderImageScaleType = 2130969726;
    public static final int placeholderText = 2130969727;
    public static final int placeholderTextAppearance = 2130969728;
    public static final int placeholderTextColor = 2130969729;
    public static final int popupMenuBackground = 2130969734;
    public static final int popupMenuStyle = 2130969735;
    public static final int popupTheme = 2130969736;
    public static final int popupWindowStyle = 2130969737;
    public static final int prefixText = 2130969750;
    public static final int prefixTextAppearance = 2130969751;
    public static final int prefixTextColor = 2130969752;
    public static final int preserveIconSpacing = 2130969753;
    public static final int pressedStateOverlayImage = 2130969754;
    public static final int pressedTranslationZ = 2130969755;
    public static final int primaryActionButtonBgColor = 2130969756;
    public static final int primaryActionButtonBorderColor = 2130969757;
    public static final int primaryActionButtonWidth = 2130969758;
    public static final int primaryActionLabel = 2130969759;
    public static final int primaryActionLabelColor = 2130969760;
    public static final int primaryActionLabelTypestyle = 2130969761;
    public static final int primaryTextColor = 2130969762;
    public static final int primaryTextLabel = 2130969763;
    public static final int primaryTextTypeStyle = 2130969764;
    public static final int productNameText = 2130969765;
    public static final int productNameTypestyle = 2130969766;
    public static final int productRating = 2130969767;
    public static final int productTotalRatingsText = 2130969768;
    public static final int productTotalRatingsTextColor = 2130969769;
    public static final int progressBarAutoRotateInterval = 2130969770;
    public static final int progressBarImage = 2130969771;
    public static final int progressBarImageScaleType = 2130969772;
    public static final int progressBarPadding = 2130969773;
    public static final int progressBarStyle = 2130969774;
    public static final int queryBackground = 2130969788;
    public static final int queryHint = 2130969789;
    public static final int queryInputLeftRightMargin = 2130969790;
    public static final int queryInputWidth = 2130969791;
    public static final int queryInputX = 2130969792;
    public static final int queryInputY = 2130969793;
    public static final int radioButtonStyle = 2130969794;
    public static final int rangeFillColor = 2130969795;
    public static final int ratingBarStyle = 2130969796;
    public static final int ratingBarStyleIndicator = 2130969797;
    public static final int ratingBarStyleSmall = 2130969798;
    /**
     * The bare ratingStar* run, 2130969799 through 2130969803, repeats the five
     * RatingStarsComponent_ suffixes in the same order, each 1114 above its prefixed twin at
     * 2130968685 through 2130968689.
     */
    public static final int ratingStarFillColor = 2130969799;
    public static final int ratingStarHeight = 2130969800;
    public static final int ratingStarImage = 2130969801;
    public static final int ratingStarRightPadding = 2130969802;
    public static final int ratingStarWidth = 2130969803;
    public static final int recyclerViewStyle = 2130969811;
    public static final int resultContainerBottomInsetPadding = 2130969824;
    public static final int resultContainerLeftRightInsetPadding = 2130969825;
    public static final int resultContainerTopInsetPadding = 2130969826;
    /**
     * This bare resultsBgBorderColor is 2130969827 and resultsBgColor is 2130969828, while the
     * SearchComponent_ versions are 2130968690 and 2130968691. The two pairs keep the same order
     * one apart but are separate keys.
     */
    public static final int resultsBgBorderColor = 2130969827;
    public static final int resultsBgColor = 2130969828;
    public static final int retryImage = 2130969829;
    public static final int retryImageScaleType = 2130969830;
    public static final int reverseLayout = 2130969832;
    public static final int rightCtaColor = 2130969835;
    public static final int rightCtaLabel = 2130969836;
    public static final int rightIcon = 2130969837;
    public static final int rightIconColor = 2130969838;
    public static final int rightIconHeight = 2130969839;
    public static final int rightIconImage = 2130969840;
    public static final int rightIconOne = 2130969841;
    public static final int rightIconOneColor = 2130969842;
    public static final int rightIconOneHeight = 2130969843;
    public static final int rightIconTwo = 2130969844;
    public static final int rightIconTwoColor = 2130969845;
    public static final int rightIconTwoHeight = 2130969846;
    public static final int rightInnerIconColor = 2130969847;
    public static final int rightInnerIconHeight = 2130969848;
    public static final int rightInnerIconImage = 2130969849;
    public static final int rightMetaDataColor = 2130969850;
    public static final int rightMetaDataText = 2130969851;
    public static final int rightMetaDatatypestyle = 2130969852;
    public static final int rippleColor = 2130969853;
    public static final int roundAsCircle = 2130969855;
    public static final int roundBottomEnd = 2130969856;
    public static final int roundBottomLeft = 2130969857;
    public static final int roundBottomRight = 2130969858;
    public static final int roundBottomStart = 2130969859;
    public static final int roundTopEnd = 2130969861;
    public static final int roundTopLeft = 2130969862;
    public static final int roundTopRight = 2130969863;
    public static final int roundTopStart = 2130969864;
    public static final int roundWithOverlayColor = 2130969865;
    public static final int roundedCornerRadius = 2130969866;
    public static final int roundingBorderColor = 2130969867;
    public static final int roundingBorderPadding = 2130969868;
    public static final int roundingBorderWidth = 2130969869;
    public static final int ruleStyle = 2130969870;
    public static final int ruleVisibility = 2130969871;
    /**
     * rule_primary at 2130969872 follows ruleVisibility at 2130969871 because '_' sorts after 'V'.
     * rule_secondary and rule_tertiary continue at 2130969873 and 2130969874.
     */
    public static final int rule_primary = 2130969872;
    public static final int rule_secondary = 2130969873;
    public static final int rule_tertiary = 2130969874;
    public static final int scrimAnimationDuration = 2130969882;
    public static final int scrimBackground = 2130969883;
    public static final int scrimColor = 2130969884;
    public static final int scrimVisibleHeightTrigger = 2130969885;
    public static final int searchHintIcon = 2130969893;
    public static final int searchIcon = 2130969894;
    public static final int searchViewStyle = 2130969896;
    public static final int secondaryActionButtonBgColor = 2130969897;
    public static final int secondaryActionButtonBorderColor = 2130969898;
    public static final int secondaryActionButtonRightPadding = 2130969899;
    public static final int secondaryActionButtonWidth = 2130969900;
    public static final int secondaryActionLabel = 2130969901;
    public static final int secondaryActionLabelColor = 2130969902;
    public static final int secondaryActionLabelTypestyle = 2130969903;
    public static final int secondaryTextColor = 2130969904;
    public static final int secondaryTextLabel = 2130969905;
    public static final int secondaryTextTypeStyle = 2130969906;
    public static final int seekBarStyle = 2130969914;
    public static final int selectableItemBackground = 2130969916;
    public static final int selectableItemBackgroundBorderless = 2130969917;
    public static final int selectionRequired = 2130969918;
    public static final int selectorBgImageOne = 2130969919;
    public static final int shapeAppearance = 2130969924;
    public static final int shapeAppearanceLargeComponent = 2130969925;
    public static final int shapeAppearanceMediumComponent = 2130969926;
    public static final int shapeAppearanceOverlay = 2130969927;
    public static final int shapeAppearanceSmallComponent = 2130969928;
    public static final int showAsAction = 2130969932;
    public static final int showDivider = 2130969933;
    public static final int showDividerHorizontal = 2130969934;
    public static final int showDividerVertical = 2130969935;
    public static final int showDividers = 2130969936;
    public static final int showMotionSpec = 2130969938;
    public static final int showText = 2130969943;
    public static final int showTitle = 2130969944;
    public static final int shrinkMotionSpec = 2130969948;
    public static final int singleChoiceItemLayout = 2130969950;
    public static final int singleLine = 2130969951;
    public static final int singleSelection = 2130969953;
    public static final int sliderStyle = 2130969956;
    public static final int snackbarButtonStyle = 2130969957;
    public static final int snackbarStyle = 2130969958;
    public static final int snackbarTextViewStyle = 2130969959;
    /**
     * The space_ group takes 2130969961 through 2130969967, with no field on 2130969960. lg, md,
     * none, sm and xl are blank finals set in the static block, while xs and xxl have literals.
     * Values follow name order, not size order: space_lg at 2130969961 is lower than space_sm at
     * 2130969964. Comparing two of these numbers with < or > therefore says nothing about which
     * spacing is larger.
     */
    public static final int space_lg;
    public static final int space_md;
    public static final int space_none;
    public static final int space_sm;
    public static final int space_xl;
    public static final int space_xs = 2130969966;
    public static final int space_xxl = 2130969967;
    public static final int spanCount = 2130969968;
    public static final int spinBars = 2130969969;
    public static final int spinnerDropDownItemStyle = 2130969970;
    public static final int spinnerStyle = 2130969971;
    public static final int splitTrack = 2130969972;
    public static final int src = 2130969973;
    public static final int srcCompat = 2130969974;
    public static final int stackFromEnd = 2130969975;
    public static final int startIconCheckable = 2130969977;
    public static final int startIconContentDescription = 2130969978;
    public static final int startIconDrawable = 2130969979;
    public static final int startIconTint = 2130969980;
    public static final int startIconTintMode = 2130969981;
    public static final int state = 2130969983;
    public static final int state_above_anchor = 2130969984;
    public static final int state_collapsed = 2130969985;
    public static final int state_collapsible = 2130969986;
    public static final int state_dragged = 2130969988;
    public static final int state_liftable = 2130969990;
    public static final int state_lifted = 2130969991;
    public static final int statusBarBackground = 2130969997;
    public static final int statusBarForeground = 2130969998;
    public static final int statusBarScrim = 2130969999;
    public static final int statusCalloutText = 2130970000;
    public static final int strokeColor = 2130970003;
    public static final int strokeWidth = 2130970004;
    public static final int subMenuArrow = 2130970005;
    public static final int submitBackground = 2130970007;
    public static final int subtitle = 2130970009;
    public static final int subtitleTextAppearance = 2130970010;
    public static final int subtitleTextColor = 2130970011;
    public static final int subtitleTextStyle = 2130970012;
    public static final int suffixText = 2130970014;
    public static final int suffixTextAppearance = 2130970015;
    public static final int suffixTextColor = 2130970016;
    public static final int suggestionRowLayout = 2130970017;
    public static final int swatchImage = 2130970022;
    /**
     * This bare swatchWidth is 2130970023, whereas HorizontalProductCardComponent_swatchWidth is
     * 2130968623.
     */
    public static final int swatchWidth = 2130970023;
    public static final int switchMinWidth = 2130970026;
    public static final int switchPadding = 2130970027;
    public static final int switchStyle = 2130970030;
    public static final int switchTextAppearance = 2130970031;
    public static final int tabBackground = 2130970035;
    public static final int tabContentStart = 2130970036;
    public static final int tabGravity = 2130970038;
    public static final int tabIconTint = 2130970039;
    public static final int tabIconTintMode = 2130970040;
    public static final int tabIndicator = 2130970042;
    public static final int tabIndicatorAnimationDuration = 2130970043;
    public static final int tabIndicatorColor = 2130970044;
    public static final int tabIndicatorFullWidth = 2130970045;
    public static final int tabIndicatorGravity = 2130970046;
    public static final int tabIndicatorHeight = 2130970047;
    public static final int tabInlineLabel = 2130970048;
    public static final int tabMaxWidth = 2130970049;
    public static final int tabMinWidth = 2130970050;
    public static final int tabMode = 2130970051;
    public static final int tabPadding = 2130970052;
    public static final int tabPaddingBottom = 2130970053;
    public static final int tabPaddingEnd = 2130970054;
    public static final int tabPaddingStart = 2130970055;
    public static final int tabPaddingTop = 2130970056;
    public static final int tabRippleColor = 2130970057;
    public static final int tabSelectedTextColor = 2130970058;
    public static final int tabStyle = 2130970059;
    public static final int tabTextAppearance = 2130970060;
    public static final int tabTextColor = 2130970061;
    /**
     * tabUnboundedRipple is 2130970064 and textAllCaps is 2130970072, so seven numbers between
     * them belong to no field here.
     */
    public static final int tabUnboundedRipple = 2130970064;
    public static final int textAllCaps = 2130970072;
    public static final int textAppearanceBody1 = 2130970073;
    public static final int textAppearanceBody2 = 2130970074;
    public static final int textAppearanceButton = 2130970075;
    public static final int textAppearanceCaption = 2130970076;
    public static final int textAppearanceHeadline1 = 2130970077;
    public static final int textAppearanceHeadline2 = 2130970078;
    public static final int textAppearanceHeadline3 = 2130970079;
    public static final int textAppearanceHeadline4 = 2130970080;
    public static final int textAppearanceHeadline5 = 2130970081;
    public static final int textAppearanceHeadline6 = 2130970082;
    public static final int textAppearanceLargePopupMenu = 2130970083;
    public static final int textAppearanceLineHeightEnabled = 2130970084;
    public static final int textAppearanceListItem = 2130970085;
    public static final int textAppearanceListItemSecondary = 2130970086;
    public static final int textAppearanceListItemSmall = 2130970087;
    public static final int textAppearanceOverline = 2130970088;
    public static final int textAppearancePopupMenuHeader = 2130970089;
    public static final int textAppearanceSearchResultSubtitle = 2130970090;
    public static final int textAppearanceSearchResultTitle = 2130970091;
    public static final int textAppearanceSmallPopupMenu = 2130970092;
    public static final int textAppearanceSubtitle1 = 2130970093;
    public static final int textAppearanceSubtitle2 = 2130970094;
    public static final int textColorAlertDialogListItem = 2130970095;
    public static final int textColorSearchUrl = 2130970097;
    public static final int textContainerBottomPadding = 2130970100;
    public static final int textContainterLeftPadding = 2130970101;
    public static final int textEndPadding = 2130970104;
    public static final int textInputLayoutFocusedRectEnabled = 2130970105;
    public static final int textInputStyle = 2130970106;
    public static final int textLocale = 2130970107;
    public static final int textStartPadding = 2130970109;
    /**
     * The text_body_ run fills 2130970110 through 2130970116, all literals. Each *_strong entry
     * sits one above its base size, for example text_body_md at 2130970112 and text_body_md_strong
     * at 2130970113.
     */
    public static final int text_body_lg = 2130970110;
    public static final int text_body_lg_strong = 2130970111;
    public static final int text_body_md = 2130970112;
    public static final int text_body_md_strong = 2130970113;
    public static final int text_body_sm = 2130970114;
    public static final int text_body_sm_strong = 2130970115;
    public static final int text_body_xs = 2130970116;
    /**
     * In the text_display_ run, lg 2130970117, md 2130970118 and xl 2130970120 are blank finals,
     * while sm 2130970119 and xs 2130970122 are literals. No field here holds 2130970121, so xs is
     * two above xl rather than one.
     */
    public static final int text_display_lg;
    public static final int text_display_md;
    public static final int text_display_sm = 2130970119;
    public static final int text_display_xl;
    public static final int text_display_xs = 2130970122;
    /**
     * In the text_size_ run, 2xl, 3xl and 4xl come first, at 2130970123 through 2130970125,
     * because digits (48 to 57) sort before lowercase letters. lg through xxs follow at 2130970126
     * through 2130970131. As with space_, the numeric order does not rank the sizes.
     */
    public static final int text_size_2xl = 2130970123;
    public static final int text_size_3xl = 2130970124;
    public static final int text_size_4xl = 2130970125;
    public static final int text_size_lg = 2130970126;
    public static final int text_size_md = 2130970127;
    public static final int text_size_sm = 2130970128;
    public static final int text_size_xl = 2130970129;
    public static final int text_size_xs = 2130970130;
    public static final int text_size_xxs = 2130970131;
    public static final int theme = 2130970135;
    public static final int themeLineHeight = 2130970136;
    public static final int thickness = 2130970137;
    public static final int thumbColor = 2130970138;
    public static final int thumbElevation = 2130970139;
    public static final int thumbRadius = 2130970140;
    public static final int thumbTextPadding = 2130970141;
    public static final int thumbTint = 2130970142;
    public static final int thumbTintMode = 2130970143;
    public static final int thumbnailHeight = 2130970144;
    public static final int thumbnailImage = 2130970145;
    /**
     * thumbnailWidth has three distinct numbers: this bare one, 2130970146, and the prefixed
     * HorizontalProductCardComponent_thumbnailWidth at 2130968625 and
     * ListItemMultiTextComponent_thumbnailWidth at 2130968662.
     */
    public static final int thumbnailWidth = 2130970146;
    public static final int thumbnailYAlignment = 2130970147;
    public static final int tickColor = 2130970148;
    public static final int tickColorActive = 2130970149;
    public static final int tickColorInactive = 2130970150;
    public static final int tickMark = 2130970151;
    public static final int tickMarkTint = 2130970152;
    public static final int tickMarkTintMode = 2130970153;
    public static final int tint = 2130970155;
    public static final int tintMode = 2130970156;
    public static final int title = 2130970157;
    public static final int titleEnabled = 2130970158;
    public static final int titleMargin = 2130970159;
    public static final int titleMarginBottom = 2130970160;
    public static final int titleMarginEnd = 2130970161;
    public static final int titleMarginStart = 2130970162;
    public static final int titleMarginTop = 2130970163;
    public static final int titleMargins = 2130970164;
    public static final int titleTextAppearance = 2130970165;
    public static final int titleTextColor = 2130970166;
    public static final int titleTextStyle = 2130970168;
    public static final int toolbarId = 2130970174;
    public static final int toolbarNavigationButtonStyle = 2130970175;
    public static final int toolbarStyle = 2130970176;
    public static final int tooltipForegroundColor = 2130970177;
    public static final int tooltipFrameBackground = 2130970178;
    public static final int tooltipStyle = 2130970179;
    public static final int tooltipText = 2130970180;
    public static final int topIconContainerHeight = 2130970181;
    public static final int topIconContainerWidth = 2130970182;
    public static final int topIconHeight = 2130970183;
    public static final int topIconImage = 2130970184;
    public static final int topIconTintColor = 2130970185;
    public static final int topIconTopPadding = 2130970186;
    public static final int track = 2130970191;
    public static final int trackColor = 2130970192;
    public static final int trackColorActive = 2130970193;
    public static final int trackColorInactive = 2130970194;
    public static final int trackHeight = 2130970195;
    public static final int trackTint = 2130970196;
    public static final int trackTintMode = 2130970197;
    public static final int transitionShapeAppearance = 2130970202;
    /**
     * This is the only blank final among the bare names after text_display_xl. The static block
     * gives it 2130970203, which sits between transitionShapeAppearance at 2130970202 and ttcIndex
     * at 2130970208. Reading it runs the class's static initialization first if that has not
     * happened yet.
     */
    public static final int transparent;
    public static final int ttcIndex = 2130970208;
    public static final int useCompatPadding = 2130970222;
    public static final int useMaterialThemeColors = 2130970223;
    public static final int valueText = 2130970233;
    public static final int values = 2130970234;
    public static final int variantValueText = 2130970235;
    public static final int verticalOffset = 2130970249;
    public static final int viewAspectRatio = 2130970252;
    public static final int viewInflaterClass = 2130970253;
    public static final int visibility = 2130970254;
    public static final int voiceIcon = 2130970256;
    public static final int windowActionBar = 2130970266;
    public static final int windowActionBarOverlay = 2130970267;
    public static final int windowActionModeOverlay = 2130970268;
    public static final int windowFixedHeightMajor = 2130970269;
    public static final int windowFixedHeightMinor = 2130970270;
    public static final int windowFixedWidthMajor = 2130970271;
    public static final int windowFixedWidthMinor = 2130970272;
    public static final int windowMinWidthMajor = 2130970273;
    public static final int windowMinWidthMinor = 2130970274;
    public static final int windowNoTitle = 2130970275;
    public static final int yearSelectedStyle = 2130970276;
    public static final int yearStyle = 2130970277;
    /**
     * The last field holds 2130970278. The 1122 fields spread over the 1703 numbers from
     * 2130968576 to here, so at least 581 numbers in that span belong to no field. The top value
     * leaves 16513369 below Integer.MAX_VALUE, 2147483647.
     */
    public static final int yearTodayStyle = 2130970278;

    static {
        // Runs once, during initialization of this class, and gives each of the 54 blank finals
        // its only value. Java requires every blank static final to be assigned exactly once here,
        // so declaring another blank final without a matching line, or assigning one twice, fails
        // compilation. The order of the lines does not affect the results because each right-hand
        // side is a literal. Reading a field initialized with a literal does not run this block,
        // but reading any field set here does.
        ButtonComponent_buttonBgColor = 2130968595;
        ButtonComponent_buttonBorderColor = 2130968596;
        ButtonComponent_buttonLabelColor = 2130968600;
        HeaderComponent_background_color = 2130968603;
        HeaderComponent_center_text_color = 2130968605;
        HeaderComponent_icon_default_color = 2130968608;
        HeaderComponent_left_text_color = 2130968611;
        HeaderComponent_right_text_color = 2130968614;
        // Supplies 2130968620, the number between
        // HorizontalProductCardComponent_icon_inner_height_default at 2130968619 and
        // HorizontalProductCardComponent_insetTopBottomPadding at 2130968621.
        HorizontalProductCardComponent_insetRightLeftPadding = 2130968620;
        // These fifteen InputComponent_ assignments fill the numbers in 2130968626 to 2130968648
        // that the eight literal fields leave open, so together they give the unbroken 23-entry
        // run.
        InputComponent_dropdownIcon = 2130968626;
        InputComponent_dropdownIconHeight = 2130968627;
        InputComponent_errorHelperTextColor = 2130968630;
        InputComponent_errorIconColor = 2130968631;
        InputComponent_focusedBgMinHeight = 2130968634;
        InputComponent_helperLabelTextColor = 2130968635;
        InputComponent_helperLabelTypeStyle = 2130968636;
        InputComponent_icon = 2130968637;
        InputComponent_iconHeight = 2130968638;
        InputComponent_noErrorIconColor = 2130968640;
        InputComponent_passwordToggleColor = 2130968641;
        InputComponent_unfocusedBgMinHeight = 2130968645;
        InputComponent_unfocusedEmptyHelperLabelTypeStyle = 2130968646;
        InputComponent_valueTextColor = 2130968647;
        InputComponent_valueTextTypeStyle = 2130968648;
        ListItemMultiTextComponent_listItemBgColor = 2130968653;
        ListItemMultiTextComponent_metaTextColor = 2130968654;
        ListItemMultiTextComponent_primaryTextColor = 2130968656;
        ListItemMultiTextComponent_secondaryTextColor = 2130968659;
        // These seven MessageComponent_ assignments cover 2130968663 to 2130968673. The gaps
        // between them, for example 2130968664 and 2130968667, are held by the literal
        // alertLabelTypestyle and bodyDescriptionTypestyle fields.
        MessageComponent_alertLabelColor = 2130968663;
        MessageComponent_bgColor = 2130968665;
        MessageComponent_bodyDescriptionColor = 2130968666;
        MessageComponent_bottomIconTintColor = 2130968668;
        MessageComponent_errorContentContainerXAlignment = 2130968670;
        MessageComponent_header1Color = 2130968671;
        MessageComponent_header2Color = 2130968673;
        PaginationDotsComponent_paginationDotHeight = 2130968681;
        PaginationDotsComponent_paginationDotRightPadding = 2130968682;
        PaginationDotsComponent_paginationDotWidth = 2130968683;
        // These seven color_ assignments interleave with the eleven literal color_ fields to cover
        // 2130968986 through 2130969003 with no number skipped.
        color_black = 2130968986;
        color_error = 2130968987;
        color_neutral_light = 2130968993;
        color_primary = 2130968995;
        color_primary_ally_on_light = 2130968997;
        color_scrim = 2130968999;
        color_white = 2130969003;
        // These five space_ assignments take 2130969961 through 2130969965. space_xs and space_xxl
        // continue at 2130969966 and 2130969967 as literals in their declarations.
        space_lg = 2130969961;
        space_md = 2130969962;
        space_none = 2130969963;
        space_sm = 2130969964;
        space_xl = 2130969965;
        // text_display_lg, md and xl get 2130970117, 2130970118 and 2130970120. sm at 2130970119
        // and xs at 2130970122 are set in their declarations instead.
        text_display_lg = 2130970117;
        text_display_md = 2130970118;
        text_display_xl = 2130970120;
        // The final assignment, giving 2130970203 to the one bare-name blank final. After this
        // line every field in the class holds its value.
        transparent = 2130970203;
    }
}
