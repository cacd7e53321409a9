/*
 * Shows a promotional banner for one other app. It logs an open event on creation, loads the
 * banner drawable with Glide and then waits for taps. Both the banner image and the download
 * layout run the same two steps: they log one click event name, then start an ACTION_VIEW intent
 * at a fixed store URL. Both taps are therefore counted under a single event. The cancel icon only
 * closes the screen.
 */
package app.dev.watermark.screen.crossads;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.o4_2;

import app.dev.watermark.R;
import app.dev.watermark.screen.base.BaseActivity;

import com.bumptech.glide.Glide;
import com.google.firebase.analytics.FirebaseAnalytics;

public class LogoAdActivity extends BaseActivity {

    private ImageView imgBanner;

    private FirebaseAnalytics mFirebaseAnalytics;

    @SuppressLint("MissingInflatedId")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logo_ad);

        // Both click listeners read this field, so it has to be set before they can fire.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        String name_cross_speed_open = "scr_cross_speedtest_open";
        o4_2.logEvent(mFirebaseAnalytics, name_cross_speed_open);

        ImageView imgCancel = findViewById(R.id.img_cancel);
        imgBanner = findViewById(R.id.img_banner);

        // The placeholder is the same drawable, so the banner shows it while Glide loads.
        Glide.with(this).load(R.drawable.ic_banner_speed).placeholder(R.drawable.ic_banner_speed).into(imgBanner);

        // Same event name and URL as the download layout below; changing one without the other
        // splits the counts or the destinations.
        imgBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String name_cross_speed = "scr_cross_speedtest_click_download";
                mFirebaseAnalytics.logEvent(name_cross_speed, new Bundle());
                Intent i = new Intent(Intent.ACTION_VIEW);
                String url = "https://play.google.com/store/apps/details?id=com.dev.speedtest.internet";
                i.setData(Uri.parse(url));
                startActivity(i);
            }
        });

        imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes only this activity and returns to whichever screen launched it.
                finish();
            }
        });

        findViewById(R.id.layout_download).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String name_cross_speed = "scr_cross_speedtest_click_download";
                mFirebaseAnalytics.logEvent(name_cross_speed, new Bundle());
                Intent i = new Intent(Intent.ACTION_VIEW);
                String url = "https://play.google.com/store/apps/details?id=com.dev.speedtest.internet";
                i.setData(Uri.parse(url));
                startActivity(i);
            }
        });


    }
}
