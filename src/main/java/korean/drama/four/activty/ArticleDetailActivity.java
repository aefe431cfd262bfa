/*
 * start is the entry point: it puts the DataModel under the "model" extra that initData reads
 * back. The play button passes the title and an android.resource address to the player.
 */
package korean.drama.four.activty;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import korean.drama.four.R;
import korean.drama.four.base.BaseActivity;
import korean.drama.four.entity.DataModel;

/**
 * Shows one catalogue entry: cover, title and score. 播放 plays the bundled clip in SimplePlayer.
 */
public class ArticleDetailActivity extends BaseActivity {

    public static void start(Context context, DataModel model) {
        context.startActivity(new Intent(context, ArticleDetailActivity.class).putExtra("model", model));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_article_detail;
    }

    @Override
    protected void initData() {
        // Read back under the same key that start writes.
        DataModel model = (DataModel) getIntent().getSerializableExtra("model");
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.setTitle(model.getTitle());
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        Glide.with(this).load(model.getImg()).into((ImageView) findViewById(R.id.cover));
        ((TextView) findViewById(R.id.title)).setText(model.getTitle());
        ((TextView) findViewById(R.id.score)).setText(model.getScore() + "分");
        findViewById(R.id.play).setOnClickListener(v -> startActivity(new Intent(this, SimplePlayer.class)
                .putExtra("title", model.getTitle())
                .putExtra("rawId", "android.resource://" + getPackageName() + "/" + R.raw.clip)));
    }
}
