/*
 * Opens the settings tab of MainActivity and clicks its rows in turn. policy must start
 * PrivacyActivity with type 1, layoutPrivacy must start PrivacyActivity with type 0, and feedback
 * must start FeedbackActivity with no type. By DocumentsTest's mapping, the first two lead to
 * user_agreement.html and privacy_policy.html.
 */
package korean.drama.four;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import korean.drama.four.activty.FeedbackActivity;
import korean.drama.four.activty.PrivacyActivity;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void eachRowOpensItsScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.tab_setting).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        int[] rows = {R.id.policy, R.id.layoutPrivacy, R.id.feedback};
        Class<?>[] screens = {PrivacyActivity.class, PrivacyActivity.class, FeedbackActivity.class};
        // -1 is also the default passed to getIntExtra. The feedback row therefore passes when it
        // sends no type extra, or sends -1.
        int[] types = {1, 0, -1};
        for (int i = 0; i < rows.length; i++) {
            activity.findViewById(rows[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            assertEquals(types[i], started.getIntExtra("type", -1));
        }
    }
}
