package korean.drama.four.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * The stills tab's wallpaper lists: addresses of the placeholder images bundled in assets, a
 * different set for each tab button.
 */
public class WallPaperModel {

    private static List<String> of(String... names) {
        // A fresh list on each call, so a caller can change it without affecting the next caller's
        // list.
        List<String> list = new ArrayList<>();
        for (String name : names) {
            list.add("file:///android_asset/" + name + ".png");
        }
        return list;
    }

    public static List<String> getAll() {
        return of("red", "orange", "yellow", "green", "teal", "blue", "purple", "pink");
    }

    public static List<String> getRemen() {
        return of("red", "orange", "pink");
    }

    public static List<String> getNan() {
        return of("blue", "teal", "green", "purple");
    }

    public static List<String> getNv() {
        return of("pink", "purple", "yellow", "red", "orange");
    }
}
