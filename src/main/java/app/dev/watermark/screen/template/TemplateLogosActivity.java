/*
 * Shows the logo template catalogue. It loads the topic list through TemplateAPI, or reuses the
 * copy kept in a static field, and feeds it to a browsing adapter and a search adapter; choosing a
 * topic opens a TemplateDetailsFragment. A tapped template goes through openTemplate: paid
 * templates for non-buyers pass through the IAP screen and a reward-ad fallback, and the others
 * download directly. The downloaded JSON is converted by ProjectTask, and
 * TemplateProjectTaskListener then calls openEdit, which may show a full-screen ad before
 * launching CreateActivity. For non-buyers a small native ad is taken from AdManagerTemplate or
 * loaded afresh after polling, and selectedTemplate with pendingOpenTemplate carries the chosen
 * paid template across the purchase and reward steps.
 */
package app.dev.watermark.screen.template;

import androidx.fragment.app.FragmentTransaction;
import io.reactivex.Observable;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.o4_2;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dev.watermark.R;
import app.dev.watermark.admob.AdManagerTemplate;
import app.dev.watermark.admob.Advertising;
import app.dev.watermark.data.remote.template.TemplateModel;
import app.dev.watermark.data.remote.template.TemplateResponse;
import app.dev.watermark.data.remote.template.TemplateTopic;
import app.dev.watermark.network.Hosts;
import app.dev.watermark.network.api.DataCallback;
import app.dev.watermark.network.api.template.TemplateAPI;
import app.dev.watermark.screen.ai_logo.AILogoActivity;
import app.dev.watermark.screen.base.BaseActivity;
import app.dev.watermark.screen.create.CreateActivity;
import app.dev.watermark.screen.create.PremiumPrefs;
import app.dev.watermark.screen.freetrial.BillingManager;
import app.dev.watermark.screen.iap.CheckBuyIAP;
import app.dev.watermark.screen.iap.IAPActivity;
import app.dev.watermark.screen.iap.TTRewardAds;
import app.dev.watermark.screen.languagead.NativeAdmobManager;
import app.dev.watermark.screen.share.suggested.Suggested;
import app.dev.watermark.screen.template.adapter.TopicTemplateAdapterShuffle;
import app.dev.watermark.screen.template.search.TopicTemplateAdapterSearch;
import app.dev.watermark.task.ProjectTask;
import app.dev.watermark.util.AppPreference;
import app.dev.watermark.util.AppUtils;
import app.dev.watermark.util.StringExtension;
import app.dev.watermark.util.TTUrl;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.valdeza.qrgenerator.feature.splash.onboard.small.LoadingNativeLanguageSmall;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import animation.DimenUtils;

public class TemplateLogosActivity extends BaseActivity {

