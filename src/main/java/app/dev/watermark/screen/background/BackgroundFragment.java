/*
 * Hosts a three-page pager of background choices (an image list, a color list and a gradient list)
 * and a back button that triggers the activity's back handling. onCreateView binds the views,
 * builds the pager and wires the click listener, in that order. Each child page receives the same
 * BackgroundFragmentCallback when the pager is built, so setCallback must be called before the
 * view is created for the children to report a choice. The reset methods let a caller move a
 * page's selection back to its first entry.
 */
package app.dev.watermark.screen.background;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.viewpager.widget.ViewPager;

import app.dev.watermark.R;
import app.dev.watermark.screen.background.adapter.BackgroundPagerAdapter;
import app.dev.watermark.screen.background.model.FragmentPagerModel;
import app.dev.watermark.screen.base.BaseFragment;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class BackgroundFragment extends BaseFragment {

    /**
     * The fragment must be added under this tag, because BackgroundGradientFragment finds it by
     * this value through the activity's fragment manager.
     */
    public final static String TAG = "backgroundFragment";
    View btnBack;
    ViewPager viewPager;
    TabLayout tabLayout;
    private BackgroundFragmentCallback callback;
    private BackgroundChildFragment backgroundChildFragment;
    private BackgroundColorFragment backgroundColorFragment;
    private BackgroundGradientFragment backgroundGradientFragment;

    FragmentActivity activity;
    BackgroundPagerAdapter backgroundPagerAdapter;

    public void setCallback(BackgroundFragmentCallback callback) {
        this.callback = callback;
    }

    /**
     * Runs from onCreateView after initView, since it needs viewPager and tabLayout bound. The
     * callback reference is copied into each child here, so a later setCallback does not reach
     * them. List order sets page order: image, color, gradient.
     */
    private void buildPager() {
        backgroundChildFragment = new BackgroundChildFragment();
        backgroundChildFragment.setCallback(callback);
        backgroundColorFragment = new BackgroundColorFragment();
        backgroundColorFragment.setCallback(callback);
        backgroundGradientFragment = new BackgroundGradientFragment();
        backgroundGradientFragment.setCallback(callback);
        ArrayList<FragmentPagerModel> listFragment = new ArrayList<>();
        FragmentPagerModel fragmentPagerModel1 = new FragmentPagerModel(backgroundChildFragment,
                getString(R.string.background));
        FragmentPagerModel fragmentPagerModel2 = new FragmentPagerModel(backgroundColorFragment,
                getString(R.string.color));
        FragmentPagerModel fragmentPagerModel3 = new FragmentPagerModel(backgroundGradientFragment,
                getString(R.string.gradient));
        listFragment.add(fragmentPagerModel1);
        listFragment.add(fragmentPagerModel2);
        listFragment.add(fragmentPagerModel3);
        backgroundPagerAdapter = new BackgroundPagerAdapter(getChildFragmentManager(),
                listFragment);
        // A limit of 3 covers every page other than the current one, so all three child pages stay
        // alive while switching tabs.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(backgroundPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Each reset method selects index 0 in one child's adapter. Any exception is swallowed, so a
     * reset never throws to the caller.
     */
    public void resetColor() {
        try {
            if (backgroundColorFragment != null) {
                backgroundColorFragment.colorTextAdapter.setSelect(0);
            }
        } catch (Exception ignored) {
        }
    }

    public void resetGradient() {
        try {
            if (backgroundGradientFragment != null) {
                backgroundGradientFragment.gradientAdapter.setSel(0);
            }
        } catch (Exception ignored) {
        }
    }

    public void resetImage() {
        try {
            if (backgroundChildFragment != null) {
                backgroundChildFragment.backgroundChildAdapter.setSelect(0);
            }
        } catch (Exception ignored) {
        }

    }

    /**
     * Returns empty extras, so ViewModel factories get none of the default keys from this
     * fragment.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_background, container, false);
        initView(view);
        buildPager();
        initClickView();
        return view;
    }

    public static void onBackClick(BackgroundFragment fragment, View view) {
        fragment.onBackPressedClick(view);
    }

    private void onBackPressedClick(View v) {
        getActivity().onBackPressed();
    }

    /**
     * Kind 1 sends the click through FragmentClickListener's default branch to onBackClick.
     */
    private void initClickView() {
        btnBack.setOnClickListener(new FragmentClickListener(this, 1));
    }

    private void initView(View view) {
        btnBack = view.findViewById(R.id.btnBack);
        viewPager = view.findViewById(R.id.viewpager);
        tabLayout = view.findViewById(R.id.tabLayout);
    }

    public interface BackgroundFragmentCallback {
        void done(Bitmap mutableBitmap, String nameBitmap);
    }

}
