/*
 * Holds the Language enum, which pairs each selectable app language with its locale code; AUTO and
 * ENGLISH both map to "en".
 */
package app.dev.watermark.util;

public class Utils {
    public enum Language {
        AUTO("en"),

        ENGLISH("en"),
        VIETNAMESE("vi"),
        GERMAN("de"),
        SPANISH("es"),
        FRENCH("fr"),
        HINDI("hi"),
        INDONESIA("in"),
        JAPAN("ja"),
        KOREA("ko"),
        MALAYSIA("ms"),
        PORTUGUESE("pt"),
        THAILAND("th");
        /**
         * Public and mutable, so any caller can overwrite a constant's code for every later
         * reader.
         */
        public String mLanguage;

        Language(String language) {
            mLanguage = language;
        }
    }
}
