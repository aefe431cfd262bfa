/*
 * The send button trims the field and passes the text to send. send either shows a toast and
 * stays, or builds a mailto intent and closes the screen.
 */
package korean.drama.four.activty;

import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.Toast;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import korean.drama.four.R;
import korean.drama.four.base.BaseActivity;

/**
 * Takes the user's feedback and hands it to the mail app, addressed to feedback_email. Empty
 * text is refused.
 */
public class FeedbackActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initData() {
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.setTitle("意见反馈");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        EditText text = findViewById(R.id.et_feedback);
        // Trimming first means a field holding only spaces counts as empty.
        findViewById(R.id.btn_send).setOnClickListener(v -> send(text.getText().toString().trim()));
    }

    private void send(String text) {
        if (text.isEmpty()) {
            Toast.makeText(this, "请输入反馈内容", Toast.LENGTH_SHORT).show();
            return;
        }
        // ACTION_SENDTO with a mailto URI goes only to mail apps; the address comes from the
        // feedback_email string resource.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.feedback_email)));
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name) + " 意见反馈");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        startActivity(intent);
        // The screen closes right after the hand-off, whether or not the mail is ever sent.
        finish();
    }
}
