package app.dev.watermark.screen.sub_option;

import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.view.menu.n0_2;
import androidx.appcompat.widget.o4_2;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.dev.watermark.screen.create.CreateActivity;
import app.dev.watermark.screen.create.color.ColorAdapter;
import app.dev.watermark.screen.create.color.ColorListener;
import app.dev.watermark.screen.create.color.ColorSquareAdapter;
import app.dev.watermark.screen.create.font.FontAdapter;
import app.dev.watermark.screen.create.gradient.GradientAdapter;
import app.dev.watermark.screen.create.gradient.GradientModel;
import app.dev.watermark.screen.create.letter.LetterAdapter;
import app.dev.watermark.screen.create.palette.PaletteAdapter;
import app.dev.watermark.screen.create.palette.PaletteListener;
import app.dev.watermark.screen.create.palette.PaletteModel;
import app.dev.watermark.screen.font.FontDetailsModel;
import app.dev.watermark.util.AppUtils;
import app.dev.watermark.util.ColorPresets;
import app.dev.watermark.ws_view.sticker.StickerView;
import app.dev.watermark.ws_view.text.TextTouchCanvas;

import com.google.firebase.analytics.FirebaseAnalytics;
import java.util.ArrayList;
import java.util.List;

public class OptionFragment extends Fragment {
    FontAdapter fontAdapter;
    LetterAdapter letterTextAdapter;
    ColorAdapter borderColorAdapter;
    ColorAdapter wordColorTextAdapter;
    ColorSquareAdapter colorTextAdapter;
    ColorSquareAdapter colorStickerAdapter;
    ColorAdapter colorAdapterShadow;
    ColorAdapter colorAdapterBorder;
    ColorAdapter colorAdapterBorderSticker;
    PaletteAdapter paletteAdapter;
    ColorSquareAdapter colorBackgroundAdapter;
    GradientAdapter gradientColorTextAdapter;
    GradientAdapter gradientStickerAdapter;
    RecyclerView reFont;
    RecyclerView reColorText;
    RecyclerView reColorShadow;
    RecyclerView reLetterText;
    RecyclerView reColorTextWord;
    RecyclerView reColorBorderBackground;
    RecyclerView reColorBackground;
    RecyclerView reColorBorder;
    RecyclerView rePalette;
    RecyclerView reGradientColorText;
    SeekBar sbSizeBorderText;
    SeekBar sbSizeBorderSticker;
    SeekBar sbOpacityBorderBackground;
    SeekBar sbSizeBorderBackground;
    View llSubText;
    View llSubSticker;
    View llWordSubColorText;
    View llColorSubColorText;
    View llPaletteSubColorText;
    View llGradientSubColorText;
    View llPaddingSubBackgroundText;
    View llRoundSubBackgroundText;
    View llGradientSubBackgroundText;
    View llColorSubBackgroundText;
    View llOpacitySubBackgroundText;
    View llBorderSubBackgroundText;
    View tvWaringBackground;
    View btnBackSubMenu;
    View llHueSubSticker;
    View llColorSubSticker;
    View llGradientSubSticker;

    RecyclerView reColorSticker;
    RecyclerView reGradientColorSticker;
    RecyclerView reColorBorderSticker;


    CreateActivity activity;

    /**
     * A single field shared by every list's position callback, so it holds only the index the most
     * recently touched list had before its last change.
     */
    private int prePosition;
    private FirebaseAnalytics mFirebaseAnalytics;

    List<FontDetailsModel> typefaceList;
    /**
     * One color list instance is passed to six adapters, so a change to it shows in all of them.
     */
    List<Integer> listColor = ColorPresets.getDefaultColors();
    List<GradientModel> listGradient = ColorPresets.getDefaultGradients();
    List<PaletteModel> listPalette = ColorPresets.getDefaultPalettes();

    public StickerView stickerViewSelected = null;
    public TextTouchCanvas textSelect = null;

    /**
     * Lets code outside the fragment run onClickColorText on a given fragment.
     */
    public static void callClickColorText(OptionFragment fragment, View view) {
        fragment.onClickColorText(view);
    }

    private void changeShadowColor(int position) {
        textSelect.textData.colorShadow = position;
        updateViewText();

    }

    private void changeBorderColor(int position) {
        textSelect.textData.colorBorder = position;
        updateViewText();
    }

