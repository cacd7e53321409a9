/*
 * Retrofit endpoint that reads backgrounds.json, relative to the client's base address, into a
 * BackgroundResponse.
 */
package app.dev.watermark.network.background;

import app.dev.watermark.data.remote.background.BackgroundResponse;

import retrofit2.Call;
import retrofit2.http.GET;

public interface BackgroundNetworkInterface {

    @GET("backgrounds.json")
    Call<BackgroundResponse> getData();
}
