/*
 * Builds the five-tab main screen: initData wires each tab view to showTab and opens tab 0, and
 * showTab swaps fragments in one transaction while current records the shown index.
 */
package korean.drama.four;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import korean.drama.four.ad.AdBaseActivity;
import korean.drama.four.fragment.HomeFrament;
import korean.drama.four.fragment.OrderFrament;
import korean.drama.four.fragment.SettingFragment;
import korean.drama.four.fragment.StageFrament;
import korean.drama.four.fragment.Tab4Fragment;

/**
 * Five tabs over one container: a tap shows its fragment and hides the one shown before.
 */
public class MainActivity extends AdBaseActivity {

    private static final int[] TABS = {R.id.tab_home, R.id.tab_order, R.id.tab_stage, R.id.tab_quote, R.id.tab_setting};
    private final Fragment[] fragments = {new HomeFrament(), new OrderFrament(), new StageFrament(),
            new Tab4Fragment(), new SettingFragment()};
    /**
     * Index of the shown tab; it is -1 until the first showTab, so nothing is hidden on that first
     * call.
     */
    private int current = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {
        for (int i = 0; i < TABS.length; i++) {
            // Copied into an effectively final local so the lambda can capture it.
            int index = i;
            findViewById(TABS[i]).setOnClickListener(v -> showTab(index));
        }
        showTab(0);
    }

    private void showTab(int index) {
        // Tapping the shown tab again does nothing.
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(fragments[current]);
        }
        // Fragments are added on first show and afterwards only hidden or shown, so each keeps its
        // views and state between taps.
        if (fragments[index].isAdded()) {
            transaction.show(fragments[index]);
        } else {
            transaction.add(R.id.container, fragments[index]);
        }
        transaction.commit();
        for (int i = 0; i < TABS.length; i++) {
            findViewById(TABS[i]).setSelected(i == index);
        }
        current = index;
    }
}
