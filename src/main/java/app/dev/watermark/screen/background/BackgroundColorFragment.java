/*
 * Shows a three-column palette of preset colours, with a "none" choice and a custom picker. The
 * chosen colour is drawn into a 2048×2048 bitmap and passed to callback.done, after the parent's
 * image and gradient are reset. select and preSel track the highlighted cell, so cancelling the
 * picker dialog puts the highlight back where it was.
 */
package app.dev.watermark.screen.background;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dev.watermark.R;
import app.dev.watermark.screen.base.BaseFragment;
import app.dev.watermark.screen.create.color.ColorListener;
import app.dev.watermark.screen.create.color.ColorSquareAdapter;
import app.dev.watermark.util.ColorPresets;
import app.dev.watermark.ws_view.dialog.TPDialogPickerColor;

import java.util.List;

public class BackgroundColorFragment extends BaseFragment {

    RecyclerView reColor;
    ColorSquareAdapter colorTextAdapter;
    FragmentActivity activity;
    BackgroundFragment.BackgroundFragmentCallback callback;
    List<Integer> listColor = ColorPresets.getDefaultColors();
    BackgroundFragment backgroundFragment;
    /**
     * colorSelect starts as white and is the starting colour of the picker dialog.
     */
    int colorSelect = Color.WHITE, select = 0, preSel = 0;
    private void buildReColorText() {
        colorTextAdapter = new ColorSquareAdapter(listColor);
        colorTextAdapter.setColorListener(new ColorListener() {
            @Override
            public void position(int pos) {
                // The previous highlight is remembered so that cancelling the picker can restore
                // it.
                preSel = select;
                select = pos;
                colorTextAdapter.setSelect(pos);
            }

            @Override
            public void colorSelect(int color) {
                colorSelect = color;
                applyColor(colorSelect);
            }

            @Override
            public void noneSelect() {
                applyColor(0);
            }

            @Override
            public void pickerSelect() {
                showDialogPicker();
            }
        });
        colorTextAdapter.setSelect(preSel);
        reColor.setLayoutManager(new GridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false));
        reColor.setAdapter(colorTextAdapter);
    }

    private void showDialogPicker() {
        TPDialogPickerColor colorPickerDialog = new TPDialogPickerColor(getContext(), new TPDialogPickerColor.OnPickerListener() {
            @Override
            public void onSelected(int color) {
                applyColor(color);
            }
            @Override
            public void onCancel() {
                // Cancelling undoes the highlight change made when the picker cell was tapped.
                select = preSel;
                colorTextAdapter.setSelect(preSel);
            }
        }, colorSelect, false);
        colorPickerDialog.show();
    }

    public void applyColor(int color) {
        try {
            if (backgroundFragment != null) {
                backgroundFragment.resetImage();
                backgroundFragment.resetGradient();
            }
            // A value of zero means none, giving a null bitmap and null path; a picked colour that
            // is fully transparent black is also zero and clears the background.
            if (color == 0x00000000) {
                callback.done(null, null);
            } else {
                // A solid fill at a fixed size; an exception here is swallowed and no callback is
                // made.
                Bitmap bmp = Bitmap.createBitmap(2048, 2048, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bmp);
                canvas.drawColor(color);
                callback.done(bmp, "");
            }
        } catch (Exception e) {

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_background_color, container, false);
        reColor = view.findViewById(R.id.reColor);
        buildReColorText();
        return view;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = getActivity();
        // The parent is found by tag and may be null; applyColor checks it before use.
        backgroundFragment = ((BackgroundFragment)activity.getSupportFragmentManager().findFragmentByTag("backgroundFragment"));
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    public void setCallback(BackgroundFragment.BackgroundFragmentCallback callback) {
        this.callback = callback;
    }
}
