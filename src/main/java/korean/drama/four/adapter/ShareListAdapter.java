/*
 * Uses the same item_row layout and binding as OrderListAdapter; only the class differs.
 */
package korean.drama.four.adapter;

import java.util.List;

import korean.drama.four.R;
import korean.drama.four.entity.DataModel;

/**
 * Rows (cover beside title and score) for the category lists.
 */
public class ShareListAdapter extends ArticleListAdapter {

    public ShareListAdapter(List<DataModel> data) {
        super(R.layout.item_row, data);
    }
}
