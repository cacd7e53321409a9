/*
 * Lists the templates stored under the favourites key in a two-column grid and opens one for
 * editing when it is tapped. A tap goes through openTemplate. A paid template opens directly when
 * checkBuyPurchased is true; otherwise the template is remembered and BillingModel starts with
 * request code 9. When that returns cancelled, showReward offers a rewarded ad. On a reward, or on
 * a close flagged true, the template JSON is downloaded, ProjectTask converts it into a project
 * path, and the project opens in CreateActivity. The empty layout shows whenever the stored list
 * is null or empty.
 */
package app.dev.watermark.screen.main.favourites;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.o4_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dev.watermark.R;
import app.dev.watermark.data.remote.template.TemplateModel;
import app.dev.watermark.data.remote.template.TemplateTopic;
import app.dev.watermark.network.Hosts;
import app.dev.watermark.network.api.DataCallback;
import app.dev.watermark.network.api.template.TemplateAPI;
import app.dev.watermark.screen.base.BaseActivity;
import app.dev.watermark.screen.create.CreateActivity;
import app.dev.watermark.screen.freetrial.BillingModel;
import app.dev.watermark.screen.iap.CheckBuyIAP;
import app.dev.watermark.screen.iap.TTRewardAds;
import app.dev.watermark.screen.share.suggested.Suggested;
import app.dev.watermark.screen.template.TemplateLogosActivity;
import app.dev.watermark.task.ProjectTask;
import app.dev.watermark.util.AppPreference;
import app.dev.watermark.util.AppUtils;
import app.dev.watermark.util.TTUrl;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

public class FavouritesActivity extends BaseActivity {
    private ImageButton btnBack;
    RelativeLayout layoutEmpty;
    private FirebaseAnalytics mFirebaseAnalytics;
    ProgressDialog progressDialog;
    RecyclerView reTemplates;
    TemplateModel selectedTemplate;
    TemplateAPI templateAPI;
    TemplateAdapterFavourites topicTemplateAdapterFavourites;
    TTRewardAds ttRewardAds;
    /**
     * Set only when the billing screen starts for a paid template; showReward clears it, so one
     * billing result leads to at most one ad.
     */
    boolean pendingOpenTemplate = false;

    /**
     * Fetches the template JSON at topic/template_name; for example, topic "food" and name "t1"
     * requests "food/t1". On success the text goes to the String overload of openTemplate. On
     * failure a short toast shows the no-connection string when offline, or the error text from
     * the API otherwise.
     */
    private void downloadJsonTemplate(TemplateModel templateModel) {
        this.templateAPI.getJsonTemplate(templateModel.topic + "/" + templateModel.template_name, new DataCallback<String>() {
            @Override
            public void onFail(String str) {
                String str2;
                if (!AppUtils.isNetworkConnected(FavouritesActivity.this)) {
                    str2 = FavouritesActivity.this.getString(R.string.no_connection);
                } else {
                    str2 = str;
                }
                Toast.makeText(FavouritesActivity.this, str2, 0).show();
            }

            @Override
            public void onSuccess(String str) {
                FavouritesActivity.this.openTemplate(str);
            }
        });
    }

