/*
 * Binds the views of the activity_f_a_q layout, whose root is a RelativeLayout containing a
 * RecyclerView, several RelativeLayout groups, a Button, an ImageButton, an ImageView and four
 * TextViews. inflate produces the view tree and hands it to bind. bind looks up all eleven
 * children by id and only then calls the private constructor, so every public field is non-null in
 * any built binding.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dev.watermark.R;

import com.bumptech.glide.f;

import androidx.viewbinding.ViewBinding;

public final class ActivityFAQBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final Button btnPro;

  /**
   * An ImageButton here, unlike the ImageView bound to the same img_back id in
   * ActivityCrossNewBinding; each binding casts to the type its own layout declares.
   */
  public final ImageButton imgBack;

  public final ImageView imgFeedback;

  public final RelativeLayout layoutFeedback;

  public final RelativeLayout layoutHelp;

  public final RecyclerView reFAQ;

  public final RelativeLayout toolbar;

  public final TextView txtFeedback;

  public final TextView txtTitle;

  public final TextView txtTitle1;

  public final TextView txtTitle2;

  private ActivityFAQBinding(RelativeLayout rootView, Button btnPro,
      ImageButton imgBack, ImageView imgFeedback,
      RelativeLayout layoutFeedback, RelativeLayout layoutHelp,
      RecyclerView reFAQ, RelativeLayout toolbar, TextView txtFeedback,
      TextView txtTitle, TextView txtTitle1, TextView txtTitle2) {
    this.rootView = rootView;
    this.btnPro = btnPro;
    this.imgBack = imgBack;
    this.imgFeedback = imgFeedback;
    this.layoutFeedback = layoutFeedback;
    this.layoutHelp = layoutHelp;
    this.reFAQ = reFAQ;
    this.toolbar = toolbar;
    this.txtFeedback = txtFeedback;
    this.txtTitle = txtTitle;
    this.txtTitle1 = txtTitle1;
    this.txtTitle2 = txtTitle2;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The one-argument form inflates detached and with no parent layout params.
   */
  public static ActivityFAQBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityFAQBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater uses parent only for layout params; the addView below
    // does the attaching and is called on parent, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_f_a_q, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityFAQBinding bind(View rootView) {
    int id;
    // Lookups run in field order and end at the first null, and id, set just before each lookup,
    // then names the missing view in the exception below. A view that exists but has another class
    // makes its cast fail instead.
    missingId: {
      id = R.id.btn_pro;
      Button btnPro = (Button) f.findChildViewById(id, rootView);
      if (btnPro == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageButton imgBack = (ImageButton) f.findChildViewById(id, rootView);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_feedback;
      ImageView imgFeedback = (ImageView) f.findChildViewById(id, rootView);
      if (imgFeedback == null) {
        break missingId;
      }

      id = R.id.layout_feedback;
      RelativeLayout layoutFeedback = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutFeedback == null) {
        break missingId;
      }

      id = R.id.layout_help;
      RelativeLayout layoutHelp = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutHelp == null) {
        break missingId;
      }

      id = R.id.reFAQ;
      RecyclerView reFAQ = (RecyclerView) f.findChildViewById(id, rootView);
      if (reFAQ == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = (RelativeLayout) f.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_feedback;
      TextView txtFeedback = (TextView) f.findChildViewById(id, rootView);
      if (txtFeedback == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = (TextView) f.findChildViewById(id, rootView);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_title_1;
      TextView txtTitle1 = (TextView) f.findChildViewById(id, rootView);
      if (txtTitle1 == null) {
        break missingId;
      }

      id = R.id.txt_title_2;
      TextView txtTitle2 = (TextView) f.findChildViewById(id, rootView);
      if (txtTitle2 == null) {
        break missingId;
      }

      // Reached only when all eleven views were found; the root must itself be a RelativeLayout
      // for this cast.
      return new ActivityFAQBinding((RelativeLayout) rootView, btnPro, imgBack, imgFeedback,
          layoutFeedback, layoutHelp, reFAQ, toolbar, txtFeedback, txtTitle, txtTitle1, txtTitle2);
    }
    // getResourceName yields the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
