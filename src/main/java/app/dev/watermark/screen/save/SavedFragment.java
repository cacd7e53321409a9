/*
 * Shows the user's saved logos in a two-column grid and handles opening, sharing and deleting
 * them. loadCreated merges logos returned by DAOLogo with the files in a pictures folder on
 * external storage, sorts them newest first, puts a "create" placeholder at index 0 and rebuilds
 * the adapter. Tapping an item either opens a bottom sheet or goes straight to ShareActivity,
 * depending on a remote config flag. Deletion first tries a plain file delete. If that fails, it
 * scans the file into MediaStore on a background thread and, on Android R and later, launches a
 * system delete-confirmation request whose result comes back through deleteResultLauncher. Each
 * successful delete advances the rate or invite counter and reloads the list.
 */
package app.dev.watermark.screen.save;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.o4_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dev.watermark.R;
import app.dev.watermark.data.local.logo.DAOLogo;
import app.dev.watermark.data.model.GalleryItem;
import app.dev.watermark.screen.create.CreateActivity;
import app.dev.watermark.screen.crossads.CrossNewActivity;
import app.dev.watermark.screen.iap.CheckBuyIAP;
import app.dev.watermark.screen.iap.IAPActivity;
import app.dev.watermark.screen.main.remoteconfig.AppConfigs;
import app.dev.watermark.screen.main.testpremium.TestPremium;
import app.dev.watermark.screen.share.ShareActivity;
import app.dev.watermark.util.AppPreference;
import app.dev.watermark.util.AppUtils;
import app.dev.watermark.util.UtilRate;
import app.dev.watermark.util.UtilShareFriends;
import app.dev.watermark.util.Utility;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * Fragment behind the saved-logos screen; galleryItems and savedAdapter are replaced together on
 * every loadCreated call.
 */
public class SavedFragment extends Fragment {
    public static final String TAG = "createdFragment";
    public static final String ADD_WATERMARK_REQUEST = "addWatermark";
    RecyclerView reCreated;
    SavedAdapter savedAdapter;
    ImageButton btnBack;
    private ImageView imgGiftAd;
    private int flag;
    /**
     * Adapter data; index 0 holds the "create" placeholder once loadCreated has finished.
     */
    private ArrayList<GalleryItem> galleryItems;
    /**
     * Set in onActivityCreated, so the click and delete callbacks that log events depend on it
     * having run first.
     */
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Registered in onCreateView; it receives the result of the MediaStore delete request launched
     * from requestMediaDelete.
     */
    ActivityResultLauncher<IntentSenderRequest> deleteResultLauncher;

    private AdView adView;
    /**
     * Only one of the two counters advances per call: the rate counter until the user has rated,
     * then the invite counter. For example, a stored rate count of 5 becomes 6, which shows the
     * rate dialog and resets the count to 0, while a stored 2 is simply saved as 3.
     */
    private void checkShowDialogRate() {
        boolean isRatedInRate = AppPreference.getInstance(getActivity()).getKeyRate("RATE_GOOD_EXCELLENT", false);
        int keyMaxCountRate = AppPreference.getInstance(getActivity()).getKeyShowAds("KEY_MAX_COUNT_RATE", 0);
        int keyMaxCountInviteFriends = AppPreference.getInstance(getActivity()).getKeyShowAds("KEY_MAX_COUNT_INVITE_FRIENDS", 0);
        keyMaxCountRate++;
        keyMaxCountInviteFriends++;
        if (!isRatedInRate) {
            if (keyMaxCountRate >= 6) {
                UtilRate.showDialogRate(getActivity());
                AppPreference.getInstance(getActivity()).setKeyShowAds("KEY_MAX_COUNT_RATE", 0);
            } else {
                AppPreference.getInstance(getActivity()).setKeyShowAds("KEY_MAX_COUNT_RATE", keyMaxCountRate);
            }
        } else {
            if (keyMaxCountInviteFriends >= 6) {
                AppPreference.getInstance(getActivity()).setKeyShowAds("KEY_MAX_COUNT_INVITE_FRIENDS", 0);
                UtilShareFriends.showDialogShareFriends(getActivity());
            } else {
                AppPreference.getInstance(getActivity()).setKeyShowAds("KEY_MAX_COUNT_INVITE_FRIENDS", keyMaxCountInviteFriends);
            }
        }
    }


