/*
 * Screen offering an upgrade for background removal. On creation it logs an open event to Firebase
 * Analytics and loads its banner with Glide. The upgrade button opens IAPActivity and finishes
 * this screen, so going back does not return here. The cancel button only finishes it.
 */
package app.dev.watermark.screen.create.removebg;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.o4_2;

import app.dev.watermark.R;
import app.dev.watermark.screen.base.BaseActivity;
import app.dev.watermark.screen.iap.IAPActivity;

import com.bumptech.glide.Glide;
import com.google.firebase.analytics.FirebaseAnalytics;

public class RemoveBGIAP extends BaseActivity {
    ImageView imgBanner, imgCancel;
    TextView txtUpgradeNow;
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Must run after setContentView, or the lookups find no views.
     */
    private void initView() {
        imgBanner = findViewById(R.id.img_banner_remove_bg);
        imgCancel = findViewById(R.id.img_cancel);
        txtUpgradeNow = findViewById(R.id.txt_upgrade_now);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.remove_bg_iap_activity);
        initView();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(RemoveBGIAP.this);
        // The open event is sent with an empty parameter bundle.
        Bundle params = new Bundle();
        String eventName = "scr_remove_bg_iap_open";
        mFirebaseAnalytics.logEvent(eventName, params);
        // The same drawable serves as the placeholder while Glide loads it.
        Glide.with(this)
                .load(R.drawable.ic_remove_bg_banner)
                .placeholder(R.drawable.ic_remove_bg_banner)
                .into(imgBanner);

        txtUpgradeNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                o4_2.logEvent(mFirebaseAnalytics, "scr_remove_bg_iap_upgrade");
                startActivity(new Intent(RemoveBGIAP.this, IAPActivity.class));
                // Finishing after startActivity removes this prompt from the back stack.
                finish();
            }
        });

        imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                o4_2.logEvent(mFirebaseAnalytics, "scr_remove_bg_iap_cancel");
                finish();
            }
        });
    }
}
