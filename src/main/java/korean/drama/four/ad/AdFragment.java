/*
 * Turns the hide and show changes that a hiding FragmentTransaction triggers into onHiddenLazy and
 * onVisibleLazy, and forwards showAd to the host activity.
 */
package korean.drama.four.ad;

import korean.drama.four.base.BaseFragment;

/**
 * A tab that shows ads through its AdBaseActivity and hears when it is shown or hidden.
 */
public abstract class AdFragment extends BaseFragment {

    protected abstract void onVisibleLazy();

    protected abstract void onHiddenLazy();

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            onHiddenLazy();
        } else {
            onVisibleLazy();
        }
    }

    protected void showAd() {
        // Does nothing when the host is not an AdBaseActivity or the fragment is detached.
        if (getActivity() instanceof AdBaseActivity) {
            ((AdBaseActivity) getActivity()).showAd();
        }
    }
}