    /**
     * Number of template columns chosen in the spinner; it stays 1 until an item is selected, then
     * becomes 2 or 3 and is pushed to the details fragment if that fragment is visible.
     */
    public int countItemShow = 1;
    RecyclerView reCategory;
    public BillingManager billingManager;
    RelativeLayout layoutContainAd;
    AdView adView;
    TextView tvTitle;
    View btnBack;
    LinearLayout layoutAILogo;
    FloatingActionButton floatingActionButton;
    RelativeLayout layoutCategory;
    ProgressBar progressBar;
    TextView txtSearchLogo;
    View btnCancelSearch;
    ImageView imgAILogoSearch;
    TextView txtCancel;
    EditText edtSearch;
    TextView txtNoResult;
    ImageView imgBackSearch;
    RelativeLayout layoutNoResult;
    TextView txtCreateLogo;
    RelativeLayout txtLogoTemplate;
    /**
     * The paid template tapped by a non-buyer, kept so the purchase callback, the IAP result and
     * the reward ad can download it later.
     */
    TemplateModel selectedTemplate;
    /**
     * Set when the IAP screen is opened for a paid template and cleared by showReward, so one tap
     * leads to at most one reward offer.
     */
    boolean pendingOpenTemplate = false;
    /**
     * Created only for non-buyers in onCreate, so it stays null for buyers, which is why
     * showReward checks it.
     */
    TTRewardAds ttRewardAds;
    private LoadingNativeLanguageSmall loadingNativeLanguage;
    TemplateAPI templateAPI;
    TopicTemplateAdapterShuffle topicTemplateAdapter;
    TopicTemplateAdapterSearch topicTemplateAdapterSearch;
    RecyclerView reTemplates;
    View llNoConnection;
    Spinner spinnerCount;
    /**
     * Latest details fragment; the spinner and back handling act on it only while it is visible.
     */
    TemplateDetailsFragment templateDetailsFragment;
    FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Static, so the topic list outlives this activity: a later instance shows it in openDefault
     * without fetching again, and searchCategory filters it.
     */
    private static TemplateResponse templateResponseCurrent;
    /**
     * Read from the launching intent; 7 means open one topic's details straight away, after which
     * back leaves the activity. Stays -1 when there are no extras.
     */
    int action = -1;
    /**
     * Polling subscription started by showNativeSmall and disposed by checkNativeSmallTimer once
     * the ad loads, fails or the wait runs out.
     */
    private Disposable disposableLanguage;

    private static final String ID_NATIVE_BANNER_FACEBOOK = "YOUR_FACEBOOK_PLACEMENT_ID";


    /**
     * Wires both adapters and the search box: reTemplates shows the full topic list, reCategory
     * shows search results inside the search overlay, and every edit of edtSearch refilters
     * through searchCategory. It uses views bound in initView, so it must run after it.
     */
    private void buildTopic() {
        topicTemplateAdapter = new TopicTemplateAdapterShuffle();
        topicTemplateAdapterSearch = new TopicTemplateAdapterSearch();
        topicTemplateAdapter.setOnTopicTemplateListener(new TopicTemplateAdapterShuffle.OnTopicTemplateListener() {
            @Override
            public void onTemplateClick(TemplateModel templateModel) {
                // Logs the tap, starts the open flow for the template, then records its topic name
                // in Suggested.
                o4_2.logEvent(mFirebaseAnalytics, "scr_template_click_item");
                openTemplate(templateModel);

                Suggested.getInstance().setNameTopic(templateModel.topic);
                new TemplateTopic().setName(templateModel.topic);
            }

            @Override
            public void onSeeAll(TemplateTopic templateTopic) {
                o4_2.logEvent(mFirebaseAnalytics, "scr_template_see_all_"+templateTopic.name);
                openDetails(templateTopic);
            }

            @Override
            public void onUpdateFavourites() {

            }

            @Override
            public void onLoadedComplete() {

            }

            @Override
            public void onDeleteEnd() {

            }
        });
        // biến layoutManager (được tạo ra từ đầu phải) thành công cụ để sắp xếp phần từ trong recyclerView
        reTemplates.setLayoutManager(new LinearLayoutManager(TemplateLogosActivity.this, RecyclerView.VERTICAL, false));
        //gắn cái adapter vào recyclerview  như kiểu cắm phích điện vào ổ cắm vậy
        reTemplates.setAdapter(topicTemplateAdapter);

        //phần search
        topicTemplateAdapterSearch.setOnTopicTemplateListener(new TopicTemplateAdapterSearch.OnTopicTemplateListener() {
            @Override
            public void onTemplateClick(TemplateModel templateModel) {

            }

            @Override
            public void onSeeAll(TemplateTopic templateTopic) {
                // Hides the keyboard before switching to the topic's details, then closes the
                // search overlay.
                View view = getCurrentFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null && view != null) {
                    imm.hideSoftInputFromWindow(
                            view.getWindowToken(), 0);
                }
                openDetails(templateTopic);
                layoutCategory.setVisibility(View.GONE);
            }

            @Override
            public void onUpdateFavourites() {

            }

            @Override
            public void onLoadedComplete() {

            }

            @Override
            public void onDeleteEnd() {

            }
        });

