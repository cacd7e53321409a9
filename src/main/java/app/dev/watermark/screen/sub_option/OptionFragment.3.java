package app.dev.watermark.screen.sub_option;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.appcompat.widget.o4_2;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.dev.watermark.R;
import app.dev.watermark.screen.create.CreateActivity;
import app.dev.watermark.screen.create.color.ColorAdapter;
import app.dev.watermark.screen.create.color.ColorSquareAdapter;
import app.dev.watermark.screen.create.font.FontAdapter;
import app.dev.watermark.screen.create.gradient.GradientAdapter;
import app.dev.watermark.screen.create.letter.LetterAdapter;
import app.dev.watermark.screen.create.palette.PaletteAdapter;
import app.dev.watermark.util.AppUtils;
import app.dev.watermark.util.SharePreferenceUtil;
import app.dev.watermark.ws_view.ButtonLongPress;
import app.dev.watermark.ws_view.seekbar.StartPointSeekBar;
import app.dev.watermark.ws_view.sticker.StickerView;
import app.dev.watermark.ws_view.text.TextData;
import app.dev.watermark.ws_view.text.TextTouchCanvas;

import compat.ColorCompat;

/**
 * Option menus for the selected sticker or text. The check* methods copy the selected item's
 * stored values back into the controls. The click* methods wire each control to a numeric action
 * code.
 */
public class OptionFragment extends Fragment {
    /**
     * Null means no sticker is selected. Every sticker check and every long-press step tests for
     * null first and then does nothing.
     */
    public StickerView stickerViewSelected = null;
    /**
     * Null means no text is selected. The text check methods return without change in that case,
     * except checkColorWord, which relies on its catch block instead.
     */
    public TextTouchCanvas textSelect = null;
    CreateActivity activity;
    ButtonLongPress btnLeftText,
            btnTopText,
            btnRightText,
            btnDownText,
            btnLeftSticker,
            btnTopSticker,
            btnRightSticker,
            btnBotSticker;
    View
            topAlignSticker,
            bottomAlignSticker,
            leftAlignSticker,
            rightAlignSticker,
            centerVerAlignSticker,
            centerHorAlignSticker,
            llDeleteSticker,
            llCopySticker,
            llControlsMenuSticker,
            llColorMenuSticker,
            llOpacityMenuSticker,
            llBorderMenuSticker,
            llSizeMenuSticker,
            llFlipMenuSticker,
            llToolMenuSticker,
            llEraserSticker,
            llRemoveBgSticker,
            llGradientTextColor,
            llPaletteTextColor,
            llColorTextColor,
            llWordColorText,
            llImageTextColor,
            llOpacityBackgroundText,
            llColorBackgroundText,
            llGradientBackgroundText,
            llImageBackgroundText,
            llRoundBackgroundText,
            llPaddingBackgroundText,
            llBorderBackgroundText,
            llGradientColorSticker,
            llColorColorSticker,
            llHueColorSticker,
            llFlipVertical,
            llFlipHorizontal,
            llDeleteText,
            llCopyText,
            llEditText;

    ImageButton btnAlignLeftText,
            btnAlignRightText,
            btnAlignCenterText,
            btnBoldText,
            btnUnderText,
            btnUpperText,
            btnItalicText;

    SeekBar sbBlurShadowText,
            sbLineHeightText,
            sbRoundBackground,
            sbHueSticker,
            sbOpacityText,
            sbOpacityBackground,
            sbOpacitySticker,
            sbAngleGradientColorText,
            sbAngleGradientBackground,
            sbAngleGradientSticker,
            sbPaddingXBackground,
            sbPaddingYBackground,
            sbSpacingText;

    LinearLayout llControlMenuText,
            llFontMenuText,
            llColorMenuText,
            llSpaceMenuText,
            llOpacityMenuText,
            llShadowMenuText,
            llBorderMenuText,
            llBackgroundMenuText,
            llSizeMenuText,
            llCurveMenuText;

