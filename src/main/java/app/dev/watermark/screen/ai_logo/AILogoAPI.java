/*
 * Both calls share one OkHttpClient and one helper that sends a form POST asynchronously. Results
 * arrive on an OkHttp worker thread, not on the main thread. An image reply is written to a new
 * temp file, and any other reply is handed back as text. Transport errors, non-success codes and
 * replies without a body all go to onFail.
 */
package app.dev.watermark.screen.ai_logo;

import app.dev.watermark.network.Hosts;
import app.dev.watermark.network.api.DataCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Client of the AI logo server. chatTask posts prompt, brand and model and hands the path of the
 * PNG that comes back to onSuccess; runRegisterUser hands back the user id that the server gives.
 */
public class AILogoAPI {
    /**
     * One shared client reuses its connection pool and threads across every request.
     */
    private static final OkHttpClient client = new OkHttpClient();

    public static void chatTask(String prompt, String brand, int model, DataCallback<String> callback) {
        // A null brand is sent as an empty field; prompt and model are sent as given.
        RequestBody body = new FormBody.Builder()
                .add("prompt", prompt)
                .add("brand", brand == null ? "" : brand)
                .add("model", String.valueOf(model))
                .build();
        post("logo", body, callback, true);
    }

    public static void runRegisterUser(DataCallback<String> callback) {
        post("register", new FormBody.Builder().build(), callback, false);
    }

    private static void post(String path, RequestBody body, DataCallback<String> callback, boolean image) {
        Request request = new Request.Builder().url(Hosts.url("https://ai.example/" + path)).post(body).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFail(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // try-with-resources closes the response on every path, which releases the
                // connection.
                try (Response r = response) {
                    if (!r.isSuccessful() || r.body() == null) {
                        // message() is the HTTP reason phrase, which may be empty.
                        callback.onFail(r.message());
                    } else if (image) {
                        // Each success creates a new, uniquely named file in the system temp
                        // directory; the path passed to onSuccess is the only reference to it.
                        File file = File.createTempFile("ai_logo", ".png");
                        try (FileOutputStream out = new FileOutputStream(file)) {
                            out.write(r.body().bytes());
                        }
                        callback.onSuccess(file.getAbsolutePath());
                    } else {
                        // The whole body, decoded as text, becomes the result.
                        callback.onSuccess(r.body().string());
                    }
                }
            }
        });
    }
}
