/*
 * Shows a catalogue of downloadable fonts as a vertical list with a horizontal tag strip, and lets
 * the user pick, download, search and tag-filter fonts or send a request for a missing one. On
 * start it fetches the font list and the tag list through FontAPI, and the callbacks post their
 * results to a main-looper handler before touching views. A picked font that is already stored
 * locally goes straight to the parent FontsFragment. Any other font is first downloaded into the
 * app's "fonts" folder and loaded as a Typeface. fontDetailsModels holds the full catalogue and is
 * shared by the network callback, the search threads and the list adapter. initView must run
 * before any callback posts to handler or uses progressDialog.
 */
package app.dev.watermark.screen.font;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dev.watermark.R;
import app.dev.watermark.data.remote.fonts.FontsResponse;
import app.dev.watermark.data.remote.fonts.TagFontsResponse;
import app.dev.watermark.firebase.OnDataFirebaseListener;
import app.dev.watermark.firebase.fonts.FontRequestFirebase;
import app.dev.watermark.firebase.fonts.FontRequestModel;
import app.dev.watermark.network.Hosts;
import app.dev.watermark.network.api.DataCallback;
import app.dev.watermark.network.api.font.FontAPI;
import app.dev.watermark.screen.base.BaseFragment;
import app.dev.watermark.screen.font.adapter.FontsListAdapter;
import app.dev.watermark.screen.font.adapter.TagFontAdapter;
import app.dev.watermark.task.download.DownloadTask;
import app.dev.watermark.task.download.OnDownloadListener;
import app.dev.watermark.util.AppUtils;
import app.dev.watermark.util.FileUtil;

import com.airbnb.lottie.LottieAnimationView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Reports back to the parent FontsFragment, which it looks up in the activity's fragment manager
 * under FontsFragment.TAG. Every such lookup skips the call when that fragment is not found.
 */
public class ShopFontsFragment extends BaseFragment {
    RecyclerView reFonts;
    View llNotFound;
    View tvSend;
    /**
     * This is the unfiltered catalogue. Being copy-on-write, a filterFonts loop on a worker thread
     * iterates over a snapshot while onSuccess clears and refills the list.
     */
    List<FontDetailsModel> fontDetailsModels = new CopyOnWriteArrayList<>();
    /**
     * Written by searchFont and compared inside the main-thread callback that filterFonts posts.
     */
    private String latestQuery = null;
    /**
     * Main-looper handler; null until initView runs.
     */
    Handler handler;
    /**
     * Adapter position of the last tapped row, -1 before any tap; updateDownloaded uses it to
     * choose which item receives a finished download's typeface.
     */
    private int currentPosition = -1;
    ProgressDialog progressDialog;
    FontRequestFirebase fontRequestFirebase;
    private FontAPI fontAPI;
    FontsListAdapter fontsListAdapter;
    View progress;
    View llLoading;
    View llRetry;
    View btnRetry;
    LottieAnimationView lottie;
    View llBottom;
    /**
     * Kept so buildReFonts can pass the preview text to an adapter that is created after
     * setTextPreview was called.
     */
    private String textPreView  = "";

    //recyclerview  tag
    RecyclerView reTag;
    View btnSeeCategory;
    TagFontAdapter tagFontAdapter;

