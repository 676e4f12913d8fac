/*
 * Gives names to a fixed set of int values, so other code can refer to each one by a field instead
 * of a bare number. There are no methods; callers read the public static fields directly, and
 * nothing here changes after class initialization. Every field but tt_ad_logo is set from a
 * literal, which makes it a compile-time constant that the Java compiler copies into each class
 * that reads it. tt_ad_logo is assigned in the static initializer instead, so readers fetch it at
 * run time. The values rise strictly in declaration order, with a few gaps.
 */
package unnamed;

/**
 * The class is final, so no subclass can add or shadow these fields, and because every member is
 * static, reading a value needs no instance.
 */
public final class DrawableIds {
    /**
     * Values start at 2131230734 and grow by one per line through 2131230737. Since the sequence
     * never repeats or falls anywhere in the class, every value is distinct. Keep any new entry
     * unique, because two fields sharing a number could not be told apart by code that compares
     * ints against them.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230734;
    public static final int abc_action_bar_item_background_material = 2131230735;
    public static final int abc_btn_borderless_material = 2131230736;
    public static final int abc_btn_check_material = 2131230737;
    /**
     * The step from 2131230737 above to 2131230739 skips 2131230738, so neighbouring lines need
     * not hold neighbouring numbers; do not derive one field from another by adding an offset.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230739;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230740;
    public static final int abc_btn_colored_material = 2131230741;
    public static final int abc_btn_default_mtrl_shape = 2131230742;
    public static final int abc_btn_radio_material = 2131230743;
    /**
     * Another one-value gap: 2131230743 is followed by 2131230745, leaving 2131230744 unused in
     * this class.
     */
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230745;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230746;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230747;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230748;
    public static final int abc_cab_background_internal_bg = 2131230749;
    public static final int abc_cab_background_top_material = 2131230750;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230751;
    public static final int abc_control_background_material = 2131230752;
    public static final int abc_dialog_material_background = 2131230753;
    public static final int abc_edit_text_material = 2131230754;
    public static final int abc_ic_ab_back_material = 2131230755;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230756;
    public static final int abc_ic_clear_material = 2131230757;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230758;
    public static final int abc_ic_go_search_api_material = 2131230759;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230760;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230761;
    public static final int abc_ic_menu_overflow_material = 2131230762;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230763;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230764;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230765;
    public static final int abc_ic_search_api_material = 2131230766;
    public static final int abc_ic_voice_search_api_material = 2131230767;
    public static final int abc_item_background_holo_dark = 2131230768;
    public static final int abc_item_background_holo_light = 2131230769;
    public static final int abc_list_divider_material = 2131230770;
    public static final int abc_list_divider_mtrl_alpha = 2131230771;
    public static final int abc_list_focused_holo = 2131230772;
    public static final int abc_list_longpressed_holo = 2131230773;
    public static final int abc_list_pressed_holo_dark = 2131230774;
    public static final int abc_list_pressed_holo_light = 2131230775;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230776;
    public static final int abc_list_selector_background_transition_holo_light = 2131230777;
    public static final int abc_list_selector_disabled_holo_dark = 2131230778;
    public static final int abc_list_selector_disabled_holo_light = 2131230779;
    public static final int abc_list_selector_holo_dark = 2131230780;
    public static final int abc_list_selector_holo_light = 2131230781;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230782;
    public static final int abc_popup_background_mtrl_mult = 2131230783;
    public static final int abc_ratingbar_indicator_material = 2131230784;
    public static final int abc_ratingbar_material = 2131230785;
    public static final int abc_ratingbar_small_material = 2131230786;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230787;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230788;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230789;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230790;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230791;
    public static final int abc_seekbar_thumb_material = 2131230792;
    public static final int abc_seekbar_tick_mark_material = 2131230793;
    public static final int abc_seekbar_track_material = 2131230794;
    public static final int abc_spinner_mtrl_am_alpha = 2131230795;
    public static final int abc_spinner_textfield_background_material = 2131230796;
    /**
     * Two values, 2131230797 and 2131230798, are skipped between the previous line's 2131230796
     * and this 2131230799.
     */
    public static final int abc_switch_thumb_material = 2131230799;
    public static final int abc_switch_track_mtrl_alpha = 2131230800;
    public static final int abc_tab_indicator_material = 2131230801;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230802;
    public static final int abc_text_cursor_material = 2131230803;
    /**
     * Here 2131230803 jumps to 2131230807, skipping three values; from this line to
     * abc_vector_test the run is consecutive again and ends at 2131230812.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131230807;
    public static final int abc_textfield_default_mtrl_alpha = 2131230808;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230809;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230810;
    public static final int abc_textfield_search_material = 2131230811;
    public static final int abc_vector_test = 2131230812;
    /**
     * The largest jump in the table is from 2131230812 to 2131231297, a difference of 485. The
     * next twelve fields run consecutively up to 2131231308.
     */
    public static final int notification_action_background = 2131231297;
    public static final int notification_bg = 2131231298;
    public static final int notification_bg_low = 2131231299;
    public static final int notification_bg_low_normal = 2131231300;
    public static final int notification_bg_low_pressed = 2131231301;
    public static final int notification_bg_normal = 2131231302;
    public static final int notification_bg_normal_pressed = 2131231303;
    public static final int notification_icon_background = 2131231304;
    public static final int notification_template_icon_bg = 2131231305;
    public static final int notification_template_icon_low_bg = 2131231306;
    public static final int notification_tile_bg = 2131231307;
    public static final int notify_panel_notification_icon_bg = 2131231308;
    /**
     * Another jump, from 2131231308 to 2131231366, 58 apart. From here to the last field every
     * number follows the one before, as long as tt_ad_logo keeps the value set in the static
     * initializer.
     */
    public static final int tooltip_frame_dark = 2131231366;
    public static final int tooltip_frame_light = 2131231367;
    /**
     * The tt_ prefixed run starts at 2131231368 and, counting tt_ad_logo, covers 146 values up to
     * 2131231513 with no gaps.
     */
    public static final int tt_ad_arrow_backward = 2131231368;
    public static final int tt_ad_arrow_forward = 2131231369;
    public static final int tt_ad_closed_background_300_250 = 2131231370;
    public static final int tt_ad_closed_background_320_50 = 2131231371;
    public static final int tt_ad_closed_logo_red = 2131231372;
    public static final int tt_ad_cover_btn_begin_bg = 2131231373;
    public static final int tt_ad_cover_btn_draw_begin_bg = 2131231374;
    public static final int tt_ad_download_progress_bar_horizontal = 2131231375;
    public static final int tt_ad_feedback = 2131231376;
    public static final int tt_ad_landing_loading_three_left = 2131231377;
    public static final int tt_ad_landing_loading_three_mid = 2131231378;
    public static final int tt_ad_landing_loading_three_right = 2131231379;
    public static final int tt_ad_link = 2131231380;
    public static final int tt_ad_loading_rect = 2131231381;
    public static final int tt_ad_loading_three_left = 2131231382;
    public static final int tt_ad_loading_three_mid = 2131231383;
    public static final int tt_ad_loading_three_right = 2131231384;
    /**
     * Unlike every other field, this one is declared without an initializer, so the compiler
     * requires the static block at the end of the class to assign it exactly once; deleting that
     * assignment, or adding a second one, fails compilation. Because it is not a constant
     * variable, it cannot serve as a switch case label or an annotation element value, and reading
     * it from another class triggers this class's initialization. Its value, 2131231385, sits
     * between its neighbours 2131231384 and 2131231386, so the run stays unbroken.
     */
    public static final int tt_ad_logo;
    /**
     * This is a compile-time constant again: a class that reads this field has the number
     * 2131231386 copied in when it is compiled, so a change made here reaches that class only
     * after it is recompiled. The same holds for every field set from a literal.
     */
    public static final int tt_ad_logo_new = 2131231386;
    public static final int tt_ad_logo_reward_full = 2131231387;
    public static final int tt_ad_refresh = 2131231388;
    public static final int tt_ad_report_info_bg = 2131231389;
    public static final int tt_ad_report_info_button_bg = 2131231390;
    public static final int tt_ad_skip_btn_bg = 2131231391;
    public static final int tt_ad_skip_btn_bg2 = 2131231392;
    public static final int tt_ad_threedots = 2131231393;
    public static final int tt_ad_xmark = 2131231394;
    public static final int tt_app_open_top_bg = 2131231395;
    public static final int tt_back_video = 2131231396;
    public static final int tt_backup_btn_1 = 2131231397;
    public static final int tt_backup_btn_2 = 2131231398;
    public static final int tt_browser_download_selector = 2131231399;
    public static final int tt_browser_progress_style = 2131231400;
    public static final int tt_button_back = 2131231401;
    public static final int tt_circle_solid_mian = 2131231402;
    public static final int tt_close_move_detail = 2131231403;
    public static final int tt_close_move_details_normal = 2131231404;
    public static final int tt_close_move_details_pressed = 2131231405;
    public static final int tt_custom_dialog_bg = 2131231406;
    public static final int tt_detail_video_btn_bg = 2131231407;
    public static final int tt_dislike_bottom_seletor = 2131231408;
    public static final int tt_dislike_cancle_bg_selector = 2131231409;
    public static final int tt_dislike_dialog_bg = 2131231410;
    public static final int tt_dislike_icon = 2131231411;
    public static final int tt_dislike_icon2 = 2131231412;
    public static final int tt_dislike_middle_seletor = 2131231413;
    public static final int tt_dislike_top_bg = 2131231414;
    public static final int tt_dislike_top_seletor = 2131231415;
    public static final int tt_download_corner_bg = 2131231416;
    public static final int tt_enlarge_video = 2131231417;
    public static final int tt_forward_video = 2131231418;
    public static final int tt_full_reward_loading_progress_style = 2131231419;
    public static final int tt_interact_circle = 2131231420;
    public static final int tt_interact_oval = 2131231421;
    public static final int tt_item_background_material = 2131231422;
    public static final int tt_leftbackbutton_titlebar_photo_preview = 2131231423;
    public static final int tt_leftbackicon_selector = 2131231424;
    public static final int tt_leftbackicon_selector_for_dark = 2131231425;
    public static final int tt_lefterbackicon_titlebar = 2131231426;
    public static final int tt_lefterbackicon_titlebar_for_dark = 2131231427;
    public static final int tt_lefterbackicon_titlebar_press = 2131231428;
    public static final int tt_lefterbackicon_titlebar_press_for_dark = 2131231429;
    public static final int tt_mute = 2131231430;
    public static final int tt_mute_btn_bg = 2131231431;
    public static final int tt_new_pause_video = 2131231432;
    public static final int tt_new_pause_video_press = 2131231433;
    public static final int tt_new_play_video = 2131231434;
    public static final int tt_normalscreen_loading = 2131231435;
    public static final int tt_pangle_ad_close_btn_bg = 2131231436;
    public static final int tt_pangle_ad_close_drawable = 2131231437;
    public static final int tt_pangle_ad_mute_btn_bg = 2131231438;
    public static final int tt_pangle_banner_btn_bg = 2131231439;
    public static final int tt_pangle_btn_bg = 2131231440;
    public static final int tt_pangle_close_icon = 2131231441;
    public static final int tt_pangle_logo_white = 2131231442;
    public static final int tt_pangle_star_empty_bg = 2131231443;
    public static final int tt_pangle_star_full_bg = 2131231444;
    public static final int tt_play_movebar_textpage = 2131231445;
    public static final int tt_playable_btn_bk = 2131231446;
    public static final int tt_playable_progress_style = 2131231447;
    public static final int tt_privacy_back_icon = 2131231448;
    public static final int tt_privacy_bg = 2131231449;
    public static final int tt_privacy_btn_bg = 2131231450;
    public static final int tt_privacy_progress_style = 2131231451;
    public static final int tt_privacy_webview_bg = 2131231452;
    public static final int tt_refreshing_video_textpage = 2131231453;
    public static final int tt_refreshing_video_textpage_normal = 2131231454;
    public static final int tt_refreshing_video_textpage_pressed = 2131231455;
    public static final int tt_reward_countdown_bg = 2131231456;
    public static final int tt_reward_dislike_icon = 2131231457;
    public static final int tt_reward_full_new_bar_bg = 2131231458;
    public static final int tt_reward_full_new_bar_btn_bg = 2131231459;
    public static final int tt_reward_full_video_backup_btn_bg = 2131231460;
    public static final int tt_reward_video_download_btn_bg = 2131231461;
    /**
     * The seven tt_seek_ fields from here on hold the consecutive values 2131231462 through
     * 2131231468.
     */
    public static final int tt_seek_progress = 2131231462;
    public static final int tt_seek_thumb = 2131231463;
    public static final int tt_seek_thumb_fullscreen = 2131231464;
    public static final int tt_seek_thumb_fullscreen_press = 2131231465;
    public static final int tt_seek_thumb_fullscreen_selector = 2131231466;
    public static final int tt_seek_thumb_normal = 2131231467;
    public static final int tt_seek_thumb_press = 2131231468;
    public static final int tt_shadow_btn_back = 2131231469;
    public static final int tt_shadow_btn_back_withoutnight = 2131231470;
    public static final int tt_shadow_fullscreen_top = 2131231471;
    public static final int tt_shadow_lefterback_titlebar = 2131231472;
    public static final int tt_shadow_lefterback_titlebar_press = 2131231473;
    public static final int tt_shadow_lefterback_titlebar_press_withoutnight = 2131231474;
    public static final int tt_shadow_lefterback_titlebar_withoutnight = 2131231475;
    public static final int tt_shrink_fullscreen = 2131231476;
    public static final int tt_shrink_video = 2131231477;
    public static final int tt_splash_hand = 2131231478;
    public static final int tt_splash_hand2 = 2131231479;
    public static final int tt_splash_mute = 2131231480;
    public static final int tt_splash_rock = 2131231481;
    public static final int tt_splash_slide_right_bg = 2131231482;
    public static final int tt_splash_slide_right_circle = 2131231483;
    public static final int tt_splash_slide_up_arrow = 2131231484;
    public static final int tt_splash_slide_up_bg = 2131231485;
    public static final int tt_splash_slide_up_circle = 2131231486;
    public static final int tt_splash_slide_up_finger = 2131231487;
    public static final int tt_splash_twist = 2131231488;
    public static final int tt_splash_unmute = 2131231489;
    public static final int tt_star = 2131231490;
    public static final int tt_star_thick = 2131231491;
    public static final int tt_stop_movebar_textpage = 2131231492;
    public static final int tt_suggestion_logo = 2131231493;
    public static final int tt_titlebar_close = 2131231494;
    public static final int tt_titlebar_close_drawable = 2131231495;
    public static final int tt_titlebar_close_for_dark = 2131231496;
    public static final int tt_titlebar_close_press = 2131231497;
    public static final int tt_titlebar_close_press_for_dark = 2131231498;
    public static final int tt_titlebar_close_seletor = 2131231499;
    public static final int tt_titlebar_close_seletor_for_dark = 2131231500;
    public static final int tt_unmute = 2131231501;
    public static final int tt_up_slide = 2131231502;
    public static final int tt_user = 2131231503;
    public static final int tt_user_info = 2131231504;
    public static final int tt_video_black_desc_gradient = 2131231505;
    public static final int tt_video_close = 2131231506;
    public static final int tt_video_close_drawable = 2131231507;
    public static final int tt_video_loading_progress_bar = 2131231508;
    public static final int tt_video_progress = 2131231509;
    public static final int tt_video_progress_drawable = 2131231510;
    public static final int tt_white_lefterbackicon_titlebar = 2131231511;
    public static final int tt_white_lefterbackicon_titlebar_press = 2131231512;
    /**
     * This is the last and highest value, 2131231513. A field appended after it with 2131231514
     * would continue the sequence, while any number already listed above would collide.
     */
    public static final int tt_white_righterbackicon_titlebar = 2131231513;

    static {
        // assigned here, so it is not a compile-time constant
        tt_ad_logo = 2131231385;
    }
}
