/*
 * Lists the fonts stored as files in the app's private fonts directory, lets the user filter them
 * by name, and passes a tapped font to the FontsFragment found by tag. onCreateView binds the list
 * and empty view, then getFontsOffline starts a thread with a package runnable. readOfflineFonts
 * loads each file as a Typeface and posts the list to the main thread. Non-empty searches start a
 * thread with MultiTaskRunnable, and filterFonts posts its matches to the main thread, where they
 * are shown only if their key still equals latestKey.
 */
package app.dev.watermark.screen.font;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dev.watermark.R;
import app.dev.watermark.screen.base.BaseFragment;
import app.dev.watermark.screen.font.adapter.FontsListAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DownloadedFontFragment extends BaseFragment {

    FontsListAdapter fontsListAdapter;
    RecyclerView reFonts;
    /**
     * Only ever replaced as a whole list, never changed in place. It is volatile so a thread that
     * reads it sees the latest full list.
     */
    volatile List<FontDetailsModel> fontDetailsModels = new ArrayList<>();
    /**
     * The most recent key passed to searchFont; it stays null until the first search.
     */
    private String latestKey = null;
    View tvEmpty;

    /**
     * Kept so that a preview set before the adapter exists is applied in buildReFonts.
     */
    private String textPreview = "";

    // Entry points used by the listener and runnable classes of this package
    public static void onFontSelected(DownloadedFontFragment fragment, FontDetailsModel fontsModel, int position) {
        fragment.handleFontSelected(fontsModel, position);
    }

    public static void loadOfflineFonts(DownloadedFontFragment fragment) {
        fragment.readOfflineFonts();
    }

    public static void showEmptyOnUi(DownloadedFontFragment fragment) {
        fragment.showEmptyView();
    }

    public static void onOfflineFontsLoaded(DownloadedFontFragment fragment, List<FontDetailsModel> list) {
        fragment.applyOfflineFonts(list);
    }

    public static void runFontSearch(DownloadedFontFragment fragment, String keySearch) {
        fragment.filterFonts(keySearch);
    }

    public static void onSearchResult(DownloadedFontFragment fragment, List<FontDetailsModel> list) {
        fragment.showSearchResult(list);
    }

    private void getFontsOffline() {
        new Thread(new DownloadedFontRunnable(this, 0)).start();
    }

    private void showSearchResult(List<FontDetailsModel> list) {
        fontsListAdapter.setData(list);
        if (!list.isEmpty()) {
            tvEmpty.setVisibility(View.GONE);
        } else {
            tvEmpty.setVisibility(View.VISIBLE);
        }
    }

    public void searchFont(String keySearch) {
        latestKey = keySearch;
        try {
            // An empty key shows a copy of the full list at once, on the calling thread. A null
            // key throws at isEmpty and is swallowed by the catch, after latestKey has already
            // been set to null.
            if (keySearch.isEmpty()) {
                List<FontDetailsModel> fontsModels = new ArrayList<>(fontDetailsModels);
                fontsListAdapter.setData(fontsModels);
                if (fontsModels.isEmpty()) {
                    tvEmpty.setVisibility(View.VISIBLE);
                } else {
                    tvEmpty.setVisibility(View.GONE);
                }
            } else {
                // latestKey was set before this thread starts, so filterFonts can drop results
                // from older keys.
                new Thread(new MultiTaskRunnable(4, this, keySearch)).start();
            }
        } catch (Exception ignored) {
        }
    }

    public void selectFont(int fontIndex) {
        if (fontsListAdapter != null) {
            fontsListAdapter.select(fontIndex);
        }
    }

    private void applyOfflineFonts(List<FontDetailsModel> list) {
        // Tests the field, not the argument. readOfflineFonts fills the field with a copy of the
        // same fonts before posting, so both hold the same entries.
        if (!fontDetailsModels.isEmpty()) {
            tvEmpty.setVisibility(View.GONE);
            fontsListAdapter.setData(list);
        } else {
                showEmpty();
            }
    }

    private void readOfflineFonts() {
        try {
            if (getActivity() != null) {
                List<FontDetailsModel> list = new ArrayList<>();
                // Each file in the private fonts directory is treated as one font. files.list()
                // returns null when the directory is missing or unreadable; that case and an empty
                // directory both end in the empty view.
                File files = new File(getActivity().getFilesDir(), "fonts");
                String[] fonts = files.list();
                if (fonts != null && fonts.length > 0) {
                    for (int i = 0; i < fonts.length; i++) {

                        FontDetailsModel model = new FontDetailsModel();
                        model.name = fonts[i];
                        // If any step in this loop throws, the catch below shows the empty view
                        // and none of the fonts, because the list is only published after the
                        // loop.
                        model.typeface = Typeface.createFromFile(new File(files, model.name));
                        model.isOffline = true;
                        list.add(model);
                    }
                    // Published before the post, so a search that starts after this point filters
                    // the full set.
                    fontDetailsModels = new ArrayList<>(list);
                    new Handler(Looper.getMainLooper()).post(new DownloadedFontListRunnable(this, list, 1));
                } else {
                    showEmpty();
                }
            }
        } catch (Exception e) {
            showEmpty();
        }
    }

    /**
     * Posts to the main thread, so this can be called from the loader thread.
     */
    private void showEmpty() {
        new Handler(Looper.getMainLooper()).post(new DownloadedFontRunnable(this, 1));
    }

    private void showEmptyView() {
        tvEmpty.setVisibility(View.VISIBLE);
    }

    /**
     * Keeps names that start with the key, ignoring case. For key "Rob", "roboto.ttf" matches and
     * "MyRoboto.ttf" does not.
     */
    private void filterFonts(String trim) {
        List<FontDetailsModel> filter = new ArrayList<>();
        String keyFont = trim.toLowerCase();
        for (FontDetailsModel model : fontDetailsModels) {
            if (model.name.toLowerCase().startsWith(keyFont)) {
                filter.add(model);
            } else if (model.name.equalsIgnoreCase(trim)) {
                filter.add(model);
            }
        }
        // Runs on the main thread. A result whose key differs from latestKey came from a search
        // that a newer one replaced, so it is dropped.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (trim.equals(latestKey)) {
                new DownloadedFontListRunnable(this, filter, 0).run();
            }
        });
    }

    /**
     * Sends the font to FontsFragment, asks it to clear its selection, then marks this position in
     * this adapter. The local select comes last, so it is the final selection change made here.
     */
    private void handleFontSelected(FontDetailsModel fontsModel, int position) {
        returnFonts(fontsModel);
        clearSelectFont();
        fontsListAdapter.select(position);

    }

    public void setTextPreview(String text) {
        textPreview = text;
        if (fontsListAdapter != null) {
            fontsListAdapter.setTextPreview(text);
        }
    }

    private void buildReFonts() {
        fontsListAdapter = new FontsListAdapter();
        fontsListAdapter.setTextPreview(textPreview);
        fontsListAdapter.setOnFontsListener(new FontClickDispatcher(this, 0));

        reFonts.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        reFonts.setAdapter(fontsListAdapter);

        reFonts.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Hides the soft keyboard from the focused view on any scroll state change, so
                // starting to drag the list dismisses the keyboard.
                View viewFocus = getActivity().getCurrentFocus();
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null && viewFocus != null) {
                    imm.hideSoftInputFromWindow(viewFocus.getWindowToken(), 0);
                }
            }
        });
    }

    private void returnFonts(FontDetailsModel fontsModel) {
        if (getActivity() != null) {
            // Looks up the sibling by FontsFragment.TAG in the activity's fragment manager;
            // nothing happens if no such fragment is attached.
            Fragment fontsFragment = getActivity().getSupportFragmentManager().findFragmentByTag(FontsFragment.TAG);
            if (fontsFragment != null) {
                ((FontsFragment) fontsFragment).returnSelectFont(fontsModel);
            }
        }
    }

    private void clearSelectFont() {
        Fragment fontsFragment = getActivity().getSupportFragmentManager().findFragmentByTag(FontsFragment.TAG);
        if (fontsFragment != null) {
            ((FontsFragment) fontsFragment).clearSelectFont();
        }
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_downloaded_fonts, container, false);

        reFonts = v.findViewById(R.id.reFonts);
        tvEmpty = v.findViewById(R.id.empty);

        buildReFonts();
        // Loading starts only after the adapter and empty view are bound, since the results posted
        // back use both.
        getFontsOffline();

        return v;
    }
}
