/*
 * Fetches the template index and individual template data files from the server. One service proxy
 * is created per instance in the constructor and reused by every request. getJsonTemplate returns
 * a template's raw text, while getTemplate and getTemplateServer return the parsed index. Both
 * paths report transport errors and non-2xx or empty replies through onFail.
 */
package app.dev.watermark.network.api.template;

import app.dev.watermark.data.remote.template.TemplateResponse;
import app.dev.watermark.network.APIClient;
import app.dev.watermark.network.api.DataCallback;
import app.dev.watermark.network.template.TemplateNetworkInterface;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TemplateAPI {
    private final TemplateNetworkInterface templateNetworkInterface;

    public TemplateAPI() {
        templateNetworkInterface = APIClient.connect().create(TemplateNetworkInterface.class);
    }

    /**
     * path names the template folder; the reply is read whole into a String rather than parsed.
     */
    public void getJsonTemplate(String path, final DataCallback<String> dataCallback) {
        templateNetworkInterface.getJsonTemplate(path).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable err) {
                dataCallback.onFail(err.getMessage());
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!response.isSuccessful() || response.body() == null) {
                    dataCallback.onFail(response.message());
                    return;
                }

                try {
                    // Reading the body can fail mid-stream; that IOException is caught here and
                    // reported through onFail instead of escaping the callback.
                    String data = response.body().string();
                    dataCallback.onSuccess(data);
                } catch (IOException ioException) {
                    ioException.printStackTrace();
                    dataCallback.onFail(ioException.getMessage());
                }
            }
        });
    }

    /**
     * Only forwards to getTemplateServer.
     */
    public void getTemplate(DataCallback<TemplateResponse> callback) {
        getTemplateServer(callback);
    }

    public void getTemplateServer(final DataCallback<TemplateResponse> dataCallback) {
        templateNetworkInterface.getLogos().enqueue(new Callback<TemplateResponse>() {
            @Override
            public void onFailure(Call<TemplateResponse> call, Throwable err) {
                // Unlike the other methods, this one accepts a null callback: the request still
                // runs and its outcome is simply dropped.
                if (dataCallback != null) {
                    dataCallback.onFail(err.getMessage());
                }
            }

            @Override
            public void onResponse(Call<TemplateResponse> call, Response<TemplateResponse> response) {
                if (!response.isSuccessful() || response.body() == null) {
                    if (dataCallback != null) {
                        dataCallback.onFail(response.message());
                    }
                    return;
                }

                if (dataCallback != null) {
                    dataCallback.onSuccess(response.body());
                }
            }
        });
    }
}
