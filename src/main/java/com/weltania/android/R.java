package com.weltania.android;

import android.app.Application;
import android.content.Context;

import java.lang.reflect.Method;

public final class R {
    static Application application;

    public static final class anim {
        public static final int weltania_bottom_translate_alpha_in = R.getResourceId("anim", "weltania_bottom_translate_alpha_in");
        public static final int weltania_bottom_translate_alpha_out = R.getResourceId("anim", "weltania_bottom_translate_alpha_out");
        public static final int weltania_left_translate_alpha_in = R.getResourceId("anim", "weltania_left_translate_alpha_in");
        public static final int weltania_left_translate_alpha_out = R.getResourceId("anim", "weltania_left_translate_alpha_out");
        public static final int weltania_right_translate_alpha_in = R.getResourceId("anim", "weltania_right_translate_alpha_in");
        public static final int weltania_right_translate_alpha_out = R.getResourceId("anim", "weltania_right_translate_alpha_out");
        public static final int weltania_top_translate_alpha_in = R.getResourceId("anim", "weltania_top_translate_alpha_in");
        public static final int weltania_top_translate_alpha_out = R.getResourceId("anim", "weltania_top_translate_alpha_out");
    }

    public static final class attr {
        public static final int weltaniaLdMaxHeight = R.getResourceId("attr", "weltaniaLdMaxHeight");
        public static final int weltaniaLdMaxWidth = R.getResourceId("attr", "weltaniaLdMaxWidth");
        public static final int weltaniaLdMinHeight = R.getResourceId("attr", "weltaniaLdMinHeight");
        public static final int weltaniaLdMinWidth = R.getResourceId("attr", "weltaniaLdMinWidth");
        public static final int weltaniaLdTintColor = R.getResourceId("attr", "weltaniaLdTintColor");
    }

    public static final class color {
        public static final int weltania_444444 = R.getResourceId("color", "weltania_444444");
        public static final int weltania_666666 = R.getResourceId("color", "weltania_666666");
        public static final int weltania_black50 = R.getResourceId("color", "weltania_black50");
        public static final int weltania_black60 = R.getResourceId("color", "weltania_black60");
        public static final int weltania_black75 = R.getResourceId("color", "weltania_black75");
        public static final int weltania_gray = R.getResourceId("color", "weltania_gray");
        public static final int weltania_gray50 = R.getResourceId("color", "weltania_gray50");
        public static final int weltania_theme = R.getResourceId("color", "weltania_theme");
        public static final int weltania_theme10 = R.getResourceId("color", "weltania_theme10");
        public static final int weltania_theme50 = R.getResourceId("color", "weltania_theme50");
        public static final int weltania_white = R.getResourceId("color", "weltania_white");
        public static final int weltania_white50 = R.getResourceId("color", "weltania_white50");
        public static final int weltania_white90 = R.getResourceId("color", "weltania_white90");
        public static final int weltania_white_theme = R.getResourceId("color", "weltania_white_theme");
    }

    public static final class dimen {
        public static final int weltania_font_10sp = R.getResourceId("dimen", "weltania_font_10sp");
        public static final int weltania_font_12sp = R.getResourceId("dimen", "weltania_font_12sp");
        public static final int weltania_font_14sp = R.getResourceId("dimen", "weltania_font_14sp");
        public static final int weltania_font_16sp = R.getResourceId("dimen", "weltania_font_16sp");
        public static final int weltania_font_18sp = R.getResourceId("dimen", "weltania_font_18sp");
        public static final int weltania_font_20sp = R.getResourceId("dimen", "weltania_font_20sp");
        public static final int weltania_space_12dp = R.getResourceId("dimen", "weltania_space_12dp");
        public static final int weltania_space_16dp = R.getResourceId("dimen", "weltania_space_16dp");
        public static final int weltania_space_1dp = R.getResourceId("dimen", "weltania_space_1dp");
        public static final int weltania_space_4dp = R.getResourceId("dimen", "weltania_space_4dp");
        public static final int weltania_space_8dp = R.getResourceId("dimen", "weltania_space_8dp");
    }

