/*
 * Fills ShareActivty's RecyclerView and top bar from the layout's list and topbar ids.
 * Utils.findRequiredViewAsType throws if either is missing or has another type, and unbind clears
 * nothing.
 */
package korean.drama.four.activty;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import korean.drama.four.R;

public class ShareActivty_ViewBinding implements Unbinder {
    public ShareActivty_ViewBinding(ShareActivty target, View source) {
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    }

    public void unbind() {
    }
}
