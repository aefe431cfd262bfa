package com.bytedance.sdk.openadsdk;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for the ad SDK's ad loader, with no network: each ad is a plain placeholder made here.
 */
public class TTAdNative {

    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    /** Hands a splash ad to the listener on the main looper; it always comes in time. */
    public void loadSplashAd(AdSlot slot, SplashAdListener listener, int timeout) {
        // slot and timeout are ignored and onError is never called here. The real SDK fetches the
        // ad over the network and can report onError or onTimeout.
        new Handler(Looper.getMainLooper()).post(() -> listener.onSplashAdLoad(new TTSplashAd(context)));
    }

    /** An interstitial: a dialog reading 广告 with a close control, shown by the caller. */
    public Dialog loadInteractionAd() {
        return new AlertDialog.Builder(context).setMessage("广告").setNegativeButton("关闭", null).create();
    }

    /** A banner: a solid strip reading 广告. */
    public View loadBannerAd() {
        TextView view = placeholder(context, 0xFF00897B, "广告");
        view.setPadding(0, 24, 0, 24);
        return view;
    }

    static TextView placeholder(Context context, int colour, String text) {
        TextView view = new TextView(context);
        view.setBackgroundColor(colour);
        view.setTextColor(0xFFFFFFFF);
        view.setTextSize(24);
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        return view;
    }

    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }
}
