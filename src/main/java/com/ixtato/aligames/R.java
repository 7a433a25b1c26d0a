package com.ixtato.aligames;

import android.app.Application;
import android.content.Context;

import java.lang.reflect.Method;

/**
 * 运行时按名称查找资源 id, 通过反射获取 Application.
 */
public final class R {

    static Application application;

    static Context getContext() {
        if (application == null) {
            Class<?> activityThreadClass = null;
            try {
                activityThreadClass = Class.forName("android.app.ActivityThread");
                Method currentApplication = activityThreadClass.getDeclaredMethod("currentApplication");
                application = (Application) currentApplication.invoke(null);
                if (application != null) return application;
            } catch (Throwable e) {
                e.printStackTrace();
            }

            try {
                Method currentActivityThread = activityThreadClass.getMethod("currentActivityThread");
                currentActivityThread.setAccessible(true);
                Object activityThread = currentActivityThread.invoke(null);
                Method getApplication = activityThread.getClass().getMethod("getApplication");
                application = (Application) getApplication.invoke(activityThread);

                if (application != null) return application;
            } catch (Throwable e) {
                e.printStackTrace();
            }

            try {
                Class<?> appGlobalsClass = Class.forName("android.app.AppGlobals");
                Method getInitialApplication = appGlobalsClass.getDeclaredMethod("getInitialApplication");
                getInitialApplication.setAccessible(true);
                application = (Application) getInitialApplication.invoke(null);

                if (application == null) {
                    throw new RuntimeException("Application反射失败");
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        return application;
    }

    static int getId(String type, String name) {
        Context context = getContext();

        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static final class anim {

        public static final int weltania_bottom_translate_alpha_in = R.getId("anim", "weltania_bottom_translate_alpha_in");
        public static final int weltania_bottom_translate_alpha_out = R.getId("anim", "weltania_bottom_translate_alpha_out");
        public static final int weltania_left_translate_alpha_in = R.getId("anim", "weltania_left_translate_alpha_in");
        public static final int weltania_left_translate_alpha_out = R.getId("anim", "weltania_left_translate_alpha_out");
        public static final int weltania_right_translate_alpha_in = R.getId("anim", "weltania_right_translate_alpha_in");
        public static final int weltania_right_translate_alpha_out = R.getId("anim", "weltania_right_translate_alpha_out");
        public static final int weltania_top_translate_alpha_in = R.getId("anim", "weltania_top_translate_alpha_in");
        public static final int weltania_top_translate_alpha_out = R.getId("anim", "weltania_top_translate_alpha_out");
        public static final int tds_common_anim_loading = R.getId("anim", "tds_common_anim_loading");
        public static final int tds_common_slide_sheet_land_slide_in = R.getId("anim", "tds_common_slide_sheet_land_slide_in");
        public static final int tds_common_slide_sheet_land_slide_out = R.getId("anim", "tds_common_slide_sheet_land_slide_out");
        public static final int tds_common_slide_sheet_port_slide_in = R.getId("anim", "tds_common_slide_sheet_port_slide_in");
        public static final int tds_common_slide_sheet_port_slide_out = R.getId("anim", "tds_common_slide_sheet_port_slide_out");
    }

    public static final class attr {
        public static final int weltaniaLdMaxHeight = R.getId("attr", "weltaniaLdMaxHeight");
        public static final int weltaniaLdMaxWidth = R.getId("attr", "weltaniaLdMaxWidth");
        public static final int weltaniaLdMinHeight = R.getId("attr", "weltaniaLdMinHeight");
        public static final int weltaniaLdMinWidth = R.getId("attr", "weltaniaLdMinWidth");
        public static final int weltaniaLdTintColor = R.getId("attr", "weltaniaLdTintColor");
    }


    public static final class color {

        public static final int weltania_444444 = R.getId("color", "weltania_444444");
        public static final int weltania_666666 = R.getId("color", "weltania_666666");
        public static final int weltania_black50 = R.getId("color", "weltania_black50");
        public static final int weltania_black60 = R.getId("color", "weltania_black60");
        public static final int weltania_black75 = R.getId("color", "weltania_black75");
        public static final int weltania_gray = R.getId("color", "weltania_gray");
        public static final int weltania_gray50 = R.getId("color", "weltania_gray50");
        public static final int weltania_theme = R.getId("color", "weltania_theme");
        public static final int weltania_theme10 = R.getId("color", "weltania_theme10");
        public static final int weltania_theme50 = R.getId("color", "weltania_theme50");
        public static final int weltania_white = R.getId("color", "weltania_white");
        public static final int weltania_white50 = R.getId("color", "weltania_white50");
        public static final int weltania_white90 = R.getId("color", "weltania_white90");
        public static final int weltania_white_theme = R.getId("color", "weltania_white_theme");
    }

    public static final class dimen {

        public static final int weltania_font_10sp = R.getId("dimen", "weltania_font_10sp");
        public static final int weltania_font_12sp = R.getId("dimen", "weltania_font_12sp");
        public static final int weltania_font_14sp = R.getId("dimen", "weltania_font_14sp");
        public static final int weltania_font_16sp = R.getId("dimen", "weltania_font_16sp");
        public static final int weltania_font_18sp = R.getId("dimen", "weltania_font_18sp");
        public static final int weltania_font_20sp = R.getId("dimen", "weltania_font_20sp");
        public static final int weltania_space_12dp = R.getId("dimen", "weltania_space_12dp");
        public static final int weltania_space_16dp = R.getId("dimen", "weltania_space_16dp");
        public static final int weltania_space_1dp = R.getId("dimen", "weltania_space_1dp");
        public static final int weltania_space_4dp = R.getId("dimen", "weltania_space_4dp");
        public static final int weltania_space_8dp = R.getId("dimen", "weltania_space_8dp");
    }


    public static final class drawable {

        public static final int bg_demo_land = R.getId("drawable", "bg_demo_land");
        public static final int bg_demo_port = R.getId("drawable", "bg_demo_port");
        public static final int bg_loading = R.getId("drawable", "bg_loading");
        public static final int bg_r4_black25_pressed_black50 = R.getId("drawable", "bg_r4_black25_pressed_black50");
        public static final int weltania_account_white = R.getId("drawable", "weltania_account_white");
        public static final int weltania_agree_image2 = R.getId("drawable", "weltania_agree_image2");
        public static final int weltania_arrow_white = R.getId("drawable", "weltania_arrow_white");
        public static final int weltania_br4_theme = R.getId("drawable", "weltania_br4_theme");
        public static final int weltania_check_white = R.getId("drawable", "weltania_check_white");
        public static final int weltania_checked_white = R.getId("drawable", "weltania_checked_white");
        public static final int weltania_close_black50 = R.getId("drawable", "weltania_close_black50");
        public static final int weltania_close_white = R.getId("drawable", "weltania_close_white");
        public static final int weltania_divider_h = R.getId("drawable", "weltania_divider_h");
        public static final int weltania_divider_v = R.getId("drawable", "weltania_divider_v");
        public static final int weltania_dropdown_white = R.getId("drawable", "weltania_dropdown_white");
        public static final int weltania_edit_gray = R.getId("drawable", "weltania_edit_gray");
        public static final int weltania_floating = R.getId("drawable", "weltania_floating");
        public static final int weltania_history_white = R.getId("drawable", "weltania_history_white");
        public static final int weltania_identify_white = R.getId("drawable", "weltania_identify_white");
        public static final int weltania_locked_white = R.getId("drawable", "weltania_locked_white");
        public static final int weltania_logo_ = R.getId("drawable", "weltania_logo_");
        public static final int weltania_look_white = R.getId("drawable", "weltania_look_white");
        public static final int weltania_permission = R.getId("drawable", "weltania_permission");
        public static final int weltania_phone_white = R.getId("drawable", "weltania_phone_white");
        public static final int weltania_progress_theme50 = R.getId("drawable", "weltania_progress_theme50");
        public static final int weltania_pullup_white = R.getId("drawable", "weltania_pullup_white");
        public static final int weltania_quick_white = R.getId("drawable", "weltania_quick_white");
        public static final int weltania_r4_black50 = R.getId("drawable", "weltania_r4_black50");
        public static final int weltania_r4_theme = R.getId("drawable", "weltania_r4_theme");
        public static final int weltania_r4_white = R.getId("drawable", "weltania_r4_white");
        public static final int weltania_r8_black75 = R.getId("drawable", "weltania_r8_black75");
        public static final int weltania_r8_white = R.getId("drawable", "weltania_r8_white");
        public static final int weltania_safety_white = R.getId("drawable", "weltania_safety_white");
        public static final int weltania_splash_land = R.getId("drawable", "weltania_splash_land");
        public static final int weltania_splash_port = R.getId("drawable", "weltania_splash_port");
        public static final int weltania_tr8_black50 = R.getId("drawable", "weltania_tr8_black50");
        public static final int weltania_transparent = R.getId("drawable", "weltania_transparent");
        public static final int weltania_unlook_st_look = R.getId("drawable", "weltania_unlook_st_look");
        public static final int weltania_unlook_white = R.getId("drawable", "weltania_unlook_white");
        public static final int weltania_white_cb_theme = R.getId("drawable", "weltania_white_cb_theme");
        public static final int cancel = R.getId("drawable", "cancel");
        public static final int ic_launcher = R.getId("drawable", "ic_launcher");
        public static final int ic_launcher_round = R.getId("drawable", "ic_launcher_round");
        public static final int tds_common_alert_negative_gray_bg = R.getId("drawable", "tds_common_alert_negative_gray_bg");
        public static final int tds_common_alert_positive_bg = R.getId("drawable", "tds_common_alert_positive_bg");
        public static final int tds_common_authorize_cancel = R.getId("drawable", "tds_common_authorize_cancel");
        public static final int tds_common_bg_gray_radius_8dp = R.getId("drawable", "tds_common_bg_gray_radius_8dp");
        public static final int tds_common_bg_loading = R.getId("drawable", "tds_common_bg_loading");
        public static final int tds_common_bg_toast = R.getId("drawable", "tds_common_bg_toast");
        public static final int tds_common_bg_white_radius_8dp = R.getId("drawable", "tds_common_bg_white_radius_8dp");
        public static final int tds_common_btn_close = R.getId("drawable", "tds_common_btn_close");
        public static final int tds_common_ic_avatar_default = R.getId("drawable", "tds_common_ic_avatar_default");
        public static final int tds_common_ic_preloading_avatar = R.getId("drawable", "tds_common_ic_preloading_avatar");
        public static final int tds_common_ic_refresh = R.getId("drawable", "tds_common_ic_refresh");
        public static final int tds_common_loading_toast = R.getId("drawable", "tds_common_loading_toast");
        public static final int tds_common_permission_alert_bg = R.getId("drawable", "tds_common_permission_alert_bg");
        public static final int tds_common_permission_close = R.getId("drawable", "tds_common_permission_close");
        public static final int tds_common_permission_negative_bg = R.getId("drawable", "tds_common_permission_negative_bg");
        public static final int tds_common_permission_positive_bg = R.getId("drawable", "tds_common_permission_positive_bg");
    }

    public static final class id {

        public static final int brAccount = R.getId("id", "brAccount");
        public static final int brClose = R.getId("id", "brClose");
        public static final int brCountry = R.getId("id", "brCountry");
        public static final int brCover = R.getId("id", "brCover");
        public static final int brDelete = R.getId("id", "brDelete");
        public static final int brDescribe = R.getId("id", "brDescribe");
        public static final int brDialogNavigation = R.getId("id", "brDialogNavigation");
        public static final int brEditor = R.getId("id", "brEditor");
        public static final int brExit = R.getId("id", "brExit");
        public static final int brForgot = R.getId("id", "brForgot");
        public static final int brFullName = R.getId("id", "brFullName");
        public static final int brIDCode = R.getId("id", "brIDCode");
        public static final int brIndicator = R.getId("id", "brIndicator");
        public static final int brInit = R.getId("id", "brInit");
        public static final int brJump = R.getId("id", "brJump");
        public static final int brLayout = R.getId("id", "brLayout");
        public static final int brLibrary = R.getId("id", "brLibrary");
        public static final int brLoading = R.getId("id", "brLoading");
        public static final int brLogin = R.getId("id", "brLogin");
        public static final int brLogo = R.getId("id", "brLogo");
        public static final int brLogout = R.getId("id", "brLogout");
        public static final int brMessage = R.getId("id", "brMessage");
        public static final int brNegative = R.getId("id", "brNegative");
        public static final int brPassword = R.getId("id", "brPassword");
        public static final int brPassword2 = R.getId("id", "brPassword2");
        public static final int brPay10 = R.getId("id", "brPay10");
        public static final int brPay100 = R.getId("id", "brPay100");
        public static final int brPermission = R.getId("id", "brPermission");
        public static final int brPositive = R.getId("id", "brPositive");
        public static final int brProAdult = R.getId("id", "brProAdult");
        public static final int brProtocol = R.getId("id", "brProtocol");
        public static final int brRecord = R.getId("id", "brRecord");
        public static final int brRegAccount = R.getId("id", "brRegAccount");
        public static final int brRegPhone = R.getId("id", "brRegPhone");
        public static final int brRegQuick = R.getId("id", "brRegQuick");
        public static final int brRegister = R.getId("id", "brRegister");
        public static final int brRequest = R.getId("id", "brRequest");
        public static final int brSafety = R.getId("id", "brSafety");
        public static final int brSubjoin = R.getId("id", "brSubjoin");
        public static final int brSubmit = R.getId("id", "brSubmit");
        public static final int brSwitch = R.getId("id", "brSwitch");
        public static final int brTitle = R.getId("id", "brTitle");
        public static final int brTptCancel = R.getId("id", "brTptCancel");
        public static final int brTptDelay = R.getId("id", "brTptDelay");
        public static final int brTptEditor = R.getId("id", "brTptEditor");
        public static final int brTptEnter = R.getId("id", "brTptEnter");
        public static final int brTptInput = R.getId("id", "brTptInput");
        public static final int brTptName = R.getId("id", "brTptName");
        public static final int brTptSubmit = R.getId("id", "brTptSubmit");
        public static final int brTptView = R.getId("id", "brTptView");
        public static final int brTptWrite = R.getId("id", "brTptWrite");
        public static final int brTrumpet = R.getId("id", "brTrumpet");
        public static final int brTrumpets = R.getId("id", "brTrumpets");
        public static final int brViewPage = R.getId("id", "brViewPage");
        public static final int brWebView = R.getId("id", "brWebView");
        public static final int bt_permission_cancel = R.getId("id", "bt_permission_cancel");
        public static final int bt_permission_ok = R.getId("id", "bt_permission_ok");
        public static final int close = R.getId("id", "close");
        public static final int container = R.getId("id", "container");
        public static final int fl_toast_loading = R.getId("id", "fl_toast_loading");
        public static final int iv_permission_close = R.getId("id", "iv_permission_close");
        public static final int iv_toast_loading = R.getId("id", "iv_toast_loading");
        public static final int preLoadingLinearLayout = R.getId("id", "preLoadingLinearLayout");
        public static final int progress = R.getId("id", "progress");
        public static final int refreshAreaLinearLayout = R.getId("id", "refreshAreaLinearLayout");
        public static final int refreshMessageTextView = R.getId("id", "refreshMessageTextView");
        public static final int rl_permission_top = R.getId("id", "rl_permission_top");
        public static final int roleCreate = R.getId("id", "roleCreate");
        public static final int roleLogin = R.getId("id", "roleLogin");
        public static final int roleLogout = R.getId("id", "roleLogout");
        public static final int roleOther = R.getId("id", "roleOther");
        public static final int roleParty = R.getId("id", "roleParty");
        public static final int roleUnknown = R.getId("id", "roleUnknown");
        public static final int roleUpload = R.getId("id", "roleUpload");
        public static final int sdk_fg_container = R.getId("id", "sdk_fg_container");
        public static final int taptap_sdk_container = R.getId("id", "taptap_sdk_container");
        public static final int tds_common_tag_unhandled_key_event_manager = R.getId("id", "tds_common_tag_unhandled_key_event_manager");
        public static final int tds_common_tag_unhandled_key_listeners = R.getId("id", "tds_common_tag_unhandled_key_listeners");
        public static final int trickView = R.getId("id", "trickView");
        public static final int tv_alert_button_container = R.getId("id", "tv_alert_button_container");
        public static final int tv_alert_negative = R.getId("id", "tv_alert_negative");
        public static final int tv_alert_positive = R.getId("id", "tv_alert_positive");
        public static final int tv_permission_content = R.getId("id", "tv_permission_content");
        public static final int tv_permission_title = R.getId("id", "tv_permission_title");
        public static final int tv_toast_message = R.getId("id", "tv_toast_message");
        public static final int web_container = R.getId("id", "web_container");
        public static final int webview = R.getId("id", "webview");
    }

    public static final class layout {
        public static final int activity_main = R.getId("layout", "activity_main");
        public static final int weltania_automatic = R.getId("layout", "weltania_automatic");
        public static final int weltania_bind_phone = R.getId("layout", "weltania_bind_phone");
        public static final int weltania_bulletin = R.getId("layout", "weltania_bulletin");
        public static final int weltania_confirm = R.getId("layout", "weltania_confirm");
        public static final int weltania_control = R.getId("layout", "weltania_control");
        public static final int weltania_cover = R.getId("layout", "weltania_cover");
        public static final int weltania_identify = R.getId("layout", "weltania_identify");
        public static final int weltania_item_account = R.getId("layout", "weltania_item_account");
        public static final int weltania_item_trumpet = R.getId("layout", "weltania_item_trumpet");
        public static final int weltania_loading = R.getId("layout", "weltania_loading");
        public static final int weltania_login = R.getId("layout", "weltania_login");
        public static final int weltania_navigation = R.getId("layout", "weltania_navigation");
        public static final int weltania_permission = R.getId("layout", "weltania_permission");
        public static final int weltania_permissions = R.getId("layout", "weltania_permissions");
        public static final int weltania_phone_verify = R.getId("layout", "weltania_phone_verify");
        public static final int weltania_protocol = R.getId("layout", "weltania_protocol");
        public static final int weltania_reg_account = R.getId("layout", "weltania_reg_account");
        public static final int weltania_reg_phone = R.getId("layout", "weltania_reg_phone");
        public static final int weltania_register = R.getId("layout", "weltania_register");
        public static final int weltania_trumpets = R.getId("layout", "weltania_trumpets");
        public static final int weltania_webview = R.getId("layout", "weltania_webview");
        public static final int fragment_login = R.getId("layout", "fragment_login");
        public static final int fragment_webview_login = R.getId("layout", "fragment_webview_login");
        public static final int sdk_activity_container = R.getId("layout", "sdk_activity_container");
        public static final int tds_common_activity_oauth_entry = R.getId("layout", "tds_common_activity_oauth_entry");
        public static final int tds_common_permission_forward_setting = R.getId("layout", "tds_common_permission_forward_setting");
        public static final int tds_common_view_alert = R.getId("layout", "tds_common_view_alert");
        public static final int tds_common_view_preloading = R.getId("layout", "tds_common_view_preloading");
        public static final int tds_common_view_refresh_area = R.getId("layout", "tds_common_view_refresh_area");
        public static final int tds_common_view_toast = R.getId("layout", "tds_common_view_toast");
        public static final int tds_common_view_toast_message = R.getId("layout", "tds_common_view_toast_message");
        public static final int tds_common_webview_authorize = R.getId("layout", "tds_common_webview_authorize");
    }

    public static final class string {

        public static final int Main_package_name = R.getId("string", "Main_package_name");
        public static final int app_name = R.getId("string", "app_name");
        public static final int weltania_account_hint = R.getId("string", "weltania_account_hint");
        public static final int weltania_account_saved = R.getId("string", "weltania_account_saved");
        public static final int weltania_analyze_failed = R.getId("string", "weltania_analyze_failed");
        public static final int weltania_auth_invalid = R.getId("string", "weltania_auth_invalid");
        public static final int weltania_auto_failure = R.getId("string", "weltania_auto_failure");
        public static final int weltania_auto_welcome = R.getId("string", "weltania_auto_welcome");
        public static final int weltania_bind_identify = R.getId("string", "weltania_bind_identify");
        public static final int weltania_bind_phone = R.getId("string", "weltania_bind_phone");
        public static final int weltania_bulletin_text = R.getId("string", "weltania_bulletin_text");
        public static final int weltania_button_bind = R.getId("string", "weltania_button_bind");
        public static final int weltania_button_submit = R.getId("string", "weltania_button_submit");
        public static final int weltania_cancel_text = R.getId("string", "weltania_cancel_text");
        public static final int weltania_checknet_title = R.getId("string", "weltania_checknet_title");
        public static final int weltania_close_text = R.getId("string", "weltania_close_text");
        public static final int weltania_connect_error = R.getId("string", "weltania_connect_error");
        public static final int weltania_connect_timeout = R.getId("string", "weltania_connect_timeout");
        public static final int weltania_copy_success = R.getId("string", "weltania_copy_success");
        public static final int weltania_detect_text = R.getId("string", "weltania_detect_text");
        public static final int weltania_disconnect_error = R.getId("string", "weltania_disconnect_error");
        public static final int weltania_empty_permission = R.getId("string", "weltania_empty_permission");
        public static final int weltania_enter_game = R.getId("string", "weltania_enter_game");
        public static final int weltania_error_retry = R.getId("string", "weltania_error_retry");
        public static final int weltania_error_text = R.getId("string", "weltania_error_text");
        public static final int weltania_error_unknown = R.getId("string", "weltania_error_unknown");
        public static final int weltania_exit_cancel = R.getId("string", "weltania_exit_cancel");
        public static final int weltania_exit_define = R.getId("string", "weltania_exit_define");
        public static final int weltania_exit_game = R.getId("string", "weltania_exit_game");
        public static final int weltania_exit_message = R.getId("string", "weltania_exit_message");
        public static final int weltania_find_password = R.getId("string", "weltania_find_password");
        public static final int weltania_floating_removed = R.getId("string", "weltania_floating_removed");
        public static final int weltania_floating_showing = R.getId("string", "weltania_floating_showing");
        public static final int weltania_game_crashed = R.getId("string", "weltania_game_crashed");
        public static final int weltania_hide_floating = R.getId("string", "weltania_hide_floating");
        public static final int weltania_identify_code = R.getId("string", "weltania_identify_code");
        public static final int weltania_identify_desc = R.getId("string", "weltania_identify_desc");
        public static final int weltania_identify_name = R.getId("string", "weltania_identify_name");
        public static final int weltania_input_account = R.getId("string", "weltania_input_account");
        public static final int weltania_input_phone = R.getId("string", "weltania_input_phone");
        public static final int weltania_interrupted_io = R.getId("string", "weltania_interrupted_io");
        public static final int weltania_loading_text = R.getId("string", "weltania_loading_text");
        public static final int weltania_login_hint = R.getId("string", "weltania_login_hint");
        public static final int weltania_login_protocol = R.getId("string", "weltania_login_protocol");
        public static final int weltania_login_submit = R.getId("string", "weltania_login_submit");
        public static final int weltania_login_text = R.getId("string", "weltania_login_text");
        public static final int weltania_mi_disconnect = R.getId("string", "weltania_mi_disconnect");
        public static final int weltania_noroute_tohost = R.getId("string", "weltania_noroute_tohost");
        public static final int weltania_not_login = R.getId("string", "weltania_not_login");
        public static final int weltania_notice_text = R.getId("string", "weltania_notice_text");
        public static final int weltania_order_create = R.getId("string", "weltania_order_create");
        public static final int weltania_params_empty = R.getId("string", "weltania_params_empty");
        public static final int weltania_password_affirm = R.getId("string", "weltania_password_affirm");
        public static final int weltania_password_diff = R.getId("string", "weltania_password_diff");
        public static final int weltania_password_forgot = R.getId("string", "weltania_password_forgot");
        public static final int weltania_password_hint = R.getId("string", "weltania_password_hint");
        public static final int weltania_payment_title = R.getId("string", "weltania_payment_title");
        public static final int weltania_permission = R.getId("string", "weltania_permission");
        public static final int weltania_phone_desc = R.getId("string", "weltania_phone_desc");
        public static final int weltania_protocol_agree = R.getId("string", "weltania_protocol_agree");
        public static final int weltania_protocol_deny = R.getId("string", "weltania_protocol_deny");
        public static final int weltania_protocol_notify = R.getId("string", "weltania_protocol_notify");
        public static final int weltania_protocol_title = R.getId("string", "weltania_protocol_title");
        public static final int weltania_reg_account = R.getId("string", "weltania_reg_account");
        public static final int weltania_reg_phone = R.getId("string", "weltania_reg_phone");
        public static final int weltania_reg_protocol = R.getId("string", "weltania_reg_protocol");
        public static final int weltania_reg_quick = R.getId("string", "weltania_reg_quick");
        public static final int weltania_register_text = R.getId("string", "weltania_register_text");
        public static final int weltania_request_success = R.getId("string", "weltania_request_success");
        public static final int weltania_resend_code = R.getId("string", "weltania_resend_code");
        public static final int weltania_response_error = R.getId("string", "weltania_response_error");
        public static final int weltania_retry_text = R.getId("string", "weltania_retry_text");
        public static final int weltania_role_invalid = R.getId("string", "weltania_role_invalid");
        public static final int weltania_safety_code = R.getId("string", "weltania_safety_code");
        public static final int weltania_sdk_name = R.getId("string", "weltania_sdk_name");
        public static final int weltania_send_code = R.getId("string", "weltania_send_code");
        public static final int weltania_socket_error = R.getId("string", "weltania_socket_error");
        public static final int weltania_socket_timeout = R.getId("string", "weltania_socket_timeout");
        public static final int weltania_ssl_error = R.getId("string", "weltania_ssl_error");
        public static final int weltania_ssl_handshake = R.getId("string", "weltania_ssl_handshake");
        public static final int weltania_ssl_protocol = R.getId("string", "weltania_ssl_protocol");
        public static final int weltania_submitting = R.getId("string", "weltania_submitting");
        public static final int weltania_switch_account = R.getId("string", "weltania_switch_account");
        public static final int weltania_trumpet_add = R.getId("string", "weltania_trumpet_add");
        public static final int weltania_trumpet_desc = R.getId("string", "weltania_trumpet_desc");
        public static final int weltania_trumpet_hint = R.getId("string", "weltania_trumpet_hint");
        public static final int weltania_trumpet_max = R.getId("string", "weltania_trumpet_max");
        public static final int weltania_trumpet_submit = R.getId("string", "weltania_trumpet_submit");
        public static final int weltania_trumpet_valid = R.getId("string", "weltania_trumpet_valid");
        public static final int weltania_trumpets_empty = R.getId("string", "weltania_trumpets_empty");
        public static final int weltania_unknown_host = R.getId("string", "weltania_unknown_host");
        public static final int weltania_update_message = R.getId("string", "weltania_update_message");
        public static final int weltania_update_text = R.getId("string", "weltania_update_text");
        public static final int weltania_update_title = R.getId("string", "weltania_update_title");
        public static final int weltania_user_logout = R.getId("string", "weltania_user_logout");
        public static final int weltania_warning_text = R.getId("string", "weltania_warning_text");
        public static final int weltania_webview_error = R.getId("string", "weltania_webview_error");
        public static final int higame_client_secret = R.getId("string", "higame_client_secret");
        public static final int higame_game_id = R.getId("string", "higame_game_id");
        public static final int tap_client_id = R.getId("string", "tap_client_id");
    }

    public static final class style {

        public static final int AppTheme = R.getId("style", "AppTheme");
        public static final int Demo_Button = R.getId("style", "Demo_Button");
        public static final int weltania_bottom_in_out = R.getId("style", "weltania_bottom_in_out");
        public static final int weltania_dialog_base = R.getId("style", "weltania_dialog_base");
        public static final int weltania_layout_root = R.getId("style", "weltania_layout_root");
        public static final int weltania_left_in_out = R.getId("style", "weltania_left_in_out");
        public static final int weltania_loading_view = R.getId("style", "weltania_loading_view");
        public static final int weltania_right_in_out = R.getId("style", "weltania_right_in_out");
        public static final int weltania_top_in_out = R.getId("style", "weltania_top_in_out");
        public static final int weltania_transparent = R.getId("style", "weltania_transparent");
        public static final int privacy = R.getId("style", "privacy");
        public static final int tds_common_DialogTheme = R.getId("style", "tds_common_DialogTheme");
        public static final int tds_common_animation_slideSheetDialog_landscape = R.getId("style", "tds_common_animation_slideSheetDialog_landscape");
        public static final int tds_common_animation_slideSheetDialog_portrait = R.getId("style", "tds_common_animation_slideSheetDialog_portrait");
        public static final int tds_common_permission_dialog = R.getId("style", "tds_common_permission_dialog");
    }

    public static final class xml {
        public static final int network_security_config = R.getId("xml", "network_security_config");
    }

    public static final class styleable {

        public static final int weltaniaBRLoading_weltaniaLdMaxHeight = 0;
        public static final int weltaniaBRLoading_weltaniaLdMaxWidth = 1;
        public static final int weltaniaBRLoading_weltaniaLdMinHeight = 2;
        public static final int weltaniaBRLoading_weltaniaLdMinWidth = 3;
        public static final int weltaniaBRLoading_weltaniaLdTintColor = 4;
        public static final int[] weltaniaBRLoading = new int[]{
                attr.weltaniaLdMaxHeight,
                attr.weltaniaLdMaxWidth,
                attr.weltaniaLdMinHeight,
                attr.weltaniaLdMinWidth,
                attr.weltaniaLdTintColor
        };
    }
}
