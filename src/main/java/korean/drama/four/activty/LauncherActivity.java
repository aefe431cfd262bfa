/*
 * Runs the splash screen. It fetches the ad configuration from the server, decides whether ads are
 * off, and then either shows a full-screen splash ad or goes straight to MainActivity. Control
 * runs from initData to requestAdConfig, which retries on error, then to scheduleLaunch, which
 * waits one second, then to initAdSdk, which starts analytics and the ad SDK when needed, and then
 * to loadSplashAd. The callbacks of loadSplashAd end the flow through navigateToMain. The static
 * fields of AdConfig are the shared state: the config response writes adClosed and the store ids,
 * and the later steps read them.
 */
package korean.drama.four.activty;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.rxjava.rxlife.h_2;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.Map;

import k.f.i.p;
import k.f.i.r;

import korean.drama.four.MainActivity;
import korean.drama.four.R;
import korean.drama.four.ad.AdConfig;
import korean.drama.four.ad.AdSdkManager;
import korean.drama.four.base.BaseActivity;
import korean.drama.four.entity.AdConfigModel;

public class LauncherActivity extends BaseActivity {

    /**
     * Receives the ad's splash view. It is assigned by LauncherActivity_ViewBinding, so the
     * callbacks check it for null before use.
     */
    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;
    /**
     * Counts the config requests sent so far, starting at 1, and onError retries while it is at
     * most 2.
     */
    private int retryCount = 1;
    private TTAdNative splashAdNative;
    /**
     * Created with the thread that builds the activity. It carries only the delayed launch, so
     * onDestroy can drop it in one call.
     */
    private final Handler handler = new Handler();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    protected void initData() {
        // When the launching intent only brought an existing task to the front, this instance
        // closes without running the config request or the splash again.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

        // Both shared counters start from zero on each fresh run of the splash flow, before any
        // config is fetched.
        AdConfig.launchCount = 0;
        AdConfig.splashCount = 0;
        requestAdConfig();
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both animations turns off the exit transition for every finish, including
        // the early exit in initData and the one after navigateToMain.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content view is set, so both calls come
        // before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Detaches the ad's view so the container no longer holds it once the activity is gone.
        if (mSplashContainer != null) mSplashContainer.removeAllViews();
        // A pending launch would otherwise start MainActivity after the user left.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void navigateToMain() {
        // Called on each path that leaves the splash: a failed SDK init, a load error or timeout,
        // a missing container, a skip, the end of the ad's countdown, or ads being off.
        Intent intent = new Intent(mContext, MainActivity.class);
        startActivity(intent);
        finish();
    }