    FragmentActivity activity;
    /**
     * True while a tag chip filters the list; filterFonts then also checks the part of each name
     * from its first dash.
     */
    protected boolean isFilterTag = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only binds views here; listeners and data loading wait for onActivityCreated.
        View view = inflater.inflate(R.layout.fragment_shop_fonts, container, false);
        reFonts = view.findViewById(R.id.reFonts);
        llNotFound = view.findViewById(R.id.llNotFound);
        tvSend = view.findViewById(R.id.tvSend);
        progress = view.findViewById(R.id.progress);
        lottie = view.findViewById(R.id.lottie);
        reTag = view.findViewById(R.id.reTag);
        btnSeeCategory = view.findViewById(R.id.btnSeeCategory);
        llLoading = view.findViewById(R.id.llLoading);
        llRetry = view.findViewById(R.id.llNoConnection);
        llBottom = view.findViewById(R.id.llBottom);
        btnRetry = view.findViewById(R.id.tvRetry);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Order matters: initView creates handler and progressDialog, which the callbacks need,
        // and getFontsOnline creates the fontAPI that getTagFont reuses.
        if (getActivity() != null) {
            // Retry re-runs only the font list fetch with a new FontAPI; the tag list is not
            // fetched again.
            btnRetry.setOnClickListener(v->{
                getFontsOnline();
            });
            initView();
            buildReFonts();
            buildReTag();
            getFontsOnline();
            getTagFont();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Cached at attach so onFontSelected can look up the focused view through it.
        activity = getActivity();
    }

