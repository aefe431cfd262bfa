/*
 * Immutable value that DataRepository builds from one catalogue line. It is Serializable so
 * ArticleDetailActivity can carry it in an intent extra.
 */
package korean.drama.four.entity;

import java.io.Serializable;

/**
 * One catalogue entry: its title, its score as written in the catalogue (e.g. "9.8") and the
 * address of its cover image.
 */
public class DataModel implements Serializable {

    private final String title;
    /**
     * Kept as text so that getRankList compares it exactly as written.
     */
    private final String score;
    private final String img;

    public DataModel(String title, String score, String img) {
        this.title = title;
        this.score = score;
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public String getScore() {
        return score;
    }

    public String getImg() {
        return img;
    }
}
