package k.f.i;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import korean.drama.four.App;
import korean.drama.four.R;

/**
 * Stand-in for the HTTP library's form request: an address under the config server's base
 * address (string config_base_url) and the url-encoded form fields added to it.
 */
public class p {

    final String url;
    final StringBuilder form = new StringBuilder();

    p(String path) {
        url = App.getContext().getString(R.string.config_base_url) + path;
    }

    /** A form POST to the path. */
    public static p n(String path) {
        return new r(path);
    }

    /** Adds a form field. */
    public p d(String key, Object value) {
        if (form.length() > 0) form.append('&');
        form.append(URLEncoder.encode(key, StandardCharsets.UTF_8)).append('=')
                .append(URLEncoder.encode(String.valueOf(value), StandardCharsets.UTF_8));
        return this;
    }
}
