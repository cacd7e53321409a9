/*
 * Shows one topic's stickers in a three-column grid and delivers a tapped sticker as a bitmap to
 * the registered callback. Local files and bundled assets are listed on a background thread and
 * posted to the main looper, and online entries are appended once both the adapter and the online
 * list exist. Locked items go through the purchase screen and then, on cancel, a rewarded ad;
 * every unlock path reuses processClickStickerItem with rewardItem set. Online entries are
 * downloaded singly with a progress dialog, or all at once by downloadCategory, whose loop runs
 * off the main thread and stops on cancelRequest.
 */
package app.dev.watermark.screen.sticker;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.o4_2;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dev.watermark.R;
import app.dev.watermark.data.remote.sticker.StickerModel;
import app.dev.watermark.network.Hosts;
import app.dev.watermark.screen.base.BaseFragment;
import app.dev.watermark.screen.freetrial.BillingManager;
import app.dev.watermark.screen.iap.CheckBuyIAP;
import app.dev.watermark.screen.iap.IAPActivity;
import app.dev.watermark.screen.iap.TTRewardAds;
import app.dev.watermark.screen.main.remoteconfig.AppConfigs;
import app.dev.watermark.screen.share.suggested.Suggested;
import app.dev.watermark.screen.sticker.adapter.StickerChildAdapter;
import app.dev.watermark.screen.sticker.model.ItemResourceModel;
import app.dev.watermark.task.download.DownloadTask;
import app.dev.watermark.task.download.DownloadTaskSync;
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