        reCategory.setLayoutManager(new LinearLayoutManager(TemplateLogosActivity.this, RecyclerView.VERTICAL, false));
        reCategory.setAdapter(topicTemplateAdapterSearch);
        reCategory.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                //Hide the keyboard
                View view = getCurrentFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null && view != null) {
                    imm.hideSoftInputFromWindow(
                            view.getWindowToken(), 0);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        //listener text change to filter
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Refilters on every edit; an empty box gives an empty query, which contains()
                // matches for every topic, so all topics show again.
                searchCategory(s.toString());
            }
        });

    }

    /**
     * Fetches the template JSON by the relative path topic/template_name, e.g. topic "food" and
     * name "t1" give "food/t1". On failure it shows the server message, or the no-connection text
     * when the device is offline; on success the JSON goes to openTemplate(String).
     */
    private void downloadJsonTemplate(TemplateModel item) {
        templateAPI.getJsonTemplate(item.topic + "/" + item.template_name, new DataCallback<String>() {
            @Override
            public void onFail(String message) {
                if (!AppUtils.isNetworkConnected(TemplateLogosActivity.this)) {
                    message = getString(R.string.no_connection);
                }
                Toast.makeText(TemplateLogosActivity.this, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String json) {
                openTemplate(json);
            }
        });
    }

    /**
     * Shows the no-connection view when offline and the progress bar otherwise, yet requests the
     * list in both cases; TemplateResponseCallback then hides the progress bar on success or shows
     * the no-connection view on failure.
     */
    private void getLogos() {
        if (!AppUtils.isNetworkConnected(this)) {
            llNoConnection.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
        }
        templateAPI.getTemplate(new TemplateResponseCallback(this));
    }

    /**
     * Binds every view field; it has to run right after setContentView and before any other code
     * touches these fields.
     */
    private void initView() {
        reTemplates = (RecyclerView) findViewById(R.id.reTopicTemplate);
        reCategory = (RecyclerView) findViewById(R.id.reCategory);
        btnBack = findViewById(R.id.btnBack);
        llNoConnection = findViewById(R.id.llNoConnection);
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        layoutContainAd = (RelativeLayout) findViewById(R.id.layout_contain_ad);
        spinnerCount = (Spinner) findViewById(R.id.spinnerCount);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        floatingActionButton = (FloatingActionButton) findViewById(R.id.floating_create_logo);
        edtSearch = (EditText) findViewById(R.id.edSearch);
        layoutCategory = (RelativeLayout) findViewById(R.id.llCategory);
        txtSearchLogo = (TextView) findViewById(R.id.txt_search_logo);
        btnCancelSearch = findViewById(R.id.btnCancelSearch);
        txtCancel = (TextView) findViewById(R.id.txt_cancel);
        imgBackSearch = (ImageView) findViewById(R.id.img_back_search);
        layoutNoResult = (RelativeLayout) findViewById(R.id.layout_no_result);
        txtCreateLogo = (TextView) findViewById(R.id.txt_create_logo);
        txtLogoTemplate = (RelativeLayout) findViewById(R.id.layout_logo_template);
        txtNoResult = (TextView) findViewById(R.id.txt_no_result);
        layoutAILogo = (LinearLayout) findViewById(R.id.layout_ai);
        imgAILogoSearch = (ImageView) findViewById(R.id.img_ai_logo);
        loadingNativeLanguage = (LoadingNativeLanguageSmall) findViewById(R.id.nativeAd);
    }

    /**
     * Emptying the text fires the watcher, which refilters with an empty query and so lists every
     * topic.
     */
    void clearSearchText(View v) {
        edtSearch.setText("");
    }

    /**
     * Chooses the start screen from the intent. With action 7 it opens the topic passed as the
     * serializable "name_topic_template" extra and skips buildTopic and loading; otherwise it
     * builds the adapters and either fetches the list or, when the static cache is filled, shows
     * it at once.
     */
    private void openDefault() {

        if (getIntent() != null
                && getIntent().getExtras() != null) {
            action = getIntent().getExtras().getInt("what_action_from_intent");
        }
        if (action == 7) {
            TemplateTopic templateTopic = (TemplateTopic) getIntent().getExtras().getSerializable("name_topic_template");
            if (templateTopic != null)
                openDetails(templateTopic);
        } else {
            buildTopic();
            if (templateResponseCurrent == null) {
                getLogos();
            } else {
                updateData(templateResponseCurrent, "TYPE_MAIN");
            }
        }
    }

    /**
     * Puts a new TemplateDetailsFragment for the topic into llFullFragment, replacing any earlier
     * one, and shows the column spinner and the translated topic title in upper case.
     */
    private void openDetails(TemplateTopic templateTopic) {

        spinnerCount.setVisibility(View.VISIBLE);
        tvTitle.setText(StringExtension.translateTemplateString(templateTopic.name).toUpperCase());
        // 1. Mở form templateDetail lên
        templateDetailsFragment = new TemplateDetailsFragment();
        templateDetailsFragment.setTopic(templateTopic);
        FragmentManager fm = getSupportFragmentManager();

        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.llFullFragment, templateDetailsFragment, "templateDetailsFragment");

        ft.commit();
    }

    private void openScreenEditAfterAd(String path) {
        openScreenEdit(path);
    }

    /**
     * Runs on the main thread for each 100 ms tick from showNativeSmall. While the tick count is
     * at most 300 it waits for AdManagerTemplate to report SUCCESS, which shows the stored ad, or
     * FAIL, which loads a new one. Ticks start at 0 after the first 100 ms, so tick 301 comes
     * after about 30.2 s and forces the fresh load. Every exit disposes the polling first so no
     * further ticks arrive.
     */
    private void checkNativeSmallTimer(Long aLong) {

        if (aLong <= 300) {
            if (AdManagerTemplate.getInstance().getLoadStatus() == AdManagerTemplate.LoadStatus.SUCCESS) {
                disposableLanguage.dispose();
                loadingNativeLanguage.setNativeAd(AdManagerTemplate.getInstance().getNativeAd());
                loadingNativeLanguage.setVisibility(View.VISIBLE);
            } else if (AdManagerTemplate.getInstance().getLoadStatus() == AdManagerTemplate.LoadStatus.FAIL) {
                o4_2.logEvent(mFirebaseAnalytics, "scr_template_native_fail");
                disposableLanguage.dispose();
                loadNativeSmallScreenTemplate();
            }
        } else {
            o4_2.logEvent(mFirebaseAnalytics, "scr_template_native_fail");
            disposableLanguage.dispose();
            loadNativeSmallScreenTemplate();
        }
    }

    void runStartShake(View btnCreateShake) {
        startShakeAnimation(btnCreateShake);
    }

    /**
     * One shake: the translationX keyframes in pixels swing 25 each way, shrink to 15 and 6, and
     * end at 0 so the view comes back to rest. The set is handed to DimenUtils to play, and a
     * main-looper handler schedules the next shake 2 s later through runStartShake.
     */
    void playShakeAnimation(View btnCreateShake) {
        DimenUtils orientationUtil;
        orientationUtil = new DimenUtils(this);
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(btnCreateShake, "translationX", 0, 25, -25, 25, -25, 15, -15, 6, -6, 0);
        animatorSet.playTogether(objectAnimator1);
        orientationUtil.setAnimator(animatorSet);
        orientationUtil.start();
        Handler handler = new Handler(Looper.getMainLooper());
        // Repeat the shake after two seconds
        handler.postDelayed(() -> runStartShake(btnCreateShake), 2000);
    }

    /**
     * Posts to the main looper, so the animation is always built and started on the UI thread
     * whichever thread calls this.
     */
    private synchronized void startShakeAnimation(View btnCreateShake) {
        new Handler(Looper.getMainLooper()).post(() -> playShakeAnimation(btnCreateShake));
    }

    /**
     * Loads a fresh native ad for this screen. The raw Function1 bridge casts its argument to
     * NativeAd; on success the ad is shown and stored in AdManagerTemplate so showNativeSmall can
     * reuse it, and on failure the view is hidden and the stored ad cleared. Both callbacks return
     * null for their Unit result.
     */
    private void loadNativeSmallScreenTemplate() {
        NativeAdmobManager.INSTANCE.createInstance().loadAdMobAds(getApplicationContext(), true, getString(R.string.native_screen_template), new Function1() {

            @Override
            public Object invoke(Object o) {
                return invoke((NativeAd) o);
            }

            public Unit invoke(NativeAd it) {
                loadingNativeLanguage.setNativeAd(it);
                loadingNativeLanguage.setVisibility(View.VISIBLE);
                AdManagerTemplate.getInstance().setNativeAd(it);
                return null;
            }
        }, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                loadingNativeLanguage.setVisibility(View.GONE);
                AdManagerTemplate.getInstance().setNativeAd( null);

                return null;
            }
        });
    }

    /**
     * Gate before the editor. Buyers go straight in. Others also go straight in when the last
     * full-screen ad was shown less than 35 s ago, e.g. 20 000 ms since then gives 20 000 < 35
     * 000; otherwise an ad is shown and the editor opens from its close listener.
     */
    final void openEdit(String path) {
        if (!CheckBuyIAP.getInstance().checkBuyPurchased(this)) {
            if (System.currentTimeMillis() - AppPreference.getInstance(this).getKeyMyLong("lastAdFullDisplayTime", 0L) < 35000L) {
                openScreenEdit(path);
            } else {
                Advertising.getInstance(this).setAdCloseListener(() -> openScreenEditAfterAd(path));
                Advertising.getInstance(this).showAd(this);
            }
        } else {
            openScreenEdit(path);
        }
    }

    /**
     * Launches CreateActivity with action 3 and the converted project path under request code 845,
     * which onActivityResult here does not handle.
     */
    private void openScreenEdit(String path) {
        Intent i = new Intent(TemplateLogosActivity.this, CreateActivity.class);
        i.putExtra("what_action_from_intent", 3);
        i.putExtra("path_project", path);
        startActivityForResult(i, 845);
    }

    /**
     * Hands the template JSON to ProjectTask for conversion; TemplateProjectTaskListener reports
     * the outcome and opens the editor on success.
     */
    private void openTemplate(String name) {
        ProjectTask.convertAndReadProjectOnline(this, name, new TemplateProjectTaskListener(this));
    }

    /**
     * Case-insensitive substring filter over the cached topics, e.g. "FOOD" matches a topic named
     * "Fast food". No match shows the no-result panel quoting the query, such as we_couldn_t_find
     * followed by "abc" in quotes and then search_english. With no list loaded it reacts only when
     * offline, showing the offline text; online with no list, nothing changes.
     */
    private void searchCategory(String category) {

        if (templateResponseCurrent != null
                && templateResponseCurrent.topic != null) {
            ArrayList<TemplateTopic> filteredList = new ArrayList<>();
            for (TemplateTopic item : templateResponseCurrent.topic) {
                // checking if the entered string matched with any item of our recycler view.
                if (item.getName().toLowerCase().contains(category.toLowerCase())) {

                    // if the item is matched we are
                    // adding it to our filtered list.
                    filteredList.add(item);
                }
            }

            // at last we are passing that filtered
            // list to our adapter class.

            topicTemplateAdapterSearch.setFilteredList(filteredList);
            if (filteredList.isEmpty()) {
                layoutNoResult.setVisibility(View.VISIBLE);
                String txtNull = getString(R.string.we_couldn_t_find) + " " + "\"" + category + "\"" + ". " + getString(R.string.search_english);
                txtNoResult.setText(txtNull);
            } else {
                layoutNoResult.setVisibility(View.GONE);
            }
        } else {
            if (!AppUtils.isNetworkConnected(this)) {
                layoutNoResult.setVisibility(View.VISIBLE);
                String txtNull = getString(R.string.off_line);
                txtNoResult.setText(txtNull);
            }
        }

    }

    /**
     * Back arrow of the search overlay: hides the keyboard if a view has focus, then closes the
     * overlay.
     */
    void hideKeyboardAndCategory(View v) {
        View view = getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        layoutCategory.setVisibility(View.GONE);
    }

    void goBackFromView(View v) {
        onBackPressed();
    }

    /**
     * Stores the response in the static cache and gives the same topic list to both adapters; both
     * adapters must exist, so buildTopic has to have run first.
     */
    final void updateData(TemplateResponse response, String type) {
        templateResponseCurrent = response;
        topicTemplateAdapter.setData(response.topic, type);
        topicTemplateAdapterSearch.setData(response.topic, type);
    }

    /**
     * Offers a reward ad for selectedTemplate after the IAP screen was cancelled. The flag is
     * cleared before anything else so the offer happens once, and nothing is shown if the activity
     * is finishing.
     */
    private void showReward() {

        if (pendingOpenTemplate
                && selectedTemplate != null) {
            pendingOpenTemplate = false;
            if (isFinishing()) {
                return;
            }
            if (ttRewardAds != null) {
                ttRewardAds.showReward(this, TTUrl.getUrlThumbTemplateByTemplateModel(selectedTemplate), new TTRewardAds.OnRewardListener() {
                    @Override
                    public void getRewards() {
                        // Counts down the stored reward allowance, which defaults to 3, so the
                        // first reward leaves 2, then downloads the template.
                        int limit = AppPreference.getInstance(TemplateLogosActivity.this).getKeyShowAds("KEY_MAX_GET_REWARDS", 3);
                        limit--;
                        AppPreference.getInstance(TemplateLogosActivity.this).setKeyShowAds("KEY_MAX_GET_REWARDS", limit);
                        checkOfflineAndDownload(selectedTemplate);
                    }

                    @Override
                    public void onCloseAds(boolean isUnlock) {

                        // A closed ad downloads the template when it unlocked it, and also when
                        // o4_2.A("key_cancel_free_trial") is true.
                        if (isUnlock) {
                            checkOfflineAndDownload(selectedTemplate);
                        }
                        if (o4_2.A("key_cancel_free_trial")) {
                            checkOfflineAndDownload(selectedTemplate);
                        }
                    }

                    @Override
                    public void onAdsShowFail() {
                        // When no reward ad can be shown, a non-cancelable dialog tells the user
                        // and closes only through its OK button.
                        final Dialog dialog = new Dialog(TemplateLogosActivity.this);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.dialog_not_available);
                        dialog.setCancelable(false);

                        // set up custom dialog
                        TextView ok = (TextView) dialog.findViewById(R.id.txt_ok);
                        ok.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                    }
                });
            }
        }
    }

    /**
     * Entry point for a tapped template. Free templates, and any template for a buyer, download at
     * once. For a paid template and a non-buyer it first remembers the template and sets
     * pendingOpenTemplate, then either marks the user premium and downloads, when
     * o4_2.A("key_get_premium_template") is true, or opens IAPActivity with the template's
     * thumbnail address under request code 9.
     */
    public void openTemplate(TemplateModel templateModel) {

        if (templateModel.iap) {
            if (CheckBuyIAP.getInstance().checkBuyPurchased(this)) {
                checkOfflineAndDownload(templateModel);
            } else {
                pendingOpenTemplate = true;
                this.selectedTemplate = templateModel;
                if (o4_2.A("key_get_premium_template")) {
                    //set premium to true
                    PremiumPrefs.setPremium(this, true);
                    checkOfflineAndDownload(templateModel);
                } else {
                    Intent intent = new Intent(this, IAPActivity.class);
                    intent.putExtra("KEY_TEMPLATE_LOGO", Hosts.url("https://templates.example/TemplateLogo/master/template/logos/")
                            + templateModel.topic + "/" + templateModel.template_name + "/thumb.png");
                    startActivityForResult(intent, 9);
                }
            }
        } else {
            checkOfflineAndDownload(templateModel);
        }

    }

    /**
     * Only starts the JSON download; every open path in this activity funnels through here.
     */
    public void checkOfflineAndDownload(TemplateModel item) {
        downloadJsonTemplate(item);
    }

    /**
     * Offers 2 or 3 items per row: position 0 maps to 2 and position 1 to 3. The chosen count is
     * kept in countItemShow and applied at once when the details fragment is visible.
     */
    private void setupSpinnerCount() {
        final String[] listCount = {"2", "3"};
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, listCount);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerCount.setAdapter(adapter);
        spinnerCount.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                countItemShow = Integer.parseInt(listCount[position]);
                if (templateDetailsFragment != null
                        && templateDetailsFragment.isVisible()) {
                    templateDetailsFragment.updateCountItemShow(countItemShow);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Back closes the innermost layer first: the search overlay, then for action 7 the whole
     * activity, then a visible details fragment while restoring the title and hiding the spinner,
     * and only then the activity.
     */
    @Override
    public void onBackPressed() {

        if (layoutCategory.getVisibility() == View.VISIBLE) {
            layoutCategory.setVisibility(View.GONE);
        } else if (action == 7) {
            super.onBackPressed();
        } else if (templateDetailsFragment != null
                && templateDetailsFragment.isVisible()) {
            FragmentManager fm = getSupportFragmentManager();

            FragmentTransaction ft = fm.beginTransaction();
            ft.remove(templateDetailsFragment);
            ft.commit();
            tvTitle.setText(getResources().getString(R.string.templates_logo));
            spinnerCount.setVisibility(View.INVISIBLE);
        } else {
            super.onBackPressed();
        }
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set-up order matters: views are bound first, the API and billing manager exist before
        // openDefault may load the list, and the spinner is set up before a details fragment can
        // read it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.template_logos_activity);
        initView();

        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // Add log template
        Bundle item = new Bundle();
        mFirebaseAnalytics.logEvent("scr_logo_template_open", item);


        templateAPI = new TemplateAPI();
        billingManager = new BillingManager(getApplicationContext());
        billingManager.setiUpdatePrice(new BillingManager.IUpdatePrice() {
            @Override
            public void updatePrice(String price, String iapPrice, boolean check) {

            }

            // A completed purchase downloads the template remembered in selectedTemplate.
            @Override
            public void updateStatusPurchase() {
                o4_2.logEvent(mFirebaseAnalytics, "scr_logo_template_buy_success");
                checkOfflineAndDownload(selectedTemplate);
            }

            @Override
            public void userCancelPurchase() {

            }
        });

        // Ad and reward set-up apply only to non-buyers; for buyers the native ad view stays
        // hidden.
        if (!CheckBuyIAP.getInstance().checkBuyPurchased(this)) {
            loadingNativeLanguage.setVisibility(View.VISIBLE);
            ttRewardAds = TTRewardAds.getInstance(billingManager, TemplateLogosActivity.this, getString(R.string.unlock_premium_template), getString(R.string.user_art_one_time));
            showNativeSmall();

        } else {
            loadingNativeLanguage.setVisibility(View.GONE);
        }
        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //touch create logo
                mFirebaseAnalytics.logEvent("scr_templates_click_create_logo", new Bundle());
                Intent i = new Intent(TemplateLogosActivity.this, CreateActivity.class);
                startActivity(i);
            }
        });

        // Opens the search overlay: focuses the box, asks for the keyboard and loads the AI logo
        // icon into the overlay.
        txtSearchLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //Add log template
                o4_2.logEvent(mFirebaseAnalytics, "scr_templates_search_logo_templates");
                edtSearch.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(TemplateLogosActivity.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(edtSearch, InputMethodManager.SHOW_IMPLICIT);
                }
                RequestBuilder<Drawable> btnDrawableAILogo = Glide.with(TemplateLogosActivity.this).load(R.drawable.ic_logo_ai_search).placeholder(R.drawable.ic_logo_ai_search);
                btnDrawableAILogo.into(imgAILogoSearch);
                layoutCategory.setVisibility(View.VISIBLE);
            }
        });
        btnCancelSearch.setOnClickListener(v -> clearSearchText(v));

        imgBackSearch.setOnClickListener(v -> hideKeyboardAndCategory(v));
        // No-result shortcut: closes the search overlay and the keyboard, then opens
        // CreateActivity without extras.
        txtCreateLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View view = getCurrentFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(TemplateLogosActivity.INPUT_METHOD_SERVICE);
                if (imm != null && view != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                layoutCategory.setVisibility(View.GONE);

                //create log category ==> create logo
                mFirebaseAnalytics.logEvent("scr_templates_create_logo_no_result", new Bundle());
                Intent i = new Intent(TemplateLogosActivity.this, CreateActivity.class);
                startActivity(i);

            }
        });
        // No-result shortcut back to the catalogue: it only closes the keyboard and the overlay.
        txtLogoTemplate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //touch logo templates
                o4_2.logEvent(mFirebaseAnalytics, "scr_templates_logo_templates_no_result");
                View view = getCurrentFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(TemplateLogosActivity.INPUT_METHOD_SERVICE);
                if (imm != null && view != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                layoutCategory.setVisibility(View.GONE);
            }
        });
        // Closes the search overlay and the keyboard, then starts AILogoActivity.
        layoutAILogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //touch AI logo
                o4_2.logEvent(mFirebaseAnalytics, "scr_templates_logo_ai_logo");
                View view = getCurrentFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(TemplateLogosActivity.INPUT_METHOD_SERVICE);
                if (imm != null && view != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                layoutCategory.setVisibility(View.GONE);
                AILogoActivity.Companion.start(TemplateLogosActivity.this);
            }
        });

        btnBack.setOnClickListener(v -> goBackFromView(v));
        setupSpinnerCount();
        openDefault();
    }

    /**
     * Shows the shared native ad if AdManagerTemplate already has it, loads a new one if that load
     * failed, and otherwise polls every 100 ms through checkNativeSmallTimer. The view is hidden
     * first so nothing shows until an ad is set.
     */
    private void showNativeSmall() {

        loadingNativeLanguage.setVisibility(View.GONE);
        // check load status
        if (AdManagerTemplate.getInstance().getLoadStatus() == AdManagerTemplate.LoadStatus.SUCCESS) {
            loadingNativeLanguage.setNativeAd(AdManagerTemplate.getInstance().getNativeAd());
            loadingNativeLanguage.setVisibility(View.VISIBLE);
        } else if (AdManagerTemplate.getInstance().getLoadStatus() == AdManagerTemplate.LoadStatus.FAIL) {
            o4_2.logEvent(mFirebaseAnalytics, "scr_template_native_fail");
            loadNativeSmallScreenTemplate();
        } else {
            // Poll the load status until the ad is ready or fails
            int time = 100;
            disposableLanguage = Observable.interval((long) time, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.newThread())
                    .subscribe(tick -> checkNativeSmallTimer((Long) tick));

        }
    }

    /**
     * Only request 9, the IAP screen, is handled: success downloads the remembered template, and
     * cancellation offers a reward ad instead.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 9) {
            if (resultCode == RESULT_OK) {
                checkOfflineAndDownload(selectedTemplate);
            } else if (resultCode == RESULT_CANCELED) {
                showReward();
            }
        }
    }
}
