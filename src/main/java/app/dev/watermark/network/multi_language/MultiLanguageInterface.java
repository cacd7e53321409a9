/*
 * Retrofit endpoints for translated topic names: one JSON file for sticker topics and one for
 * template topics, both parsed into MultiLanguageResponse.
 */
package app.dev.watermark.network.multi_language;

import app.dev.watermark.data.remote.multi_language.MultiLanguageResponse;

import retrofit2.Call;
import retrofit2.http.GET;

public interface MultiLanguageInterface {

    @GET("multi_language_sticker.json")
    Call<MultiLanguageResponse> getMultiLanguageSticker();

    @GET("multi_language_template.json")
    Call<MultiLanguageResponse> getMultiLanguageTemplate();
}