    StartPointSeekBar sbOffsetXShadowText,
            sbOffsetYShadowText,
            sbCurveText;
    TextView tvWaringText;
    EditText edStickerRotate, edStickerSize, edSizeText, edRotateText;
    FontAdapter fontAdapter;
    LetterAdapter letterTextAdapter;
    PaletteAdapter paletteAdapter;
    ColorSquareAdapter colorStickerAdapter;
    ColorAdapter colorAdapterShadow;
    GradientAdapter gradientBackgroundAdapter;
    GradientAdapter gradientColorTextAdapter;
    GradientAdapter gradientStickerAdapter;

    RecyclerView reColorShadow, reFont, rePalette, reColorSticker, reGradientColorText, reGradientColorSticker, reGradientBackground;

    /**
     * Distance moved on each pressing() callback of the arrow buttons. Left and up pass it
     * negated, right and down pass it as is.
     */
    private int dimenToTranslate;

    private void checkColorDecoration() {
        if (stickerViewSelected != null) {
            colorStickerAdapter.setSelect(stickerViewSelected.colorFillPosition);
            reColorSticker.m0(stickerViewSelected.colorFillPosition);
        }
    }

    /**
     * This has no null test. A null textSelect, or any other exception, is swallowed and the
     * adapter is left as it was.
     */
    private void checkColorWord() {
        try {
            letterTextAdapter.setContext(textSelect.textData.content, textSelect.textData.getColorText());
            // The per-word colour list is pushed only when the text data holds one.
            if (textSelect.textData.getListColorWord() != null) {
                letterTextAdapter.setListColor(textSelect.textData.getListColorWord());
            }
        } catch (Exception e) {
        }
    }

    private void checkCurve() {
        if (textSelect != null) {
            animationStartPoint(sbCurveText, textSelect.textData.curve);
        }
    }

    private void checkFont() {
        if (textSelect != null) {
            int fontPosition = textSelect.textData.fontPosition;
            reFont.m0(fontPosition);
            fontAdapter.setSelected(fontPosition);
        }
    }

    private void checkGradient() {
        if (textSelect != null) {
            // Each stored value goes back through AppUtils.invertRange with a fixed range, here 0
            // to 90. The (int) cast truncates toward zero, so fractional results lose their
            // fraction.
            animationSb(sbAngleGradientColorText, (int) AppUtils.invertRange(textSelect.textData.angleGradientText, 0, 90));
            gradientColorTextAdapter.setSel(textSelect.textData.gradientPosition);
            reGradientColorText.m0(textSelect.textData.gradientPosition);
        }
    }

    private void checkGradientBackground() {
        if (textSelect != null) {
            animationSb(sbAngleGradientBackground, (int) AppUtils.invertRange(textSelect.textData.angleGradientBackground, 0, 90));
            gradientBackgroundAdapter.setSel(textSelect.textData.gradientBackgroundPosition);
            reGradientBackground.m0(textSelect.textData.gradientBackgroundPosition);
        }
    }

    private void checkGradientDecoration() {
        if (stickerViewSelected != null) {
            gradientStickerAdapter.setSel(stickerViewSelected.gradientPosition);
            reGradientColorSticker.m0(stickerViewSelected.gradientPosition);
            animationSb(sbAngleGradientSticker, (int) AppUtils.invertRange(stickerViewSelected.gradientAngle, 0, 90));
        }
    }

    /**
     * Returns true when a sticker is selected and false when stickerViewSelected is null.
     */
    private boolean checkNullSticker() {
        return stickerViewSelected != null;
    }

    private void checkOpacity() {
        if (textSelect != null) {
            // Text and background opacity use the range 20 to 255, not 0 to 255.
            animationSb(sbOpacityText, (int) AppUtils.invertRange(textSelect.textData.textOpacity, 20, 255));
        }
    }

