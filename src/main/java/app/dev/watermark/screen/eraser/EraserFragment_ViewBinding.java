package app.dev.watermark.screen.eraser;

import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;

import app.dev.watermark.R;

import butterknife.Unbinder;
import butterknife.internal.c_2;

import com.solvalor.external.sticker.EraserView;

import u2.d_2;

/**
 * Fills the eraser screen's view fields from one layout. Each instance is unbound only once.
 */
public class EraserFragment_ViewBinding implements Unbinder {
  private EraserFragment target;

  public EraserFragment_ViewBinding(EraserFragment target, View source) {
    this.target = target;

    target.eraserView = c_2.c(source, R.id.eraserView, "field 'eraserView'", EraserView.class);
    target.sbSize = c_2.c(source, R.id.sbSize, "field 'sbSize'", SeekBar.class);
    target.sbOffset = c_2.c(source, R.id.sbOffset, "field 'sbOffset'", SeekBar.class);
    target.btnUndo = c_2.c(source, R.id.btnUndo, "field 'btnUndo'", Button.class);
    target.btnRedo = c_2.c(source, R.id.btnRedo, "field 'btnRedo'", Button.class);
    target.btnBack = c_2.b(source, R.id.btnBack, "field 'btnBack'");
    target.btnDone = c_2.b(source, R.id.btnDone, "field 'btnDone'");
    target.imvZoom = c_2.b(source, R.id.imvZoom, "field 'imvZoom'");
    target.maskZoom = c_2.b(source, R.id.maskZoom, "field 'maskZoom'");
    target.imvDraw = c_2.b(source, R.id.imvDraw, "field 'imvDraw'");
    target.maskDraw = c_2.b(source, R.id.maskDraw, "field 'maskDraw'");
    // gestureView is looked up with its exact class, so the layout element with this id must have
    // that type.
    target.gestureView = c_2.c(source, R.id.gestureView, "field 'gestureView'", d_2.class);
    target.maskOptionDraw = c_2.b(source, R.id.maskOptionDraw, "field 'maskOptionDraw'");
    target.llUndo = c_2.b(source, R.id.llUndo, "field 'llUndo'");
    target.llRedo = c_2.b(source, R.id.llRedo, "field 'llRedo'");
    target.imvAuto = c_2.b(source, R.id.imvAuto, "field 'imvAuto'");
    target.maskAuto = c_2.b(source, R.id.maskAuto, "field 'maskAuto'");
    target.sbDeviated = c_2.c(source, R.id.sbDeviated, "field 'sbDeviated'", SeekBar.class);
    target.maskOptionAuto = c_2.b(source, R.id.maskOptionAuto, "field 'maskOptionAuto'");
    target.progress = c_2.b(source, R.id.progress, "field 'progress'");
  }

  @Override
  public void unbind() {
    // Clearing this.target first makes a repeated unbind throw instead of nulling the fields
    // twice.
    EraserFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this every bound field is null, and code running after unbind must not use them.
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
