/*
 * Clicks each bottom tab of MainActivity in turn. After each click, exactly one fragment held by
 * the support fragment manager may be visible, of the class paired with that tab, so fragments
 * shown before must be hidden or removed. The tabs and shown arrays are parallel. The home tab
 * comes last, so returning to it after the others is covered too.
 */
package korean.drama.four;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import korean.drama.four.fragment.HomeFrament;
import korean.drama.four.fragment.OrderFrament;
import korean.drama.four.fragment.SettingFragment;
import korean.drama.four.fragment.StageFrament;
import korean.drama.four.fragment.Tab4Fragment;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void eachTabShowsItsFragmentAlone() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] tabs = {R.id.tab_order, R.id.tab_stage, R.id.tab_quote, R.id.tab_setting, R.id.tab_home};
        Class<?>[] shown = {OrderFrament.class, StageFrament.class, Tab4Fragment.class, SettingFragment.class, HomeFrament.class};
        for (int i = 0; i < tabs.length; i++) {
            activity.findViewById(tabs[i]).performClick();
            // The click's fragment transaction is posted rather than run at once. Idling the main
            // looper runs it before visibility is read.
            shadowOf(Looper.getMainLooper()).idle();
            List<Class<?>> visible = new ArrayList<>();
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (fragment.isVisible()) visible.add(fragment.getClass());
            }
            assertEquals(List.of(shown[i]), visible);
        }
    }
}
