/*
 * Drives LauncherActivity against a local HTTP server that answers its config request. setUp
 * resets the static state kept by AdConfig and the SDK stubs, then serves /api/queryConfigByKey,
 * recording the form body and counting requests. The server replies with whatever status and reply
 * hold at that moment. Each test sets reply (and status) before launch, then polls with await
 * until the background request's result has been applied on the main looper. After that, the test
 * advances the main looper's clock to drive the timed steps that follow.
 */
package korean.drama.four;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.sun.net.httpserver.HttpServer;
import com.umeng.commonsdk.UMConfigure;

import java.net.InetSocketAddress;
import java.net.URI;
import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import korean.drama.four.activty.LauncherActivity;
import korean.drama.four.ad.AdConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * LauncherActivity against a config server on the port of config_base_url.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /**
     * The handler runs on the server's dispatcher thread rather than the test thread, so the
     * counter is atomic.
     */
    private final AtomicInteger requests = new AtomicInteger();
    /**
     * status and reply are written by the test thread and read by the handler thread. volatile
     * makes each write visible across threads. status stays 200 unless a test changes it.
     */
    private volatile int status = 200;
    private volatile String reply;
    /**
     * The last request body received. The handler writes it and the test reads it once await
     * returns.
     */
    private volatile String form;
    private HttpServer server;
    private ActivityController<LauncherActivity> controller;

    @Before
    public void setUp() throws Exception {
        // These statics would otherwise keep values from an earlier test. A leftover app name in
        // particular would satisfy await at once, before this test's reply has arrived.
        AdConfig.adClosed = false;
        AdConfig.setAppName(null);
        TTAdSdk.initSuccess = false;
        TTAdSdk.appId = null;
        UMConfigure.channel = null;
        // Only the port of config_base_url is used; the server listens on localhost there.
        // HttpServer.create throws if the port is taken, and a backlog of 0 means the system
        // default.
        int port = URI.create(RuntimeEnvironment.getApplication().getString(R.string.config_base_url)).getPort();
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/api/queryConfigByKey", exchange -> {
            form = new String(exchange.getRequestBody().readAllBytes(), UTF_8);
            requests.incrementAndGet();
            // reply must be set before launch, or this line throws inside the handler.
            byte[] body = reply.getBytes(UTF_8);
            // The declared length matches the bytes written. For an empty reply, a length of 0
            // switches the exchange to chunked encoding, which still delivers an empty body.
            exchange.sendResponseHeaders(status, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    @After
    public void tearDown() {
        // Tears down the activity that is still alive. leavingWithinTheDelayStartsNothing destroys
        // its own activity and sets controller to null, so teardown does not destroy it twice.
        if (controller != null) controller.pause().stop().destroy();
        // A delay of 0 closes the port at once, so the next test can bind it again.
        server.stop(0);
    }

    /**
     * Builds a success reply with appName 韩剧四, a vivo entry inside obj and a top-level closeAd.
     * For example, config(-1, "1002") gives
     * {"code":200,"obj":{"appName":"韩剧四","vivo":"1002"},"closeAd":-1}.
     */
    private static String config(int closeAd, String vivoId) {
        return "{\"code\":200,\"obj\":{\"appName\":\"韩剧四\",\"vivo\":\"" + vivoId + "\"},\"closeAd\":" + closeAd + "}";
    }

    private LauncherActivity launch() {
        // Destroys any earlier activity first. This keeps only one LauncherActivity alive when
        // assertAdClosed launches several times in one test.
        if (controller != null) controller.pause().stop().destroy();
        controller = Robolectric.buildActivity(LauncherActivity.class).setup();
        return controller.get();
    }

    /** Lets the request run in the background and its reply reach the main looper. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Each round gives the background request 20 ms of real time and runs whatever the main
        // looper has due. With up to 500 rounds, the wait lasts about ten seconds before the final
        // assertion fails.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void openConfigShowsSplashThenMain() throws Exception {
        reply = config(-1, "1002");
        LauncherActivity activity = launch();
        await(() -> AdConfig.getAppName() != null);
        // The request body is a form with key set to the package name.
        assertEquals("key=korean.drama.four", form);
        assertFalse(TTAdSdk.isInitSuccess());
        // The SDK must not be set up when the reply arrives, only after a further second of
        // main-looper time. By then the vivo entry must be the ad app id and vivo the analytics
        // channel.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("1002", TTAdSdk.appId);
        assertEquals("vivo", UMConfigure.channel);
        FrameLayout splash = activity.findViewById(R.id.splash_container);
        // The splash placeholder is the container's first child. Its first tick is due a second
        // after it is attached, so it still reads 广告 3 here.
        assertEquals("广告 3", ((TextView) splash.getChildAt(0)).getText().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Three more seconds let the countdown reach zero. The stub then reports onAdTimeOver, and
        // only then must MainActivity start and the launcher finish.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(MainActivity.class.getName(), Screens.started(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void closedConfigGoesStraightToMain() throws Exception {
        reply = config(1, "1002");
        LauncherActivity activity = launch();
        await(() -> AdConfig.getAppName() != null);
        // With closeAd 1, the second's delay leads straight to MainActivity. Neither the ad SDK
        // nor analytics may be initialised.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(MainActivity.class.getName(), Screens.started(activity));
        assertFalse(TTAdSdk.isInitSuccess());
        assertNull(UMConfigure.channel);
    }

    @Test
    public void leavingWithinTheDelayStartsNothing() throws Exception {
        reply = config(1, "1002");
        LauncherActivity activity = launch();
        await(() -> AdConfig.getAppName() != null);
        // The activity is destroyed before the one-second delay passes. controller is cleared so
        // that tearDown does not destroy it again.
        controller.pause().stop().destroy();
        controller = null;
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void adClosedRulesApplyInOrder() throws Exception {
        assertAdClosed(false, config(0, "1.1")); // channel vivo: closeAd decides over the entry
        assertAdClosed(true, config(-1, "1.1")); // else the channel's entry "1.1" closes
        assertAdClosed(true, config(0, "")); // an empty app id closes whatever came before
    }

    private void assertAdClosed(boolean closed, String json) throws Exception {
        reply = json;
        // adClosed starts at the opposite of the expected value, so the assertion can pass only if
        // handling the reply wrote it.
        AdConfig.adClosed = !closed;
        AdConfig.setAppName(null);
        launch();
        await(() -> AdConfig.getAppName() != null);
        // The JSON serves as the failure message, naming which case broke.
        assertEquals(json, closed, AdConfig.adClosed);
    }

    @Test
    public void threeFailedRequestsThenLaunchGoesOn() throws Exception {
        // Every request gets HTTP 500 with an empty JSON object.
        status = 500;
        reply = "{}";
        LauncherActivity activity = launch();
        // Without any config, the launch must still go on. The ad SDK gets initialised after
        // exactly three requests, and the splash container stays visible.
        await(TTAdSdk::isInitSuccess);
        assertEquals(3, requests.get());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.splash_container).getVisibility());
    }
}
