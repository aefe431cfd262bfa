/*
 * Shows the settings screen, whose three entries are handled by one click method. Two entries open
 * PrivacyActivity with argument 0 or 1, and the third opens FeedbackActivity. It extends
 * BaseFragment and makes no showAd calls.
 */
package korean.drama.four.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import korean.drama.four.R;
import korean.drama.four.activty.FeedbackActivity;
import korean.drama.four.activty.PrivacyActivity;
import korean.drama.four.base.BaseFragment;

public class SettingFragment extends BaseFragment {


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_ui;
    }

    /**
     * Silences the lint check that flags resource ids used as switch case labels.
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.feedback, R.id.policy,R.id.layoutPrivacy})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.layoutPrivacy:
                PrivacyActivity.start(getContext(), 0);
                break;
            case R.id.policy:
                PrivacyActivity.start(getContext(), 1);
                break;
            case R.id.feedback:
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    protected void initView() {
    }
}