    // 友盟初始化
    private void initUmengSdk() {
        // 初始化友盟SDK
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY",
                getString(R.string.channel), UMConfigure.DEVICE_TYPE_PHONE, "");
        // Lets the analytics SDK record activity pages automatically.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    private void initAdSdk() {
        // Analytics and the ad SDK start only while ads are on. With ads off, the app goes
        // straight to the main screen.
        if (!AdConfig.adClosed) {
            initUmengSdk();
            Log.i("广告TAG", "开始初始化");
            // If the ad SDK has already been initialised in this process, the ad loads at once.
            // Otherwise it loads from the init success callback.
            if (TTAdSdk.isInitSuccess()) {
                Log.i("广告TAG", "初始化成功1");
                loadSplashAd();
            } else {
                AdSdkManager.initSdk(new TTAdSdk.InitCallback() {
                    @Override
                    public void fail(int code, String msg) {
                        Log.i("广告TAG", "初始化失败");
                        // A failed init also sets the shared adClosed flag, so any later reader of
                        // AdConfig sees ads as off.
                        AdConfig.adClosed = true;
                        navigateToMain();
                    }

                    @Override
                    public void success() {
                        Log.i("广告TAG", "初始化成功");
                        loadSplashAd();
                    }
                });
            }
        } else {
            navigateToMain();
        }
    }

    private void loadSplashAd() {
        splashAdNative = AdSdkManager.getInstance().createAdNative(this);
        // The slot uses the code id from AdConfig and asks for a 1080×1920 image.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getCodeId())
                .setImageAcceptedSize(1080, 1920)
                .build();
        // The last argument is the load timeout in milliseconds. If no ad arrives within 3000 ms,
        // onTimeout moves on to MainActivity.
        splashAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d("广告TAG", String.valueOf(message));
                navigateToMain();
            }

            @Override
            public void onTimeout() {
                navigateToMain();
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                Log.d("广告TAG", "开屏广告请求成功");
                if (ad == null) {
                    return;
                }
                View view = ad.getSplashView();
                // The ad view is shown only when the view and the container both exist and the
                // activity is not finishing. In any other case the app moves on at once.
                if (view != null && mSplashContainer != null && !LauncherActivity.this.isFinishing()) {
                    mSplashContainer.removeAllViews();
                    mSplashContainer.addView(view);
                    mSplashContainer.setVisibility(View.VISIBLE);
                    if (AdConfig.adClosed) {
                        mSplashContainer.setClickable(false);
                        mSplashContainer.setEnabled(false);
                        view.setClickable(false);
                        view.setEnabled(false);
                    }
                } else {
                    navigateToMain();
                }
                // Only a skip or the end of the ad's countdown leaves the splash. Clicks and
                // impressions are just logged.
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {

                    @Override
                    public void onAdClicked(View view, int type) {
                        Log.d("广告TAG", "onAdClicked");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        Log.d("广告TAG", "onAdShow");
                    }

                    @Override
                    public void onAdSkip() {
                        Log.d("广告TAG", "onAdSkip");
                        navigateToMain();
                    }

                    @Override
                    public void onAdTimeOver() {
                        Log.d("广告TAG", "onAdTimeOver");
                        navigateToMain();
                    }
                });

                // 4: download-type ad
                if (ad.getInteractionType() == 4) {
                    ad.setDownloadListener(new TTAppDownloadListener() {
                        boolean downloadActive = false;

                        @Override
                        public void onIdle() {

                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            if (!downloadActive) {
                                downloadActive = true;
                            }
                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {
                        }
                    });
                }
            }
        }, 3000);
    }

    private void requestAdConfig() {
        p request = p.n("api/queryConfigByKey");
        // The config is looked up by the key string korean.drama.four.
        request.d("key", "korean.drama.four");
        ((r) request).b(AdConfigModel.class)
                .g(h_2.c(this))
                .a(new h.a.a.g.a<AdConfigModel>() {
                    // Handles a parsed response. With code 200 and a data map, it stores the store
                    // ids and decides adClosed. Every branch ends by scheduling the launch.
                    @Override
                    public void d(AdConfigModel model) {
                        if (model.getCode() == 200) {
                            Map<String, String> data = model.getObj();
                            if (data != null) {
                                AdConfig.setAppName(data.get("appName"));
                                AdConfig.setHuaweiId(data.get("huawei"));
                                AdConfig.setVivoId(data.get("vivo"));
                                AdConfig.setXiaomiId(data.get("xiaomi"));
                                AdConfig.setOppoId(data.get("oppo"));
                                String channel = getString(R.string.channel);
                                // For the huawei and vivo channels, a closeAd other than -1
                                // decides directly, where 1 closes ads. Otherwise the map entry
                                // named after the channel decides: "1.1" in any letter case closes
                                // ads, and any other value, including none, leaves them on. For
                                // example, channel xiaomi with xiaomi="1.1" gives adClosed true.
                                if (model.getCloseAd() != -1 && ("huawei" .equals(channel) || "vivo" .equals(channel))) {
                                    AdConfig.adClosed = model.getCloseAd() == 1;
                                } else if (!"1.1" .equalsIgnoreCase(data.get(getString(R.string.channel)))) {
                                    AdConfig.adClosed = false;
                                } else {
                                    AdConfig.adClosed = true;
                                }

                                // An empty or missing value is skipped. A value that is not a
                                // number only logs its stack trace and leaves meizuId unchanged.
                                String meizu = data.get("meizu");
                                if (!TextUtils.isEmpty(meizu))
                                    try {
                                        AdConfig.meizuId = Integer.parseInt(meizu);
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }

                                // Same handling as meizu: only a parsable number replaces baiduId.
                                String baidu = data.get("baidu");
                                if (!TextUtils.isEmpty(baidu))
                                    try {
                                        AdConfig.baiduId = Integer.parseInt(baidu);
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                // With no app id available, ads are closed whatever the rules
                                // above chose.
                                if (TextUtils.isEmpty(AdConfig.getAppId())) {
                                    AdConfig.adClosed = true;
                                }
                            } else {
                                // A successful response without a data map falls back to the
                                // closeAd flag alone, with 1 meaning closed.
                                AdConfig.adClosed = model.getCloseAd() == 1;
                            }
                        } else {
                            // A non-200 code also falls back to closeAd, so the launch still goes
                            // ahead.
                            AdConfig.adClosed = model.getCloseAd() == 1;
                        }
                        scheduleLaunch();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Trace: the first failure raises retryCount from 1 to 2 and retries, the
                        // second raises it to 3 and retries, and the third finds 3 > 2 and
                        // launches without a config. That makes three requests at most.
                        if (retryCount > 2) {
                            scheduleLaunch();
                        } else {
                            retryCount += 1;
                            requestAdConfig();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Waits 1000 ms, then runs initAdSdk on the main looper, unless the activity is destroyed first.
     */
    private void scheduleLaunch() {
        handler.postDelayed(
                this::initAdSdk, 1000);
    }
}
