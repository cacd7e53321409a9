/*
 * Lets the user search Pixabay images and page through results in a three-column grid. A search
 * from the input resets page to 1 and calls searchImage, which stores the term, shows progress and
 * passes a PixabaySearchCallback to PixaApi. That callback advances page, then replaces or appends
 * the adapter's data depending on isloadMore. Scrolling to the last item after a page has arrived
 * requests the next page for the same term. A listener given to setOnPixaListener reaches the
 * adapter only if it is set before onViewCreated, because buildRePixa hands it over once.
 */
package app.dev.watermark.screen.pixa;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dev.watermark.R;
import app.dev.watermark.helper.ConfigHelper;
import app.dev.watermark.network.api.pixa.PixaApi;
import app.dev.watermark.util.AppUtils;

public class PixabayFragment extends Fragment {
    public static final String TAG = "pixaFragment";
    private PixaAdapter.OnPixaListener onPixaListener;
    RecyclerView rePixa;
    EditText edInput;
    PixaAdapter pixaAdapter;
    View btnSearch, imvCancel, progress,progressLoadMore,lottie;
    private PixaApi pixaApi;
    /**
     * Last searched term, which load-more requests repeat.
     */
    private String search = "";
    /**
     * Next page to request. The callback increments it after each successful response, so a value
     * above 1 means at least one page has arrived.
     */
    int page = 1;
    /**
     * When true, the callback appends results instead of replacing them.
     */
    boolean isloadMore = false;
    public void showKeyboard() {
        try {
            AppUtils.showKeyBoard(edInput);
        }catch (Exception e){
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_pixabay, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        pixaApi = new PixaApi();
        btnSearch.setOnClickListener(new PixabayClickListener(this, 0));
        imvCancel.setOnClickListener(new PixabayClickListener(this, 1));
        buildRePixa();
        AppUtils.showKeyBoard(edInput);
    }

    private void buildRePixa() {
        pixaAdapter = new PixaAdapter();
        pixaAdapter.setOnPixaListener(onPixaListener);
        // Three columns, scrolling vertically.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false);
        rePixa.setLayoutManager(manager);
        rePixa.setAdapter(pixaAdapter);
        rePixa.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            // progress is visible while a request is in flight, so this guard keeps repeated
            // scroll-state changes from firing extra requests before the current one returns.
            if(  page>1 && progress.getVisibility() != View.VISIBLE) {
                // With 30 items, a last visible position of 29 equals 30 - 1, so the next page is
                // requested.
                if (manager.findLastVisibleItemPosition() == pixaAdapter.getItemCount() - 1) {
                        isloadMore = true;
                        progressLoadMore.setVisibility(View.VISIBLE);
                        searchImage(search);
                }
            }
            }
        });
    }

    // Entry points for PixabayClickListener.
    public static void handleBackClick(PixabayFragment fragment, View view) {
        fragment.navigateBack(view);
    }

    public static void handleSearchClick(PixabayFragment fragment, View view) {
        fragment.searchFromInput(view);
    }

    private void initView(View view) {
        rePixa = view.findViewById(R.id.rePixa);
        edInput = view.findViewById(R.id.edInput);
        btnSearch = view.findViewById(R.id.btnSearch);
        progress=view.findViewById(R.id.progress);
        imvCancel=view.findViewById(R.id.imvCancel);
        progressLoadMore=view.findViewById(R.id.progressLoadMore);
    lottie=view.findViewById(R.id.lottie);
    }


    public void setOnPixaListener(PixaAdapter.OnPixaListener onPixaListener) {
        this.onPixaListener = onPixaListener;
    }
    private void searchFromInput( View view){
        // This local shadows the field; searchImage copies it into the field.
        String search = edInput.getText().toString();
        // Reset before the request, so the first page is fetched and the callback replaces the
        // grid instead of appending.
        page = 1;
        isloadMore=false;
        searchImage(search);
        AppUtils.hideKeyboard(getActivity(), edInput);
    }
    private void navigateBack ( View view){
        getActivity().onBackPressed();
    }

    private void searchImage(String key) {
        search = key;
        btnSearch.setVisibility(View.INVISIBLE);
        progress.setVisibility(View.VISIBLE);
        // The page goes as text, so page 2 is sent as "2"; the callback posts its handling to the
        // UI thread.
        pixaApi.searchImage(ConfigHelper.KEY_PIXA, search, page + "", new PixabaySearchCallback(this));
    }

}
