/*
 * Lets the user crop an image with a uCrop gesture view, choosing an aspect ratio from a
 * horizontal list and rotating with a wheel or in 90-degree steps. onCreate reads intent extras,
 * builds the list callbacks, binds the views, and then loads the image on a worker thread into
 * src.png for the crop view. Ratio taps flow through the ItemAccess callbacks into setRatioForView
 * and the adapter's selection state. On Done, the crop is written to a file, decoded back into the
 * shared Temp.bitmap, and the activity finishes with RESULT_OK. A failed source read or write, a
 * failed crop or a failed decode finishes it with RESULT_CANCELED.
 */
package app.dev.watermark.screen.crop;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dev.watermark.R;
import app.dev.watermark.screen.base.BaseActivity;
import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.OverlayView;
import com.yalantis.ucrop.view.TransformImageView;
import com.yalantis.ucrop.view.UCropView;
import app.dev.watermark.screen.widgets.temp.Temp;
import app.dev.watermark.util.AppUtils;

import com.yalantis.ucrop.view.widget.HorizontalProgressWheelView;

import java.io.File;
import java.io.FileOutputStream;
import java.text.DecimalFormat;
import java.util.Locale;

import com.yalantis.ucrop.callback.BitmapCropCallback;
import com.yalantis.ucrop.callback.BitmapLoadCallback;
import com.yalantis.ucrop.model.ExifInfo;
import com.yalantis.ucrop.util.BitmapLoadUtils;

public class CropActivity extends BaseActivity {
    /**
     * Divides wheel scroll deltas into degrees, so a delta of 84 rotates the image by 2 degrees.
     */
    private static final int ROTATE_WIDGET_SENSITIVITY_COEFFICIENT = 42;
    ProgressDialog progressDialog;
    UCropView uCropView;
    Button degree;
    HorizontalProgressWheelView scroll;
    RecyclerView rcyRatio;
    LinearLayout layout_6;
    TextView tvResolution;
    ImageButton btnRotate, btnCancel, btnReset, btnDone;
    RatioAdapter.ItemAccess itemAccess;
    RatioAdapter ratioAdapter;
    private DecimalFormat format;
    HorizontalProgressWheelView.ScrollingListener scrollingListener;
    /**
     * Entry "0" is the freestyle option, and the others are width:height strings that RatioAdapter
     * parses. A non-empty "ratio_of_crop" extra replaces the whole list with that single ratio.
     */
    public String[] RATIO = new String[]{"0", "1:1", "3:2", "2:3", "3:4", "4:3", "4:5", "5:7", "16:9", "1:2"};

