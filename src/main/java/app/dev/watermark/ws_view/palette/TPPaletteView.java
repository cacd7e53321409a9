/*
 * Paints a PaletteModel's colours as equal vertical stripes over the view's full height, reading
 * listColor on each draw; setPaletteModel stores the model and asks for a redraw.
 */
package app.dev.watermark.ws_view.palette;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.dev.watermark.screen.create.palette.PaletteModel;

/**
 * A swatch showing the colours of a palette side by side in equal stripes.
 */
public class TPPaletteView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private PaletteModel paletteModel;

    public TPPaletteView(Context context) {
        super(context);
    }

    public TPPaletteView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPaletteModel(PaletteModel paletteModel) {
        this.paletteModel = paletteModel;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (paletteModel == null || paletteModel.listColor == null || paletteModel.listColor.isEmpty()) return;
        int count = paletteModel.listColor.size();
        // Float division keeps the stripes flush: 100 px and 3 colours gives 33.33 px each, so the
        // last stripe ends exactly at 100 with no gap left over.
        float stripe = getWidth() / (float) count;
        for (int i = 0; i < count; i++) {
            paint.setColor(paletteModel.listColor.get(i));
            canvas.drawRect(i * stripe, 0, (i + 1) * stripe, getHeight(), paint);
        }
    }
}
