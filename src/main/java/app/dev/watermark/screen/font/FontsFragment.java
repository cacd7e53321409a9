/*
 * Hosts the font picker: a ViewPager with three tabs (shop, downloaded, your fonts), a search
 * field, and a grid of category tags. Search text and tag taps both go through searchFont to all
 * three tab fragments. A picked font comes back through returnSelectFont to the
 * OnFontsFragmentListener, which must be set before any apply, cancel, or back press with the
 * search hidden. onCreateView must run before searchFont, selectCategory or setCategory, because
 * it creates the views, tab fragments and tag adapter those use. On the pager's first layout, a
 * one-time Spotlight tutorial walks through the three tabs and the search button.
 */
package app.dev.watermark.screen.font;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.o4_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.dev.watermark.R;
import app.dev.watermark.data.remote.fonts.TagFontModel;
import app.dev.watermark.screen.base.BaseFragment;
import app.dev.watermark.screen.font.adapter.ShopFontPagerAdapter;
import app.dev.watermark.screen.font.adapter.TagFontAdapter;
import app.dev.watermark.util.AppUtils;
import app.dev.watermark.util.SharePreferenceUtil;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.takusemba.spotlight.OnTargetListener;
import com.takusemba.spotlight.Spotlight;
import com.takusemba.spotlight.Target;
import com.takusemba.spotlight.shape.Circle;

import java.util.ArrayList;
import java.util.List;

public class FontsFragment extends BaseFragment {
    public static final String FONT_NAME = "fontsName";
    public static final String TAG = FontsFragment.class.getSimpleName();
    private FragmentActivity activity;
    ImageView btnBack;
    View btnSearch;
    private DownloadedFontFragment downloadedFontFragment;
    EditText edSearch;
    private FirebaseAnalytics mFirebaseAnalytics;
    OnFontsFragmentListener onFontsFragmentListener;
    RecyclerView reFontCategory;
    ShopFontPagerAdapter shopFontPagerAdapter;
    private ShopFontsFragment shopFontsFragment;
    TabLayout tabLayout;
    TagFontAdapter tagFontAdapter;
    ViewPager viewPager;
    private YourFontsFragment yourFontsFragment;
    /**
     * Name of the last font passed to returnSelectFont. It stays empty until then, so checkSelect
     * with any non-empty name clears the selection.
     */
    private String fontSelected = "";
    /**
     * Kept so that the tab fragments built later in initPager start with it; setTextPreview may
     * run before or after onCreateView.
     */
    private String textPreview = "";

    /**
     * Callbacks to the host: onApply receives the font chosen in any tab via returnSelectFont, and
     * onCancel fires on back when the search field is hidden.
     */
    public interface OnFontsFragmentListener {
        void onApply(FontDetailsModel fontDetailsModel);

        void onCancel();
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    /**
     * Builds the tag grid with three columns, vertical orientation (1) and no reversal. A tag tap
     * searches all tabs for the lower-cased tag and hides the grid; cancelling a tag clears the
     * search the same way.
     */
    private void buildReFontCategory() {
        TagFontAdapter tagFontAdapter = new TagFontAdapter();
        this.tagFontAdapter = tagFontAdapter;
        tagFontAdapter.setOnTagListener(new TagFontAdapter.OnTagListener() {
            @Override
            public void onFilter(String str) {
                String lowerCase = str.toLowerCase();
                if (FontsFragment.this.shopFontsFragment != null) {
                    FontsFragment.this.shopFontsFragment.isFilterTag = true;
                }
                // Order matters here: searchFont calls clearTag on the shop tab, so selectTag has
                // to run after it, or the chosen tag would be cleared again.
                FontsFragment.this.searchFont(lowerCase);
                FontsFragment.this.showCategoryFont(false);
                if (FontsFragment.this.shopFontsFragment != null) {
                    FontsFragment.this.shopFontsFragment.selectTag(lowerCase);
                }
            }

            @Override
            public void onCancelFiler() {
                FontsFragment.this.searchFont("");
                FontsFragment.this.showCategoryFont(false);
            }
        });
        this.reFontCategory.setLayoutManager(new GridLayoutManager(getContext(), 3, 1, false));
        this.reFontCategory.setAdapter(this.tagFontAdapter);
    }

