/*
 * Assigns the splash_container FrameLayout from the root view to
 * LauncherActivity.mSplashContainer. The lookup throws if the view is missing, and unbind leaves
 * the field set.
 */
package korean.drama.four.activty;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import korean.drama.four.R;

public class LauncherActivity_ViewBinding implements Unbinder {
    public LauncherActivity_ViewBinding(LauncherActivity target, View source) {
        target.mSplashContainer = Utils.findRequiredViewAsType(source, R.id.splash_container, "field 'mSplashContainer'", FrameLayout.class);
    }

    public void unbind() {
    }
}