    /**
     * Launches the system camera to write a photo to a fixed file name; the result goes to the
     * host activity, not this fragment, because the activity starts the intent.
     */
    public void openCamera() {
        try {
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            File file;
            // From N onward, the output file is created through Utility and the read permission
            // flag is set; older versions write directly to the external storage root.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                file = Utility.createFolderAndGetFile("takePhoto.jpg", getContext(),"","");
            } else {
                file = new File(Environment.getExternalStorageDirectory(), "takePhoto.jpg");
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Utility.getImageUri(getContext(), file, false));
            getActivity().startActivityForResult(intent, 2);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getContext(), "No camera", Toast.LENGTH_LONG).show();
        }
    }

    @SuppressLint("ValidFragment")
    public SavedFragment() {


    }

    public static SavedFragment getInstance() {
        return new SavedFragment();
    }

    /**
     * Clears the premium-use flag before opening CreateActivity with the add-watermark request.
     */
    private void goToCreat() {
        TestPremium.getInstance().setCheckUsePremium(false);
        Intent intent = new Intent(getActivity(), CreateActivity.class);
        intent.putExtra("request", ADD_WATERMARK_REQUEST);
        getActivity().startActivity(intent);
    }

    /**
     * Must run after galleryItems is filled, because the adapter is built from that list as it
     * stands.
     */
    public void buildReCreated() {
        savedAdapter = new SavedAdapter(galleryItems);
        savedAdapter.setCreateAdapterCallback(new CreateAdapterCallback() {
            @Override
            public void onBitmapSelected(String path) {
                mFirebaseAnalytics.logEvent("scr_my_logos_click_item", new Bundle());

                // Remote config decides between the bottom sheet and going straight to
                // ShareActivity; both paths skip the work when the fragment is detached.
                if (AppConfigs.getInstance().getConfig().getBoolean("key_show_bottom_sheet_dialog")) {
                    if (getActivity() != null) {
                        showClickItem(path);
                    }
                } else {
                    if (getActivity() != null) {
                        Intent intent = new Intent(getContext(), ShareActivity.class);
                        intent.putExtra("EXTRA_SAVED", path);
                        intent.putExtra("EXTRA_SAVED_ACTIVITY", "VALUE_SHOW_CROSS_AD");
                        getActivity().startActivityForResult(intent, 2021);
                    }
                }

            }

            @Override
            public void onCreateNew() {
                o4_2.logEvent(SavedFragment.this.mFirebaseAnalytics, "scr_my_logos_click_create_new");

                goToCreat();
            }

            @Override
            public void onDeleteLogo(String path) {
                o4_2.logEvent(SavedFragment.this.mFirebaseAnalytics, "scr_saved_click_delete");

                showDialogDelete(path);
            }
        });
        reCreated.setLayoutManager(new GridLayoutManager(getContext(), 2, RecyclerView.VERTICAL, false));
        reCreated.setAdapter(savedAdapter);
    }


    /**
     * Returns empty extras, so view models created with the default factory receive no fragment
     * arguments.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    /**
     * Bottom sheet for one saved item, with a thumbnail and actions to delete, share, upgrade or
     * create.
     */
    private void showClickItem(final String path) {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getActivity());
        bottomSheetDialog.setContentView(R.layout.bottom_sheet_saved);

        ImageView imvThumb = (ImageView) bottomSheetDialog.findViewById(R.id.imvThumb);
        ImageView imv_delete = (ImageView) bottomSheetDialog.findViewById(R.id.img_delete);
        ImageView imv_share = (ImageView) bottomSheetDialog.findViewById(R.id.img_share);
        RelativeLayout layoutRemoveWatermark = (RelativeLayout) bottomSheetDialog.findViewById(R.id.layout_remove_watermark);
        RelativeLayout layoutCreateLogo = (RelativeLayout) bottomSheetDialog.findViewById(R.id.layout_create_logo);

        FragmentActivity activity = getActivity();
        Glide.with(activity)
                .load(path)
                .into(imvThumb);


        View bottomSheet = bottomSheetDialog.findViewById(app.dev.watermark.R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            bottomSheet.setBackground(AppCompatResources.getDrawable(getActivity(), R.drawable.bg_bottom_sheet_dialog));
            // 3: expanded state
            bottomSheetDialog.getBehavior().setState(3);
        }

        // The remove-watermark and create-logo rows are mutually exclusive: users who have not
        // purchased see the upgrade row, and buyers see the create row.
        if (!CheckBuyIAP.getInstance().checkBuyPurchased(getActivity())) {
            layoutRemoveWatermark.setVisibility(View.VISIBLE);
            layoutCreateLogo.setVisibility(View.GONE);
        } else {
            layoutRemoveWatermark.setVisibility(View.GONE);
            layoutCreateLogo.setVisibility(View.VISIBLE);
        }

        imv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialogDelete(path);
                bottomSheetDialog.dismiss();
            }
        });

        layoutRemoveWatermark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
                Intent intent = new Intent(getActivity(), IAPActivity.class);
                startActivity(intent);
            }
        });

        layoutCreateLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();

                Intent intent = new Intent(getActivity(), CreateActivity.class);
                startActivity(intent);
            }
        });

        imv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
                Intent intent = new Intent(getContext(), ShareActivity.class);
                intent.putExtra("EXTRA_SAVED", path);
                intent.putExtra("EXTRA_SAVED_ACTIVITY", "VALUE_SHOW_CROSS_AD");
                // Uses the same request code and extras as the direct-share branch in
                // buildReCreated, so the host activity handles both the same way.
                getActivity().startActivityForResult(intent, 2021);
            }
        });
        bottomSheetDialog.show();
    }

    /**
     * Asks for confirmation before deleting; Cancel just closes the dialog.
     */
    private void showDialogDelete(final String path) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(getString(R.string.warning_delete));
        builder.setPositiveButton(getString(R.string.delete), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                deleteFile(path);
            }
        });
        builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.show();
    }

    /**
     * A direct delete can fail, for example for files the app cannot write to. In that case the
     * path goes through the MediaStore delete flow instead, and the follow-up runs only if the
     * user confirms.
     */
    private void deleteFile(final String path) {
        File file = new File(path);
        if (!file.delete()) {
            List<String> pathLists = new ArrayList<>();
            pathLists.add(path);
            deleteLauncher(pathLists);
        } else {
            o4_2.logEvent(this.mFirebaseAnalytics, "scr_my_logos_delete_logo_success");

            checkShowDialogRate();

            loadCreated();
        }
    }

    /**
     * Copies the paths into an array for MediaScannerConnection and makes a latch with one count
     * per path. Each scan callback counts it down, and a background thread waits on it, so the
     * scan finishes before any MediaStore IDs are looked up and the UI thread is not blocked.
     */
    private void deleteLauncher(List<String> pathLists) {
        if (pathLists == null || pathLists.isEmpty()) return;

        int size_path = pathLists.size();
        String[] strings = new String[size_path];
        for (int i = 0; i < pathLists.size(); i++) {
            strings[i] = pathLists.get(i);
        }
        CountDownLatch countDownLatch = new CountDownLatch(size_path);
        MediaScannerConnection.scanFile(getActivity(), strings, null, (path, uri) -> countDownLatch.countDown());
        new Thread(() -> requestMediaDelete(countDownLatch, pathLists)).start();
    }

    // Entry points for the dispatch runnables.
    public static void runDeleteRequest(SavedFragment fragment, CountDownLatch countDownLatch, List<String> pathLists) {
        fragment.requestMediaDelete(countDownLatch, pathLists);
    }

    /**
     * Must run on the UI thread, after onCreateView has registered deleteResultLauncher.
     */
    public static void launchDeleteIntent(SavedFragment fragment, PendingIntent pendingIntent) {
        fragment.deleteResultLauncher.launch(new IntentSenderRequest.Builder(pendingIntent.getIntentSender()).build());
    }

    // Waits for the media scan, then asks the user to confirm deleting the files through MediaStore
    private void requestMediaDelete(CountDownLatch countDownLatch, List<String> pathLists) {
        try {
            countDownLatch.await();
            // Read once: the user may have left the screen during the scan.
            Activity activity = getActivity();
            if (activity == null) return;
            ArrayList<Uri> uris = new ArrayList<>();
            for (String path : pathLists) {
                // The lower-cased extension decides which MediaStore collection the URI is built
                // in; paths that are neither image nor video are dropped from the request.
                String extension = Utility.getFileExtension(path).toLowerCase(Locale.ROOT);
                boolean isImage = extension.matches("jpg|jpeg|png|gif|bmp|webp");
                boolean isVideo = extension.matches("mp4|3gp|avi|mkv|mov|wmv");
                // Returns 0 when no MediaStore row matches the path.
                long mediaId = getFilePathToMediaID(path, activity);
                Uri uri;
                if (isImage) {
                    uri = ContentUris.withAppendedId(MediaStore.Images.Media.getContentUri("external"), mediaId);
                } else {
                    if (!isVideo) {
                        continue;
                    }
                    uri = ContentUris.withAppendedId(MediaStore.Video.Media.getContentUri("external"), mediaId);
                }
                uris.add(uri);
            }
            // On versions before R no delete request is created, so the file remains and the list
            // is not reloaded.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                PendingIntent pendingIntent = MediaStore.createDeleteRequest(activity.getContentResolver(), uris);
                activity.runOnUiThread(() -> launchDeleteIntent(this, pendingIntent));
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the list from scratch on every call, so repeated loads do not duplicate entries.
     */
    public void loadCreated(){
        String indexString = "";
        try {
            indexString = Environment.getExternalStorageDirectory().getAbsolutePath();
            File direct = new File(indexString + "/Pictures/Logo Maker - Northwind Apps/");
            galleryItems = new ArrayList<>();

            DAOLogo daoLogo = new DAOLogo(this.getContext());
            List<GalleryItem> galleryItemList = daoLogo.getAllLogos();
            galleryItems.addAll(galleryItemList);

            BitmapFactory.Options option = new BitmapFactory.Options();
            option.inJustDecodeBounds = true;

            File[] mFile = direct.listFiles();
            // listFiles returns null when the folder is missing or unreadable; the list then holds
            // only the DAO logos.
            if (mFile != null) {
                for (int i = mFile.length - 1; i >= 0; i--) {
                    File file = mFile[i];

                    String path = file.getPath();

                    File imageFile = new File(path);
                    Date lastModified = new Date(imageFile.lastModified());
                    GalleryItem item = new GalleryItem(file.getPath(), lastModified);
                    galleryItems.add(item);
                }
            }
            // Sorting happens before the placeholder is added, so the placeholder (which has no
            // date) is never compared and always ends up first.
            Collections.sort(galleryItems, new SortDate());

            GalleryItem item = new GalleryItem();
            item.setPath("create");
            galleryItems.add(0, item);
            buildReCreated();
        }catch (OutOfMemoryError e){
            AppUtils.showDialogError(getContext(), getString(R.string.out_of_memory_error), null);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getActivity() != null) {
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
            o4_2.logEvent(this.mFirebaseAnalytics, "scr_my_logos_open");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_created, container, false);
        reCreated = (RecyclerView) contentView.findViewById(R.id.reCreated);
        btnBack = (ImageButton) contentView.findViewById(R.id.btnBack);
        imgGiftAd = (ImageView) contentView.findViewById(R.id.img_gift_ad);

        // The gift-ad icon is shown only to users without a purchase.
        if (!CheckBuyIAP.getInstance().checkBuyPurchased(getActivity())) {
            imgGiftAd.setVisibility(View.VISIBLE);
        } else {
            imgGiftAd.setVisibility(View.GONE);
        }


        // A RESULT_OK from the system delete dialog triggers the same follow-up as a successful
        // direct delete: log the event, check the counters and reload.
        deleteResultLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    o4_2.logEvent(SavedFragment.this.mFirebaseAnalytics, "scr_my_logos_delete_logo_success_more");

                    checkShowDialogRate();

                    loadCreated();
                }
            }
        });

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    getActivity().onBackPressed();
                }
            }
        });


        imgGiftAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    mFirebaseAnalytics.logEvent("scr_saved_click_more_apps", new Bundle());

                    Intent intent = new Intent(getActivity(), CrossNewActivity.class);
                    startActivity(intent);
                }
            }
        });


        // Loads the list at the end, after reCreated has been assigned, because buildReCreated
        // sets the adapter on it.
        loadCreated();
        return contentView;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    /**
     * Looks up the Files table row whose DATA column equals the given path. If several rows match,
     * the last one read wins, and the result is 0 when none match or the cursor is null.
     */
    public long getFilePathToMediaID(String songPath, Context context) {
        long id = 0;
        ContentResolver cr = context.getContentResolver();
        Uri uri = MediaStore.Files.getContentUri("external");
        String selection = MediaStore.Audio.Media.DATA;
        String[] selectionArgs = {songPath};

        String[] projection = {MediaStore.Audio.Media._ID};
        Cursor musicCursor = cr.query(uri, projection, selection + "=?", selectionArgs, null);

        if (musicCursor != null) {
            while (musicCursor.moveToNext()) {
                int idColumn = musicCursor.getColumnIndex(MediaStore.Audio.Media._ID);
                id = Long.parseLong(musicCursor.getString(idColumn));
            }
        }
        return id;
    }
}
