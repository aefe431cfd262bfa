/*
 * Runs MainActivity under Robolectric and taps tv_new twice. With adClosed true no dialog appears;
 * with it false, an AlertDialog whose message is 广告 shows, and its negative button dismisses it.
 */
package korean.drama.four;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.TextView;

import korean.drama.four.ad.AdConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * A navigation on the main screen shows the interstitial, and nothing while adClosed.
 */
@RunWith(RobolectricTestRunner.class)
public class AdTest {

    @Test
    public void navigationShowsInterstitialUnlessAdsClosed() {
        // adClosed is static and shared across tests, so it is set explicitly before each phase.
        AdConfig.adClosed = true;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_new).performClick();
        // Runs the posted main-looper work, so the dialog has appeared, or has not, before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());

        AdConfig.adClosed = false;
        main.findViewById(R.id.tv_new).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog ad = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        assertEquals("广告", ((TextView) ad.findViewById(android.R.id.message)).getText().toString());
        // The dismissal is checked only after idling the looper again, since the click's effects
        // are posted.
        ad.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ad.isShowing());
    }
}
