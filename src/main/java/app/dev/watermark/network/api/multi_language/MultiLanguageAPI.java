/*
 * Downloads sticker and template catalogues grouped by name, then trims each group to the entry
 * for the device's language before handing the response on. Both public methods enqueue one
 * Retrofit request. On a successful, non-empty reply they replace the response's group list with
 * the list from filterCurrentLanguage, so callers see only the trimmed data. Transport failures
 * and non-2xx or empty replies go to onFail untouched.
 */
package app.dev.watermark.network.api.multi_language;

import app.dev.watermark.data.remote.multi_language.CountryLanguageModel;
import app.dev.watermark.data.remote.multi_language.MultiLanguageModel;
import app.dev.watermark.data.remote.multi_language.MultiLanguageResponse;
import app.dev.watermark.network.APIClient;
import app.dev.watermark.network.api.DataCallback;
import app.dev.watermark.network.multi_language.MultiLanguageInterface;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MultiLanguageAPI {
    // For every group, keeps only the first entry whose country matches the device language.
    private List<MultiLanguageModel> filterCurrentLanguage(MultiLanguageResponse response) {
        // getLanguage returns a lowercase code such as "fr"; the case-insensitive compare below
        // also accepts "FR" from the server.
        String currentLocale = Locale.getDefault().getLanguage();

        List<CountryLanguageModel> countries;
        List<MultiLanguageModel> languageModels = new ArrayList<>();

        for (int i = 0; i < response.multiLanguageModels.size(); i++) {
            // A new list per group, so entries never leak between groups. A group with no matching
            // entry is still kept, just with an empty list. With language "fr", a group holding
            // [en, fr, FR] becomes [fr], while one holding [en, de] becomes empty.
            countries = new ArrayList<>();

            for (int j = 0; j < response.multiLanguageModels.get(i).countryLanguageModels.size(); j++) {
                CountryLanguageModel item = response.multiLanguageModels.get(i).countryLanguageModels.get(j);
                if (item.country.equalsIgnoreCase(currentLocale)) {
                    countries.add(item);
                    break;
                }
            }

            // A new model is built instead of editing the received group, and only the name and
            // the filtered list are copied onto it.
            MultiLanguageModel languageItem = new MultiLanguageModel();
            languageItem.name = response.multiLanguageModels.get(i).name;
            languageItem.countryLanguageModels = countries;
            languageModels.add(languageItem);
        }

        return languageModels;
    }

    public void getMultiLanguageSticker(final DataCallback<MultiLanguageResponse> callback) {
        MultiLanguageInterface multiLanguageInterface = APIClient.connect().create(MultiLanguageInterface.class);
        multiLanguageInterface.getMultiLanguageSticker().enqueue(new Callback<MultiLanguageResponse>() {
            @Override
            public void onFailure(Call<MultiLanguageResponse> call, Throwable err) {
                callback.onFail(err.getMessage());
            }

            @Override
            public void onResponse(Call<MultiLanguageResponse> call, Response<MultiLanguageResponse> response) {
                if (!response.isSuccessful() || response.body() == null) {
                    callback.onFail(response.message());
                    return;
                }
                // The filtered list replaces the original on the same body object before the
                // callback sees it.
                response.body().multiLanguageModels = filterCurrentLanguage(response.body());
                callback.onSuccess(response.body());
            }
        });
    }

    public void getMultiLanguageTemplate(final DataCallback<MultiLanguageResponse> callback) {
        MultiLanguageInterface multiLanguageInterface = APIClient.connect().create(MultiLanguageInterface.class);
        multiLanguageInterface.getMultiLanguageTemplate().enqueue(new Callback<MultiLanguageResponse>() {
            @Override
            public void onFailure(Call<MultiLanguageResponse> call, Throwable err) {
                callback.onFail(err.getMessage());
            }

            @Override
            public void onResponse(Call<MultiLanguageResponse> call, Response<MultiLanguageResponse> response) {
                if (!response.isSuccessful() || response.body() == null) {
                    callback.onFail(response.message());
                    return;
                }
                // Same filtering as for stickers; an unsuccessful or empty reply goes to onFail.
                response.body().multiLanguageModels = filterCurrentLanguage(response.body());
                callback.onSuccess(response.body());
            }
        });
    }
}