    public static final class drawable {
        public static final int weltania_account_white = R.getResourceId("drawable", "weltania_account_white");
        public static final int weltania_arrow_top = R.getResourceId("drawable", "weltania_arrow_top");
        public static final int weltania_arrow_top_theme = R.getResourceId("drawable", "weltania_arrow_top_theme");
        public static final int weltania_arrow_white = R.getResourceId("drawable", "weltania_arrow_white");
        public static final int weltania_border4_white = R.getResourceId("drawable", "weltania_border4_white");
        public static final int weltania_br4_theme = R.getResourceId("drawable", "weltania_br4_theme");
        public static final int weltania_check_white = R.getResourceId("drawable", "weltania_check_white");
        public static final int weltania_checked_white = R.getResourceId("drawable", "weltania_checked_white");
        public static final int weltania_close_black50 = R.getResourceId("drawable", "weltania_close_black50");
        public static final int weltania_close_white = R.getResourceId("drawable", "weltania_close_white");
        public static final int weltania_divider_h = R.getResourceId("drawable", "weltania_divider_h");
        public static final int weltania_divider_v = R.getResourceId("drawable", "weltania_divider_v");
        public static final int weltania_dropdown_white = R.getResourceId("drawable", "weltania_dropdown_white");
        public static final int weltania_edit_gray = R.getResourceId("drawable", "weltania_edit_gray");
        public static final int weltania_floating = R.getResourceId("drawable", "weltania_floating");
        public static final int weltania_history_white = R.getResourceId("drawable", "weltania_history_white");
        public static final int weltania_identify_white = R.getResourceId("drawable", "weltania_identify_white");
        public static final int weltania_locked_white = R.getResourceId("drawable", "weltania_locked_white");
        public static final int weltania_logo_ = R.getResourceId("drawable", "weltania_logo_");
        public static final int weltania_look_white = R.getResourceId("drawable", "weltania_look_white");
        public static final int weltania_permission = R.getResourceId("drawable", "weltania_permission");
        public static final int weltania_phone_white = R.getResourceId("drawable", "weltania_phone_white");
        public static final int weltania_progress_theme50 = R.getResourceId("drawable", "weltania_progress_theme50");
        public static final int weltania_pullup_white = R.getResourceId("drawable", "weltania_pullup_white");
        public static final int weltania_quick_white = R.getResourceId("drawable", "weltania_quick_white");
        public static final int weltania_r4_black50 = R.getResourceId("drawable", "weltania_r4_black50");
        public static final int weltania_r4_theme = R.getResourceId("drawable", "weltania_r4_theme");
        public static final int weltania_r4_white = R.getResourceId("drawable", "weltania_r4_white");
        public static final int weltania_r8_black75 = R.getResourceId("drawable", "weltania_r8_black75");
        public static final int weltania_r8_white = R.getResourceId("drawable", "weltania_r8_white");
        public static final int weltania_safety_white = R.getResourceId("drawable", "weltania_safety_white");
        public static final int weltania_search_white = R.getResourceId("drawable", "weltania_search_white");
        public static final int weltania_splash_land = R.getResourceId("drawable", "weltania_splash_land");
        public static final int weltania_splash_port = R.getResourceId("drawable", "weltania_splash_port");
        public static final int weltania_tr8_black50 = R.getResourceId("drawable", "weltania_tr8_black50");
        public static final int weltania_transparent = R.getResourceId("drawable", "weltania_transparent");
        public static final int weltania_unlook_st_look = R.getResourceId("drawable", "weltania_unlook_st_look");
        public static final int weltania_unlook_white = R.getResourceId("drawable", "weltania_unlook_white");
        public static final int weltania_white_cb_theme = R.getResourceId("drawable", "weltania_white_cb_theme");
    }

