/*
 * Shows a localized, fixed list of question-and-answer pairs in a vertical list, with a back
 * button, a help-by-email button and a button that opens the purchase screen. onCreate applies the
 * saved language to the resources first, then inflates the layout, logs an open event, builds the
 * list from string resources and attaches the listeners. Each button gets a FAQClickListener whose
 * type code picks one of the static entry points, and those forward to the private handlers here.
 * The analytics instance set in onCreate is shared by the click handlers, so they rely on onCreate
 * having run first.
 */
package app.dev.watermark.screen.faq;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.o4_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dev.watermark.R;
import app.dev.watermark.screen.base.BaseActivity;
import app.dev.watermark.screen.freetrial.BillingModel;
import app.dev.watermark.util.AppPreference;
import app.dev.watermark.util.Constant;
import app.dev.watermark.util.SharePreferenceUtil;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FAQActivity extends BaseActivity {

    /**
     * Created in onCreate before any listener is attached, so it is set whenever the pro or help
     * handler runs.
     */
    private FirebaseAnalytics mFirebaseAnalytics;

    // Entry points used by FAQClickListener
    public static void onBackClick(FAQActivity activity, View view) {
        activity.handleBackClick(view);
    }

    public static void onProClick(FAQActivity activity, View view) {
        activity.handleProClick(view);
    }

    public static void onFeedbackClick(FAQActivity activity, View view) {
        activity.handleFeedbackClick(view);
    }

    private void handleBackClick(View view) {
        // Uses the normal back behavior, so the back icon and the system back key act the same
        // way.
        onBackPressed();
    }

    /**
     * Builds a new list on each call. The strings are resolved through getString when this runs,
     * so they follow the saved language only if this runs after the locale update in onCreate.
     */
    private List<FAQModel> getFAQ() {
        List<FAQModel> faqModels = new ArrayList<>();

        FAQModel freeTrailQuestion = new FAQModel(getString(R.string.question_trial_01), getString(R.string.answer_trial_01));
        FAQModel question1 = new FAQModel(getString(R.string.question_01), getString(R.string.answer_01));
        FAQModel question2 = new FAQModel(getString(R.string.question_02), getString(R.string.answer_02));
        FAQModel question13 = new FAQModel(getString(R.string.question_13), getString(R.string.answer_13));
        FAQModel question000 = new FAQModel(getString(R.string.question_0001), getString(R.string.answer_0001));
        FAQModel question000200 = new FAQModel(getString(R.string.question_new_001), getString(R.string.answer_new_001));
        FAQModel question000300 = new FAQModel(getString(R.string.question_new_002), getString(R.string.answer_new_002));
        FAQModel question000400 = new FAQModel(getString(R.string.question_new_003), getString(R.string.answer_new_003));
        FAQModel question000500 = new FAQModel(getString(R.string.question_new_004), getString(R.string.answer_new_004));
        FAQModel question000600 = new FAQModel(getString(R.string.question_new_005), getString(R.string.answer_new_005));
        FAQModel question40 = new FAQModel(getString(R.string.question_new_01), getString(R.string.answer_new_01));
        FAQModel question41 = new FAQModel(getString(R.string.question_new_02), getString(R.string.answer_new_02));
        FAQModel question42 = new FAQModel(getString(R.string.question_new_03), getString(R.string.answer_new_03));
        FAQModel question43 = new FAQModel(getString(R.string.question_new_04), getString(R.string.answer_new_04));
        FAQModel question44 = new FAQModel(getString(R.string.question_new_05), getString(R.string.answer_new_05));
        FAQModel question45 = new FAQModel(getString(R.string.question_new_06), getString(R.string.answer_new_06));
        FAQModel question46 = new FAQModel(getString(R.string.question_new_07), getString(R.string.answer_new_07));
        FAQModel question47 = new FAQModel(getString(R.string.question_new_08), getString(R.string.answer_new_08));
        FAQModel question48 = new FAQModel(getString(R.string.question_new_09), getString(R.string.answer_new_09));
        FAQModel question49 = new FAQModel(getString(R.string.question_new_010), getString(R.string.answer_new_010));
        FAQModel question0 = new FAQModel(getString(R.string.question_1), getString(R.string.answer_1));
        FAQModel question03 = new FAQModel(getString(R.string.question_2), getString(R.string.answer_2));
        FAQModel question15 = new FAQModel(getString(R.string.question_3), getString(R.string.answer_3));
        FAQModel question16 = new FAQModel(getString(R.string.question_4), getString(R.string.answer_4));
        FAQModel question17 = new FAQModel(getString(R.string.question_5), getString(R.string.answer_5));
        FAQModel question18 = new FAQModel(getString(R.string.question_6), getString(R.string.answer_6));
        FAQModel question19 = new FAQModel(getString(R.string.question_7), getString(R.string.answer_7));
        FAQModel question20 = new FAQModel(getString(R.string.question_8), getString(R.string.answer_8));
        FAQModel question21 = new FAQModel(getString(R.string.question_9), getString(R.string.answer_9));
        FAQModel question22 = new FAQModel(getString(R.string.question_10), getString(R.string.answer_10));
        FAQModel question23 = new FAQModel(getString(R.string.question_11), getString(R.string.answer_11));
        FAQModel question24 = new FAQModel(getString(R.string.question_12), getString(R.string.answer_12));
        FAQModel question32 = new FAQModel(getString(R.string.question_15), getString(R.string.answer_15));
        FAQModel question33 = new FAQModel(getString(R.string.question_16), getString(R.string.answer_16));

        // The screen shows entries in the order of these add calls, not the order of the
        // declarations above. All 34 entries are added once each: for example question_new_005
        // comes before question_new_001, question_new_02 comes before question_new_01, and
        // question_15 and question_16 come before question_1.
        faqModels.add(freeTrailQuestion);
        faqModels.add(question1);
        faqModels.add(question2);
        faqModels.add(question13);
        faqModels.add(question000);

        faqModels.add(question000600);
        faqModels.add(question000200);
        faqModels.add(question000300);
        faqModels.add(question000400);
        faqModels.add(question000500);

        faqModels.add(question41);
        faqModels.add(question40);

        faqModels.add(question42);
        faqModels.add(question43);
        faqModels.add(question44);
        faqModels.add(question45);

        faqModels.add(question46);
        faqModels.add(question47);
        faqModels.add(question48);
        faqModels.add(question49);

        faqModels.add(question32);
        faqModels.add(question33);

        faqModels.add(question0);
        faqModels.add(question03);
        faqModels.add(question15);
        faqModels.add(question16);

        faqModels.add(question17);
        faqModels.add(question18);
        faqModels.add(question19);
        faqModels.add(question20);

        faqModels.add(question21);
        faqModels.add(question22);
        faqModels.add(question23);
        faqModels.add(question24);

        return faqModels;
    }

    private void handleFeedbackClick(View view) {
        o4_2.logEvent(mFirebaseAnalytics, "scr_FAQ_click_btn_Help");
        // Any exception while building or starting the intent ends in the short error toast
        // instead of a crash. This includes the ActivityNotFoundException that startActivity
        // throws when no app can handle the intent.
        try {
            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            emailIntent.putExtra(Intent.EXTRA_EMAIL, Constant.MAIL_LIST);
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.ask_for_help_faq));
            // The message/rfc822 type asks for an email app, and setPackage narrows the match to
            // the one package named. When that app is absent, the start fails and the catch below
            // shows the toast.
            emailIntent.setType("message/rfc822");
            emailIntent.setPackage("com.google.android.gm");
            // The body is two string resources separated by a blank line.
            String content = getString(R.string.hi_thank_you) + "\n\n";
            content += getString(R.string.problem_suggestions);
            emailIntent.putExtra(Intent.EXTRA_TEXT, content);
            startActivity(emailIntent);
        } catch (Exception e) {
            Toast.makeText(this, getString(R.string.error_try_again), Toast.LENGTH_SHORT).show();
        }
    }


    private void handleProClick(View view) {
        // Logs the event with an empty Bundle, then opens BillingModel as a new activity on top of
        // this one.
        mFirebaseAnalytics.logEvent("scr_FAQ_click_iap", new Bundle());
        startActivity(new Intent(this, BillingModel.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reads the saved language code, falling back to "en". It applies that code to the default
        // Locale and to this activity's resources before setContentView, so the inflated layout
        // and every later getString use that language.
        String languageToLoad = SharePreferenceUtil.getStringPereferences(this, "language", "en");
        Locale locale = new Locale(languageToLoad);
        Locale.setDefault(locale);
        Configuration config = getResources().getConfiguration();
        config.setLocale(locale);
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        setContentView(R.layout.activity_f_a_q);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.logEvent("scr_FAQ_open", new Bundle());
        // Stores a true flag under this key each time the screen is created.
        AppPreference.getInstance(this).setKeyRate("KEY_OPEN_FAQ_LOGO", true);

        // Type 0 routes the back icon to handleBackClick.
        findViewById(R.id.img_back).setOnClickListener(new FAQClickListener(this, 0));

        RecyclerView recyclerView = findViewById(R.id.reFAQ);
        FAQAdapter faqAdapter = new FAQAdapter();
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the normal, non-reversed
        // order.
        recyclerView.setLayoutManager(new LinearLayoutManager(FAQActivity.this, 1, false));
        recyclerView.setAdapter(faqAdapter);

        // The list is set inside onCreate, before the first layout reads the item count. setData
        // sends no change notification, so a list replaced at a later point would not appear until
        // the adapter is notified.
        faqAdapter.setData(getFAQ());
        setOnClickView();
    }

    private void setOnClickView() {
        View feedback = findViewById(R.id.layout_feedback);
        View pro = findViewById(R.id.btn_pro);
        // Type 1 routes to the email help handler. Type 2, like any value other than 0 and 1,
        // opens the purchase screen.
        feedback.setOnClickListener(new FAQClickListener(this, 1));
        pro.setOnClickListener(new FAQClickListener(this, 2));
    }
}
