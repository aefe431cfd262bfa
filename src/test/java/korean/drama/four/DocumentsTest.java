/*
 * Checks PrivacyActivity for each of its three types. Type n must load the nth page of the pages
 * array from the assets, and finishing that page must run exactly setCompany and then textModify
 * in it. The shadow records every script passed to evaluateJavascript because the test compares
 * the whole sequence. The record is cleared just before onPageFinished, so the scripts of earlier
 * loads are not counted.
 */
package korean.drama.four;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;

import korean.drama.four.activty.PrivacyActivity;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = DocumentsTest.ScriptsWebView.class)
public class DocumentsTest {

    /** Keeps every evaluated script (ShadowWebView keeps only the last). */
    @Implements(WebView.class)
    public static class ScriptsWebView extends ShadowWebView {
        /**
         * This list is static, so it outlives each shadow instance and is shared by every test in
         * the class. It must be cleared right before the calls being checked.
         */
        static final List<String> scripts = new ArrayList<>();

        @Implementation
        @Override
        protected void evaluateJavascript(String script, ValueCallback<String> callback) {
            scripts.add(script);
            // Delegating keeps ShadowWebView's own record of the last script working.
            super.evaluateJavascript(script, callback);
        }
    }

    @Test
    public void eachTypeLoadsItsPageThenFillsInTheNames() {
        String[] pages = {"privacy_policy.html", "user_agreement.html", "vip.html"};
        for (int type = 0; type < pages.length; type++) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrivacyActivity.class).putExtra("type", type);
            PrivacyActivity activity = Robolectric.buildActivity(PrivacyActivity.class, intent).setup().get();
            WebView webView = activity.findViewById(R.id.webView);
            String url = shadowOf(webView).getLastLoadedUrl();
            assertEquals("file:///android_asset/" + pages[type], url);
            ScriptsWebView.scripts.clear();
            // Robolectric's WebView never reports a page as finished by itself. The test therefore
            // calls the activity's own client directly with the URL it loaded.
            shadowOf(webView).getWebViewClient().onPageFinished(webView, url);
            assertEquals(List.of("setCompany('韩剧四工作室')", "textModify('韩剧四')"), ScriptsWebView.scripts);
        }
    }
}
