/*
 * Shows one of three bundled HTML pages in a WebView with a matching title, chosen by the integer
 * "type" extra that start puts in the intent. After a page finishes loading, it calls two
 * JavaScript functions in the page that receive the company name and the app name from string
 * resources. The top bar's back button closes the screen.
 */
package korean.drama.four.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import korean.drama.four.R;
import korean.drama.four.base.BaseActivity;

public class PrivacyActivity extends BaseActivity {

    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    /**
     * A type of 0 opens the privacy policy, 2 opens the purchase notice, and any other value opens
     * the user agreement.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.privacy_ui;
    }

    @Override
    protected void initData() {
        // A missing extra reads as 0, which selects the privacy policy.
        int type = getIntent().getIntExtra("type", 0);
        // JavaScript must be on for the evaluateJavascript calls in onPageFinished to run.
        webView.getSettings().setJavaScriptEnabled(true);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // The page must define setCompany and textModify. The results returned to both
                // callbacks are ignored.
                webView.evaluateJavascript("setCompany('" + getString(R.string.companyname) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {

                    }
                });

                webView.evaluateJavascript("textModify('" + getString(R.string.app_name) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {

                    }
                });

            }
        });

        if (type == 0) {
            topBar.setTitle("隐私政策");
            webView.loadUrl("file:///android_asset/privacy_policy.html");
        } else if (type == 2) {
            topBar.setTitle("购买须知");
            webView.loadUrl("file:///android_asset/vip.html");
        } else {
            topBar.setTitle("用户协议");
            webView.loadUrl("file:///android_asset/user_agreement.html");
        }

        // The left image button only closes this screen.
        topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }
}
