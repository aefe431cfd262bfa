package k.f.i;

import com.google.gson.Gson;
import com.rxjava.rxlife.f_2;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the HTTP library's form POST: sends the fields as
 * application/x-www-form-urlencoded and reads the JSON reply into a class with Gson.
 */
public class r extends p {

    r(String path) {
        super(path);
    }

    /** The call that posts the form and reads the reply into type; it runs once subscribed. */
    public <T> f_2<T> b(Class<T> type) {
        return new f_2<>(() -> new Gson().fromJson(post(), type));
    }

    private String post() throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        // A status of 400 or more throws here and reaches onError.
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
