/*
 * Lists the saved projects found as subdirectories of a projects folder in app storage, newest
 * first, in a two-column grid, and lets the user open or delete them. Listing runs on a worker
 * thread and posts the sorted result back to the UI thread, where it goes to the adapter. Opening
 * a project records in the shared TestPremium state whether its thumbnail path is in the premium
 * list. It may then show a full-screen ad to non-buyers before it starts the editor for a result.
 * A result that asks for deletion removes the folder and relists after a short delay.
 */
package app.dev.watermark.screen.my_project;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dev.watermark.R;
import app.dev.watermark.admob.Advertising;
import app.dev.watermark.screen.base.BaseActivity;
import app.dev.watermark.screen.create.CreateActivity;
import app.dev.watermark.screen.crossads.CrossNewActivity;
import app.dev.watermark.screen.iap.CheckBuyIAP;
import app.dev.watermark.screen.main.testpremium.TestPremium;
import app.dev.watermark.screen.main.testpremium.UtilsPremium;
import app.dev.watermark.util.AppPreference;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MyProjectActivity extends BaseActivity {

    View btnBack;
    RecyclerView reProjects;
    ProjectsAdapter projectsAdapter;
    TextView tvNoData;
    View tvCreate;
    /**
     * Replaced on each load and handed to the adapter by reference, so removals in the adapter
     * also shrink this list.
     */
    List<ProjectModel>projectModels;
    private FirebaseAnalytics mFirebaseAnalytics;
    private ImageView imgPremium;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_project);
        initView();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.logEvent("scr_my_project_open", new Bundle());
        initClick();
        buildReProjects();
        getProjects();
        // The premium badge shows only for users without a purchase; tapping it opens the
        // cross-promotion screen.
        if(!CheckBuyIAP.getInstance().checkBuyPurchased(this)){
            imgPremium.setVisibility(View.VISIBLE);
        }else {
            imgPremium.setVisibility(View.GONE);
        }
        UtilsPremium.getAll(this);
    }


    private void initClick() {
        btnBack.setOnClickListener(this::onBackClick);
        tvNoData.setOnClickListener(this::onCreateClick);
        imgPremium.setOnClickListener(this::onMoreAppsClick);
    }

    private void initView() {
        btnBack = findViewById(R.id.btnBack);
        reProjects = findViewById(R.id.reProjects);
        tvNoData = findViewById(R.id.tvNoData);
        tvCreate = findViewById(R.id.tvCreate);
        imgPremium = findViewById(R.id.img_premium);
    }

    private void getProjects() {
        // Listing and sorting run off the main thread. The worker posts back with runOnUiThread
        // because the adapter must be touched on the UI thread.
        new Thread(this::loadProjects).start();
    }

    private void loadProjects() {
        // A fresh list is built on every load, so a reload never appends to earlier results.
        projectModels = new ArrayList<>();
        File dir = new File(getFilesDir(), "projects");
        if (dir.exists()) {
            String[] arr = dir.list();
            if (arr != null && arr.length > 0) {
                for (String s : arr) {
                    ProjectModel item = new ProjectModel();
                    item.name = s;
                    item.pathThumb = dir.getAbsolutePath() + "/" + s + "/thumb.png";
                    // Each directory name is parsed as epoch milliseconds, so project folders must
                    // be named by a decimal timestamp. The formatted day becomes the label shown
                    // in the grid.
                    item.dateCreate = getDate(Long.parseLong(s));
                    item.pathProject = dir.getAbsolutePath() + "/" + s;
                    File f = new File(dir, s + "/thumb.png");
                    // The sort key comes from the thumbnail's modified time. File.lastModified
                    // gives 0 when thumb.png is missing, which sorts that project last.
                    item.date = new Date(f.lastModified());
                    projectModels.add(item);
                }
            }
            Collections.sort(projectModels, new SortData());
        }
        // Also reached when the projects folder does not exist; the empty list then brings up the
        // placeholder.
        runOnUiThread(this::updateProjectList);
    }

    private String getDate(long millis) {
        // The English locale is fixed, and the pattern gives day/month/year with a two-digit day
        // and month.
        Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
        calendar.setTimeInMillis(millis);
        return DateFormat.format("dd/MM/yyyy", calendar).toString();
    }

    private void updateProjectList() {
        updateData(projectModels);
    }

    private void buildReProjects() {
        projectsAdapter = new ProjectsAdapter();
        projectsAdapter.setOnProjectsListener(new ProjectsAdapter.OnProjectsListener() {
            @Override
            public void onProjectClick(ProjectModel projectModel, int pos) {
                openEdit(projectModel);
            }

            @Override
            public void onProjectRemove(ProjectModel projectModel, int pos) {
                showDialogDelete(projectModel,pos);
            }
        });
        // Two columns; orientation 1 is vertical, not reversed.
        reProjects.setLayoutManager(new GridLayoutManager(MyProjectActivity.this, 2, 1, false));
        reProjects.setAdapter(projectsAdapter);
    }

    /**
     * An empty list shows the placeholder and clears any rows already in the adapter.
     */
    private void updateData(List<ProjectModel> projectModels) {
        if (projectModels.isEmpty()) {
            projectsAdapter.setData(projectModels);
            tvNoData.setVisibility(View.VISIBLE);
            tvCreate.setVisibility(View.VISIBLE);
        } else {
            projectsAdapter.setData(projectModels);
        }
    }

    private void showDialogDelete(ProjectModel projectModel,int pos){
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle(getString(R.string.delete_project));
        alertDialog.setMessage(getString(R.string.message_delete_project));
        // Deletion starts rm and removes the row at once, without waiting for the files to go and
        // without relisting.
        alertDialog.setPositiveButton(getString(R.string.delete), (dialog, which) -> {
            deleteFiles(projectModel.pathProject);
            removeItemView(pos);
        });
        alertDialog.setNegativeButton(getString(R.string.cancel), null);
        alertDialog.create().show();
    }

    private void openEdit(ProjectModel projectModel) {
        mFirebaseAnalytics.logEvent("scr_my_project_click_edit", new Bundle());
        // The lookup uses the thumbnail path, so a project counts as premium only if that exact
        // thumb.png path was stored through UtilsPremium.addPathPremium.
        if(UtilsPremium.checkPathPremium(this,projectModel.pathThumb)){
            TestPremium.getInstance().setCheckUsePremium(true);
            // Clears any template left over from an earlier flow.
            TestPremium.getInstance().setTemplateModel(null);
            TestPremium.getInstance().setProjectPremium(projectModel.pathThumb);
        }else {
            TestPremium.getInstance().setCheckUsePremium(false);
        }
        if (!CheckBuyIAP.getInstance().checkBuyPurchased(this)) {
            long currentTime = System.currentTimeMillis();
            // The ad shows only if at least 35000 ms have passed since the stored last display. An
            // ad shown 20000 ms ago gives 20000 < 35000, so the editor opens at once. When the ad
            // does show, the editor opens from the ad's close listener instead of directly.
            if (currentTime - AppPreference.getInstance(this).getKeyMyLong("lastAdFullDisplayTime", 0) >= 35000) {
                Advertising.getInstance(this).setAdCloseListener(() -> startEditor(projectModel));
                Advertising.getInstance(this).showAd(this);
            } else {
                startEditor(projectModel);
            }
        } else {
            startEditor(projectModel);
        }
    }

    private void startEditor(ProjectModel projectModel){
        startCreateActivity(projectModel);
    }

    private void startCreateActivity(ProjectModel projectModel) {
        Intent intent = new Intent(this, CreateActivity.class);
        // Action code 2 plus the folder name, not the full path, identify the project for the
        // editor. 845 is the request code that onActivityResult checks.
        intent.putExtra("what_action_from_intent", 2);
        intent.putExtra("path_project",projectModel.name);
        startActivityForResult(intent,845);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 845) {
                if (data == null) {
                    return;
                }
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                int key = bundle.getInt("what_action_from_intent");
                // Action 5 deletes the project folder named by the returned bundleModel.
                if (key == 5) {
                    String bundleModel = bundle.getString("bundleModel");
                    File dirProject = new File(getFilesDir(), "projects/" + bundleModel);
                    deleteFiles(dirProject.getAbsolutePath());
                    // exec starts rm without waiting for it, so the relist is delayed 500 ms to
                    // give the removal time to finish before the folder is read again.
                    new Handler(Looper.getMainLooper()).postDelayed(this::refreshProjects, 500);
                }
            }
        }
    }

    private void refreshProjects() {
        getProjects();
    }

    /**
     * Nothing happens when the path does not exist. rm -r runs as a separate process, its exit
     * status is not checked, and an IOException from starting it is ignored.
     */
    public static void deleteFiles(String path) {
        File file = new File(path);
        if (file.exists()) {
            Runtime runtime = Runtime.getRuntime();
            try {
                // Path passed as a single argument so spaces cannot add extra targets
                runtime.exec(new String[]{"rm", "-r", path});
            } catch (IOException e) {
            }
        }
    }

    private void removeItemView(int pos){
        // Removes the row from the shared list, then shows the placeholder if that emptied it.
        projectsAdapter.removeItem(pos);
        checkEmpty();
    }

    private void checkEmpty(){
        if (projectsAdapter.getItemCount() == 0) {
            tvNoData.setVisibility(View.VISIBLE);
            tvCreate.setVisibility(View.VISIBLE);
        }
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void onCreateClick(View v){
        openCreate();
    }
    private void onMoreAppsClick(View v){
        mFirebaseAnalytics.logEvent("scr_my_project_click_more_apps", new Bundle());
        Intent intent = new Intent(this,CrossNewActivity.class);
        startActivity(intent);
    }

    private void openCreate() {
        // New projects start as non-premium. This screen finishes, so going back from the editor
        // does not return here.
        TestPremium.getInstance().setCheckUsePremium(false);
        Intent intent = new Intent(this, CreateActivity.class);
        startActivity(intent);
        finish();
    }
}
