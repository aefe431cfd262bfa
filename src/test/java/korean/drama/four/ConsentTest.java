/*
 * Starts StartActivity under Robolectric and answers the consent dialog. Accepting launches
 * LauncherActivity, finishes the screen and is remembered by a new StartActivity. Declining
 * finishes the screen without starting anything.
 */
package korean.drama.four;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import korean.drama.four.activty.LauncherActivity;
import korean.drama.four.activty.StartActivity;

@RunWith(RobolectricTestRunner.class)
public class ConsentTest {

    private static AlertDialog shownDialog() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Fails the test unless the latest dialog is still showing.
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void acceptGoesOnAndIsRemembered() {
        StartActivity first = Robolectric.buildActivity(StartActivity.class).setup().get();
        AlertDialog dialog = shownDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the click's posted work run before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LauncherActivity.class.getName(), Screens.started(first));
        assertTrue(first.isFinishing());

        // Uses the same process and preferences, so the stored accept must skip the dialog.
        // getLatestDialog still returns the earlier, dismissed dialog, which is why isShowing is
        // checked.
        StartActivity later = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(LauncherActivity.class.getName(), Screens.started(later));
        assertTrue(later.isFinishing());
    }

    @Test
    public void declineClosesTheApp() {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        shownDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        // No activity was started, so declining leaves the app with nothing to show.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
