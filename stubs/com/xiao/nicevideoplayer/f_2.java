package com.xiao.nicevideoplayer;

/**
 * Stand-in for the video player library's player manager: holds the player that started last.
 */
public class f_2 {

    private static final f_2 INSTANCE = new f_2();
    NiceVideoPlayer current;

    public static f_2 a() {
        return INSTANCE;
    }

    /** Stops and releases the current player. */
    public void b() {
        if (current != null) {
            current.video.stopPlayback();
            current = null;
        }
    }
}
