/*
 * Shows a generated logo, renders it onto a set of mockup images from the assets, and saves it to
 * the public Pictures folder once the user has paid. onCreate inflates the view, then getData
 * loads the image named in the launch intent twice. One load fills the preview; the other yields a
 * bitmap that starts mockup rendering on a worker thread, whose results go back to the UI thread
 * for a horizontal list. Clicks arrive through PreviewClickListener. Saving is gated first by
 * purchase and then by storage permission, and both a permission grant and a purchase callback
 * resume the same saveImage path.
 */
package app.dev.watermark.screen.ai_logo.preview_image;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dev.watermark.R;
import app.dev.watermark.databinding.ActivityPreviewImageBinding;
import app.dev.watermark.screen.base.BaseActivity;
import app.dev.watermark.screen.freetrial.BillingManager;
import app.dev.watermark.screen.freetrial.BillingModelAILogoActivity;
import app.dev.watermark.screen.iap.CheckBuyIAP;
import app.dev.watermark.screen.share.mockup.FullscreenMockupActivity;
import app.dev.watermark.screen.share.mockup.MockupAdapter;
import app.dev.watermark.screen.share.mockup.MockupItem;
import app.dev.watermark.util.PermissionUtilsIn;
import app.dev.watermark.util.UtilRate;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class PreviewImageActivity extends BaseActivity {
    private static final String TAG = "previewimage";
    /**
     * Set in getData from the launch intent and read by saveImage to pick the load source; if it
     * matches neither known type, saveImage only shows and then dismisses the progress dialog.
     */
    private String typeImage = "";
    ActivityPreviewImageBinding binding;
    private ArrayList<String> listImage;
    private FirebaseAnalytics mFirebaseAnalytics;
    public BillingManager billingManager;
    private ProgressDialog progressDialog;
    /**
     * Filled on the mockup worker thread with one entry per MockupItem, in file order, and handed
     * to the adapter only after the loop ends; an entry is null when that item's asset image fails
     * to load.
     */
    List<Bitmap> mockupImages = new ArrayList<>();

    RecyclerView rvMockups;
    List<MockupItem> mockupItems;

    /**
     * Request code used for the storage permission requests, so that onRequestPermissionsResult
     * can recognise the result and resume the save.
     */
    private static final int REQ_STORAGE = 828;

    /**
     * Draws the design onto a mutable copy of the background, warping its rectangle onto the
     * item's four corner points, and leaves the background bitmap itself unchanged. If either
     * bitmap is null it returns the background as is, and that background may itself be null.
     */
    private Bitmap createMockup(
            Bitmap background,
            Bitmap designImage,
            MockupItem item) {

        if (background == null || designImage == null) {
            return background;
        }

        int w = background.getWidth();
        int h = background.getHeight();

        // Canvas can only draw into a mutable bitmap, and bitmaps decoded by BitmapFactory are
        // immutable by default, so the background is copied with mutability on.
        Bitmap result = background.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);

        int dw = designImage.getWidth();
        int dh = designImage.getHeight();

        // Corners run top-left, top-right, bottom-right, bottom-left, and dst must list the item's
        // points in that same order, or the design comes out mirrored or twisted.
        float[] src = new float[]{
                0, 0,
                dw, 0,
                dw, dh,
                0, dh
        };

        float[] dst = new float[]{
                item.x1 * 1f, item.y1 * 1f,
                item.x2 * 1f, item.y2 * 1f,
                item.x3 * 1f, item.y3 * 1f,
                item.x4 * 1f, item.y4 * 1f
        };

        // Map the design's four corners onto the mockup's quad
        Matrix matrix = new Matrix();
        // With four point pairs the matrix is a full perspective transform. For a 200x100 design
        // and corners (10,20), (210,20), (210,120), (10,120) it reduces to a plain shift by
        // (10,20); uneven corners tilt the design to fit the quad.
        matrix.setPolyToPoly(src, 0, dst, 0, 4);

        canvas.drawBitmap(designImage, matrix, null);

        return result;
    }

    /**
     * Starts both image loads from the intent path and attaches the save, feedback and image click
     * handlers; binding must be inflated before this runs.
     */
    private void getData() {
        // The mockup heading stays hidden until the bitmap load succeeds, and the spinner shows
        // until the preview is drawn.
        binding.txtMockup.setVisibility(View.GONE);
        binding.progress.setVisibility(View.VISIBLE);

        typeImage = getIntent().getStringExtra(PreviewImageNavigator.KEY_TYPE_IMAGE);
        String pathImage = getIntent().getStringExtra(PreviewImageNavigator.KEY_PATH_IMAGE);

        Glide.with(this)
                .load(pathImage)
                .listener(new RequestListener<Drawable>() {
                    // On failure the spinner is left visible; returning false lets Glide go on
                    // with its own handling of the target.
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        binding.progress.setVisibility(View.VISIBLE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        binding.progress.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(binding.imv);

        // A second, separate load of the same path gives a raw bitmap for the mockups; it does not
        // wait for the preview load.
        Glide.with(this)
                .asBitmap()
                .load(pathImage)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        binding.txtMockup.setVisibility(View.VISIBLE);
                        mockupList(resource);
                    }
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {/*not impl*/}
                });
        binding.tvSave.setOnClickListener(new PreviewClickListener(this, PreviewClickListener.SAVE_CLICK));
        binding.tvReport.setOnClickListener(new PreviewClickListener(this, PreviewClickListener.FEEDBACK_CLICK));
        binding.imv.setOnClickListener(new PreviewClickListener(this, PreviewClickListener.IMAGE_CLICK));


    }

    /**
     * Users without a purchase go to the billing screen and nothing is saved. Buyers save at once
     * if storage access is already granted; otherwise the permission request resumes the save
     * through onRequestPermissionsResult.
     */
    void dispatchSaveClick(View v) {
        mFirebaseAnalytics.logEvent("scr_preview_logo_click_save", new Bundle());
        if (!CheckBuyIAP.getInstance().checkBuyPurchased(PreviewImageActivity.this)) {
            startActivity(new Intent(PreviewImageActivity.this, BillingModelAILogoActivity.class));
        } else {
            boolean canSave = false;
            if (PermissionUtilsIn.canStoragePermission(PreviewImageActivity.this)) {
                canSave = true;
            } else {
                // 828 equals REQ_STORAGE, which routes the result back to the save.
                PermissionUtilsIn.requestStoragePermission(PreviewImageActivity.this, 828);
            }
            if (canSave) {
                saveImage();
            }
        }
    }

    void dispatchFeedbackClick(View v) {
        mFirebaseAnalytics.logEvent("scr_preview_logo_click_feedback", new Bundle());
        UtilRate.showDialogRate(PreviewImageActivity.this);
    }

    /**
     * Tapping the preview opens the purchase flow directly, with no purchase check here.
     */
    void dispatchImageClick(View v) {
        mFirebaseAnalytics.logEvent("scr_preview_logo_click_imv", new Bundle());
        billingManager.startConnectLaunchBillingFlow(PreviewImageActivity.this);
    }

    /**
     * The bitmap reaches the fullscreen screen through a static field rather than the intent; the
     * extra marks that the screen was opened from this flow.
     */
    void dispatchMockupItemClick(Bitmap holder) {
        mFirebaseAnalytics.logEvent("scr_share_click_item_mockup", new Bundle());
        Intent i = new Intent(this, FullscreenMockupActivity.class);
        FullscreenMockupActivity.bitmapHolder = holder;
        i.putExtra("KEY_PUT_FROM_AI_LOGO", "VALUE_FROM_AI_LOGO");
        startActivity(i);
    }

    public void dispatchMockupAdapterSetup() {
        MockupAdapter adapter = new MockupAdapter(
                mockupImages,
                bitmap -> dispatchMockupItemClick(bitmap)
        );
        rvMockups.setAdapter(adapter);
    }

    /**
     * Runs on the worker thread started by mockupList. For each item it decodes images/ plus
     * item.image from the assets, composes it and appends the result, then posts the adapter setup
     * to the UI thread, since views may only be touched there.
     */
    public void dispatchMockupGeneration(Bitmap logoBitmap) {
        for (MockupItem item : mockupItems) {
            Bitmap bg = loadBitmapFromAssets("images/" + item.image);
            Bitmap result = createMockup(bg, logoBitmap, item);
            mockupImages.add(result);
        }
        runOnUiThread(() -> dispatchMockupAdapterSetup());
    }

    void dispatchBackClick(View v) {
        onBackPressed();
    }

    /**
     * Returns null for a missing or unreadable asset instead of throwing; createMockup then passes
     * that null through.
     */
    private Bitmap loadBitmapFromAssets(String path) {
        try (InputStream is = getAssets().open(path)) {
            return BitmapFactory.decodeStream(is);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Reads mockup_preview.json whole and parses it with Gson into MockupItem objects; any failure
     * yields an empty list, so no mockups are drawn.
     */
    private List<MockupItem> loadMockupJson() {
        try (InputStream is = getAssets().open("mockup_preview.json")) {

            byte[] buffer = new byte[is.available()];
            is.read(buffer);

            String json = new String(buffer);

            Type listType = new TypeToken<List<MockupItem>>(){}.getType();
            return new Gson().fromJson(json, listType);

        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    /**
     * Called from the bitmap load callback. The list is set up and the items are loaded on the UI
     * thread before the thread starts, so the worker sees a filled mockupItems.
     */
    private void mockupList(Bitmap logoBitmap) {

        rvMockups = findViewById(R.id.rvMockups);
        rvMockups.setLayoutManager(
                new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        );
        mockupItems = loadMockupJson();
        // Mockups are rendered off the UI thread
        new Thread(() -> dispatchMockupGeneration(logoBitmap)).start();
    }

    /**
     * Opens the system details page for this app, where the user can grant storage access by hand.
     */
    private void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Block screenshots until the user has purchased
        if(!CheckBuyIAP.getInstance().checkBuyPurchased(PreviewImageActivity.this)) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }

        binding = ActivityPreviewImageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Analytics is set up before getData attaches the click handlers, because each of those
        // handlers logs through it.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.logEvent("scr_preview_logo_open", new Bundle());
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.saving_image));

        binding.back.setOnClickListener(new PreviewClickListener(this, PreviewClickListener.BACK_CLICK));

        getData();

        // Created after getData; the click handlers reach it only when tapped, by which time it
        // exists.
        billingManager = new BillingManager(getApplicationContext());
        billingManager.setiUpdatePrice(new BillingManager.IUpdatePrice() {
            @Override
            public void updateStatusPurchase() {
                mFirebaseAnalytics.logEvent("scr_preview_buy_success", new Bundle());
                // Repeats the purchased-user branch of dispatchSaveClick on the UI thread, where
                // the permission request and the progress dialog can be used.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        boolean canSave = false;
                        if(PermissionUtilsIn.canStoragePermission(PreviewImageActivity.this)) {
                            canSave = true;
                        } else{
                            PermissionUtilsIn.requestStoragePermission(PreviewImageActivity.this, REQ_STORAGE);
                        }

                        if(canSave) {
                            saveImage();
                        }
                    }
                });
            }

            @Override
            public void updatePrice(String monthPrice, String weekPrice, boolean isOld) {

            }

            @Override
            public void userCancelPurchase() {

            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == REQ_STORAGE) {

            // An empty result array means the request was interrupted, and it is handled like a
            // denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                saveImage();
            } else {

                // Permanently denied: the system dialog won't show again, so send the user to settings
                boolean shouldShow = !ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                );

                if (shouldShow) {
                    openAppSettings();
                }
            }
        }
    }

    /**
     * Shows the progress dialog, then reloads the source image as a full bitmap and passes it to
     * save. A load failure or an unknown type dismisses the dialog here; save dismisses it after a
     * write.
     */
    public void saveImage() {
        progressDialog.show();
        if (typeImage.equals(PreviewImageNavigator.TYPE_LIST_URL)) {
            Glide.with(this)
                    .asBitmap()
                    .load(listImage.get(0))
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            save(resource);
                        }
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {/*not impl*/}
                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            progressDialog.dismiss();
                        }
                    });
        } else if (typeImage.equals(PreviewImageNavigator.TYPE_PATH)) {
            // The path is read from the intent again because getData kept it only in a local
            // variable.
            String pathImage = getIntent().getStringExtra(PreviewImageNavigator.KEY_PATH_IMAGE);
            Glide.with(this)
                    .asBitmap()
                    .load(pathImage)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            save(resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {/*not impl*/}

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            progressDialog.dismiss();
                        }
                    });
        } else {
            progressDialog.dismiss();
        }
    }

    /**
     * Writes the bitmap as a PNG named from the current time in milliseconds into the public
     * Pictures folder, creating the folder if needed. It then asks the media scanner to index the
     * file so that galleries show it.
     */
    private void save(Bitmap bitmap) {
        try {
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            String fileName = "AI_LOGO_" + System.currentTimeMillis() + ".png";
            File imagePublic = new File(dir, fileName);

            FileOutputStream fos = new FileOutputStream(imagePublic);
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();

            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imagePublic)));

            mFirebaseAnalytics.logEvent("scr_preview_logo_save_success", new Bundle());
            Toast.makeText(this, "Path=" + imagePublic.getAbsolutePath(), Toast.LENGTH_SHORT).show();
        } catch (Exception ex) {
            // A failed write shows only a short toast; the finally block closes the dialog whether
            // the write succeeded or failed.
            Toast.makeText(this, "Save failed", Toast.LENGTH_SHORT).show();
        } finally {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }
}
