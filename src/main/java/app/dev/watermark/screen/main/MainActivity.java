/*
 * Builds the home screen: three template lists filled from one template download, a search panel,
 * a banner slider, a navigation drawer and a dialog for a newly announced topic. onCreate wires
 * the adapters and starts the template request, whose success stores the topics that search later
 * filters. Menu items and cards go through onViewClicked, which opens the matching screen. A
 * template click downloads its project and opens the editor, or opens the purchase screen when a
 * non-buyer picks a paid template. The language screen is started for a result so a change can
 * recreate this activity.
 */
package app.dev.watermark.screen.main;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.GravityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dev.watermark.R;
import app.dev.watermark.data.remote.template.TemplateModel;
import app.dev.watermark.data.remote.template.TemplateResponse;
import app.dev.watermark.data.remote.template.TemplateTopic;
import app.dev.watermark.databinding.DialogNewTopicBinding;
import app.dev.watermark.firebase.OnDataFirebaseListener;
import app.dev.watermark.firebase.newTopic.NewTopicModel;
import app.dev.watermark.firebase.newTopic.NewTopicStickerFirebase;
import app.dev.watermark.network.api.DataCallback;
import app.dev.watermark.network.api.template.TemplateAPI;
import app.dev.watermark.screen.base.BaseActivity;
import app.dev.watermark.screen.create.CreateActivity;
import app.dev.watermark.screen.crossads.CrossNewActivity;
import app.dev.watermark.screen.faq.FAQActivity;
import app.dev.watermark.screen.iap.CheckBuyIAP;
import app.dev.watermark.screen.iap.IAPActivity;
import app.dev.watermark.screen.iap.RewardDialogClickListener;
import app.dev.watermark.screen.main.about.AboutActivity;
import app.dev.watermark.screen.main.chooselanguage.LanguageActivity;
import app.dev.watermark.screen.main.exit.ExitActivity;
import app.dev.watermark.screen.main.favourites.FavouritesActivity;
import app.dev.watermark.screen.main.instruction.InstructionActivity;
import app.dev.watermark.screen.main.recomment.TopicTemplateAdapterRecomment;
import app.dev.watermark.screen.main.remoteconfig.AppConfigs;
import app.dev.watermark.screen.main.remoteconfig.RemoteKey;
import app.dev.watermark.screen.main.reviewer.ReviewerStorySuccessActivity;
import app.dev.watermark.screen.main.slider.SliderAdapter;
import app.dev.watermark.screen.main.slider.SliderData;
import app.dev.watermark.screen.my_project.MyProjectActivity;
import app.dev.watermark.screen.save.SavedActivity;
import app.dev.watermark.screen.storysuccess.StorySuccessActivity;
import app.dev.watermark.screen.template.TemplateLogosActivity;
import app.dev.watermark.screen.template.adapter.TopicTemplateAdapter;
import app.dev.watermark.screen.template.search.TopicTemplateAdapterSearch;
import app.dev.watermark.task.ProjectTask;
import app.dev.watermark.util.AppPreference;
import app.dev.watermark.util.Constant;
import app.dev.watermark.util.ShareAppWithFriendsExit;
import app.dev.watermark.util.UtilRateMenu;
import app.dev.watermark.util.UtilShareFriends;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.facebook.ads.NativeAdLayout;
import com.smarteist.autoimageslider.SliderView;

import java.util.ArrayList;
import java.util.List;

/**
 * The home screen. MainActivity_ViewBinding fills the fields below and sends each bound click to
 * onViewClicked; the three template lists call back through the listener methods.
 */