    /**
     * Only the hue bar (range 0 to 180) is synced here. Sticker opacity is handled in
     * checkOpacityDecoration.
     */
    private void checkOpacityAndHue() {
        if (stickerViewSelected != null) {
            animationSb(sbHueSticker, (int) AppUtils.invertRange(stickerViewSelected.getHueValues(), 0, 180));
        }
    }

    private void checkOpacityBackground() {
        if (textSelect != null) {
            animationSb(sbOpacityBackground, (int) AppUtils.invertRange(textSelect.textData.backgroundOpacity, 20, 255));
        }
    }

    private void checkOpacityDecoration() {
        if (stickerViewSelected != null) {
            animationSb(sbOpacitySticker, (int) AppUtils.invertRange(stickerViewSelected.getBitmapAlpha(), 20, 255));
        }
    }

    private void checkPaddingBackground() {
        if (textSelect != null) {
            // The X and Y padding share the same 0 to 60 range.
            animationSb(sbPaddingXBackground, (int) AppUtils.invertRange(textSelect.textData.paddingBackgroundX, 0, 60));
            animationSb(sbPaddingYBackground, (int) AppUtils.invertRange(textSelect.textData.paddingBackgroundY, 0, 60));
        }
    }

    private void checkPalette() {
        if (textSelect != null) {
            paletteAdapter.setSelect(textSelect.textData.palettePosition);
            rePalette.m0(textSelect.textData.palettePosition);
        }
    }

    private void checkRoundBackground() {
        if (textSelect != null) {
            animationSb(sbRoundBackground, (int) AppUtils.invertRange(textSelect.textData.roundBackground, 0, 90));
        }
    }

    private void checkShadow() {
        if (textSelect != null) {
            // Unlike the other ranges here, these bounds are passed high first, as 100 then 70.
            animationSb(sbBlurShadowText, (int) AppUtils.invertRange(textSelect.textData.blurShadow, 100, 70));
            // The shadow offsets go to StartPointSeekBar as raw values, with no range conversion.
            animationStartPoint(sbOffsetXShadowText, textSelect.textData.offsetX);
            animationStartPoint(sbOffsetYShadowText, textSelect.textData.offsetY);
            colorAdapterShadow.setSelected(textSelect.textData.shadowPosition);
            reColorShadow.m0(textSelect.textData.shadowPosition);
        }
    }

    private void checkShowTutorialFont() {
        // The flag is cleared before the tutorial is shown, so it appears at most once while the
        // preference holds false. When activity is null the flag is left untouched and the
        // tutorial can still show later.
        if (activity != null) {
            if (SharePreferenceUtil.getBooleanPerferences(getContext(), "first_font", true)) {
                SharePreferenceUtil.saveBooleanPereferences(getContext(), "first_font", false);
                showTutorialFont();
            }
        }
    }

    private void checkSize() {
        if (stickerViewSelected != null) {
            // The values are shown as plain decimal text built by string concatenation.
            edStickerSize.setText("" + stickerViewSelected.getSize());
            edStickerRotate.setText("" + stickerViewSelected.getRotate());
        }
    }

    private void checkSizeAndRotate() {
        if (textSelect != null) {
            edSizeText.setText("" + textSelect.getTextSize());
            edRotateText.setText("" + textSelect.getRotate());
        }
    }

    private void checkSpacing() {
        if (textSelect != null) {
            // Letter spacing is converted with float bounds (-0.2 to 0.6). Line height uses
            // integer bounds (-20 to 100).
            animationSb(sbSpacingText, (int) AppUtils.invertRange(textSelect.textData.spacing, -0.2f, 0.6f));
            animationSb(sbLineHeightText, (int) AppUtils.invertRange(textSelect.textData.lineHeight, -20, 100));
        }
    }

