/*
 * Declares the template endpoints: getJsonTemplate("abc") requests template/logos/abc/data.txt
 * relative to the client's base URL, and its body is kept raw.
 */
package app.dev.watermark.network.template;

import app.dev.watermark.data.remote.template.TemplateResponse;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface TemplateNetworkInterface {

    @GET("logos.json")
    Call<TemplateResponse> getLogos();

    @GET("template/logos/{template_name}/data.txt")
    Call<ResponseBody> getJsonTemplate(@Path("template_name") String name);
}
