/*
 * Plays one video in a NiceVideoPlayer. The title and the source string come from the "title" and
 * "rawId" intent extras. After playback starts, it loads an ad and a banner into bannerView
 * through AdBaseActivity.
 */
package korean.drama.four.activty;

import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.TxVideoPlayerController;
import com.xiao.nicevideoplayer.f_2;

import korean.drama.four.R;
import korean.drama.four.ad.AdBaseActivity;

public class SimplePlayer extends AdBaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.video_player)
    NiceVideoPlayer videoPlayer;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    /**
     * Sets up the screen in order: the title and back button, then the player and its controller,
     * then playback, then the two ad loads.
     */
    private void initPlayer() {
        String title = getIntent().getStringExtra("title");
        String rawId = getIntent().getStringExtra("rawId");
        topBar.setTitle(title);
        topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(this::onBackClicked);

        videoPlayer.setPlayerType(222);
        videoPlayer.l(rawId, null);
        TxVideoPlayerController controller = new TxVideoPlayerController(this);
        // The controller shows the same title as the top bar.
        controller.setTitle(title);
        videoPlayer.setController(controller);
        videoPlayer.start();
        loadAd();
        loadBanner(bannerView);
    }

    private void onBackClicked(View view) {
        this.finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_simple_play;
    }

    @Override
    protected void initData() {
        initPlayer();
    }

    @Override
    protected void onDestroy() {
        f_2.a().b();
        super.onDestroy();
    }

    @Override
    protected void doOnBackPressed() {
        // When the player's check b() is true, back is passed to c() and the activity stays open.
        // Otherwise the default back handling runs.
        if (videoPlayer != null && videoPlayer.b()) {
            videoPlayer.c();
            return;
        }
        super.doOnBackPressed();
    }
}
