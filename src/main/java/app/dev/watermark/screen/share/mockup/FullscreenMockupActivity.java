/*
 * Shows a mockup bitmap full screen and lets the user save it as a PNG once they have bought it.
 * The image comes from the static bitmapHolder, and onCreate finishes at once if it is null.
 * MockupClickListener sends the download and back buttons to the static forwarders, which call the
 * private handlers. Download saves at once for buyers; for others it starts the billing flow or
 * opens the billing screen, and BillingManager's purchase callback later saves the same bitmap.
 * Each successful save also advances a rating or invite counter in AppPreference.
 */
package app.dev.watermark.screen.share.mockup;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.o4_2;

import app.dev.watermark.R;
import app.dev.watermark.screen.base.BaseActivity;
import app.dev.watermark.screen.freetrial.BillingManager;
import app.dev.watermark.screen.freetrial.BillingModelAILogoActivity;
import app.dev.watermark.screen.iap.CheckBuyIAP;
import app.dev.watermark.util.AppPreference;
import app.dev.watermark.util.UtilRate;
import app.dev.watermark.util.UtilShareFriends;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.io.FileOutputStream;

public class FullscreenMockupActivity extends BaseActivity {

    private ImageView imgFullscreen;

    private Button btnDownload;

    private ImageView imgCancel;

    private FirebaseAnalytics mFirebaseAnalytics;
    private String VALUE_FROM_INTENT = "";
    private String VALUE_FROM_CREATE_LOGO = "";
    /**
     * Static handoff of the image to show. The purchase callback reads it again later, so if it is
     * null by then, saveBitmap returns without saving.
     */
    public static Bitmap bitmapHolder;
    public BillingManager billingManager;

