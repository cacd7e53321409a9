package app.dev.watermark.data.remote.multi_language;

import java.util.ArrayList;
import java.util.List;

/** The server's translations of topic names: one group per name. */
public class MultiLanguageResponse {
    public List<MultiLanguageModel> multiLanguageModels = new ArrayList<>();
}
