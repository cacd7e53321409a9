/*
 * Binds the fragment_template_details layout into typed fields, one per required child plus the
 * root. inflate inflates the layout and passes the root to bind. bind looks up each id in turn and
 * throws on the first one missing. One child, layout_starred, is not stored as a plain view: its
 * view is handed to LayoutToastStarredBinding.bind, and the resulting nested binding is stored, so
 * its inner views are reached through layoutStarred.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.dev.watermark.R;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.f;

import androidx.viewbinding.ViewBinding;

public final class FragmentTemplateDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgTemplate;

  @NonNull
  public final RelativeLayout layoutLoadingTemplates;

  /**
   * Nested binding for the layout_starred subtree rather than a view; use layoutStarred.getRoot()
   * to get the view itself.
   */
  @NonNull
  public final LayoutToastStarredBinding layoutStarred;

  @NonNull
  public final RelativeLayout layoutTemplate;

  @NonNull
  public final LinearLayout llNoConnection;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final ProgressBar progress1;

  @NonNull
  public final RecyclerView reTemplates;

  @NonNull
  public final RelativeLayout templatesPro;

  @NonNull
  public final TextView txtLoadingTemplates;

  @NonNull
  public final TextView txtSeeAllTemplates;

  /**
   * Private; only bind builds instances, after its null checks have passed.
   */
  private FragmentTemplateDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgTemplate, @NonNull RelativeLayout layoutLoadingTemplates,
      @NonNull LayoutToastStarredBinding layoutStarred, @NonNull RelativeLayout layoutTemplate,
      @NonNull LinearLayout llNoConnection, @NonNull LottieAnimationView lottie,
      @NonNull ProgressBar progress1, @NonNull RecyclerView reTemplates,
      @NonNull RelativeLayout templatesPro, @NonNull TextView txtLoadingTemplates,
      @NonNull TextView txtSeeAllTemplates) {
    this.rootView = rootView;
    this.imgTemplate = imgTemplate;
    this.layoutLoadingTemplates = layoutLoadingTemplates;
    this.layoutStarred = layoutStarred;
    this.layoutTemplate = layoutTemplate;
    this.llNoConnection = llNoConnection;
    this.lottie = lottie;
    this.progress1 = progress1;
    this.reTemplates = reTemplates;
    this.templatesPro = templatesPro;
    this.txtLoadingTemplates = txtLoadingTemplates;
    this.txtSeeAllTemplates = txtSeeAllTemplates;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTemplateDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTemplateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; attaching is done below only
    // on request.
    View root = inflater.inflate(R.layout.fragment_template_details, parent, false);
    // parent must not be null when attachToParent is true, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTemplateDetailsBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block means a lookup returned null; control then reaches the throw, with
    // id naming the missing view.
    missingId: {
      id = R.id.img_template;
      ImageView imgTemplate = (ImageView) f.findChildViewById(id, rootView);
      if (imgTemplate == null) {
        break missingId;
      }

      id = R.id.layout_loading_templates;
      RelativeLayout layoutLoadingTemplates = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutLoadingTemplates == null) {
        break missingId;
      }

      id = R.id.layout_starred;
      // Kept as a plain View with no cast, because its children are bound by
      // LayoutToastStarredBinding.bind just below rather than here.
      View layoutStarred = f.findChildViewById(id, rootView);
      if (layoutStarred == null) {
        break missingId;
      }
      // Runs only after the null check above has passed, so the nested bind never receives null;
      // whatever it does with a bad subtree is decided inside that class.
      LayoutToastStarredBinding binding_layoutStarred = LayoutToastStarredBinding.bind(layoutStarred);

      id = R.id.layout_template;
      RelativeLayout layoutTemplate = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutTemplate == null) {
        break missingId;
      }

      id = R.id.llNoConnection;
      LinearLayout llNoConnection = (LinearLayout) f.findChildViewById(id, rootView);
      if (llNoConnection == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = (LottieAnimationView) f.findChildViewById(id, rootView);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.progress1;
      ProgressBar progress1 = (ProgressBar) f.findChildViewById(id, rootView);
      if (progress1 == null) {
        break missingId;
      }

      id = R.id.reTemplates;
      RecyclerView reTemplates = (RecyclerView) f.findChildViewById(id, rootView);
      if (reTemplates == null) {
        break missingId;
      }

      id = R.id.templates_pro;
      RelativeLayout templatesPro = (RelativeLayout) f.findChildViewById(id, rootView);
      if (templatesPro == null) {
        break missingId;
      }

      id = R.id.txt_loading_templates;
      TextView txtLoadingTemplates = (TextView) f.findChildViewById(id, rootView);
      if (txtLoadingTemplates == null) {
        break missingId;
      }

      id = R.id.txt_see_all_templates;
      TextView txtSeeAllTemplates = (TextView) f.findChildViewById(id, rootView);
      if (txtSeeAllTemplates == null) {
        break missingId;
      }

      // Casting the root requires the layout's top-level view to be a RelativeLayout.
      return new FragmentTemplateDetailsBinding((RelativeLayout) rootView, imgTemplate,
          layoutLoadingTemplates, binding_layoutStarred, layoutTemplate, llNoConnection, lottie,
          progress1, reTemplates, templatesPro, txtLoadingTemplates, txtSeeAllTemplates);
    }
    // Reports the first missing id in lookup order, e.g. img_template is named before any later
    // id, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
