/*
 * Same layout and binding as ArticleGridAdapter: item_article passed through the protected
 * constructor.
 */
package korean.drama.four.adapter;

import java.util.List;

import korean.drama.four.R;
import korean.drama.four.entity.DataModel;

/**
 * Cards for the stills tab's strip.
 */
public class StageListAdapter extends ArticleListAdapter {

    public StageListAdapter(List<DataModel> data) {
        super(R.layout.item_article, data);
    }
}