    /**
     * Does nothing when no sticker is selected.
     */
    private void changeBorderStickerColor(int color) {
        if (stickerViewSelected != null) {
            stickerViewSelected.setColorBorder(color);
        }
    }

    private void changeColorBorderBackground(int position) {

        textSelect.textData.colorBorderBackground = position;
        updateViewText();

    }

    private void changeColorDecoration(int color) {
        if (stickerViewSelected != null) {
            stickerViewSelected.setColorFill(color);
        }
    }

    /**
     * Skips the change when no text, or no text data, is selected.
     */
    private void changeColorText(int color) {
        if (textSelect != null && textSelect.textData != null) {
            textSelect.textData.setColorText(color);
            updateViewText();
        }
    }

    private void changeColorBackground(int color) {
        textSelect.textData.setColorBackground(color);
        updateViewText();
    }

    private void changeColorWord(int color) {
        if (textSelect != null && textSelect.textData != null) {

            // A value of 0 comes from noneSelect and clears per-letter colors in both the adapter
            // and the text data. Any picked color whose int value is 0 takes this path too.
            if (color == 0) {
                letterTextAdapter.setListColor(null);
                textSelect.textData.setColorWord(null);
                updateViewText();
                return;
            }

            letterTextAdapter.setColorForSelect(color);
            // A copy goes into the text data, so later changes to the adapter's list do not alter
            // the stored per-letter colors.
            ArrayList<Integer> res = new ArrayList<>(letterTextAdapter.getListColor());
            textSelect.textData.setColorWord(res);
            updateViewText();
        }
    }

    /**
     * The adapter starts with an empty string, and the grid shows ten letters per row.
     */
    private void buildReLetterText() {

        letterTextAdapter = new LetterAdapter("");
        letterTextAdapter.setLetterListener(new OptionFragmentListener(this, 2));

        reLetterText.setLayoutManager(new GridLayoutManager(getContext(), 10, GridLayoutManager.VERTICAL, false));
        reLetterText.setAdapter(letterTextAdapter);

    }

    /**
     * Word colors use a horizontal list and send 0 through changeColorWord for "none".
     */
    private void buildReColorTextWord() {

        wordColorTextAdapter = new ColorAdapter(listColor);
        wordColorTextAdapter.setColorListener(new ColorListener() {
            @Override
            public void colorSelect(int color) {
                changeColorWord(color);
            }

            @Override
            public void noneSelect() {
                changeColorWord(0);
            }

            @Override
            public void pickerSelect() {
                showDialogPicker(28);
            }

            @Override
            public void position(int index) {

            }
        });

        reColorTextWord.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        reColorTextWord.setAdapter(wordColorTextAdapter);

    }


