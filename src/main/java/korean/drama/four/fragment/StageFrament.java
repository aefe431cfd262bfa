/*
 * Builds a screen with a horizontal strip of items from DataRepository.getStageList and a
 * three-column wallpaper grid driven by four tab buttons. Strip taps open ArticleDetailActivity.
 * Grid taps pass the tapped position and the current URL list to f.a.a.a, then call showAd. The
 * tab handler swaps wallpaperUrls together with the adapter's list, and the grid listener reads
 * that field at tap time, so the two must change together.
 */
package korean.drama.four.fragment;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

import korean.drama.four.R;
import korean.drama.four.adapter.StageListAdapter;
import korean.drama.four.adapter.WallpaperAdapter;
import korean.drama.four.activty.ArticleDetailActivity;
import korean.drama.four.ad.AdFragment;
import korean.drama.four.data.DataRepository;
import korean.drama.four.entity.DataModel;
import korean.drama.four.entity.WallPaperModel;

public class StageFrament extends AdFragment {

    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.list2)
    RecyclerView list2;
    @BindView(R.id.tab_btn1)
    Button tab_btn1;
    @BindView(R.id.tab_btn3)
    Button tab_btn3;
    @BindView(R.id.tab_btn2)
    Button tab_btn2;
    @BindView(R.id.tab_btn4)
    Button tab_btn4;

    private StageListAdapter articleAdapter;
    private WallpaperAdapter wallpaperAdapter;
    private List<String> wallpaperUrls;

    /**
     * Read when the field is initialized. initView takes indices 94 to 127, so the list needs at
     * least 128 entries or subList throws IndexOutOfBoundsException.
     */
    private List<DataModel> models = DataRepository.getStageList();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3;
    }

    @Override
    protected void initView() {
        // Holds 34 items (128 − 94) as a live view over models.
        articleAdapter = new StageListAdapter(models.subList(94,128));
        list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // The grid's layout manager is set here, and its adapter is attached once the wallpaper
        // data is loaded below.
        list2.setLayoutManager(new GridLayoutManager(getContext(), 3));
        list.setAdapter(articleAdapter);

        articleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
                DataModel model = articleAdapter.getItem(i);
                ArticleDetailActivity.start(getContext() , model);
                showAd();
            }
        });
        // getAll is called twice, once for the adapter and once for wallpaperUrls. Position i must
        // name the same image in both, so they need to return the same sequence.
        wallpaperAdapter = new WallpaperAdapter(WallPaperModel.getAll());
        wallpaperUrls = WallPaperModel.getAll();
        list2.setAdapter(wallpaperAdapter);

        wallpaperAdapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
                // wallpaperUrls is read here rather than captured, so a tap after switching tabs
                // uses the newly selected tab's list.
                f.a.a.a preview = f.a.a.a.l();
                preview.F(requireContext());
                preview.H(i);
                preview.G(wallpaperUrls);
                preview.I(true);
                preview.J(true);
                preview.K();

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

    @OnClick({R.id.tab_btn1, R.id.tab_btn2, R.id.tab_btn3, R.id.tab_btn4})
    public void onClick(View view) {
        // Each case marks its own button with R.drawable.bg_img and clears the other three
        // backgrounds. It then replaces both the adapter's list and wallpaperUrls from the
        // matching WallPaperModel getter; for example, tab_btn3 loads getNan into both.
        switch (view.getId()) {
            case R.id.tab_btn1:
                tab_btn1.setBackgroundResource(R.drawable.bg_img);
                wallpaperAdapter.setList(WallPaperModel.getAll());
                wallpaperUrls = WallPaperModel.getAll();
                tab_btn2.setBackground(null);
                tab_btn3.setBackground(null);
                tab_btn4.setBackground(null);
                break;
            case R.id.tab_btn2:
                tab_btn2.setBackgroundResource(R.drawable.bg_img);
                wallpaperAdapter.setList(WallPaperModel.getRemen());
                wallpaperUrls = WallPaperModel.getRemen();
                tab_btn1.setBackground(null);
                tab_btn3.setBackground(null);
                tab_btn4.setBackground(null);
                break;
            case R.id.tab_btn3:
                tab_btn3.setBackgroundResource(R.drawable.bg_img);
                wallpaperAdapter.setList(WallPaperModel.getNan());
                wallpaperUrls = WallPaperModel.getNan();
                tab_btn1.setBackground(null);
                tab_btn2.setBackground(null);
                tab_btn4.setBackground(null);
                break;
            case R.id.tab_btn4:
                tab_btn4.setBackgroundResource(R.drawable.bg_img);
                wallpaperAdapter.setList(WallPaperModel.getNv());
                wallpaperUrls = WallPaperModel.getNv();
                tab_btn1.setBackground(null);
                tab_btn2.setBackground(null);
                tab_btn3.setBackground(null);
                break;
        }
        // After every tab tap this installs a listener with the same body as the one in initView,
        // replacing the earlier one. Because it reads wallpaperUrls at tap time, the newest list
        // is used either way.
        wallpaperAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
                f.a.a.a preview = f.a.a.a.l();
                preview.F(requireContext());
                preview.H(i);
                preview.G(wallpaperUrls);
                preview.I(true);
                preview.J(true);
                preview.K();

                showAd();
            }
        });
    }

}
