package f.a.a;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the image preview library's entry point: gathers the context, the start index,
 * the image addresses and two switches (I: a tap on the image closes the preview, J: show the
 * "n/total" indicator), then K() opens {@link PreviewActivity}.
 */
public class a {

    private Context context;
    private int index;
    private List<String> images;
    private boolean tapCloses;
    private boolean indicator;

    /** A new preview request. */
    public static a l() {
        return new a();
    }

    public void F(Context context) {
        this.context = context;
    }

    public void H(int index) {
        this.index = index;
    }

    public void G(List<String> images) {
        this.images = images;
    }

    public void I(boolean tapCloses) {
        this.tapCloses = tapCloses;
    }

    public void J(boolean indicator) {
        this.indicator = indicator;
    }

    public void K() {
        context.startActivity(new Intent(context, PreviewActivity.class)
                .putStringArrayListExtra("images", new ArrayList<>(images))
                .putExtra("index", index)
                .putExtra("tapCloses", tapCloses)
                .putExtra("indicator", indicator));
    }
}