    private GestureCropImageView mGestureCropImageView;
    private OverlayView mOverlayView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop);
        // callback must run before init, because init gives scrollingListener to the wheel and
        // builds RatioAdapter from itemAccess. The adapter's constructor sizes its ratio array
        // from RATIO.length, so both objects must already exist and RATIO must already hold its
        // value for this launch.
        callback();
        init();
        buildReyclerView(rcyRatio, ratioAdapter);
        try {
            buildCropView();
        } catch (OutOfMemoryError | Exception e) {
            // OutOfMemoryError is an Error, not an Exception, so it is listed separately. The
            // screen closes once the error dialog's button is pressed.
            AppUtils.showDialogError(this, getString(R.string.out_of_memory_error), (dialog, which) -> finish());
        }
    }

    private void callback() {
        if(getIntent() != null && getIntent().getExtras() != null) {
            String RATIO_IN_EDIT_AT_INTENT = getIntent().getExtras().getString("ratio_of_crop");
            if(RATIO_IN_EDIT_AT_INTENT != null && !RATIO_IN_EDIT_AT_INTENT.isEmpty()) {
                RATIO = new String[] {RATIO_IN_EDIT_AT_INTENT};
            }
        }

        itemAccess = new RatioAdapter.ItemAccess() {
            @Override
            public void notify(int preSelected, int selected) {
                // Recolours the two rows directly instead of rebinding them. A row that is not
                // laid out gives a null holder and is skipped; it gets the right colour from
                // onBindViewHolder when it is shown.
                RatioAdapter.Holder preHolder = (RatioAdapter.Holder) rcyRatio.findViewHolderForAdapterPosition(preSelected);
                if (preHolder != null) {
                    preHolder.textRatio.setTextColor(getResources().getColor(R.color.white));
                    preHolder.btn.setSelected(false);
                }
                RatioAdapter.Holder currentHolder = (RatioAdapter.Holder) rcyRatio.findViewHolderForAdapterPosition(selected);
                if (currentHolder != null) {
                    currentHolder.textRatio.setTextColor(getResources().getColor(R.color.selected));
                    currentHolder.btn.setSelected(true);
                }
            }

            @Override
            public void itemClick(int position) {
                // Applies the ratio to the crop view first, then moves the adapter's selection,
                // which calls back into notify.
                setRatioForView(position);
                ratioAdapter.setSelected(position);
            }

            @Override
            public int getCount() {
                return RATIO.length;
            }

            @Override
            public Object getItem(int position) {
                return RATIO[position];
            }
        };

        scrollingListener = new HorizontalProgressWheelView.ScrollingListener() {
            @Override
            public void onScroll(float delta, float totalDistance) {
                // Rotation is relative, so each scroll event adds its delta divided by the
                // coefficient to the current angle.
                mGestureCropImageView.postRotate(delta / ROTATE_WIDGET_SENSITIVITY_COEFFICIENT);
                setAngleText(mGestureCropImageView.getCurrentAngle());
            }

            @Override
            public void onScrollEnd() {
                // Once the wheel stops, the image is moved and scaled back so it covers the crop
                // frame again.
                mGestureCropImageView.setImageToWrapCropBounds();
            }

            @Override
            public void onScrollStart() {
                // Stops any running wrap or scale animation before the new rotation begins.
                mGestureCropImageView.cancelAllAnimations();
            }
        };
    }

    /**
     * scale is the last scale applied during the scaleToFit animation. scaleDefault is the first
     * scale seen by scaleToFit, and 0 means it has not been recorded yet.
     */
    private float scale = 1, scaleDefault = 0;

    private void init() {
        rcyRatio = findViewById(R.id.rcyRatio);
        rcyRatio.setItemViewCacheSize(20);
        layout_6 = findViewById(R.id.layout);
        degree = findViewById(R.id.textDegree);
        scroll = findViewById(R.id.progress_degree);
        tvResolution = findViewById(R.id.textResolution);
        btnRotate = findViewById(R.id.btnRotate);
        btnCancel = findViewById(R.id.btnCancel_crop);
        btnReset = findViewById(R.id.btnReset_Crop);
        scroll.setScrollingListener(scrollingListener);
        ratioAdapter = new RatioAdapter(itemAccess);
        // Starts with the first entry selected. notify finds no holders yet, because the adapter
        // is not attached to the list at this point.
        ratioAdapter.setSelected(0);
        btnDone = findViewById(R.id.btnDone);
        setAngleText(0);
        format = new DecimalFormat("0");
        btnDone.setOnClickListener(v -> {
            // While the crop runs, a spinner shows and Done is hidden, so Done cannot be pressed
            // again.
            findViewById(R.id.progressSave).setVisibility(View.VISIBLE);
            btnDone.setVisibility(View.INVISIBLE);

            // Writes the cropped area as PNG, where the quality value has no effect, to the output
            // Uri given in setImageUri (des.png).
            mGestureCropImageView.cropAndSaveImage(Bitmap.CompressFormat.PNG, 100, new BitmapCropCallback() {
                @Override
                public void onBitmapCropped(Uri resultUri, int imageWidth, int imageHeight) {
                    try {
                        // Reads the written file back, limited to the view's maximum bitmap size
                        // on both sides; the same Uri is passed as input and output.
                        BitmapLoadUtils.decodeBitmapInBackground(CropActivity.this, resultUri, resultUri, mGestureCropImageView.getMaxBitmapSize(), mGestureCropImageView.getMaxBitmapSize(), new BitmapLoadCallback() {
                            @Override
                            public void onFailure(Exception e) {
                                setResult(RESULT_CANCELED, getIntent());
                                finish();
                            }

                            @Override
                            public void onBitmapLoaded(Bitmap bm, ExifInfo exifInfo, String imageInputPath, String imageOutputPath) {
                                // The cropped bitmap is handed over through the shared
                                // Temp.bitmap, and the result carries the unchanged launch intent.
                                Temp.bitmap = bm;
                                Intent intent = getIntent();
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                        Intent intent = getIntent();
                        setResult(RESULT_CANCELED, intent);
                        finish();
                    }
                }

                @Override
                public void onCropFailure(Throwable t) {
                    // Restores the spinner and Done button before finishing as cancelled.
                    findViewById(R.id.progressSave).setVisibility(View.INVISIBLE);
                    btnDone.setVisibility(View.VISIBLE);
                    Intent intent = getIntent();
                    setResult(RESULT_CANCELED, intent);
                    finish();
                }
            });
        });

        btnRotate.setOnClickListener(v -> {
            // Makes a quarter turn. Wrapping then pulls the image back to cover the frame, and
            // scaleToFit animates any zoom above the first recorded scale back down to it.
            mGestureCropImageView.postRotate(90);
            mGestureCropImageView.setImageToWrapCropBounds();
            setAngleText(mGestureCropImageView.getCurrentAngle());
            scaleToFit();

        });

        btnReset.setOnClickListener(v -> {
            // Rotating by the negative of the current angle brings the angle back to 0, so 97.5
            // degrees becomes 0.
            mGestureCropImageView.postRotate(-mGestureCropImageView.getCurrentAngle());
            mGestureCropImageView.setImageToWrapCropBounds();
            setAngleText(mGestureCropImageView.getCurrentAngle());
            scaleToFit();
        });

        btnCancel.setOnClickListener(v -> onBackPressed());
    }

    private void scaleToFit() {
        // The first call records the baseline scale. Later calls animate back to it only when the
        // image is zoomed past it.
        if (scaleDefault == 0) {
            scaleDefault = mGestureCropImageView.getCurrentScale();
        }
        float currentScaleNotFit = mGestureCropImageView.getCurrentScale();
        scale = currentScaleNotFit;
        if (currentScaleNotFit > scaleDefault) {
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(currentScaleNotFit, scaleDefault);
            valueAnimator.setDuration(200);
            valueAnimator.addUpdateListener(animation -> {
                float currentVal = (float) animation.getAnimatedValue();
                // postScale multiplies the current scale, so each frame passes the ratio of the
                // new value to the previous one. Going from 3.0 to 2.5, the factor is 2.5 / 3.0 ≈
                // 0.83. Over the whole animation the factors multiply out to scaleDefault divided
                // by the starting scale.
                float lastRubberScale = currentVal / scale;
                scale = currentVal;
                mGestureCropImageView.postScale(lastRubberScale, mOverlayView.getCropViewRect().centerX(), mOverlayView.getCropViewRect().centerY());
            });
            valueAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // After shrinking, the image may no longer cover the frame, so it is wrapped
                    // again.
                    mGestureCropImageView.setImageToWrapCropBounds();
                }
            });
            valueAnimator.start();
        }
    }

    private void setAngleText(float angle) {
        // Shows one decimal place with a degree sign in the device locale, so 90 reads 90.0° in an
        // English locale.
        degree.setText(String.format(Locale.getDefault(), "%.1f\u00B0", angle));
    }

    private void undateResolution() {
        // Shows a fixed label, whatever the scale or angle.
        tvResolution.setText(getString(R.string.crop));
    }


    private void buildCropView() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.waitting));
        progressDialog.show();

        uCropView = findViewById(R.id.ucropView);
        mGestureCropImageView = uCropView.getCropImageView();
        // Gesture rotation is off, so the angle changes only through the wheel and the buttons.
        mGestureCropImageView.setRotateEnabled(false);
        mOverlayView = uCropView.getOverlayView();
        mGestureCropImageView.setTransformImageListener(mImageListener);
        // Selects the first ratio as if it were tapped, 200 ms later rather than at once.
        // RatioAdapter fills in its ratio values only as rows are bound.
        new Handler().postDelayed(() -> itemAccess.itemClick(0), 200);

        new Thread(() -> {
            String path = "";
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                // With no path, the bitmap already held in Temp.bitmap is the source.
                path = getIntent().getExtras().getString("path", "");
            }
            if (!path.isEmpty()) {
                Temp.bitmap = BitmapFactory.decodeFile(path);
            }
            // Whichever source was chosen goes through resizeImageToFullHD, and a null result
            // closes the screen as cancelled.
            Temp.bitmap = AppUtils.resizeImageToFullHD(Temp.bitmap);
            if (Temp.bitmap != null) {
                try {
                    // The crop view loads from a Uri, so the bitmap is first written to src.png in
                    // app storage; the crop result goes to des.png beside it.
                    File file = new File(getFilesDir(), "src.png");
                    try (FileOutputStream out = new FileOutputStream(file)) {
                        Temp.bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                        out.flush();
                    }
                    mGestureCropImageView.setImageUri(Uri.fromFile(new File(file.getAbsolutePath())), Uri.fromFile(new File(getFilesDir(), "des.png")));
                    // UI work from this worker thread is posted to the main looper.
                    new Handler(Looper.getMainLooper()).post(() -> progressDialog.dismiss());
                } catch (Exception e) {
                    e.printStackTrace();
                    new Handler(Looper.getMainLooper()).post(this::closeUnloaded);
                }
            } else {
                new Handler(Looper.getMainLooper()).post(this::closeUnloaded);
            }
        }).start();
    }

    /**
     * The image could not be read or written: the waiting dialog goes and the screen closes as
     * cancelled.
     */
    private void closeUnloaded() {
        progressDialog.dismiss();
        setResult(RESULT_CANCELED, getIntent());
        finish();
    }

    /**
     * Keeps the angle label in step with rotations from any source; the load callbacks do nothing.
     */
    private TransformImageView.TransformImageListener mImageListener = new TransformImageView.TransformImageListener() {

        @Override
        public void onLoadComplete() {
        }

        @Override
        public void onLoadFailure(Exception e) {
        }

        @Override
        public void onScale(float currentScale) {
            undateResolution();
        }

        @Override
        public void onRotate(float currentAngle) {
            setAngleText(currentAngle);
            undateResolution();
        }
    };

    private void buildReyclerView(RecyclerView rcy, RatioAdapter adapter) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(CropActivity.this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcy.setLayoutManager(layoutManager);
        rcy.setAdapter(adapter);
        // With a single preset ratio, the list is collapsed to 1 pixel high, which leaves the
        // ratio picker effectively out of view.
        if(RATIO.length == 1) rcyRatio.getLayoutParams().height = 1;
    }

    public void selectItem(final int position) {
        ratioAdapter.setSelected(position);
    }

    public void setRatioForView(final int position) {
        float ratio = ratioAdapter.getRatio(position);
        if (ratio == 0) {
            // Freestyle cropping for ratio 0; any other ratio locks the frame to it
            mOverlayView.setFreestyleCropEnabled(true);
        } else {
            mOverlayView.setFreestyleCropEnabled(false);
            updateRatio(ratio);
        }
    }

    private void updateRatio(final float ratio) {
        // Both the overlay frame and the image view get the ratio, so the frame and the image
        // bounds agree.
        mOverlayView.setTargetAspectRatio(ratio);
        mGestureCropImageView.setTargetAspectRatio(ratio);
        undateResolution();
        scaleToFit();
    }
}
