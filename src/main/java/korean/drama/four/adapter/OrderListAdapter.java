/*
 * Same binding as ArticleListAdapter with the item_row layout, so item_row must hold title, score
 * and cover views.
 */
package korean.drama.four.adapter;

import java.util.List;

import korean.drama.four.R;
import korean.drama.four.entity.DataModel;

/**
 * Rows for the ranking list below the top three.
 */
public class OrderListAdapter extends ArticleListAdapter {

    public OrderListAdapter(List<DataModel> data) {
        super(R.layout.item_row, data);
    }
}
