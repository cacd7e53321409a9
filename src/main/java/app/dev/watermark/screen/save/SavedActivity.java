/*
 * Hosts a SavedFragment with flag 32 in the llFragment container and returns RESULT_OK when the
 * user goes back. When a result with request code 2 comes back OK, it reads takePhoto.jpg and
 * rotates the image by its stored orientation. It then places the bitmap in Temp.bitmap and opens
 * CropActivity with openDefault 33. Two private helpers keep AppPreference counters that decide
 * when to show rating and invite-friends dialogs.
 */
package app.dev.watermark.screen.save;

import androidx.fragment.app.FragmentTransaction;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;

import androidx.fragment.app.FragmentManager;

import app.dev.watermark.R;
import app.dev.watermark.screen.base.BaseActivity;
import app.dev.watermark.screen.crop.CropActivity;
import app.dev.watermark.screen.widgets.temp.Temp;
import app.dev.watermark.util.AppPreference;
import app.dev.watermark.util.AppUtils;
import app.dev.watermark.util.UtilRate;
import app.dev.watermark.util.UtilShareFriends;
import app.dev.watermark.util.Utility;

import java.io.File;
import java.io.IOException;

public class SavedActivity extends BaseActivity {
    private SavedFragment savedFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved);
        savedFragment = SavedFragment.getInstance();
        // The flag is set before the transaction, so the fragment already has it when attached.
        savedFragment.setFlag(32);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction backStackRecord = supportFragmentManager.beginTransaction();
        // Replaces whatever fragment is in the container, with no tag.
        backStackRecord.replace(R.id.llFragment, savedFragment, null);
        backStackRecord.commit();
    }

    /**
     * Each call adds 1 to one counter. Until RATE_GOOD_EXCELLENT is true, the rate dialog shows on
     * every second call: a stored 0 becomes 1 and is saved, and the next call reaches 2, shows the
     * dialog and resets to 0. Once it is true, the invite dialog shows on every third call: a
     * stored 2 becomes 3, resets to 0 and shows it.
     */
    private void checkShowDialogRate() {
        boolean keyRate =
                AppPreference.getInstance(this).getKeyRate("RATE_GOOD_EXCELLENT", false);
        int keyShowAds = AppPreference.getInstance(this).getKeyShowAds("KEY_MAX_COUNT_RATE", 0);
        int keyShowAds2 =
                AppPreference.getInstance(this).getKeyShowAds("KEY_MAX_COUNT_INVITE_FRIENDS", 0);
        int i = keyShowAds + 1;
        int i2 = keyShowAds2 + 1;
        if (!keyRate) {
            if (i >= 2) {
                UtilRate.showDialogRate(this);
                AppPreference.getInstance(this).setKeyShowAds("KEY_MAX_COUNT_RATE", 0);
                return;
            }
            AppPreference.getInstance(this).setKeyShowAds("KEY_MAX_COUNT_RATE", i);
        } else if (i2 >= 3) {
            AppPreference.getInstance(this).setKeyShowAds("KEY_MAX_COUNT_INVITE_FRIENDS", 0);
            UtilShareFriends.showDialogShareFriends(this);
        } else {
            AppPreference.getInstance(this).setKeyShowAds("KEY_MAX_COUNT_INVITE_FRIENDS", i2);
        }
    }

    /**
     * True when either click count has reached its limit. Counts default to 0 and limits to 3, so
     * a trending count of 3 against an unset maximum returns true.
     */
    private boolean checkShowRate() {
        int keyShowAds =
                AppPreference.getInstance(this).getKeyShowAds("KEY_INVITE_CLICK_RECOMMEND_TRENDING"
                        , 0);
        int keyShowAds2 = AppPreference.getInstance(this).getKeyShowAds("KEY_INVITE_CLICK_SUGGESTED",
                0);
        int keyShowAds3 = AppPreference.getInstance(this).getKeyShowAds("KEY_MAX_RECOMMEND_TRENDING"
                , 3);
        int keyShowAds4 =
                AppPreference.getInstance(this).getKeyShowAds("KEY_MAX_SUGGESTED", 3);
        return keyShowAds >= keyShowAds3 || keyShowAds2 >= keyShowAds4;
    }

    @Override
    public void onBackPressed() {
        // An empty intent goes with the result.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    private void goToCrop() {
        Intent intent = new Intent(this, CropActivity.class);
        intent.putExtra("openDefault", 33);
        startActivity(intent);
        // Finishing here keeps back navigation from CropActivity from returning to this screen.
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is RESULT_OK.
        if (requestCode == 2 && resultCode == -1) {
            // On API 24 and above the file comes from Utility.createFolderAndGetFile; below that
            // it sits in the root of external storage.
            File file = Build.VERSION.SDK_INT >= 24 ?
                    Utility.createFolderAndGetFile("takePhoto.jpg", this, "", "")
                    : new File(Environment.getExternalStorageDirectory(), "takePhoto.jpg");
            try {
                int orientationImageFromPath = Utility.getOrientationImageFromPath(file.getAbsolutePath());
                // The full-size decode can run out of memory, which is why OutOfMemoryError is
                // caught with IOException: either one shows an error dialog instead of opening the
                // crop screen.
                Temp.bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                Temp.bitmap = Utility.rotateImageIfRequired(Temp.bitmap, orientationImageFromPath);
                    // Runs only after Temp.bitmap holds the rotated image.
                    goToCrop();
            } catch (OutOfMemoryError | IOException e) {
                e.printStackTrace();
                AppUtils.showDialogError(this);
            }
        }
    }
}
