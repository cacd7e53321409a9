/*
 * Retrofit endpoint for image search. Every filter, page and page size included, is sent as a
 * string query parameter, and Retrofit leaves out any parameter passed as null. Hits parse into
 * PixaResponse.
 */
package app.dev.watermark.network.pixa;

import app.dev.watermark.data.remote.pixa.PixaResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface PixabayInterface {

    @GET("api/")
    Call<PixaResponse> searchImage(@Query("key") String key, @Query("q") String query, @Query("lang") String lang,
                                   @Query("orientation") String orientation, @Query("colors") String colors,
                                   @Query("order") String order, @Query("page") String page,
                                   @Query("per_page") String perPage, @Query("image_type") String imageType);
}
