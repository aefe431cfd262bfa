/*
 * Builds the home screen from one list read from DataRepository when the fragment is created. One
 * slice fills a single-row horizontal strip and a later slice fills a two-column grid; tapping an
 * item in either opens ArticleDetailActivity for it and then calls showAd. Six header and "more"
 * views share one click handler, which opens ShareActivty with a "title" extra chosen by view id
 * and then calls showAd. initView wires both adapters and needs the bound list views to be in
 * place first.
 */
package korean.drama.four.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

import korean.drama.four.R;
import korean.drama.four.adapter.ArticleGridAdapter;
import korean.drama.four.adapter.ArticleListAdapter;
import korean.drama.four.activty.ArticleDetailActivity;
import korean.drama.four.activty.ShareActivty;
import korean.drama.four.ad.AdFragment;
import korean.drama.four.data.DataRepository;
import korean.drama.four.entity.DataModel;

public class HomeFrament extends AdFragment {

    @BindView(R.id.list1)
    RecyclerView list1;
    @BindView(R.id.list3)
    RecyclerView list3;
    @BindView(R.id.more)
    TextView more;


    private ArticleListAdapter adapterList1;
    private ArticleGridAdapter adapterList3;
    private Intent intent;

    /**
     * Read once per fragment instance when the field is initialized. initView slices it by fixed
     * indices, so it must hold at least 26 entries or subList throws IndexOutOfBoundsException.
     */
    private List<DataModel> models = DataRepository.getHomeList();


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ui;
    }

    @Override
    protected void initView() {
        // subList(0,15) covers indices 0 through 14 and is a view over models, not a copy.
        adapterList1 = new ArticleListAdapter(models.subList(0,15));
        // A span count of 1 with HORIZONTAL orientation lays the items out as one scrolling row.
        list1.setLayoutManager(new GridLayoutManager(getContext(), 1, GridLayoutManager.HORIZONTAL, false));
        list1.setAdapter(adapterList1);

        adapterList1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
                // Position i is looked up in adapterList1 itself, so it names an item in the
                // 15-item slice; for example, i = 0 maps to models.get(0).
                DataModel model = adapterList1.getItem(i);
                ArticleDetailActivity.start(getContext() , model);
                showAd();
            }
        });

        // Takes indices 16 through 25, which is ten items; index 15 appears in neither list.
        adapterList3 = new ArticleGridAdapter(models.subList(16,26));

        // Two columns, with the default vertical orientation.
        list3.setLayoutManager(new GridLayoutManager(getContext(),2));
        list3.setAdapter(adapterList3);

        adapterList3.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
                DataModel model = adapterList3.getItem(i);
                ArticleDetailActivity.start(getContext() , model);
                showAd();
            }
        });
    }

    @Override
    protected void onVisibleLazy() {

    }

    @Override
    protected void onHiddenLazy() {

    }


    @OnClick({R.id.tv_zhao , R.id.more2,R.id.tv_bang , R.id.tv_new , R.id.more , R.id.tv_shang})
    public void onClick(View v) {
        // The cases differ only in the "title" string passed to ShareActivty; the Intent is stored
        // in the field and started after the switch.
        switch (v.getId()){
            case R.id.tv_new:
                intent = new Intent(getContext(),ShareActivty.class);
                intent.putExtra("title", "最新韩剧");
                break;
            case R.id.tv_shang:
                intent = new Intent(getContext(),ShareActivty.class);
                intent.putExtra("title","即将上线");
                break;

            case R.id.tv_zhao:
                intent = new Intent(getContext(),ShareActivty.class);
                intent.putExtra("title", "找韩剧");
                break;
            case R.id.more:
                intent = new Intent(getContext(),ShareActivty.class);
                intent.putExtra("title", "更多追剧");
                break;
            case R.id.more2:
                intent = new Intent(getContext(),ShareActivty.class);
                intent.putExtra("title", "更多瞬间");
                break;
            case R.id.tv_bang:
                intent = new Intent(getContext(),ShareActivty.class);
                intent.putExtra("title","热门榜单");
                break;
            default:
                break;
        }
        // Runs once per click whichever case matched, so the launch and the ad call always come
        // together.
        startActivity(intent);
        showAd();
    }
}
