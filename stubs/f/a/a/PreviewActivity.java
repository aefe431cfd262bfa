package f.a.a;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Stand-in for the image preview library's screen: one image full screen on black, 上一张 / 下一张
 * step through the list (wrapping round), back closes; the two switches from {@link a} decide
 * whether a tap on the image closes and whether "n/total" shows. Views are built in code.
 */
public class PreviewActivity extends Activity {

    private List<String> images;
    private int index;
    private ImageView image;
    private TextView indicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        images = getIntent().getStringArrayListExtra("images");
        index = getIntent().getIntExtra("index", 0);
        image = new ImageView(this);
        image.setBackgroundColor(Color.BLACK);
        if (getIntent().getBooleanExtra("tapCloses", false)) {
            image.setOnClickListener(v -> finish());
        }
        indicator = new TextView(this);
        indicator.setTextColor(Color.WHITE);
        indicator.setVisibility(getIntent().getBooleanExtra("indicator", false) ? View.VISIBLE : View.GONE);
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.addView(stepButton("上一张", -1));
        bar.addView(indicator);
        bar.addView(stepButton("下一张", 1));
        FrameLayout root = new FrameLayout(this);
        root.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        setContentView(root);
        show();
    }

    private Button stepButton(String text, int step) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(v -> {
            index = (index + step + images.size()) % images.size();
            show();
        });
        return button;
    }

    private void show() {
        Glide.with(this).load(images.get(index)).into(image);
        indicator.setText((index + 1) + "/" + images.size());
    }
}