    public static final class id {
        public static final int brAccount = R.getResourceId("id", "brAccount");
        public static final int brArea = R.getResourceId("id", "brArea");
        public static final int brAreaCode = R.getResourceId("id", "brAreaCode");
        public static final int brClose = R.getResourceId("id", "brClose");
        public static final int brCode = R.getResourceId("id", "brCode");
        public static final int brCover = R.getResourceId("id", "brCover");
        public static final int brDelete = R.getResourceId("id", "brDelete");
        public static final int brDescribe = R.getResourceId("id", "brDescribe");
        public static final int brDialogNavigation = R.getResourceId("id", "brDialogNavigation");
        public static final int brEditor = R.getResourceId("id", "brEditor");
        public static final int brForgot = R.getResourceId("id", "brForgot");
        public static final int brFullName = R.getResourceId("id", "brFullName");
        public static final int brIDCode = R.getResourceId("id", "brIDCode");
        public static final int brIndicator = R.getResourceId("id", "brIndicator");
        public static final int brKeyword = R.getResourceId("id", "brKeyword");
        public static final int brLayout = R.getResourceId("id", "brLayout");
        public static final int brLibrary = R.getResourceId("id", "brLibrary");
        public static final int brLoading = R.getResourceId("id", "brLoading");
        public static final int brLogo = R.getResourceId("id", "brLogo");
        public static final int brMessage = R.getResourceId("id", "brMessage");
        public static final int brNegative = R.getResourceId("id", "brNegative");
        public static final int brPassword = R.getResourceId("id", "brPassword");
        public static final int brPassword2 = R.getResourceId("id", "brPassword2");
        public static final int brPermission = R.getResourceId("id", "brPermission");
        public static final int brPositive = R.getResourceId("id", "brPositive");
        public static final int brProAdult = R.getResourceId("id", "brProAdult");
        public static final int brProtocol = R.getResourceId("id", "brProtocol");
        public static final int brRecord = R.getResourceId("id", "brRecord");
        public static final int brRegAccount = R.getResourceId("id", "brRegAccount");
        public static final int brRegPhone = R.getResourceId("id", "brRegPhone");
        public static final int brRegQuick = R.getResourceId("id", "brRegQuick");
        public static final int brRegister = R.getResourceId("id", "brRegister");
        public static final int brRequest = R.getResourceId("id", "brRequest");
        public static final int brSafety = R.getResourceId("id", "brSafety");
        public static final int brSubjoin = R.getResourceId("id", "brSubjoin");
        public static final int brSubmit = R.getResourceId("id", "brSubmit");
        public static final int brSwitch = R.getResourceId("id", "brSwitch");
        public static final int brTitle = R.getResourceId("id", "brTitle");
        public static final int brTooltip = R.getResourceId("id", "brTooltip");
        public static final int brTptCancel = R.getResourceId("id", "brTptCancel");
        public static final int brTptDelay = R.getResourceId("id", "brTptDelay");
        public static final int brTptEditor = R.getResourceId("id", "brTptEditor");
        public static final int brTptEnter = R.getResourceId("id", "brTptEnter");
        public static final int brTptInput = R.getResourceId("id", "brTptInput");
        public static final int brTptName = R.getResourceId("id", "brTptName");
        public static final int brTptSubmit = R.getResourceId("id", "brTptSubmit");
        public static final int brTptView = R.getResourceId("id", "brTptView");
        public static final int brTptWrite = R.getResourceId("id", "brTptWrite");
        public static final int brTrumpet = R.getResourceId("id", "brTrumpet");
        public static final int brTrumpets = R.getResourceId("id", "brTrumpets");
        public static final int brViewPage = R.getResourceId("id", "brViewPage");
        public static final int brWebView = R.getResourceId("id", "brWebView");
    }

    public static final class layout {
        public static final int weltania_area_code = R.getResourceId("layout", "weltania_area_code");
        public static final int weltania_automatic = R.getResourceId("layout", "weltania_automatic");
        public static final int weltania_bind_phone = R.getResourceId("layout", "weltania_bind_phone");
        public static final int weltania_bulletin = R.getResourceId("layout", "weltania_bulletin");
        public static final int weltania_confirm = R.getResourceId("layout", "weltania_confirm");
        public static final int weltania_control = R.getResourceId("layout", "weltania_control");
        public static final int weltania_cover = R.getResourceId("layout", "weltania_cover");
        public static final int weltania_identify = R.getResourceId("layout", "weltania_identify");
        public static final int weltania_item_account = R.getResourceId("layout", "weltania_item_account");
        public static final int weltania_item_areacode = R.getResourceId("layout", "weltania_item_areacode");
        public static final int weltania_item_trumpet = R.getResourceId("layout", "weltania_item_trumpet");
        public static final int weltania_loading = R.getResourceId("layout", "weltania_loading");
        public static final int weltania_login = R.getResourceId("layout", "weltania_login");
        public static final int weltania_login_tooltip = R.getResourceId("layout", "weltania_login_tooltip");
        public static final int weltania_navigation = R.getResourceId("layout", "weltania_navigation");
        public static final int weltania_permission = R.getResourceId("layout", "weltania_permission");
        public static final int weltania_permissions = R.getResourceId("layout", "weltania_permissions");
        public static final int weltania_phone_verify = R.getResourceId("layout", "weltania_phone_verify");
        public static final int weltania_protocol = R.getResourceId("layout", "weltania_protocol");
        public static final int weltania_reg_account = R.getResourceId("layout", "weltania_reg_account");
        public static final int weltania_reg_phone = R.getResourceId("layout", "weltania_reg_phone");
        public static final int weltania_register = R.getResourceId("layout", "weltania_register");
        public static final int weltania_trumpets = R.getResourceId("layout", "weltania_trumpets");
        public static final int weltania_webview = R.getResourceId("layout", "weltania_webview");
    }

