/*
 * Adapts a Retrofit ResponseBody call to a ResultCallback, passing the body read as a string to
 * onSuccess and each failure as a message to onFail.
 */
package app.net.esport.api;

import results.ResultCallback;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TemplateResponseCallback implements Callback<ResponseBody> {
    public final ResultCallback callback;

    public TemplateResponseCallback(TemplateApiClient apiClient, ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // A non-2xx reply, a null body, or an IOException while reading is reported through
        // onFail.
        if (response.isSuccessful() && response.body() != null) {
            try {
                String responseBody = response.body().string();

                callback.onSuccess(responseBody);
            } catch (IOException e) {
                e.printStackTrace();
                callback.onFail(e.getMessage());
            }
        } else {
            // Example: a missing file reports "404 Not Found".
            callback.onFail(response.code() + " " + response.message());
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // Network errors and canceled calls arrive here rather than in onResponse.
        callback.onFail(t.getMessage());
    }
}
