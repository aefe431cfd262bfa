/*
 * Shared lookups for the screen tests. text reads a TextView by id under a root, and title reads
 * the QMUI top bar's title. started returns the target class of the next intent an activity
 * started, and tap clicks and then idles the main looper so that posted work runs.
 */
package korean.drama.four;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/** Steps that the screen tests share. */
final class Screens {

    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String title(View root) {
        return ((QMUITopBarLayout) root.findViewById(R.id.topbar)).getTopBar().getTitle().toString();
    }

    static String started(Activity activity) {
        // This consumes the intent it reads. If nothing was started, getNextStartedActivity gives
        // null and this line throws NullPointerException.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }
}
