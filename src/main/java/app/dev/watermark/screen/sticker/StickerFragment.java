/*
 * Shows sticker topics as ViewPager pages with tabs, plus a searchable category list that jumps to
 * a page. onCreateView wires the views and then starts two loads. One is a background scan of
 * bundled asset folders and downloaded folders in internal storage; their names fill groupList and
 * rebuild the pages. The other is an online topic request whose topics are merged into, or
 * appended to, the same stickerChildFragments list. Worker threads compute results and hand all
 * view work to the main-looper handler, while categoryFinal is re-sorted from the pages after each
 * change and searched off the main thread, with stale results dropped.
 */
package app.dev.watermark.screen.sticker;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.o4_2;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.dev.watermark.R;
import app.dev.watermark.data.remote.sticker.StickerResponse;
import app.dev.watermark.data.remote.sticker.StickerTopic;
import app.dev.watermark.network.api.sticker.StickerAPI;
import app.dev.watermark.screen.base.BaseFragment;
import app.dev.watermark.screen.create.CreateActivity;
import app.dev.watermark.screen.sticker.adapter.StickerCategoryAdapter;
import app.dev.watermark.screen.sticker.adapter.StickerPagerAdapter;
import app.dev.watermark.screen.sticker.model.CategoryModel;
import app.dev.watermark.util.AppUtils;
import app.dev.watermark.util.SharePreferenceUtil;
import app.dev.watermark.util.StringExtension;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.takusemba.spotlight.Target;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.takusemba.spotlight.shape.Circle;

public class StickerFragment extends BaseFragment {
    public static final String TAG = "stickerFragment";

    TabLayout tabLayout;
    ViewPager viewPager;
    View btnBack;
    View llLogo;
    View llLoading;
    View llNoConnection;
    View llBottom;
    View tvRetry;
    View btnSeeCategory;
    TextView txtSearchLogo;

    StickerAPI stickerAPI;
    StickerCategoryAdapter stickerCategoryAdapter;
    RecyclerView reCategory;
    /**
     * Sorted category snapshot built by updateCategory and read by the search worker; it is null
     * until the first build, and until then filtering does nothing.
     */
    List<CategoryModel> categoryFinal;
    TextView tvCategory;
    View llCategory;
    EditText edSearch;
    Handler handler;
    private TextView txtLoading;
    View btnCancelSearch;
    View lottieEmpty;
    RelativeLayout layoutSearchEmpty;
    TextView txtNoResult;
    /**
     * Names of local topic folders, assets first and then internal storage, each name once;
     * checkFolder tests membership against this list.
     */
    List<String> groupList = new ArrayList<>();
    private CreateActivity activity;
    OnStickerFragmentCallBack onStickerFragmentCallBack;
    /**
     * Current pages in pager order; updateData replaces the list object, addFragments appends to
     * it, and the adapter is handed the list again after each change.
     */
    private List<StickerChildFragment> stickerChildFragments = new ArrayList<>();
    StickerPagerAdapter stickerPagerAdapter;
    FirebaseAnalytics mFirebaseAnalytics;
    private ProgressDialog progressDialog;
    /**
     * Topic requested by the caller; when it is non-empty, a progress dialog stays up from
     * onCreateView until openDefaultTopic runs after online topics arrive.
     */
    private String topicDefault = "";
    View llSearch;
    TextView txtCancel;
    ImageView imgBackSearch;
    /**
     * Last text typed; showSearchResults drops a result computed for any other key, so a slow
     * earlier filter cannot overwrite a newer one.
     */
    private String latestSearchKey;

    @SuppressLint("ValidFragment")
    public StickerFragment() {
    }

