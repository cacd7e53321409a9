/*
 * Builds the TemplateApi proxy once per instance from the shared Retrofit.
 */
package app.net.esport.api;

import app.net.RetrofitProvider;

public class TemplateApiClient {
    public final TemplateApi api = RetrofitProvider.getRetrofit().create(TemplateApi.class);
}
