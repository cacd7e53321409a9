/*
 * Retrofit endpoint that fetches a template's data.txt, placing folderName into the path relative
 * to the base URL.
 */
package app.net.esport.api;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface TemplateApi {
    @GET("template/logos/{template_name}/data.txt")
    Call<ResponseBody> getTemplateData(@Path("template_name") String folderName);
}
