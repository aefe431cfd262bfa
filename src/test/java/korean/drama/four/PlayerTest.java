package korean.drama.four;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

import korean.drama.four.activty.SimplePlayer;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

    /** The visible TextView under root whose text is text, or null. */
    static TextView findText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void playsTheClipAndBackLeavesFullScreenFirst() {
        String rawId = "android.resource://korean.drama.four/" + R.raw.clip;
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(rawId), null),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SimplePlayer.class)
                .putExtra("title", "测试剧").putExtra("rawId", rawId);
        SimplePlayer activity = Robolectric.buildActivity(SimplePlayer.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        NiceVideoPlayer player = activity.findViewById(R.id.video_player);

        // Title on the top bar and on the controller; playing, so the control offers 暂停.
        assertEquals("测试剧", ((QMUITopBarLayout) activity.findViewById(R.id.topbar)).getTitleView().getText().toString());
        assertNotNull(findText(player, "测试剧"));
        assertNotNull(findText(player, "暂停"));
        // Ads are open by default: the banner stand-in fills the container.
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.bannerView)).getChildCount());

        findText(root, "全屏").performClick();
        assertTrue(player.b());
        assertNotNull(findText(root, "测试剧"));
        activity.onBackPressed();
        assertFalse(player.b());
        assertFalse(activity.isFinishing());
        assertNotNull(findText(player, "暂停"));
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
