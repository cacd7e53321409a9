/*
 * Shows a help screen: on creation it logs an analytics open event, sets a preference flag and
 * fills a vertical list with question and answer pairs. getFAQ builds those pairs from string
 * resources and hands them to StepDesignAdapter. Two buttons share one click listener set up by
 * setOnClickView: one composes a help email, and the other opens the BillingModel purchase screen.
 * The analytics instance created in onCreate is kept in a field because that listener logs its
 * clicks through it, so setOnClickView must run after the field is assigned.
 */
package app.dev.watermark.screen.main.instruction.tepbystep;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.o4_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dev.watermark.R;
import app.dev.watermark.screen.freetrial.BillingModel;
import app.dev.watermark.util.AppPreference;
import app.dev.watermark.util.Constant;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

public class StepDesignActivity extends AppCompatActivity {

    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Builds a new list on each call, resolving every question and answer from string resources in
     * the current locale. The items are created in one order and added in another, and only the
     * add order decides what the list shows.
     */
    private List<StepDesignModel> getFAQ() {
        List<StepDesignModel> faqModels = new ArrayList<>();
        StepDesignModel q0 = new StepDesignModel(getString(R.string.question_0001),getString(R.string.answer_0001));
        StepDesignModel q51 = new StepDesignModel(getString(R.string.question_new_001),getString(R.string.answer_new_001));
        StepDesignModel q52 = new StepDesignModel(getString(R.string.question_new_002),getString(R.string.answer_new_002));
        StepDesignModel q53 = new StepDesignModel(getString(R.string.question_new_003),getString(R.string.answer_new_003));
        StepDesignModel q54 = new StepDesignModel(getString(R.string.question_new_004),getString(R.string.answer_new_004));
        StepDesignModel q55 = new StepDesignModel(getString(R.string.question_new_005),getString(R.string.answer_new_005));

        StepDesignModel q56 = new StepDesignModel(getString(R.string.question_new_01),getString(R.string.answer_new_01));
        StepDesignModel q57 = new StepDesignModel(getString(R.string.question_new_02),getString(R.string.answer_new_02));
        StepDesignModel q58 = new StepDesignModel(getString(R.string.question_new_03),getString(R.string.answer_new_03));
        StepDesignModel q59 = new StepDesignModel(getString(R.string.question_new_04),getString(R.string.answer_new_04));
        StepDesignModel q60 = new StepDesignModel(getString(R.string.question_new_05),getString(R.string.answer_new_05));
        StepDesignModel q61= new StepDesignModel(getString(R.string.question_new_06),getString(R.string.answer_new_06));
        StepDesignModel q62 = new StepDesignModel(getString(R.string.question_new_07),getString(R.string.answer_new_07));
        StepDesignModel q63 = new StepDesignModel(getString(R.string.question_new_08),getString(R.string.answer_new_08));
        StepDesignModel q64 = new StepDesignModel(getString(R.string.question_new_09),getString(R.string.answer_new_09));
        StepDesignModel q65 = new StepDesignModel(getString(R.string.question_new_010),getString(R.string.answer_new_010));

        StepDesignModel q1 = new StepDesignModel(getString(R.string.question_1),getString(R.string.answer_1));
        StepDesignModel q2 = new StepDesignModel(getString(R.string.question_2),getString(R.string.answer_2));
        StepDesignModel q3 = new StepDesignModel(getString(R.string.question_3),getString(R.string.answer_3));
        StepDesignModel q4 = new StepDesignModel(getString(R.string.question_4),getString(R.string.answer_4));
        StepDesignModel q5 = new StepDesignModel(getString(R.string.question_5),getString(R.string.answer_5));
        StepDesignModel q6 = new StepDesignModel(getString(R.string.question_6),getString(R.string.answer_6));
        StepDesignModel q7 = new StepDesignModel(getString(R.string.question_7),getString(R.string.answer_7));
        StepDesignModel q8 = new StepDesignModel(getString(R.string.question_8),getString(R.string.answer_8));
        StepDesignModel q9 = new StepDesignModel(getString(R.string.question_9),getString(R.string.answer_9));
        StepDesignModel q10 = new StepDesignModel(getString(R.string.question_10),getString(R.string.answer_10));
        StepDesignModel q11 = new StepDesignModel(getString(R.string.question_11),getString(R.string.answer_11));
        StepDesignModel q12 = new StepDesignModel(getString(R.string.question_12),getString(R.string.answer_12));
        StepDesignModel q13 = new StepDesignModel(getString(R.string.question_13),getString(R.string.answer_13));

        StepDesignModel q15 = new StepDesignModel(getString(R.string.question_15),getString(R.string.answer_15));
        StepDesignModel q16 = new StepDesignModel(getString(R.string.question_16),getString(R.string.answer_16));
        // Display order starts here. There are 31 entries, so the adapter labels the rows 1 to 31.
        // Moving an add call moves that row and renumbers the rows after it.
        faqModels.add(q0);

        faqModels.add(q55);

        faqModels.add(q51);
        faqModels.add(q52);
        faqModels.add(q53);
        faqModels.add(q54);



        faqModels.add(q57);

        faqModels.add(q56);
        faqModels.add(q58);
        faqModels.add(q59);
        faqModels.add(q60);
        faqModels.add(q61);

        faqModels.add(q62);
        faqModels.add(q63);
        faqModels.add(q64);
        faqModels.add(q65);
        faqModels.add(q13);

        faqModels.add(q15);
        faqModels.add(q16);


        faqModels.add(q1);
        faqModels.add(q2);
        faqModels.add(q3);
        faqModels.add(q4);
        faqModels.add(q5);


        faqModels.add(q6);
        faqModels.add(q7);

        faqModels.add(q8);
        faqModels.add(q9);
        faqModels.add(q10);
        faqModels.add(q11);
        faqModels.add(q12);

        return faqModels;
    }

