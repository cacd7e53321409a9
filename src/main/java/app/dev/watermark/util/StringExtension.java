/*
 * Looks up display names for stickers and templates in multi-language tables held in static Temp
 * fields, matching entry names case-insensitively and taking the first country value. Sticker
 * results always pass through upperFirstWord, while template results keep their stored case. When
 * a table is null, empty or has no usable match, the input string is used instead.
 */
package app.dev.watermark.util;

import app.dev.watermark.data.remote.multi_language.MultiLanguageModel;
import app.dev.watermark.data.remote.multi_language.MultiLanguageResponse;
import app.dev.watermark.screen.widgets.temp.Temp;


import java.util.List;

public class StringExtension {
    /**
     * Stops at the first matching name: a match with values returns the first value, and a match
     * with an empty country list breaks out to the fallback. For example, a match whose first
     * value is "gato" returns "Gato".
     */
    public static String translateStickerString(String str) {
        if (Temp.stickersMultiLanguageResponse != null && Temp.stickersMultiLanguageResponse.multiLanguageModels != null
                && Temp.stickersMultiLanguageResponse.multiLanguageModels.size() != 0) {
            List<MultiLanguageModel> list = Temp.stickersMultiLanguageResponse.multiLanguageModels;
            for (int i = 0; i < list.size(); i++) {
                // Each entry's name is dereferenced, so entries need non-null names; a null str
                // matches nothing, but upperFirstWord then throws on it.
                if (list.get(i).name.equalsIgnoreCase(str)) {
                    if (list.get(i).countryLanguageModels.size() != 0) {
                        return upperFirstWord(list.get(i).countryLanguageModels.get(0).values);
                    } else {
                        break;
                    }
                }
            }
            return upperFirstWord(str);
        }
        return upperFirstWord(str);
    }

    /**
     * Same lookup as the sticker version, but the first match overwrites str and the loop stops,
     * so the value is returned without changing its case.
     */
    public static String translateTemplateString(String str) {
        if (Temp.templatesMultiLanguageResponse != null && Temp.templatesMultiLanguageResponse.multiLanguageModels != null
                && Temp.templatesMultiLanguageResponse.multiLanguageModels.size() != 0) {
            List<MultiLanguageModel> list = Temp.templatesMultiLanguageResponse.multiLanguageModels;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).name.equalsIgnoreCase(str)) {
                    if (list.get(i).countryLanguageModels.size() != 0) {
                        str = list.get(i).countryLanguageModels.get(0).values;
                        break;
                    } else {
                        break;
                    }
                }
            }
            return str;
        }
        return str;
    }

    /**
     * str must have at least one character, because substring(0, 1) throws on an empty string.
     * Example: "hELLO" splits into "H" and "ello" before they are joined.
     */
    public static String upperFirstWord(String str) {
        String substring = str.substring(0, 1);
        String substring2 = str.substring(1);
        return substring.toUpperCase() + substring2.toLowerCase();
    }
}
