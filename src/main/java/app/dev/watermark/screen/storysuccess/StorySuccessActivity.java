/*
 * Builds the story screen: it sets two preference keys, logs an open event, loads fixed images
 * with Glide and lists five story entries through StoryAdapter. initView looks up the image views
 * before any image is loaded into them. The back button gets a ViewClickRouter with kind 10, and
 * goBack reaches onBackPressed through handleBackClick. Three views share one listener that logs a
 * premium-click event and opens IAPActivity.
 */
package app.dev.watermark.screen.storysuccess;

import android.graphics.drawable.Drawable;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.o4_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dev.watermark.R;
import app.dev.watermark.notify.ViewClickRouter;
import app.dev.watermark.screen.base.BaseActivity;
import app.dev.watermark.screen.iap.IAPActivity;
import app.dev.watermark.util.AppPreference;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

public class StorySuccessActivity extends BaseActivity {
    /**
     * Assigned in initView and used as Glide targets in onCreate.
     */
    ImageView imgBannerPro, imgHappyCustomers;
    ImageView imgPro;
    private FirebaseAnalytics mFirebaseAnalytics;
    private ImageView imgLine;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_story);

        // Passes true for this key to AppPreference.setKeyRate on every creation;
        // KEY_OPEN_FAQ_LOGO gets the same treatment after the open event.
        AppPreference.getInstance(this).setKeyRate("PRE_CLICK_BUY_STORY_SUCCESS", true);
        // Must run before the Glide loads below, which target the fields it assigns; without it
        // those targets would be null.
        initView();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.logEvent("scr_story_open", new Bundle());
        AppPreference.getInstance(this).setKeyRate("KEY_OPEN_FAQ_LOGO", true);
        imgLine = findViewById(R.id.img_line);
        // Each static drawable is also its own placeholder, so the same image shows while the load
        // is in progress.
        RequestBuilder<Drawable> line = (RequestBuilder<Drawable>) Glide.with(this).load(R.drawable.ic_line).placeholder(R.drawable.ic_line);
        line.into(imgLine);
        // ic_vip_pro is a raw resource decoded as an animated GIF into imgPro.
        Glide.with(this).asGif().load(R.raw.ic_vip_pro).into(imgPro);
        RequestBuilder<Drawable> banner = (RequestBuilder<Drawable>) Glide.with(this).load(R.drawable.ic_logo_maker_pro).placeholder(R.drawable.ic_logo_maker_pro);
        banner.into(imgBannerPro);
        RequestBuilder<Drawable> imgHappyCustomers = (RequestBuilder<Drawable>) Glide.with(this).load(R.drawable.ic_happy_customers)
                .placeholder(R.drawable.ic_happy_customers);
        // The local builder above shares the field's name, so this. is needed to reach the
        // ImageView.
        imgHappyCustomers.into(this.imgHappyCustomers);
        findViewById(R.id.img_back).setOnClickListener(new ViewClickRouter(10, this));
        RecyclerView reFAQ = findViewById(R.id.reFAQ);
        StoryAdapter faqAdapter = new StoryAdapter();
        // Vertical and not reversed, so entries appear top to bottom in the order getFAQ adds
        // them.
        reFAQ.setLayoutManager(new LinearLayoutManager(StorySuccessActivity.this, RecyclerView.VERTICAL, false));
        reFAQ.setAdapter(faqAdapter);
        faqAdapter.setData(getFAQ());
        setOnClickView();
    }

    /**
     * Builds five entries, each from a title string, a content string and a drawable id with
     * matching numbers 1 to 5; the list order is the display order.
     */
    private List<StoryModel> getFAQ() {
        List<StoryModel> faqModels = new ArrayList<>();
        StoryModel faqModel1 = new StoryModel(getString(R.string.story_tips_1), getString(R.string.story_content_1), R.drawable.ic_story_1);
        StoryModel faqModel2 = new StoryModel(getString(R.string.story_tips_2), getString(R.string.story_content_2), R.drawable.ic_story_2);
        StoryModel faqModel3 = new StoryModel(getString(R.string.story_tips_3), getString(R.string.story_content_3), R.drawable.ic_story_3);
        StoryModel faqModel4 = new StoryModel(getString(R.string.story_tips_4), getString(R.string.story_content_4), R.drawable.ic_story_4);
        StoryModel faqModel5 = new StoryModel(getString(R.string.story_tips_5), getString(R.string.story_content_5), R.drawable.ic_story_5);


        faqModels.add(faqModel1);
        faqModels.add(faqModel2);
        faqModels.add(faqModel3);
        faqModels.add(faqModel4);
        faqModels.add(faqModel5);

        return faqModels;
    }

    private void initView() {
        imgBannerPro = findViewById(R.id.img_banner_pro);
        imgPro = findViewById(R.id.img_pro);
        imgHappyCustomers = findViewById(R.id.img_happy_customers);
    }

    /**
     * Static entry that runs the back handling on the given activity; the view is passed along but
     * handleBackClick does not read it.
     */
    public static void goBack(StorySuccessActivity activity, View v) {
        activity.handleBackClick(v);
    }

    private void handleBackClick(View v) {
        onBackPressed();
    }

    /**
     * Passes the analytics instance and the event name to o4_2.logEvent, then starts IAPActivity;
     * the clicked view is not read.
     */
    void onViewClicked(View v) {
        o4_2.logEvent(mFirebaseAnalytics, "scr_story_click_go_premium");
        Intent intent = new Intent(StorySuccessActivity.this, IAPActivity.class);
        startActivity(intent);
    }

    /**
     * Relies on setContentView having run, since findViewById returns null otherwise. The one
     * listener compares the clicked view by identity, so only these three views reach
     * onViewClicked.
     */
    private void setOnClickView() {
        TextView txtGoPremium = findViewById(R.id.txt_go_premium);
        View layout_logo_maker_pro = findViewById(R.id.layout_logo_maker_pro);
        ImageView imgHappyCustomers = findViewById(R.id.img_happy_customers);

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v == txtGoPremium || v == layout_logo_maker_pro || v == imgHappyCustomers) {
                    onViewClicked(v);
                }

            }
        };

        txtGoPremium.setOnClickListener(onClickListener);
        layout_logo_maker_pro.setOnClickListener(onClickListener);
        imgHappyCustomers.setOnClickListener(onClickListener);
    }
}
