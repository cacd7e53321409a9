/*
 * Lets the user pick the app language from a fixed list that starts with the stored choice marked.
 * On next, it saves the chosen code, applies it as the default locale and finishes. initLanguage
 * builds the list, reads the code stored under the preference key "language" (default "en") and
 * gives the list to the LanguageSelector adapter on the recycler view. setOnClickSelectItem then
 * wires back and next. When the stored code changes, the activity returns RESULT_OK with a
 * key_language extra; otherwise it finishes without setting a result.
 */
package app.dev.watermark.screen.main.chooselanguage;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.o4_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dev.watermark.R;
import app.dev.watermark.screen.base.BaseActivity;
import app.dev.watermark.util.SharePreferenceUtil;

import com.valdeza.qrgenerator.feature.language.Language;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import language.LanguageSelector;

public class LanguageActivity extends BaseActivity {
    /**
     * Its findFirstEnabled result decides which code next saves.
     */
    private LanguageSelector languageAdapter;
    private ProgressDialog loadingDialogLanguage;
    private FirebaseAnalytics mFirebaseAnalytics;
    private RecyclerView recyclerViewLanguage;
    private View viewBack;
    private View viewNext;

    /**
     * Builds fifteen languages in display order, then marks as selected only the entry whose code
     * equals the stored value. If the stored code matches none of the fifteen, no row starts
     * selected.
     */
    private ArrayList<Language> initLanguage() {
        ArrayList<Language> arrayList = new ArrayList<>();
        arrayList.add(new Language("English", "en", R.drawable.ic_english, false));
        arrayList.add(new Language("বাংলা", "bn", R.drawable.ic_bangladesh, false));
        arrayList.add(new Language("Deutsch", "de", R.drawable.ic_german, false));
        arrayList.add(new Language("Español", "es", R.drawable.ic_spanish, false));
        arrayList.add(new Language("Filipino", "fil", R.drawable.ic_filipino, false));
        arrayList.add(new Language("Français", "fr", R.drawable.ic_france, false));
        arrayList.add(new Language("Hindi", "hi", R.drawable.ic_hindi, false));
        arrayList.add(new Language("Indonesia", "in", R.drawable.ic_indonesian, false));
        arrayList.add(new Language("Italiano", "it", R.drawable.ic_italian, false));
        arrayList.add(new Language("日本語", "ja", R.drawable.ic_japanese, false));
        arrayList.add(new Language("한국어", "ko", R.drawable.ic_korean, false));
        arrayList.add(new Language("Malaysia", "ms", R.drawable.ic_malaysia, false));
        arrayList.add(new Language("Português", "pt", R.drawable.ic_portugal, false));
        arrayList.add(new Language("ภาษาไทย", "th", R.drawable.ic_thailand, false));
        arrayList.add(new Language("Việt Nam", "vi", R.drawable.ic_vietnam, false));
        String stringPereferences = SharePreferenceUtil.getStringPereferences(this, "language", "en");
        Iterator it = arrayList.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Language language = (Language) it.next();
            if (language.getCode().equals(stringPereferences)) {
                language.setSelected(true);
                continue;
            }
            language.setSelected(false);
        }
        // The adapter is created and attached here too, so this must run after
        // recyclerViewLanguage is found; the returned list is the one passed to setData.
        this.languageAdapter = new LanguageSelector();
        this.languageAdapter.setData(arrayList);
        // Orientation 1 is vertical, and the layout is not reversed.
        this.recyclerViewLanguage.setLayoutManager(new LinearLayoutManager(LanguageActivity.this, 1, false));
        this.recyclerViewLanguage.setAdapter(this.languageAdapter);
        return arrayList;
    }

    private void setOnClickSelectItem() {
        this.viewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LanguageActivity.this.finish();
            }
        });
        this.viewNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String str;
                o4_2.logEvent(LanguageActivity.this.mFirebaseAnalytics, "scr_language_click_next");
                // With no adapter the click only finishes; otherwise the code from
                // findFirstEnabled is used, or "en" when that returns null.
                if (LanguageActivity.this.languageAdapter != null) {
                    if (LanguageActivity.this.languageAdapter.findFirstEnabled() != null) {
                        str = LanguageActivity.this.languageAdapter.findFirstEnabled().getCode();
                    } else {
                        str = "en";
                    }
                    // The old value is read before the new one is saved so the comparison below
                    // can detect a change: stored "en" and chosen "fr" returns a result with
                    // key_language, while choosing "en" again only finishes.
                    String stringPereferences = SharePreferenceUtil.getStringPereferences(LanguageActivity.this, "language", "en");
                    SharePreferenceUtil.saveStringPereferences(LanguageActivity.this, "language", str);
                    // The locale becomes the JVM default and is also written into this activity's
                    // resource configuration, so resources load in the new language.
                    Locale locale = new Locale(str);
                    Locale.setDefault(locale);
                    Configuration configuration = LanguageActivity.this.getResources().getConfiguration();
                    configuration.setLocale(locale);
                    LanguageActivity.this.getResources().updateConfiguration(configuration, LanguageActivity.this.getResources().getDisplayMetrics());
                    if (!str.equals(stringPereferences)) {
                        Intent intent = new Intent();
                        intent.putExtra("key_language", "VALUE_LANGUAGE");
                        LanguageActivity.this.setResult(-1, intent);
                        LanguageActivity.this.finish();
                        return;
                    }
                    LanguageActivity.this.finish();
                    return;
                }
                LanguageActivity.this.finish();
            }
        });
    }

    /**
     * Shows the progress dialog and waits two seconds on a background thread. Then, on the UI
     * thread, it dismisses the dialog, finishes, and starts this activity again with its own
     * intent.
     */
    private void settingsLanguage() {
        showProgressBar();
        new Thread() {
            @Override
            public void run() {
                try {
                    // An interrupt only shortens the wait; the restart still follows.
                    Thread.sleep(2000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                LanguageActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (LanguageActivity.this.loadingDialogLanguage != null) {
                            LanguageActivity.this.loadingDialogLanguage.dismiss();
                        }
                        LanguageActivity.this.finish();
                        LanguageActivity languageActivity = LanguageActivity.this;
                        languageActivity.startActivity(languageActivity.getIntent());
                    }
                });
            }
        }.start();
    }

    /**
     * The dialog is indeterminate, with an empty title and the change_language string as its
     * message; it is kept in a field so the restart step can dismiss it.
     */
    private void showProgressBar() {
        this.loadingDialogLanguage = ProgressDialog.show(this, "", getResources().getString(R.string.change_language), true);
    }

    @Override
    @SuppressLint({"MissingInflatedId"})
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.choose_language_activity);
        this.mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        o4_2.logEvent(this.mFirebaseAnalytics, "scr_language_open");
        this.recyclerViewLanguage = (RecyclerView) findViewById(R.id.rclLanguage);
        this.viewNext = findViewById(R.id.ivNext);
        this.viewBack = findViewById(R.id.ivBack);
        // Views are looked up first because initLanguage attaches the adapter to the recycler view
        // and setOnClickSelectItem reads viewBack, viewNext and the adapter.
        initLanguage();
        setOnClickSelectItem();
    }
}
