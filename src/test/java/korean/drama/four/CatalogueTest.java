/*
 * Each test builds a fresh MainActivity and drives it through tap and the Screens helpers. It
 * reads the launched intents through shadowOf instead of opening those screens. tab returns the
 * shown fragment's view, and item forces a layout so a list row exists to tap.
 */
package korean.drama.four;

import static korean.drama.four.Screens.tap;
import static korean.drama.four.Screens.text;
import static korean.drama.four.Screens.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.View.MeasureSpec;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import korean.drama.four.activty.ArticleDetailActivity;
import korean.drama.four.activty.ShareActivty;
import korean.drama.four.data.DataRepository;
import korean.drama.four.entity.DataModel;
import korean.drama.four.entity.WallPaperModel;

/** The catalogue screens: home, category lists, ranking, stills and quotes. */
@RunWith(RobolectricTestRunner.class)
public class CatalogueTest {

    /**
     * JUnit creates a new instance for each test, so every test starts on the home tab.
     */
    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

    /** Taps a tab of the main screen and returns the view of the fragment it shows. */
    private View tab(int tabId) {
        tap(main.findViewById(tabId));
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            // MainActivity hides the other tabs, so the first visible fragment is the one just
            // shown.
            if (fragment.isVisible()) return fragment.getView();
        }
        throw new AssertionError();
    }

    private static View item(RecyclerView list, int position) {
        // Without a measure and layout pass the RecyclerView creates no view holders, and the
        // lookup finds nothing.
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void homeStripOpensDetailAndLinksOpenTheirLists() {
        View home = tab(R.id.tab_home);
        tap(item(home.findViewById(R.id.list1), 3));
        // Tapping strip position 3 must start the detail screen with home list entry 3 as its
        // model extra.
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(DataRepository.getHomeList().get(3), detail.getSerializableExtra("model"));
        assertEquals(ArticleDetailActivity.class.getName(), detail.getComponent().getClassName());

        // Each of the six links must start ShareActivty, titled with the link's own text.
        for (int link : new int[]{R.id.more, R.id.more2, R.id.tv_zhao, R.id.tv_bang, R.id.tv_new, R.id.tv_shang}) {
            tap(home.findViewById(link));
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(ShareActivty.class.getName(), started.getComponent().getClassName());
            assertEquals(text(home, link), started.getStringExtra("title"));
        }
    }

    @Test
    public void eachCategoryTitleShowsItsSlice() {
        String[] titles = {"更多追剧", "更多瞬间", "找韩剧", "热门榜单", "最新韩剧", "即将上线"};
        // Category i shows entries starts[i] up to starts[i+1]. For example, 找韩剧 at i = 2 shows
        // entries 90 to 119, 30 rows, starting with catalogue entry 90.
        int[] starts = {30, 60, 90, 120, 150, 180, 200};
        for (int i = 0; i < titles.length; i++) {
            Intent intent = new Intent(main, ShareActivty.class).putExtra("title", titles[i]);
            // Started directly with the title extra, the same way the home links start it.
            View share = Robolectric.buildActivity(ShareActivty.class, intent).setup().get().getWindow().getDecorView();
            assertEquals(titles[i], title(share));
            RecyclerView list = share.findViewById(R.id.list);
            assertEquals(starts[i + 1] - starts[i], list.getAdapter().getItemCount());
            assertEquals(DataRepository.getAll().get(starts[i]).getTitle(), text(item(list, 0), R.id.title));
        }
    }

    @Test
    public void rankingSwitchesBetweenScoresInOneTap() {
        View order = tab(R.id.tab_order);
        List<DataModel> gao = DataRepository.getRankList("9.8");
        List<DataModel> ren = DataRepository.getRankList("9.7");
        // The first three 9.8 entries fill the podium views and the list holds the rest; for
        // example, 10 such entries leave 7 rows.
        assertEquals(gao.get(2).getTitle(), text(order, R.id.name3));
        assertEquals("9.8分", text(order, R.id.score1));
        assertEquals(gao.size() - 3, ((RecyclerView) order.findViewById(R.id.list)).getAdapter().getItemCount());

        // Toggling ren, gao, ren checks that every single tap switches the score set at once.
        tap(order.findViewById(R.id.tv_ren));
        assertEquals(ren.get(0).getTitle(), text(order, R.id.name1));
        assertEquals("9.7分", text(order, R.id.score2));
        tap(order.findViewById(R.id.tv_gao));
        assertEquals(gao.get(0).getTitle(), text(order, R.id.name1));
        tap(order.findViewById(R.id.tv_ren));
        assertEquals(ren.get(0).getTitle(), text(order, R.id.name1));
    }

    @Test
    public void wallpaperOpensPreviewAtItsPositionAndTabsSwapTheGrid() {
        View stage = tab(R.id.tab_stage);
        RecyclerView grid = stage.findViewById(R.id.list2);
        tap(item(grid, 2));
        Intent preview = shadowOf(main).getNextStartedActivity();
        // The preview gets the tapped position and the full list of the current set.
        assertEquals(2, preview.getIntExtra("index", -1));
        assertEquals(WallPaperModel.getAll(), preview.getStringArrayListExtra("images"));

        tap(stage.findViewById(R.id.tab_btn2));
        // Choosing tab_btn2 clears tab_btn1's background and swaps the grid to getRemen's three
        // images.
        assertNull(stage.findViewById(R.id.tab_btn1).getBackground());
        tap(item(grid, 1));
        assertEquals(WallPaperModel.getRemen(), shadowOf(main).getNextStartedActivity().getStringArrayListExtra("images"));
    }

    @Test
    public void quotesTabIsTitled() {
        // For the quotes tab, only the title is checked.
        assertEquals("语录", title(tab(R.id.tab_quote)));
    }
}