    private void initView() {
        this.reTemplates = (RecyclerView) findViewById(R.id.reTemplates);
        this.layoutEmpty = (RelativeLayout) findViewById(R.id.layout_empty);
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Passes action code 3 and the converted project path to CreateActivity, which is started with
     * request code 845.
     */
    final void openEdit(String str) {
        Intent intent = new Intent(this, CreateActivity.class);
        intent.putExtra("what_action_from_intent", 3);
        intent.putExtra("path_project", str);
        startActivityForResult(intent, 845);
    }

    private void setOnClickView() {
        this.btnBack.setOnClickListener(this::onBackClick);
    }

    private void showListTopicFavourites() {
        this.topicTemplateAdapterFavourites = new TemplateAdapterFavourites();
        this.topicTemplateAdapterFavourites.setOnTemplateListener(new TemplateAdapterFavourites.OnTemplateListener() {
            @Override
            public void onTemplateClick(TemplateModel templateModel, int i) {
                FavouritesActivity.this.openTemplate(templateModel);
                Suggested.getInstance().setNameTopic(templateModel.topic);
            }

            @Override
            public void updateEmpty() {
                // Storage is read again so the empty layout follows removals made from the list.
                ArrayList<TemplateModel> allFavourites = UtilFavourites.getAllFavourites(FavouritesActivity.this, "KEY_TEMPLATES_FAVOURITES");
                if (allFavourites == null || allFavourites.size() <= 0) {
                    FavouritesActivity.this.layoutEmpty.setVisibility(View.VISIBLE);
                } else {
                    FavouritesActivity.this.layoutEmpty.setVisibility(View.GONE);
                }
            }
        });
        // The grid has 2 columns, vertical orientation (1), and is not reversed.
        this.reTemplates.setLayoutManager(new GridLayoutManager(FavouritesActivity.this, 2, 1, false));
        this.reTemplates.setAdapter(this.topicTemplateAdapterFavourites);
        ArrayList<TemplateModel> allFavourites = UtilFavourites.getAllFavourites(this, "KEY_TEMPLATES_FAVOURITES");
        if (allFavourites != null && allFavourites.size() > 0) {
            // The favourites are wrapped in a single topic named by the favourites string, and
            // only that topic's data list reaches the adapter.
            TemplateTopic templateTopic = new TemplateTopic();
            templateTopic.setName(getString(R.string.favourites));
            templateTopic.setData(allFavourites);
            ArrayList arrayList = new ArrayList();
            arrayList.add(templateTopic);
            this.topicTemplateAdapterFavourites.setData(((TemplateTopic) arrayList.get(0)).data);
        }
    }

    /**
     * Acts only on a pending paid template, and only while the activity is not finishing and an ad
     * helper exists. On a reward, the stored KEY_MAX_GET_REWARDS count (default 3) drops by one,
     * for example from 3 to 2, before the download starts.
     */
    private void showReward() {
        if (this.pendingOpenTemplate && this.selectedTemplate != null) {
            this.pendingOpenTemplate = false;
            if (!isFinishing() && this.ttRewardAds != null) {
                this.ttRewardAds.showReward(this, TTUrl.getUrlThumbTemplateByTemplateModel(this.selectedTemplate), new TTRewardAds.OnRewardListener() {
                    @Override
                    public void getRewards() {
                        AppPreference.getInstance(FavouritesActivity.this).setKeyShowAds("KEY_MAX_GET_REWARDS", AppPreference.getInstance(FavouritesActivity.this).getKeyShowAds("KEY_MAX_GET_REWARDS", 3) - 1);
                        FavouritesActivity.this.checkOfflineAndDownload(FavouritesActivity.this.selectedTemplate);
                    }

                    @Override
                    public void onAdsShowFail() {
                    }

                    @Override
                    public void onCloseAds(boolean z) {
                        if (z) {
                            FavouritesActivity.this.checkOfflineAndDownload(FavouritesActivity.this.selectedTemplate);
                        }
                    }
                });
            }
        }
    }

    public void checkOfflineAndDownload(TemplateModel templateModel) {
        downloadJsonTemplate(templateModel);
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Only a billing result (request code 9) that came back cancelled (0) leads to the reward
        // offer; RESULT_OK and other codes do nothing here.
        if (i == 9 && i2 != -1 && i2 == 0) {
            showReward();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_favourites);
        initView();
        this.mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        o4_2.logEvent(this.mFirebaseAnalytics, "scr_favourites_open");
        this.btnBack = (ImageButton) findViewById(R.id.btnBack);
        setOnClickView();
        this.progressDialog = new ProgressDialog(this);
        this.progressDialog.setMessage(getString(R.string.waitting));
        CheckBuyIAP.getInstance().checkBuyPurchased(this);
        this.templateAPI = new TemplateAPI();
        // With no favourites, the adapter and grid are never set up, so
        // topicTemplateAdapterFavourites stays null for the life of this screen.
        ArrayList<TemplateModel> allFavourites = UtilFavourites.getAllFavourites(this, "KEY_TEMPLATES_FAVOURITES");
        if (allFavourites == null || allFavourites.size() <= 0) {
            this.layoutEmpty.setVisibility(View.VISIBLE);
            return;
        }
        this.layoutEmpty.setVisibility(View.GONE);
        showListTopicFavourites();
    }

    /**
     * Opens the topic screen with action code 7 and the whole topic as an extra.
     */
    public void openDetails(TemplateTopic templateTopic) {
        Intent intent = new Intent(this, TemplateLogosActivity.class);
        intent.putExtra("what_action_from_intent", 7);
        intent.putExtra("name_topic_template", templateTopic);
        startActivity(intent);
    }

    /**
     * Free templates download at once, and so do paid ones when checkBuyPurchased is true.
     * Otherwise the template is saved for showReward, and the billing screen gets a thumbnail URL
     * built from the base, the topic, the name and thumb.png; for example, topic "food" and name
     * "t1" gives a URL ending in food/t1/thumb.png.
     */
    public void openTemplate(TemplateModel templateModel) {
        if (templateModel.iap) {
            if (CheckBuyIAP.getInstance().checkBuyPurchased(this)) {
                checkOfflineAndDownload(templateModel);
                return;
            }
            this.pendingOpenTemplate = true;
            this.selectedTemplate = templateModel;
            Intent intent = new Intent(this, BillingModel.class);
            intent.putExtra("KEY_TEMPLATE_LOGO", Hosts.url("https://templates.example/template/logos/") + templateModel.topic + "/" + templateModel.template_name + "/thumb.png");
            startActivityForResult(intent, 9);
            return;
        }
        checkOfflineAndDownload(templateModel);
    }

    /**
     * The progress dialog shows when the task starts and is dismissed when it ends or fails; the
     * end result is cast to the project path string. The end and fail callbacks switch to the UI
     * thread so the dialog, toast and activity start run there.
     */
    private void openTemplate(String str) {
        ProjectTask.convertAndReadProjectOnline(this, str, new ProjectTask.OnProjectTaskListener() {
            @Override
            public void onEndTask(Object obj) {
                FavouritesActivity.this.runOnUiThread(() -> {
                    String path = (String) obj;
                    FavouritesActivity.this.progressDialog.dismiss();
                    FavouritesActivity.this.openEdit(path);
                });
            }

            @Override
            public void onFailTask(String str) {
                FavouritesActivity.this.runOnUiThread(() -> {
                    FavouritesActivity.this.progressDialog.dismiss();
                    Toast.makeText(FavouritesActivity.this, str, 0).show();
                });
            }

            @Override
            public void onStartTask() {
                // Unlike the other two callbacks, this runs on the caller's thread without
                // switching.
                FavouritesActivity.this.progressDialog.show();
            }
        });
    }
}
