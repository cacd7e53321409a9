/*
 * Lists the fonts bundled in the app's assets "fonts" folder, lets the user search them, and
 * reports a picked font to the FontsFragment found by its tag. onCreateView builds the list,
 * clears the cache and starts a thread running FragmentTaskRunnable mode 2, which calls
 * loadFontsAsset. loadFontsAsset fills fontDetailsModels and posts the list to the UI thread
 * through YourFontsListRunnable mode 0. searchFont shows the whole cache for an empty query.
 * Otherwise it starts a thread with MultiTaskRunnable mode 7, which calls filterFonts. filterFonts
 * posts its matches to the main looper, where they are shown only if they still belong to
 * latestQuery.
 */
package app.dev.watermark.screen.font;

import androidx.lifecycle.viewmodel.CreationExtras;
import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dev.watermark.R;
import app.dev.watermark.screen.base.BaseFragment;
import app.dev.watermark.screen.font.adapter.FontsListAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class YourFontsFragment extends BaseFragment {
    FontsListAdapter fontsListAdapter;
    /**
     * The loader thread adds to this list while filter threads and the UI thread iterate or copy
     * it. Copy-on-write lets those iterations run over a snapshot without
     * ConcurrentModificationException.
     */
    List<FontDetailsModel> fontDetailsModels = new CopyOnWriteArrayList<>();
    /**
     * Written by searchFont and read in the callback that filterFonts posts to the main looper.
     * While it is null, any filter result is shown.
     */
    private String latestQuery = null;
    RecyclerView reFonts;
    /**
     * Kept so buildReFonts can give it to a new adapter, because setTextPreview may run before
     * onCreateView creates one.
     */
    private String textPreview = "";
    private void buildReFonts() {
        fontsListAdapter=new FontsListAdapter();
        fontsListAdapter.setTextPreview(textPreview);
        fontsListAdapter.setOnFontsListener((model, position) -> {
            onFontSelected(model, position);
        });

        getContext();
        // Orientation 1 is vertical, and the layout is not reversed.
        reFonts.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        reFonts.setAdapter(fontsListAdapter);
        reFonts.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Hides the soft keyboard whenever the scroll state changes. getActivity() is
                // dereferenced without a check here.
                View currentFocus = getActivity().getCurrentFocus();
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null && currentFocus != null) {
                    imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                }
            }
        });
    }

    View empty;


    private void getFontsAsset() {
        // Mode 2 reaches FragmentTaskRunnable's default branch, so loadFontsAsset runs off the UI
        // thread.
        Thread thread = new Thread(new FragmentTaskRunnable(2, this));
        thread.start();
    }

    /**
     * Clears font selection from FontsFragment
     */
    private void clearSelectFont() {
        FontsFragment fontsFragment = (FontsFragment) getActivity().getSupportFragmentManager().findFragmentByTag(FontsFragment.TAG);
        if (fontsFragment != null) {
            fontsFragment.clearSelectFont();
        }
    }

    /**
     * Handles font selection
     */
    void onFontSelected(FontDetailsModel fontDetailsModel, int position) {
        // The font is reported to the parent first, then the parent's selection is cleared, and
        // then this adapter marks the position.
        returnFonts(fontDetailsModel);
        clearSelectFont();
        this.fontsListAdapter.select(position);
        View currentFocus = getActivity().getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && currentFocus != null) {
            imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
    }

    /**
     * Updates RecyclerView with fonts list
     */
    void applyFontsList(List<FontDetailsModel> fonts) {
        fontsListAdapter.setData(fonts);
    }

    /**
     * Loads offline fonts from assets/fonts
     */
    void loadFontsAsset() {
        try {
            final Activity activity = getActivity();
            if (activity != null) {
                String[] assets = activity.getAssets().list("fonts");
                // If the folder is missing or empty, nothing is posted, so the list stays as it
                // was.
                if (assets != null && assets.length > 0) {
                    ArrayList arrayList = new ArrayList();
                    for (int i = 0; i < assets.length; i++) {
                        Typeface createFromAsset = Typeface.createFromAsset(activity.getAssets(), "fonts/" + assets[i]);
                        FontDetailsModel fontDetailsModel = new FontDetailsModel();
                        fontDetailsModel.typeface = createFromAsset;
                        // The name is the asset file name, extension included, and filterFonts
                        // matches on it.
                        fontDetailsModel.name = assets[i];
                        fontDetailsModel.isOffline = true;
                        arrayList.add(fontDetailsModel);
                        // Each font goes both to the local list shown now and to the shared cache
                        // that searchFont and filterFonts read.
                        fontDetailsModels.add(fontDetailsModel);
                    }
                    // Adapter updates happen on the UI thread. Mode 0 calls applyFontsList.
                    activity.runOnUiThread(new YourFontsListRunnable(this, arrayList, 0));
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Updates RecyclerView with search results and toggles empty state
     */
    void showSearchResults(List<FontDetailsModel> fonts) {

        fontsListAdapter.setData(fonts);
        if (fonts.isEmpty()) {
            empty.setVisibility(View.VISIBLE);
        } else {
            empty.setVisibility(View.GONE);
        }
    }

    /**
     * Filters fonts list and refreshes adapter
     */
    void filterFonts(String query) {
        ArrayList<FontDetailsModel> filteredList = new ArrayList<>();
        for (FontDetailsModel font : fontDetailsModels) {
            // The match is a case-insensitive prefix. For example, the query "ro" matches
            // "Roboto.ttf" but not "Arial.ttf".
            if (font.name.toLowerCase().startsWith(query.toLowerCase())) {
                filteredList.add(font);
            }
            else if (font.name.equalsIgnoreCase(query)) {
                filteredList.add(font);
            }
        }
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            // This drops stale results. If the user types "r" and then "ro", the "r" thread's list
            // is discarded once latestQuery is "ro". run() is called directly because this code
            // already runs on the main thread.
            if (latestQuery == null || query.equals(latestQuery)) {
                new YourFontsListRunnable(this, filteredList, 1).run();
            }
        });
    }

    /**
     * Communicates selected font back to parent FontsFragment
     */
    private void returnFonts(FontDetailsModel fontDetailsModel) {
        if (getActivity() != null) {
            FontsFragment fontsFragment = (FontsFragment) getActivity().getSupportFragmentManager().findFragmentByTag(FontsFragment.TAG);
            if (fontsFragment != null) {
                fontsFragment.returnSelectFont(fontDetailsModel);
            }
        }
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_your_fonts, container, false);
        reFonts = inflate.findViewById(R.id.reFonts);
        empty = inflate.findViewById(R.id.empty);
        buildReFonts();
        // Clearing before the reload keeps a recreated view from adding duplicate entries to the
        // cache.
        fontDetailsModels.clear();
        getFontsAsset();
        return inflate;
    }

    /**
     * Searches fonts based on query
     */
    public void searchFont(final String query) {
        // Set before any thread starts, so results from filters for older queries are dropped when
        // they are posted.
        latestQuery = query;
        try {
            if (query.isEmpty()) {
                // The adapter gets a snapshot copy, not the shared cache itself.
                List<FontDetailsModel> arrayList = new ArrayList<FontDetailsModel>(fontDetailsModels);
                fontsListAdapter.setData(arrayList);
                if (arrayList.isEmpty()) {
                    empty.setVisibility(View.VISIBLE);
                } else {
                    empty.setVisibility(View.GONE);
                }

            } else {
                // Mode 7 reaches MultiTaskRunnable's default branch, which calls filterFonts off
                // the UI thread.
                Thread thread = new Thread(new MultiTaskRunnable(7, this, query));
                thread.start();
            }

        } catch (Exception e) {

        }

    }

    /**
     * Selects a font at specific position in RecyclerView
     *
     * @param index The position of the font to select
     */
    public void selectFont(int index) {
        // The null check covers calls made before onCreateView has created the adapter.
        if (fontsListAdapter != null) {
            fontsListAdapter.select(index);
        }
    }

    /**
     * Sets text preview for font adapter
     */
    public void setTextPreview(String text) {
        textPreview = text;
        if (fontsListAdapter != null) {
            fontsListAdapter.setTextPreview(text);
        }
    }
}
