/*
 * Shows the about screen: it logs an open event and wires three controls. The back image calls
 * onBackPressed. The story image opens IAPActivity only when checkBuyPurchased returns false. The
 * design-now text logs a click and calls goToCreate. Going to the create screen needs storage
 * permission. If it is missing, it is requested with code 9990, and onRequestPermissionsResult
 * passes the code to onPermissionGranted, which checks the permission again before opening
 * CreateActivity.
 */
package app.dev.watermark.screen.main.about;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.o4_2;

import app.dev.watermark.R;
import app.dev.watermark.screen.base.BaseActivity;
import app.dev.watermark.screen.create.CreateActivity;
import app.dev.watermark.screen.iap.CheckBuyIAP;
import app.dev.watermark.screen.iap.IAPActivity;
import app.dev.watermark.util.PermissionUtilsIn;

import com.google.firebase.analytics.FirebaseAnalytics;

public class AboutActivity extends BaseActivity {
    ImageView imgStory;
    TextView txtDesignNow;
    private FirebaseAnalytics mFirebaseAnalytics;

    private void initView() {
        this.txtDesignNow = (TextView) findViewById(R.id.txt_design_now);
        this.imgStory = (ImageView) findViewById(R.id.img_story);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Acts only on request code 9990, the one goToCreate sends, and checks the permission again
     * because the user may have refused it.
     */
    private void onPermissionGranted(int i) {
        if (i == 9990 && PermissionUtilsIn.canStoragePermission(this)) {
            goToCreate();
        }
    }

    /**
     * Either asks for storage permission or starts CreateActivity for a result with request code
     * 845; after a request the flow resumes in onRequestPermissionsResult.
     */
    public void goToCreate() {
        if (!PermissionUtilsIn.canStoragePermission(this)) {
            PermissionUtilsIn.requestStoragePermission(this, 9990);
        } else {
            startActivityForResult(new Intent(this, CreateActivity.class), 845);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_about);
        initView();
        this.mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        o4_2.logEvent(this.mFirebaseAnalytics, "scr_about_open");
        findViewById(R.id.img_back).setOnClickListener(this::onBackClick);
        this.imgStory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!CheckBuyIAP.getInstance().checkBuyPurchased(AboutActivity.this)) {
                    AboutActivity.this.startActivity(new Intent(AboutActivity.this, IAPActivity.class));
                }
            }
        });
        this.txtDesignNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                o4_2.logEvent(AboutActivity.this.mFirebaseAnalytics, "scr_about_click_create_logo");
                AboutActivity.this.goToCreate();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        // The reply is handled on the UI thread because it may start an activity.
        runOnUiThread(() -> onPermissionGranted(i));
    }
}
