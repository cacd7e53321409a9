package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.dev.watermark.R;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.f;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the XML layout file {@code activity_ai_logo.xml}.
 * 
 * <p>Access to the views that have IDs assigned in the layout file:
 * <ul>
 *   <li>The {@link #getRoot()} method provides a reference to the root view for the inflated XML
 *   layout file.</li>
 * </ul>
 */
public final class ActivityAiLogoBinding implements ViewBinding {
  /**
   * The root view of the layout file, return from {@link #getRoot()}.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A reference to a view in a layout file, accessed via its {@code  android:id} in the layout file.
   */
  @NonNull
  public final ImageView back;

  /**
   * A reference to a view in a layout file, accessed via its {@code  android:id} in the layout file.
   */
  @NonNull
  public final RelativeLayout discoverTab;

  /**
   * A reference to a view in a layout file, accessed via its {@code  android:id} in the layout file.
   */
  @NonNull
  public final EditText edBrandName;

  /**
   * A reference to a view in a layout file, accessed via its {@code  android:id} in the layout file.
   */
  @NonNull
  public final EditText edPrompt;

  /**
   * A reference to a view in a layout file, accessed via its {@code  android:id} in the layout file.
   */
  @NonNull
  public final LottieAnimationView explain;

  /**
   * A reference to a view in a layout file, accessed via its {@code  android:id} in the layout file.
   */
  @NonNull
  public final RelativeLayout generate;

  /**
   * A reference to a view in a layout file, accessed via its {@code  android:id} in the layout file.
   */
  @NonNull
  public final RelativeLayout generate2;

  /**
   * A reference to a view in a layout file, accessed via its {@code  android:id} in the layout file.
   */
  @NonNull
  public final RelativeLayout generateTab;

  /**
   * A reference to a view in a layout file, accessed via its {@code  android:id} in the layout file.
   */
  @NonNull
  public final ImageView imgMail;

  /**
   * A reference to a view in a layout file, accessed via its {@code  android:id} in the layout file.
   */
  @NonNull
  public final ImageView imgNext;

  /**
   * A reference to a view in a layout file, accessed via its {@code  android:id} in the layout file.
   */
  @NonNull
  public final ImageView imvClear;

  /**
   * A reference to a view in a layout file, accessed via its {@code  android:id} in the layout file.
   */
  @NonNull
  public final ImageView imvDiscoverTab;

  /**
   * A reference to a view in a layout file, accessed via its {@code  android:id} in the layout file.
   */
  @NonNull
  public final ImageView imvGenerateTab;

  /**
   * A reference to a view in a layout file, accessed via its {@code  android:id} in the layout file.
   */
  @NonNull
  public final ImageView imvRandom;

  /**
   * A reference to a view in a layout file, accessed via its {@code  android:id} in the layout file.
   */
  @NonNull
  public final ImageView imvUserTab;

  /**
   * A reference to a view in a layout file, accessed via its {@code  android:id} in the layout file.
   */
  @NonNull
  public final RelativeLayout layoutClaim;

  /**
   * A reference to a view in a layout file, accessed via its {@code  android:id} in the layout file.
   */
  @NonNull
  public final RelativeLayout layoutRandom;

  /**
   * A reference to a view in a layout file, accessed via its {@code  android:id} in the layout file.
   */
  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * A reference to a view in a layout file, accessed via its {@code  android:id} in the layout file.
   */
  @NonNull
  public final ImageView premium;

  /**
   * A reference to a view in a layout file, accessed via its {@code  android:id} in the layout file.
   */
  @NonNull
  public final ImageView premium2;

  /**
   * A reference to a view in a layout file, accessed via its {@code  android:id} in the layout file.
   */
  @NonNull
  public final RecyclerView reStyle;

  /**
   * A reference to a view in a layout file, accessed via its {@code  android:id} in the layout file.
   */
  @NonNull
  public final RecyclerView reTemplate;

  /**
   * A reference to a view in a layout file, accessed via its {@code  android:id} in the layout file.
   */
  @NonNull
  public final TextView tvBrandName;

  /**
   * A reference to a view in a layout file, accessed via its {@code  android:id} in the layout file.
   */
  @NonNull
  public final TextView tvStyle;

  /**
   * A reference to a view in a layout file, accessed via its {@code  android:id} in the layout file.
   */
  @NonNull
  public final TextView tvTitlePrompt;

  /**
   * A reference to a view in a layout file, accessed via its {@code  android:id} in the layout file.
   */
  @NonNull
  public final TextView txtClaim;

  /**
   * A reference to a view in a layout file, accessed via its {@code  android:id} in the layout file.
   */
  @NonNull
  public final TextView txtRandomize;

  /**
   * A reference to a view in a layout file, accessed via its {@code  android:id} in the layout file.
   */
  @NonNull
  public final RelativeLayout userTab;

  /**
   * Private. Instances come only from bind, which has already found every argument.
   */
  private ActivityAiLogoBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout discoverTab, @NonNull EditText edBrandName,
      @NonNull EditText edPrompt, @NonNull LottieAnimationView explain,
      @NonNull RelativeLayout generate, @NonNull RelativeLayout generate2,
      @NonNull RelativeLayout generateTab, @NonNull ImageView imgMail, @NonNull ImageView imgNext,
      @NonNull ImageView imvClear, @NonNull ImageView imvDiscoverTab,
      @NonNull ImageView imvGenerateTab, @NonNull ImageView imvRandom,
      @NonNull ImageView imvUserTab, @NonNull RelativeLayout layoutClaim,
      @NonNull RelativeLayout layoutRandom, @NonNull NestedScrollView nestedScroll,
      @NonNull ImageView premium, @NonNull ImageView premium2, @NonNull RecyclerView reStyle,
      @NonNull RecyclerView reTemplate, @NonNull TextView tvBrandName, @NonNull TextView tvStyle,
      @NonNull TextView tvTitlePrompt, @NonNull TextView txtClaim, @NonNull TextView txtRandomize,
      @NonNull RelativeLayout userTab) {
    this.rootView = rootView;
    this.back = back;
    this.discoverTab = discoverTab;
    this.edBrandName = edBrandName;
    this.edPrompt = edPrompt;
    this.explain = explain;
    this.generate = generate;
    this.generate2 = generate2;
    this.generateTab = generateTab;
    this.imgMail = imgMail;
    this.imgNext = imgNext;
    this.imvClear = imvClear;
    this.imvDiscoverTab = imvDiscoverTab;
    this.imvGenerateTab = imvGenerateTab;
    this.imvRandom = imvRandom;
    this.imvUserTab = imvUserTab;
    this.layoutClaim = layoutClaim;
    this.layoutRandom = layoutRandom;
    this.nestedScroll = nestedScroll;
    this.premium = premium;
    this.premium2 = premium2;
    this.reStyle = reStyle;
    this.reTemplate = reTemplate;
    this.tvBrandName = tvBrandName;
    this.tvStyle = tvStyle;
    this.tvTitlePrompt = tvTitlePrompt;
    this.txtClaim = txtClaim;
    this.txtRandomize = txtRandomize;
    this.userTab = userTab;
  }

  /**
   * Returns the view passed to bind. bind casts it to LinearLayout, so the layout's top element
   * must be one.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent, so the result is not attached anywhere.
   */
  @NonNull
  public static ActivityAiLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise parent.addView runs on it.
   */
  @NonNull
  public static ActivityAiLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here, so the root is attached below by addView, and
    // bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_ai_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up all 28 views under rootView in a fixed order and throws on the first one missing.
   */
  @NonNull
  public static ActivityAiLogoBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it names the view that was not found.
    int id;
    // Labeled block: any break skips the constructor and falls through to the exception below.
    missingId: {
      id = R.id.back;
      // The cast is unchecked at compile time. A view with this id but another class throws
      // ClassCastException instead of reaching the missing-id message.
      ImageView back = (ImageView) f.findChildViewById(id, rootView);
      if (back == null) {
        break missingId;
      }

      id = R.id.discoverTab;
      RelativeLayout discoverTab = (RelativeLayout) f.findChildViewById(id, rootView);
      if (discoverTab == null) {
        break missingId;
      }

      id = R.id.edBrandName;
      EditText edBrandName = (EditText) f.findChildViewById(id, rootView);
      if (edBrandName == null) {
        break missingId;
      }

      id = R.id.edPrompt;
      EditText edPrompt = (EditText) f.findChildViewById(id, rootView);
      if (edPrompt == null) {
        break missingId;
      }

      id = R.id.explain;
      // explain is cast to LottieAnimationView, so the layout must use that class for this id.
      LottieAnimationView explain = (LottieAnimationView) f.findChildViewById(id, rootView);
      if (explain == null) {
        break missingId;
      }

      id = R.id.generate;
      RelativeLayout generate = (RelativeLayout) f.findChildViewById(id, rootView);
      if (generate == null) {
        break missingId;
      }

      // generate and generate2 are separate ids. Removing either from the layout makes every bind
      // fail.
      id = R.id.generate2;
      RelativeLayout generate2 = (RelativeLayout) f.findChildViewById(id, rootView);
      if (generate2 == null) {
        break missingId;
      }

      id = R.id.generateTab;
      RelativeLayout generateTab = (RelativeLayout) f.findChildViewById(id, rootView);
      if (generateTab == null) {
        break missingId;
      }

      // Ids here mix snake_case, such as img_mail, with camelCase, such as imvClear, while the
      // fields are all camelCase. Search the layout by the R.id name.
      id = R.id.img_mail;
      ImageView imgMail = (ImageView) f.findChildViewById(id, rootView);
      if (imgMail == null) {
        break missingId;
      }

      id = R.id.img_next;
      ImageView imgNext = (ImageView) f.findChildViewById(id, rootView);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.imvClear;
      ImageView imvClear = (ImageView) f.findChildViewById(id, rootView);
      if (imvClear == null) {
        break missingId;
      }

      id = R.id.imvDiscoverTab;
      ImageView imvDiscoverTab = (ImageView) f.findChildViewById(id, rootView);
      if (imvDiscoverTab == null) {
        break missingId;
      }

      id = R.id.imvGenerateTab;
      ImageView imvGenerateTab = (ImageView) f.findChildViewById(id, rootView);
      if (imvGenerateTab == null) {
        break missingId;
      }

      id = R.id.imvRandom;
      ImageView imvRandom = (ImageView) f.findChildViewById(id, rootView);
      if (imvRandom == null) {
        break missingId;
      }

      id = R.id.imvUserTab;
      ImageView imvUserTab = (ImageView) f.findChildViewById(id, rootView);
      if (imvUserTab == null) {
        break missingId;
      }

      id = R.id.layout_claim;
      RelativeLayout layoutClaim = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutClaim == null) {
        break missingId;
      }

      id = R.id.layout_random;
      RelativeLayout layoutRandom = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutRandom == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = (NestedScrollView) f.findChildViewById(id, rootView);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.premium;
      ImageView premium = (ImageView) f.findChildViewById(id, rootView);
      if (premium == null) {
        break missingId;
      }

      // premium and premium2 are two distinct views, and both must exist.
      id = R.id.premium2;
      ImageView premium2 = (ImageView) f.findChildViewById(id, rootView);
      if (premium2 == null) {
        break missingId;
      }

      id = R.id.reStyle;
      RecyclerView reStyle = (RecyclerView) f.findChildViewById(id, rootView);
      if (reStyle == null) {
        break missingId;
      }

      id = R.id.reTemplate;
      RecyclerView reTemplate = (RecyclerView) f.findChildViewById(id, rootView);
      if (reTemplate == null) {
        break missingId;
      }

      id = R.id.tvBrandName;
      TextView tvBrandName = (TextView) f.findChildViewById(id, rootView);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tvStyle;
      TextView tvStyle = (TextView) f.findChildViewById(id, rootView);
      if (tvStyle == null) {
        break missingId;
      }

      id = R.id.tvTitlePrompt;
      TextView tvTitlePrompt = (TextView) f.findChildViewById(id, rootView);
      if (tvTitlePrompt == null) {
        break missingId;
      }

      id = R.id.txt_claim;
      TextView txtClaim = (TextView) f.findChildViewById(id, rootView);
      if (txtClaim == null) {
        break missingId;
      }

      id = R.id.txt_randomize;
      TextView txtRandomize = (TextView) f.findChildViewById(id, rootView);
      if (txtRandomize == null) {
        break missingId;
      }

      id = R.id.userTab;
      RelativeLayout userTab = (RelativeLayout) f.findChildViewById(id, rootView);
      if (userTab == null) {
        break missingId;
      }

      // Argument order must match the constructor parameters. Adjacent same-typed ones, such as
      // generate and generate2, would swap silently if reordered.
      return new ActivityAiLogoBinding((LinearLayout) rootView, back, discoverTab, edBrandName,
          edPrompt, explain, generate, generate2, generateTab, imgMail, imgNext, imvClear,
          imvDiscoverTab, imvGenerateTab, imvRandom, imvUserTab, layoutClaim, layoutRandom,
          nestedScroll, premium, premium2, reStyle, reTemplate, tvBrandName, tvStyle, tvTitlePrompt,
          txtClaim, txtRandomize, userTab);
    }
    // Converts the failed numeric id to its resource name, so the message shows id/back rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
