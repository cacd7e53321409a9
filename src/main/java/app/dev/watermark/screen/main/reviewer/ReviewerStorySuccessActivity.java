/*
 * Shows a screen with a streamed video and a subscribe button. Opening it sets a preference flag
 * and logs an analytics event; tapping subscribe logs a second event and starts BillingModel with
 * a share extra, and the close icon finishes the activity. Video playback follows the lifecycle:
 * the video starts once it is prepared, pauses in onPause, starts again in onResume, and stops in
 * onDestroy. A scroll listener hides the media controls while the page moves.
 */
package app.dev.watermark.screen.main.reviewer;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.core.widget.NestedScrollView;

import app.dev.watermark.R;
import app.dev.watermark.screen.base.BaseActivity;
import app.dev.watermark.screen.freetrial.BillingManagerYearly;
import app.dev.watermark.screen.freetrial.BillingModel;
import app.dev.watermark.util.AppPreference;

import com.google.firebase.analytics.FirebaseAnalytics;

public class ReviewerStorySuccessActivity extends BaseActivity {
    public BillingManagerYearly billingManagerYearly;
    private Button btnSubscribeNow;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Null until initVideoView runs at the end of onCreate; the scroll listener checks for null
     * before it touches this field.
     */
    private MediaController mediaController;
    private ProgressBar progressBar;
    private NestedScrollView scrollView;
    private VideoView videoView;
    String videoUrl = "https://cdn.example/videos/logo_maker_reviewer.mp4";

    /**
     * Attaches a MediaController anchored to the video, points the VideoView at videoUrl, and
     * registers the prepared, completion and error listeners. start is not called here; playback
     * begins from the prepared callback once the stream is ready.
     */
    private void initVideoView() {
        Uri parse = Uri.parse(this.videoUrl);
        MediaController mediaController = new MediaController(this);
        this.mediaController = mediaController;
        this.videoView.setMediaController(mediaController);
        this.mediaController.setAnchorView(this.videoView);
        this.videoView.setVideoURI(parse);
        this.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override // android.media.MediaPlayer.OnPreparedListener
            public void onPrepared(MediaPlayer mediaPlayer) {
                // The spinner stays until the video is ready, then playback
                // starts.
                ReviewerStorySuccessActivity.this.progressBar.setVisibility(View.GONE);
                ReviewerStorySuccessActivity.this.videoView.start();
            }
        });
        // Nothing happens at the end of playback, so the video stops there; a later onResume finds
        // isPlaying false and calls start again.
        this.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override // android.media.MediaPlayer.OnCompletionListener
            public void onCompletion(MediaPlayer mediaPlayer) {
            }
        });
        // Swallow playback errors so no system error dialog is shown
        this.videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override // android.media.MediaPlayer.OnErrorListener
            public boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
                // Hide the progress bar so the screen does not stay in a loading state.
                ReviewerStorySuccessActivity.this.progressBar.setVisibility(View.GONE);
                // Returning true marks the error as handled, which also keeps VideoView from
                // calling the completion listener for this error.
                return true;
            }
        });
    }

    @Override
    @SuppressLint({"MissingInflatedId"})
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_story_success);
        // Set to true on every creation, before any view is bound, so the flag is stored even if
        // the user leaves without subscribing.
        AppPreference.getInstance(this).setKeyRate("PRE_CLICK_BUY_REVIEWER_STORY_SUCCESS", true);
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        this.mFirebaseAnalytics = firebaseAnalytics;
        firebaseAnalytics.logEvent("scr_user_reviewer_open", new Bundle());
        this.billingManagerYearly = new BillingManagerYearly(getApplicationContext());
        this.videoView = (VideoView) findViewById(R.id.videoView);
        this.progressBar = (ProgressBar) findViewById(R.id.progress);
        this.btnSubscribeNow = (Button) findViewById(R.id.btn_subscribe_now);
        this.scrollView = (NestedScrollView) findViewById(R.id.scrollView);
        findViewById(R.id.img_cancel).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                ReviewerStorySuccessActivity.this.finish();
            }
        });
        this.btnSubscribeNow.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                // Logged before the billing screen opens, so a tap counts even if the next
                // activity fails to start.
                ReviewerStorySuccessActivity.this.mFirebaseAnalytics.logEvent("scr_user_reviewer_click_subscribe", new Bundle());
                Intent intent = new Intent(ReviewerStorySuccessActivity.this, BillingModel.class);
                intent.putExtra("KEY_PUT_SHARE_IAP", "VALUE_SHARE_IAP");
                ReviewerStorySuccessActivity.this.startActivity(intent);
            }
        });
        NestedScrollView nestedScrollView = this.scrollView;
        // findViewById returns null when the layout has no view with this id; in that case the
        // scroll hook is skipped instead of crashing.
        if (nestedScrollView != null) {
            // Hide the media controls while the page is scrolled
            nestedScrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                @Override // android.view.ViewTreeObserver.OnScrollChangedListener
                public void onScrollChanged() {
                    if (ReviewerStorySuccessActivity.this.mediaController == null || !ReviewerStorySuccessActivity.this.mediaController.isShowing()) {
                        return;
                    }
                    // Scroll callbacks already run on the main thread, so runOnUiThread runs the
                    // hide at once instead of posting it.
                    ReviewerStorySuccessActivity.this.runOnUiThread(new Runnable() {
                        @Override // java.lang.Runnable
                        public final void run() {
                            ReviewerStorySuccessActivity.this.mediaController.hide();
                        }
                    });
                }
            });
        }
        // Runs last because it dereferences videoView and its listeners use progressBar, both
        // bound by the findViewById calls above.
        initVideoView();
    }

    @Override // androidx.activity.ComponentActivity, android.app.Activity
    public void onDestroy() {
        super.onDestroy();
        VideoView videoView = this.videoView;
        if (videoView != null) {
            // stopPlayback ends playback and releases the media player so it does not outlive the
            // screen.
            videoView.stopPlayback();
        }
    }

    @Override // androidx.fragment.app.FragmentActivity, android.app.Activity
    public void onPause() {
        super.onPause();
        VideoView videoView = this.videoView;
        // Pauses only while the video is playing, so an idle or still-loading video is left alone.
        if (videoView == null || !videoView.isPlaying()) {
            return;
        }
        this.videoView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        VideoView videoView = this.videoView;
        // On the first resume the video is usually still loading, so isPlaying is false and start
        // is called here as well as from the prepared callback.
        if (videoView == null || videoView.isPlaying()) {
            return;
        }
        this.videoView.start();
    }
}
