/*
 * Hosts a drawing screen made of a DrawView, a preview ImageView, colour and shape rows, size
 * sliders, and undo/redo over a list of bitmap snapshots. Each result DrawView reports reaches
 * pushHistory through DrawListenerBridge; pushHistory appends it to historyDraw and moves
 * indexHistory to the end. Undo and redo move the index and put the chosen snapshot back into both
 * the preview and DrawView. On done, the snapshot at indexHistory is cropped to its
 * non-transparent bounds on a worker thread and passed to the callback from setOnBitmapListener.
 * After that the dialog closes and the activity goes back.
 */
package app.dev.watermark.screen.draw;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dev.watermark.R;
import app.dev.watermark.network.api.DataCallback;
import app.dev.watermark.screen.create.color.ColorAdapter;
import app.dev.watermark.screen.create.color.ColorListener;
import app.dev.watermark.util.AppUtils;
import app.dev.watermark.util.ColorPresets;
import app.dev.watermark.ws_view.DrawView;
import app.dev.watermark.ws_view.WSSeekbarListener;
import app.dev.watermark.ws_view.dialog.TPDialogPickerColor;

import java.util.ArrayList;
import java.util.List;

public class NewDrawFragment extends Fragment {

    RecyclerView reColor;

    ImageView imvDraw;

    // region Undo- redo
    private List<Bitmap> historyDraw = new ArrayList<>();
    /**
     * Index of the snapshot currently shown, where -1 means the blank canvas. Entries after it in
     * historyDraw are redo states, and checkAndClearRedo drops them on the next push.
     */
    private int indexHistory = -1;
    // endregion

    DrawView drawView;
    View imvCancel;
    View imvDone;
    RecyclerView reShape;

    View llSolid;
    RadioButton rSolid;
    View llStroke;
    RadioButton rStroke;
    TextView tvPercentSize;
    SeekBar sbSize;
    private ColorAdapter colorAdapter;
    private ColorAdapter colorBrushAdapter;
    private ShapeAdapter shapeAdapter;
    /**
     * Made visible in solid mode and invisible in stroke mode by selectSolidShape and
     * selectStrokeShape.
     */
    View maskSize;

    View imvUndo;
    View imvRedo;
    /**
     * checkActiveHistory makes the undo and redo masks visible when that action has no snapshot to
     * move to.
     */
    View maskUndo;
    View maskRedo;

    View llSubShape;
    View llSubBrush;
    View llShape;
    View llBrush;
    RecyclerView reColorBrush;
    SeekBar sbSizeBrush;
    TextView tvPercentSizeBrush;

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Supplies the empty extras instead of the default set, so view models created through
        // this owner's default factory get no creation extras.
        return CreationExtras.Empty.INSTANCE;
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_draw, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run first, because every listener and adapter set up below dereferences the fields
        // it fills.
        initView(view);

        drawView.setOnDrawListener(new DrawListenerBridge(NewDrawFragment.this));

        imvCancel.setOnClickListener(new NewDrawClickListener(NewDrawFragment.this, 0));

        llShape.setOnClickListener(new NewDrawClickListener(NewDrawFragment.this, 1));

        llBrush.setOnClickListener(new NewDrawClickListener(NewDrawFragment.this, 2));

        // Solid is the starting shape style. The llSolid and llStroke handlers keep the two radio
        // buttons exclusive by setting both by hand.
        rSolid.setChecked(true);
        llSolid.setOnClickListener(new NewDrawClickListener(NewDrawFragment.this, 3));

        llStroke.setOnClickListener(new NewDrawClickListener(NewDrawFragment.this, 4));

