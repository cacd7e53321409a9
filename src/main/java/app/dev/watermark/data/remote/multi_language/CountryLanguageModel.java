package app.dev.watermark.data.remote.multi_language;

/** A translation of a topic name: the language code and the translated text. */
public class CountryLanguageModel {
    public String country;
    public String values;
}