    public static final class string {
        public static final int weltania_account_hint = R.getResourceId("string", "weltania_account_hint");
        public static final int weltania_account_saved = R.getResourceId("string", "weltania_account_saved");
        public static final int weltania_analyze_failed = R.getResourceId("string", "weltania_analyze_failed");
        public static final int weltania_area_code = R.getResourceId("string", "weltania_area_code");
        public static final int weltania_area_other = R.getResourceId("string", "weltania_area_other");
        public static final int weltania_areacode_hint = R.getResourceId("string", "weltania_areacode_hint");
        public static final int weltania_auth_invalid = R.getResourceId("string", "weltania_auth_invalid");
        public static final int weltania_auto_failure = R.getResourceId("string", "weltania_auto_failure");
        public static final int weltania_auto_welcome = R.getResourceId("string", "weltania_auto_welcome");
        public static final int weltania_bind_identify = R.getResourceId("string", "weltania_bind_identify");
        public static final int weltania_bind_phone = R.getResourceId("string", "weltania_bind_phone");
        public static final int weltania_bulletin_text = R.getResourceId("string", "weltania_bulletin_text");
        public static final int weltania_button_bind = R.getResourceId("string", "weltania_button_bind");
        public static final int weltania_button_submit = R.getResourceId("string", "weltania_button_submit");
        public static final int weltania_cancel_text = R.getResourceId("string", "weltania_cancel_text");
        public static final int weltania_checknet_title = R.getResourceId("string", "weltania_checknet_title");
        public static final int weltania_close_text = R.getResourceId("string", "weltania_close_text");
        public static final int weltania_connect_error = R.getResourceId("string", "weltania_connect_error");
        public static final int weltania_connect_timeout = R.getResourceId("string", "weltania_connect_timeout");
        public static final int weltania_copy_success = R.getResourceId("string", "weltania_copy_success");
        public static final int weltania_crash_collected = R.getResourceId("string", "weltania_crash_collected");
        public static final int weltania_detect_text = R.getResourceId("string", "weltania_detect_text");
        public static final int weltania_disconnect_error = R.getResourceId("string", "weltania_disconnect_error");
        public static final int weltania_empty_permission = R.getResourceId("string", "weltania_empty_permission");
        public static final int weltania_enter_game = R.getResourceId("string", "weltania_enter_game");
        public static final int weltania_error_retry = R.getResourceId("string", "weltania_error_retry");
        public static final int weltania_error_text = R.getResourceId("string", "weltania_error_text");
        public static final int weltania_error_unknown = R.getResourceId("string", "weltania_error_unknown");
        public static final int weltania_exit_cancel = R.getResourceId("string", "weltania_exit_cancel");
        public static final int weltania_exit_define = R.getResourceId("string", "weltania_exit_define");
        public static final int weltania_exit_game = R.getResourceId("string", "weltania_exit_game");
        public static final int weltania_exit_message = R.getResourceId("string", "weltania_exit_message");
        public static final int weltania_find_password = R.getResourceId("string", "weltania_find_password");
        public static final int weltania_floating_removed = R.getResourceId("string", "weltania_floating_removed");
        public static final int weltania_floating_showing = R.getResourceId("string", "weltania_floating_showing");
        public static final int weltania_game_crashed = R.getResourceId("string", "weltania_game_crashed");
        public static final int weltania_hide_floating = R.getResourceId("string", "weltania_hide_floating");
        public static final int weltania_identify_code = R.getResourceId("string", "weltania_identify_code");
        public static final int weltania_identify_desc = R.getResourceId("string", "weltania_identify_desc");
        public static final int weltania_identify_name = R.getResourceId("string", "weltania_identify_name");
        public static final int weltania_input_account = R.getResourceId("string", "weltania_input_account");
        public static final int weltania_input_phone = R.getResourceId("string", "weltania_input_phone");
        public static final int weltania_interrupted_io = R.getResourceId("string", "weltania_interrupted_io");
        public static final int weltania_loading_text = R.getResourceId("string", "weltania_loading_text");
        public static final int weltania_login_hint = R.getResourceId("string", "weltania_login_hint");
        public static final int weltania_login_protocol = R.getResourceId("string", "weltania_login_protocol");
        public static final int weltania_login_submit = R.getResourceId("string", "weltania_login_submit");
        public static final int weltania_login_text = R.getResourceId("string", "weltania_login_text");
        public static final int weltania_mi_disconnect = R.getResourceId("string", "weltania_mi_disconnect");
        public static final int weltania_noroute_tohost = R.getResourceId("string", "weltania_noroute_tohost");
        public static final int weltania_not_login = R.getResourceId("string", "weltania_not_login");
        public static final int weltania_notice_text = R.getResourceId("string", "weltania_notice_text");
        public static final int weltania_order_create = R.getResourceId("string", "weltania_order_create");
        public static final int weltania_params_empty = R.getResourceId("string", "weltania_params_empty");
        public static final int weltania_password_affirm = R.getResourceId("string", "weltania_password_affirm");
        public static final int weltania_password_diff = R.getResourceId("string", "weltania_password_diff");
        public static final int weltania_password_forgot = R.getResourceId("string", "weltania_password_forgot");
        public static final int weltania_password_hint = R.getResourceId("string", "weltania_password_hint");
        public static final int weltania_payment_title = R.getResourceId("string", "weltania_payment_title");
        public static final int weltania_permission = R.getResourceId("string", "weltania_permission");
        public static final int weltania_phone_desc = R.getResourceId("string", "weltania_phone_desc");
        public static final int weltania_privacy_policy = R.getResourceId("string", "weltania_privacy_policy");
        public static final int weltania_protocol_agree = R.getResourceId("string", "weltania_protocol_agree");
        public static final int weltania_protocol_deny = R.getResourceId("string", "weltania_protocol_deny");
        public static final int weltania_protocol_note = R.getResourceId("string", "weltania_protocol_note");
        public static final int weltania_protocol_notify = R.getResourceId("string", "weltania_protocol_notify");
        public static final int weltania_protocol_title = R.getResourceId("string", "weltania_protocol_title");
        public static final int weltania_reg_account = R.getResourceId("string", "weltania_reg_account");
        public static final int weltania_reg_phone = R.getResourceId("string", "weltania_reg_phone");
        public static final int weltania_reg_protocol = R.getResourceId("string", "weltania_reg_protocol");
        public static final int weltania_reg_quick = R.getResourceId("string", "weltania_reg_quick");
        public static final int weltania_register_text = R.getResourceId("string", "weltania_register_text");
        public static final int weltania_request_success = R.getResourceId("string", "weltania_request_success");
        public static final int weltania_resend_code = R.getResourceId("string", "weltania_resend_code");
        public static final int weltania_response_error = R.getResourceId("string", "weltania_response_error");
        public static final int weltania_retry_text = R.getResourceId("string", "weltania_retry_text");
        public static final int weltania_role_invalid = R.getResourceId("string", "weltania_role_invalid");
        public static final int weltania_safety_code = R.getResourceId("string", "weltania_safety_code");
        public static final int weltania_sdk_name = R.getResourceId("string", "weltania_sdk_name");
        public static final int weltania_search_hint = R.getResourceId("string", "weltania_search_hint");
        public static final int weltania_send_code = R.getResourceId("string", "weltania_send_code");
        public static final int weltania_socket_error = R.getResourceId("string", "weltania_socket_error");
        public static final int weltania_socket_timeout = R.getResourceId("string", "weltania_socket_timeout");
        public static final int weltania_ssl_error = R.getResourceId("string", "weltania_ssl_error");
        public static final int weltania_ssl_handshake = R.getResourceId("string", "weltania_ssl_handshake");
        public static final int weltania_ssl_protocol = R.getResourceId("string", "weltania_ssl_protocol");
        public static final int weltania_submitting = R.getResourceId("string", "weltania_submitting");
        public static final int weltania_switch_account = R.getResourceId("string", "weltania_switch_account");
        public static final int weltania_trumpet_add = R.getResourceId("string", "weltania_trumpet_add");
        public static final int weltania_trumpet_desc = R.getResourceId("string", "weltania_trumpet_desc");
        public static final int weltania_trumpet_hint = R.getResourceId("string", "weltania_trumpet_hint");
        public static final int weltania_trumpet_max = R.getResourceId("string", "weltania_trumpet_max");
        public static final int weltania_trumpet_submit = R.getResourceId("string", "weltania_trumpet_submit");
        public static final int weltania_trumpet_valid = R.getResourceId("string", "weltania_trumpet_valid");
        public static final int weltania_trumpets_empty = R.getResourceId("string", "weltania_trumpets_empty");
        public static final int weltania_unknown_host = R.getResourceId("string", "weltania_unknown_host");
        public static final int weltania_update_message = R.getResourceId("string", "weltania_update_message");
        public static final int weltania_update_text = R.getResourceId("string", "weltania_update_text");
        public static final int weltania_update_title = R.getResourceId("string", "weltania_update_title");
        public static final int weltania_user_agreement = R.getResourceId("string", "weltania_user_agreement");
        public static final int weltania_user_logout = R.getResourceId("string", "weltania_user_logout");
        public static final int weltania_warning_text = R.getResourceId("string", "weltania_warning_text");
        public static final int weltania_webview_error = R.getResourceId("string", "weltania_webview_error");
    }

