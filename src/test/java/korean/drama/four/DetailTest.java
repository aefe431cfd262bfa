/*
 * Follows one entry from MainActivity into ArticleDetailActivity and on to the player. It checks
 * the detail screen's title and score, then checks that the play button's intent targets
 * SimplePlayer with the title and a raw-resource address. Last, it checks that the top bar's back
 * item finishes the screen.
 */
package korean.drama.four;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import korean.drama.four.activty.ArticleDetailActivity;
import korean.drama.four.activty.SimplePlayer;
import korean.drama.four.data.DataRepository;
import korean.drama.four.entity.DataModel;

@RunWith(RobolectricTestRunner.class)
public class DetailTest {

    @Test
    public void showsTheEntryAndPlaysItsClip() {
        Activity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The test takes the first entry of getRankList("9.8"), and further down it expects the
        // score view to read that same value followed by 分.
        DataModel model = DataRepository.getRankList("9.8").get(0);
        ArticleDetailActivity.start(host, model);
        // Robolectric only records what start asks for and launches nothing. Replaying the
        // recorded intent builds the detail screen with the extras the host put on it.
        ArticleDetailActivity detail = Robolectric.buildActivity(ArticleDetailActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals(model.getTitle(), Screens.text(detail.getWindow().getDecorView(), R.id.title));
        assertEquals("9.8分", Screens.text(detail.getWindow().getDecorView(), R.id.score));

        detail.findViewById(R.id.play).performClick();
        Intent play = shadowOf(detail).getNextStartedActivity();
        assertEquals(SimplePlayer.class.getName(), play.getComponent().getClassName());
        assertEquals(model.getTitle(), play.getStringExtra("title"));
        // The clip travels as a string extra named rawId. It holds an android.resource URI built
        // from the package name and the raw resource id.
        assertEquals("android.resource://korean.drama.four/" + R.raw.clip, play.getStringExtra("rawId"));

        ((QMUITopBarLayout) detail.findViewById(R.id.topbar)).getTopBar().findViewById(R.id.qmui_topbar_item_left_back).performClick();
        assertTrue(detail.isFinishing());
    }
}