    /**
     * Wired to the back icon so that it acts the same as the system back action.
     */
    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_f_a_q);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // An empty bundle, so the open event carries no parameters.
        Bundle bundle = new Bundle();
        mFirebaseAnalytics.logEvent("scr_FAQ_open", bundle);

        // Records under a fixed key that this screen has been opened; the value is set to true
        // again on every visit.
        AppPreference.getInstance(this).setKeyRate("KEY_OPEN_FAQ_LOGO", true);

        findViewById(R.id.img_back).setOnClickListener(view -> onBackClick(view));

        // The layout manager and adapter are attached before setData runs, and setData runs here
        // before the first layout pass. The list therefore draws with all entries even though
        // setData sends no change notification.
        RecyclerView recyclerView = findViewById(R.id.reFAQ);
        StepDesignAdapter adapter = new StepDesignAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        adapter.setData(getFAQ());
        // Runs last, after mFirebaseAnalytics is set, because the listeners it installs log
        // through that field.
        setOnClickView();
    }

    /**
     * One anonymous listener serves both views and branches on the clicked view's id. A new button
     * needs its own id branch here as well as its own setOnClickListener call below.
     */
    private void setOnClickView() {
        View layoutFeedback = findViewById(R.id.layout_feedback);
        View btnPro = findViewById(R.id.btn_pro);
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int id = view.getId();
                if (id == R.id.layout_feedback) {
                   o4_2.logEvent(mFirebaseAnalytics, "scr_FAQ_click_btn_Help");
                    // The intent is pinned to one app package with setPackage. If that app is
                    // absent, startActivity throws, and the catch shows a short error toast
                    // instead of letting the screen crash.
                    try {
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.putExtra(Intent.EXTRA_EMAIL, Constant.MAIL_LIST);
                        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.ask_for_help_faq));
                        // The message/rfc822 type marks the content as an email message, so only
                        // mail handlers match the intent.
                        intent.setType("message/rfc822");
                        intent.setPackage("com.google.android.gm");
                        // The body is the greeting string, a blank line, then the prompt string;
                        // for example, greeting A and prompt B give "A\n\nB".
                        String messContent = getString(R.string.hi_thank_you);
                        messContent = messContent + "\n\n";
                        messContent = messContent + getString(R.string.problem_suggestions);
                        intent.putExtra(Intent.EXTRA_TEXT, messContent);
                        startActivity(intent);
                    } catch (Exception e) {
                        Toast.makeText(StepDesignActivity.this, getString(R.string.error_try_again), Toast.LENGTH_SHORT).show();
                    }
                } else if (id == R.id.btn_pro) {
                    // Opens the BillingModel activity without passing any extras.
                    o4_2.logEvent(mFirebaseAnalytics, "scr_FAQ_click_iap");
                    StepDesignActivity.this.startActivity(new Intent(StepDesignActivity.this,BillingModel.class));
                }
            }
        };
        layoutFeedback.setOnClickListener(clickListener);
        btnPro.setOnClickListener(clickListener);
    }
}
