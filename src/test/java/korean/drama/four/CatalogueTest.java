package korean.drama.four;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import f.a.a.PreviewActivity;
import korean.drama.four.activty.ArticleDetailActivity;
import korean.drama.four.activty.ShareActivty;
import korean.drama.four.data.DataRepository;
import korean.drama.four.entity.DataModel;
import korean.drama.four.entity.WallPaperModel;
import korean.drama.four.fragment.HomeFrament;
import korean.drama.four.fragment.OrderFrament;
import korean.drama.four.fragment.StageFrament;
import korean.drama.four.fragment.Tab4Fragment;

/** The catalogue screens: home, category lists, ranking, stills and quotes. */
@RunWith(RobolectricTestRunner.class)
public class CatalogueTest {

    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a tab of the main screen and returns the view of the fragment it shows. */
    private View tab(int tabId, Class<? extends Fragment> type) {
        main.findViewById(tabId).performClick();
        idle();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError(type);
    }

    /** Lays the list out and returns the item view at the position. */
    private static View item(RecyclerView list, int position) {
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void homeStripOpensDetailAndLinksOpenTheirLists() {
        View home = tab(R.id.tab_home, HomeFrament.class);
        item(home.findViewById(R.id.list1), 3).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        ArticleDetailActivity screen = Robolectric.buildActivity(ArticleDetailActivity.class, detail).setup().get();
        assertEquals(DataRepository.getHomeList().get(3).getTitle(), text(screen.getWindow().getDecorView(), R.id.title));

        int[] links = {R.id.more, R.id.more2, R.id.tv_zhao, R.id.tv_bang, R.id.tv_new, R.id.tv_shang};
        for (int link : links) {
            TextView label = home.findViewById(link);
            label.performClick();
            idle();
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(ShareActivty.class.getName(), started.getComponent().getClassName());
            assertEquals(label.getText().toString(), started.getStringExtra("title"));
        }
    }

    @Test
    public void eachCategoryTitleShowsItsSlice() {
        String[] titles = {"更多追剧", "更多瞬间", "找韩剧", "热门榜单", "最新韩剧", "即将上线"};
        int[] starts = {30, 60, 90, 120, 150, 180};
        int[] sizes = {30, 30, 30, 30, 30, 20};
        for (int i = 0; i < titles.length; i++) {
            Intent intent = new Intent(main, ShareActivty.class).putExtra("title", titles[i]);
            ShareActivty share = Robolectric.buildActivity(ShareActivty.class, intent).setup().get();
            assertEquals(titles[i], ((QMUITopBarLayout) share.findViewById(R.id.topbar)).getTopBar().getTitle().toString());
            RecyclerView list = share.findViewById(R.id.list);
            assertEquals(sizes[i], list.getAdapter().getItemCount());
            assertEquals(DataRepository.getAll().get(starts[i]).getTitle(), text(item(list, 0), R.id.title));
        }
    }

    @Test
    public void rankingSwitchesBetweenScoresInOneTap() {
        View order = tab(R.id.tab_order, OrderFrament.class);
        List<DataModel> gao = DataRepository.getRankList("9.8");
        List<DataModel> ren = DataRepository.getRankList("9.7");
        assertEquals(gao.get(2).getTitle(), text(order, R.id.name3));
        assertEquals("9.8分", text(order, R.id.score1));
        assertEquals(gao.size() - 3, ((RecyclerView) order.findViewById(R.id.list)).getAdapter().getItemCount());

        order.findViewById(R.id.tv_ren).performClick();
        idle();
        assertEquals(ren.get(0).getTitle(), text(order, R.id.name1));
        assertEquals("9.7分", text(order, R.id.score2));
        assertEquals(ren.size() - 3, ((RecyclerView) order.findViewById(R.id.list)).getAdapter().getItemCount());

        order.findViewById(R.id.tv_gao).performClick();
        idle();
        assertEquals(gao.get(0).getTitle(), text(order, R.id.name1));
    }

    @Test
    public void wallpaperOpensPreviewAtItsPositionAndTabsSwapTheGrid() {
        View stage = tab(R.id.tab_stage, StageFrament.class);
        RecyclerView grid = stage.findViewById(R.id.list2);
        item(grid, 2).performClick();
        Intent preview = shadowOf(main).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(2, preview.getIntExtra("index", -1));
        assertEquals(WallPaperModel.getAll(), preview.getStringArrayListExtra("images"));

        stage.findViewById(R.id.tab_btn2).performClick();
        idle();
        assertEquals(WallPaperModel.getRemen(), ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData());
        assertNull(stage.findViewById(R.id.tab_btn1).getBackground());
        item(grid, 1).performClick();
        assertEquals(WallPaperModel.getRemen(), shadowOf(main).getNextStartedActivity().getStringArrayListExtra("images"));
    }

    @Test
    public void quotesTabIsTitled() {
        View quotes = tab(R.id.tab_quote, Tab4Fragment.class);
        assertEquals("语录", ((QMUITopBarLayout) quotes.findViewById(R.id.topbar)).getTopBar().getTitle().toString());
    }
}