    @Override
    public void onAttach(Context context) {
        // The activity is cached because the pager adapter, the tutorial and the keyboard helpers
        // all read it, and onAttach runs before onCreateView.
        super.onAttach(context);
        this.activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.activity_shop_font, viewGroup, false);
        // Views must be found first, because initPager, buildReFontCategory and initClickView all
        // read the fields set here. Analytics is set before initClickView so the search click can
        // log to it.
        initView(view);
        this.mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        o4_2.logEvent(this.mFirebaseAnalytics, "scr_fonts");
        initPager();
        buildReFontCategory();
        initClickView();
        // The screen opens with the search field shown and the cancel icon, so the first back
        // press clears the search instead of closing the picker.
        this.edSearch.setVisibility(View.VISIBLE);
        this.btnBack.setImageResource(R.drawable.ic_cancel_font);
        return view;
    }

    /**
     * The preference defaults to true, so the tutorial shows on the first visit. The flag is
     * written false before showing, so the tutorial does not start again even if the user leaves
     * partway through.
     */
    private void checkShowTutorial() {
        if (SharePreferenceUtil.getBooleanPerferences(activity, "first_font_shop", true)) {
            SharePreferenceUtil.saveBooleanPereferences(getContext(), "first_font_shop", false);
            showTutorial();
        }
    }

