/*
 * Searches images through the Pixabay client, using search options held in public static fields.
 * Each call reads the current option values when it enqueues the request, so changing a field
 * affects every later search from any instance. Results come back through onSuccess as the hits
 * list of the parsed response.
 */
package app.dev.watermark.network.api.pixa;

import app.dev.watermark.data.remote.pixa.PixaModel;
import app.dev.watermark.data.remote.pixa.PixaResponse;
import app.dev.watermark.network.APIClient;
import app.dev.watermark.network.api.DataCallback;
import app.dev.watermark.network.pixa.PixabayInterface;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PixaApi {

    /**
     * Allowed language codes; the default for lang picks index 3, which is "en".
     */
    public static String[] langList = {"cs", "da", "de", "en",
            "es", "fr", "id", "it",
            "hu", "nl", "no", "pl",
            "pt", "ro", "sk", "fi",
            "sv", "tr", "vi", "th",
            "bg", "ru", "el", "ja",
            "ko", "zh"};

    public static String[] imageTypeList = {"all", "photo", "illustration", "vector"};
    public static String[] orientationList = {"all", "horizontal", "vertical"};
    public static String[] colorsList = {"all", "grayscale", "transparent", "red",
            "yellow", "green", "turquoise", "blue",
            "lilac", "pink", "white", "gray",
            "black", "brown"};
    public static String[] orderList = {"popular", "latest"};

    /**
     * Defaults: language "en", orientation "all", order "popular" and image type "vector", which
     * is index 3 of imageTypeList.
     */
    public static String lang = langList[3];
    public static String orientation = orientationList[0];
    public static String color = "";
    public static String order = orderList[0];
    public static String imageType = imageTypeList[3];

    public void searchImage(String category, String keyword, String pageNumber, final DataCallback<List<PixaModel>> dataCallback) {
        PixabayInterface networkInterface = APIClient.connectPixabay().create(PixabayInterface.class);
        // The option fields are read here, at enqueue time, along with a fixed "50" argument.
        networkInterface.searchImage(category, keyword, lang, orientation, color, order, pageNumber, "50", imageType)
                .enqueue(new Callback<PixaResponse>() {
                    @Override
                    public void onFailure(Call<PixaResponse> call, Throwable throwable) {
                        dataCallback.onFail(throwable.getMessage());
                    }

                    @Override
                    public void onResponse(Call<PixaResponse> call, Response<PixaResponse> response) {
                        if (response.isSuccessful()) {
                            PixaResponse data = response.body();
                            dataCallback.onSuccess(data.hits);
                        } else {
                            // Non-2xx replies report the fixed text "error" instead of the
                            // server's status message.
                            dataCallback.onFail("error");
                        }
                    }
                });
    }
}
