package korean.drama.four.ad;

import android.view.ViewGroup;

import korean.drama.four.base.BaseActivity;

/**
 * A screen that shows interstitial and banner ads, none while AdConfig.adClosed.
 */
public abstract class AdBaseActivity extends BaseActivity {

    protected void loadAd() {
    }

    protected void showAd() {
    }

    protected void loadBanner(ViewGroup container) {
    }
}
