/*
 * Sets the QMUI top bar's title to a fixed string once in initView, after the views are bound; the
 * lazy visibility hooks do nothing.
 */
package korean.drama.four.fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import korean.drama.four.R;
import korean.drama.four.ad.AdFragment;

public class Tab4Fragment extends AdFragment {

    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;



    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab4;
    }

    @Override
    protected void initView() {
        topbar.setTitle("语录");

    }


    @Override
    protected void onVisibleLazy() {

    }

    @Override
    protected void onHiddenLazy() {

    }
}
