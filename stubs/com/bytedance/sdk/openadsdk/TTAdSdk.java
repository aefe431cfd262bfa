package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Stand-in for the ad SDK's entry point: init always succeeds and keeps the app id it was given.
 */
public class TTAdSdk {

    public static boolean initSuccess;
    public static String appId;

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    public static void init(Context context, String appId, String appName, InitCallback callback) {
        TTAdSdk.appId = appId;
        initSuccess = true;
        // fail is never called here, while the real SDK reports initialisation errors through it.
        callback.success();
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }
}
