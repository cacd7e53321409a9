/*
 * Shows a how-to screen that plays a looping instruction video from a remote URL, lists thirteen
 * step cards and offers a button that opens the create screen once storage permission is held.
 * onCreate binds the views, wires the back, cross-promotion and design buttons, and starts loading
 * the video. Playback begins on prepare and restarts on completion, and on error the video area is
 * hidden. onPause, onResume and onDestroy pause, restart and stop the VideoView. A permission
 * request started by goToCreate comes back through onRequestPermissionsResult, which leads to
 * onStoragePermissionResult and then to goToCreate again.
 */
package app.dev.watermark.screen.main.instruction;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.o4_2;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dev.watermark.R;
import app.dev.watermark.screen.base.BaseActivity;
import app.dev.watermark.screen.create.CreateActivity;
import app.dev.watermark.screen.crossads.CrossNewActivity;
import app.dev.watermark.screen.main.instruction.tepbystep.StepDesignAdapter;
import app.dev.watermark.screen.main.instruction.tepbystep.StepDesignModel;
import app.dev.watermark.util.PermissionUtilsIn;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

public class InstructionActivity extends BaseActivity {
    private ImageView imgAdCross;
    private ImageView imgBack;
    private RelativeLayout layoutVideo;
    /**
     * Assigned in onCreate before any click listener is attached, so the event logging in the
     * listeners receives a non-null instance.
     */
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Anchored to videoView in onCreate and hidden by hideMediaController whenever the page
     * scrolls while it is showing.
     */
    private MediaController mediaController;
    private ProgressBar progressBar;
    private NestedScrollView scrollView;
    private TextView txtDesignNow;
    private TextView txtTitleVideo;
    private VideoView videoView;
    /**
     * Parsed only once in onCreate, so changing this field later does not change the video that is
     * loaded.
     */
    String videoUrl = "https://videos.example/instruction/intruction_logo_maker.mp4";

    // Static access to the storage permission result handler.
    public static void handlePermissionResult(InstructionActivity activity, int i) {
        activity.onStoragePermissionResult(i);
    }

    /**
     * Builds the thirteen step cards, pairing each step_N title with its intruct_N text. The order
     * of the add calls is the order the RecyclerView shows them.
     */
    private List<StepDesignModel> getFAQ() {
        ArrayList arrayList = new ArrayList();
        StepDesignModel stepDesignModel = new StepDesignModel(getString(R.string.step_1), getString(R.string.intruct_1));
        StepDesignModel stepDesignModel2 = new StepDesignModel(getString(R.string.step_2), getString(R.string.intruct_2));
        StepDesignModel stepDesignModel3 = new StepDesignModel(getString(R.string.step_3), getString(R.string.intruct_3));
        StepDesignModel stepDesignModel4 = new StepDesignModel(getString(R.string.step_4), getString(R.string.intruct_4));
        StepDesignModel stepDesignModel5 = new StepDesignModel(getString(R.string.step_5), getString(R.string.intruct_5));
        StepDesignModel stepDesignModel6 = new StepDesignModel(getString(R.string.step_6), getString(R.string.intruct_6));
        StepDesignModel stepDesignModel7 = new StepDesignModel(getString(R.string.step_7), getString(R.string.intruct_7));
        StepDesignModel stepDesignModel8 = new StepDesignModel(getString(R.string.step_8), getString(R.string.intruct_8));
        StepDesignModel stepDesignModel9 = new StepDesignModel(getString(R.string.step_9), getString(R.string.intruct_9));
        StepDesignModel stepDesignModel10 = new StepDesignModel(getString(R.string.step_10), getString(R.string.intruct_10));
        StepDesignModel stepDesignModel11 = new StepDesignModel(getString(R.string.step_11), getString(R.string.intruct_11));
        StepDesignModel stepDesignModel12 = new StepDesignModel(getString(R.string.step_12), getString(R.string.intruct_12));
        StepDesignModel stepDesignModel13 = new StepDesignModel(getString(R.string.step_13), getString(R.string.intruct_13));
        arrayList.add(stepDesignModel);
        arrayList.add(stepDesignModel2);
        arrayList.add(stepDesignModel3);
        arrayList.add(stepDesignModel4);
        arrayList.add(stepDesignModel5);
        arrayList.add(stepDesignModel6);
        arrayList.add(stepDesignModel7);
        arrayList.add(stepDesignModel8);
        arrayList.add(stepDesignModel9);
        arrayList.add(stepDesignModel10);
        arrayList.add(stepDesignModel11);
        arrayList.add(stepDesignModel12);
        arrayList.add(stepDesignModel13);
        return arrayList;
    }

    /**
     * Closes this screen; it is bound to imgBack through a lambda in onCreate.
     */
    private void onBackClicked(View view) {
        finish();
    }

    /**
     * Reached from the scroll listener through runOnUiThread, so the controller is touched on the
     * UI thread.
     */
    private void hideMediaController() {
        this.mediaController.hide();
    }

    /**
     * Goes ahead only when the request code is 9991, the code goToCreate uses, and storage
     * permission is now held; a denial or any other code does nothing. Permission is checked again
     * here instead of reading grant results, so goToCreate then takes its startActivityForResult
     * branch.
     */
    private void onStoragePermissionResult(int i) {
        if (i != 9991 || !PermissionUtilsIn.canStoragePermission(this)) {
            return;
        }
        goToCreate();
    }

