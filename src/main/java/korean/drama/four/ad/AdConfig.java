/*
 * Static holder that the ad code reads. The per-channel setters all write one map keyed by channel
 * name, and getAppId looks that map up with the channel string resource.
 */
package korean.drama.four.ad;

import java.util.HashMap;
import java.util.Map;

import korean.drama.four.App;
import korean.drama.four.R;

/**
 * Ad settings from the remote config: whether ads are closed, the app name and the ad app id
 * stored for each channel.
 */
public class AdConfig {

    public static boolean adClosed;
    public static int launchCount;
    public static int splashCount;
    public static int meizuId;
    public static int baiduId;
    private static String appName;
    /**
     * Maps channel name to ad app id; a later setter call for the same channel replaces the
     * earlier id.
     */
    private static final Map<String, String> appIds = new HashMap<>();

    public static String getAppName() {
        return appName;
    }

    public static void setAppName(String name) {
        appName = name;
    }

    public static void setHuaweiId(String id) {
        appIds.put("huawei", id);
    }

    public static void setVivoId(String id) {
        appIds.put("vivo", id);
    }

    public static void setXiaomiId(String id) {
        appIds.put("xiaomi", id);
    }

    public static void setOppoId(String id) {
        appIds.put("oppo", id);
    }

    /** The ad app id stored for the app's channel (R.string.channel). */
    public static String getAppId() {
        // Returns null when no id was stored for the channel. It needs App's context, so it works
        // only after App.onCreate.
        return appIds.get(App.getContext().getString(R.string.channel));
    }

    /** The splash ad slot id. */
    public static String getCodeId() {
        return "splash";
    }
}
