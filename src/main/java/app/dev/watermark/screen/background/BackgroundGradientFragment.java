/*
 * Offers preset gradients in a three-column grid plus an angle slider, and turns a chosen gradient
 * into a 2048 by 2048 bitmap that it hands to the shared BackgroundFragmentCallback. A regular
 * preset renders at once. One marked entry reports no background, and another opens a picker
 * dialog whose choice is rendered the same way. sel and preSel track the current and previous grid
 * positions, so a cancelled picker can restore the earlier highlight. gradientModelSel remembers
 * the last applied model so it can seed the next picker.
 */
package app.dev.watermark.screen.background;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dev.watermark.R;
import app.dev.watermark.screen.base.BaseFragment;
import app.dev.watermark.screen.create.gradient.GradientAdapter;
import app.dev.watermark.screen.create.gradient.GradientModel;
import app.dev.watermark.util.AppUtils;
import app.dev.watermark.util.ColorPresets;
import app.dev.watermark.ws_view.WSSeekbarListener;
import app.dev.watermark.ws_view.dialog.TPDialogGradientPicker;

import java.util.List;

public class BackgroundGradientFragment extends BaseFragment {
    RecyclerView reGradient;
    SeekBar sbAngle;
    TextView tvValueAngle;
    BackgroundFragment backgroundFragment;
    BackgroundFragment.BackgroundFragmentCallback callback;
    FragmentActivity activity;
    List<GradientModel> listGradient = ColorPresets.getDefaultGradients();
    GradientAdapter gradientAdapter;
    int sel = 0;
    int preSel = 0;
    private int angle = 0;// độ
    GradientModel gradientModelSel;

    public void setCallback(BackgroundFragment.BackgroundFragmentCallback callback) {
        this.callback = callback;
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = getActivity();
        // This lookup requires BackgroundFragment to be registered in the activity's fragment
        // manager under its TAG; otherwise findFragmentByTag returns null and the field stays
        // null.
        backgroundFragment = (BackgroundFragment) activity.getSupportFragmentManager().findFragmentByTag(BackgroundFragment.TAG);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_background_gradient, container, false);
        initView(view);
        buildReGradientDecoration();
        sbAngle.setOnSeekBarChangeListener(new WSSeekbarListener() {
            @Override
            public void onWsBarChanged(int progress, boolean changeByUser) {
                if (changeByUser) {
                    // Only user drags change angle. The adapter gets the new value, and later taps
                    // render with it.
                    angle = (int) AppUtils.range(progress, 0, 90);
                    gradientAdapter.setAngle(angle);
                    tvValueAngle.setText("" + angle);
                }
            }
        });

        return view;
    }


    private void buildReGradientDecoration() {
        gradientAdapter = new GradientAdapter(listGradient);
        gradientAdapter.setSel(0);
        gradientAdapter.setGradientListener(new GradientAdapter.GradientListener() {
            @Override
            public void gradientClick(GradientModel model) {
                // start colors 23 and 24 mark the "none" and "custom picker" entries
                if (model.startColor != 23 && model.startColor != 24) {
                    apply(model);
                } else {
                    if (model.startColor == 23) {
                        apply(null);
                    } else if (model.startColor == 24) {
                        showPicker();
                    }
                }
            }

            @Override
            public void position(int position) {
                // Keeps the old position so that onCancel in showPicker can move the highlight
                // back.
                preSel = sel;
                sel = position;
                gradientAdapter.setSel(position);
            }
        });
        reGradient.setLayoutManager(new GridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false)
        );
        reGradient.setAdapter(gradientAdapter);
        // The label and slider start from the adapter's angle. The angle field that apply reads
        // changes only when the user moves the slider.
        tvValueAngle.setText("" + gradientAdapter.angle);
        sbAngle.setProgress((int) AppUtils.invertRange(gradientAdapter.angle, 0, 90));
    }

    private void initView(View view) {
        reGradient = view.findViewById(R.id.reGradient);
        sbAngle = view.findViewById(R.id.sbAngle);
        tvValueAngle = view.findViewById(R.id.tvValueAngle);
    }

    /**
     * A null model reports done(null, null) with no bitmap. Otherwise the bitmap is built and sent
     * with an empty name.
     */
    private void apply(GradientModel gradientModel) {
        gradientModelSel = gradientModel;
        if (gradientModel == null) {
            callback.done(null, null);
            return;
        }
        int width = 2048;
        int height = 2048;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        // The gradient runs from the top-left corner toward (2048·cos a, 2048·sin a). For a = 0
        // the end is (2048, 0), which gives a left-to-right gradient. For 45 it is about (1448,
        // 1448), a diagonal. For 90 it is about (0, 2048), top to bottom. MIRROR reflects the
        // colors beyond that end point.
        double degreeInRadEn = Math.toRadians(angle);
        double degreeInRadEx = Math.toRadians(angle);
        LinearGradient linearGradient = new LinearGradient(0,
                0,
                (float) (bitmap.getWidth() * Math.cos(degreeInRadEn)),
                (float) (bitmap.getHeight() * Math.sin(degreeInRadEx)),
                gradientModel.startColor,
                gradientModel.endColor,
                Shader.TileMode.MIRROR);
        paint.setShader(linearGradient);
        // drawPaint fills the whole bitmap with the shader.
        canvas.drawPaint(paint);
        callback.done(bitmap, "");
    }


    private void showPicker() {
        TPDialogGradientPicker dialogGradientPicker = new TPDialogGradientPicker(getContext(), new TPDialogGradientPicker.OnGradientPickerListener() {
            @Override
            public void onCancel() {
                sel = preSel;
                gradientAdapter.setSel(sel);
            }

            @Override
            public void onSelected(GradientModel gradientModel) {
                apply(gradientModel);
            }
        }, false);
        // Seeds the dialog with the last applied gradient. After the no-background entry this is
        // null and nothing is passed.
        if (gradientModelSel != null) {
            dialogGradientPicker.setGradientModel(gradientModelSel);
        }
        dialogGradientPicker.show();
    }
}