    private void checkStyle() {
        if (textSelect != null) {
            // The MULTIPLY filter with white leaves the icon colours as they are, and the selected
            // colour tints it. Bold uses requireContext, which throws when the fragment has no
            // context. The other buttons use getContext and skip when it is null.
            if (textSelect.textData.isBold) {
                btnBoldText.setColorFilter(ColorCompat.getColor(requireContext(), R.color.selected), PorterDuff.Mode.MULTIPLY);
            } else {
                btnBoldText.setColorFilter(ColorCompat.getColor(requireContext(), R.color.white), PorterDuff.Mode.MULTIPLY);
            }
            if (textSelect.textData.isUnderline) {
                if (getContext() != null) {
                    btnUnderText.setColorFilter(ColorCompat.getColor(getContext(), R.color.selected), PorterDuff.Mode.MULTIPLY);
                }
            } else {
                if (getContext() != null) {
                    btnUnderText.setColorFilter(ColorCompat.getColor(getContext(), R.color.white), PorterDuff.Mode.MULTIPLY);
                }
            }
            // This one is inverted. The upper-case button is highlighted when isLower is false.
            if (textSelect.textData.isLower) {
                if (getContext() != null) {
                    btnUpperText.setColorFilter(ColorCompat.getColor(getContext(), R.color.white), PorterDuff.Mode.MULTIPLY);
                }
            } else {
                if (getContext() != null) {
                    btnUpperText.setColorFilter(ColorCompat.getColor(getContext(), R.color.selected), PorterDuff.Mode.MULTIPLY);
                }
            }
            if (textSelect.textData.isItalic) {
                if (getContext() != null) {
                    btnItalicText.setColorFilter(ColorCompat.getColor(getContext(), R.color.selected), PorterDuff.Mode.MULTIPLY);
                }
            } else {
                if (getContext() != null) {
                    btnItalicText.setColorFilter(ColorCompat.getColor(getContext(), R.color.white), PorterDuff.Mode.MULTIPLY);
                }
            }
        }
    }

    /**
     * Posted to the UI thread so callers on other threads can use it. activity must be non-null
     * here, because it is not checked.
     */
    final void checkUndoRedoState() {
        activity.runOnUiThread(new OptionFragmentTask(this, 13));
    }

    private void checkValuesText() {
        if (textSelect != null) {
            // All three align buttons are cleared first, then only the matching one is
            // highlighted. An alignment that matches no flag leaves none highlighted.
            resetAlign();
            if (textSelect.textData.alignment == TextData.ALIGN_LEFT_FLAG) {
                btnAlignLeftText.setColorFilter(ColorCompat.getColor(requireContext(), R.color.selected), PorterDuff.Mode.MULTIPLY);
            } else if (textSelect.textData.alignment == TextData.ALIGN_CENTER_FLAG) {
                btnAlignCenterText.setColorFilter(ColorCompat.getColor(requireContext(), R.color.selected), PorterDuff.Mode.MULTIPLY);
            } else if (textSelect.textData.alignment == TextData.ALIGN_RIGHT_FLAG) {
                btnAlignRightText.setColorFilter(ColorCompat.getColor(requireContext(), R.color.selected), PorterDuff.Mode.MULTIPLY);
            }
            checkStyle();
        }
    }

    /**
     * Any non-zero curve shows the warning. INVISIBLE keeps the view's layout space, where GONE
     * would remove it.
     */
    private void checkWaringCurve() {
        if (textSelect != null) {
            if (textSelect.textData.curve != 0) {
                tvWaringText.setVisibility(View.VISIBLE);
            } else {
                tvWaringText.setVisibility(View.INVISIBLE);
            }
        }
    }

    private void clickColorText() {

        // Across this class the o4_2.w codes run 0 to 12 and 14 to 25, with no repeats.
        o4_2.w(this, 8, llGradientTextColor);
        o4_2.w(this, 9, llPaletteTextColor);
        o4_2.w(this, 10, llColorTextColor);

        o4_2.w(this, 11, llWordColorText);
        o4_2.w(this, 12, llImageTextColor);
    }

