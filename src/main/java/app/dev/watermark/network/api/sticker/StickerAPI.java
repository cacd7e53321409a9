/*
 * Fetches the sticker catalogue with one asynchronous Retrofit request per call and reports it
 * through a DataCallback. A transport failure sends the exception message, a non-2xx or empty
 * reply sends the HTTP status message, and otherwise the parsed body is passed on.
 */
package app.dev.watermark.network.api.sticker;

import app.dev.watermark.data.remote.sticker.StickerResponse;
import app.dev.watermark.network.APIClient;
import app.dev.watermark.network.api.DataCallback;
import app.dev.watermark.network.sticker.StickerNetworkInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StickerAPI {
    public void getSticker(final DataCallback<StickerResponse> callback) {
        StickerNetworkInterface networkInterface = APIClient.connect().create(StickerNetworkInterface.class);
        networkInterface.getData().enqueue(new Callback<StickerResponse>() {
            @Override
            public void onFailure(Call<StickerResponse> call, Throwable err) {
                callback.onFail(err.getMessage());
            }

            @Override
            public void onResponse(Call<StickerResponse> call, Response<StickerResponse> response) {
                // Checking the body for null keeps onSuccess from ever receiving null.
                if (!response.isSuccessful() || response.body() == null) {
                    callback.onFail(response.message());
                    return;
                }

                callback.onSuccess(response.body());
            }
        });
    }
}
