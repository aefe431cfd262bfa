package com.xiao.nicevideoplayer;

import android.content.Context;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.io.IOException;
import java.util.Map;

/**
 * Stand-in for the video player library's player view: plays an address with
 * android.media.MediaPlayer on a TextureView, under its controller. Full screen moves the
 * picture and controller into the activity's content root; leaving puts them back.
 */
public class NiceVideoPlayer extends FrameLayout implements TextureView.SurfaceTextureListener {

    private final FrameLayout container;
    private TxVideoPlayerController controller;
    private MediaPlayer mediaPlayer;
    private TextureView textureView;
    private SurfaceTexture texture;
    private String url;
    private Map<String, String> headers;
    private boolean prepared;
    private boolean error;
    private boolean fullScreen;

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        container = new FrameLayout(context);
        container.setBackgroundColor(Color.BLACK);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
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
        container.removeView(this.controller);
        this.controller = controller;
        container.addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        controller.setPlayer(this);
    }

    /** Becomes the current player and plays the address once it is prepared. */
    public void start() {
        f_2.a().setCurrent(this);
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            mp.start();
            controller.update();
        });
        mediaPlayer.setOnCompletionListener(mp -> controller.update());
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            error = true;
            controller.update();
            return true;
        });
        textureView = new TextureView(getContext());
        textureView.setSurfaceTextureListener(this);
        container.addView(textureView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        try {
            mediaPlayer.setDataSource(getContext(), Uri.parse(url), headers);
            mediaPlayer.prepareAsync();
        } catch (IOException | IllegalArgumentException e) {
            error = true;
        }
        controller.update();
    }

    boolean isPlaying() {
        return prepared && !error && mediaPlayer.isPlaying();
    }

    boolean hasError() {
        return error;
    }

    /** Pauses while playing, otherwise plays (again from the start after the end). */
    void togglePlay() {
        if (!prepared || error) {
            return;
        }
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        } else {
            mediaPlayer.start();
        }
        controller.update();
    }

    /** Whether the player is full screen. */
    public boolean b() {
        return fullScreen;
    }

    /** Moves the picture and controller over the whole content root. */
    void enterFullScreen() {
        ViewGroup content = getRootView().findViewById(android.R.id.content);
        removeView(container);
        content.addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        fullScreen = true;
        controller.update();
    }

    /** Leaves full screen; returns whether it was full screen. */
    public boolean c() {
        if (!fullScreen) {
            return false;
        }
        ((ViewGroup) container.getParent()).removeView(container);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        fullScreen = false;
        controller.update();
        return true;
    }

    /** Stops playback and frees the MediaPlayer and the picture's surface. */
    void release() {
        prepared = false;
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (texture != null) {
            texture.release();
            texture = null;
        }
        container.removeView(textureView);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // Moving to or from full screen gives the view a new texture: keep showing the first one.
        if (texture == null) {
            texture = surface;
            mediaPlayer.setSurface(new Surface(surface));
        } else {
            textureView.setSurfaceTexture(texture);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // The texture is kept across moves and released in release().
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
