/*
 * Maps string-entry names to fixed int identifiers through 58 public static final fields, with no
 * methods or mutable state. The 58 values are distinct and fill 2131099648 to 2131099705 without
 * gaps, so any new value must fall outside that span to stay unique. Fields are listed by name
 * rather than by value. Each field is a constant variable, so the Java compiler copies its value
 * into every class that reads it, and a changed number only reaches callers once they are
 * recompiled.
 */
package com.ralrazo.pocketflashlight;

public final class StringRes {

    /**
     * The listing order is alphabetical, not numeric: this entry is 2131099681, one above
     * abc_action_mode_done further down at 2131099680, so a field's position says nothing about
     * its value.
     */
    public static final int abc_action_bar_home_description = 2131099681;

    public static final int abc_action_bar_up_description = 2131099682;

    public static final int abc_action_menu_overflow_description = 2131099683;

    public static final int abc_action_mode_done = 2131099680;

    /**
     * The abc_ entries span 2131099680 to 2131099692 out of value order; see_all here is
     * 2131099690 while choose_application, listed next, is 2131099689.
     */
    public static final int abc_activity_chooser_view_see_all = 2131099690;

    public static final int abc_activitychooserview_choose_application = 2131099689;

    public static final int abc_searchview_description_clear = 2131099686;

    public static final int abc_searchview_description_query = 2131099685;

    public static final int abc_searchview_description_search = 2131099684;

    public static final int abc_searchview_description_submit = 2131099687;

    public static final int abc_searchview_description_voice = 2131099688;

    public static final int abc_shareactionprovider_share_with = 2131099692;

    public static final int abc_shareactionprovider_share_with_application = 2131099691;

    /**
     * This shares its name with ViewIdRes.action_settings, which is 2131230807, so code must
     * qualify the class it means to get the right number.
     */
    public static final int action_settings = 2131099695;

    public static final int ad_unit_id = 2131099693;

    public static final int app_name = 2131099694;

    public static final int auth_client_needs_enabling_title = 2131099649;

    public static final int auth_client_needs_installation_title = 2131099650;

    public static final int auth_client_needs_update_title = 2131099651;

    public static final int auth_client_play_services_err_notification_msg = 2131099652;

    public static final int auth_client_requested_by_msg = 2131099653;

    /**
     * Smallest value in the class, 2131099648, although it is listed last among the auth_client_
     * fields, which together occupy 2131099648 to 2131099653.
     */
    public static final int auth_client_using_bad_version_title = 2131099648;

    /**
     * The common_ entries occupy 2131099654 to 2131099678 directly after the auth_client_ block,
     * and are also ordered here by name, not value.
     */
    public static final int common_google_play_services_enable_button = 2131099665;

    public static final int common_google_play_services_enable_text = 2131099664;

    public static final int common_google_play_services_enable_title = 2131099663;

    public static final int common_google_play_services_error_notification_requested_by_msg = 2131099658;

    public static final int common_google_play_services_install_button = 2131099662;

    public static final int common_google_play_services_install_text_phone = 2131099660;

    public static final int common_google_play_services_install_text_tablet = 2131099661;

    public static final int common_google_play_services_install_title = 2131099659;

    public static final int common_google_play_services_invalid_account_text = 2131099671;

    public static final int common_google_play_services_invalid_account_title = 2131099670;

    public static final int common_google_play_services_needs_enabling_title = 2131099657;

    public static final int common_google_play_services_network_error_text = 2131099669;

    public static final int common_google_play_services_network_error_title = 2131099668;

    public static final int common_google_play_services_notification_needs_installation_title = 2131099655;

    public static final int common_google_play_services_notification_needs_update_title = 2131099656;

    public static final int common_google_play_services_notification_ticker = 2131099654;

    public static final int common_google_play_services_unknown_issue = 2131099672;

    public static final int common_google_play_services_unsupported_date_text = 2131099675;

    public static final int common_google_play_services_unsupported_text = 2131099674;

    public static final int common_google_play_services_unsupported_title = 2131099673;

    public static final int common_google_play_services_update_button = 2131099676;

    public static final int common_google_play_services_update_text = 2131099667;

    public static final int common_google_play_services_update_title = 2131099666;

    public static final int common_signin_button_text = 2131099677;

    public static final int common_signin_button_text_long = 2131099678;

    /**
     * The pref_ values 2131099698 to 2131099700 follow widget_button_description at 2131099697,
     * with pref_default_screen numbered above pref_notification_touch.
     */
    public static final int pref_default_screen = 2131099699;

    public static final int pref_notification_touch = 2131099698;

    public static final int pref_theme = 2131099700;

    /**
     * The five theme_ fields take 2131099701 to 2131099705 at the top of the range; theme_lizard
     * holds the maximum, 2131099705, though it is listed third.
     */
    public static final int theme_darkside = 2131099702;

    public static final int theme_frank = 2131099701;

    public static final int theme_lizard = 2131099705;

    public static final int theme_reactor = 2131099704;

    public static final int theme_skyline = 2131099703;

    public static final int title_activity_main = 2131099696;

    /**
     * 2131099679 sits between the highest common_ value, 2131099678, and the lowest abc_ value,
     * 2131099680.
     */
    public static final int wallet_buy_button_place_holder = 2131099679;

    /**
     * Last by name but not by value: 2131099697 falls between title_activity_main at 2131099696
     * and pref_notification_touch at 2131099698.
     */
    public static final int widget_button_description = 2131099697;
}
