package app.dev.watermark.data.remote.multi_language;

import java.util.ArrayList;
import java.util.List;

/** One topic name with its translations. */
public class MultiLanguageModel {
    public String name;
    public List<CountryLanguageModel> countryLanguageModels = new ArrayList<>();
}
