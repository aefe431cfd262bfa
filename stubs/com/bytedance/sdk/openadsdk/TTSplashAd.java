package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for the ad SDK's splash ad: a solid placeholder reading 广告 and a countdown. Once
 * attached it reports onAdShow and counts down on the main looper; at zero it reports onAdTimeOver.
 */
public class TTSplashAd {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TextView view;
    private AdInteractionListener listener;
    private int secondsLeft = 3;

    TTSplashAd(Context context) {
        view = TTAdNative.placeholder(context, 0xFF3949AB, "广告 " + secondsLeft);
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                handler.post(() -> listener.onAdShow(v, 0));
                handler.postDelayed(TTSplashAd.this::tick, 1000);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                handler.removeCallbacksAndMessages(null);
            }
        });
    }

    private void tick() {
        secondsLeft--;
        view.setText("广告 " + secondsLeft);
        if (secondsLeft > 0) {
            handler.postDelayed(this::tick, 1000);
        } else {
            // Only onAdShow and onAdTimeOver are ever called here. The real ad also reports skips
            // and clicks.
            listener.onAdTimeOver();
        }
    }

    public View getSplashView() {
        return view;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    /** Not a download ad. */
    public int getInteractionType() {
        return 0;
    }

    /**
     * The body is empty here, while the real ad reports download progress to this listener.
     */
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }
}
