/*
 * Orders categories alphabetically by the translated form of their names, ignoring case, so the
 * order follows the names as translated.
 */
package app.dev.watermark.screen.sticker;

import app.dev.watermark.screen.sticker.model.CategoryModel;
import app.dev.watermark.util.StringExtension;

import java.util.Comparator;

public class SortCategoryComparator implements Comparator<CategoryModel> {
    @Override
    public int compare(CategoryModel  left, CategoryModel right) {
        return StringExtension.translateStickerString(left.name).compareToIgnoreCase(StringExtension.translateStickerString(right.name));
    }
}