public class MainActivity extends BaseActivity implements TopicTemplateAdapter.OnTopicTemplateListener,
        TopicTemplateAdapterRecomment.OnTopicTemplateListenerTrending, TopicTemplateAdapterSearch.OnTopicTemplateListener {
    /**
     * Request code matched in onActivityResult to know the language screen answered.
     */
    private static final int REQUEST_LANGUAGE = 100;

    DrawerLayout drawerLayout;
    /**
     * Main list, trending list, and the search results shown inside the search panel.
     */
    RecyclerView reTemplates, reTemplatesRecomment, reCategory;
    ProgressBar progressTopic, progressBar;
    RelativeLayout layoutBgMain, layoutNotifiRewards, layoutSeeAllLogo, layoutAdsAdaptive, layoutContainAd,
            layoutLogoMakerPro, layoutCategory, layoutNoResult, layoutReviewer;
    ImageView imgBannerHead, imgPro, imgBannerPro, imgCrossAds, imgHappyUser;
    View llBanner, btnCancelSearch;
    NativeAdLayout nativeAdLayout;
    EditText edtSearch;
    TextView txtSearchLogo, txtCancel, txtCreateLogo, txtLogoTemplate, txtNoResult;
    NestedScrollView layoutScroll;

    /**
     * Each adapter is created once and reused; setData replaces their contents.
     */
    private final TopicTemplateAdapter topicTemplateAdapter = new TopicTemplateAdapter();
    private final TopicTemplateAdapterRecomment topicTemplateAdapterRecomment = new TopicTemplateAdapterRecomment();
    private final TopicTemplateAdapterSearch topicTemplateAdapterSearch = new TopicTemplateAdapterSearch();
    private TemplateAPI templateAPI;
    /**
     * Every topic from the last successful download; empty until then, so a search before the
     * download finds nothing.
     */
    private List<TemplateTopic> topics = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // ButterKnife fills the view fields, so no view may be used before this line.
        ButterKnife.bind(this);
        topicTemplateAdapter.setOnTopicTemplateListener(this);
        // The trending adapter is told its list type here; the same string is passed again with
        // its data.
        topicTemplateAdapterRecomment.setOnTopicTemplateListener(this, "TYPE_TRENDING");
        topicTemplateAdapterSearch.setOnTopicTemplateListener(this);
        reTemplates.setLayoutManager(new LinearLayoutManager(this));
        reTemplates.setAdapter(topicTemplateAdapter);
        reTemplatesRecomment.setLayoutManager(new LinearLayoutManager(this));
        reTemplatesRecomment.setAdapter(topicTemplateAdapterRecomment);
        reCategory.setLayoutManager(new LinearLayoutManager(this));
        reCategory.setAdapter(topicTemplateAdapterSearch);
        // Tapping the search label only opens the panel; filtering happens as the edit text
        // changes.
        txtSearchLogo.setOnClickListener(v -> layoutCategory.setVisibility(View.VISIBLE));
        // Clearing the text fires afterTextChanged, which runs search again.
        btnCancelSearch.setOnClickListener(v -> edtSearch.setText(""));
        txtCancel.setOnClickListener(this::onViewClicked);
        txtCreateLogo.setOnClickListener(this::onViewClicked);
        txtLogoTemplate.setOnClickListener(this::onViewClicked);
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, each time scanning the whole topic list.
                search(s.toString());
            }
        });
        // Runs before the download, so the banners show even when the download fails.
        initSlider();
        templateAPI = new TemplateAPI();
        // Both callbacks hide the topic progress bar; only success fills the lists.
        templateAPI.getTemplate(new DataCallback<TemplateResponse>() {
            @Override
            public void onSuccess(TemplateResponse response) {
                progressTopic.setVisibility(View.GONE);
                // Replaces the list that search reads, so later searches see the downloaded
                // topics.
                topics = response.topic;
                topicTemplateAdapter.setData(topics, "TYPE_MAIN");
                topicTemplateAdapterSearch.setData(topics, "TYPE_MAIN");
                // The trending adapter gets the same topics plus the string read from the remote
                // config key.
                topicTemplateAdapterRecomment.setData(MainActivity.this, topics, "TYPE_TRENDING",
                        AppConfigs.getInstance().getConfig().getString(RemoteKey.KEY_TOPIC_TEMPLATES_TRENDING));
            }

            @Override
            public void onFail(String msg) {
                // On failure the lists stay empty and nothing retries.
                progressTopic.setVisibility(View.GONE);
            }
        });
        // Each topic the listener receives opens a new dialog; a failure is ignored.
        new NewTopicStickerFirebase().getNewTopicSticker(new OnDataFirebaseListener<NewTopicModel>() {
            @Override
            public void onReceiver(NewTopicModel data) {
                showNewTopic(data);
            }

            @Override
            public void onFail(String msg) {
            }
        });
    }

    /**
     * Five banners pair entries 0 to 4 of Constant.listBanner with the matching title and content
     * strings, so that array needs at least five entries.
     */
    private void initSlider() {
        ArrayList<SliderData> banners = new ArrayList<>();
        banners.add(new SliderData(Constant.listBanner[0], getString(R.string.title_1), getString(R.string.content_1)));
        banners.add(new SliderData(Constant.listBanner[1], getString(R.string.title_2), getString(R.string.content_2)));
        banners.add(new SliderData(Constant.listBanner[2], getString(R.string.title_3), getString(R.string.content_3)));
        banners.add(new SliderData(Constant.listBanner[3], getString(R.string.title_4), getString(R.string.content_4)));
        banners.add(new SliderData(Constant.listBanner[4], getString(R.string.title_5), getString(R.string.content_5)));
        SliderView slider = findViewById(R.id.slider);
        // Tapping any banner opens the purchase screen; the slider then cycles on its own.
        slider.setSliderAdapter(new SliderAdapter(this, banners, () -> open(IAPActivity.class)));
        slider.startAutoCycle();
    }

    /**
     * Case-insensitive substring match on the topic name: for example, the text "LOG" finds a
     * topic named "Logo Art" because "logo art" contains "log". An empty result shows the
     * no-result layout; otherwise that layout is hidden.
     */
    private void search(String text) {
        ArrayList<TemplateTopic> found = new ArrayList<>();
        for (TemplateTopic topic : topics) {
            if (topic.getName().toLowerCase().contains(text.toLowerCase())) {
                found.add(topic);
            }
        }
        // A fresh list is handed over each time, so the full topic list itself is never changed.
        topicTemplateAdapterSearch.setFilteredList(found);
        layoutNoResult.setVisibility(found.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void open(Class<?> screen) {
        startActivity(new Intent(this, screen));
    }

    /**
     * Ids not listed fall through and do nothing. Several ids share a case, so a card and its text
     * link open the same screen.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_create_logo:
            case R.id.txt_create_logo:
                open(CreateActivity.class);
                break;
            case R.id.layout_my_logos:
                open(SavedActivity.class);
                break;
            case R.id.layout_my_project:
                open(MyProjectActivity.class);
                break;
            case R.id.layout_templates:
            case R.id.layout_see_all_logo:
            case R.id.txt_logo_template:
                open(TemplateLogosActivity.class);
                break;
            case R.id.layout_starred:
                open(FavouritesActivity.class);
                break;
            case R.id.layout_language:
                // Started for a result so onActivityResult can recreate the screen after a change.
                startActivityForResult(new Intent(this, LanguageActivity.class), REQUEST_LANGUAGE);
                break;
            case R.id.layout_about:
                open(AboutActivity.class);
                break;
            case R.id.layout_instruct:
                open(InstructionActivity.class);
                break;
            case R.id.layout_reviewer:
                open(ReviewerStorySuccessActivity.class);
                break;
            case R.id.img_happy_user:
                open(StorySuccessActivity.class);
                break;
            case R.id.layout_logo_maker_pro:
            case R.id.layout_join_pro:
            case R.id.layout_notifi_rewards:
                open(IAPActivity.class);
                break;
            case R.id.img_gift_ad:
            case R.id.btn_our_app:
                open(CrossNewActivity.class);
                break;
            case R.id.layout_rate_us:
                UtilRateMenu.showDialogRate(this);
                break;
            case R.id.btn_share:
                UtilShareFriends.showDialogShareFriends(this);
                break;
            case R.id.btn_update:
                // Opens the store page of this app, built from the package name.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                break;
            case R.id.btn_policy:
                // Opens the privacy policy page in whatever app handles the link.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://policies.example/2022/07/privacy-policy-logo-maker.html")));
                break;
            case R.id.layout_require:
            case R.id.img_help:
                open(FAQActivity.class);
                break;
            case R.id.btnMenu:
                drawerLayout.openDrawer(GravityCompat.START);
                break;
            case R.id.btnCloseMenu:
                drawerLayout.closeDrawer(GravityCompat.START);
                break;
            // Both cancel controls only hide the search panel; the typed text stays.
            case R.id.img_cancel:
            case R.id.txt_cancel:
                layoutCategory.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // LanguageActivity answers RESULT_OK only when the language changed; recreating applies it.
        if (requestCode == REQUEST_LANGUAGE && resultCode == RESULT_OK) {
            recreate();
        }
    }

    /**
     * Back closes an open drawer first. Otherwise, while the preference flag is true (its
     * default), the share dialog is shown and the exit screen opens through its callback; with the
     * flag false the exit screen opens straight away.
     */
    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else if (AppPreference.getInstance(this).getKeyRate("PRE_SHOW_SHARE_APP_FRIENDS", true)) {
            // Set before the dialog is shown, since on this path the dialog is how the exit screen
            // is reached.
            ShareAppWithFriendsExit.setiUpdatePrice(() -> open(ExitActivity.class));
            ShareAppWithFriendsExit.showDialogShareFriends(this);
        } else {
            open(ExitActivity.class);
        }
    }

    /**
     * Builds and shows a fresh dialog on each call; the image loads asynchronously through Glide.
     */
    private void showNewTopic(NewTopicModel model) {
        Dialog dialog = new Dialog(this);
        DialogNewTopicBinding binding = DialogNewTopicBinding.inflate(getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        binding.tvTitle.setText(model.name);
        binding.tvMessage.setText(model.message);
        Glide.with(this).load(model.url).into(binding.imvThumb);
        // Use goes to a RewardDialogClickListener in mode 1, holding this activity, the dialog and
        // the topic.
        binding.tvUse.setOnClickListener(new RewardDialogClickListener(this, dialog, model, 1));
        binding.tvCancel.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * "Use" in the new-topic dialog: opens the editor on the stickers of that topic (action 6).
     */
    public static void onNewTopicUseClick(MainActivity activity, Dialog dialog, NewTopicModel model, View view) {
        // Closes the dialog before the editor starts; the topic name travels as name_new_topic.
        dialog.dismiss();
        activity.startActivity(new Intent(activity, CreateActivity.class)
                .putExtra("what_action_from_intent", 6).putExtra("name_new_topic", model.name));
    }

    @Override
    public void onSeeAll(TemplateTopic topic) {
        // Action 7 with the whole topic object as name_topic_template, which putExtra accepts only
        // for a Serializable or Parcelable type.
        startActivity(new Intent(this, TemplateLogosActivity.class)
                .putExtra("what_action_from_intent", 7).putExtra("name_topic_template", topic));
    }

    /**
     * A paid template opens the purchase screen for a non-buyer; any other is downloaded, made a
     * project and opened in the editor (action 3).
     */
    @Override
    public void onTemplateClick(TemplateModel model) {
        // Only a template flagged iap needs a purchase; a buyer takes the same path as for a free
        // template.
        if (model.iap && !CheckBuyIAP.getInstance().checkBuyPurchased(this)) {
            open(IAPActivity.class);
            return;
        }
        // The request path joins topic and template name: for example, topic "Food" with
        // template_name "f12" asks for "Food/f12".
        templateAPI.getJsonTemplate(model.topic + "/" + model.template_name, new DataCallback<String>() {
            @Override
            public void onSuccess(String json) {
                // The downloaded JSON is turned into a project, and onEndTask receives its path.
                ProjectTask.convertAndReadProjectOnline(MainActivity.this, json, new ProjectTask.OnProjectTaskListener() {
                    @Override
                    public void onStartTask() {
                        progressBar.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onEndTask(Object path) {
                        // The end and fail callbacks switch to the main thread before touching
                        // views, whichever thread calls them.
                        runOnUiThread(() -> {
                            progressBar.setVisibility(View.GONE);
                            // Action 3 tells the editor to open the project at path_project; the
                            // path arrives as an Object and is cast to String.
                            startActivity(new Intent(MainActivity.this, CreateActivity.class)
                                    .putExtra("what_action_from_intent", 3).putExtra("path_project", (String) path));
                        });
                    }

                    @Override
                    public void onFailTask(String error) {
                        runOnUiThread(() -> {
                            progressBar.setVisibility(View.GONE);
                            Toast.makeText(MainActivity.this, error, Toast.LENGTH_SHORT).show();
                        });
                    }
                });
            }

            @Override
            public void onFail(String msg) {
                // A download failure only shows the message; no progress bar has been shown yet at
                // this point.
                Toast.makeText(MainActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Left empty: the home screen takes no action on these adapter events.
     */
    @Override
    public void onLoadedComplete() {
    }

    @Override
    public void onUpdateFavourites() {
    }

    @Override
    public void onDeleteEnd() {
    }
}
