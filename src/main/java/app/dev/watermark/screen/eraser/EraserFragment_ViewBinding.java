/*
 * Binds the eraser screen's views into EraserFragment's fields, including an EraserView from an
 * external sticker package and a GestureFrameLayout from the gestures library, and clears them
 * again on unbind(). The constructor must run after the layout is inflated. Every lookup is
 * required and throws on a missing id or a wrong widget type. unbind() succeeds only once per
 * binding.
 */
package app.dev.watermark.screen.eraser;

import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;

import app.dev.watermark.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvalor.external.sticker.EraserView;

import com.alexvasilkov.gestures.views.GestureFrameLayout;

public class EraserFragment_ViewBinding implements Unbinder {
  private EraserFragment target;

  public EraserFragment_ViewBinding(EraserFragment target, View source) {
    this.target = target;

    // The class passed to findRequiredViewAsType is the cast target, so each of these ids must
    // resolve to that widget type or the bind fails.
    target.eraserView = Utils.findRequiredViewAsType(source, R.id.eraserView, "field 'eraserView'", EraserView.class);
    target.sbSize = Utils.findRequiredViewAsType(source, R.id.sbSize, "field 'sbSize'", SeekBar.class);
    target.sbOffset = Utils.findRequiredViewAsType(source, R.id.sbOffset, "field 'sbOffset'", SeekBar.class);
    // btnUndo and btnRedo are bound as Button, while llUndo and llRedo below are separate ids
    // bound as plain View. Undo and redo therefore each have two distinct views.
    target.btnUndo = Utils.findRequiredViewAsType(source, R.id.btnUndo, "field 'btnUndo'", Button.class);
    target.btnRedo = Utils.findRequiredViewAsType(source, R.id.btnRedo, "field 'btnRedo'", Button.class);
    target.btnBack = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack'");
    target.btnDone = Utils.findRequiredView(source, R.id.btnDone, "field 'btnDone'");
    target.imvZoom = Utils.findRequiredView(source, R.id.imvZoom, "field 'imvZoom'");
    target.maskZoom = Utils.findRequiredView(source, R.id.maskZoom, "field 'maskZoom'");
    target.imvDraw = Utils.findRequiredView(source, R.id.imvDraw, "field 'imvDraw'");
    target.maskDraw = Utils.findRequiredView(source, R.id.maskDraw, "field 'maskDraw'");
    target.gestureView = Utils.findRequiredViewAsType(source, R.id.gestureView, "field 'gestureView'", GestureFrameLayout.class);
    target.maskOptionDraw = Utils.findRequiredView(source, R.id.maskOptionDraw, "field 'maskOptionDraw'");
    target.llUndo = Utils.findRequiredView(source, R.id.llUndo, "field 'llUndo'");
    target.llRedo = Utils.findRequiredView(source, R.id.llRedo, "field 'llRedo'");
    target.imvAuto = Utils.findRequiredView(source, R.id.imvAuto, "field 'imvAuto'");
    target.maskAuto = Utils.findRequiredView(source, R.id.maskAuto, "field 'maskAuto'");
    target.sbDeviated = Utils.findRequiredViewAsType(source, R.id.sbDeviated, "field 'sbDeviated'", SeekBar.class);
    target.maskOptionAuto = Utils.findRequiredView(source, R.id.maskOptionAuto, "field 'maskOptionAuto'");
    // progress is bound as a plain View, so progress-specific methods are not reachable through
    // this field without a cast.
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
  }

  @Override
  public void unbind() {
    EraserFragment target = this.target;
    // A null target means unbind() already ran. Clearing this.target before the field resets keeps
    // that failure in place for every later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eraserView = null;
    target.sbSize = null;
    target.sbOffset = null;
    target.btnUndo = null;
    target.btnRedo = null;
    target.btnBack = null;
    target.btnDone = null;
    target.imvZoom = null;
    target.maskZoom = null;
    target.imvDraw = null;
    target.maskDraw = null;
    target.gestureView = null;
    target.maskOptionDraw = null;
    target.llUndo = null;
    target.llRedo = null;
    target.imvAuto = null;
    target.maskAuto = null;
    target.sbDeviated = null;
    target.maskOptionAuto = null;
    target.progress = null;
  }
}
