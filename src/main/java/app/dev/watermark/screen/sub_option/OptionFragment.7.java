package app.dev.watermark.screen.sub_option;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Toast;
import androidx.appcompat.widget.o4_2;
import androidx.fragment.app.Fragment;

import app.dev.watermark.R;
import app.dev.watermark.screen.create.CreateActivity;
import app.dev.watermark.screen.font.FontDetailsModel;
import app.dev.watermark.task.WriteFile;
import app.dev.watermark.util.AppUtils;
import app.dev.watermark.ws_view.WSSeekbarListener;
import app.dev.watermark.ws_view.seekbar.StartPointSeekBar;
import app.dev.watermark.ws_view.sticker.StickerView;
import app.dev.watermark.ws_view.text.TextTouchCanvas;
import app.scroll.ScrollListener;
import com.yalantis.ucrop.view.widget.HorizontalProgressWheelView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import compat.ContextColors;

public class OptionFragment extends Fragment {

    View btnBackSubMenu;
    private OptionListener optionListener;
    //StickerView
    View llToolMenuSticker, llControlsMenuSticker, llColorMenuSticker, llOpacityMenuSticker, llSizeMenuSticker, llBorderMenuSticker, llFlipMenuSticker;
    EditText edStickerSize;
    EditText edStickerRotate;
    HorizontalProgressWheelView scrollStickerSize;
    HorizontalProgressWheelView scrollStickerRotate;
    public StickerView stickerViewSelected = null;
    //TextView
    View llSub;
    private ViewGroup llContainer;
    LinearLayout llControlMenuText, llFontMenuText, llColorMenuText, llShadowMenuText, llBorderMenuText, llOpacityMenuText;
    LinearLayout llBackgroundMenuText;
    LinearLayout llSizeMenuText, llSpaceMenuText, llCurveMenuText;
    ImageButton btnAlignLeftText, btnAlignCenterText, btnAlignRightText;
    EditText edSizeText, edRotateText;
    HorizontalProgressWheelView scrollSizeText, scrollRotateText;
    SeekBar sbSpacingText, sbLineHeightText, sbBlurShadowText;
    StartPointSeekBar sbOffsetXShadowText, sbOffsetYShadowText;
    public TextTouchCanvas textSelect = null;
    CreateActivity activity;


