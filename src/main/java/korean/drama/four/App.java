/*
 * Stores the running Application in a static field so static code can reach a Context.
 */
package korean.drama.four;

import android.app.Application;
import android.content.Context;

/**
 * Holds the application context for the static config and catalogue code.
 */
public class App extends Application {

    private static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static Context getContext() {
        // Null until onCreate has run.
        return instance;
    }
}