    private void initView(View view) {
        tabLayout = view.findViewById(R.id.tabLayout);
        viewPager = view.findViewById(R.id.viewpager);
        btnBack = view.findViewById(R.id.btnBack);
        llLogo = view.findViewById(R.id.llLogo);
        llLoading = view.findViewById(R.id.llLoading);
        txtLoading = view.findViewById(R.id.txt_loading);
        llNoConnection = view.findViewById(R.id.llNoConnection);
        llBottom = view.findViewById(R.id.llBottom);
        tvRetry = view.findViewById(R.id.tvRetry);
        btnSeeCategory = view.findViewById(R.id.btnSeeCategory);
        txtSearchLogo = view.findViewById(R.id.txt_search_logo);
        reCategory = view.findViewById(R.id.reCategory);
        tvCategory = view.findViewById(R.id.tv_category);
        llCategory = view.findViewById(R.id.llCategory);
        edSearch = view.findViewById(R.id.edSearch);
        btnCancelSearch = view.findViewById(R.id.btnCancelSearch);
        lottieEmpty = view.findViewById(R.id.lottieEmpty);
        layoutSearchEmpty = view.findViewById(R.id.layout_search_empty);
        txtNoResult = view.findViewById(R.id.txt_no_result);
        llSearch = view.findViewById(R.id.llSearch);
        txtCancel = view.findViewById(R.id.txt_cancel);
        imgBackSearch = view.findViewById(R.id.img_back_search);
        txtLoading.setText("Loading logo icons...");
    }

