/*
 * BaseQuickAdapter calls convert for each shown row. Subclasses only pick the layout through the
 * protected constructor and keep this binding, so their layouts need title, score and cover views.
 */
package korean.drama.four.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import korean.drama.four.R;
import korean.drama.four.entity.DataModel;

/**
 * Shows entries as cards (cover, title, score). The other entry adapters extend it and give their
 * own item layout.
 */
public class ArticleListAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    public ArticleListAdapter(List<DataModel> data) {
        this(R.layout.item_article, data);
    }

    protected ArticleListAdapter(int layoutResId, List<DataModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DataModel item) {
        // The score gets 分 appended, so "9.7" shows as "9.7分".
        holder.setText(R.id.title, item.getTitle()).setText(R.id.score, item.getScore() + "分");
        Glide.with(getContext()).load(item.getImg()).into((ImageView) holder.getView(R.id.cover));
    }
}
