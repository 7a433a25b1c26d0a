package com.tds.common;

import android.app.Application;
import android.content.Context;

import java.lang.reflect.Method;

public final class R {
    private R() {
    }

    static Application application;

    static Context getContext() {
        if (application == null) {
            Class<?> activityThreadClass = null;
            try {

                activityThreadClass = Class.forName("android.app.ActivityThread");
                Method getApplicationMethod = activityThreadClass
                        .getDeclaredMethod("currentApplication");
                application = (Application) getApplicationMethod.invoke(null);
                if (application != null) {
                    return application;
                }

            } catch (Throwable e) {
                e.printStackTrace();
            }

            try {


                Method activityThreadMethod = activityThreadClass.getMethod("currentActivityThread");
                activityThreadMethod.setAccessible(true);
                Object activityThreadObj = activityThreadMethod.invoke(null);
                Method getApplicationMethod = activityThreadObj.getClass().getMethod("getApplication");
                application = (Application) getApplicationMethod.invoke(activityThreadObj);
                if (application != null) {
                    return application;
                }


            } catch (Throwable e) {
                e.printStackTrace();
            }

            try {
                Class<?> appGlobalsClass = Class.forName("android.app.AppGlobals");
                Method getInitialApplicationMethod = appGlobalsClass.getDeclaredMethod("getInitialApplication");
                getInitialApplicationMethod.setAccessible(true);
                application = (Application) getInitialApplicationMethod.invoke(null);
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
        return getContext().getResources().getIdentifier(name, type, getContext().getPackageName());
    }


    public static final class layout {
        public static final int tds_common_activity_oauth_entry = getId("layout", "tds_common_activity_oauth_entry");


        public static final int tds_common_permission_forward_setting = getId("layout", "tds_common_permission_forward_setting");

        public static final int tds_common_view_alert = getId("layout", "tds_common_view_alert");

        public static final int tds_common_view_preloading = getId("layout", "tds_common_view_preloading");

        public static final int tds_common_view_refresh_area = getId("layout", "tds_common_view_refresh_area");

        public static final int tds_common_view_toast = getId("layout", "tds_common_view_toast");

        public static final int tds_common_view_toast_message = getId("layout", "tds_common_view_toast_message");

        public static final int tds_common_webview_authorize = getId("layout", "tds_common_webview_authorize");

        private layout() {
        }
    }

    public final static class id {
        public static final int progress = getId("id", "progress");

        public static final int container = getId("id", "container");

        public static final int webview = getId("id", "webview");
        public static final int web_container = getId("id", "web_container");

        public static final int refreshMessageTextView = getId("id", "refreshMessageTextView");

        public static final int preLoadingLinearLayout = getId("id", "preLoadingLinearLayout");

        public static final int refreshAreaLinearLayout = getId("id", "refreshAreaLinearLayout");

        public static final int rl_permission_top = getId("id", "rl_permission_top");

        public static final int bt_permission_cancel = getId("id", "bt_permission_cancel");

        public static final int bt_permission_ok = getId("id", "bt_permission_ok");

        public static final int tv_permission_content = getId("id", "tv_permission_content");

        public static final int iv_permission_close = getId("id", "iv_permission_close");

        public static final int tv_permission_title = getId("id", "tv_permission_title");

        public static final int tv_alert_button_container = getId("id", "tv_alert_button_container");

        public static final int tv_alert_negative = getId("id", "tv_alert_negative");

        public static final int tv_alert_positive = getId("id", "tv_alert_positive");

        public static final int tv_toast_message = getId("id", "tv_toast_message");
        public static final int fl_toast_loading = getId("id", "fl_toast_loading");
        public static final int iv_toast_loading = getId("id", "iv_toast_loading");

        public static final int trickView = getId("id", "trickView");


        public static final int tds_common_tag_unhandled_key_event_manager = getId("id", "tds_common_tag_unhandled_key_event_manager");
        public static final int tds_common_tag_unhandled_key_listeners = getId("id", "tds_common_tag_unhandled_key_listeners");

        public static final int sdk_fg_container = getId("id", "sdk_fg_container");
        public static final int taptap_sdk_container = getId("id", "taptap_sdk_container");
        public static final int close = getId("id", "close");

        private id() {
        }
    }

    public final static class drawable {
        public static final int tds_common_loading_toast = getId("drawable", "tds_common_loading_toast");

        public static final int tds_common_bg_loading = getId("drawable", "tds_common_bg_loading");

        public static final int tds_common_bg_toast = getId("drawable", "tds_common_bg_toast");

        public static final int tds_common_ic_preloading_avatar = getId("drawable", "tds_common_ic_preloading_avatar");
        public static final int tds_common_ic_avatar_default = getId("drawable", "tds_common_ic_avatar_default");

        public static final int tds_common_ic_refresh = getId("drawable", "tds_common_ic_refresh");

        public static final int tds_common_bg_gray_radius_8dp = getId("drawable", "tds_common_bg_gray_radius_8dp");

        public static final int tds_common_bg_white_radius_8dp = getId("drawable", "tds_common_bg_white_radius_8dp");

        public static final int tds_common_authorize_cancel = getId("drawable", "tds_common_authorize_cancel");

        public static final int tds_common_permission_positive_bg = getId("drawable", "tds_common_permission_positive_bg");
        public static final int tds_common_permission_negative_bg = getId("drawable", "tds_common_permission_negative_bg");
        public static final int tds_common_permission_alert_bg = getId("drawable", "tds_common_permission_alert_bg");
        public static final int tds_common_permission_close = getId("drawable", "tds_common_permission_close");

        public static final int tds_common_alert_negative_gray_bg = getId("drawable", "tds_common_alert_negative_gray_bg");
        public static final int tds_common_alert_positive_bg = getId("drawable", "tds_common_alert_positive_bg");
        public static final int tds_common_btn_close = getId("drawable", "tds_common_btn_close");

        private drawable() {
        }
    }

    public final static class anim {
        public static final int tds_common_anim_loading = getId("anim", "tds_common_anim_loading");

        public static final int tds_common_slide_sheet_land_slide_in = getId("anim", "tds_common_slide_sheet_land_slide_in");

        public static final int tds_common_slide_sheet_land_slide_out = getId("anim", "tds_common_slide_sheet_land_slide_out");

        public static final int tds_common_slide_sheet_port_slide_in = getId("anim", "tds_common_slide_sheet_port_slide_in");

        public static final int tds_common_slide_sheet_port_slide_out = getId("anim", "tds_common_slide_sheet_port_slide_out");

        private anim() {
        }
    }

    public final static class style {
        public static final int tds_common_permission_dialog = getId("style", "tds_common_permission_dialog");
        public static final int tds_common_DialogTheme = getId("style", "tds_common_DialogTheme");

        public static final int tds_common_animation_slideSheetDialog_landscape = getId("style", "tds_common_animation_slideSheetDialog_landscape");
        public static final int tds_common_animation_slideSheetDialog_portrait = getId("style", "tds_common_animation_slideSheetDialog_portrait");

        private style() {
        }
    }
}
