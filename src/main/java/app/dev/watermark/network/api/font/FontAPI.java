/*
 * Loads the font list and the font tag list from the server, each as one asynchronous Retrofit
 * request. Both methods follow the same path: build a service proxy from the shared client and
 * enqueue the call. A transport error goes to onFail with the exception message, and a non-2xx or
 * empty reply goes to onFail with the HTTP status message. Only a parsed, non-null body reaches
 * onSuccess.
 */
package app.dev.watermark.network.api.font;

import app.dev.watermark.data.remote.fonts.FontsResponse;
import app.dev.watermark.data.remote.fonts.TagFontsResponse;
import app.dev.watermark.network.APIClient;
import app.dev.watermark.network.api.DataCallback;
import app.dev.watermark.network.font.FontNetworkInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FontAPI {
    /**
     * Returns immediately; the callback runs later, once the request completes.
     */
    public void getFonts(final DataCallback<FontsResponse> callback) {
        FontNetworkInterface networkInterface = APIClient.connect().create(FontNetworkInterface.class);
        networkInterface.getData().enqueue(new Callback<FontsResponse>() {
            @Override
            public void onFailure(Call<FontsResponse> call, Throwable err) {
                callback.onFail(err.getMessage());
            }

            @Override
            public void onResponse(Call<FontsResponse> call, Response<FontsResponse> response) {
                // Non-2xx replies and empty bodies go to onFail.
                if (!response.isSuccessful() || response.body() == null) {
                    callback.onFail(response.message());
                    return;
                }

                callback.onSuccess(response.body());
            }
        });
    }

    /**
     * Independent of getFonts, so the two requests may be issued together and may complete in
     * either order.
     */
    public void getTagFont(final DataCallback<TagFontsResponse> callback) {
        FontNetworkInterface networkInterface = APIClient.connect().create(FontNetworkInterface.class);
        networkInterface.getTagFont().enqueue(new Callback<TagFontsResponse>() {
            @Override
            public void onFailure(Call<TagFontsResponse> call, Throwable err) {
                callback.onFail(err.getMessage());
            }

            @Override
            public void onResponse(Call<TagFontsResponse> call, Response<TagFontsResponse> response) {
                // As above, an unsuccessful or empty reply goes to onFail.
                if (!response.isSuccessful() || response.body() == null) {
                    callback.onFail(response.message());
                    return;
                }

                callback.onSuccess(response.body());
            }
        });
    }
}
