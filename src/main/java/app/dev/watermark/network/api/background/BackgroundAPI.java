/*
 * Fetches the background list asynchronously through Retrofit and hands the outcome to a
 * DataCallback. A fresh service proxy is made on every call from the shared client, and the
 * request runs on Retrofit's queue. The caller returns at once and learns the result only through
 * onSuccess or onFail.
 */
package app.dev.watermark.network.api.background;

import app.dev.watermark.data.remote.background.BackgroundResponse;
import app.dev.watermark.network.APIClient;
import app.dev.watermark.network.api.DataCallback;
import app.dev.watermark.network.background.BackgroundNetworkInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BackgroundAPI {
    public void getBackgrounds(final DataCallback<BackgroundResponse> listen) {
        BackgroundNetworkInterface networkInterface = APIClient.connect().create(BackgroundNetworkInterface.class);
        networkInterface.getData().enqueue(new Callback<BackgroundResponse>() {
            @Override
            public void onFailure(Call<BackgroundResponse> call, Throwable err) {
                // Network and parsing failures arrive here, and the exception message is passed
                // on; it may be null.
                listen.onFail(err.getMessage());
            }

            @Override
            public void onResponse(Call<BackgroundResponse> call, Response<BackgroundResponse> response) {
                // A non-2xx reply or an empty body goes to onFail.
                if (!response.isSuccessful() || response.body() == null){
                    listen.onFail(response.message());
                    return;
                }

                listen.onSuccess(response.body());
            }
        });
    }
}