public class StickerChildFragment extends BaseFragment {
    //view
    RecyclerView reSticker;
    /**
     * Non-cancelable dialog that StickerDownloadListener shows and updates during a single
     * download.
     */
    ProgressDialog progressDialog;
    // data
    List<StickerModel> listOnline;
    StickerChildAdapter stickerChildAdapter;
    public boolean isNew = false;
    /**
     * Names the topic's folder under filesDir/stickers and under the stickers asset directory; the
     * topic shapes turns on tinting in the adapter.
     */
    public String topicName = "";
    public BillingManager billingManager;
    /**
     * Created only when nothing has been purchased; showReward does nothing while it is null.
     */
    TTRewardAds ttRewardAds;
    Activity activity;
    /**
     * Set when a locked item sends the user to the purchase screen; showReward requires it and
     * clears it, so a later cancel offers no second ad.
     */
    boolean pendingOpenSticker = false;
    /**
     * The item waiting to be unlocked by a purchase, a reward or an ad close.
     */
    ItemResourceModel selectedItemResource;
    StickerFragment.OnStickerFragmentCallBack onStickerFragmentCallBack;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * When true, a type-2 item is deleted from disk right after it is delivered; deleteItem resets
     * it.
     */
    private boolean rewardItem = false;
    /**
     * Path passed to the adapter's updateAfterReward after that deletion.
     */
    private String selectedPathItem = "";
    /**
     * Main-looper handler through which background loops and download callbacks reach the views.
     */
    Handler handler;

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_child_sticker, container, false);
        reSticker = view.findViewById(R.id.reSticker);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        Bundle params = new Bundle();
        mFirebaseAnalytics.logEvent("scr_stickers_open", params);
        // Created here, so any background work that posts to it must start after onCreateView.
        handler = new Handler(Looper.getMainLooper());
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setCancelable(false);

        billingManager = new BillingManager(getActivity());
        billingManager.setiUpdatePrice(new BillingManager.IUpdatePrice() {
            @Override
            public void updatePrice(String price, String txtDuration, boolean isVip) {

            }

            // A completed purchase unlocks the waiting item the same way a RESULT_OK from the
            // purchase screen does.
            @Override
            public void updateStatusPurchase() {
                o4_2.logEvent(mFirebaseAnalytics, "scr_stickers_buy_success");
                rewardItem = true;
                selectedPathItem = selectedItemResource.path;
                try {
                    processClickStickerItem(selectedItemResource);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Cleared after delivery so that the next tap on this item skips the lock check.
                selectedItemResource.iap = false;
            }

            @Override
            public void userCancelPurchase() {

            }
        });
        return view;
    }

    private void buildReSticker() {
        // Without a context the adapter stays null, and addDataFromOnline then only stores the
        // list.
        if (getContext() == null) return;
        stickerChildAdapter = new StickerChildAdapter();
        StickerClickListener stickerClickListener = new StickerClickListener(this);
        if (topicName.equalsIgnoreCase("shapes")) {
            stickerChildAdapter.isTint = true;
        }
        stickerChildAdapter.setOnModelClickListener(stickerClickListener);
        // Three columns, vertical orientation (1), not reversed.
        reSticker.setLayoutManager(new GridLayoutManager(getContext(), 3, 1, false));
        reSticker.setAdapter(stickerChildAdapter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = getActivity();

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter must exist before loading starts, because the loaded lists are written
        // straight into it.
        buildReSticker();
        loadSticker();
        if (getActivity() != null && !CheckBuyIAP.getInstance().checkBuyPurchased(getActivity())) {
            ttRewardAds = TTRewardAds.getInstance(billingManager, getContext(), getActivity().getString(R.string.unlock_premium_art),
                    getActivity().getString(R.string.user_art_one_time));
        }
    }

    private void loadSticker() {
        // StickerTaskRunnable kind 1 runs loadLocalStickers on this new thread.
        new Thread(new StickerTaskRunnable(this, 1)).start();
    }

    public void setOnStickerFragmentCallBack(StickerFragment.OnStickerFragmentCallBack listener) {
        this.onStickerFragmentCallBack = listener;
    }

    /**
     * Static entry point for StickerClickListener, which cannot call the private handler itself.
     */
    public static void dispatchStickerClick(StickerChildFragment fragment, ItemResourceModel itemResourceModel, int pos) {
        fragment.onStickerItemClick(itemResourceModel, pos);
    }

    private void onStickerItemClick(ItemResourceModel itemResourceModel, int pos) {
        // Any exception, including a failed asset read, is swallowed, and the analytics below are
        // then skipped.
        try {
            // With the remote flag on and KEY_OPEN_SCR_SHARE still false, every item opens
            // directly, locked or not; otherwise a locked item that has not been bought goes to
            // the purchase screen.
            if (AppConfigs.getInstance().getConfig().getBoolean("key_reward_not_open_share")) {
                if (!AppPreference.getInstance(getActivity()).getKeyRate("KEY_OPEN_SCR_SHARE", false)) {
                    processClickStickerItem(itemResourceModel);
                } else {
                    if (itemResourceModel.iap && !CheckBuyIAP.getInstance().checkBuyPurchased(getContext())) {
                        pendingOpenSticker = true;
                        selectedItemResource = itemResourceModel;
                        Intent intent = new Intent(activity, IAPActivity.class);
                        intent.putExtra("KEY_LOGO_PRO", TTUrl.getUrlThumbStickerByItemResource(selectedItemResource));
                        // Request code 9 is matched in onActivityResult.
                        startActivityForResult(intent, 9);
                    } else {
                        processClickStickerItem(itemResourceModel);
                    }

                }
            } else {
                if (itemResourceModel.iap && !CheckBuyIAP.getInstance().checkBuyPurchased(getContext())) {
                    pendingOpenSticker = true;
                    selectedItemResource = itemResourceModel;
                    Intent intent = new Intent(activity, IAPActivity.class);
                    intent.putExtra("KEY_LOGO_PRO", TTUrl.getUrlThumbStickerByItemResource(selectedItemResource));
                    startActivityForResult(intent, 9);
                } else {
                    processClickStickerItem(itemResourceModel);
                }
            }

            // Non-alphanumeric characters become underscores, so the topic Hand Drawn logs
            // logo_Sticker_Hand_Drawn.
            String nameTopic = topicName.replaceAll("[^a-zA-Z0-9]", "_");
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
            Bundle bundle = new Bundle();
            firebaseAnalytics.logEvent("logo_Sticker_" + nameTopic, bundle);
            Suggested.getInstance().setNameTopicSticker(itemResourceModel.topic);
        } catch (Exception ignored) {
        }
    }

    private void processClickStickerItem(ItemResourceModel itemResourceModel) throws IOException {
        if (getActivity() == null) return;
        // Type 1 is a bundled asset, type 2 a file already in filesDir, and type 3 an online entry
        // that is downloaded instead of delivered; any other type does nothing.
        if (itemResourceModel.type == 1) {
            Bitmap bitmap;
            try (InputStream inputStream = getActivity().getAssets().open(itemResourceModel.path)) {
                bitmap = BitmapFactory.decodeStream(inputStream);
            }
            if (onStickerFragmentCallBack != null) {
                onStickerFragmentCallBack.onStickerClick(bitmap, itemResourceModel.path);
            }
        } else if (itemResourceModel.type == 2) {
            Bitmap bitmap = BitmapFactory.decodeFile(itemResourceModel.path);
            if (onStickerFragmentCallBack != null) {
                onStickerFragmentCallBack.onStickerClick(bitmap, itemResourceModel.path);
            }

            // Only the unlock paths set rewardItem, so a file unlocked this way is removed after
            // this one delivery and the adapter is updated.
            if (rewardItem) {
                deleteItem(itemResourceModel);
            }

        } else if (itemResourceModel.type == 3) {
            download(itemResourceModel);
        }
    }

    private void deleteItem(ItemResourceModel itemResourceModel) {
        rewardItem = false;
        String file = itemResourceModel.path;
        File fDelete = new File(file);
        // The result of delete is ignored, and the adapter update runs either way.
        fDelete.delete();

        stickerChildAdapter.updateAfterReward(selectedPathItem);
    }

    private void download(ItemResourceModel itemResourceModel) {
        if (activity == null) return;
        // mkdir creates one level only, so filesDir, stickers and the topic folder are made in
        // that order.
        if (!activity.getFilesDir().exists()) {
            activity.getFilesDir().mkdir();
        }
        File fileFolderStickers = new File(activity.getFilesDir(), "stickers");
        if (!fileFolderStickers.exists()) {
            fileFolderStickers.mkdir();
        }

        File fileFolderTopic = new File(fileFolderStickers, topicName);
        if (!fileFolderTopic.exists()) {
            fileFolderTopic.mkdir();
        }
        // The item's path is appended to the host base to form the request, while its name becomes
        // the file name inside the topic folder.
        String path = Hosts.url("https://assets.example/stickers/") + itemResourceModel.path;
        String nameFile = itemResourceModel.name;
        String pathToSave = fileFolderTopic.getAbsolutePath() + "/" + nameFile;
        downloadTask(path, pathToSave);
    }

    private void downloadTask(String path, String nameFile) {
        // nameFile holds the full save path built by download, not just a file name.
        DownloadTask downloadTask = new DownloadTask(path, nameFile, new StickerDownloadListener(this));
        downloadTask.execute();
    }

    final void updateDownloaded(String path) {
        // Called on the main thread by StickerDownloadListener once a file has been saved.
        stickerChildAdapter.updateDownload(path);
    }

    final void showFail(String error) {
        // The error text is shown only while a network is available; offline, the generic
        // no-connection message replaces it.
        if (AppUtils.isNetworkConnected(getContext())) {
            Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity, getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
        }


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 9 is the purchase screen launched from onStickerItemClick.
        if (requestCode == 9) {
            if (resultCode == Activity.RESULT_OK) {
                rewardItem = true;
                selectedPathItem = selectedItemResource.path;
                try {
                    processClickStickerItem(selectedItemResource);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                selectedItemResource.iap = false;

            } else if (resultCode == Activity.RESULT_CANCELED) {
                // Backing out of the purchase screen offers a rewarded ad instead.
                showReward();
            }
        }

    }

    private void showReward() {
        if (pendingOpenSticker && selectedItemResource != null) {
            if (ttRewardAds != null) {
                // Cleared before the ad is shown, so only one ad is offered per locked tap.
                pendingOpenSticker = false;
                ttRewardAds.showReward(getActivity(), TTUrl.getUrlThumbStickerByItemResource(selectedItemResource),
                        new TTRewardAds.OnRewardListener() {
                            @Override
                            public void getRewards() {
                                // Counts down the remaining rewards: with the default of 3, the
                                // first reward stores 2.
                                int numberGetRewards = AppPreference.getInstance(getActivity()).getKeyShowAds("KEY_MAX_GET_REWARDS", 3) - 1;
                                AppPreference.getInstance(getActivity()).setKeyShowAds("KEY_MAX_GET_REWARDS", numberGetRewards);
                                try {
                                    rewardItem = true;
                                    selectedPathItem = selectedItemResource.path;
                                    processClickStickerItem(selectedItemResource);
                                    selectedItemResource.iap = false;
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onAdsShowFail() {
                                // Shown when no ad could be played; its OK button only closes it.
                                Dialog dialog = new Dialog(getActivity());
                                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                dialog.setContentView(R.layout.dialog_not_available);
                                dialog.setCancelable(false);
                                TextView txt_ok = dialog.findViewById(R.id.txt_ok);
                                txt_ok.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                });
                                dialog.show();
                            }

                            @Override
                            public void onCloseAds(boolean isReward) {
                                // Closing the ad counts as an unlock when this key check passes,
                                // whatever isReward says.
                                if (o4_2.A("key_cancel_free_trial")) {
                                    try {
                                        rewardItem = true;
                                        selectedPathItem = selectedItemResource.path;
                                        processClickStickerItem(selectedItemResource);
                                        selectedItemResource.iap = false;
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        });
            }
        }
    }

    /**
     * Runs on a background thread, started by StickerTaskRunnable with its default kind.
     */
    public static void collectOnlineStickers(StickerChildFragment fragment) {
        ArrayList<ItemResourceModel> list = new ArrayList<>();
        for (int i = 0; i < fragment.listOnline.size(); i++) {
            StickerModel stickerModel = fragment.listOnline.get(i);
            // Online entries that the adapter already reports having are not added again, so
            // repeated merges add no duplicates.
            if (fragment.stickerChildAdapter.haveSticker(stickerModel.url)) continue;
            ItemResourceModel resource = new ItemResourceModel(fragment.topicName + "/" + stickerModel.url, stickerModel.url);
            // Type 3 marks the entry as online-only until it is downloaded.
            resource.type = 3;
            resource.topic = fragment.topicName;
            resource.iap = stickerModel.iap;
            list.add(resource);
        }
        // Kind 1 appends the entries to the adapter on the main thread.
        new Handler(Looper.getMainLooper()).post(new StickerListRunnable(fragment, list, 1));
    }

    public static void loadLocalStickers(StickerChildFragment fragment) {
        ArrayList<ItemResourceModel> list = new ArrayList<>();
        AssetManager assetManager;
        Context ctx = fragment.getActivity();
        if (ctx != null) {
            assetManager = ctx.getAssets();
            // A failure partway keeps whatever was already collected, and the list is posted
            // either way; it is empty when there is no activity.
            try {
                // Downloaded files are listed first and bundled assets after them, so saved
                // stickers come before built-in ones.
                File root = new File(ctx.getFilesDir().getAbsolutePath() + "/stickers/" + fragment.topicName);
                if (root.exists()) {
                    String[] files = root.list();
                    if (files != null && files.length > 0) {
                        for (String file : files) {
                            ItemResourceModel itemResourceModel = new ItemResourceModel(root.getAbsolutePath() + "/" + file, file);
                            // Downloaded entries carry no topic, unlike the bundled ones below.
                            itemResourceModel.type = 2;
                            list.add(itemResourceModel);
                        }
                    }
                }
                String[] files = assetManager.list("stickers/" + fragment.topicName);
                if (files != null && files.length > 0) {
                    for (String file : files) {
                        ItemResourceModel itemResourceModel = new ItemResourceModel("stickers/" + fragment.topicName + "/" + file, file);
                        itemResourceModel.type = 1;
                        itemResourceModel.topic = fragment.topicName;
                        list.add(itemResourceModel);
                    }
                }
            } catch (Exception ignored) {
            }
        }
        // Kind 0 replaces the adapter's data and then merges any online entries.
        new Handler(Looper.getMainLooper()).post(new StickerListRunnable(fragment, list, 0));
    }

    public void downloadCategory() {
        Context ctx = this.activity;
        StickerChildFragment fragment;
        if (ctx == null) return;
        if (!ctx.getFilesDir().exists()) {
            ctx.getFilesDir().mkdir();
        }

        // Reset before the dialog opens so that a cancel from an earlier run does not stop this
        // one.
        cancelRequest = false;

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        View view = getLayoutInflater().inflate(R.layout.dialog_download_category, null, false);
        builder.setView(view);
        AlertDialog alertDialog = builder.create();
        // Not cancelable, so the dialog closes only through btnOk, which cancels the run, or when
        // the run completes.
        alertDialog.setCancelable(false);
        alertDialog.show();

        fragment = this;

        TextView tv = view.findViewById(R.id.tvMessage);
        View btnCancel = view.findViewById(R.id.btnOk);
        btnCancel.setOnClickListener(new CancelDownloadListener(fragment, alertDialog));

        // The work runs off the main thread and gets back to the views through handler.
        new Thread(new StickerDialogTask(this, tv, alertDialog, 2)).start();
    }

    /**
     * Written on the main thread by cancelDownload and read by the download loop between items.
     */
    boolean cancelRequest = false;

    public static void finishDownload(StickerChildFragment fragment, Dialog dialog) {
        dialog.dismiss();
        // Needed because the bulk loop changes items in place without notifying the adapter.
        fragment.stickerChildAdapter.notifyDataSetChanged();
    }


    public static void showNoConnectionToast(StickerChildFragment fragment) {
        Toast.makeText(fragment.activity, fragment.getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
    }

    public static void downloadAllStickers(final StickerChildFragment fragment, final TextView textView, final Dialog dialog) {
        // Runs on a background thread, and the item count is read again on each pass.
        for (int i = 0; i < fragment.stickerChildAdapter.getItemCount(); i++) {
            // Without a connection, only a toast is posted and the loop still goes on.
            if (!AppUtils.isConnected(fragment.getContext()))
                fragment.handler.post(new StickerTaskRunnable(fragment, 0));

            // Cancelling returns here without posting finishDownload, because cancelDownload has
            // already dismissed the dialog.
            if (fragment.cancelRequest) return;

            int finalI = i;
            // For item 3 of 10 the message reads 3/10 followed by the connecting string.
            fragment.handler.post(() -> textView.setText(finalI + "/" + fragment.stickerChildAdapter.getItemCount() + " : " + fragment.getResources().getString(R.string.connecting)));

            ItemResourceModel itemResourceModel = fragment.stickerChildAdapter.getItem(i);
            // Only type 3 online entries are downloaded.
            if (itemResourceModel.type == 2 || itemResourceModel.type == 1) {
                continue;
            }
            File fileFolderStickers = new File(fragment.activity.getFilesDir(), "stickers");
            if (!fileFolderStickers.exists()) {
                fileFolderStickers.mkdir();
            }
            File fileFolderTopic = new File(fileFolderStickers, fragment.topicName);
            if (!fileFolderTopic.exists()) {
                fileFolderTopic.mkdir();
            }
            String path = Hosts.url("https://assets.example/stickers/") + itemResourceModel.path;
            String nameFile = itemResourceModel.name;
            String pathToSave = fileFolderTopic.getAbsolutePath() + "/" + nameFile;

            // A one-element array lets the anonymous listener set a flag that the loop reads right
            // after download returns.
            final boolean[] downloadFailed = {false};
            DownloadTaskSync.download(path, pathToSave, new OnDownloadListener() {
                @Override
                public void onStartDownload() {
                }

                @Override
                public void onProgress(int progress, long downloadedBytes, long totalBytes) {
                    fragment.handler.post(() -> textView.setText(finalI + "/" + fragment.stickerChildAdapter.getItemCount() + " : " + progress + "%"));
                }

                @Override
                public void onEndDownload(String path) {

                }

                @Override
                public void onError(String error) {
                    downloadFailed[0] = true;
                }
            });

            // A failed item stays type 3 and locked, and the loop moves on to the next one.
            if (downloadFailed[0]) continue;
            // After a successful download, the entry becomes a local, unlocked file entry pointing at
            // the saved path.
            itemResourceModel.type = 2;
            itemResourceModel.iap = false;
            itemResourceModel.path = fileFolderTopic.getAbsolutePath() + "/" + nameFile;
        }
        // Kind 0 dismisses the dialog and refreshes the grid on the main thread.
        fragment.handler.post(new CallbackRunnable(fragment, dialog, 0));
    }

    public static void cancelDownload(StickerChildFragment fragment, Dialog dialog, View v) {
        // Does not interrupt the file in progress; the loop stops before the next one.
        dialog.dismiss();
        fragment.cancelRequest = true;
    }

    public static void addOnlineStickers(StickerChildFragment fragment, List<ItemResourceModel> list) {
        fragment.stickerChildAdapter.addAll(list);
    }

    public static void onStickersLoaded(StickerChildFragment fragment, List<ItemResourceModel> list) {
        // Replaces any earlier data, so online entries are added again afterwards from listOnline.
        fragment.stickerChildAdapter.setData(list);
        if (fragment.listOnline != null && !fragment.listOnline.isEmpty()) {
            fragment.addOnline();
        }
    }

    /**
     * If the adapter is not built yet, the list waits here until onStickersLoaded merges it.
     */
    public void addDataFromOnline(List<StickerModel> list) {
        listOnline = list;
        if (stickerChildAdapter != null) {
            addOnline();
        }
    }

    private void addOnline() {
        // StickerTaskRunnable's default kind runs collectOnlineStickers on this thread.
        new Thread(new StickerTaskRunnable(this, 2)).start();
    }

}
