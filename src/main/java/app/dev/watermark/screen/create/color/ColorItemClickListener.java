/*
 * Ties one ColorAdapter row to a click and calls the adapter's none or picker handler with the
 * stored position and the clicked view.
 */
package app.dev.watermark.screen.create.color;

import android.view.View;

// Kind 0 handles the "none" item, any other kind the color picker item.
public final class ColorItemClickListener implements View.OnClickListener {
    public final int kind;
    public final ColorAdapter adapter;
    /**
     * Fixed when the listener is built; ColorAdapter makes fresh listeners on each bind, so this
     * matches the bound row.
     */
    public final int position;


    public ColorItemClickListener(ColorAdapter colorAdapter, int i, int i2) {
        this.kind = i2;
        this.adapter = colorAdapter;
        this.position = i;
    }


    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.adapter.onNoneClick(this.position, view);
                return;
            default:
                this.adapter.onPickerClick(this.position, view);
                return;
        }
    }
}
