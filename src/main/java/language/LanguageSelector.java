/*
 * Picks the first selected language from the adapter's data set.
 */
package language;

import com.valdeza.qrgenerator.feature.language.LanguageAdapter;
import com.valdeza.qrgenerator.feature.language.Language;

public final class LanguageSelector extends LanguageAdapter {
    public final Language findFirstEnabled() {
        Object obj = null;
        // Stops at the earliest selected entry in iteration order; returns null when none is
        // selected or the data set is empty.
        for (Object obj2 : getDataSet()) {
            if (((Language) obj2).isSelected()) {
                obj = obj2;
                break;
            }
        }
        return (Language) obj;
    }
}
