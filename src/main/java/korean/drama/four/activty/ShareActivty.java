/*
 * Shows a fixed slice of the repository's full item list, picked by the "title" intent extra,
 * which also becomes the top bar title. Each of six known titles maps to one index range of
 * DataRepository.getAll and to one of three adapters. Two of them use a two-column grid and the
 * rest a vertical list. Tapping an item opens ArticleDetailActivity for it and then calls showAd.
 * An unknown title leaves the list with no adapter.
 */
package korean.drama.four.activty;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

import korean.drama.four.R;
import korean.drama.four.ad.AdBaseActivity;
import korean.drama.four.adapter.ArticleGridAdapter;
import korean.drama.four.adapter.ArticleListAdapter;
import korean.drama.four.adapter.ShareListAdapter;
import korean.drama.four.data.DataRepository;
import korean.drama.four.entity.DataModel;

public class ShareActivty  extends AdBaseActivity {
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    /**
     * The adapter fields let the click listeners read the tapped item back. Only one of them is
     * set per screen, and listAdapter serves four of the titles.
     */
    private ArticleListAdapter seriesAdapter;
    private ArticleGridAdapter moreAdapter;
    private ShareListAdapter listAdapter;

    private void onBackClicked(View view) {
        this.finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share;
    }

    @Override
    protected void initData() {
        // The ranges below reach index 200, so getAll must return at least 200 items, or subList
        // throws IndexOutOfBoundsException.
        List<DataModel> allList = DataRepository.getAll();
        // The title must be non-null, because the string switch below needs it.
        String title = getIntent().getStringExtra("title");
        topBar.setTitle(title);
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClicked);

        // A vertical list is the default. The two grid cases replace it with a two-column grid.
        list.setLayoutManager(new LinearLayoutManager(mActivity));
        switch (title) {
            case "更多追剧":
                // Items 30 to 59: 30 items in two columns make 15 rows.
                seriesAdapter = new ArticleListAdapter(allList.subList(30, 60));
                this.list.setLayoutManager(new GridLayoutManager(mActivity, 2));
                list.setAdapter(seriesAdapter);
                seriesAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                        // Positions count from the start of the slice, so position 0 here is
                        // overall item 30.
                        DataModel model = seriesAdapter.getItem(position);
                        ArticleDetailActivity.start(mActivity, model);
                        // The ad is requested after the detail screen has been started.
                        showAd();
                    }
                });
                break;
            case "更多瞬间":
                // Items 60 to 89, also shown as a two-column grid.
                moreAdapter = new ArticleGridAdapter(allList.subList(60, 90));
                this.list.setLayoutManager(new GridLayoutManager(mActivity, 2));
                list.setAdapter(moreAdapter);
                moreAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                        DataModel model = moreAdapter.getItem(position);
                        ArticleDetailActivity.start(mActivity, model);
                        showAd();
                    }
                });
                break;
            case "热门榜单":
                // Items 120 to 149, shown in the single-column list.
                listAdapter = new ShareListAdapter(allList.subList(120, 150));
                list.setAdapter(listAdapter);
                listAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                        DataModel model = listAdapter.getItem(position);
                        ArticleDetailActivity.start(mActivity, model);
                        showAd();
                    }
                });
                break;
            case "最新韩剧":
                // Items 150 to 179.
                listAdapter = new ShareListAdapter(allList.subList(150, 180));
                list.setAdapter(listAdapter);
                listAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                        DataModel model = listAdapter.getItem(position);
                        ArticleDetailActivity.start(mActivity, model);
                        showAd();
                    }
                });
                break;
            case "即将上线":
                // Items 180 to 199. With 20 items, this is the only slice shorter than 30.
                listAdapter = new ShareListAdapter(allList.subList(180, 200));
                list.setAdapter(listAdapter);
                listAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                        DataModel model = listAdapter.getItem(position);
                        ArticleDetailActivity.start(mActivity, model);
                        showAd();
                    }
                });
                break;
            case "找韩剧":
                // Items 90 to 119.
                listAdapter = new ShareListAdapter(allList.subList(90, 120));
                list.setAdapter(listAdapter);
                listAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                        DataModel model = listAdapter.getItem(position);
                        ArticleDetailActivity.start(mActivity, model);
                        showAd();
                    }
                });
                break;

        }
    }
}
