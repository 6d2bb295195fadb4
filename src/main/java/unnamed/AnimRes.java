/*
 * Holds one public static final int per animation name. Values rise in the same order as the
 * names, from 2130771968 to 2130772029, with gaps between some groups. Most fields are
 * compile-time constants; two are blank finals filled by the static block, so they behave
 * differently for the code that reads them.
 */
package unnamed;

public final class AnimRes {
    /**
     * A final field with a constant initializer is a compile-time constant: other classes copy its
     * value into their own bytecode, so a changed number here reaches them only when they are
     * recompiled.
     */
    public static final int abc_fade_in = 2130771968;
    public static final int abc_fade_out = 2130771969;
    public static final int abc_grow_fade_in_from_bottom = 2130771970;
    public static final int abc_popup_enter = 2130771971;
    public static final int abc_popup_exit = 2130771972;
    public static final int abc_shrink_fade_out_from_bottom = 2130771973;
    public static final int abc_slide_in_bottom = 2130771974;
    public static final int abc_slide_in_top = 2130771975;
    public static final int abc_slide_out_bottom = 2130771976;
    public static final int abc_slide_out_top = 2130771977;
    public static final int abc_tooltip_enter = 2130771978;
    public static final int abc_tooltip_exit = 2130771979;
    /**
     * The numbering jumps from 2130771979 to 2130771994 here; no field in this class uses the
     * values in between.
     */
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130771994;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130771995;
    public static final int btn_checkbox_to_checked_icon_null_animation = 2130771996;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771997;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771998;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130771999;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130772000;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130772001;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130772002;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130772003;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130772004;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130772005;
    public static final int design_bottom_sheet_slide_in = 2130772006;
    public static final int design_bottom_sheet_slide_out = 2130772007;
    public static final int design_snackbar_in = 2130772008;
    public static final int design_snackbar_out = 2130772009;
    public static final int fragment_close_enter = 2130772012;
    public static final int fragment_close_exit = 2130772013;
    public static final int fragment_fade_enter = 2130772014;
    public static final int fragment_fade_exit = 2130772015;
    public static final int fragment_fast_out_extra_slow_in = 2130772016;
    public static final int fragment_open_enter = 2130772017;
    public static final int fragment_open_exit = 2130772018;
    public static final int mtrl_bottom_sheet_slide_in = 2130772019;
    public static final int mtrl_bottom_sheet_slide_out = 2130772020;
    public static final int mtrl_card_lowers_interpolator = 2130772021;
    public static final int slide_down_out = 2130772024;
    /**
     * Declared without an initializer, so this field and slide_right_out are not compile-time
     * constants: each read happens at run time and triggers class initialization, and neither can
     * serve as a switch case label or annotation value.
     */
    public static final int slide_left_in;
    public static final int slide_right_out;
    public static final int slide_up_in = 2130772029;

    static {
        // Each blank final must be assigned exactly once here; the compiler rejects the class if
        // an assignment is removed or repeated.
        slide_left_in = 2130772025;
        slide_right_out = 2130772028;
    }
}
