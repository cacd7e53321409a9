/*
 * Renders a template's project JSON into a 1920×1920 JPEG preview, cached under
 * filesDir/esport/preview_template under a name built from the template name and the text content.
 * Each sticker item draws the single bitmap passed in, sized so that its longer side is 65% of the
 * canvas. Each text item draws the caller's content through TextRenderer, centered horizontally
 * and held within a width and a height limit. Afterwards the union of the last sticker bounds and
 * the last text bounds is recentered and zoomed, optionally outlined through ImageEffectRenderer,
 * and written out. The instance fields carry sticker colors from one item to the next, so a
 * sticker's shadowColor styles the text items that follow it.
 */
package app.preview;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Typeface;

import app.net.FileDownloader;
import app.textsticker.TextItemData;
import app.textsticker.TextRenderer;
import base.AppContext;
import com.bumptech.glide.f;
import com.google.gson.Gson;
import com.solvalor.external.model.sticker.GsonTextData;
import overlay.ImageEffectRenderer;
import overlay.IntPoint;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlinx.coroutines.TextFiles;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PreviewRenderer {
    /**
     * Every layout fraction in renderPreview (65%, about 71%, the 384 px text height cap, the
     * 1/1.5 zoom) is taken relative to these canvas dimensions.
     */
    private static final int ESPORT_COMPOSITE_WIDTH = 1920;
    private static final int ESPORT_COMPOSITE_HEIGHT = 1920;

    public Canvas canvas;
    public Bitmap scratchBitmap;
    public Paint paint;
    /**
     * firstStickerPath is assigned only while it is null or empty, so it keeps the first sticker
     * path seen by this instance, even across calls.
     */
    public String firstStickerPath;
    /**
     * Each of these colors is overwritten by every sticker item. Within this class only
     * shadowColor is read back, as the border color of later text items.
     */
    public int accentColor;
    public int mainColor;
    public int shadowColor;
    public int lightColor;
    public int extraColor;
    public int compoundColor;

    public int defaultColor = Color.TRANSPARENT;

    /**
     * str is the path of the project JSON file. bitmap is the image drawn for every sticker item,
     * and content replaces the text of every text item. The method returns early when a cached
     * preview already exists, and throws IOException for an invalid output name or a failed write.
     */
    public final void renderPreview(String str, String name, Bitmap bitmap, String content) throws IOException, JSONException {

        File dirPreviewTest = new File(AppContext.filesDir + "/esport/preview_template");
        if (!dirPreviewTest.exists()) {
            dirPreviewTest.mkdirs();
        }
        // For example, name "cup" and content "FINALS" give cup_FINALS.jpeg. resolveInside rejects
        // content such as "/../x" that would resolve outside preview_template.
        File filePreview = resolveInside(dirPreviewTest, name + "_" + content + ".jpeg");

        // On a cache hit nothing is read or drawn, so changes to the template JSON do not refresh
        // a preview that already exists.
        if (filePreview.exists()) {
            filePreview.getAbsolutePath();
            return;
        }

        String data = TextFiles.read(str);
        JSONObject jsonPerRender = new JSONObject(data);
        // optInt yields 0 when bg_color is absent, and that value is later painted as the
        // background.
        int bgColor = jsonPerRender.optInt("bg_color");

        Bitmap bm = Bitmap.createBitmap(ESPORT_COMPOSITE_WIDTH, ESPORT_COMPOSITE_HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas cv = new Canvas(bm);

        JSONArray projectArrayLoad;
        // rectStickerView ends up holding the bounds of the last text item drawn, and
        // recSpriteView those of the last sticker. Both feed the final union and the sticker
        // offset below.
        RectF rectStickerView = null;
        RectF recSpriteView = null;

        Matrix projectMatrixLoad = f.parseMatrix(jsonPerRender.optString("matrix"));
        Matrix invertMatrix = new Matrix();
        // Each item matrix is post-concatenated with this inverse, so the project-level transform
        // is undone after the item's own transform.
        projectMatrixLoad.invert(invertMatrix);

        if ((projectArrayLoad = jsonPerRender.optJSONArray("project_data")) != null && projectArrayLoad.length() > 0) {
            for (int i = 0; i < projectArrayLoad.length(); ++i) {
                JSONObject itemData = (JSONObject) projectArrayLoad.get(i);
                String path = itemData.optString("type");
                String typeView = itemData.optString("type_view");
                if (typeView.equals("borderView"))
                    continue;

                if (path.equals("sticker")) {
                    path = itemData.optString("path");
                    accentColor = itemData.optInt("accent");
                    mainColor = itemData.optInt("main");
                    shadowColor = itemData.optInt("shadow");
                    lightColor = itemData.optInt("light");
                    extraColor = itemData.optInt("extra");
                    compoundColor = itemData.optInt("compound");

                    Matrix projectMatrixLoadSticker = f.parseMatrix(itemData.optString("matrix"));
                    projectMatrixLoadSticker.postConcat(invertMatrix);

                    // esport is created before esport/graphic because mkdir creates only a single
                    // level.
                    File dirESports = new File(AppContext.filesDir + "/esport");
                    if (!dirESports.exists()) {
                        dirESports.mkdir();
                    }
                    File dirESportsG = new File(dirESports, "graphic");
                    if (!dirESportsG.exists()) {
                        dirESportsG.mkdir();
                    }

                    // The sticker path from the JSON is kept inside the graphic directory; a path
                    // that escapes it aborts the render with IOException.
                    File dirPreview = resolveInside(dirESportsG, path);
                    if (!dirPreview.exists()) {
                        dirPreview.mkdir();
                    }

                    File dictionaryPreview = new File(dirPreview, "info.json");

                    if ((firstStickerPath == null || firstStickerPath.isEmpty())) {
                        firstStickerPath = path;
                    }

                    int width = itemData.optInt("width");
                    int height = itemData.optInt("height");

                    // The item's declared box and the bitmap are both mapped through the item
                    // matrix. The translation below centers the bitmap on the declared box; for
                    // example, a box mapped 400 wide and a bitmap mapped 300 wide shift right by
                    // (400 − 300) / 2 = 50.
                    RectF oldRect = new RectF(0, 0, width, height);
                    projectMatrixLoadSticker.mapRect(oldRect);

                    RectF bmRect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
                    projectMatrixLoadSticker.mapRect(bmRect);

                    projectMatrixLoadSticker.postTranslate((oldRect.width() - bmRect.width()) / 2,
                            (oldRect.height() - bmRect.height()) / 2);

                    RectF rect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
                    projectMatrixLoadSticker.mapRect(rect);

                    float originalWidth = rect.width();
                    float originalHeight = rect.height();

                    float canvasWidth = ESPORT_COMPOSITE_WIDTH;
                    float canvasHeight = ESPORT_COMPOSITE_HEIGHT;
                    float targetWidth = 0;
                    float targetHeight = 0;
                    float out;

                    // The longer side is fitted to 1920 × 0.65 ≈ 1248 px, and a tie goes to the
                    // height branch. For example, mapped bounds of 624 × 400 give a scale of 1248
                    // / 624 = 2, applied about the bounds' center.
                    if (originalWidth > originalHeight) {
                        targetWidth = canvasWidth * 0.65000004f;
                    } else {
                        out = canvasHeight * 0.65000004f;
                        targetHeight = out;
                    }

                    float scaleFactor = 1;
                    if (targetWidth != 0) {
                        scaleFactor = targetWidth / originalWidth;
                    } else {
                        if (targetHeight != 0) {
                            scaleFactor = targetHeight / originalHeight;
                        }
                    }
                    projectMatrixLoadSticker.postScale(scaleFactor, scaleFactor,
                            rect.centerX(), rect.centerY());

                    recSpriteView = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
                    projectMatrixLoadSticker.mapRect(recSpriteView);

                    // This applies only when a text item was drawn earlier in the list and its
                    // center lies above the sticker's center. The sticker is then pushed down by
                    // the text height divided by 1.5, so a 300 px tall title moves it 200 px.
                    if (rectStickerView != null) {
                        int paddingTop = (int) (rectStickerView.height() / 1.5f);
                        if (rectStickerView.centerY() < recSpriteView.centerY() &&
                                (rectStickerView.bottom - rectStickerView.top) > rectStickerView.height() / 2) {
                            projectMatrixLoadSticker.postTranslate(0, paddingTop);

                            // The bounds are remapped after the shift so the final union uses the
                            // moved sticker position.
                            recSpriteView = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
                            projectMatrixLoadSticker.mapRect(recSpriteView);
                        }
                    }

                    cv.drawBitmap(bitmap, projectMatrixLoadSticker, paint);
                } else if (path.equals("text")) {
                    JSONObject jSONObject = itemData.getJSONObject("text_data");
                    GsonTextData gsonTextData = new Gson().fromJson(jSONObject.toString(), GsonTextData.class);
                    TextItemData t = new TextItemData(gsonTextData);

                    // Background padding is removed. A non-transparent background is turned into a
                    // 10 px border in the shadowColor of the latest sticker, which is 0 if no
                    // sticker has come before this item.
                    t.paddingBackgroundX = 0;
                    t.paddingBackgroundY = 0;
                    if (t.colorBackground != Color.TRANSPARENT) {
                        t.colorBackground = Color.TRANSPARENT;
                        t.colorBorder = shadowColor;
                        t.sizeBorder = 10f;
                    }

                    Matrix projectMatrixTextView = f.parseMatrix(itemData.optString("matrix"));
                    projectMatrixTextView.postConcat(invertMatrix);

                    boolean isLock = itemData.optBoolean("isLock");
                    if (!t.fontName.isEmpty()) {

                        File parentFolder = new File(AppContext.filesDir + "/fonts");
                        if (!parentFolder.exists()) {
                            parentFolder.mkdir();
                        }

                        // The font file is looked up by fontName under fonts and downloaded first
                        // when missing, because Typeface.createFromFile below reads that same
                        // file.
                        File folder = resolveInside(parentFolder, t.fontName);
                        if (!folder.exists()) {

                            String fontUrl = "https://assets.example/fonts/" + t.fontName;
                            FileDownloader.download(fontUrl, folder.getAbsolutePath());
                        }

                        t.typeface = Typeface.createFromFile(folder);
                    }

                    TextRenderer imageText = new TextRenderer(t);
                    imageText.setCanvasMatrix(projectMatrixTextView);
                    // The content is swapped in before updateLayout so that the layout and
                    // rectBackground are measured for the new text.
                    imageText.textData.content = content;

                    imageText.updateLayout();

                    RectF rectF = new RectF();
                    imageText.getCanvasMatrix().mapRect(rectF, imageText.rectBackground);
                    // The offset moves the mapped background horizontally to the canvas center.
                    // For example, left 100 and width 600 give 960 − 300 − 100 = 560, so the new
                    // left is 660 and the center is 960.
                    float leftDef = (ESPORT_COMPOSITE_WIDTH / 2f) - (rectF.width() / 2) - rectF.left;
                    imageText.getCanvasMatrix().postTranslate(leftDef, 0);

                    imageText.getCanvasMatrix().mapRect(rectF, imageText.rectBackground);
                    int widthTitleItem = (int) rectF.width();
                    // The width target is 1920 × 0.71428573 ≈ 1371 px, and the scaled height may
                    // not exceed 384. For example, 600 × 100 scales by about 2.29 to roughly 229
                    // px high. A 600 × 200 rect would reach about 457 px high, so its scale drops
                    // to 384 / 200 = 1.92.
                    float maxTitleWidth = ESPORT_COMPOSITE_WIDTH * 0.71428573f;
                    float scaleWidth = maxTitleWidth / widthTitleItem;
                    if (rectF.height() * scaleWidth > 384) {
                        scaleWidth = 384 / rectF.height();
                    }

                    float[] pointCenter = new float[2];

                    pointCenter[0] = rectF.centerX();
                    pointCenter[1] = rectF.centerY();

                    // Scaling about the rect's own center keeps the horizontal centering from the
                    // earlier translate.
                    imageText.getCanvasMatrix().postScale(scaleWidth, scaleWidth, pointCenter[0], pointCenter[1]);

                    // The bounds are remapped after scaling so that rectStickerView records the
                    // title as actually drawn.
                    imageText.getCanvasMatrix().mapRect(rectF, imageText.rectBackground);
                    imageText.draw(cv);

                    rectStickerView = rectF;
                }
            }
        }

        // Tim diem cen theo net
        RectF rectProjectNew = new RectF();
        // Takes the union of the last sticker bounds and the last text bounds. When only one kind
        // was drawn, its bounds alone are used.
        if (recSpriteView == null) recSpriteView = rectStickerView;
        if (rectStickerView == null) rectStickerView = recSpriteView;
        rectProjectNew.left = Math.min(recSpriteView.left, rectStickerView.left);
        rectProjectNew.top = Math.min(recSpriteView.top, rectStickerView.top);
        rectProjectNew.right = Math.max(recSpriteView.right, rectStickerView.right);
        rectProjectNew.bottom = Math.max(recSpriteView.bottom, rectStickerView.bottom);

        float centerX = rectProjectNew.centerX();
        float centerY = rectProjectNew.centerY();

        // This translation moves the union's center onto the canvas center at (960, 960).
        float translateX = ESPORT_COMPOSITE_WIDTH / 2f - centerX;
        float translateY = ESPORT_COMPOSITE_HEIGHT / 2f - centerY;

        boolean border = jsonPerRender.optBoolean("border");

        Bitmap backgroundBitmap;
        // The overlay receives everything drawn so far, outlined or plain. It has to be filled
        // before bm is painted over with the background below.
        Bitmap overlayBitmap = Bitmap.createBitmap(bm.getWidth(), bm.getHeight(), bm.getConfig());
        Canvas overlayCanvas = new Canvas(overlayBitmap);

        backgroundBitmap = bm;
        if (border) {
            int borderColor = jsonPerRender.optInt("color_border");

            // The outline is computed on a quarter-size copy (480 × 480 here) without filtering,
            // and the transform is scaled by 4 so that its result lands back at full size.
            Bitmap overlapBorder = Bitmap.createScaledBitmap(backgroundBitmap, backgroundBitmap.getWidth() / 4, backgroundBitmap.getHeight() / 4, false);

            ImageEffectRenderer iOv = new ImageEffectRenderer(overlapBorder);
            iOv.offset = 15;
            iOv.visible = true;
            iOv.canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            iOv.selectedIndex = borderColor;
            iOv.visible = true;

            iOv.transform.postScale(4, 4);
            overlayCanvas.setMatrix(iOv.transform);

            iOv.transform.invert(iOv.imageMatrix);

            iOv.bitmapPaint.setAlpha(iOv.alpha);

            // selectedIndex holds border_color, so a border color of 0 skips the outline pass
            // altogether.
            if (iOv.selectedIndex != 0) {
                if (iOv.visible) {
                    iOv.visible = false;

                    iOv.canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    int i, j;
                    int x, y;
                    // Pixels are scanned only when no outline points are stored yet; otherwise the
                    // stored points are redrawn.
                    if (iOv.points.isEmpty()) {
                        int w = iOv.source.getWidth();
                        int h = iOv.source.getHeight();
                        // For the 480 × 480 copy this buffer holds 230,400 ARGB ints in row-major
                        // order.
                        int size = (w * h);
                        int[] buf = new int[size];
                        iOv.source.getPixels(buf, 0, w, 0, 0, w, h);

                        iOv.fillPaint.setColor(iOv.selectedIndex);
                        iOv.fillPaint.setStrokeWidth(iOv.offset);

                        // outline: mark every opaque pixel on the image edge or next to a transparent one
                        for (j = 0; j < size; j++) {
                            if (buf[j] == 0)
                                continue;
                            try {
                                // The index is split into column and row; for example, j = 961
                                // with w = 480 gives x = 1, y = 2.
                                x = j % w;
                            } catch (Exception ex) {
                                continue;
                            }

                            try {
                                y = j / w;
                            } catch (Exception ex) {
                                continue;
                            }

                            try {
                                // Pixels on the image border are marked straight away, so the
                                // neighbour tests below only run for interior pixels, where j ± 1
                                // and j ± w stay inside the buffer.
                                if (x == 0 || x == w - 1 || y == 0 || y == h - 1) {
                                    if (buf[j] != 0) {
                                        iOv.canvas.drawPoint(x, y, iOv.fillPaint);
                                        iOv.points.add(new IntPoint(x, y));
                                    }
                                    continue;
                                } else if (buf[j + 1] == 0 || buf[j - 1] == 0 || buf[j + w] == 0 || buf[j - w] == 0) {
                                    iOv.canvas.drawPoint(x, y, iOv.fillPaint);
                                    iOv.points.add(new IntPoint(x, y));
                                }
                            } catch (Exception ex) {
                            }
                        }
                    } else {
                        iOv.fillPaint.setColor(iOv.selectedIndex);
                        iOv.fillPaint.setStrokeWidth(iOv.offset);
                        for (i = 0; i < iOv.points.size(); i++) {
                            try {
                                iOv.canvas.drawPoint(iOv.points.get(i).x, iOv.points.get(i).y, iOv.fillPaint);
                            } catch (Exception ex) {
                            }
                        }
                    }
                }
                // The outline result is drawn through the overlay's ×4 matrix, shifted up and left
                // by half of iOv.padding.
                overlayCanvas.drawBitmap(iOv.result, -iOv.padding / 2, -iOv.padding / 2, iOv.clearPaint);
            }
            // A non-zero mode draws the copy and then fills a rect of the copy's size with the
            // mode color; with mode 0 only the copy is drawn.
            if (iOv.mode != 0) {
                RectF rectr = new RectF(0, 0, iOv.copy.getWidth(), iOv.copy.getHeight());
                overlayCanvas.drawBitmap(iOv.copy, 0, 0, iOv.bitmapPaint);
                iOv.maskPaint.setShader(null);
                iOv.maskPaint.setColor(iOv.mode);
                overlayCanvas.drawRect(rectr, iOv.maskPaint);
            } else {
                overlayCanvas.drawBitmap(iOv.copy, 0, 0, iOv.bitmapPaint);
            }

            // Only the quarter-size copy is recycled here; bm is still needed as the render
            // target.
            overlapBorder.recycle();
        } else {
            overlayCanvas.drawBitmap(backgroundBitmap, 0, 0, paint);
        }

        Matrix matrix = new Matrix();
        matrix.postTranslate(translateX, translateY);
        matrix.mapRect(rectProjectNew);

        // maxZoom is 1920 / 1.5 = 1280. Both branches end up scaling the longer side of the
        // centered union to 1280: a 640 × 400 union gives scS = 1280 / 640 = 2, and a 400 × 640
        // union gives 1280 / 640 = 2 through the height branch.
        float maxZoom = ESPORT_COMPOSITE_WIDTH / 1.5f;
        float width = rectProjectNew.width();
        float height = rectProjectNew.height();
        float zoomRatio = 0;
        float zoomWidth = 0;
        if (width > height) {
            zoomRatio = 1f;
            zoomWidth = zoomRatio * maxZoom;

            maxZoom = 0;
        } else {
            zoomRatio = 1f;
            zoomWidth = zoomRatio * maxZoom;

            maxZoom = zoomWidth;
            zoomWidth = 0;
        }
        float scS = 1;
        if (zoomWidth != 0) {
            scS = zoomWidth / width;
        } else {
            if (maxZoom != 0) {
                scS = maxZoom / height;
            }
        }

        // The scale is applied about the union's center, which the translate has already moved to
        // (960, 960), so the result stays centered.
        matrix.postScale(scS, scS,
                rectProjectNew.centerX(), rectProjectNew.centerY());
        cv.setMatrix(matrix);
        // drawColor paints bgColor over the whole bitmap regardless of the matrix, and an opaque
        // color hides the unscaled drawings. The overlay copy is then drawn back through the
        // centering and zoom matrix.
        cv.drawColor(bgColor);

        cv.drawBitmap(overlayBitmap, 0, 0, paint);

        FileOutputStream out = null;

        String filename = filePreview.getAbsolutePath();
        // The preview is encoded at the highest JPEG quality, 100.
        Bitmap.CompressFormat t = Bitmap.CompressFormat.JPEG;
        try {
            out = new FileOutputStream(filename);

            // A write error closes the stream, deletes the partial file, recycles both bitmaps and
            // is rethrown.
            if (!bm.compress(t, 100, out)) {
                throw new IOException("JPEG write failed: " + filename);
            }
            // On success the stream is closed before the bitmaps are recycled. The bitmap passed
            // in by the caller is never recycled here.
            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
            filePreview.delete();
            bm.recycle();
            overlayBitmap.recycle();
            throw e instanceof IOException ? (IOException) e : new IOException(e);
        }

        bm.recycle();
        overlayBitmap.recycle();

        filePreview.getAbsolutePath();
    }

    /**
     * The same canonical containment check is used here: the resolved file must equal the base or
     * lie beneath the base path plus a separator. Otherwise IOException is thrown.
     */
    private static File resolveInside(File base, String name) throws IOException {
        File file = new File(base, name);
        String basePath = base.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        if (!filePath.equals(basePath) && !filePath.startsWith(basePath + File.separator)) {
            throw new IOException("Invalid path: " + name);
        }
        return file;
    }
}