    /**
     * The cross-promotion icon logs a click event and opens CrossNewActivity.
     */
    private void setClickView() {
        this.imgAdCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                o4_2.logEvent(InstructionActivity.this.mFirebaseAnalytics, "scr_instruction_click_more_apps");
                InstructionActivity.this.startActivity(new Intent(InstructionActivity.this, CrossNewActivity.class));
            }
        });
    }

    /**
     * Without storage permission, this asks for it with request code 9991 and returns; the answer
     * arrives in onRequestPermissionsResult. With permission, it starts CreateActivity for a
     * result with request code 845.
     */
    public void goToCreate() {
        if (!PermissionUtilsIn.canStoragePermission(this)) {
            PermissionUtilsIn.requestStoragePermission(this, 9991);
        } else {
            startActivityForResult(new Intent(this, CreateActivity.class), 845);
        }
    }

    @Override
    @SuppressLint("MissingInflatedId")
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // setContentView must come before the findViewById calls below, or each lookup returns
        // null.
        setContentView(R.layout.activity_instruction);
        this.mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        o4_2.logEvent(this.mFirebaseAnalytics, "scr_instruction_open");
        this.videoView = (VideoView) findViewById(R.id.videoView);
        this.progressBar = (ProgressBar) findViewById(R.id.progress);
        this.txtDesignNow = (TextView) findViewById(R.id.txt_design_now);
        this.txtTitleVideo = (TextView) findViewById(R.id.txt_title_video);
        this.layoutVideo = (RelativeLayout) findViewById(R.id.layout_video);
        this.imgBack = (ImageView) findViewById(R.id.img_back);
        this.scrollView = (NestedScrollView) findViewById(R.id.scrollView);
        this.imgAdCross = (ImageView) findViewById(R.id.img_ad_cross);
        // Listeners are attached only after every view field is looked up, so each handler finds
        // its fields assigned.
        setClickView();
        this.imgBack.setOnClickListener(view -> onBackClicked(view));
        this.txtDesignNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                o4_2.logEvent(InstructionActivity.this.mFirebaseAnalytics, "scr_instruction_click_create_logo");
                InstructionActivity.this.goToCreate();
            }
        });
        // The controller is anchored to the video view so its controls draw over it. Setting the
        // URI starts preparing the stream in the background, and onPrepared later hides the
        // progress bar.
        Uri parse = Uri.parse(this.videoUrl);
        this.mediaController = new MediaController(this);
        this.mediaController.setAnchorView(this.videoView);
        this.videoView.setMediaController(this.mediaController);
        this.videoView.setVideoURI(parse);
        this.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                // Playback starts only here, once the stream is prepared, not when
                // the URI is set.
                InstructionActivity.this.progressBar.setVisibility(View.GONE);
                InstructionActivity.this.videoView.start();
            }
        });
        this.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // Seeking to 0 and starting again makes the video loop until the screen pauses or
                // is destroyed.
                InstructionActivity.this.videoView.seekTo(0);
                InstructionActivity.this.videoView.start();
            }
        });
        this.videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
                // Returning true marks the error as handled, so VideoView shows no error dialog of
                // its own. With the title and video layout gone, the steps list remains.
                InstructionActivity.this.txtTitleVideo.setVisibility(View.GONE);
                InstructionActivity.this.layoutVideo.setVisibility(View.GONE);
                return true;
            }
        });
        NestedScrollView nestedScrollView = this.scrollView;
        // findViewById returns null when the layout lacks this id; in that case no scroll listener
        // is added and the controls are not hidden on scroll.
        if (nestedScrollView != null) {
            // Hide the video controls while the page scrolls.
            nestedScrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    // Scroll events while the controls are hidden do nothing.
                    if (InstructionActivity.this.mediaController != null && InstructionActivity.this.mediaController.isShowing()) {
                        InstructionActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public final void run() {
                                InstructionActivity.this.hideMediaController();
                            }
                        });
                    }
                }
            });
        }
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.reFAQ);
        StepDesignAdapter stepDesignAdapter = new StepDesignAdapter();
        // Orientation 1 is vertical, with no reversed layout; the step data is set only after the
        // adapter is attached.
        recyclerView.setLayoutManager(new LinearLayoutManager(InstructionActivity.this, 1, false));
        recyclerView.setAdapter(stepDesignAdapter);
        stepDesignAdapter.setData(getFAQ());
    }

    @Override
    public void onDestroy() {
        // Stopping playback when the screen is destroyed releases the video's media player.
        super.onDestroy();
        VideoView videoView = this.videoView;
        if (videoView != null) {
            videoView.stopPlayback();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        VideoView videoView = this.videoView;
        // Pauses only while the video is actually playing, leaving a stopped or still-loading
        // video untouched.
        if (videoView == null || !videoView.isPlaying()) {
            return;
        }
        this.videoView.pause();
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        // Only the request code is passed on; the permission and grant arrays are not read,
        // because onStoragePermissionResult checks permission itself.
        runOnUiThread(() -> handlePermissionResult(this, i));
    }

    @Override
    public void onResume() {
        super.onResume();
        VideoView videoView = this.videoView;
        // On the first resume after onCreate this runs before the stream is prepared; VideoView
        // then holds the start request until preparation completes.
        if (videoView == null || videoView.isPlaying()) {
            return;
        }
        this.videoView.start();
    }
}
