/*
 * Drawing screen where the user paints strokes on a BrushesView over an optional background
 * bitmap, then returns the drawing trimmed to its painted area. onCreateView binds views,
 * listeners and colour lists, then waits for llContainer's first layout pass to learn the
 * available size. Only then is the BrushesView built, so every handler touching brushesView relies
 * on that pass having happened. Two ColorAdapter lists and a picker dialog set the stroke and
 * background colours, the seek bar sets stroke width, and mode tracks the chosen brush. Done
 * renders the view at container size, crops transparent margins and passes the result to
 * drawCallback before going back.
 */
package app.dev.watermark.screen.draw;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.o4_2;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dev.watermark.R;
import app.dev.watermark.screen.base.BaseFragment;
import app.dev.watermark.screen.create.color.ColorAdapter;
import app.dev.watermark.screen.create.color.ColorListener;
import app.dev.watermark.util.AppUtils;
import app.dev.watermark.util.ColorPresets;
import app.dev.watermark.util.MatrixUtils;
import app.dev.watermark.ws_view.circle_size.CircleSizePaint;
import app.dev.watermark.ws_view.dialog.TPDialogPickerColor;
import app.dev.watermark.ws_view.draw.BrushesView;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.lang.reflect.Field;
import java.util.List;

public class DrawFragment extends BaseFragment {

    /**
     * Request codes passed to showPickerColor; they decide whether the picked colour goes to the
     * background or to the stroke.
     */
    private static final int BACKGROUND = 5;
    private static final int LINE = 4;
    public static String TAG = "drawFragment";
    private BrushesView brushesView;

    ImageButton btnLine, btnDash, btnDot;
    LinearLayout llSubMenu;
    RelativeLayout llContainer;
    ImageButton btnEraser, btnUnde, btnRedo;

    CircleSizePaint circleSizePaint;
    SeekBar sbSize;
    TextView tvCountSize;
    View maskUndo, maskRedo;

    RecyclerView reLineColor, reBgColor;

    ColorAdapter lineColorAdapter;
    ColorAdapter bgColorAdapter;

    /**
     * Container size in pixels, captured on the first layout; used for the fit matrix and for the
     * size of the rendered output in onDoneAction.
     */
    int widthAble, heightAble;
    ImageButton btnDone, btnBack;

    ImageView imvBg;
    ImageView blurBg;
    ImageView btnPickerLine;
    ImageView btnPickerBg;
    ImageView btnNoneBg;

    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * One preset list is shared by the stroke and background colour adapters.
     */
    List<Integer> listColor = ColorPresets.getTrimmedColors();

    ProgressBar progressBar;

    /**
     * The only way to create the fragment is getInstance, which takes no arguments; the background
     * bitmap and the callback are supplied through the setters instead.
     */
    @SuppressLint("ValidFragment")
    private DrawFragment() {
    }

    public static DrawFragment getInstance() {
        return new DrawFragment();
    }

    /**
     * Set through setBgPip; it appears in imvBg only if set before onCreateView runs.
     */
    private Bitmap pipBitmap;


    /**
     * Brush mode mirrored from the buttons: 2 for line, 3 for dash, 4 for dot, and 0 after the
     * eraser is chosen; it starts at 2, matching buildBrushView.
     */
    int mode = 2;


    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Returns the shared empty extras instead of the default ones, so view-model factories
        // that use this fragment as owner receive no extras.
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // If there is no activity yet, mFirebaseAnalytics stays null and that null is what the
        // click handlers pass on.
        if (getActivity()!= null) {
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_draw, container, false);

        btnLine = root.findViewById(R.id.btnLine);
        btnDash = root.findViewById(R.id.btnDash);
        btnDot = root.findViewById(R.id.btnDot);
        btnBack = root.findViewById(R.id.btnBack);
        btnDone = root.findViewById(R.id.btnDone);

        llSubMenu = root.findViewById(R.id.llSubMenu);
        llContainer = root.findViewById(R.id.llContainer);


        maskUndo = root.findViewById(R.id.maskUndo);
        maskRedo = root.findViewById(R.id.maskRedo);

        btnEraser = root.findViewById(R.id.btnEraser);
        btnUnde = root.findViewById(R.id.btnUndo);
        btnRedo = root.findViewById(R.id.btnRedo);

