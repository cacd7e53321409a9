/*
 * Binds the views of the template_logos_activity layout, whose root must be a RelativeLayout, to
 * typed public fields. inflate builds the layout and optionally attaches it to a parent, then
 * passes the new root to bind. bind resolves each required id in a fixed order and casts the
 * result to the field's declared type. It aborts at the first id whose result is null by throwing
 * a NullPointerException that carries that id's resource name. A binding exists only after every
 * id has resolved, so callers never need to null-check its view fields.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dev.watermark.R;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.f;
import com.valdeza.qrgenerator.feature.splash.onboard.small.LoadingNativeLanguageSmall;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBinding;

/**
 * Each public field is final and set once in the private constructor. The fields hold the views
 * from a single bind call, so a new binding must be created for each inflated layout.
 */
public final class TemplateLogosActivityBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageButton btnBack;

    public final ImageButton btnCancelSearch;

    public final EditText edSearch;

    public final FloatingActionButton floatingCreateLogo;

    public final ImageView img1;

    public final ImageView img2;

    public final ImageView imgAiLogo;

    public final ImageView imgBackSearch;

    public final ImageView imgCreateAi;

    public final LinearLayout layoutAi;

    public final RelativeLayout layoutAiLogo;

    public final RelativeLayout layoutContainAd;

    public final RelativeLayout layoutCraeteLogo;

    public final RelativeLayout layoutLogoTemplate;

    public final RelativeLayout layoutNoResult;

    public final RelativeLayout layoutSearch;

    public final RelativeLayout llCategory;

    public final FrameLayout llFullFragment;

    public final RelativeLayout llHead;

    public final LinearLayout llNoConnection;

    public final LottieAnimationView lottie;

    public final LoadingNativeLanguageSmall nativeAd;

    public final ProgressBar progressBar;

    public final RecyclerView reCategory;

    public final RecyclerView reTopicTemplate;

    public final Spinner spinnerCount;

    public final TextView tvTitle;

    public final TextView txtCancel;

    public final TextView txtContent1;

    public final TextView txtContent2;

    public final TextView txtCreateLogo;

    public final TextView txtHead1;

    public final TextView txtHead2;

    public final TextView txtLogoTemplate;

    public final TextView txtNoResult;

    public final TextView txtOhNo;

    public final TextView txtSearchLogo;

    /**
     * Reached only from bind, after each view argument has passed its null check; the argument
     * order must match the order in the single call at the end of bind.
     */
    private TemplateLogosActivityBinding(RelativeLayout rootView, ImageButton btnBack,
            ImageButton btnCancelSearch, EditText edSearch, FloatingActionButton floatingCreateLogo,
            ImageView img1, ImageView img2, ImageView imgAiLogo, ImageView imgBackSearch,
            ImageView imgCreateAi, LinearLayout layoutAi, RelativeLayout layoutAiLogo,
            RelativeLayout layoutContainAd, RelativeLayout layoutCraeteLogo,
            RelativeLayout layoutLogoTemplate, RelativeLayout layoutNoResult,
            RelativeLayout layoutSearch, RelativeLayout llCategory, FrameLayout llFullFragment,
            RelativeLayout llHead, LinearLayout llNoConnection, LottieAnimationView lottie,
            LoadingNativeLanguageSmall nativeAd, ProgressBar progressBar, RecyclerView reCategory,
            RecyclerView reTopicTemplate, Spinner spinnerCount, TextView tvTitle, TextView txtCancel,
            TextView txtContent1, TextView txtContent2, TextView txtCreateLogo, TextView txtHead1,
            TextView txtHead2, TextView txtLogoTemplate, TextView txtNoResult, TextView txtOhNo,
            TextView txtSearchLogo) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnCancelSearch = btnCancelSearch;
        this.edSearch = edSearch;
        this.floatingCreateLogo = floatingCreateLogo;
        this.img1 = img1;
        this.img2 = img2;
        this.imgAiLogo = imgAiLogo;
        this.imgBackSearch = imgBackSearch;
        this.imgCreateAi = imgCreateAi;
        this.layoutAi = layoutAi;
        this.layoutAiLogo = layoutAiLogo;
        this.layoutContainAd = layoutContainAd;
        this.layoutCraeteLogo = layoutCraeteLogo;
        this.layoutLogoTemplate = layoutLogoTemplate;
        this.layoutNoResult = layoutNoResult;
        this.layoutSearch = layoutSearch;
        this.llCategory = llCategory;
        this.llFullFragment = llFullFragment;
        this.llHead = llHead;
        this.llNoConnection = llNoConnection;
        this.lottie = lottie;
        this.nativeAd = nativeAd;
        this.progressBar = progressBar;
        this.reCategory = reCategory;
        this.reTopicTemplate = reTopicTemplate;
        this.spinnerCount = spinnerCount;
        this.tvTitle = tvTitle;
        this.txtCancel = txtCancel;
        this.txtContent1 = txtContent1;
        this.txtContent2 = txtContent2;
        this.txtCreateLogo = txtCreateLogo;
        this.txtHead1 = txtHead1;
        this.txtHead2 = txtHead2;
        this.txtLogoTemplate = txtLogoTemplate;
        this.txtNoResult = txtNoResult;
        this.txtOhNo = txtOhNo;
        this.txtSearchLogo = txtSearchLogo;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root is neither attached nor given layout params from a
     * container; the caller places getRoot() itself.
     */
    public static TemplateLogosActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TemplateLogosActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is given with attachToRoot false so layout params can come from it, while
        // attaching is done explicitly on the next lines; attachToParent true with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.template_logos_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Lookups run on the new root, so views elsewhere in the parent are never picked up even
        // if they share these ids.
        return bind(root);
    }

    public static TemplateLogosActivityBinding bind(View rootView) {
        int id;
        // A failed check breaks out of this block with id naming the failing view and skips the
        // return inside, so the code after the block runs only when a required view is absent.
        missingId: {
            id = R.id.btnBack;
            // The view under this id must be an ImageButton; any other type throws
            // ClassCastException here rather than the missing-view error below.
            ImageButton btnBack = (ImageButton) f.findChildViewById(id, rootView);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnCancelSearch;
            ImageButton btnCancelSearch = (ImageButton) f.findChildViewById(id, rootView);
            if (btnCancelSearch == null) {
                break missingId;
            }

            id = R.id.edSearch;
            // An EditText is required here, so a layout that declares a plain TextView under this
            // id fails with a ClassCastException.
            EditText edSearch = (EditText) f.findChildViewById(id, rootView);
            if (edSearch == null) {
                break missingId;
            }

            id = R.id.floating_create_logo;
            // The cast requires a FloatingActionButton from the Material library; a different view
            // class under this id throws ClassCastException.
            FloatingActionButton floatingCreateLogo = (FloatingActionButton) f.findChildViewById(id, rootView);
            if (floatingCreateLogo == null) {
                break missingId;
            }

            id = R.id.img_1;
            ImageView img1 = (ImageView) f.findChildViewById(id, rootView);
            if (img1 == null) {
                break missingId;
            }

            id = R.id.img_2;
            ImageView img2 = (ImageView) f.findChildViewById(id, rootView);
            if (img2 == null) {
                break missingId;
            }

            id = R.id.img_ai_logo;
            ImageView imgAiLogo = (ImageView) f.findChildViewById(id, rootView);
            if (imgAiLogo == null) {
                break missingId;
            }

            id = R.id.img_back_search;
            ImageView imgBackSearch = (ImageView) f.findChildViewById(id, rootView);
            if (imgBackSearch == null) {
                break missingId;
            }

            id = R.id.img_create_ai;
            ImageView imgCreateAi = (ImageView) f.findChildViewById(id, rootView);
            if (imgCreateAi == null) {
                break missingId;
            }

            id = R.id.layout_ai;
            LinearLayout layoutAi = (LinearLayout) f.findChildViewById(id, rootView);
            if (layoutAi == null) {
                break missingId;
            }

            id = R.id.layout_ai_logo;
            RelativeLayout layoutAiLogo = (RelativeLayout) f.findChildViewById(id, rootView);
            if (layoutAiLogo == null) {
                break missingId;
            }

            id = R.id.layout_contain_ad;
            RelativeLayout layoutContainAd = (RelativeLayout) f.findChildViewById(id, rootView);
            if (layoutContainAd == null) {
                break missingId;
            }

            id = R.id.layout_craete_logo;
            RelativeLayout layoutCraeteLogo = (RelativeLayout) f.findChildViewById(id, rootView);
            if (layoutCraeteLogo == null) {
                break missingId;
            }

            id = R.id.layout_logo_template;
            RelativeLayout layoutLogoTemplate = (RelativeLayout) f.findChildViewById(id, rootView);
            if (layoutLogoTemplate == null) {
                break missingId;
            }

            id = R.id.layout_no_result;
            RelativeLayout layoutNoResult = (RelativeLayout) f.findChildViewById(id, rootView);
            if (layoutNoResult == null) {
                break missingId;
            }

            id = R.id.layout_search;
            RelativeLayout layoutSearch = (RelativeLayout) f.findChildViewById(id, rootView);
            if (layoutSearch == null) {
                break missingId;
            }

            id = R.id.llCategory;
            RelativeLayout llCategory = (RelativeLayout) f.findChildViewById(id, rootView);
            if (llCategory == null) {
                break missingId;
            }

            id = R.id.llFullFragment;
            // This id is declared as a FrameLayout while the neighbouring ll-prefixed ids are
            // RelativeLayout or LinearLayout, so each of them must keep the type cast here.
            FrameLayout llFullFragment = (FrameLayout) f.findChildViewById(id, rootView);
            if (llFullFragment == null) {
                break missingId;
            }

            id = R.id.llHead;
            RelativeLayout llHead = (RelativeLayout) f.findChildViewById(id, rootView);
            if (llHead == null) {
                break missingId;
            }

            id = R.id.llNoConnection;
            LinearLayout llNoConnection = (LinearLayout) f.findChildViewById(id, rootView);
            if (llNoConnection == null) {
                break missingId;
            }

            id = R.id.lottie;
            // The lottie id must resolve to a LottieAnimationView, so the Lottie library has to
            // supply that view class in the layout.
            LottieAnimationView lottie = (LottieAnimationView) f.findChildViewById(id, rootView);
            if (lottie == null) {
                break missingId;
            }

            id = R.id.nativeAd;
            // The cast requires the layout to declare exactly this custom class or a subclass of
            // it under nativeAd.
            LoadingNativeLanguageSmall nativeAd = (LoadingNativeLanguageSmall) f.findChildViewById(id, rootView);
            if (nativeAd == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) f.findChildViewById(id, rootView);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.reCategory;
            // Both RecyclerView lookups only bind the widgets; any adapter or layout manager has
            // to be set on them after bind returns.
            RecyclerView reCategory = (RecyclerView) f.findChildViewById(id, rootView);
            if (reCategory == null) {
                break missingId;
            }

            id = R.id.reTopicTemplate;
            RecyclerView reTopicTemplate = (RecyclerView) f.findChildViewById(id, rootView);
            if (reTopicTemplate == null) {
                break missingId;
            }

            id = R.id.spinnerCount;
            // A Spinner is required under spinnerCount; any other view type fails at this cast.
            Spinner spinnerCount = (Spinner) f.findChildViewById(id, rootView);
            if (spinnerCount == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) f.findChildViewById(id, rootView);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.txt_cancel;
            TextView txtCancel = (TextView) f.findChildViewById(id, rootView);
            if (txtCancel == null) {
                break missingId;
            }

            id = R.id.txt_content_1;
            TextView txtContent1 = (TextView) f.findChildViewById(id, rootView);
            if (txtContent1 == null) {
                break missingId;
            }

            id = R.id.txt_content_2;
            TextView txtContent2 = (TextView) f.findChildViewById(id, rootView);
            if (txtContent2 == null) {
                break missingId;
            }

            id = R.id.txt_create_logo;
            TextView txtCreateLogo = (TextView) f.findChildViewById(id, rootView);
            if (txtCreateLogo == null) {
                break missingId;
            }

            id = R.id.txt_head_1;
            TextView txtHead1 = (TextView) f.findChildViewById(id, rootView);
            if (txtHead1 == null) {
                break missingId;
            }

            id = R.id.txt_head_2;
            TextView txtHead2 = (TextView) f.findChildViewById(id, rootView);
            if (txtHead2 == null) {
                break missingId;
            }

            id = R.id.txt_logo_template;
            TextView txtLogoTemplate = (TextView) f.findChildViewById(id, rootView);
            if (txtLogoTemplate == null) {
                break missingId;
            }

            id = R.id.txt_no_result;
            TextView txtNoResult = (TextView) f.findChildViewById(id, rootView);
            if (txtNoResult == null) {
                break missingId;
            }

            id = R.id.txt_oh_no;
            TextView txtOhNo = (TextView) f.findChildViewById(id, rootView);
            if (txtOhNo == null) {
                break missingId;
            }

            id = R.id.txt_search_logo;
            // This is the last check, so by here every earlier id has resolved and is non-null.
            TextView txtSearchLogo = (TextView) f.findChildViewById(id, rootView);
            if (txtSearchLogo == null) {
                break missingId;
            }

            // The root cast runs only after all children are found, so a root that is not a
            // RelativeLayout throws ClassCastException even with every id present.
            return new TemplateLogosActivityBinding((RelativeLayout) rootView, btnBack, btnCancelSearch, edSearch,
                    floatingCreateLogo, img1, img2, imgAiLogo, imgBackSearch, imgCreateAi, layoutAi,
                    layoutAiLogo, layoutContainAd, layoutCraeteLogo, layoutLogoTemplate,
                    layoutNoResult, layoutSearch, llCategory, llFullFragment, llHead,
                    llNoConnection, lottie, nativeAd, progressBar, reCategory, reTopicTemplate,
                    spinnerCount, tvTitle, txtCancel, txtContent1, txtContent2, txtCreateLogo,
                    txtHead1, txtHead2, txtLogoTemplate, txtNoResult, txtOhNo, txtSearchLogo);
        }
        // Because checks stop at the first null, only one missing id is reported; for example, if
        // btnBack and btnCancelSearch resolve but edSearch does not, id equals R.id.edSearch and
        // the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
