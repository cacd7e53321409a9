/*
 * Retrofit endpoint that reads stickers.json into the topic list of StickerResponse.
 */
package app.dev.watermark.network.sticker;

import app.dev.watermark.data.remote.sticker.StickerResponse;

import retrofit2.Call;
import retrofit2.http.GET;

public interface StickerNetworkInterface {

    @GET("stickers.json")
    Call<StickerResponse> getData();
}