    private void clickControlsSticker() {
        // Each arrow press is one undo step. down() snapshots the matrix before any move,
        // pressing() repeats the move while held, and up() records the history entry. Reordering
        // these would record history without a matching snapshot.
        btnLeftSticker.setClickListener(new ButtonLongPress.ClickListener() {
            @Override
            public void down() {
                saveValuesMatrixSticker();
            }

            @Override
            public void pressing() {
                // The selection may be cleared during a long press, so each repeat checks it
                // again.
                if (stickerViewSelected != null) {
                    stickerViewSelected.translateX(-dimenToTranslate);
                }
            }

            @Override
            public void up() {
                saveHistoryMatrixSticker();
            }
        });

        btnTopSticker.setClickListener(new ButtonLongPress.ClickListener() {
            @Override
            public void down() {
                saveValuesMatrixSticker();
            }

            @Override
            public void pressing() {
                if (stickerViewSelected != null) {
                    stickerViewSelected.translateY(-dimenToTranslate);
                }
            }

            @Override
            public void up() {
                saveHistoryMatrixSticker();
            }
        });

        btnRightSticker.setClickListener(new ButtonLongPress.ClickListener() {
            @Override
            public void down() {
                saveValuesMatrixSticker();
            }

            @Override
            public void pressing() {
                if (stickerViewSelected != null) {
                    stickerViewSelected.translateX(dimenToTranslate);
                }
            }

            @Override
            public void up() {
                saveHistoryMatrixSticker();
            }
        });

        btnBotSticker.setClickListener(new ButtonLongPress.ClickListener() {
            @Override
            public void down() {
                saveValuesMatrixSticker();
            }

            @Override
            public void pressing() {
                if (stickerViewSelected != null) {
                    stickerViewSelected.translateY(dimenToTranslate);
                }
            }

            @Override
            public void up() {
                saveHistoryMatrixSticker();
            }
        });

        // Codes 0 to 7 cover alignment, delete and copy for stickers.
        o4_2.w(this, 0, topAlignSticker);
        o4_2.w(this, 1, bottomAlignSticker);
        o4_2.w(this, 2, leftAlignSticker);
        o4_2.w(this, 3, rightAlignSticker);
        o4_2.w(this, 4, centerHorAlignSticker);
        o4_2.w(this, 5, centerVerAlignSticker);

        o4_2.w(this, 6, llDeleteSticker);
        o4_2.w(this, 7, llCopySticker);
    }

    private void clickControlsText() {
        btnLeftText.setClickListener(new ButtonLongPress.ClickListener() {
            @Override
            public void down() {
                saveValuesMatrixText();
            }

            @Override
            public void pressing() {
                // The selection may be cleared during a long press, so each repeat checks it
                // again.
                if (textSelect != null) {
                    textSelect.translateX(-dimenToTranslate);
                }
            }

            @Override
            public void up() {
                saveHistoryMatrixText();
            }
        });

        btnTopText.setClickListener(new ButtonLongPress.ClickListener() {
            @Override
            public void down() {
                saveValuesMatrixText();
            }

            @Override
            public void pressing() {
                if (textSelect != null) {
                    textSelect.translateY(-dimenToTranslate);
                }
            }

            @Override
            public void up() {
                saveHistoryMatrixText();
            }
        });

        btnRightText.setClickListener(new ButtonLongPress.ClickListener() {
            @Override
            public void down() {
                saveValuesMatrixText();
            }

            @Override
            public void pressing() {
                if (textSelect != null) {
                    textSelect.translateX(dimenToTranslate);
                }
            }

            @Override
            public void up() {
                saveHistoryMatrixText();
            }
        });

        btnDownText.setClickListener(new ButtonLongPress.ClickListener() {
            @Override
            public void down() {
                saveValuesMatrixText();
            }

            @Override
            public void pressing() {
                if (textSelect != null) {
                    textSelect.translateY(dimenToTranslate);
                }
            }

            @Override
            public void up() {
                saveHistoryMatrixText();
            }
        });

        // OptionClickListener codes are a series separate from the o4_2.w codes. Both series use
        // 22 to 25 in this class.
        llEditText.setOnClickListener(new OptionClickListener(this, 0));
        llCopyText.setOnClickListener(new OptionClickListener(this, 1));
        llDeleteText.setOnClickListener(new OptionClickListener(this, 2));
        btnAlignLeftText.setOnClickListener(new OptionClickListener(this, 3));
        btnAlignCenterText.setOnClickListener(new OptionClickListener(this, 4));
        btnAlignRightText.setOnClickListener(new OptionClickListener(this, 5));
        btnUpperText.setOnClickListener(new OptionClickListener(this, 6));
        btnBoldText.setOnClickListener(new OptionClickListener(this, 7));
        btnUnderText.setOnClickListener(new OptionClickListener(this, 8));
        btnItalicText.setOnClickListener(new OptionClickListener(this, 9));
    }

