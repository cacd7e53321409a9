/*
 * Builds a new Retrofit instance on each call, for either the template content host or the
 * image-search host. Both pass through Hosts.url, so one system property can redirect them.
 * Replies parse with Gson, and callbacks run on the main thread.
 */
package app.dev.watermark.network;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class APIClient {

    public static Retrofit connect() {
        return build("https://assets.example/TemplateLogo/master/");
    }

    public static Retrofit connectPixabay() {
        return build("https://pixabay.com/");
    }

    private static Retrofit build(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(Hosts.url(baseUrl))
                .addConverterFactory(GsonConverterFactory.create())
                // callbacks on the main thread, as Retrofit gives them on Android, on any VM
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
    }
}
