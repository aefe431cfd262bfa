/*
 * Read-only holder: the fields are named after the reply's keys code, obj and closeAd, and each
 * field has only a getter.
 */
package korean.drama.four.entity;

import java.util.Map;

/**
 * The config server's reply: a status code, the entries (app name and the ids by channel) and the
 * closeAd switch (1 closes ads, -1 leaves it to the entries).
 */
public class AdConfigModel {

    private int code;
    private Map<String, String> obj;
    private int closeAd;

    public int getCode() {
        return code;
    }

    public Map<String, String> getObj() {
        return obj;
    }

    public int getCloseAd() {
        return closeAd;
    }
}