    @SuppressLint("MissingInflatedId")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // For users without a purchase, FLAG_SECURE blocks screenshots and screen recording of the
        // preview. It is set before setContentView.
        if (!CheckBuyIAP.getInstance().checkBuyPurchased(FullscreenMockupActivity.this)) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }
        setContentView(R.layout.activity_fullscreen_mockup);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.logEvent("scr_preview_mockup_open", new Bundle());

        Intent intent = getIntent();
        // Either extra may be absent, which leaves the field null. handleDownloadClick checks for
        // null before comparing.
        VALUE_FROM_INTENT = intent.getStringExtra("KEY_PUT_FROM_AI_LOGO");
        VALUE_FROM_CREATE_LOGO = intent.getStringExtra("KEY_SCR_CREATE_LOGO");

        imgFullscreen = findViewById(R.id.imgFullscreen);
        btnDownload = findViewById(R.id.btnDownload);
        imgCancel = findViewById(R.id.img_back);

        billingManager = new BillingManager(getApplicationContext());
        // Only updateStatusPurchase acts. It sends saveBitmap through runOnUiThread so the Toast
        // and broadcast run on the main thread, whichever thread BillingManager calls back on.
        billingManager.setiUpdatePrice(new BillingManager.IUpdatePrice() {
            @Override
            public void updatePrice(String price, String pricePromotion, boolean isSale) {

            }

            @Override
            public void userCancelPurchase() {

            }

            @Override
            public void updateStatusPurchase() {
                o4_2.logEvent(mFirebaseAnalytics, "scr_preview_mockup_buy_success");

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        saveBitmap(bitmapHolder);
                    }
                });
            }
        });


        if (bitmapHolder != null) {
            imgFullscreen.setImageBitmap(bitmapHolder);
        } else {
            Toast.makeText(this, "No mockup to display", Toast.LENGTH_SHORT).show();
            finish();
            // Returning here stops onCreate, so no click listeners are attached to a finishing
            // activity.
            return;
        }

        // In MockupClickListener, action 0 maps to download and any other value to cancel.
        btnDownload.setOnClickListener(new MockupClickListener(this, 0));

        imgCancel.setOnClickListener(new MockupClickListener(this, 1));
    }

    public static void onDownloadClicked(FullscreenMockupActivity activity, View view) {
        activity.handleDownloadClick(view);
    }

    public static void onCancelClicked(FullscreenMockupActivity activity, View view) {
        activity.handleCancelClick(view);
    }

    private void handleDownloadClick(View view) {
        mFirebaseAnalytics.logEvent("scr_preview_mockup_download", new Bundle());

        if (!CheckBuyIAP.getInstance().checkBuyPurchased(FullscreenMockupActivity.this)) {
            // The billing flow starts in place only when the create-logo extra equals
            // VALUE_SCR_CREATE_LOGO exactly. Any other value, including null, opens
            // BillingModelAILogoActivity instead.
            if (VALUE_FROM_CREATE_LOGO != null && VALUE_FROM_CREATE_LOGO.equals("VALUE_SCR_CREATE_LOGO")) {
                billingManager.startConnectLaunchBillingFlow(FullscreenMockupActivity.this);
            } else {
                startActivity(new Intent(FullscreenMockupActivity.this, BillingModelAILogoActivity.class));
            }
        } else {
            saveBitmap(bitmapHolder);
        }
    }

    private void handleCancelClick(View view) {
        mFirebaseAnalytics.logEvent("scr_preview_mockup_cancel", new Bundle());
        finish();
    }

    private void saveBitmap(Bitmap bitmap) {
        // A null bitmap returns quietly, with no Toast and no analytics event.
        if (bitmap == null) return;

        try {
            // ✅ Thư mục lưu Pictures/LogoCreator
            String folderPath = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES) + "/LogoCreator/";
            File folder = new File(folderPath);
            if (!folder.exists()) {
                // The result of mkdirs is not checked. If the folder still cannot be written,
                // FileOutputStream throws and the catch reports "Save failed".
                folder.mkdirs(); // tạo folder nếu chưa có
            }

            // A millisecond timestamp name such as mockup_1234567890123.png keeps repeated saves
            // from overwriting each other.
            String filename = "mockup_" + System.currentTimeMillis() + ".png";
            File file = new File(folder, filename);

            FileOutputStream fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
            mFirebaseAnalytics.logEvent("scr_preview_mockup_save_success", new Bundle());
            Toast.makeText(this, "Saved: " + file.getAbsolutePath(), Toast.LENGTH_SHORT).show();

            // The rating check runs only after a successful write, and before the media scan.
            checkShowDialogRate();
            // Update gallery
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            // The scan broadcast on the file's URI makes the new PNG show up in gallery apps.
            Uri contentUri = Uri.fromFile(file);
            mediaScanIntent.setData(contentUri);
            sendBroadcast(mediaScanIntent);

        } catch (Exception e) {
            e.printStackTrace();
            // Any exception from creating or writing the file ends here, so one save gives either
            // the success event or the fail event.
            mFirebaseAnalytics.logEvent("scr_preview_mockup_save_fail", new Bundle());
            Toast.makeText(this, "Save failed", Toast.LENGTH_SHORT).show();
        }
    }

    private void checkShowDialogRate() {
        // The RATE_GOOD_EXCELLENT flag picks which counter moves. Without the flag, the rating
        // dialog shows on every third save; with it, the invite dialog shows on every fourth.
        boolean isShowRate = AppPreference.getInstance(this).getKeyRate("RATE_GOOD_EXCELLENT", false);

        // Both counters are read and incremented, but only the one in the active branch is written
        // back. Example: a stored rate count of 2 becomes 3, so the dialog shows and the count
        // resets to 0. A stored 0 becomes 1 and is saved.
        int totalAiLogo = AppPreference.getInstance(this).getKeyShowAds("KEY_MAX_COUNT_RATE", 0);
        int totalShareFriend = AppPreference.getInstance(this).getKeyShowAds("KEY_MAX_COUNT_INVITE_FRIENDS", 0);
        // Tăng đếm
        totalAiLogo++;
        totalShareFriend++;

        if (!isShowRate) {
            // Show rating mỗi 3 lần
            if (totalAiLogo >= 3) {
                UtilRate.showDialogRate(this);
                AppPreference.getInstance(this).setKeyShowAds("KEY_MAX_COUNT_RATE", 0); // Reset count
            } else {
                AppPreference.getInstance(this).setKeyShowAds("KEY_MAX_COUNT_RATE", totalAiLogo);
            }

        } else {
            // Show share-friend mỗi 4 lần
            if (totalShareFriend >= 4) {
                AppPreference.getInstance(this).setKeyShowAds("KEY_MAX_COUNT_INVITE_FRIENDS", 0); // Reset count
                UtilShareFriends.showDialogShareFriends(this);
            } else {
                AppPreference.getInstance(this).setKeyShowAds("KEY_MAX_COUNT_INVITE_FRIENDS", totalShareFriend);
            }
        }
    }
}