    public static final class style {
        public static final int weltania_bottom_in_out = R.getResourceId("style", "weltania_bottom_in_out");
        public static final int weltania_dialog_base = R.getResourceId("style", "weltania_dialog_base");
        public static final int weltania_layout_root = R.getResourceId("style", "weltania_layout_root");
        public static final int weltania_left_in_out = R.getResourceId("style", "weltania_left_in_out");
        public static final int weltania_loading_view = R.getResourceId("style", "weltania_loading_view");
        public static final int weltania_right_in_out = R.getResourceId("style", "weltania_right_in_out");
        public static final int weltania_top_in_out = R.getResourceId("style", "weltania_top_in_out");
        public static final int weltania_transparent = R.getResourceId("style", "weltania_transparent");
    }

    public static final class styleable {
        public static final int[] weltaniaBRLoading = {attr.weltaniaLdMinWidth, attr.weltaniaLdMaxWidth, attr.weltaniaLdMinHeight, attr.weltaniaLdMaxHeight, attr.weltaniaLdTintColor};
        public static final int weltaniaBRLoading_weltaniaLdMaxHeight = 3;
        public static final int weltaniaBRLoading_weltaniaLdMaxWidth = 1;
        public static final int weltaniaBRLoading_weltaniaLdMinHeight = 2;
        public static final int weltaniaBRLoading_weltaniaLdMinWidth = 0;
        public static final int weltaniaBRLoading_weltaniaLdTintColor = 4;
    }

    // Obtains the running Application through hidden framework APIs, trying three reflection paths in turn.
    static Context getContext() {
        if (application == null) {
            Class<?> activityThreadClass = null;
            try {
                activityThreadClass = Class.forName("android.app.ActivityThread");
                application = (Application) activityThreadClass.getDeclaredMethod("currentApplication").invoke(null);
                if (application != null) {
                    return application;
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }
            try {
                Method currentActivityThread = activityThreadClass.getMethod("currentActivityThread");
                currentActivityThread.setAccessible(true);
                Object activityThread = currentActivityThread.invoke(null);
                application = (Application) activityThread.getClass().getMethod("getApplication").invoke(activityThread);
                if (application != null) {
                    return application;
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }
            try {
                Method getInitialApplication = Class.forName("android.app.AppGlobals").getDeclaredMethod("getInitialApplication");
                getInitialApplication.setAccessible(true);
                application = (Application) getInitialApplication.invoke(null);
                if (application == null) {
                    throw new RuntimeException("Application反射失败");
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
        return application;
    }

    static int getResourceId(String type, String name) {
        return getContext().getResources().getIdentifier(name, type, getContext().getPackageName());
    }
}
