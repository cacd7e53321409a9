/*
 * Binds the fragment's single RecyclerView from the given root view and clears it on unbind; with
 * no window-based constructor, the caller must pass the fragment's inflated layout.
 */
package app.dev.watermark.screen.sticker;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.dev.watermark.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class StickerChildFragment_ViewBinding implements Unbinder {
  private StickerChildFragment target;

  public StickerChildFragment_ViewBinding(StickerChildFragment target, View source) {
    this.target = target;

    target.reSticker = Utils.findRequiredViewAsType(source, R.id.reSticker, "field 'reSticker'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StickerChildFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind call throw.
    this.target = null;

    target.reSticker = null;
  }
}