    /**
     * The back button shows only while one of the inner panels is open. INVISIBLE keeps its layout
     * space. If neither the text nor the sticker menu is visible, the button is left as it was.
     */
    private void checkBackMenu() {
        if (isVisible(llSubText)) {
            if (!isVisible(llGradientSubColorText) && !isVisible(llPaletteSubColorText)
                    && !isVisible(llColorSubColorText) && !isVisible(llWordSubColorText)
                    && !isVisible(llGradientSubBackgroundText) && !isVisible(llColorSubBackgroundText)
                    && !isVisible(llOpacitySubBackgroundText) && !isVisible(llBorderSubBackgroundText)
                    && !isVisible(llPaddingSubBackgroundText) && !isVisible(llRoundSubBackgroundText)) {
                btnBackSubMenu.setVisibility(View.INVISIBLE);
            } else {
                btnBackSubMenu.setVisibility(View.VISIBLE);
            }
        } else if (isVisible(llSubSticker)) {
            if (!isVisible(llGradientSubSticker) && !isVisible(llColorSubSticker) && !isVisible(llHueSubSticker)) {
                btnBackSubMenu.setVisibility(View.INVISIBLE);
            } else {
                btnBackSubMenu.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * With no text selected, the warning keeps its last visibility.
     */
    private void checkBackground() {
        if (textSelect != null) {
            // Warn when the text is filled with an image
            if (textSelect.textData.imageText != null) {
                tvWaringBackground.setVisibility(View.VISIBLE);
            } else {
                tvWaringBackground.setVisibility(View.INVISIBLE);
            }
        }
    }

    private void checkBorderBackground() {
        if (textSelect != null) {
            // Stored opacity lies in 20–255 and border size in 1–8. These are mapped back to seek
            // bar progress, so the bounds must agree with those used when the seek bar writes the
            // values, or the thumb will not match the stored value.
            animationSb(sbOpacityBorderBackground, (int) AppUtils.invertRange(textSelect.textData.borderBackgroundOpacity, 20f, 255f));
            animationSb(sbSizeBorderBackground, (int) AppUtils.invertRange(textSelect.textData.sizeBorderBackground, 1f, 8f));
            // Marks the stored color in the adapter, then the list is moved to that position.
            borderColorAdapter.setSelected(textSelect.textData.colorBorderBackgroundPosition);
            reColorBorderBackground.m0(textSelect.textData.colorBorderBackgroundPosition);

        }
    }

    private void checkColorBackground() {
        if (textSelect != null) {
            // Same pattern for the background color: mark the stored position, then move the list
            // to it.
            colorBackgroundAdapter.setSelect(textSelect.textData.colorBackgroundPosition);
            reColorBackground.m0(textSelect.textData.colorBackgroundPosition);

        }
    }

    private void checkColor() {
        if (textSelect != null) {
            // Text color selection follows the stored colorPosition.
            colorTextAdapter.setSelect(textSelect.textData.colorPosition);
            reColorText.m0(textSelect.textData.colorPosition);

        }


    }

    private void checkBorder() {
        if (textSelect != null) {
            // Text border size is mapped back from the range 2–15.
            animationSb(sbSizeBorderText, (int) AppUtils.invertRange(textSelect.textData.sizeBorder, 2f, 15f));
            // Border color selection follows the stored borderPosition.
            colorAdapterBorder.setSelected(textSelect.textData.borderPosition);
            reColorBorder.m0(textSelect.textData.borderPosition);

        }
    }

    private void checkBorderSticker() {
        if (stickerViewSelected != null) {
            // The sticker's own MIN_BORDER and MAX_BORDER give the range, so the seek bar follows
            // whatever bounds the sticker carries.
            animationSb(sbSizeBorderSticker, (int) AppUtils.invertRange(stickerViewSelected.sizeBorder, stickerViewSelected.MIN_BORDER, stickerViewSelected.MAX_BORDER));
            // Sticker border color selection follows the sticker's own stored position.
            colorAdapterBorderSticker.setSelected(stickerViewSelected.colorBorderPosition);
            reColorBorderSticker.m0(stickerViewSelected.colorBorderPosition);

        }
    }

    private void buildReColorBorder() {
        colorAdapterBorder = new ColorAdapter(listColor);
        colorAdapterBorder.setColorListener(new ColorListener() {
            @Override
            public void colorSelect(int color) {
                changeBorderColor(color);
            }

            @Override
            public void noneSelect() {
                changeBorderColor(0);
            }

            @Override
            public void pickerSelect() {
                showDialogPicker(25);
            }

            @Override
            public void position(int index) {
                // The old index is saved before it is replaced.
                prePosition = textSelect.textData.borderPosition;
                textSelect.textData.borderPosition = index;

            }
        });

        reColorBorder.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        reColorBorder.setAdapter(colorAdapterBorder);


    }

    /**
     * Sticker border changes go to the selected sticker only. The callbacks do nothing when none
     * is selected.
     */
    private void buildReColorBorderSticker() {
        colorAdapterBorderSticker = new ColorAdapter(listColor);
        colorAdapterBorderSticker.setColorListener(new ColorListener() {
            @Override
            public void colorSelect(int color) {
                changeBorderStickerColor(color);
            }

            @Override
            public void noneSelect() {
                changeBorderStickerColor(0);
            }

            @Override
            public void pickerSelect() {
                showDialogPicker(31);
            }

            @Override
            public void position(int index) {
                if (stickerViewSelected != null) {
                    prePosition = stickerViewSelected.colorBorderPosition;
                    stickerViewSelected.colorBorderPosition = index;
                }

            }
        });

        reColorBorderSticker.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        reColorBorderSticker.setAdapter(colorAdapterBorderSticker);


    }

    private void buildReColorBorderBackground() {
        borderColorAdapter = new ColorAdapter(listColor);
        borderColorAdapter.setColorListener(new ColorListener() {
            @Override
            public void colorSelect(int color) {
                changeColorBorderBackground(color);
            }

            @Override
            public void noneSelect() {
                changeColorBorderBackground(0);
            }

            @Override
            public void pickerSelect() {
                showDialogPicker(30);
            }

            @Override
            public void position(int index) {
                prePosition = textSelect.textData.colorBorderBackgroundPosition;
                textSelect.textData.colorBorderBackgroundPosition = index;

            }
        });

        reColorBorderBackground.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        reColorBorderBackground.setAdapter(borderColorAdapter);

    }

    /**
     * The sticker fill colors are laid out five per row. "none" passes 0 to setColorFill.
     */
    private void buildReColorDecoration() {
        colorStickerAdapter = new ColorSquareAdapter(listColor);
        colorStickerAdapter.setColorListener(new ColorListener() {
            @Override
            public void colorSelect(int color) {
                changeColorDecoration(color);
            }

            @Override
            public void noneSelect() {
                changeColorDecoration(0);
            }

            @Override
            public void pickerSelect() {
                showDialogPicker(29);
            }

            @Override
            public void position(int index) {
                if (stickerViewSelected != null) {
                    prePosition = stickerViewSelected.colorFillPosition;
                    stickerViewSelected.colorFillPosition = index;
                }

            }
        });
        // A five-column vertical grid.
        reColorSticker.setLayoutManager(new GridLayoutManager(getContext(), 5, GridLayoutManager.VERTICAL, false));
        reColorSticker.setAdapter(colorStickerAdapter);


    }

    private void buildReColorShadow() {
        colorAdapterShadow = new ColorAdapter(listColor);
        colorAdapterShadow.setColorListener(new ColorListener() {
            @Override
            public void colorSelect(int color) {
                changeShadowColor(color);
            }

            @Override
            public void noneSelect() {
                // Same effect as changeShadowColor(0).
                textSelect.textData.colorShadow = 0;
                updateViewText();
            }

            @Override
            public void pickerSelect() {
                showDialogPicker(24);
            }

            @Override
            public void position(int index) {
                prePosition =  textSelect.textData.shadowPosition;
                textSelect.textData.shadowPosition = index;

            }
        });

        reColorShadow.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        reColorShadow.setAdapter(colorAdapterShadow);


    }


    /**
     * Palettes fill a five-per-row grid. "none" clears the palette on the selected text.
     */
    private void buildRePalette() {
        paletteAdapter = new PaletteAdapter(listPalette);
        paletteAdapter.setPaletteListener(new PaletteListener() {
            @Override
            public void paletteClick(PaletteModel model) {
                // A first color of 24 marks the custom palette entry
                if (model.listColor.get(0) == 24) {
                    showPalettePicker();
                } else {
                    // Applies an ordinary palette and redraws the text.
                    textSelect.textData.setPalette(model);
                    updateViewText();
                }


            }

            @Override
            public void noneClick() {
                textSelect.textData.setPalette(null);
                updateViewText();


            }

            @Override
            public void position(int index) {
                prePosition = textSelect.textData.palettePosition;
                textSelect.textData.palettePosition = index;

            }
        });
        rePalette.setLayoutManager(new GridLayoutManager(getContext(), 5, GridLayoutManager.VERTICAL, false));
        rePalette.setAdapter(paletteAdapter);


    }

    /**
     * Text gradients are laid out five per row. Clicks change the text only when one is selected.
     */
    private void buildReGradientTextColor() {
        gradientColorTextAdapter = new GradientAdapter(listGradient);
        gradientColorTextAdapter.setGradientListener(new GradientAdapter.GradientListener() {

            @Override
            public void gradientClick(GradientModel model) {
                if (textSelect != null) {
                    // 23 marks the "none" entry, 24 the custom gradient entry
                    if(model.startColor ==23){
                        textSelect.textData.setGradientText(null);
                    }else if(model.startColor ==24){
                        showGradientPicker(26);
                    }else {
                        textSelect.textData.setGradientText(model);
                    }
                }
                // Runs on every click, including the custom entry and when no text is selected.
                updateViewText();
            }

            @Override
            public void position(int index) {
                if (textSelect != null) {
                    prePosition = textSelect.textData.gradientPosition;
                    textSelect.textData.gradientPosition = index;
                }

            }


        });
        reGradientColorText.setLayoutManager(new GridLayoutManager(getContext(), 5, GridLayoutManager.VERTICAL, false));
        reGradientColorText.setAdapter(gradientColorTextAdapter);


    }

    /**
     * Sticker gradients return early when no sticker is selected, so neither picker nor model
     * change happens.
     */
    private void buildReGradientDecoration() {
        gradientStickerAdapter = new GradientAdapter(listGradient);
        gradientStickerAdapter.setGradientListener(new GradientAdapter.GradientListener() {

            @Override
            public void gradientClick(GradientModel model) {
                if (stickerViewSelected == null) {
                    return;
                }
                // 23 marks the "none" entry, 24 the custom gradient entry
                if(model.startColor ==23){
                    stickerViewSelected.setGradientModel(null);
                }else if(model.startColor ==24){
                    // Opens the gradient picker for the sticker. The model is not applied here.
                    showGradientPicker(29);
                }else {
                    stickerViewSelected.setGradientModel(model);
                }

            }

            @Override
            public void position(int index) {
                if (stickerViewSelected == null) {
                    return;
                }
                // The old sticker gradient index is saved before it is replaced.
                prePosition = stickerViewSelected.gradientPosition;
                stickerViewSelected.gradientPosition = index;
            }


        });

        reGradientColorSticker.setLayoutManager(new GridLayoutManager(getContext(), 5, GridLayoutManager.VERTICAL, false));
        reGradientColorSticker.setAdapter(gradientStickerAdapter);


    }

    private void buildReColorText() {

        colorTextAdapter = new ColorSquareAdapter(listColor);
        colorTextAdapter.setColorListener(new ColorListener() {
            @Override
            public void colorSelect(int color) {
                changeColorText(color);
            }

            @Override
            public void noneSelect() {
                // This list passes -1 for "none", while the other color lists pass 0.
                changeColorText(-1);
            }

            @Override
            public void pickerSelect() {
                showDialogPicker(26);
            }


            @Override
            public void position(int index) {
                if (textSelect != null && textSelect.textData != null) {
                    prePosition = textSelect.textData.colorPosition;
                    textSelect.textData.colorPosition = index;
                }
            }
        });
        reColorText.setLayoutManager(new GridLayoutManager(getContext(), 5, GridLayoutManager.VERTICAL, false));
        reColorText.setAdapter(colorTextAdapter);

    }

    /**
     * Loads the fonts, prepends the two entry slots and wires selection to the selected text.
     */
    private void buildReFont() {
        // The two leading empty slots are the shop and import entries
        typefaceList = loadTypefaceAsset();
        // After these two inserts, real fonts start at index 2, so a stored fontPosition is the
        // loadTypefaceAsset index plus two.
        typefaceList.add(0, null);
        typefaceList.add(0, null);

        fontAdapter = new FontAdapter(activity, typefaceList);
        fontAdapter.setFontListener(new FontAdapter.FontListener() {
            @Override
            public void fontSelected(FontDetailsModel font, int position) {
                if (textSelect != null) {
                    if (font != null) {
                        // Typeface and font name are set together, so the text data stays
                        // consistent with the chosen font.
                        textSelect.textData.typeface = font.typeface;
                        textSelect.textData.fontName = font.name;
                        // Lowercases the name and turns every character outside a-z, 0-9 and
                        // underscore into an underscore, so "Open Sans-Bold" becomes
                        // "open_sans_bold". This keeps the analytics event name to those
                        // characters.
                        String title = font.name.toLowerCase().replaceAll("[^a-z0-9_]", "_");
                        o4_2.x(mFirebaseAnalytics, n0_2.b("font_off_click_", title));
                        updateViewText();
                    } else {
                        // A null font at position 0 opens the shop. Any other null font, which can
                        // only be position 1, opens the import screen.
                        if (position == 0) {
                            o4_2.x(mFirebaseAnalytics, "src_option_click_shop_fonts_online");
                            openShopFonts();
                        } else {
                            o4_2.x(mFirebaseAnalytics, "src_option_click_import_fonts");
                            openImportFont();
                        }

                    }

                    // Runs for both real fonts and the shop or import entries, but only while a
                    // text is selected.
                    fontAdapter.setSelected(position);
                }
            }

            @Override
            public void position(int index) {
                if (textSelect != null) {
                    // The old font index is saved before it is replaced.
                    prePosition = textSelect.textData.fontPosition;
                    textSelect.textData.fontPosition = index;
                }

            }
        });
        // With two columns, the shop and import entries fill the first row and fonts begin on the
        // second.
        reFont.setLayoutManager(new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false));
        reFont.setAdapter(fontAdapter);
    }

}
