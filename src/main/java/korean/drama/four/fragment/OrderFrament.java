/*
 * Shows a ranking screen that switches between two lists from DataRepository.getRankList, one per
 * toggle label. bindTopThree puts the first three entries of the chosen list into three image,
 * name and score slots and fills a vertical RecyclerView with the rest. Every item or image tap
 * opens ArticleDetailActivity and then calls showAd. The two int flags, shared by the click
 * handler, decide whether a label tap rebinds.
 */
package korean.drama.four.fragment;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

import korean.drama.four.R;
import korean.drama.four.adapter.OrderListAdapter;
import korean.drama.four.activty.ArticleDetailActivity;
import korean.drama.four.ad.AdFragment;
import korean.drama.four.data.DataRepository;
import korean.drama.four.entity.DataModel;

public class OrderFrament extends AdFragment {

    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.img3)
    ImageView img3;
    @BindView(R.id.name1)
    TextView name1;
    @BindView(R.id.name2)
    TextView name2;
    @BindView(R.id.name3)
    TextView name3;
    @BindView(R.id.score1)
    TextView score1;
    @BindView(R.id.score2)
    TextView score2;
    @BindView(R.id.score3)
    TextView score3;
    @BindView(R.id.tv_gao)
    TextView gao;
    @BindView(R.id.tv_ren)
    TextView ren;
    @BindView(R.id.list)
    RecyclerView list;


    /**
     * Toggle flags that only ever hold 0 or 1; onClick is the only place that changes them.
     */
    private int gaoIndex = 1;
    private int renIndex = 0;

    /**
     * Both lists are fetched once per fragment instance when the fields are initialized, before
     * any view exists.
     */
    List<DataModel> gaoModels = DataRepository.getRankList("9.8");
    List<DataModel> renModels = DataRepository.getRankList("9.7");

    private OrderListAdapter adapter;

    /**
     * Needs at least three entries or data.get throws IndexOutOfBoundsException; with exactly
     * three, the lower list is empty.
     */
    private void bindTopThree(List<DataModel> data) {
        DataModel firstModel = data.get(0);
        DataModel secondModel = data.get(1);
        DataModel thirdModel = data.get(2);
        // Glide loads each image asynchronously into its slot, scoped to the fragment's context.
        Glide.with(getContext()).load(firstModel.getImg()).into(img1);
        Glide.with(getContext()).load(secondModel.getImg()).into(img2);
        Glide.with(getContext()).load(thirdModel.getImg()).into(img3);
        name1.setText(firstModel.getTitle());
        name2.setText(secondModel.getTitle());
        name3.setText(thirdModel.getTitle());
        // The score is concatenated with a suffix character, so a score of "9.8" shows as "9.8分".
        score1.setText(firstModel.getScore() + "分");
        score2.setText(secondModel.getScore() + "分");
        score3.setText(thirdModel.getScore() + "分");


        // Takes elements from index 3 to the end. Every rebind creates a new adapter and layout
        // manager, so no rows from the previous list remain.
        adapter = new OrderListAdapter(data.subList(3, data.size()));
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> quickAdapter, View view, int i) {
                // i indexes the sublist, so i = 0 here is data.get(3).
                DataModel model = adapter.getItem(i);
                ArticleDetailActivity.start(getContext(), model);
                showAd();
            }
        });


        // Each lambda captures its model at bind time, and a later rebind installs new listeners
        // that replace these.
        img1.setOnClickListener(v -> {
            openFirstArticle(firstModel, v);
        });
        img2.setOnClickListener(v -> {
            openSecondArticle(secondModel, v);
        });
        img3.setOnClickListener(v -> {
            openThirdArticle(thirdModel, v);
        });
    }

    /**
     * Starts the detail screen for the first slot's model, then calls showAd.
     */
    private void openFirstArticle(DataModel firstModel, View v) {
        ArticleDetailActivity.start(getContext(), firstModel);
        showAd();
    }

    /**
     * Same sequence for the second slot's model.
     */
    private void openSecondArticle(DataModel secondModel, View v) {
        ArticleDetailActivity.start(getContext(), secondModel);
        showAd();
    }

    /**
     * Same sequence for the third slot's model.
     */
    private void openThirdArticle(DataModel thirdModel, View v) {
        ArticleDetailActivity.start(getContext(), thirdModel);
        showAd();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void initView() {
        // The first rank list is shown on start, and gaoIndex starts at 1 to match.
        bindTopThree(gaoModels);
    }

    @Override
    protected void onVisibleLazy() {

    }

    @Override
    protected void onHiddenLazy() {

    }

    /**
     * A label rebinds only when its own flag is 0, then sets its flag to 1 and clears the other
     * label's flag, so one tap switches back. A repeated tap on the shown label only clears its flag.
     */
    @OnClick({R.id.tv_gao , R.id.tv_ren})
    public void onClick(View v) {
        // Starting from gaoIndex = 1 and renIndex = 0, a tv_gao tap only sets gaoIndex to 0. A
        // second tv_gao tap then passes the check and rebinds gaoModels again.
        switch (v.getId()){
            case R.id.tv_gao:
                if (gaoIndex == 0) {
                    // Bold marks the label whose list is shown, and the other label goes back to
                    // the default typeface.
                    gao.setTypeface(Typeface.DEFAULT_BOLD);
                    ren.setTypeface(Typeface.DEFAULT);
                    bindTopThree(gaoModels);
                    gaoIndex = 1;
                    renIndex = 0;
                } else {
                    gaoIndex = 0;
                }
                break;
            case R.id.tv_ren:
                if(renIndex == 0){
                    ren.setTypeface(Typeface.DEFAULT_BOLD);
                    gao.setTypeface(Typeface.DEFAULT);
                    bindTopThree(renModels);
                    renIndex = 1;
                    gaoIndex = 0;
                }else {
                    renIndex = 0;
                }

                break;
            default:
                break;
        }
    }

}