    private void initClickView() {
        btnBack.setOnClickListener(it -> onBackClicked(it));

        imgBackSearch.setOnClickListener(it -> onCloseClicked(it));

        tvRetry.setOnClickListener(it -> {
            onRetryClicked(it);
        });

        btnSeeCategory.setOnClickListener(it -> {
            onCategoryButtonClicked(it);
        });

        txtSearchLogo.setOnClickListener(v -> {
            handleSearchClick(v);
        });

        edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String key = editable.toString();
                // Runs for every edit, including the cancel button clearing the field; an empty
                // key matches every category, so the full list returns.
                searchCategory(key);
            }
        });

    }

    private void openSearch() {
        activity.openSearchSticker();
    }

    private void searchCategory(String key) {
        latestSearchKey = key;
        // Filtering runs on a new thread per keystroke, and its result comes back through handler.
        new Thread(() -> filterCategories(key)).start();
    }

    private void buildTabLayout() {
        stickerPagerAdapter = new StickerPagerAdapter(getChildFragmentManager());


        viewPager.setAdapter(stickerPagerAdapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the category label in step with the page that was swiped or tapped to.
                tvCategory.setText(stickerPagerAdapter.getPageTitle(position));
                // Checked on every page change, but the preference flag limits the tour to the
                // first change ever.
                checkShowTutorial();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tabLayout.setupWithViewPager(viewPager);
    }

    private void checkShowTutorial() {
        // The flag defaults to true, so a fresh install shows the tour; it is saved as false
        // before showTutorial, so the tour runs once even if it is skipped.
        boolean isFirst = SharePreferenceUtil.getBooleanPerferences(activity, "first_sticker", true);
        if (isFirst) {
            SharePreferenceUtil.saveBooleanPereferences(getContext(), "first_sticker", false);
            showTutorial();
        }
    }

    private void buildReCategory() {
        stickerCategoryAdapter = new StickerCategoryAdapter();
        stickerCategoryAdapter.setOnCategoryListener(this::onCategorySelected);
        // Span count 1 with orientation 1 (vertical), not reversed, so the grid behaves as a plain
        // vertical list.
        reCategory.setLayoutManager(new GridLayoutManager(getContext(), 1, 1, false));
        reCategory.setAdapter(stickerCategoryAdapter);


        // Add scroll listener to handle keyboard when scrolling
        reCategory.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Hides the keyboard on every scroll-state change, whether a drag starts or a
                // fling settles, but only while some view holds focus.
                View view = getActivity().getCurrentFocus();
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null && view != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        });
    }

    public void setOnStickerFragmentCallBack(OnStickerFragmentCallBack onStickerFragmentCallBack) {
        this.onStickerFragmentCallBack = onStickerFragmentCallBack;
    }

    public void setTopicDefault(String topicDefault) {
        this.topicDefault = topicDefault;
    }

    private void getListTopic() {
        // Asset listing and file listing run off the main thread; the page rebuild is posted back.
        new Thread(() -> loadLocalGroups()).start();
    }

    void loadLocalGroups() {
        // A failure anywhere in the scan, such as listing assets, is swallowed; groupList may then
        // be partly filled and no refresh is posted.
        try {
            // Without an attached activity there is no asset manager or files directory to read.
            if (activity == null) {
                return;
            }
            // Cleared before each scan, so a rescan after onActivityResult starts from nothing;
            // checkFolder then prevents duplicates within this scan.
            groupList.clear();
            String[] files = activity.getAssets().list("stickers");
            if (files != null && files.length > 0) {
                // Each entry contributes its first path segment, added once; for example, entries
                // "basic/a.png", "basic/b.png" and "fun" give groupList [basic, fun].
                for (int j = 0; j < files.length; j++) {
                    // A device lists the topic folders; Robolectric lists the files in them ("basic/red.png").
                    if (!checkFolder(files[j].split("/")[0])) groupList.add(files[j].split("/")[0]);
                }

            }
            // Downloaded topics are folders under files/stickers; a topic already found in assets
            // is not added again, and list() returns null when the folder is absent, which the
            // check below allows.
            File fontDir = new File(activity.getFilesDir(), "stickers");
            String[] files2 = fontDir.list();
            if (files2 != null && files2.length > 0) {
                for (int j = 0; j < files2.length; j++) {
                    if (!checkFolder(files2[j])) {
                        groupList.add(files2[j]);
                    }
                }
            }
            // The page rebuild touches the adapter and views, so it is posted to the main thread.
            handler.post(() -> refreshData());
        } catch (Exception ignored) {
        }
    }

    /**
     * Exact, case-sensitive comparison against every name currently in groupList.
     */
    private boolean checkFolder(String folderName) {
        for (String category : groupList) {
            if (category.equals(folderName)) {
                return true;
            }
        }
        return false;
    }

    private void getMultiLanguageSticker() {
        // Shows the loading state and hides the no-connection view before each request, so a retry
        // starts again from the loading view.
        llBottom.setVisibility(View.VISIBLE);
        llLoading.setVisibility(View.VISIBLE);
        llNoConnection.setVisibility(View.GONE);
        getOnlineTopic();
    }

    void onRetryClicked(View view) {
        getMultiLanguageSticker(); // Gọi lại hàm tải danh sách topic

    }

    void onDownloadClicked(View view) {
        if (getActivity() != null) {
            downloadCategory();
        }

    }

    void onBackClicked(View view) {
        if (activity != null) {
            activity.onBackPressed(); // Xử lý quay lại màn hình trước
        }

    }

    void onCloseClicked(View view) {

        if (activity != null) {
            activity.onBackPressed(); // Xử lý quay lại màn hình trước
        }
    }

    void onSearchOpenClicked(View view) {
        openSearch(); // Mở chức năng tìm kiếm
    }

    void onCategoryButtonClicked(View view) {
        llCategory.setVisibility(View.VISIBLE); // Hiển thị danh mục
        // The list opens with the current page's topic highlighted and scrolled into view; the
        // lookup by name runs on a worker thread.
        String selectedTabName = getCurrentCategory();
        selectCategory(selectedTabName); // Chọn danh mục dựa trên tab được chọn
    }

    void handleSearchClick(View view) {
        o4_2.logEvent(mFirebaseAnalytics, "scr_stickers_click_search");// Ghi log sự kiện
        llCategory.setVisibility(View.VISIBLE); // Hiển thị danh mục
        edSearch.requestFocus(); // Lấy tiêu điểm vào EditText
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(edSearch, 1); // Hiển thị bàn phím

        String selectedTabName = getCurrentCategory();
        selectCategory(selectedTabName); // Chọn danh mục dựa trên tab được chọn
    }

    public interface OnStickerFragmentCallBack {
        void onStickerClick(Bitmap bitmap, String path);
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Supplies no creation extras to view-model factories used by this fragment.
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a CreateActivity; any other host makes this cast throw
        // ClassCastException.
        activity = ((CreateActivity) getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sticker, container, false);
        initView(view);
        stickerAPI = new StickerAPI();
        handler = new Handler(Looper.getMainLooper());
        initClickView();
        buildTabLayout();
        buildReCategory();
        // Order matters: both adapters exist before the two loads start, because each load posts
        // results that call setFragments and setData on them.
        getListTopic();
        getMultiLanguageSticker();
        // A progress dialog covers the wait for the requested topic; openDefaultTopic dismisses it
        // once online topics have been added.
        if (!topicDefault.isEmpty()) {
            progressDialog = new ProgressDialog(getContext());
            progressDialog.setMessage(getString(R.string.waitting));
            progressDialog.show();
        }
        btnCancelSearch.setOnClickListener(it -> edSearch.setText(""));
        llSearch.setOnClickListener(it -> onSearchOpenClicked(it));
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (getActivity() != null) {
            // The analytics instance is created only here, after onCreateView has already started
            // the online request.
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        }
        llLogo.setOnClickListener(it -> {
            onDownloadClicked(it);
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (activity != null) {
            // Request code 999 with a "path" extra; the path is appended directly to the files
            // directory, so "/stickers/basic/a.png" becomes filesDir + "/stickers/basic/a.png".
            if (resultCode == Activity.RESULT_OK && requestCode == 999 && data.getExtras() != null) {
                String path = data.getExtras().getString("path");
                Bitmap bitmap = BitmapFactory.decodeFile(getActivity().getFilesDir().getAbsolutePath() + path);
                if (onStickerFragmentCallBack != null) {
                    onStickerFragmentCallBack.onStickerClick(bitmap, path);
                }
            }
            // Rescans local folders after any result, OK or not, so a newly downloaded topic
            // becomes a page.
            getListTopic();
        }
    }

    public void getOnlineTopic() {
        // The callback holds this fragment and makes its view changes through handler.
        stickerAPI.getSticker(new StickerOnlineTopicCallback(this));
    }

    /**
     * Merges online topics by exact name. A topic already shown gets its isNew flag and online
     * stickers, and an unknown topic becomes a new page; for example, pages [basic] and online
     * topics [basic, fun] update basic and create one page for fun.
     */
    void addDataFromOnline(StickerResponse apiResponse) {
        List<StickerChildFragment> fragments = new ArrayList<>();
        for (int i = 0; i < apiResponse.stickerTopicList.size(); i++) {
            StickerTopic stickerTopic = apiResponse.stickerTopicList.get(i);
            String name = stickerTopic.topic;
            boolean isExist = false;
            for (int j = 0; j < stickerChildFragments.size(); j++) {
                StickerChildFragment stickerChildFragment = stickerChildFragments.get(j);
                if (stickerChildFragment.topicName.equals(name)) {
                    stickerChildFragment.isNew = stickerTopic.isNew;
                    isExist = true;
                    stickerChildFragment.addDataFromOnline(stickerTopic.list);
                    break;
                }
            }
            if (!isExist) {
                StickerChildFragment stickerChildFragment = new StickerChildFragment();
                stickerChildFragment.isNew = stickerTopic.isNew;
                stickerChildFragment.topicName = stickerTopic.topic;
                stickerChildFragment.addDataFromOnline(stickerTopic.list);
                stickerChildFragment.setOnStickerFragmentCallBack(onStickerFragmentCallBack);
                fragments.add(stickerChildFragment);
            }
        }
        // Updates to existing pages happen on the calling thread; only the new pages are appended
        // on the main thread.
        handler.post(() -> addFragments(fragments));
    }

    void addFragments(List<StickerChildFragment> fragments) {
        // New pages go after the existing ones, so online-only topics follow local topics in pager
        // order.
        stickerChildFragments.addAll(fragments);
        stickerPagerAdapter.setFragments(stickerChildFragments);
        updateCategory();
        // all topics are in now: the one asked for (a new topic from the home screen) is shown
        openDefaultTopic();
    }

    void onCategorySelected(String name, int position) {
        txtSearchLogo.setText(name);
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        // The event name carries the topic, for example "sticker_category_basic" for the basic
        // topic.
        mFirebaseAnalytics.logEvent("sticker_category_" + name, null);
        stickerCategoryAdapter.select(position);
        hideCategory();
        // The matching pager index is found on a worker thread and set through handler.
        selectCategoryPage(name);
    }

    public void hideCategory() {
        llCategory.setVisibility(View.INVISIBLE);
        AppUtils.hideKeyboard(getActivity(), edSearch);
    }

    private void downloadCategory() {
        if (AppUtils.isConnected(getContext())) {
            // Downloads the topic of the visible page; with no connection, only a toast appears.
            int i = viewPager.getCurrentItem();
            StickerChildFragment stickerChildFragment = (StickerChildFragment) stickerPagerAdapter.getItem(i);
            if (stickerChildFragment != null) {
                stickerChildFragment.downloadCategory();
            }
        } else {
            Toast.makeText(activity, getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
        }
    }

    void filterCategories(String key) {
        // Takes one reference to the list; updateCategory assigns a new list instead of editing
        // this one, so the loop works on a single consistent list.
        List<CategoryModel> categories = categoryFinal;
        if (categories == null) {
            return;
        }
        List<CategoryModel> result = new ArrayList<>();
        for (int i = 0; i < categories.size(); ++i) {
            CategoryModel model = categories.get(i);
            // The translated name is computed once and cached on the shared model, so later
            // searches reuse it.
            if (model.translateName == null || model.translateName.isEmpty()) {
                model.translateName = StringExtension.translateStickerString(model.name);
            }
            // Case-insensitive substring match on the translated name; key "ani" matches
            // "Animals", and an empty key matches everything.
            if (model.translateName.toLowerCase().contains(key.toLowerCase())) {
                // The copies carry only name and isNew, not the cached translation.
                result.add(new CategoryModel(model.name, model.isNew));
            }
        }
        handler.post(() -> showSearchResults(result, key));
    }

    void showSearchResults(List<CategoryModel> result, String key) {
        // A null latestSearchKey lets any result through; otherwise only the result for the newest
        // key is shown.
        if (latestSearchKey != null && !latestSearchKey.equals(key)) {
            return;
        }
        stickerCategoryAdapter.setData(result);
        // An empty result replaces the list with the empty view and a message quoting the key,
        // such as the not-found text, then "xyz" in quotes, then the English-search hint.
        if (stickerCategoryAdapter.getItemCount() == 0) {
            lottieEmpty.setVisibility(View.VISIBLE);
            layoutSearchEmpty.setVisibility(View.VISIBLE);
            reCategory.setVisibility(View.INVISIBLE);
            String searchCategoryText = getString(R.string.we_couldn_t_find) + " \"" + key + "\". " + getString(R.string.search_english);
            txtNoResult.setText(searchCategoryText);
        } else {
            lottieEmpty.setVisibility(View.INVISIBLE);
            layoutSearchEmpty.setVisibility(View.INVISIBLE);
            reCategory.setVisibility(View.VISIBLE);
        }
    }

    void refreshData() {
        updateData();
    }

    /**
     * Rebuilds the pages from groupList, keeps earlier pages whose topic is not a local group, and
     * replaces the previous list and adapter contents.
     */
    private void updateData() {
        List<StickerChildFragment> previous = stickerChildFragments;
        stickerChildFragments = new ArrayList<>();
        for (int i = 0; i < groupList.size(); ++i) {
            StickerChildFragment stickerChildFragment = new StickerChildFragment();
            stickerChildFragment.topicName = groupList.get(i);
            stickerChildFragment.setOnStickerFragmentCallBack(onStickerFragmentCallBack);
            stickerChildFragments.add(stickerChildFragment);
        }
        // checkFolder is true for every name in groupList, so only old pages whose topic is not a
        // local folder survive, and they are placed after the local ones.
        for (StickerChildFragment old : previous) {
            if (!checkFolder(old.topicName)) {
                stickerChildFragments.add(old);
            }
        }
        stickerPagerAdapter.setFragments(stickerChildFragments);
        // Resets the label to the first page's title after each rebuild.
        tvCategory.setText(stickerPagerAdapter.getPageTitle(0));
        updateCategory();
    }

    private void openDefaultTopic() {
        // Runs after every online merge; an empty topicDefault skips both the tab search and the
        // dialog dismissal.
        if (!topicDefault.isEmpty()) {
            for (int i = 0; i < stickerChildFragments.size(); ++i) {
                StickerChildFragment childFragment = stickerChildFragments.get(i);
                // Case-insensitive match; if no page matches, the tab stays where it is and the
                // dialog still closes.
                if (topicDefault.equalsIgnoreCase(childFragment.topicName)) {
                    tabLayout.getTabAt(i).select();
                    break;
                }
            }
            progressDialog.dismiss();
        }
    }

    private void updateCategory() {
        List<CategoryModel> categories = new ArrayList<>();
        for (int i = 0; i < stickerChildFragments.size(); i++) {
            categories.add(new CategoryModel(stickerChildFragments.get(i).topicName, stickerChildFragments.get(i).isNew));
        }
        // The list order comes from SortCategoryComparator, not pager order, so list positions and
        // pager positions differ; selections are matched by name for that reason.
        Collections.sort(categories, new SortCategoryComparator());
        categoryFinal = categories;
        stickerCategoryAdapter.setData(categoryFinal);
    }

    void scrollToCategory(int index) {
        stickerCategoryAdapter.select(index);
        reCategory.scrollToPosition(index);
    }

    void selectCategoryByName(String name) {
        // Scans the adapter's list by name, ignoring case, and posts the highlight and scroll for
        // the first match; with no match, the list is left as it is.
        for (int i = 0; i < stickerCategoryAdapter.getList().size(); i++) {
            if (name.equalsIgnoreCase(((CategoryModel) stickerCategoryAdapter.getList().get(i)).name)) {
                final int index = i;
                handler.post(() -> scrollToCategory(index));
                break;
            }
        }
    }

    public boolean isCategoryShow() {
        return llCategory.getVisibility() == View.VISIBLE;
    }

    private void selectCategory(String selectedTabName) {
        new Thread(() -> selectCategoryByName(selectedTabName)).start();
    }

    private String getCurrentCategory() {
        int i = viewPager.getCurrentItem();
        // Requires a page at the current index; the cast assumes every adapter item is a
        // StickerChildFragment.
        StickerChildFragment stickerChildFragment = (StickerChildFragment) stickerPagerAdapter.getItem(i);
        return stickerChildFragment.topicName;
    }

    private void selectCategoryPage(String selectedTabName) {
        new Thread(() -> handleCategoryPageSelect(selectedTabName)).start();
    }

    void setCurrentPage(int page) {
        viewPager.setCurrentItem(page);
    }

    void handleCategoryPageSelect(String name) {
        // Maps a category name back to its pager index, since the category list is sorted
        // differently from the pages.
        for (int i = 0; i < stickerChildFragments.size(); i++) {
            if (name.equalsIgnoreCase(stickerChildFragments.get(i).topicName)) {
                final int page = i;
                handler.post(() -> setCurrentPage(page));
                break;
            }
        }
    }

    private void showTutorial() {
        // One overlay view is shared by both targets; each target's listener rewrites its title
        // and content.
        View view = getLayoutInflater().inflate(R.layout.layout_target_font_online, null, false);
        View btnNext = view.findViewById(R.id.tvNext);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        TextView tvContent = view.findViewById(R.id.tvContent);
        View btnSkip = view.findViewById(R.id.layout_skip);

        // Spotlight targets
        ArrayList<Target> tours = new ArrayList<>();

        Target.Builder firstTarget = new Target.Builder();
        firstTarget.setAnchor(llLogo);
        // The first Circle argument is half the anchor's current width, so the anchor must already
        // be laid out to get a visible highlight.
        firstTarget.setShape(new Circle(llLogo.getWidth() / 2, 0));

        firstTarget.setOverlay(view);
        firstTarget.setOnTargetListener(new SpotlightDownloadHintListener(this, tvTitle, tvContent));
        Target firstSectionTour = firstTarget.build();

        Target.Builder secondTarget = new Target.Builder();
        secondTarget.setAnchor(btnSeeCategory);
        secondTarget.setShape(new Circle(btnSeeCategory.getWidth() / 2, 0));

        secondTarget.setOverlay(view);
        secondTarget.setOnTargetListener(new SpotlightListHintListener(this, tvTitle, tvContent));
        Target secondSectionTour = secondTarget.build();

        tours.add(firstSectionTour);
        tours.add(secondSectionTour);

        // Initializing the spotlight instance
        com.takusemba.spotlight.Spotlight spotlight = AppUtils.createSpotLight(activity, tours);

        spotlight.start();
        // Next moves from the first target to the second, and skip ends the tour at once.
        btnNext.setOnClickListener(v -> spotlight.next());

        btnSkip.setOnClickListener(v -> spotlight.finish());
    }

}
