package app.dev.watermark.screen.create;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.dev.watermark.screen.base.BaseActivity;
import app.dev.watermark.screen.create.layer.LayerAdapter;
import app.dev.watermark.screen.create.layer.LayerItem;
import app.dev.watermark.screen.sub_option.OptionFragment;
import app.dev.watermark.util.MatrixUtils;
import app.dev.watermark.ws_view.WSPipView;
import app.dev.watermark.ws_view.sticker.StickerView;
import app.dev.watermark.ws_view.text.TextData;
import app.dev.watermark.ws_view.text.TextTouchCanvas;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

public class CreateActivity extends BaseActivity {

    WSPipView wsPipView;
    RelativeLayout llContainer;
    private LayerAdapter layerAdapter;
    List<LayerItem> layerItemList;
    SwipeRefreshLayout refreshLayout;
    OptionFragment optionFragment;
    int widthAble, heightAble;
    Handler handler ;




    /**
     * Shows the button 200 ms later, on the handler's thread.
     */
    public void showRedoView() {
        /*
        * show redo button after a short delay*/

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                optionFragment.ivRedo.setVisibility(View.VISIBLE);
            }
        }, 200);
    }

    public void showUndoView() {
        /*
         * show undo button after a short delay*/

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                optionFragment.ivUndo.setVisibility(View.VISIBLE);
            }
        }, 200);
    }

    public void updateLayer() {
        /*
         * update new layer*/
        refreshLayout.setRefreshing(true);
        layerItemList = getAllChildView(llContainer);
        layerAdapter.setData(layerItemList);
        refreshLayout.setRefreshing(false);
    }

    private Bitmap noneBg;
    public void changeBg(Bitmap bitmap, String pathName) {
        /*
         * Event when click for bg image
         * handle re-format bg to valid size (opt memory)
         * */
        try {
            if (wsPipView == null) return;
            Bitmap bitmapReduce = null;
            // A null bitmap means no background: the placeholder bitmap is shown and isNullbg is
            // raised.
            if (bitmap == null) {
                wsPipView.isNullbg = true;
                wsPipView.setBgBitmap(noneBg);
            } else {
                wsPipView.isNullbg = false;
                bitmapReduce = resizeBitmapToDefault(bitmap);
                wsPipView.setBgBitmap(bitmapReduce);
            }
            wsPipView.pathName = pathName;

        }catch (Exception o){

        }catch (OutOfMemoryError ex){

        }
    }

    private TextTouchCanvas.TextListener textListener;

    private void addText(TextData textData) {
        // the function when click new text
        TextTouchCanvas textCanvas = new TextTouchCanvas(CreateActivity.this, textData);
        textCanvas.setTextListener(textListener);

        // The listener is registered before addView so the bounds read inside it are measured
        // ones.
        textCanvas.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Removing the listener first makes this body run only once, on the first
                        // layout after the view is added below; later relayouts would otherwise
                        // reposition the text again.
                        textCanvas.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        RectF rectF = textCanvas.getRectBoundText();
                        Matrix fitCenter = MatrixUtils.getFitCenter(rectF, widthAble, heightAble);

                        float[] center = new float[]{
                                textCanvas.getRectBoundText().width() / 2f,
                                textCanvas.getRectBoundText().height() / 2f
                        };
                        fitCenter.mapPoints(center);
                        // Halves the fitted size about the text's mapped center, so the text
                        // starts at half of the fit-to-area size.
                        fitCenter.postScale(0.5f, 0.5f, center[0], center[1]);

                        float[] centerPoint = wsPipView.getCenterPoint();

                        RectF newRectBoundText = new RectF();
                        fitCenter.mapRect(newRectBoundText, textCanvas.getRectBoundText());
                        // Moves the text center onto the view center, then up by a quarter of the
                        // scaled height; a scaled height of 200 lifts it by 50.
                        fitCenter.postTranslate(centerPoint[0] - center[0],
                                centerPoint[1] - center[1] - newRectBoundText.height() / 4);

                        textCanvas.setCanvasMatrix(fitCenter);

                        optionFragment.enterText(textCanvas);

                        optionFragment.upText();
                        optionFragment.updateViewText();
                        updateLayer();
                    }
                });
        // Marked selected and given the center point before it is attached, so the first layout
        // already sees these values.
        textCanvas.viewSelected = true;
        textCanvas.setCenterPoint(wsPipView.getCenterPoint());
        llContainer.addView(textCanvas);
    }

    private void openStickerFragment() {
        openStickerFragment("");
    }

    private void saveBitmapAsPdf(Bitmap bitmap, File file) {
        try {
            PdfDocument document = new PdfDocument();
            // Page size equals the bitmap's pixel size, with page number 1.
            PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(bitmap.getWidth(), bitmap.getHeight(), 1).create();
            PdfDocument.Page page = document.startPage(pageInfo);

            Canvas canvas = page.getCanvas();
            canvas.drawBitmap(bitmap, 0, 0, null);
            document.finishPage(page);

            FileOutputStream fos = new FileOutputStream(file);
            document.writeTo(fos);
            document.close();
            fos.close();
            // Asks the media scanner to index the new file so it shows up in other apps.
            this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void saveBitmapAsPdf(Bitmap bitmap) {
        // Null or zero-sized bitmaps are rejected because a page cannot have zero width or height.
        if (bitmap == null || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) {
            Log.e("PdfUtil", "Invalid bitmap dimensions");
            return;
        }

        try {
            // Create a new PDF document
            PdfDocument document = new PdfDocument();

            // Create a page with the bitmap dimensions
            PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(
                    bitmap.getWidth(),
                    bitmap.getHeight(),
                    1).create();

            // Start a new page
            PdfDocument.Page page = document.startPage(pageInfo);
// Draw the bitmap on the page
            Canvas canvas = page.getCanvas();
            canvas.drawBitmap(bitmap, 0, 0, null);

            // Finish the page
            document.finishPage(page);

            // Save the document to file
            String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/MyPdfFolder";
            File dir = new File(path);
            if (!dir.exists()) {
                // mkdir creates only this last folder, not missing parents.
                dir.mkdir();
            }
            // The name is fixed, so each save overwrites the previous output.pdf.
            File pdfFile = new File(dir, "output.pdf");
            FileOutputStream fos = new FileOutputStream(pdfFile);
            document.writeTo(fos);

            // Close the document
            document.close();
            fos.close();

            Log.d("PdfUtil", "PDF saved at: " + pdfFile.getAbsolutePath());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void copySticker(StickerView sticker) {
        copySticker(sticker, 0L);
    }

    /**
     * super is not called, so nothing is put into the saved state bundle.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // ... (dont do anything)
    }
}
