/*
 * Shows a thank-you image loaded through Glide, with the same drawable as its placeholder. After
 * 600 milliseconds it closes this activity and the ones below it in the task that share its
 * affinity, using a fade transition.
 */
package app.dev.watermark.screen.main.exit;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import androidx.appcompat.widget.o4_2;

import app.dev.watermark.R;
import app.dev.watermark.screen.base.BaseActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.firebase.analytics.FirebaseAnalytics;

public class ExitActivity extends BaseActivity {
    private ImageView imgThankYou;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.exit_activity);
        this.mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        o4_2.logEvent(this.mFirebaseAnalytics, "scr_exit_open");
        this.imgThankYou = (ImageView) findViewById(R.id.img_thank_you);
        ((RequestBuilder<Drawable>) Glide.with(this).load(Integer.valueOf(R.drawable.ic_thank_you)).placeholder((int) R.drawable.ic_thank_you)).into(this.imgThankYou);
        // The Handler is built on the main thread in onCreate, so the delayed close runs on the UI
        // thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ExitActivity.this.finishAffinity();
                ExitActivity.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        }, 600);
    }
}