        circleSizePaint = root.findViewById(R.id.circleSize);
        // The size preview circle stays hidden except while the seek bar is being dragged.
        circleSizePaint.setShow(false);

        sbSize = root.findViewById(R.id.sbSize);
        setColorSeekbar(sbSize);
        tvCountSize = root.findViewById(R.id.tvCountSize);

        reLineColor = root.findViewById(R.id.reLineColor);
        reBgColor = root.findViewById(R.id.reBgColor);
        blurBg = root.findViewById(R.id.blurBg);
        btnPickerLine = root.findViewById(R.id.pickerLineColor);
        btnPickerBg = root.findViewById(R.id.pickerBgColor);
        btnNoneBg = root.findViewById(R.id.noneBg);
        progressBar = root.findViewById(R.id.progress);
        imvBg = root.findViewById(R.id.imvBg);
        imvBg.setImageBitmap(pipBitmap);


        llContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed at once so the BrushesView is built a single time; otherwise each later
                // layout pass would add another view to the container.
                llContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                widthAble = llContainer.getWidth();
                heightAble = llContainer.getHeight();

                buildBrushView();
            }
        });

        // Listeners and adapters are set up now, before brushesView exists; it is only created
        // inside the layout callback above.
        initListenerView();
        buildReLineColor();
        buildReBgColor();

        return root;
    }

    private void buildBrushView() {
        try {
            // The drawing surface is a fixed 1024 by 1024 bitmap whatever the container size; the
            // matrix below maps it onto the container.
            Bitmap bitmap = Bitmap.createBitmap(1024, 1024, Bitmap.Config.ARGB_8888);
            brushesView = new BrushesView(getContext(), bitmap);

            // Computed by MatrixUtils.getFitCenter from the bitmap and the measured container
            // size.
            Matrix matrix = MatrixUtils.getFitCenter(bitmap, widthAble, heightAble);
            brushesView.setMatrix(matrix);
            brushesView.setMode(2);
            // Because the seek bar listener is already attached, this change runs
            // onProgressChanged, which sets the initial stroke width and shows 20 in the label.
            sbSize.setProgress(20);
            brushesView.setMask(maskUndo, maskRedo);

            llContainer.addView(brushesView);
        } catch (Exception e) {
            AppUtils.showDialogError(getContext(), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    getActivity().onBackPressed();
                }
            });
        }
    }

    private void buildReLineColor() {
        lineColorAdapter = new ColorAdapter(listColor);
        lineColorAdapter.setColorListener(new ColorListener() {
            @Override
            public void colorSelect(int color) {
                brushesView.setColor(color);
            }

            @Override
            public void noneSelect() {

            }

            @Override
            public void pickerSelect() {

            }

            @Override
            public void position(int position) {

            }
        });
        reLineColor.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        reLineColor.setAdapter(lineColorAdapter);
    }

    private void buildReBgColor() {
        bgColorAdapter = new ColorAdapter(listColor);
        bgColorAdapter.setColorListener(new ColorListener() {
            @Override
            public void colorSelect(int color) {
                changeBg(color);
            }

            @Override
            public void noneSelect() {

            }

            @Override
            public void pickerSelect() {

            }

            @Override
            public void position(int position) {

            }
        });
        reBgColor.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        reBgColor.setAdapter(bgColorAdapter);
    }

    private void initListenerView() {

        btnPickerLine.setOnClickListener(this::onLinePickerClick);

        btnPickerBg.setOnClickListener(this::onBgPickerClick);

        btnNoneBg.setOnClickListener(this::onBgNoneClick);

        sbSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The raw progress is mapped through AppUtils.range with 2 and 34 before it is
                // used as stroke width and preview size; the label still shows the raw progress.
                int percent = (int) AppUtils.range(progress, 2, 34);
                brushesView.setStrokeWidthSolid(percent);
                circleSizePaint.setSize(percent);
                tvCountSize.setText("" + progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                circleSizePaint.setShow(true);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                circleSizePaint.setShow(false);
            }
        });

        btnBack.setOnClickListener(this::onBackClick);

        btnDone.setOnClickListener(this::onDoneClick);

        btnUnde.setOnClickListener(this::onUndoClick);

        btnRedo.setOnClickListener(this::onRedoClick);

        btnLine.setOnClickListener(this::onLineClick);

        btnDash.setOnClickListener(this::onDashClick);

        btnDot.setOnClickListener(this::onDotClick);

        btnEraser.setOnClickListener(this::onEraserClick);
    }

    /**
     * Sets a transparent background and passes -1 to the background list's setSelected; the two
     * picker handlers also pass -1 to their own list when the colour comes from the dialog.
     */
    void onBgNoneClick(View View) {
        // none background
        changeBg(Color.TRANSPARENT);
        bgColorAdapter.setSelected(-1);
    }

    void onBgPickerClick(View view) {
        // show pick color
        showPickerColor(BACKGROUND);
        bgColorAdapter.setSelected(-1);
    }

    void onLinePickerClick(View view) {
        showPickerColor(LINE);
        lineColorAdapter.setSelected(-1);
    }

    void onBackClick(View view) {
        getActivity().onBackPressed();
    }

    void onDoneClick(View view) {
        // The spinner is shown and Done is hidden so it cannot be tapped twice. The 50 ms delay
        // lets the spinner draw before the rendering work runs on the same thread.
        progressBar.setVisibility(View.VISIBLE);
        btnDone.setVisibility(View.INVISIBLE);
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                onDoneAction();
            }
        }, 50);

    }

    /**
     * Static entry point that runs the private render-and-return step on the given fragment.
     */
    public static void onDoneAction(DrawFragment fragment) {
        fragment.onDoneAction();
    }

    private void onDoneAction() {

        // The output has the container's size, not the 1024 surface size, so it captures the
        // drawing as displayed through the matrix.
        Bitmap bitmap = Bitmap.createBitmap(widthAble, heightAble, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        brushesView.draw(canvas);

        // Null when nothing visible was drawn, and that null is passed to the callback as is; the
        // screen closes only when a callback is set.
        Bitmap out = cropBitmapTransparency(bitmap);
        if (drawCallback != null) {
            drawCallback.onDone(out);
            getActivity().onBackPressed();
        }

    }




    void onUndoClick(View view) {
        String name = "scr_create_logo_draw_click_undo";
        o4_2.logEvent(mFirebaseAnalytics, name);
        brushesView.undo();
    }

    void onRedoClick(View view) {
        String name = "scr_create_logo_draw_click_redo";
        o4_2.logEvent(mFirebaseAnalytics, name);
        brushesView.redo();
    }

    void onEraserClick(View view) {
        String name = "scr_create_logo_draw_click_eraser";
        o4_2.logEvent(mFirebaseAnalytics, name);
        // The first tap enables the eraser; a tap while it is active goes to toggleSubMenu.
        // Setting mode to 0 means the next tap on line, dash or dot never matches and always
        // switches brush.
        if (!brushesView.isEraser) {
            mode = 0;
            brushesView.setEraserMode(true);
            resetIcon();
            btnEraser.setImageResource(R.drawable.ic_eraser_active);
        } else {
            toggleSubMenu();
        }
    }

    void onDashClick(View view) {
        String name = "scr_create_logo_draw_click_dash";
        o4_2.logEvent(mFirebaseAnalytics, name);
        // Same pattern for each brush: tapping the brush already active goes to toggleSubMenu,
        // otherwise the mode is switched and only this icon is highlighted.
        if (mode != 3) {
            mode = 3;
            brushesView.setMode(3);
            resetIcon();
            btnDash.setImageResource(R.drawable.ic_dash_active);
        } else {
            toggleSubMenu();
        }
    }

    void onLineClick(View view) {
        String name = "scr_create_logo_draw_click_line";
        o4_2.logEvent(mFirebaseAnalytics, name);
        if (mode != 2) {
            mode = 2;
            brushesView.setMode(2);
            resetIcon();
            btnLine.setImageResource(R.drawable.ic_line_active);
        } else {
            toggleSubMenu();
        }
    }

    void onDotClick(View view) {
        String name = "scr_create_logo_draw_click_dot";
        o4_2.logEvent(mFirebaseAnalytics, name);
        if (mode != 4) {
            mode = 4;
            brushesView.setMode(4);
            resetIcon();
            btnDot.setImageResource(R.drawable.ic_dot_active);
        } else {
            toggleSubMenu();
        }
    }

    /**
     * Puts all four tool icons in their inactive state; each caller then sets its own icon active.
     */
    private void resetIcon() {
        btnLine.setImageResource(R.drawable.ic_brush_line);
        btnDash.setImageResource(R.drawable.ic_brush_dash);
        btnDot.setImageResource(R.drawable.ic_brush_dot);
        btnEraser.setImageResource(R.drawable.ic_eraser_brush);
    }

    private void toggleSubMenu() {
    }

    private void changeBg(int color) {
        brushesView.setColorBg(color);
    }


    private void setColorSeekbar(SeekBar seekbar) {
        // SRC_IN tinting paints the progress track black and the thumb white, keeping their
        // shapes.
        seekbar.getProgressDrawable().setColorFilter(0xFF000000, PorterDuff.Mode.SRC_IN); // progress drawable
        seekbar.getThumb().setColorFilter(0xFFFFFFFF, PorterDuff.Mode.SRC_IN);          //thumb drawable
    }

    private void showPickerColor(final int request) {
        // Starts at -1 and is replaced by the current line or background colour only when that
        // colour is non-zero; a transparent colour (0) keeps -1.
        int oldColor = -1;
        if (request == LINE && brushesView.getColorLine() != 0) {
            oldColor = brushesView.getColorLine();
        }
        if (request == BACKGROUND && brushesView.getColorBg() != 0) {
            oldColor = brushesView.getColorBg();
        }

        TPDialogPickerColor dialogPickerColor = new TPDialogPickerColor(getContext(), new TPDialogPickerColor.OnPickerListener() {
            @Override
            public void onSelected(int color) {
                // The request code captured from the caller decides which colour the picked value
                // replaces.
                if (request == LINE) {
                    brushesView.setColor(color);
                } else if (request == BACKGROUND) {
                    changeBg(color);
                }
            }

            @Override
            public void onCancel() {

            }
        }, oldColor, false);
        dialogPickerColor.show();
    }


    public interface DrawCallback {
        void onDone(Bitmap out);
    }

    /**
     * Set by the host through setDrawCallback and read only in onDoneAction.
     */
    DrawCallback drawCallback;

    public void setDrawCallback(DrawCallback drawCallback) {
        this.drawCallback = drawCallback;
    }

    public void setBgPip(Bitmap bitmap) {
        this.pipBitmap = bitmap;
    }

    /**
     * Scans every pixel and tracks the smallest and largest x and y whose alpha is above zero.
     * Minimums start at the width and height and maximums at -1, so any visible pixel tightens
     * them. For example, visible pixels only at (10,5) and (30,20) give a 21 by 16 crop starting
     * at (10,5). The cost is one getPixel call per pixel.
     */
    public Bitmap cropBitmapTransparency(Bitmap sourceBitmap) {
        int minX = sourceBitmap.getWidth();
        int minY = sourceBitmap.getHeight();
        int maxX = -1;
        int maxY = -1;

        for (int y = 0; y < sourceBitmap.getHeight(); y++) {
            for (int x = 0; x < sourceBitmap.getWidth(); x++) {
                // Alpha is the top byte of the ARGB int: shift right by 24 and mask with 255.
                int alpha = (sourceBitmap.getPixel(x, y) >> 24) & 255;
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

        // With no visible pixel the maximums stay at -1, below the starting minimums, so this test
        // catches the empty drawing.
        if ((maxX < minX) || (maxY < minY)) {
            return null; // Bitmap is entirely transparent
        }

        // crop bitmap to non-transparent area and return:
        return Bitmap.createBitmap(sourceBitmap, minX, minY, (maxX - minX) + 1, (maxY - minY) + 1);
    }

    /**
     * Looks up a field of the given class by name through reflection and reads it as an int. Any
     * failure, such as a missing field or one that is not an int, is printed and gives -1.
     */
    public static int getResId(String resName, Class<?> c) {
        try {
            Field idField = c.getDeclaredField(resName);
            return idField.getInt(idField);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

}
