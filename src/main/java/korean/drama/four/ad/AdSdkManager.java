/*
 * initSdk starts the SDK with the application context and AdConfig's id and name, so AdConfig must
 * be filled first; getInstance returns the SDK's ad manager.
 */
package korean.drama.four.ad;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import korean.drama.four.App;

/**
 * Starts the ad SDK with AdConfig's app id and name and hands out its ad manager.
 */
public class AdSdkManager {

    public static void initSdk(TTAdSdk.InitCallback callback) {
        TTAdSdk.init(App.getContext(), AdConfig.getAppId(), AdConfig.getAppName(), callback);
    }

    public static TTAdManager getInstance() {
        return TTAdSdk.getAdManager();
    }
}