        sbSize.setOnSeekBarChangeListener(new WSSeekbarListener() {
            @Override
            public void onWsBarChanged(int progress, boolean isInnerChanged) {
                // The label shows the raw progress, while the stroke size is whatever
                // drawView.range returns for that progress together with 0.5f and the size10
                // dimension in pixels.
                float v = drawView.range(progress, 0.5f, getResources().getDimensionPixelSize(R.dimen.size10));
                tvPercentSize.setText(String.valueOf(progress));
                drawView.setSizeStroke(v);
            }
        });
        sbSizeBrush.setOnSeekBarChangeListener(new WSSeekbarListener() {
            @Override
            public void onWsBarChanged(int progress, boolean isInnerChanged) {
                // Same inputs as the shape bar, but this one goes through AppUtils.range and sets
                // the brush size instead of the stroke size.
                float v = AppUtils.range(progress, 0.5f, getResources().getDimensionPixelSize(R.dimen.size10));
                tvPercentSizeBrush.setText(String.valueOf(progress));
                drawView.setSizeBrush(v);
            }
        });

        // Placed after the listeners are attached, so that a change to 20 can reach them and set
        // the first labels and DrawView sizes.
        sbSize.setProgress(20);
        sbSizeBrush.setProgress(20);


        imvUndo.setOnClickListener(new NewDrawClickListener(NewDrawFragment.this, 5));


        imvRedo.setOnClickListener(new NewDrawClickListener(NewDrawFragment.this, 6));

        // Code 7 is not a named case in NewDrawClickListener; it reaches the default branch, which
        // calls startSaveTask.
        imvDone.setOnClickListener(new NewDrawClickListener(NewDrawFragment.this, 7));

