/*
 * Runs before the splash. It asks PermissionDialogHelper to show its dialog. Confirming opens
 * LauncherActivity, and cancelling just closes the screen. When showPermissionDialog returns
 * false, LauncherActivity opens at once. Each of these outcomes ends in finish.
 */
package korean.drama.four.activty;

import android.content.Intent;

import korean.drama.four.R;
import korean.drama.four.base.BaseActivity;
import korean.drama.four.view.PermissionDialogHelper;

public class StartActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start_ui;
    }

    @Override
    protected void initData() {
        if (!PermissionDialogHelper.showPermissionDialog(this, new PermissionDialogHelper.PermissionDialogListener() {
            @Override
            public void onConfirm() {
                startActivity(new Intent(StartActivity.this, LauncherActivity.class));
                finish();
            }

            @Override
            public void onCancel() {
                finish();
            }
        })) {
            startActivity(new Intent(StartActivity.this, LauncherActivity.class));
            finish();
        }
    }
}
