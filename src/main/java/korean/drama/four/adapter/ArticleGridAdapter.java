/*
 * Binds like ArticleListAdapter, passing the item_article layout through the protected
 * constructor.
 */
package korean.drama.four.adapter;

import java.util.List;

import korean.drama.four.R;
import korean.drama.four.entity.DataModel;

/**
 * Cards for the two-column grids.
 */
public class ArticleGridAdapter extends ArticleListAdapter {

    public ArticleGridAdapter(List<DataModel> data) {
        super(R.layout.item_article, data);
    }
}
