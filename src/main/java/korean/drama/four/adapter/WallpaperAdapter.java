/*
 * Each item is an image address string, such as the ones WallPaperModel builds. Glide loads it
 * into the wallpaper view of item_wallpaper.
 */
package korean.drama.four.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import korean.drama.four.R;

/**
 * Shows wallpaper image addresses as grid tiles.
 */
public class WallpaperAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public WallpaperAdapter(List<String> data) {
        super(R.layout.item_wallpaper, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        // No other binding is done, so the tile shows only the image.
        Glide.with(getContext()).load(item).into((ImageView) holder.getView(R.id.wallpaper));
    }
}
