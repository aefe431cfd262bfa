/*
 * Opens SimplePlayer with a title and the raw clip address, then checks the top bar title, the
 * controller title and one view in the banner container. The control reading 暂停 shows that
 * playback started. Clicking 全屏 must hide the top bar. The first back press must only leave full
 * screen, with playback still going. The second back press must finish the activity.
 */
package korean.drama.four;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.xiao.nicevideoplayer.NiceVideoPlayer;

import korean.drama.four.activty.SimplePlayer;
import korean.drama.four.ad.AdConfig;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

    @Test
    public void playsTheClipAndBackLeavesFullScreenFirst() {
        // adClosed is static and other tests set it. It is cleared here because the banner
        // assertion expects ads to be on.
        AdConfig.adClosed = false;
        String rawId = "android.resource://korean.drama.four/" + R.raw.clip;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SimplePlayer.class)
                .putExtra("title", "测试剧").putExtra("rawId", rawId);
        SimplePlayer activity = Robolectric.buildActivity(SimplePlayer.class, intent).setup().get();
        // Runs work the activity posted during setup before any view is read.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        NiceVideoPlayer player = activity.findViewById(R.id.video_player);

        // Title on the top bar and on the controller; playing, so the control offers 暂停.
        assertEquals("测试剧", Screens.title(root));
        assertNotNull(AppConsole.find(player, "测试剧"));
        assertNotNull(AppConsole.find(player, "暂停"));
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.bannerView)).getChildCount());

        AppConsole.find(root, "全屏").performClick();
        assertTrue(player.b());
        assertEquals(View.GONE, activity.findViewById(R.id.topbar).getVisibility());
        // This first back press must be used up by leaving full screen and must not close the
        // activity.
        activity.onBackPressed();
        assertFalse(player.b());
        assertFalse(activity.isFinishing());
        assertNotNull(AppConsole.find(player, "暂停"));
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