    //StickerView
    private void listenerSizeSticker() {
        scrollStickerSize.setScrollingListener(new ScrollListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onScroll(float scrollX, float scrollY) {
                if (stickerViewSelected != null) {
                    // A scrollX of exactly zero counts as a decrease, because only positive values
                    // take the increase branch.
                    if (scrollX > 0) {
                        stickerViewSelected.increaseScale();
                    } else {
                        stickerViewSelected.decreaseScale();
                    }
                    // Writing the new size into the field also fires its TextWatcher, which parses
                    // the text and applies it back to the sticker.
                    edStickerSize.setText(stickerViewSelected.getSize() + "");
                }
            }

            @Override
            public void onScrollStart() {

            }

            @Override
            public void onScrollEnd() {

            }
        });
        scrollStickerRotate.setScrollingListener(new ScrollListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onScroll(float scrollX, float scrollY) {
                if (stickerViewSelected != null) {
                    if (scrollX > 0) {
                        stickerViewSelected.increaseRotate();
                    } else {
                        stickerViewSelected.decreaseRotate();
                    }
                    edStickerRotate.setText(stickerViewSelected.getRotate() + "");
                }
            }

            @Override
            public void onScrollStart() {

            }

            @Override
            public void onScrollEnd() {

            }
        });

        edStickerSize.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit, including the setText made by the scroll wheel above, so
                // each scroll step also passes back through setSize. Empty or partial input such
                // as "" or "." fails to parse and is ignored, and a size of zero or below is
                // dropped, so the sticker keeps its last valid size.
                if (stickerViewSelected != null) {
                    try {
                        float size = Float.parseFloat(edStickerSize.getText().toString());
                        if (size > 0) {
                            stickerViewSelected.setSize(size);
                        }
                    } catch (Exception ignored) {

                    }
                }
            }
        });
        edStickerRotate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any int is accepted here, including negative values. Text with a decimal point,
                // or that is empty, fails Integer.parseInt and leaves the rotation unchanged.
                if (stickerViewSelected != null) {
                    try {
                        int rotate = Integer.parseInt(edStickerRotate.getText().toString());
                        stickerViewSelected.setRotate(rotate);
                    } catch (Exception ignored) {

                    }

                }
            }
        });
    }


    //TextView
    private void listenerTextSize() {
        scrollSizeText.setScrollingListener(new ScrollListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onScroll(float scrollX, float scrollY) {
                // Same rule as the sticker wheel: only a positive scrollX scales up, and zero or
                // negative scales down.
                if (textSelect != null) {
                    if (scrollX > 0) {
                        textSelect.increaseScale();
                    } else {
                        textSelect.decreaseScale();
                    }
                    edSizeText.setText(textSelect.getTextSize() + "");
                }
            }

            @Override
            public void onScrollStart() {

            }

            @Override
            public void onScrollEnd() {

            }
        });
        scrollRotateText.setScrollingListener(new ScrollListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onScroll(float scrollX, float scrollY) {
                if (textSelect != null) {
                    if (scrollX > 0) {
                        textSelect.increaseRotate();
                    } else {
                        textSelect.decreaseRotate();
                    }
                    edRotateText.setText(textSelect.getRotate() + "");
                }
            }

            @Override
            public void onScrollStart() {

            }

            @Override
            public void onScrollEnd() {

            }
        });

        edSizeText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shares the sticker rules. Unparsable or non-positive input is ignored, and the
                // echo from the scroll wheel's setText comes back through here.
                if (textSelect != null) {
                    try {
                        float size = Float.parseFloat(edSizeText.getText().toString());
                        if (size > 0) {
                            textSelect.setSize(size);
                        }
                    } catch (Exception ignored) {

                    }
                }
            }
        });
        edRotateText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A rotation typed with a decimal point is not an int, so it is silently ignored.
                if (textSelect != null) {
                    try {
                        int rotate = Integer.parseInt(edRotateText.getText().toString());
                        textSelect.setRotate(rotate);
                    } catch (Exception ignored) {

                    }

                }
            }
        });
    }


    // Fonts imported into internal storage first, then the fonts bundled in assets
    private List<FontDetailsModel> loadTypefaceAsset() {
        // Returns an empty list when there is no activity. If listing the assets throws an
        // IOException, the fonts already read from internal storage are still returned.
        List<FontDetailsModel> fonts = new ArrayList<>();
        if (activity != null) {
            try {
                File folder = new File(activity.getFilesDir().getAbsolutePath() + "/fonts");
                // list() returns null when the fonts folder does not exist yet, such as before any
                // import, so that case is skipped rather than iterated.
                String[] files = folder.list();
                if (files != null) {
                    for (String file : files) {
                        // Each imported file is wrapped on its own, so one unreadable font does
                        // not stop the rest from loading.
                        try {
                            FontDetailsModel item = new FontDetailsModel();
                            item.typeface = Typeface.createFromFile(new File(folder, file));
                            item.isOffline = true;
                            item.name = file;
                            fonts.add(item);
                        } catch (Exception e) {
                        }

                    }
                }
                // Bundled fonts are appended after the imported ones. No check is made for names
                // that are already in the list, so both copies are kept.
                String[] files2 = activity.getAssets().list("fonts");
                if (files2.length > 0) {
                    for (String file : files2) {
                        FontDetailsModel item = new FontDetailsModel();
                        item.typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/" + file);
                        item.name = file;
                        item.isOffline = true;
                        fonts.add(item);
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return fonts;
    }

    /**
     * Spacing and line height are applied only when the drag finishes (isFinish), not on every
     * step, so the text is re-laid out once per gesture.
     */
    private void listenerSpacingSb() {
        sbSpacingText.setOnSeekBarChangeListener(new WSSeekbarListener() {
            @Override
            public void onWsBarChanged(int progress, boolean isFinish) {
                if (isFinish) {
                    if (textSelect != null) {
                        if (textSelect.textData != null) {
                            textSelect.textData.spacing = AppUtils.range(progress, -0.2f, 0.6f);
                            updateViewText();
                        }
                    }
                }
            }
        });
        sbLineHeightText.setOnSeekBarChangeListener(new WSSeekbarListener() {
            @Override
            public void onWsBarChanged(int progress, boolean isFinish) {
                if (isFinish) {
                    if (textSelect != null) {
                        if (textSelect.textData != null) {
                            textSelect.textData.lineHeight = AppUtils.range(progress, -20f, 100f);
                            updateViewText();
                        }
                    }
                }
            }
        });
    }

    private void listenerShadowSb() {
        sbBlurShadowText.setOnSeekBarChangeListener(new WSSeekbarListener() {
            @Override
            public void onWsBarChanged(int progress, boolean isFinish) {
                if (isFinish) {
                    if (textSelect != null) {
                        if (textSelect.textData != null) {
                            textSelect.textData.blurShadow = (int) AppUtils.range(progress, 100f, 70f);
                            updateViewText();
                        }
                    }
                }
            }
        });
        // Unlike the other shadow and spacing bars, both offset bars apply on every value change,
        // so the shadow follows the thumb live. The long value is cast to int, which truncates
        // anything outside the int range.
        sbOffsetXShadowText.setOnSeekBarChangeListener(new StartPointSeekBar.OnSeekBarChangeListener() {

            @Override
            public void onOnSeekBarValueChange(StartPointSeekBar v, long l) {
                if (textSelect != null) {
                    if (textSelect.textData != null) {
                        textSelect.textData.offsetX = (int) l;
                        updateViewText();
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(StartPointSeekBar v) {

            }

            @Override
            public void onStopTrackingTouch(StartPointSeekBar v) {

            }
        });
        sbOffsetYShadowText.setOnSeekBarChangeListener(new StartPointSeekBar.OnSeekBarChangeListener() {

            @Override
            public void onOnSeekBarValueChange(StartPointSeekBar v, long l) {
                if (textSelect != null) {
                    if (textSelect.textData != null) {
                        textSelect.textData.offsetY = (int) l;
                        updateViewText();
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(StartPointSeekBar v) {

            }

            @Override
            public void onStopTrackingTouch(StartPointSeekBar v) {

            }
        });

    }

    private void mainViewClick() {
        o4_2.w(this, 13, btnBackSubMenu);
    }

    //================= Option Menu ==========================================================
    private void menuOptionStickerClick() {
        //bg menu
        resetBgMenuSticker();
        //hide all child
        hideAllChildSticker();
        //hide sub palette
        hideSubColorSticker();
    }

    private void menuOptionTextClick() {
        //bg menu
        resetBgMenuText();
        //hide all child
        hideAllChildText();
        //hide sub
        hideSubColorText();
        // Opening a text option also closes the background panel and the sticker colour panel, so
        // panels from another menu are not left open.
        hideSubBackground();
        //hide sticker sub
        hideSubColorSticker();
    }

    private void resetBgMenuSticker() {
        // Every sticker tab is set back to the dark background so no earlier highlight remains.
        llControlsMenuSticker.setBackgroundColor(getResources().getColor(R.color.bg_color_dark));
        llColorMenuSticker.setBackgroundColor(getResources().getColor(R.color.bg_color_dark));
        llOpacityMenuSticker.setBackgroundColor(getResources().getColor(R.color.bg_color_dark));
        llBorderMenuSticker.setBackgroundColor(getResources().getColor(R.color.bg_color_dark));
        llSizeMenuSticker.setBackgroundColor(getResources().getColor(R.color.bg_color_dark));
        llFlipMenuSticker.setBackgroundColor(getResources().getColor(R.color.bg_color_dark));
        llToolMenuSticker.setBackgroundColor(getResources().getColor(R.color.bg_color_dark));
    }


    private void resetBgMenuText() {
        // Every text tab is set back to the dark background so no earlier highlight remains.
        llControlMenuText.setBackgroundColor(getResources().getColor(R.color.bg_color_dark));
        llFontMenuText.setBackgroundColor(getResources().getColor(R.color.bg_color_dark));
        llColorMenuText.setBackgroundColor(getResources().getColor(R.color.bg_color_dark));
        llShadowMenuText.setBackgroundColor(getResources().getColor(R.color.bg_color_dark));
        llBorderMenuText.setBackgroundColor(getResources().getColor(R.color.bg_color_dark));
        llOpacityMenuText.setBackgroundColor(getResources().getColor(R.color.bg_color_dark));
        llBackgroundMenuText.setBackgroundColor(getResources().getColor(R.color.bg_color_dark));
        llSizeMenuText.setBackgroundColor(getResources().getColor(R.color.bg_color_dark));
        llSpaceMenuText.setBackgroundColor(getResources().getColor(R.color.bg_color_dark));
        llCurveMenuText.setBackgroundColor(getResources().getColor(R.color.bg_color_dark));
    }

    private void openEraser() {
        if (stickerViewSelected != null) {
            // Does nothing when no sticker is selected. optionListener must already be set at this
            // point.
            optionListener.onOpenEraser(stickerViewSelected.getStickerBitmap());
        }
    }

    private void openRemoveBgSticker() {
        if (stickerViewSelected != null) {
            optionListener.onOpenRemoveBg(stickerViewSelected.getStickerBitmap());
        }
    }

    private void openImportFont() {
        Intent intent = new Intent();
        // Accepts any file type. The chosen file comes back through the result callback with
        // request code 2, so that code must match there.
        intent.setType("*/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        try {
            startActivityForResult(Intent.createChooser(intent, getString(R.string.chose_font)), 2);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, getString(R.string.explorer_not_install), Toast.LENGTH_SHORT).show();
        }
    }

    private void openShopFonts() {
        if (textSelect != null) {
            if (activity != null) {
                // Unlike the seekbar listeners, this reads textData without a null check, so a
                // selected text is expected to carry its data.
                activity.openFontsFragment(textSelect.textData.content);
            }
        }
    }

    // Copies an imported font into internal storage; false if it is already there
    private boolean saveFontToInternal(String path) {
        if (activity != null) {
            String folder = activity.getFilesDir().getAbsolutePath() + "/fonts";
            // The file name is the part after the last "/". A path with no "/" gives lastIndexOf
            // of -1, so the whole string is used.
            String fileName = path.substring(path.lastIndexOf("/") + 1);
            // A font with the same file name is never overwritten, even if its contents differ.
            // The caller gets false instead.
            if (new File(folder, fileName).exists()) {
                return false;
            }
            WriteFile.copyFileTask(path, folder, fileName);
            // Returns true once the copy has been requested. The copy's own outcome is not checked
            // here.
            return true;
        }
        return false;
    }


    //===================================Check View =========================================

    private void removeView(View view) {
        // The view is removed before updateLayer runs, so the layer state is built without it.
        llContainer.removeView(view);
        // INVISIBLE keeps the sub panel's layout space, unlike GONE.
        llSub.setVisibility(View.INVISIBLE);
        //update status insert view
        if (activity != null) {
            activity.updateLayer();
        }
        //hideAnimation all sub menu
        hideSubMenu();
    }

    private void setColorSeekBar(SeekBar seekBar) {
        // SRC_IN keeps each drawable's shape and alpha but replaces its colour: a black track and
        // a white thumb.
        seekBar.getProgressDrawable().setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN);
        seekBar.getThumb().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
    }

    private void resetAlign() {
        // Multiplying by white leaves every pixel unchanged, so this clears any earlier alignment
        // tint from all three buttons.
        btnAlignLeftText.setColorFilter(ContextColors.getColor(requireContext(), R.color.white), PorterDuff.Mode.MULTIPLY);
        btnAlignCenterText.setColorFilter(ContextColors.getColor(getContext(), R.color.white), PorterDuff.Mode.MULTIPLY);
        btnAlignRightText.setColorFilter(ContextColors.getColor(getContext(), R.color.white), PorterDuff.Mode.MULTIPLY);
    }

    private void showAnimationSub(View view) {
        int margin = AppUtils.dpToPx(requireContext(), 200f);
        //show all sub option
        btnBackSubMenu.setVisibility(View.VISIBLE);
        //show sub menu
        view.setVisibility(View.VISIBLE);
        //pos
        view.animate().translationY(margin).setDuration(0).start();
        //animation show
        view.animate().translationY(0).setDuration(200).start();
    }


    private void saveHistoryMatrixSticker() {
        // Runs on a new background thread so the UI thread is not blocked. No ordering is
        // guaranteed between saves that are started one after another.
        new Thread(new OptionFragmentTask(this, 6)).start();
    }

    private void saveHistoryCopySticker() {
        // Runs on its own background thread, like the matrix save above.
        new Thread(new OptionFragmentTask(this, 14)).start();
    }


    private void saveValuesMatrixSticker() {
        saveValuesMatrixSticker(null);
    }

    private void saveValuesMatrixText() {
        saveValuesMatrixText(null);
    }

    private void saveHistoryMatrixText() {
        // Runs on its own background thread, like the sticker history saves.
        new Thread(new OptionFragmentTask(this, 17)).start();
    }

}
