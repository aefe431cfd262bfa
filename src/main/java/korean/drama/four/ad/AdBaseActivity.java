/*
 * Subclasses call loadAd ahead of time and showAd when an interstitial is due. Each readied dialog
 * is shown once and then dropped. Every entry point checks AdConfig.adClosed first.
 */
package korean.drama.four.ad;

import android.app.Dialog;
import android.view.ViewGroup;

import korean.drama.four.base.BaseActivity;

/**
 * A screen that shows interstitial and banner ads, none while AdConfig.adClosed.
 */
public abstract class AdBaseActivity extends BaseActivity {

    /**
     * The readied interstitial; null before loadAd and after each show.
     */
    private Dialog interstitial;

    /** Readies an interstitial for the next showAd. */
    protected void loadAd() {
        if (!AdConfig.adClosed) {
            interstitial = AdSdkManager.getInstance().createAdNative(this).loadInteractionAd();
        }
    }

    /** Shows the readied interstitial, readying one first when none is. */
    protected void showAd() {
        if (AdConfig.adClosed) {
            return;
        }
        if (interstitial == null) {
            loadAd();
        }
        interstitial.show();
        // Dropped after showing, so the next showAd readies a fresh one.
        interstitial = null;
    }

    protected void loadBanner(ViewGroup container) {
        if (!AdConfig.adClosed) {
            // Cleared first, so repeated calls leave a single banner.
            container.removeAllViews();
            container.addView(AdSdkManager.getInstance().createAdNative(this).loadBannerAd());
        }
    }
}
