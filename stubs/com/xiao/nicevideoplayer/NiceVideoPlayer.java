package com.xiao.nicevideoplayer;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import java.util.Map;

/**
 * Stand-in for the video player library's player view: a VideoView (android.media.MediaPlayer
 * underneath) under its controller. Full screen hides the rest of the screen and lets the player
 * fill it.
 */
public class NiceVideoPlayer extends FrameLayout {

    final VideoView video;
    private TxVideoPlayerController controller;
    private String url;
    private Map<String, String> headers;
    private int normalHeight;
    private boolean fullScreen;

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        video = new VideoView(context);
        addView(video, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Chooses the decoder; only 222, the native MediaPlayer, is offered. */
    public void setPlayerType(int type) {
    }

    /** Sets the address to play and the request headers (may be null). */
    public void l(String url, Map<String, String> headers) {
        this.url = url;
        this.headers = headers;
    }

    public void setController(TxVideoPlayerController controller) {
        this.controller = controller;
        controller.player = this;
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Becomes the current player and plays the address. */
    public void start() {
        f_2.a().current = this;
        video.setVideoURI(Uri.parse(url), headers);
        video.start();
        controller.update();
    }

    /** Whether the player is full screen. */
    public boolean b() {
        return fullScreen;
    }

    /** Leaves full screen. */
    public void c() {
        setFullScreen(false);
    }

    /**
     * Full screen here only hides the parent's other children and stretches the height. The real
     * player moves into the activity's content view and turns to landscape.
     */
    void setFullScreen(boolean full) {
        ViewGroup parent = (ViewGroup) getParent();
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (parent.getChildAt(i) != this) parent.getChildAt(i).setVisibility(full ? View.GONE : View.VISIBLE);
        }
        if (full) normalHeight = getLayoutParams().height;
        getLayoutParams().height = full ? LayoutParams.MATCH_PARENT : normalHeight;
        requestLayout();
        fullScreen = full;
        controller.update();
    }
}
