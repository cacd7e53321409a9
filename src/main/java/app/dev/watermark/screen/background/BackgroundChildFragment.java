/*
 * Builds a three-column grid of background images for the user to pick from. The grid holds two
 * fixed entries ("None" and "Gallery"), files saved under the app's backgrounds folder, assets
 * bundled with the app, and remote entries fetched through BackgroundAPI. loadBackground reads the
 * local sources on a worker thread and passes them to setDataOffline on the main thread, while
 * getBackgroundOnline fetches the remote list. Both write into listOnline and the adapter, so
 * whichever of them finishes second calls addOnline. A tap either turns the choice into a Bitmap
 * for callback.done, opens the gallery, or downloads a remote image. Paid items go through
 * IAPActivity, a reward ad or a billing purchase, and each of these resumes through
 * selectedItemResource and processClickBackground.
 */
package app.dev.watermark.screen.background;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.o4_2;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dev.watermark.R;
import app.dev.watermark.data.remote.background.BackgroundModel;
import app.dev.watermark.data.remote.background.BackgroundResponse;
import app.dev.watermark.network.Hosts;
import app.dev.watermark.network.api.DataCallback;
import app.dev.watermark.network.api.background.BackgroundAPI;
import app.dev.watermark.screen.background.adapter.BackgroundChildAdapter;
import app.dev.watermark.screen.base.BaseFragment;
import app.dev.watermark.screen.freetrial.BillingManager;
import app.dev.watermark.screen.iap.CheckBuyIAP;
import app.dev.watermark.screen.iap.IAPActivity;
import app.dev.watermark.screen.iap.TTRewardAds;
import app.dev.watermark.screen.main.remoteconfig.AppConfigs;
import app.dev.watermark.screen.sticker.model.ItemResourceModel;
import app.dev.watermark.task.download.DownloadTask;
import app.dev.watermark.task.download.OnDownloadListener;
import app.dev.watermark.util.AppPreference;
import app.dev.watermark.util.AppUtils;
import app.dev.watermark.util.TTUrl;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class BackgroundChildFragment extends BaseFragment {

    public static final String TAG = "backgroundChildFragment";
    /**
     * Request code handed to AppUtils.openGallery; onActivityResult here acts only on code 9.
     */
    public int request = 4;
    RecyclerView reBackground;
    FragmentActivity activity;
    BackgroundFragment.BackgroundFragmentCallback callback;
    BackgroundChildAdapter backgroundChildAdapter;
    BackgroundAPI backgroundAPI;
    List<BackgroundModel> listOnline;
    Handler handler;
    View llBottom, llNoConnection, llLoading;
    BackgroundFragment backgroundFragment;
    ProgressDialog progressDialog;
    private TextView txtLoading;
    View tvRetry;
    /**
     * Set when a paid item's purchase screen opens; showReward runs only while it is true and
     * clears it before showing the ad, so one cancelled purchase gives at most one ad attempt.
     */
    boolean pendingOpenBackground = false;
    /**
     * The paid item waiting to be unlocked; onActivityResult, showReward and the billing callback
     * all apply it once unlocked.
     */
    ItemResourceModel selectedItemResource;
    /**
     * Set after an unlock; while true, applying a type 2 file also deletes that file through
     * deleteItem, which resets it.
     */
    private boolean rewardItem = false;
    /**
     * Path of the last unlocked item, handed to the adapter's updateAfterReward in deleteItem.
     */
    private String selectedPathItem = "";
    private FirebaseAnalytics mFirebaseAnalytics;
    TTRewardAds ttRewardAds;

    public BillingManager billingManager;

    private void initView(View view) {
        reBackground =
                view.findViewById(R.id.reBackground);
        llBottom =
                view.findViewById(R.id.llBottom);
        llLoading =
                view.findViewById(R.id.llLoading);
        txtLoading = (TextView) view.findViewById(R.id.txt_loading);
        llNoConnection =
                view.findViewById(R.id.llNoConnection);
        tvRetry =
                view.findViewById(R.id.tvRetry);
        txtLoading.setText(getString(R.string.loading_background));
    }

    private void buildReBackground() {
        backgroundChildAdapter = new BackgroundChildAdapter();
        // Index 0 is the "None" entry that loadBackground adds first.
        backgroundChildAdapter.setSelect(0);
        // Any tap first clears the parent's colour and gradient, so only an image background stays
        // applied.
        backgroundChildAdapter.setOnModelClickListener((m, pos) -> {
            if (backgroundFragment != null) {
                backgroundFragment.resetColor();
                backgroundFragment.resetGradient();
            }
            try {
                // With this remote flag on, a user whose KEY_OPEN_SCR_SHARE preference is false
                // gets any item, paid or not, without the purchase check. In every other case the
                // same purchase check as the else branch applies.
                boolean key_reward_not_open_share = AppConfigs.getInstance().getConfig().getBoolean("key_reward_not_open_share");
                if (key_reward_not_open_share) {
                    if (!AppPreference.getInstance(getActivity()).getKeyRate("KEY_OPEN_SCR_SHARE", false)) {
                        processClickBackground(m);
                        return;
                    }
                    if (m.iap && !CheckBuyIAP.getInstance().checkBuyPurchased(activity)) {
                        pendingOpenBackground = true;
                        selectedItemResource = m;
                        Intent intent = new Intent(activity, IAPActivity.class);
                        String link = TTUrl.getUrlThumbBackgroundByItemResource(m);
                        intent.putExtra("KEY_BACKGROUND_PRO", link);
                        // Code 9 is matched in onActivityResult when the purchase screen returns.
                        startActivityForResult(intent, 9);
                    } else {
                        processClickBackground(m);
                    }
                } else {
                    if (m.iap && !CheckBuyIAP.getInstance().checkBuyPurchased(activity)) {
                        pendingOpenBackground = true;
                        selectedItemResource = m;
                        Intent intent = new Intent(activity, IAPActivity.class);
                        String link = TTUrl.getUrlThumbBackgroundByItemResource(m);
                        intent.putExtra("KEY_BACKGROUND_PRO", link);
                        startActivityForResult(intent, 9);
                    } else {
                        processClickBackground(m);
                    }
                }
            } catch (Exception e) {
                // Any exception, from reading the config flag or from opening an asset, is
                // reported to the caller as a cleared background.
                callback.done(null, "");
            }
        });
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3, RecyclerView.VERTICAL, false);
        reBackground.setLayoutManager(gridLayoutManager);
        reBackground.setAdapter(backgroundChildAdapter);
    }

    private void openGallery() {
        AppUtils.openGallery(activity, request);
        // Starts the picker and then lets the activity handle back, leaving this screen.
        activity.onBackPressed();
    }

    void loadBackground() {
        // Listing files and assets runs off the main thread; the finished list is posted back
        // because the adapter may only be touched on the main thread.
        new Thread(() -> {
            List<ItemResourceModel> models = new ArrayList<>();
            try {
                // Fixed entries for "no background" and the gallery picker
                ItemResourceModel none = new ItemResourceModel("None", "None");
                // Type 1 does not cause an asset read here, because processClickBackground matches
                // "None" and "Gallery" by path before it checks the type.
                none.type = 1;
                none.topic = "";
                models.add(none);
                ItemResourceModel gallery = new ItemResourceModel("Gallery", "Gallery");
                gallery.type = 1;
                gallery.topic = "";
                models.add(gallery);
                // Backgrounds downloaded earlier
                File folder = new File(activity.getFilesDir().getAbsolutePath() + "/backgrounds");
                if (folder.exists()) {
                    String[] names = folder.list();
                    if (names != null && names.length > 0) {
                        for (String name : names) {
                            // The colour and gradient entries share this folder and are not image
                            // backgrounds, so they are skipped.
                            if (!name.equalsIgnoreCase("color") && !name.equalsIgnoreCase("gradient")) {
                                // Type 2 means the bitmap is decoded straight from this absolute
                                // file path.
                                ItemResourceModel model = new ItemResourceModel(folder.getAbsolutePath() + "/" + name, name);
                                model.type = 2;
                                models.add(model);
                            }
                        }
                    }
                }
                // Backgrounds bundled in the assets
                String[] assets = activity.getAssets().list("backgrounds");
                if (assets != null && assets.length > 0) {
                    for (String name : assets) {
                        // Type 1 paths are relative to the assets root, e.g. "backgrounds/a.jpg",
                        // and are opened through AssetManager.
                        ItemResourceModel model = new ItemResourceModel("backgrounds/" + name, name);
                        model.type = 1;
                        model.topic = "";
                        models.add(model);
                    }
                }
            } catch (Exception e) {
            }
            // Whatever was collected before an exception is still posted; if asset listing fails,
            // the grid keeps None, Gallery and the saved files.
            new Handler(Looper.getMainLooper()).post(() -> setDataOffline(models));
        }).start();
    }

    void getBackgroundOnline() {
        // Shows the loading strip and hides the no-connection panel; the retry button calls this
        // again.
        llBottom.setVisibility(View.VISIBLE);
        llLoading.setVisibility(View.VISIBLE);
        llNoConnection.setVisibility(View.INVISIBLE);
        backgroundAPI.getBackgrounds(new DataCallback<BackgroundResponse>() {
            @Override
            public void onSuccess(BackgroundResponse response) {
                new Handler(Looper.getMainLooper()).post(() -> {
                    addDataOnline(response);
                    llBottom.setVisibility(View.INVISIBLE);
                });
            }

            @Override
            public void onFail(String message) {
                // If the network is up, the panel is hidden and the server message is toasted;
                // otherwise the no-connection panel with its retry button stays shown.
                handler.post(() -> {
                    if (AppUtils.isNetworkConnected(getContext())) {
                        llBottom.setVisibility(View.INVISIBLE);
                        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                    } else {
                        llBottom.setVisibility(View.VISIBLE);
                        llNoConnection.setVisibility(View.VISIBLE);
                        llLoading.setVisibility(View.INVISIBLE);
                    }
                });
            }
        });
    }

    final void showFail(String message) {
        if (AppUtils.isNetworkConnected(getContext())) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity, getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
        }
    }

    final void addDataOnline(BackgroundResponse response) {
        addDataFromOnline(response.backgroundModels);
    }

    /**
     * Checks run in this order: path "None" or "Gallery" (case-insensitive), then type 1 asset,
     * type 2 local file, type 3 remote. Any other type does nothing. An IOException from opening
     * an asset propagates to the caller.
     */
    private void processClickBackground(ItemResourceModel model) throws IOException {
        if (model.path.equalsIgnoreCase("None")) {
            callback.done(null, "");
        } else if (model.path.equalsIgnoreCase("Gallery")) {
            openGallery();
        } else if (model.type == 1) {
            try (InputStream inputStream = activity.getAssets().open(model.path)) {
                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                callback.done(bitmap, model.path);
            }
        } else if (model.type == 2) {
            Bitmap bitmap = BitmapFactory.decodeFile(model.path);
            if (callback != null) {
                callback.done(bitmap, model.path);
            }
            // After an unlock, the local copy is removed once it has been applied and the adapter
            // is updated through deleteItem.
            if (rewardItem) {
                deleteItem(model);
            }
        } else if (model.type == 3) {
            // Remote items have no local copy yet, so callback is not called on this path; the
            // item is updated through updateDownloaded when the download ends.
            download(model);
        }
    }

    private void download(ItemResourceModel model) {
        if (activity == null) {
            return;
        }
        if (!activity.getFilesDir().exists()) {
            activity.getFilesDir().mkdir();
        }
        File file = new File(activity.getFilesDir(), "backgrounds");
        if (!file.exists()) {
            file.mkdir();
        }

        // The target must resolve inside backgrounds/ after canonicalisation; a name such as
        // "../x" resolves outside it, and the download is skipped silently.
        if (!isInsideFolder(file, new File(file, model.name))) {
            return;
        }

        // For type 3 items, path and name both hold the remote url set in addOnline; the request
        // goes to the Hosts.url base plus "backgrounds/" plus that path.
        String path = "backgrounds" + "/" + model.path;
        downloadTask(Hosts.url("https://content.example/") + path, file.getAbsolutePath() + "/" + model.name);
    }

    private static boolean isInsideFolder(File folder, File target) {
        try {
            // Appending the separator stops a sibling such as ".../backgroundsX/a" from passing
            // the prefix test; the folder itself fails too, because its own path has no trailing
            // separator.
            String base = folder.getCanonicalPath() + File.separator;
            return target.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Every listener callback is posted to the main-thread handler, so the dialog, the toasts and
     * the adapter are touched only there.
     */
    private void downloadTask(String url, String fileName) {
        DownloadTask downloadTask = new DownloadTask(url, fileName, new OnDownloadListener() {
            @Override
            public void onError(String message) {
                handler.post(() -> showFail(message));
            }

            @Override
            public void onStartDownload() {
                handler.post(() -> showDownload());
            }

            @Override
            public void onEndDownload(String path) {
                handler.post(() -> {
                    progressDialog.dismiss();
                    // The dialog is dismissed either way, but an empty path leaves the adapter
                    // unchanged.
                    if (!path.isEmpty()) {
                        updateDownloaded(path);
                    }
                });
            }

            @Override
            public void onProgress(int progress, long downloaded, long totalBytes) {
                handler.post(() -> {
                    // Progress appears as plain percentage text, e.g. "42%".
                    progressDialog.setMessage(progress + "%");
                });
            }

        });
        downloadTask.execute();
    }

    void showDownload() {
        // The dialog was made non-cancelable in onCreateView, so it stays until onEndDownload
        // dismisses it.
        progressDialog.setMessage(getString(R.string.download_backdround));
        progressDialog.show();
    }

    /**
     * If the adapter does not exist yet, the list is only stored, and setDataOffline merges it
     * later.
     */
    public void addDataFromOnline(List<BackgroundModel> models) {
        listOnline = models;
        if (backgroundChildAdapter != null) {
            addOnline();
        }
    }

    void addOnline() {
        // Posting places the merge after any setData already queued on the main thread, so local
        // entries are not replaced after remote ones are added.
        handler.post(() -> {
            List<ItemResourceModel> items = new ArrayList<>();
            for (int i = 0; i < listOnline.size(); i++) {
                BackgroundModel model = listOnline.get(i);
                // Only add online backgrounds the adapter does not have yet
                if (!backgroundChildAdapter.haveSticker(model.url)) {
                    // The url serves as both path and name, and type 3 marks the entry as not yet
                    // downloaded.
                    ItemResourceModel item = new ItemResourceModel(model.url, model.url);
                    item.type = 3;
                    item.iap = model.iap;
                    items.add(item);
                }
            }
            // Adding to the adapter happens on the main thread.
            backgroundChildAdapter.addAll(items);
        });
    }

    final void updateDownloaded(String path) {
        backgroundChildAdapter.updateDownload(path);
    }

    /**
     * Replaces the adapter's contents with the local list, then re-adds the remote entries if they
     * arrived first.
     */
    void setDataOffline(List<ItemResourceModel> models) {
        backgroundChildAdapter.setData(models);
        if (listOnline != null) {
            addOnline();
        }
    }

    /**
     * Reached only when the purchase screen returns cancelled; ttRewardAds is null for users who
     * have purchased, and then nothing happens.
     */
    private void showReward() {
        if (pendingOpenBackground && selectedItemResource != null) {

            if (ttRewardAds != null) {
                pendingOpenBackground = false;
                ttRewardAds.showReward(getActivity(), TTUrl.getUrlThumbBackgroundByItemResource(selectedItemResource), new TTRewardAds.OnRewardListener() {
                    @Override
                    public void getRewards() {
                        // Each granted reward lowers the stored count by one; with nothing stored,
                        // the default 3 is saved as 2.
                        int maxRewards = AppPreference.getInstance(getActivity()).getKeyShowAds("KEY_MAX_GET_REWARDS", 3);
                        maxRewards -= 1;
                        AppPreference.getInstance(getActivity()).setKeyShowAds("KEY_MAX_GET_REWARDS", maxRewards);
                        try {
                            rewardItem = true;
                            selectedPathItem = selectedItemResource.path;
                            processClickBackground(selectedItemResource);

                            // Clearing iap on the in-memory item lets later taps in this session
                            // skip the purchase check.
                            selectedItemResource.iap = false;
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onCloseAds(boolean show) {
                        // Closing the ad also applies the item when this remote flag returns true.
                        if (o4_2.A("key_cancel_free_trial")) {
                            try {
                                rewardItem = true;
                                selectedPathItem = selectedItemResource.path;
                                processClickBackground(selectedItemResource);
                                selectedItemResource.iap = false;
                            } catch (Exception e) {
                            }
                        }
                    }

                    @Override
                    public void onAdsShowFail() {

                    }
                });
            }

        }
    }

    /**
     * Clears rewardItem first, so a later tap on a local file does not delete that file.
     */
    private void deleteItem(ItemResourceModel selectedItemResource) {
        rewardItem = false;
        final String path = selectedItemResource.path;
        File file = new File(path);
        file.delete();
        backgroundChildAdapter.updateAfterReward(selectedPathItem);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Reward ads are set up only for users who have not purchased; otherwise ttRewardAds stays
        // null.
        if (getActivity() != null && !CheckBuyIAP.getInstance().checkBuyPurchased(getActivity()))
            ttRewardAds = TTRewardAds.getInstance(billingManager, getContext(), getActivity().getString(R.string.unlock_premium_background), getActivity().getString(R.string.user_art_one_time));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 9) {
            if (resultCode == Activity.RESULT_OK) {
                rewardItem = true;
                // Relies on selectedItemResource having been set in the click listener before
                // IAPActivity was started.
                selectedPathItem = selectedItemResource.path;
                try {
                    processClickBackground(selectedItemResource);

                } catch (IOException e) {
                    e.printStackTrace();
                }
                selectedItemResource.iap = false;

            } else if (resultCode == Activity.RESULT_CANCELED) {
                showReward();
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = getActivity();
        // The parent is found by tag so its colour and gradient can be reset; it may be null, and
        // its uses are null-checked.
        backgroundFragment = ((BackgroundFragment) activity.getSupportFragmentManager().findFragmentByTag("backgroundFragment"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragmetn_child_background, container, false);
        initView(view);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        Bundle params = new Bundle();
        mFirebaseAnalytics.logEvent("scr_background_open", params);
        backgroundAPI = new BackgroundAPI();
        // The handler must exist before the fetches below, because their callbacks post to it.
        handler = new Handler(Looper.getMainLooper());
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setCancelable(false);
        tvRetry.setOnClickListener(v -> getBackgroundOnline());
        // The adapter must be built before loading, since both loadBackground and
        // getBackgroundOnline write their results into it.
        buildReBackground();
        loadBackground();
        getBackgroundOnline();
        billingManager = new BillingManager(getActivity());
        billingManager.setiUpdatePrice(new BillingManager.IUpdatePrice() {
            @Override
            public void updatePrice(String priceShow, String priceMonthlyShow, boolean isShowButton) {

            }

            @Override
            public void updateStatusPurchase() {
                o4_2.logEvent(mFirebaseAnalytics, "scr_background_buy_success");
                rewardItem = true;
                selectedPathItem = selectedItemResource.path;
                try {
                    processClickBackground(selectedItemResource);

                } catch (IOException e) {
                    e.printStackTrace();
                }
                selectedItemResource.iap = false;

            }

            @Override
            public void userCancelPurchase() {

            }
        });
        return view;
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    /**
     * Must be set before the user taps, since most paths call the callback without a null check.
     */
    public void setCallback(BackgroundFragment.BackgroundFragmentCallback callback) {
        this.callback = callback;
    }

}
