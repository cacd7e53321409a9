/*
 * Retrofit endpoints for the font list and the font tag list, each read as a JSON file relative to
 * the client's base address.
 */
package app.dev.watermark.network.font;

import app.dev.watermark.data.remote.fonts.FontsResponse;
import app.dev.watermark.data.remote.fonts.TagFontsResponse;

import retrofit2.Call;
import retrofit2.http.GET;

public interface FontNetworkInterface {

    @GET("fonts.json")
    Call<FontsResponse> getData();

    @GET("tag_fonts.json")
    Call<TagFontsResponse> getTagFont();
}
