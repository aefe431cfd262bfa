/*
 * showPermissionDialog checks the accepted flag in the permission preferences. Only the accept
 * button writes that flag, so a decline or no answer means the dialog is asked again next time.
 * The listener hears which button was chosen.
 */
package korean.drama.four.view;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AlertDialog;

/**
 * Asks once for consent to the privacy policy and the user agreement, and remembers an accept.
 */
public class PermissionDialogHelper {

    private static final String PREFS = "permission";
    private static final String KEY_ACCEPTED = "accepted";

    public interface PermissionDialogListener {
        void onConfirm();

        void onCancel();
    }

    /**
     * Returns false when the terms were accepted before; otherwise shows the dialog and returns true.
     */
    public static boolean showPermissionDialog(Activity activity, PermissionDialogListener listener) {
        SharedPreferences prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (prefs.getBoolean(KEY_ACCEPTED, false)) {
            return false;
        }
        new AlertDialog.Builder(activity)
                .setTitle("隐私政策和用户协议")
                .setMessage("请您阅读并同意《隐私政策》和《用户协议》后开始使用。")
                .setCancelable(false)
                .setPositiveButton("同意", (dialog, which) -> {
                    // Stored before onConfirm runs; apply updates the in-memory preferences at
                    // once, so a second call skips the dialog even before the disk write
                    // completes.
                    prefs.edit().putBoolean(KEY_ACCEPTED, true).apply();
                    listener.onConfirm();
                })
                .setNegativeButton("不同意", (dialog, which) -> listener.onCancel())
                .show();
        return true;
    }
}