    private void clickFlipSticker() {
        llFlipVertical.setOnClickListener(new OptionClickListener(this, 10));

        llFlipHorizontal.setOnClickListener(new OptionClickListener(this, 11));
    }

    private void clickMenuBackgroundText() {

        o4_2.w(this, 14, llColorBackgroundText);
        o4_2.w(this, 15, llOpacityBackgroundText);
        o4_2.w(this, 16, llGradientBackgroundText);
        o4_2.w(this, 17, llBorderBackgroundText);
        o4_2.w(this, 18, llPaddingBackgroundText);
        o4_2.w(this, 19, llRoundBackgroundText);
        o4_2.w(this, 20, llImageBackgroundText);
    }

    private void clickMenuColorSticker() {

        o4_2.w(this, 23, llGradientColorSticker);
        o4_2.w(this, 24, llColorColorSticker);
        o4_2.w(this, 25, llHueColorSticker);
    }

    private void clickMenuSticker() {
        // Sticker menu codes 22 to 28 continue after the text menu's 12 to 21.
        llControlsMenuSticker.setOnClickListener(new OptionClickListener(this, 22));
        llColorMenuSticker.setOnClickListener(new OptionClickListener(this, 23));
        llOpacityMenuSticker.setOnClickListener(new OptionClickListener(this, 24));
        llBorderMenuSticker.setOnClickListener(new OptionClickListener(this, 25));
        llSizeMenuSticker.setOnClickListener(new OptionClickListener(this, 26));
        llFlipMenuSticker.setOnClickListener(new OptionClickListener(this, 27));
        llToolMenuSticker.setOnClickListener(new OptionClickListener(this, 28));
    }

    private void clickMenuText() {
        llControlMenuText.setOnClickListener(new OptionClickListener(this, 12));
        llFontMenuText.setOnClickListener(new OptionClickListener(this, 13));
        llColorMenuText.setOnClickListener(new OptionClickListener(this, 14));
        llSpaceMenuText.setOnClickListener(new OptionClickListener(this, 15));
        llOpacityMenuText.setOnClickListener(new OptionClickListener(this, 16));
        llShadowMenuText.setOnClickListener(new OptionClickListener(this, 17));
        llBorderMenuText.setOnClickListener(new OptionClickListener(this, 18));
        llBackgroundMenuText.setOnClickListener(new OptionClickListener(this, 19));
        llSizeMenuText.setOnClickListener(new OptionClickListener(this, 20));
        llCurveMenuText.setOnClickListener(new OptionClickListener(this, 21));
    }

    private void clickToolsSticker() {
        // Codes 21 and 22 for the eraser and background removal follow the background-text codes
        // 14 to 20.
        o4_2.w(this, 21, llEraserSticker);
        o4_2.w(this, 22, llRemoveBgSticker);
    }

    // Static forwarders to the fragment's lambda bodies.
    public static void dispatchUpText(OptionFragment fragment) {
        fragment.onUpText();
    }

    public static void dispatchClickMenuText(OptionFragment fragment, View view) {
        fragment.onClickMenuText(view);
    }
}
