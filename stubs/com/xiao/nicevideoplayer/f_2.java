package com.xiao.nicevideoplayer;

/**
 * Stand-in for the video player library's player manager: holds the player that started last.
 */
public class f_2 {

    private static final f_2 INSTANCE = new f_2();
    private NiceVideoPlayer current;

    public static f_2 a() {
        return INSTANCE;
    }

    /** Makes the given player the current one, releasing the one before it. */
    void setCurrent(NiceVideoPlayer player) {
        if (current != player) {
            b();
        }
        current = player;
    }

    /** Releases the current player. */
    public void b() {
        if (current != null) {
            current.release();
            current = null;
        }
    }
}