        buildReColor();
        buildReColorBrush();
        buildReShape();

    }

    /**
     * Builds the shape colour row from the preset colours. A preset sets that colour, "none" sets
     * transparent, and the picker opens a dialog that starts from the current shape colour. Each
     * choice invalidates the DrawView so that it redraws.
     */
    private void buildReColor(){
        List<Integer> defaultColors = ColorPresets.getDefaultColors();
        colorAdapter = new ColorAdapter(defaultColors);
        colorAdapter.setColorListener(new ColorListener() {
            @Override
            public void position(int pos) {

            }

            @Override
            public void colorSelect(int color) {
                drawView.setColorShape(color);
                drawView.invalidate();
            }

            @Override
            public void noneSelect() {
                drawView.setColorShape(Color.TRANSPARENT);
                drawView.invalidate();
            }

            @Override
            public void pickerSelect() {

                new TPDialogPickerColor(getContext(), new TPDialogPickerColor.OnPickerListener() {
                    @Override
                    public void onSelected(int color) {
                        drawView.setColorShape(color);
                        drawView.invalidate();
                    }

                    @Override
                    public void onCancel() {

                    }
                }, drawView.getColorShape(), false).show();
            }
        });
        reColor.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false));
        reColor.setAdapter(colorAdapter);
    }
    /**
     * Built the same way as the shape colour row. Its handlers also call setColorShape and
     * getColorShape, so both rows change and read the same DrawView colour.
     */
    private void buildReColorBrush(){
        List<Integer> defaultColors = ColorPresets.getDefaultColors();
        colorBrushAdapter = new ColorAdapter(defaultColors);
        colorBrushAdapter.setColorListener(new ColorListener() {
            @Override
            public void position(int pos) {

            }

            @Override
            public void colorSelect(int color) {
                drawView.setColorShape(color);
                drawView.invalidate();
            }

            @Override
            public void noneSelect() {
                drawView.setColorShape(Color.TRANSPARENT);
                drawView.invalidate();
            }

            @Override
            public void pickerSelect() {

                new TPDialogPickerColor(getContext(), new TPDialogPickerColor.OnPickerListener() {
                    @Override
                    public void onSelected(int color) {
                        drawView.setColorShape(color);
                        drawView.invalidate();
                    }

                    @Override
                    public void onCancel() {

                    }
                }, drawView.getColorShape(), false).show();
            }
        });
        reColorBrush.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false));
        reColorBrush.setAdapter(colorBrushAdapter);
    }
    /**
     * Fills the shape row with the six types from getAllDrawType and highlights index 0, which is
     * LINE. setSelect only changes the highlight and does not call selectDrawType, so DrawView
     * keeps its current type until a row is clicked.
     */
    private void buildReShape(){
        shapeAdapter = new ShapeAdapter();
        shapeAdapter.setOnShapeListener(new DrawListenerBridge(NewDrawFragment.this));
        reShape.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false));
        reShape.setAdapter(shapeAdapter);

        List<DrawView.DrawType> allType = getAllDrawType();
        shapeAdapter.setData(allType);
        shapeAdapter.setSelect(0);
    }

    /**
     * The crop and delivery run off the UI thread behind a progress dialog. saveAndExit posts its
     * UI steps back with runOnUiThread.
     */
    void startSaveTask(View view) {
        final ProgressDialog dialog = new ProgressDialog(getContext());
        dialog.setMessage("Loading");
        dialog.show();
        // In EDITING mode the selection flag is cleared and the view redrawn before
        // saveLatestResult is called, here on the UI thread, as they touch the views.
        if (drawView.getActionMode() == DrawView.ActionMode.EDITING) {
            drawView.viewSelected = false;
            drawView.invalidate();
            drawView.saveLatestResult();
        }
        // Step 0 makes DialogTaskRunnable call saveAndExit on this new thread, which keeps
        // cropBitmapTransparency's pixel-by-pixel scan off the UI thread.
        new Thread(new DialogTaskRunnable(NewDrawFragment.this,dialog,0)).start();
    }

    void goBack(View view){
        getActivity().onBackPressed();
    }

    /**
     * The shape and brush menus are exclusive. The chosen tab gets the light background and a
     * visible submenu, the other tab goes dark with its submenu invisible, and DrawView switches
     * to DRAWING or BRUSH to match.
     */
    void showShapeMenu(View view){

        llSubShape.setVisibility(View.VISIBLE);
        llShape.setBackgroundColor(getResources().getColor(R.color.bg_submenu_light));

        llSubBrush.setVisibility(View.INVISIBLE);
        llBrush.setBackgroundColor(getResources().getColor(R.color.bg_color_dark));

        drawView.setActionMode(DrawView.ActionMode.DRAWING);
    }

    void showBrushMenu(View view){
        llSubShape.setVisibility(View.INVISIBLE);
        llShape.setBackgroundColor(getResources().getColor(R.color.bg_color_dark));

        llSubBrush.setVisibility(View.VISIBLE);
        llBrush.setBackgroundColor(getResources().getColor(R.color.bg_submenu_light));

        drawView.setActionMode(DrawView.ActionMode.BRUSH);
    }

    /**
     * maskSize is visible for solid and invisible for stroke. Only DrawView's shape type changes
     * here; ShapeAdapter's shapeType is left as it is.
     */
    void selectSolidShape(View view){
        rSolid.setChecked(true);
        rStroke.setChecked(false);
        maskSize.setVisibility(View.VISIBLE);
        drawView.setShapeType(DrawView.ShapeType.SOLID);
    }

    void selectStrokeShape(View view){
        rSolid.setChecked(false);
        rStroke.setChecked(true);
        maskSize.setVisibility(View.INVISIBLE);
        drawView.setShapeType(DrawView.ShapeType.STROKE);
    }

    void onUndoClicked(View v){
        undo();
    }

    void onRedoClicked(View v){
        redo();
    }

    /**
     * The order matters, because buildReShape highlights index 0 and expects LINE there.
     */
    private List<DrawView.DrawType> getAllDrawType(){
        List<DrawView.DrawType> type =new ArrayList<>();
        type.add(DrawView.DrawType.LINE);
        type.add(DrawView.DrawType.CIRCLE);
        type.add(DrawView.DrawType.SQUARE);
        type.add(DrawView.DrawType.TRIANGLE);
        type.add(DrawView.DrawType.RECT);
        type.add(DrawView.DrawType.ROUND_RECT);
        return type;
    }

    private void initView(View v){
        imvDraw = v.findViewById(R.id.imvDraw);
        drawView = v.findViewById(R.id.drawView);
        imvCancel = v.findViewById(R.id.imvCancel);
        imvDone = v.findViewById(R.id.imvDone);
        reColor = v.findViewById(R.id.reColor);
        reShape = v.findViewById(R.id.reShape);
        llSolid = v.findViewById(R.id.llSolid);
        rSolid = v.findViewById(R.id.rSolid);
        llStroke = v.findViewById(R.id.llStroke);
        rStroke = v.findViewById(R.id.rStroke);

        tvPercentSize = v.findViewById(R.id.tvPercentSize);
        sbSize= v.findViewById(R.id.sbSize);
        maskSize = v.findViewById(R.id.maskSize);
        imvUndo = v.findViewById(R.id.imvUndo);
        imvRedo = v.findViewById(R.id.imvRedo);
        maskUndo = v.findViewById(R.id.maskUndo);
        maskRedo = v.findViewById(R.id.maskRedo);
        llSubShape = v.findViewById(R.id.llSubShape);
        llSubBrush = v.findViewById(R.id.llSubBrush);
        llShape = v.findViewById(R.id.llShape);
        llBrush = v.findViewById(R.id.llBrush);
        reColorBrush = v.findViewById(R.id.reColorBrush);
        sbSizeBrush = v.findViewById(R.id.sbSizeBrush);
        tvPercentSizeBrush = v.findViewById(R.id.tvPercentSizeBrush);
    }


    /**
     * Scans every pixel and keeps the bounding box of those with alpha above zero. minX/minY start
     * at the bitmap size and maxX/maxY at -1, so a fully transparent bitmap leaves max below min
     * and the method returns null. For example, a 100x80 bitmap whose only opaque pixels lie from
     * (10,5) to (29,14) gives a 20x10 crop, and minX=10 and minY=5 are stored.
     */
    private Bitmap cropBitmapTransparency(Bitmap source) {
        int minX = source.getWidth();
        int minY = source.getHeight();
        int maxX = -1;
        int maxY = -1;
        for (int y = 0; y < source.getHeight(); y++) {
            for (int x = 0; x < source.getWidth(); x++) {
                // Alpha is the top byte of the ARGB int that getPixel returns.
                int alpha = (source.getPixel(x, y) >> 24) & 255;
                if (alpha > 0)   // pixel is not 100% transparent
                {
                    if (x < minX)
                        minX = x;
                    if (x > maxX)
                        maxX = x;
                    if (y < minY)
                        minY = y;
                    if (y > maxY)
                        maxY = y;
                }
            }
        }
        if ((maxX < minX) || (maxY < minY))
            return null; // Bitmap is entirely transparent

        // crop bitmap to non-transparent area and return:
        this.minX = minX;
        this.minY = minY;
        // The +1 is needed because maxX and maxY are inclusive pixel positions: 10..29 covers 20
        // columns.
        return Bitmap.createBitmap(source, minX, minY, (maxX - minX) + 1, (maxY - minY) + 1);
    } // end of function cropBitmapTransparency
    /**
     * Offset of the last crop inside its source bitmap. It is left unchanged when the scan finds
     * no visible pixel.
     */
    public int minX = 0;
    public int minY = 0;

    /**
     * Runs on startSaveTask's worker thread. With no history, nothing is delivered and only the
     * exit step is posted. Both runnables go through the UI thread's queue in posting order, so
     * the callback gets the cropped bitmap, which is null for a fully transparent snapshot, before
     * the dialog is dismissed and back is pressed.
     */
    void saveAndExit(ProgressDialog dialog) {
        if (indexHistory > -1) {
            Bitmap bmpShape = cropBitmapTransparency(historyDraw.get(indexHistory));
            getActivity().runOnUiThread(new BitmapTaskRunnable(NewDrawFragment.this, bmpShape, 1));
        }
        getActivity().runOnUiThread(new DialogTaskRunnable(NewDrawFragment.this,dialog, 1));
    }

    // region Undo- redo
    void pushHistory(final Bitmap result) {
        // Redo entries after the current index are removed first, so a new result after an undo
        // starts a fresh line of history. The list stores Bitmap.createBitmap(result), while the
        // preview is posted the result itself.
        checkAndClearRedo();
        historyDraw.add(historyDraw.size(), Bitmap.createBitmap(result));
        indexHistory = historyDraw.size() - 1;
        getActivity().runOnUiThread(new BitmapTaskRunnable(NewDrawFragment.this, result, 0));
        checkActiveHistory();
    }

    private void checkAndClearRedo() {
        if (indexHistory < historyDraw.size() - 1) {
            // For example, with size 5 and index 2 this removes 2 entries from the end, leaving 3
            // entries with index 2 as the last one.
            int rmSize = historyDraw.size() - 1 - indexHistory;
            for (int i = 0; i < rmSize; i++) {
                historyDraw.remove(historyDraw.size() - 1);
            }
        }
    }

    private void redo() {
        // Does nothing when the index is already at the newest entry. After undoing to -1 with 3
        // entries, redo moves the index to 0.
        if (historyDraw.size() - 1 == indexHistory) return;
        indexHistory++;
        imvDraw.setImageBitmap(historyDraw.get(indexHistory));
        drawView.setCurrentHistoryBitmap(historyDraw.get(indexHistory));
        checkActiveHistory();
    }

    private void undo() {
        // Returns only when the list is empty. Going below index 0 puts a new blank 10x10
        // transparent bitmap in the preview and clears DrawView's history bitmap to show the empty
        // canvas.
        if (historyDraw.size() == 0) return;
        indexHistory--;
        if (indexHistory < 0) {
            imvDraw.setImageBitmap(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
            drawView.clearHistoryBitmap();
        } else {
            imvDraw.setImageBitmap(historyDraw.get(indexHistory));
            drawView.setCurrentHistoryBitmap(historyDraw.get(indexHistory));
        }
        checkActiveHistory();
    }

    /**
     * For example, with 3 entries at index 1 both masks are invisible. At index 2 only the redo
     * mask is visible, and at -1 only the undo mask is visible.
     */
    private void checkActiveHistory() {
        if (indexHistory > -1) {
            maskUndo.setVisibility(View.INVISIBLE);
        } else {
            maskUndo.setVisibility(View.VISIBLE);
        }

        if (indexHistory < historyDraw.size() - 1) {
            maskRedo.setVisibility(View.INVISIBLE);
        } else {
            maskRedo.setVisibility(View.VISIBLE);
        }
    }
    // endregion

    // region Listener
    void selectDrawType(DrawView.DrawType type){
        // Preview mode is turned off on the main DrawView, while ShapeAdapter's row views bind
        // with preview mode set to true.
        drawView.isPreview(false);
        drawView.setDrawType(type);
    }
    // endregion

    // region Task
    void showBitmap(Bitmap bitmap){
        imvDraw.setImageBitmap(bitmap);
    }
    /**
     * Last step of saving. saveAndExit posts it after the delivery step.
     */
    void dismissDialogAndExit(ProgressDialog dialog){
        dialog.dismiss();
        getActivity().onBackPressed();
    }
    void deliverBitmap(Bitmap bitmap){
        // Calls the callback without a null check, so setOnBitmapListener must be called before
        // any save that has history.
        onBitmapListener.onSuccess(bitmap);
    }
    private DataCallback<Bitmap> onBitmapListener;

    public void setOnBitmapListener(DataCallback<Bitmap> onBitmapListener) {
        this.onBitmapListener = onBitmapListener;
    }

    // endregion
}
