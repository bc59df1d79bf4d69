/*
 * Holds one public int constant per named text entry, each packed in the Android resource ID
 * layout: 0x7f as the package byte, 0x10 as the type byte, and a 16-bit entry index. The class has
 * no state and no methods beyond a private constructor, so it works purely as a lookup table read
 * through static field access. The indexes run without gaps from 0x0000 to 0x00ec, in the same
 * order as the names sorted by character code, which is why every capitalised name comes before
 * every lowercase one. Each field is a compile-time constant, so code that reads it has the number
 * inlined when that code is compiled.
 */
package com.brasavio.xghdjj;

/**
 * Final and given only a private constructor, so it can neither be subclassed nor instantiated,
 * and all use goes through its static fields.
 */
public final class R$string {
    /**
     * Entry index zero: 0x7f100000 splits into 0x7f for the package, 0x10 for the type shared by
     * every field here, and 0x0000 for the position of the first name in sorted order.
     */
    public static final int Altitude_Height=0x7f100000;
    public static final int Authorization_failure=0x7f100001;
    public static final int Average=0x7f100002;
    public static final int Award=0x7f100003;
    /**
     * Cancel and the lowercase cancel further down are different Java identifiers holding
     * different values, 0x7f100004 and 0x7f100058. Using one in place of the other therefore
     * compiles fine but points at a different entry.
     */
    public static final int Cancel=0x7f100004;
    public static final int Checking=0x7f100005;
    public static final int Confirm=0x7f100006;
    public static final int Decibel_Meter=0x7f100007;
    public static final int Exit=0x7f100008;
    /**
     * GPS_Radar and GPS_Tachymeter come before Gps_Tip because uppercase P (80) sorts below
     * lowercase p (112). Gps_Tip, at 0x0b, follows the two all-caps names at 0x09 and 0x0a even
     * though a case-blind order would differ.
     */
    public static final int GPS_Radar=0x7f100009;
    public static final int GPS_Tachymeter=0x7f10000a;
    public static final int Gps_Tip=0x7f10000b;
    public static final int Latitude=0x7f10000c;
    public static final int Longitude=0x7f10000d;
    public static final int Magnetic_Detection=0x7f10000e;
    public static final int Manual_Permission_Setting=0x7f10000f;
    public static final int Manual_Permission_Setting_Content=0x7f100010;
    /**
     * Max takes 0x11 and Max_Magnetic 0x12 because a name sorts before any longer name it is a
     * prefix of. Min and Min_Magnetic follow the same pattern at 0x13 and 0x14.
     */
    public static final int Max=0x7f100011;
    public static final int Max_Magnetic=0x7f100012;
    public static final int Min=0x7f100013;
    public static final int Min_Magnetic=0x7f100014;
    public static final int No=0x7f100015;
    public static final int Oppo=0x7f100016;
    public static final int Permission_Request=0x7f100017;
    public static final int Please_grant=0x7f100018;
    public static final int Precision=0x7f100019;
    public static final int Radar_Number=0x7f10001a;
    /**
     * Setting (0x1b) is distinct from the lowercase setting (0x1f plus 0x84, that is 0xa3) and
     * from permission_Settings (0x9d). These are three separate entries whose names differ only in
     * case or affixes.
     */
    public static final int Setting=0x7f10001b;
    public static final int Start=0x7f10001c;
    public static final int State=0x7f10001d;
    public static final int Stop=0x7f10001e;
    public static final int The_current_function_requires=0x7f10001f;
    public static final int Tip=0x7f100020;
    public static final int X_Direction=0x7f100021;
    public static final int Y_Direction=0x7f100022;
    public static final int Yes=0x7f100023;
    /**
     * Z_Direction takes index 0x24 and abc_action_bar_home_description takes the next one, 0x25,
     * because uppercase Z (code 90) sorts before lowercase a (97). With the order kept gap-free,
     * inserting a name anywhere would require every later value to be renumbered to stay
     * consecutive.
     */
    public static final int Z_Direction=0x7f100024;
    /**
     * The abc_ group spans indexes 0x25 through 0x3f, which is 27 consecutive entries.
     */
    public static final int abc_action_bar_home_description=0x7f100025;
    public static final int abc_action_bar_up_description=0x7f100026;
    public static final int abc_action_menu_overflow_description=0x7f100027;
    public static final int abc_action_mode_done=0x7f100028;
    public static final int abc_activity_chooser_view_see_all=0x7f100029;
    public static final int abc_activitychooserview_choose_application=0x7f10002a;
    public static final int abc_capital_off=0x7f10002b;
    public static final int abc_capital_on=0x7f10002c;
    public static final int abc_menu_alt_shortcut_label=0x7f10002d;
    public static final int abc_menu_ctrl_shortcut_label=0x7f10002e;
    public static final int abc_menu_delete_shortcut_label=0x7f10002f;
    public static final int abc_menu_enter_shortcut_label=0x7f100030;
    public static final int abc_menu_function_shortcut_label=0x7f100031;
    public static final int abc_menu_meta_shortcut_label=0x7f100032;
    public static final int abc_menu_shift_shortcut_label=0x7f100033;
    public static final int abc_menu_space_shortcut_label=0x7f100034;
    public static final int abc_menu_sym_shortcut_label=0x7f100035;
    public static final int abc_prepend_shortcut_label=0x7f100036;
    public static final int abc_search_hint=0x7f100037;
    public static final int abc_searchview_description_clear=0x7f100038;
    public static final int abc_searchview_description_query=0x7f100039;
    public static final int abc_searchview_description_search=0x7f10003a;
    public static final int abc_searchview_description_submit=0x7f10003b;
    public static final int abc_searchview_description_voice=0x7f10003c;
    public static final int abc_shareactionprovider_share_with=0x7f10003d;
    public static final int abc_shareactionprovider_share_with_application=0x7f10003e;
    public static final int abc_toolbar_collapse_description=0x7f10003f;
    /**
     * Index 0x40 is 64 in decimal, so exactly 64 entries precede ad_prefix_app_name.
     */
    public static final int ad_prefix_app_name=0x7f100040;
    public static final int ad_prefix_lib_name=0x7f100041;
    /**
     * The agentweb_ group runs from 0x42 to 0x54, 19 entries in all.
     */
    public static final int agentweb_camera=0x7f100042;
    public static final int agentweb_cancel=0x7f100043;
    public static final int agentweb_click_open=0x7f100044;
    public static final int agentweb_coming_soon_download=0x7f100045;
    public static final int agentweb_current_downloaded_length=0x7f100046;
    public static final int agentweb_current_downloading_progress=0x7f100047;
    public static final int agentweb_default_page_error=0x7f100048;
    public static final int agentweb_download=0x7f100049;
    public static final int agentweb_download_fail=0x7f10004a;
    public static final int agentweb_download_task_has_been_exist=0x7f10004b;
    public static final int agentweb_file_chooser=0x7f10004c;
    public static final int agentweb_file_download=0x7f10004d;
    public static final int agentweb_honeycomblow=0x7f10004e;
    public static final int agentweb_leave=0x7f10004f;
    public static final int agentweb_leave_app_and_go_other_page=0x7f100050;
    public static final int agentweb_loading=0x7f100051;
    public static final int agentweb_max_file_length_limit=0x7f100052;
    public static final int agentweb_tips=0x7f100053;
    public static final int agentweb_trickter=0x7f100054;
    /**
     * app_name sits at index 0x55, which is 85 in decimal.
     */
    public static final int app_name=0x7f100055;
    public static final int appbar_scrolling_view_behavior=0x7f100056;
    public static final int bottom_sheet_behavior=0x7f100057;
    public static final int cancel=0x7f100058;
    public static final int character_counter_content_description=0x7f100059;
    public static final int character_counter_overflowed_content_description=0x7f10005a;
    public static final int character_counter_pattern=0x7f10005b;
    public static final int chip_text=0x7f10005c;
    public static final int clear_text_end_icon_content_description=0x7f10005d;
    public static final int error_icon_content_description=0x7f10005e;
    public static final int exposed_dropdown_menu_content_description=0x7f10005f;
    public static final int fab_transformation_scrim_behavior=0x7f100060;
    public static final int fab_transformation_sheet_behavior=0x7f100061;
    /**
     * The fgh_ group covers 0x62 through 0x68, seven entries.
     */
    public static final int fgh_mask_bottom=0x7f100062;
    public static final int fgh_mask_top_pull=0x7f100063;
    public static final int fgh_mask_top_release=0x7f100064;
    public static final int fgh_text_game_over=0x7f100065;
    public static final int fgh_text_loading=0x7f100066;
    public static final int fgh_text_loading_failed=0x7f100067;
    public static final int fgh_text_loading_finish=0x7f100068;
    public static final int hide_bottom_view_on_scroll_behavior=0x7f100069;
    public static final int home_map=0x7f10006a;
    public static final int home_setting=0x7f10006b;
    public static final int home_vr=0x7f10006c;
    public static final int home_world=0x7f10006d;
    public static final int icon_content_description=0x7f10006e;
    public static final int live_in_loading=0x7f10006f;
    public static final int live_in_loading_failed=0x7f100070;
    public static final int loading=0x7f100071;
    public static final int loading_go_auth=0x7f100072;
    public static final int loading_go_pay=0x7f100073;
    /**
     * The mtrl_ group is the second largest here, running from 0x74 to 0x95: 149 − 116 + 1 = 34
     * entries.
     */
    public static final int mtrl_badge_numberless_content_description=0x7f100074;
    public static final int mtrl_chip_close_icon_content_description=0x7f100075;
    public static final int mtrl_exceed_max_badge_number_suffix=0x7f100076;
    public static final int mtrl_picker_a11y_next_month=0x7f100077;
    public static final int mtrl_picker_a11y_prev_month=0x7f100078;
    public static final int mtrl_picker_announce_current_selection=0x7f100079;
    public static final int mtrl_picker_cancel=0x7f10007a;
    public static final int mtrl_picker_confirm=0x7f10007b;
    public static final int mtrl_picker_date_header_selected=0x7f10007c;
    public static final int mtrl_picker_date_header_title=0x7f10007d;
    public static final int mtrl_picker_date_header_unselected=0x7f10007e;
    public static final int mtrl_picker_day_of_week_column_header=0x7f10007f;
    public static final int mtrl_picker_invalid_format=0x7f100080;
    public static final int mtrl_picker_invalid_format_example=0x7f100081;
    public static final int mtrl_picker_invalid_format_use=0x7f100082;
    public static final int mtrl_picker_invalid_range=0x7f100083;
    public static final int mtrl_picker_navigate_to_year_description=0x7f100084;
    public static final int mtrl_picker_out_of_range=0x7f100085;
    public static final int mtrl_picker_range_header_only_end_selected=0x7f100086;
    public static final int mtrl_picker_range_header_only_start_selected=0x7f100087;
    public static final int mtrl_picker_range_header_selected=0x7f100088;
    public static final int mtrl_picker_range_header_title=0x7f100089;
    public static final int mtrl_picker_range_header_unselected=0x7f10008a;
    public static final int mtrl_picker_save=0x7f10008b;
    public static final int mtrl_picker_text_input_date_hint=0x7f10008c;
    public static final int mtrl_picker_text_input_date_range_end_hint=0x7f10008d;
    public static final int mtrl_picker_text_input_date_range_start_hint=0x7f10008e;
    public static final int mtrl_picker_text_input_day_abbr=0x7f10008f;
    public static final int mtrl_picker_text_input_month_abbr=0x7f100090;
    public static final int mtrl_picker_text_input_year_abbr=0x7f100091;
    public static final int mtrl_picker_toggle_to_calendar_input_mode=0x7f100092;
    public static final int mtrl_picker_toggle_to_day_selection=0x7f100093;
    public static final int mtrl_picker_toggle_to_text_input_mode=0x7f100094;
    public static final int mtrl_picker_toggle_to_year_selection=0x7f100095;
    public static final int nav_app_bar_navigate_up_description=0x7f100096;
    public static final int nav_app_bar_open_drawer_description=0x7f100097;
    public static final int password_toggle_content_description=0x7f100098;
    /**
     * path_password_eye precedes its two _mask_ variants and path_password_strike_through,
     * following prefix-first, then character-code order.
     */
    public static final int path_password_eye=0x7f100099;
    public static final int path_password_eye_mask_strike_through=0x7f10009a;
    public static final int path_password_eye_mask_visible=0x7f10009b;
    public static final int path_password_strike_through=0x7f10009c;
    public static final int permission_Settings=0x7f10009d;
    public static final int please_open_this_permission=0x7f10009e;
    /**
     * rationale_ask (0x9f) precedes rationale_ask_again (0xa0) by the same prefix rule, and
     * rationale_camera follows at 0xa1.
     */
    public static final int rationale_ask=0x7f10009f;
    public static final int rationale_ask_again=0x7f1000a0;
    public static final int rationale_camera=0x7f1000a1;
    public static final int search_menu_title=0x7f1000a2;
    public static final int setting=0x7f1000a3;
    /**
     * The srl_ group spans 0xa4 to 0xb4, 17 entries. All footer names come before all header names
     * because f sorts before h.
     */
    public static final int srl_component_falsify=0x7f1000a4;
    public static final int srl_content_empty=0x7f1000a5;
    public static final int srl_footer_failed=0x7f1000a6;
    public static final int srl_footer_finish=0x7f1000a7;
    public static final int srl_footer_loading=0x7f1000a8;
    public static final int srl_footer_nothing=0x7f1000a9;
    public static final int srl_footer_pulling=0x7f1000aa;
    public static final int srl_footer_refreshing=0x7f1000ab;
    public static final int srl_footer_release=0x7f1000ac;
    public static final int srl_header_failed=0x7f1000ad;
    public static final int srl_header_finish=0x7f1000ae;
    public static final int srl_header_loading=0x7f1000af;
    public static final int srl_header_pulling=0x7f1000b0;
    public static final int srl_header_refreshing=0x7f1000b1;
    public static final int srl_header_release=0x7f1000b2;
    public static final int srl_header_secondary=0x7f1000b3;
    public static final int srl_header_update=0x7f1000b4;
    public static final int status_bar_notification_info_overflow=0x7f1000b5;
    public static final int title_settings_dialog=0x7f1000b6;
    public static final int travel_distance=0x7f1000b7;
    /**
     * The tt_appdownloader_ group is the largest here, running from 0xb8 to 0xe8: 232 − 184 + 1 =
     * 49 entries.
     */
    public static final int tt_appdownloader_button_cancel_download=0x7f1000b8;
    public static final int tt_appdownloader_button_queue_for_wifi=0x7f1000b9;
    public static final int tt_appdownloader_button_start_now=0x7f1000ba;
    public static final int tt_appdownloader_download_percent=0x7f1000bb;
    public static final int tt_appdownloader_download_remaining=0x7f1000bc;
    public static final int tt_appdownloader_download_unknown_title=0x7f1000bd;
    public static final int tt_appdownloader_duration_hours=0x7f1000be;
    public static final int tt_appdownloader_duration_minutes=0x7f1000bf;
    public static final int tt_appdownloader_duration_seconds=0x7f1000c0;
    public static final int tt_appdownloader_jump_unknown_source=0x7f1000c1;
    public static final int tt_appdownloader_label_cancel=0x7f1000c2;
    public static final int tt_appdownloader_label_cancel_directly=0x7f1000c3;
    public static final int tt_appdownloader_label_ok=0x7f1000c4;
    public static final int tt_appdownloader_label_reserve_wifi=0x7f1000c5;
    public static final int tt_appdownloader_notification_download=0x7f1000c6;
    public static final int tt_appdownloader_notification_download_complete_open=0x7f1000c7;
    public static final int tt_appdownloader_notification_download_complete_with_install=0x7f1000c8;
    public static final int tt_appdownloader_notification_download_complete_without_install=0x7f1000c9;
    public static final int tt_appdownloader_notification_download_continue=0x7f1000ca;
    public static final int tt_appdownloader_notification_download_delete=0x7f1000cb;
    public static final int tt_appdownloader_notification_download_failed=0x7f1000cc;
    public static final int tt_appdownloader_notification_download_install=0x7f1000cd;
    public static final int tt_appdownloader_notification_download_open=0x7f1000ce;
    public static final int tt_appdownloader_notification_download_pause=0x7f1000cf;
    public static final int tt_appdownloader_notification_download_restart=0x7f1000d0;
    public static final int tt_appdownloader_notification_download_resume=0x7f1000d1;
    public static final int tt_appdownloader_notification_download_space_failed=0x7f1000d2;
    public static final int tt_appdownloader_notification_download_waiting_net=0x7f1000d3;
    public static final int tt_appdownloader_notification_download_waiting_wifi=0x7f1000d4;
    public static final int tt_appdownloader_notification_downloading=0x7f1000d5;
    public static final int tt_appdownloader_notification_install_finished_open=0x7f1000d6;
    public static final int tt_appdownloader_notification_insufficient_space_error=0x7f1000d7;
    public static final int tt_appdownloader_notification_need_wifi_for_size=0x7f1000d8;
    public static final int tt_appdownloader_notification_no_internet_error=0x7f1000d9;
    public static final int tt_appdownloader_notification_no_wifi_and_in_net=0x7f1000da;
    public static final int tt_appdownloader_notification_paused_in_background=0x7f1000db;
    public static final int tt_appdownloader_notification_pausing=0x7f1000dc;
    public static final int tt_appdownloader_notification_prepare=0x7f1000dd;
    public static final int tt_appdownloader_notification_request_btn_no=0x7f1000de;
    public static final int tt_appdownloader_notification_request_btn_yes=0x7f1000df;
    public static final int tt_appdownloader_notification_request_message=0x7f1000e0;
    public static final int tt_appdownloader_notification_request_title=0x7f1000e1;
    public static final int tt_appdownloader_notification_waiting_download_complete_handler=0x7f1000e2;
    public static final int tt_appdownloader_resume_in_wifi=0x7f1000e3;
    public static final int tt_appdownloader_tip=0x7f1000e4;
    public static final int tt_appdownloader_wifi_recommended_body=0x7f1000e5;
    public static final int tt_appdownloader_wifi_recommended_title=0x7f1000e6;
    public static final int tt_appdownloader_wifi_required_body=0x7f1000e7;
    public static final int tt_appdownloader_wifi_required_title=0x7f1000e8;
    /**
     * vr_close_music (0xe9) precedes vr_open_music (0xea) because c sorts before o.
     */
    public static final int vr_close_music=0x7f1000e9;
    public static final int vr_open_music=0x7f1000ea;
    public static final int write=0x7f1000eb;
    /**
     * Last entry, at index 0xec (236), so the class holds 237 constants. write sits just before
     * write_permission because a name sorts before its own extension.
     */
    public static final int write_permission=0x7f1000ec;

    /**
     * An empty private constructor replaces the default public one, so nothing outside the class
     * can create an instance.
     */
    private R$string() {
    }
}
