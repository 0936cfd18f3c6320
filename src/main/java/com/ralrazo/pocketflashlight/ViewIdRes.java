/*
 * Maps view and option names to fixed int identifiers through 88 public static final fields and no
 * methods. The values are distinct and cover 2131230720 to 2131230807 with no gaps, so a further
 * identifier has to fall outside that span to stay unique. Fields appear in name order while
 * values follow a different grouping. As constant variables they are inlined by the Java compiler
 * into every class that uses them, so renumbering needs callers to be rebuilt.
 */
package com.ralrazo.pocketflashlight;

public final class ViewIdRes {

    /**
     * action_bar is 2131230766, yet action_bar_root, listed four fields later, is 2131230764; the
     * action-bar fields spread across 2131230759 to 2131230774 in an order unrelated to their
     * names.
     */
    public static final int action_bar = 2131230766;

    public static final int action_bar_activity_content = 2131230759;

    public static final int action_bar_container = 2131230765;

    public static final int action_bar_overlay_layout = 2131230769;

    public static final int action_bar_root = 2131230764;

    public static final int action_bar_subtitle = 2131230773;

    public static final int action_bar_title = 2131230772;

    public static final int action_context_bar = 2131230767;

    public static final int action_menu_divider = 2131230760;

    public static final int action_menu_presenter = 2131230761;

    public static final int action_mode_close_button = 2131230774;

    /**
     * Highest value in the class, 2131230807, and a different constant from
     * StringRes.action_settings (2131099695) despite the shared name.
     */
    public static final int action_settings = 2131230807;

    public static final int activity_chooser_view_content = 2131230775;

    /**
     * adView at 2131230800 belongs to the run 2131230798 to 2131230807 shared with layout_linear,
     * main_pager, the fragment fields, button_power, the widget fields and action_settings.
     */
    public static final int adView = 2131230800;

    public static final int always = 2131230750;

    public static final int beginning = 2131230755;

    public static final int book_now = 2131230736;

    public static final int button_power = 2131230802;

    public static final int buyButton = 2131230730;

    public static final int buy_now = 2131230735;

    public static final int buy_with_google = 2131230734;

    public static final int checkbox = 2131230783;

    public static final int classic = 2131230737;

    public static final int collapseActionView = 2131230752;

    public static final int default_activity_button = 2131230778;

    public static final int dialog = 2131230753;

    public static final int disableHome = 2131230747;

    public static final int dropdown = 2131230754;

    public static final int edit_query = 2131230786;

    public static final int end = 2131230757;

    public static final int expand_activities_button = 2131230776;

    public static final int expanded_menu = 2131230782;

    public static final int fragment_flashlight = 2131230801;

    public static final int fragment_screenlight = 2131230803;

    public static final int grayscale = 2131230738;

    public static final int holo_dark = 2131230725;

    public static final int holo_light = 2131230726;

    public static final int home = 2131230758;

    public static final int homeAsUp = 2131230744;

    public static final int hybrid = 2131230724;

    public static final int icon = 2131230780;

    public static final int ifRoom = 2131230749;

    public static final int image = 2131230777;

    public static final int layout_linear = 2131230798;

    public static final int listMode = 2131230740;

    public static final int list_item = 2131230779;

    public static final int main_pager = 2131230799;

    /**
     * match_parent (2131230732) and wrap_content (2131230733) are consecutive in value, as are
     * listMode and tabMode at 2131230740 and 2131230741, even though the name order separates each
     * pair.
     */
    public static final int match_parent = 2131230732;

    public static final int middle = 2131230756;

    public static final int monochrome = 2131230739;

    /**
     * never, ifRoom, always and withText take 2131230748 to 2131230751 in that sequence, which
     * differs from where they sit alphabetically.
     */
    public static final int never = 2131230748;

    /**
     * Lowest value, 2131230720, opening the run none, normal, satellite, terrain, hybrid at
     * 2131230720 to 2131230724.
     */
    public static final int none = 2131230720;

    public static final int normal = 2131230721;

    public static final int production = 2131230727;

    public static final int progress_circular = 2131230762;

    public static final int progress_horizontal = 2131230763;

    public static final int radio = 2131230785;

    public static final int sandbox = 2131230728;

    public static final int satellite = 2131230722;

    /**
     * search_badge is 2131230788 while search_bar, listed after it, is 2131230787; the search_
     * fields and submit_area together occupy 2131230787 to 2131230797.
     */
    public static final int search_badge = 2131230788;

    public static final int search_bar = 2131230787;

    public static final int search_button = 2131230789;

    public static final int search_close_btn = 2131230794;

    public static final int search_edit_frame = 2131230790;

    public static final int search_go_btn = 2131230796;

    public static final int search_mag_icon = 2131230791;

    public static final int search_plate = 2131230792;

    public static final int search_src_text = 2131230793;

    public static final int search_voice_btn = 2131230797;

    public static final int selectionDetails = 2131230731;

    public static final int shortcut = 2131230784;

    public static final int showCustom = 2131230746;

    public static final int showHome = 2131230743;

    public static final int showTitle = 2131230745;

    public static final int split_action_bar = 2131230768;

    public static final int strict_sandbox = 2131230729;

    public static final int submit_area = 2131230795;

    public static final int tabMode = 2131230741;

    public static final int terrain = 2131230723;

    public static final int title = 2131230781;

    public static final int top_action_bar = 2131230770;

    public static final int up = 2131230771;

    public static final int useLogo = 2131230742;

    /**
     * widget_button, widget_flashlight and widget_indicator are consecutive at 2131230804 to
     * 2131230806, directly below action_settings.
     */
    public static final int widget_button = 2131230804;

    public static final int widget_flashlight = 2131230805;

    public static final int widget_indicator = 2131230806;

    public static final int withText = 2131230751;

    /**
     * Last field by name, yet its value 2131230733 is lower than most of the values listed before
     * it.
     */
    public static final int wrap_content = 2131230733;
}
