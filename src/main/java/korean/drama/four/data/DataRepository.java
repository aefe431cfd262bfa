/*
 * getAll reads the asset on the first call and keeps the list in a static field. getHomeList and
 * getStageList return subList views of that list, and getRankList builds a fresh filtered list.
 */
package korean.drama.four.data;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import korean.drama.four.App;
import korean.drama.four.entity.DataModel;

/**
 * The catalogue, read once from assets/catalogue.txt (one entry a line: title|score|image, the
 * image being a bundled png's name). Every list handed out is a view of it or a selection of its
 * entries, in catalogue order.
 */
public class DataRepository {

    /**
     * Null until the first getAll fills it; a read failure throws before the assignment, so the
     * next call reads the file again.
     */
    private static List<DataModel> all;

    public static List<DataModel> getAll() {
        if (all == null) {
            List<DataModel> list = new ArrayList<>();
            try (BufferedReader in = new BufferedReader(new InputStreamReader(
                    App.getContext().getAssets().open("catalogue.txt"), StandardCharsets.UTF_8))) {
                for (String line; (line = in.readLine()) != null; ) {
                    // split takes a regex, so the pipe must be escaped; any fields beyond the
                    // third are ignored.
                    String[] f = line.split("\\|");
                    list.add(new DataModel(f[0], f[1], "file:///android_asset/" + f[2] + ".png"));
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            all = list;
        }
        return all;
    }

    /** The home tab's strip (0–14) and grid (16–25). */
    public static List<DataModel> getHomeList() {
        // A view of the cached list, not a copy; the catalogue needs at least 26 entries.
        return getAll().subList(0, 26);
    }

    /** The stills tab's strip shows 94–127 of these. */
    public static List<DataModel> getStageList() {
        return getAll().subList(0, 128);
    }

    /** The entries scored exactly {@code score}. */
    public static List<DataModel> getRankList(String score) {
        List<DataModel> list = new ArrayList<>();
        for (DataModel model : getAll()) {
            if (model.getScore().equals(score)) {
                list.add(model);
            }
        }
        return list;
    }
}