    private void initClickView() {
        this.btnBack.setOnClickListener(this::handleBackClick);
        this.btnSearch.setOnClickListener(this::handleSearchClick);
        this.edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit re-filters all three tabs and clears the shop tag, including the
                // setText("") in clearSearch.
                FontsFragment.this.searchFont(editable.toString());
            }
        });
    }

    private void initPager() {
        ArrayList<Fragment> arrayList = new ArrayList<>();
        this.yourFontsFragment = new YourFontsFragment();
        this.yourFontsFragment.setTextPreview(this.textPreview);
        this.downloadedFontFragment = new DownloadedFontFragment();
        this.downloadedFontFragment.setTextPreview(this.textPreview);
        this.shopFontsFragment = new ShopFontsFragment();
        this.shopFontsFragment.setTextPreview(this.textPreview);
        // List order sets tab order: shop at 0, downloaded at 1 and your fonts at 2. showTutorial
        // relies on this when it picks tabs by index.
        arrayList.add(this.shopFontsFragment);
        arrayList.add(this.downloadedFontFragment);
        arrayList.add(this.yourFontsFragment);
        ShopFontPagerAdapter shopFontPagerAdapter = new ShopFontPagerAdapter(this.activity, getChildFragmentManager());
        this.shopFontPagerAdapter = shopFontPagerAdapter;
        shopFontPagerAdapter.setData(arrayList);
        this.viewPager.setAdapter(this.shopFontPagerAdapter);
        // A limit of 3 exceeds the two neighbours any page has, so all three tab fragments stay
        // alive and searchFont can reach each one.
        this.viewPager.setOffscreenPageLimit(3);
        this.tabLayout.setupWithViewPager(this.viewPager);
        this.viewPager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The tutorial waits for a layout pass so the tab and search views have real
                // widths for the circle radii. Removing the listener first limits it to one run.
                FontsFragment.this.viewPager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                FontsFragment.this.checkShowTutorial();
            }
        });
    }

    private void initView(View view) {
        this.btnBack = (ImageView) view.findViewById(R.id.btnBack);
        this.tabLayout = (TabLayout) view.findViewById(R.id.tabLayout);
        this.viewPager = (ViewPager) view.findViewById(R.id.viewpager);
        this.btnSearch = view.findViewById(R.id.btnSearch);
        this.edSearch = (EditText) view.findViewById(R.id.edSearch);
        this.reFontCategory = (RecyclerView) view.findViewById(R.id.reFontCategory);
    }

    /**
     * Builds four Spotlight targets: the three tabs, then the search button. Each target's
     * listener rewrites the shared overlay's texts when its step starts. Next advances the
     * tutorial and Skip finishes it.
     */
    private void showTutorial() {
        TabLayout.Tab firstTab = this.tabLayout.getTabAt(0);
        TabLayout.Tab secondTab = this.tabLayout.getTabAt(1);
        TabLayout.Tab thirdTab = this.tabLayout.getTabAt(2);
        // One overlay is inflated and reused by every target, so the texts the listeners set are
        // the only per-step difference.
        View overlay = getLayoutInflater().inflate(R.layout.layout_target_font_online, (ViewGroup) null, false);
        TextView next = (TextView) overlay.findViewById(R.id.tvNext);
        TextView tvTitle = (TextView) overlay.findViewById(R.id.tvTitle);
        TextView tvContent = (TextView) overlay.findViewById(R.id.tvContent);
        TextView tvSkip = (TextView) overlay.findViewById(R.id.tvSkip);
        Target.Builder firstTargetBuilder = new Target.Builder();
        View firstTabView = firstTab.view;
        firstTargetBuilder.setAnchor(firstTabView);
        // The radius is half the anchor's width; for example, a 240 px tab gives a 120 px circle.
        firstTargetBuilder.setShape(new Circle(firstTabView.getWidth() / 2, 0));
        firstTargetBuilder.setOverlay(overlay);
        firstTargetBuilder.setOnTargetListener(new OnlineFontsTargetListener(this, tvTitle, tvContent));
        Target firstTarget = firstTargetBuilder.build();
        Target.Builder secondTargetBuilder = new Target.Builder();
        View secondTabView = secondTab.view;
        secondTargetBuilder.setAnchor(secondTabView);
        secondTargetBuilder.setShape(new Circle(secondTabView.getWidth() / 2, 0));
        secondTargetBuilder.setOverlay(overlay);
        secondTargetBuilder.setOnTargetListener(new DownloadedFontsTargetListener(this, tvTitle, tvContent));
        Target secondTarget = secondTargetBuilder.build();
        Target.Builder thirdTargetBuilder = new Target.Builder();
        View thirdTabView = thirdTab.view;
        thirdTargetBuilder.setAnchor(thirdTabView);
        thirdTargetBuilder.setShape(new Circle(thirdTabView.getWidth() / 2, 0));
        thirdTargetBuilder.setOverlay(overlay);
        thirdTargetBuilder.setOnTargetListener(new YourFontsTargetListener(this, tvTitle, tvContent));
        Target thirdTarget = thirdTargetBuilder.build();
        Target.Builder searchTargetBuilder = new Target.Builder();
        View searchView = this.btnSearch;
        searchTargetBuilder.setAnchor(searchView);
        searchTargetBuilder.setShape(new Circle(searchView.getWidth() / 2, 0));
        searchTargetBuilder.setOverlay(overlay);
        // The search step comes last, so besides the title and body it also relabels the next
        // button to FINISH.
        searchTargetBuilder.setOnTargetListener(new OnTargetListener() {
            @Override
            public void onEnded() {
            }

            private void showSearchTexts(TextView title, TextView content, TextView finish) {
                title.setText(FontsFragment.this.getString(R.string.search));
                content.setText(FontsFragment.this.getString(R.string.explain_target_font_search));
                finish.setText(FontsFragment.this.getString(R.string.FINISH));
            }

            @Override
            public void onStarted() {
                new Handler(Looper.getMainLooper()).post(() -> showSearchTexts(tvTitle, tvContent, next));
            }
        });
        Target searchTarget = searchTargetBuilder.build();
        ArrayList<Target> arrayList = new ArrayList<>();
        arrayList.add(firstTarget);
        arrayList.add(secondTarget);
        arrayList.add(thirdTarget);
        arrayList.add(searchTarget);
        // Targets play in list order. The click listeners are attached after start, and both
        // capture this same spotlight.
        Spotlight spotlight = AppUtils.createSpotLight(this.activity, arrayList);
        spotlight.start();
        next.setOnClickListener(view -> nextTutorialStep(spotlight, view));
        tvSkip.setOnClickListener(view -> skipTutorial(spotlight, view));
    }

    /**
     * With the search field visible, back only clears the search. Otherwise it asks the host to
     * close the picker through onCancel.
     */
    void handleBackClick(View view) {
        if (this.edSearch.getVisibility() == View.VISIBLE) {
            clearSearch();
        } else {
            this.onFontsFragmentListener.onCancel();
        }
    }

    void handleSearchClick(View view) {
        o4_2.logEvent(this.mFirebaseAnalytics, "scr_fonts_search");
        this.edSearch.setVisibility(View.VISIBLE);
        this.btnBack.setImageResource(R.drawable.ic_cancel_font);
        AppUtils.showKeyBoard(this.edSearch);
    }

    private void selectCategoryAt(int i) {
        this.tagFontAdapter.selectView(i);
        this.reFontCategory.scrollToPosition(i);
    }

    /**
     * Runs on the worker thread started by selectCategory. It scans the tags in order and stops at
     * the first case-insensitive match. Selection and scrolling are posted to the main thread
     * because they touch views; if nothing matches, the grid is left unchanged.
     */
    void scrollToTag(String str) {
        for (int i = 0; i < this.tagFontAdapter.getList().size(); i++) {
            if (this.tagFontAdapter.getItem(i).tag.equalsIgnoreCase(str)) {
                final int position = i;
                new Handler(Looper.getMainLooper()).post(() -> selectCategoryAt(position));
                return;
            }
        }
    }

    /**
     * The View argument is unused; it exists so the method fits the click-listener lambda in
     * showTutorial.
     */
    static void nextTutorialStep(Spotlight spotlight, View view) {
        spotlight.next();
    }

    static void skipTutorial(Spotlight spotlight, View view) {
        spotlight.finish();
    }

    /**
     * Clears the highlight in all three tabs unless str names the last applied font, ignoring
     * case. For example, after applying "Roboto", checkSelect("roboto") keeps it and
     * checkSelect("Lato") clears it.
     */
    public void checkSelect(String str) {
        if (!this.fontSelected.equalsIgnoreCase(str)) {
            clearSelectFont();
        }
    }

    public void clearSearch() {
        AppUtils.hideKeyboard(this.activity, this.edSearch);
        // INVISIBLE: the field keeps its layout space.
        this.edSearch.setVisibility(View.INVISIBLE);
        this.btnBack.setImageResource(R.drawable.ic_back);
        // Emptying the text fires afterTextChanged, which resets the search in every tab before
        // the request-font view is hidden.
        this.edSearch.setText("");
        ShopFontsFragment shopFontsFragment = this.shopFontsFragment;
        if (shopFontsFragment != null) {
            shopFontsFragment.hideRequestFont();
        }
    }

    public void clearSelectFont() {
        // -1 selects no item. Each tab is null-checked because the tabs exist only after
        // initPager.
        YourFontsFragment yourFontsFragment = this.yourFontsFragment;
        if (yourFontsFragment != null) {
            yourFontsFragment.selectFont(-1);
        }
        DownloadedFontFragment downloadedFontFragment = this.downloadedFontFragment;
        if (downloadedFontFragment != null) {
            downloadedFontFragment.selectFont(-1);
        }
        ShopFontsFragment shopFontsFragment = this.shopFontsFragment;
        if (shopFontsFragment != null) {
            shopFontsFragment.selectFont(-1);
        }
    }

    public EditText getEditextSearch() {
        return this.edSearch;
    }

    public boolean isCategoryShow() {
        return this.reFontCategory.getVisibility() == View.VISIBLE;
    }

    public void returnSelectFont(FontDetailsModel fontDetailsModel) {
        // The name is stored before the host is notified, so later checkSelect calls compare
        // against this font.
        this.fontSelected = fontDetailsModel.name;
        this.onFontsFragmentListener.onApply(fontDetailsModel);
    }

    private void searchFont(String str) {
        // Unlike the other fan-outs, this has no null checks, so initPager must have run. Every
        // search also drops the shop tab's selected tag, which onFilter then restores.
        this.yourFontsFragment.searchFont(str);
        this.downloadedFontFragment.searchFont(str);
        this.shopFontsFragment.searchFont(str);
        this.shopFontsFragment.clearTag();
    }

    // Finds the tag off the main thread; the selection itself is posted back to the main thread.
    public void selectCategory(final String str) {
        new Thread(() -> scrollToTag(str)).start();
    }

    public void setCategory(List<TagFontModel> list) {
        this.tagFontAdapter.setData(list);
    }

    public void setOnFontsFragmentListener(OnFontsFragmentListener onFontsFragmentListener) {
        this.onFontsFragmentListener = onFontsFragmentListener;
    }

    /**
     * The text is stored for tab fragments not yet created and forwarded to any already created,
     * so the preview is right whichever of this and onCreateView runs first.
     */
    public void setTextPreview(String str) {
        this.textPreview = str;
        YourFontsFragment yourFontsFragment = this.yourFontsFragment;
        if (yourFontsFragment != null) {
            yourFontsFragment.setTextPreview(str);
        }
        DownloadedFontFragment downloadedFontFragment = this.downloadedFontFragment;
        if (downloadedFontFragment != null) {
            downloadedFontFragment.setTextPreview(str);
        }
        ShopFontsFragment shopFontsFragment = this.shopFontsFragment;
        if (shopFontsFragment != null) {
            shopFontsFragment.setTextPreview(str);
        }
    }

    /**
     * Hiding uses INVISIBLE, so the grid keeps its space, and isCategoryShow reports true only for
     * VISIBLE.
     */
    public void showCategoryFont(boolean z) {
        if (z) {
            this.reFontCategory.setVisibility(View.VISIBLE);
        } else {
            this.reFontCategory.setVisibility(View.INVISIBLE);
        }
    }
}
