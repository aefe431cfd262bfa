package com.xiao.nicevideoplayer;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the video player library's controller: a title over the player and a bottom row
 * with a play/pause control and a full-screen control.
 */
public class TxVideoPlayerController extends FrameLayout {

    private final TextView title;
    private final Button playPause;
    private final Button fullScreen;
    NiceVideoPlayer player;

    public TxVideoPlayerController(Context context) {
        super(context);
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        LinearLayout bar = new LinearLayout(context);
        playPause = new Button(context);
        playPause.setOnClickListener(v -> {
            if (player.video.isPlaying()) player.video.pause();
            else player.video.start();
            update();
        });
        fullScreen = new Button(context);
        fullScreen.setOnClickListener(v -> player.setFullScreen(!player.b()));
        bar.addView(playPause);
        bar.addView(fullScreen);
        addView(bar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    /** Shows the player's state: 暂停 while it plays, 播放 otherwise. */
    void update() {
        // Only these two labels follow the state here. The real controller also shows position,
        // duration and a seek bar.
        playPause.setText(player.video.isPlaying() ? "暂停" : "播放");
        fullScreen.setText(player.b() ? "退出全屏" : "全屏");
    }
}
