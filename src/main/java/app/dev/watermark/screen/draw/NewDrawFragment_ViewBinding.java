/*
 * Connects the views of a NewDrawFragment layout to that fragment's fields and later clears them,
 * following the ButterKnife Unbinder contract. The constructor looks up each id under the given
 * root view and writes the result straight into the target's fields. It must therefore run after
 * the layout is inflated and before the fragment reads those fields. unbind() reverses this
 * exactly once: it nulls every field it set and forgets the target, so a further unbind() call
 * throws.
 */
package app.dev.watermark.screen.draw;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dev.watermark.R;
import app.dev.watermark.ws_view.DrawView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NewDrawFragment_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind(), and null afterwards; unbind() uses that null to
   * detect a second call.
   */
  private NewDrawFragment target;

  /**
   * Every lookup is required: if an id is missing under source, the Utils call throws instead of
   * leaving the field null. The quoted description names the field in that error.
   */
  public NewDrawFragment_ViewBinding(NewDrawFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType also casts to the given class, so imvDraw must be an ImageView in the
    // layout and drawView a DrawView, or binding fails here.
    target.imvDraw = Utils.findRequiredViewAsType(source, R.id.imvDraw, "field 'imvDraw'", ImageView.class);
    target.drawView = Utils.findRequiredViewAsType(source, R.id.drawView, "field 'drawView'", DrawView.class);
    // findRequiredView returns a plain View with no cast, so fields bound this way are typed View
    // in the fragment.
    target.imvCancel = Utils.findRequiredView(source, R.id.imvCancel, "field 'imvCancel'");
    target.imvDone = Utils.findRequiredView(source, R.id.imvDone, "field 'imvDone'");
    target.reColor = Utils.findRequiredViewAsType(source, R.id.reColor, "field 'reColor'", RecyclerView.class);
    target.reShape = Utils.findRequiredViewAsType(source, R.id.reShape, "field 'reShape'", RecyclerView.class);
    target.llSolid = Utils.findRequiredView(source, R.id.llSolid, "field 'llSolid'");
    target.rSolid = Utils.findRequiredViewAsType(source, R.id.rSolid, "field 'rSolid'", RadioButton.class);
    target.llStroke = Utils.findRequiredView(source, R.id.llStroke, "field 'llStroke'");
    target.rStroke = Utils.findRequiredViewAsType(source, R.id.rStroke, "field 'rStroke'", RadioButton.class);
    target.tvPercentSize = Utils.findRequiredViewAsType(source, R.id.tvPercentSize, "field 'tvPercentSize'", TextView.class);
    target.sbSize = Utils.findRequiredViewAsType(source, R.id.sbSize, "field 'sbSize'", SeekBar.class);
    target.maskSize = Utils.findRequiredView(source, R.id.maskSize, "field 'maskSize'");
    target.imvUndo = Utils.findRequiredView(source, R.id.imvUndo, "field 'imvUndo'");
    target.imvRedo = Utils.findRequiredView(source, R.id.imvRedo, "field 'imvRedo'");
    target.maskUndo = Utils.findRequiredView(source, R.id.maskUndo, "field 'maskUndo'");
    target.maskRedo = Utils.findRequiredView(source, R.id.maskRedo, "field 'maskRedo'");
    target.llSubShape = Utils.findRequiredView(source, R.id.llSubShape, "field 'llSubShape'");
    target.llSubBrush = Utils.findRequiredView(source, R.id.llSubBrush, "field 'llSubBrush'");
    target.llShape = Utils.findRequiredView(source, R.id.llShape, "field 'llShape'");
    target.llBrush = Utils.findRequiredView(source, R.id.llBrush, "field 'llBrush'");
    // The brush controls use their own ids, distinct from reColor, sbSize and tvPercentSize, so
    // each of these pairs resolves to two separate views.
    target.reColorBrush = Utils.findRequiredViewAsType(source, R.id.reColorBrush, "field 'reColorBrush'", RecyclerView.class);
    target.sbSizeBrush = Utils.findRequiredViewAsType(source, R.id.sbSizeBrush, "field 'sbSizeBrush'", SeekBar.class);
    target.tvPercentSizeBrush = Utils.findRequiredViewAsType(source, R.id.tvPercentSizeBrush, "field 'tvPercentSizeBrush'", TextView.class);
  }

  @Override
  public void unbind() {
    NewDrawFragment target = this.target;
    // Copying into a local and clearing this.target before the resets makes any later unbind()
    // throw instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the views; code that uses these fields
    // after unbind() gets a NullPointerException.
    target.imvDraw = null;
    target.drawView = null;
    target.imvCancel = null;
    target.imvDone = null;
    target.reColor = null;
    target.reShape = null;
    target.llSolid = null;
    target.rSolid = null;
    target.llStroke = null;
    target.rStroke = null;
    target.tvPercentSize = null;
    target.sbSize = null;
    target.maskSize = null;
    target.imvUndo = null;
    target.imvRedo = null;
    target.maskUndo = null;
    target.maskRedo = null;
    target.llSubShape = null;
    target.llSubBrush = null;
    target.llShape = null;
    target.llBrush = null;
    target.reColorBrush = null;
    target.sbSizeBrush = null;
    target.tvPercentSizeBrush = null;
  }
}