    private void buildReFonts() {
        fontsListAdapter = new FontsListAdapter();
        fontsListAdapter.setTextPreview(textPreView);
        fontsListAdapter.setOnFontsListener(new FontClickDispatcher(this, 1));
        reFonts.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        reFonts.setAdapter(fontsListAdapter);
        // Any scroll state change hides the soft keyboard, so starting to drag the list dismisses
        // the search keyboard; onScrolled adds nothing beyond super.
        reFonts.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                View view = getActivity().getCurrentFocus();
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null && view != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        });
    }

    /**
     * A font stored locally is returned to the parent at once. Otherwise a download starts and
     * updateDownloaded returns the font later. In both cases the parent's selection is cleared,
     * this row is marked selected and the keyboard is hidden.
     */
    void onFontSelected(FontDetailsModel fontName, int position) {
        this.currentPosition = position;
        if (fontName.isOffline) {
            returnFonts(fontName);
        } else {
            downloadFont(fontName.name);
        }
        clearSelectFont();
        fontsListAdapter.select(position);

        View view = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

    }

    /**
     * When the device reports a connection the given text is shown; otherwise it is replaced by
     * the no-connection message, so failures while offline get that generic text.
     */
    final void showFail(String text) {
        if (AppUtils.isNetworkConnected(getContext())) {
            Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getContext(), getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
        }
    }

    private void downloadFont(String fontName) {
        // The remote address is a base folder passed through Hosts.url with the font's file name
        // appended. That name is the url field from the font list response.
        String url = Hosts.url("https://raw.githubusercontent.com/example-owner/font-assets/master/fonts/") + fontName;
        if (getActivity() != null) {
            // This is the same folder checkIsOffline looks in, so a finished download is found as
            // stored on the next list load.
            File fontDir = new File(getActivity().getFilesDir(), "fonts");
            if (!fontDir.exists()) {
                fontDir.mkdir();
            }
            String filePath = fontDir.getAbsolutePath() + "/" + fontName;
            // A name that resolves outside the fonts folder ends the method with no dialog or
            // toast. For example "../x.ttf" canonicalises to the files dir itself, which lacks the
            // fonts prefix.
            if (!isInsideDir(fontDir, new File(filePath))) {
                return;
            }
            // Each listener callback posts its work to the main handler, so dialog and view
            // updates run on the main thread whatever thread calls them.
            DownloadTask task = new DownloadTask(url, filePath, new OnDownloadListener() {
                @Override
                public void onStartDownload() {
                    handler.post(() -> {
                        progressDialog.setMessage(getString(R.string.connecting));
                        progressDialog.show();
                    });
                }

                @Override
                public void onProgress(int progress, long currentSize, long fileSize) {
                    handler.post(() -> {
                        // The message is the percent and two spaces, then the current size, " /"
                        // and the total, with both sizes formatted by FileUtil.convertByte.
                        String percent = progress + "%  ";
                        progressDialog.setMessage(percent + FileUtil.convertByte(currentSize) + " /" + FileUtil.convertByte(fileSize));
                    });
                }

                @Override
                public void onEndDownload(String directory) {
                    // finishDownload treats an empty directory string as no file and only
                    // dismisses the dialog.
                    handler.post(() -> finishDownload(directory));
                }

                @Override
                public void onError(String error) {
                    handler.post(() -> showDownloadError(error));
                }
            });
            task.execute();
        }
    }

    /**
     * Loads the Typeface from the downloaded file and stores it on the item at currentPosition.
     * That item is marked offline so later taps skip the download, then it is returned to the
     * parent and the adapter is told to refresh.
     */
    final void updateDownloaded(String filePath) {
        Typeface typeface = Typeface.createFromFile(filePath);
        FontDetailsModel fontSelect = fontsListAdapter.getItemPosition(currentPosition);
        fontSelect.typeface = typeface;
        fontSelect.isOffline = true;
        returnFonts(fontSelect);
        fontsListAdapter.updateDownload();
    }

    private void clearSelectFont() {
        FontsFragment editActivity = (FontsFragment) getActivity().getSupportFragmentManager().findFragmentByTag(FontsFragment.TAG);
        if (editActivity != null) {
            editActivity.clearSelectFont();
        }
    }

    /**
     * Switches to the loading state: bottom panel, loading row and spinner shown, retry row and
     * animation hidden. On success it rebuilds the catalogue from each entry's url field, checks
     * each entry against local files and posts the list to showFonts. On failure it posts
     * showFontsError.
     */
    void getFontsOnline() {
        if (llBottom != null) {
            llBottom.setVisibility(View.VISIBLE);
        }

        if (llLoading != null) {
            llLoading.setVisibility(View.VISIBLE);
        }

        if (llRetry != null) {
            llRetry.setVisibility(View.INVISIBLE);
        }

        if (progress != null) {
            progress.setVisibility(View.VISIBLE);
        }

        if (lottie != null) {
            lottie.setVisibility(View.INVISIBLE);
        }

        fontAPI = new FontAPI();
        fontAPI.getFonts(new DataCallback<FontsResponse>() {
            @Override
            public void onSuccess(FontsResponse data) {
                // Clearing and refilling happen in the callback. A filterFonts started mid-refresh
                // keeps iterating its own snapshot, which may be partial or empty.
                fontDetailsModels.clear();
                // The adapter gets this separate list rather than fontDetailsModels itself,
                // although both hold the same item objects.
                List<FontDetailsModel> list = new ArrayList<>();
                for (int i = 0; i < data.data.size(); i++) {
                    FontDetailsModel fontItem = new FontDetailsModel();
                    fontItem.name = data.data.get(i).url;
                    checkIsOffline(fontItem);
                    list.add(fontItem);
                    fontDetailsModels.add(fontItem);
                }
                handler.post(() -> showFonts(list));
            }

            @Override
            public void onFail(String message) {
                handler.post(() -> showFontsError());
            }
        });


    }


    /**
     * Loaded state: hands the list to the adapter and hides the bottom panel, spinner and
     * animation.
     */
    void showFonts(List<FontDetailsModel> list) {
        fontsListAdapter.setData(list);
        if (llBottom != null) {
            llBottom.setVisibility(View.GONE);
        }

        if (progress != null) {
            progress.setVisibility(View.GONE);
        }

        if (lottie != null) {
            lottie.setVisibility(View.GONE);
        }
    }

    /**
     * Error state: bottom panel, retry row and animation shown, loading row and spinner hidden;
     * the retry button calls getFontsOnline, which switches back to the loading state.
     */
    void showFontsError() {
        if (llBottom != null) {
            llBottom.setVisibility(View.VISIBLE);
        }

        if (llRetry != null) {
            llRetry.setVisibility(View.VISIBLE);
        }

        if (llLoading != null) {
            llLoading.setVisibility(View.GONE);
        }

        if (progress != null) {
            progress.setVisibility(View.GONE);
        }

        if (lottie != null) {
            lottie.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A failed tag fetch is ignored, so the tag strip stays empty and the parent receives no
     * categories.
     */
    private void getTagFont() {
        fontAPI.getTagFont(new DataCallback<TagFontsResponse>() {
            @Override
            public void onSuccess(TagFontsResponse data) {
                handler.post(() -> setData(data));
            }

            @Override
            public void onFail(String message) {
            }
        });
    }

    /**
     * The same tag list feeds both the tag strip and the parent's category list.
     */
    final void setData(TagFontsResponse data) {
        tagFontAdapter.setData(data.data);
        FontsFragment editActivity = (FontsFragment) getActivity().getSupportFragmentManager().findFragmentByTag(FontsFragment.TAG);
        if (editActivity != null) {
            editActivity.setCategory(data.data);
        }
    }

    /**
     * An item counts as stored only if its file exists inside the fonts folder and loads as a
     * Typeface. If loading throws, the file is deleted so the next tap downloads it again. With no
     * activity the item keeps its defaults.
     */
    final void checkIsOffline(FontDetailsModel item) {
        if (getActivity() != null) {
            File fontDir = new File(getActivity().getFilesDir(), "fonts");
            // The leading slash still resolves under fontDir, because File joins the child onto
            // the parent.
            File fontFile = new File(fontDir, "/" + item.name);
            // Paths resolving outside the folder are marked online and the file is left untouched.
            if (!isInsideDir(fontDir, fontFile)) {
                item.isOffline = false;
                return;
            }
            try {
                item.isOffline = fontFile.exists();
                if (item.isOffline) {
                    Typeface typeface = Typeface.createFromFile(fontFile);
                    item.typeface = typeface;
                }
            } catch (Exception e) {
                item.isOffline = false;
                fontFile.delete();
            }

        }
    }

    /**
     * Canonical paths resolve ".." and symlinks. The trailing separator stops a sibling from
     * matching: with dir /f/fonts the base is "/f/fonts/", so /f/fonts/a.ttf passes while
     * /f/fontsX/a.ttf and the folder itself fail. An I/O error counts as outside.
     */
    private static boolean isInsideDir(File dir, File file) {
        try {
            String base = dir.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    private void returnFonts(FontDetailsModel fontDetailsModel) {
        if (getActivity() != null) {
            FontsFragment editActivity = (FontsFragment) getActivity().getSupportFragmentManager().findFragmentByTag(FontsFragment.TAG);
            if (editActivity != null) {
                editActivity.returnSelectFont(fontDetailsModel);
            }
        }
    }

    void showDownloadError(String error) {
        showFail(error);
    }

    /**
     * Always dismisses the progress dialog, and applies the font only when a file path came back.
     */
    void finishDownload(String directory) {
        progressDialog.dismiss();
        if (!directory.isEmpty()) {
            updateDownloaded(directory);
        }
    }

    public void hideRequestFont() {
        if (llNotFound != null) {
            llNotFound.setVisibility(View.INVISIBLE);
        }
    }

    public void selectFont(int index) {
        if (fontsListAdapter != null) {
            fontsListAdapter.select(index);
        }
    }

    /**
     * Stores the text for an adapter built later and pushes it to an existing one.
     */
    public void setTextPreview(String textPreview) {
        this.textPreView = textPreview;
        if (fontsListAdapter != null) {
            fontsListAdapter.setTextPreview(textPreview);
        }


    }

    //search
    public void searchFont(String text) {
        // latestQuery is set before branching, so clearing the search with "" also discards any
        // filter result still pending for older text.
        latestQuery = text;
        if (text.isEmpty()) {
            // The adapter gets a copy, so later changes to the master list do not show until the
            // next setData.
            List<FontDetailsModel> items = new ArrayList<>(fontDetailsModels);
            fontsListAdapter.setData(items);
            reFonts.scrollToPosition(0);
            llNotFound.setVisibility(View.GONE);
        } else {
            String finalText = text;
            // Non-empty text is filtered on a new thread and the result is posted back.
            // Overlapping searches each post, and only the latest query's result is shown.
            new Thread(() -> filterFonts(finalText)).start();
        }
    }

    //set data tag
    private void buildReTag() {
        tagFontAdapter = new TagFontAdapter();
        tagFontAdapter.setOnTagListener(new TagFontAdapter.OnTagListener() {
            @Override
            public void onCancelFiler() {
                // Cancelling leaves tag mode, restores the full list and clears the parent's
                // selected category.
                isFilterTag = false;
                searchFont("");
                FontsFragment fontsFragment = (FontsFragment) getActivity().getSupportFragmentManager()
                        .findFragmentByTag(FontsFragment.TAG);
                if (fontsFragment != null) {
                    fontsFragment.selectCategory("");
                }
            }

            @Override
            public void onFilter(String tag) {
                isFilterTag = true;
                // Lowercased before searching, and filterFonts compares the dash suffix without
                // lowercasing the query.
                tag = tag.toLowerCase();
                searchFont(tag);
                FontsFragment fontsFragment = (FontsFragment) getActivity().getSupportFragmentManager()
                        .findFragmentByTag(FontsFragment.TAG);
                if (fontsFragment != null) {
                    fontsFragment.selectCategory(tag);
                }

            }
        });
        reTag.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        reTag.setAdapter(tagFontAdapter);
    }

    /**
     * Scans the tag list on a new thread; only the resulting selection and scroll are posted to
     * the main thread.
     */
    public void selectTag(String tag) {
        new Thread(() -> {
            findTagAndScroll(tag);
        }).start();
    }

    public void clearTag() {
        if (tagFontAdapter != null) {
            tagFontAdapter.clearTag();
        }
    }

    private void initView() {
        handler = new Handler(Looper.getMainLooper());
        // Non-cancelable, so the user cannot dismiss it by hand; only the download and request
        // callbacks dismiss it.
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setCancelable(false);
        fontRequestFirebase = new FontRequestFirebase();
        tvSend.setOnClickListener(v -> openRequestFontDialog(v));
        btnSeeCategory.setOnClickListener(v -> showCategories(v));
    }

    void openRequestFontDialog(View view) {
        showDialogRequestFont();
    }

    private void showDialogRequestFont() {
        // Ok goes through sendFontRequest, which closes the dialog only when the request is sent;
        // Cancel just closes it.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_request_font, null, false);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        dialog.show();
        View btnCancel = dialogView.findViewById(R.id.btnCancel);
        View btnOk = dialogView.findViewById(R.id.btnOk);
        EditText edFontName = dialogView.findViewById(R.id.edFontName);

        btnOk.setOnClickListener(view -> sendFontRequest(edFontName, dialog));
        btnCancel.setOnClickListener(view -> dismissDialog(dialog, view));
    }


    final void clearSearch() {
        if (llNotFound != null) {
            llNotFound.setVisibility(View.INVISIBLE);
        }
        if (getActivity() != null) {
            FontsFragment fontFragment = (FontsFragment) getActivity().getSupportFragmentManager().findFragmentByTag(FontsFragment.TAG);
            if (fontFragment != null) {
                fontFragment.clearSearch();
            }
        }
    }

    /**
     * Runs on the worker thread started by searchFont and keeps catalogue order. The match is a
     * case-insensitive substring test, so query "Rob" keeps a name "Roboto-Regular.ttf".
     */
    void filterFonts(String text) {
        List<FontDetailsModel> items = new ArrayList<>();
        for (FontDetailsModel item : fontDetailsModels) {
            if (item.name.toLowerCase().contains(text.toLowerCase())) {
                items.add(item);
            } else if (isFilterTag) {
                int dashIndex = item.name.indexOf("-", 0);
                if (dashIndex != -1 && dashIndex != 0) {
                    //tìm dựa trên tag thứ 2
                    String tag = item.name.substring(dashIndex);
                    if (tag.toLowerCase().contains(text)) {
                        items.add(item);
                    }
                }
            }
        }
        // A local main-looper handler posts the result back to the main thread.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            // Results whose text is no longer the latest query are dropped.
            if (text.equals(latestQuery)) {
                updateSearch(items);
            }
        });
    }

    /**
     * Shows the not-found panel when nothing matched and hides it otherwise, then shows the
     * results and scrolls to the top.
     */
    void updateSearch(List<FontDetailsModel> items) {

        if (items.isEmpty()) {
            if (llNotFound != null) {
                llNotFound.setVisibility(View.VISIBLE);
            }
        } else {
            if (llNotFound != null) {
                llNotFound.setVisibility(View.INVISIBLE);
            }
        }
        fontsListAdapter.setData(items);
        reFonts.scrollToPosition(0);
    }

    /**
     * Checks run in order: empty name first, then connectivity, each with its own toast. A name of
     * only spaces counts as non-empty. The language sent is the default locale's language name as
     * that locale displays it.
     */
    void sendFontRequest(EditText editText, Dialog dialog) {
        String fontName = editText.getText().toString();
        if (fontName.isEmpty()) {
            Toast.makeText(getContext(), getString(R.string.error_empty), Toast.LENGTH_SHORT).show();
        } else if (!AppUtils.isNetworkConnected(getContext())) {
            Toast.makeText(getContext(), getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
        } else {
            String language = Locale.getDefault().getDisplayLanguage();
            FontRequestModel fontRequest = new FontRequestModel(fontName, language);
            requestFonts(fontRequest);
            dialog.dismiss();
        }

    }

    static void dismissDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Matches the tag text exactly but ignoring case, and stops at the first match; with no match
     * nothing is posted. The adapter list is read on the calling thread.
     */
    void findTagAndScroll(String text) {
        for (int i = 0; i < tagFontAdapter.getList().size(); i++) {
            TagFontsResponse.Data fontFonts = tagFontAdapter.getItem(i);
            if (fontFonts.tag.equalsIgnoreCase(text)) {
                int index = i;
                handler.post(() -> selectTagIndex(index));
                break;
            }
        }
    }

    private void selectTagIndex(int i) {
        tagFontAdapter.selectView(i);
        reTag.scrollToPosition(i);
    }

    void showCategories(View view) {
        FontsFragment fontsFragment = (FontsFragment) getActivity().getSupportFragmentManager()
                .findFragmentByTag(FontsFragment.TAG);
        if (fontsFragment != null) {
            fontsFragment.showCategoryFont(true);
        }
    }

    /**
     * The progress dialog stays up until the request callback posts success or error, and both of
     * those dismiss it.
     */
    private void requestFonts(FontRequestModel fontRequest) {
        progressDialog.setMessage(getString(R.string.waitting));
        progressDialog.show();
        fontRequestFirebase.addFontRequest(fontRequest, new OnDataFirebaseListener<FontRequestModel>() {
            @Override
            public void onReceiver(FontRequestModel data) {
                handler.post(() -> showRequestSuccess(data));
            }

            @Override
            public void onFail(String message) {
                handler.post(() -> showRequestError(message));
            }
        });
    }

    void showRequestError(String message) {
        progressDialog.dismiss();
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Confirms with the requested name, then hides the not-found panel and asks the parent to
     * clear its search.
     */
    void showRequestSuccess(FontRequestModel data) {
        progressDialog.dismiss();
        Toast.makeText(getContext(), getString(R.string.requested_font, data.nameFont), Toast.LENGTH_SHORT).show();
        clearSearch();
    }
}
