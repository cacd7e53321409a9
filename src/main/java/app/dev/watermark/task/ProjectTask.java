/*
 * Saves an editor project to app storage as a JSON file plus PNG side files, and rebuilds the
 * editor views from that JSON later. Saving walks the root frame's children in order, writes
 * sticker and text state under the project folder, and stores the background path and matrix of
 * the pip view; reading decodes the JSON on a worker thread and posts view creation to the UI
 * thread in array order. Template JSON can first be prepared by rendering color or gradient
 * backgrounds and downloading missing sticker and font files. Cached template and tag responses
 * are kept as Gson JSON under the data_object folder.
 */
package app.dev.watermark.task;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;

import app.dev.watermark.R;
import app.dev.watermark.data.remote.multi_language.MultiLanguageResponse;
import app.dev.watermark.data.remote.template.TemplateResponse;
import app.dev.watermark.network.Hosts;
import app.dev.watermark.screen.create.gradient.GradientModel;
import app.dev.watermark.screen.create.palette.PaletteModel;
import app.dev.watermark.screen.main.testpremium.TestPremium;
import app.dev.watermark.screen.main.testpremium.UtilsPremium;
import app.dev.watermark.screen.widgets.temp.Temp;
import app.dev.watermark.task.download.DownloadTaskSync;
import app.dev.watermark.util.MatrixUtils;
import app.dev.watermark.ws_view.WSPipView;
import app.dev.watermark.ws_view.sticker.StickerView;
import app.dev.watermark.ws_view.text.GsonTextData;
import app.dev.watermark.ws_view.text.TextData;
import app.dev.watermark.ws_view.text.TextTouchCanvas;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProjectTask {
    /**
     * Key of the JSON array of layer entries; each entry has "type" set to "sticker" or "text"
     * plus a "matrix" string, in the same order as the root frame's children.
     */
    private static final String DATA_NAME = "project_data";
    /**
     * Key holding the absolute path of the project's thumb.png.
     */
    private static final String THUMB_NAME = "thumbnails_path";
    /**
     * Key holding the background source: the literal "null" when the pip view has no background,
     * otherwise an asset name or file path; convertProjectModelToJSON writes the same key by its
     * literal text.
     */
    private static final String BACKGROUND_NAME = "background_name";

    /**
     * Callbacks for the save, read and template tasks; the onEndTask payload is null for save and
     * read, the updated JSON text for template conversion, and the raw cached file text for
     * readOfflineTemplate.
     */
    public interface OnProjectTaskListener {
        void onStartTask();

        void onEndTask(Object pathNameObject);

        void onFailTask(String error);
    }

    /**
     * Returns at once; the new worker thread reads the pip view and the children of the root frame
     * while the UI thread keeps running.
     */
    public static void saveProject(Activity activity, String projectName, Bitmap fullThumbBitmap, WSPipView wsPipView, ViewGroup rootFrame, OnProjectTaskListener onProjectTaskListener) {
        new Thread(() -> saveProjectToFiles(onProjectTaskListener, activity, projectName, fullThumbBitmap, wsPipView, rootFrame)).start();

    }

    public static void signalSaveStart(OnProjectTaskListener listener) {
        listener.onStartTask();
    }

    public static void signalSaveEnd(OnProjectTaskListener listener) {
        listener.onEndTask(null);
    }

    /**
     * Only JSON errors reach this path; the listener gets just the message text.
     */
    private static void signalSaveFailure(OnProjectTaskListener listener, JSONException err) {
        listener.onFailTask(err.getMessage());
    }
    /**
     * Callbacks are posted to the main looper, so start, end and failure run on the UI thread
     * whatever thread calls this; start is queued before any file is written and end only after
     * data.txt is saved.
     */
    public static void saveProjectToFiles(final OnProjectTaskListener listener, final Activity activity, final String projectName, final Bitmap fullThumbBitmap, final WSPipView wsPipView, final ViewGroup rootFrame) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> signalSaveStart(listener));
        try {
            // mkdir creates one level only, so projects must exist before the project folder under
            // it is created.
            File rootFolder = new File(activity.getFilesDir(), "projects");
            if (!rootFolder.exists()) {
                rootFolder.mkdir();
            }
            File projectFolder = new File(rootFolder, projectName);
            if (!projectFolder.exists()) {
                projectFolder.mkdir();
            }

            JSONObject projectObject = new JSONObject();
            // The thumbnail name is fixed, so saving again under the same project name overwrites
            // the previous thumbnail.
            String thumbnailPath = projectFolder.getAbsolutePath() + "/thumb.png";
            // When the premium check is on, the thumbnail path is registered with UtilsPremium
            // before the file is written.
            if (TestPremium.getInstance().isCheckUsePremium()) {
                UtilsPremium.addPathPremium(activity,thumbnailPath);
            }
            WriteFile.saveBitmap(fullThumbBitmap, thumbnailPath);
            projectObject.put(THUMB_NAME, thumbnailPath);

            String pipBackgroundPath = "";
            // Three cases: no background is stored as the string "null", a view with no recorded
            // path has its current bitmap written to backgrounds/pipbg.png, and otherwise the
            // existing path is stored as it is without copying the file.
            if (wsPipView.isNullbg)  {
                pipBackgroundPath = "null";
            } else if (wsPipView.pathName.isEmpty()) {
                Bitmap bitmap = wsPipView.getPipBitmap();
                File backgroundFolder = new File(projectFolder, "backgrounds");
                if (!backgroundFolder.exists()) {
                    backgroundFolder.mkdir();
                }
                pipBackgroundPath = backgroundFolder.getAbsolutePath() + "/pipbg.png";
                WriteFile.saveBitmap(bitmap, pipBackgroundPath);
            } else {
                pipBackgroundPath = wsPipView.pathName;
            }
            projectObject.put(BACKGROUND_NAME, pipBackgroundPath);
            // The pip view's matrix is stored as text and turned back into a Matrix by
            // convertStringToMatrix when the project is read.
            projectObject.put("matrix", MatrixUtils.convertMatrixToString(wsPipView.getCanvasMatrix()));


            JSONArray projectDataArray = new JSONArray();

            // Children are visited in index order, which is their drawing order, and reading adds
            // views back in that same order. i counts every child, so side-file names can skip
            // numbers: a text at index 0 and a sticker at index 1 give stickers/1.png.
            for (int i = 0; i < rootFrame.getChildCount(); i++) {
                View child = rootFrame.getChildAt(i);
                if (child instanceof StickerView) {
                    StickerView stickerView = (StickerView) child;
                    JSONObject stickerObject = new JSONObject();
                    stickerObject.put("type", "sticker");
                    stickerObject.put("matrix", MatrixUtils.convertMatrixToString(stickerView.getCanvasMatrix()));
                    // Width and height are stored so that reading can scale the decoded bitmap
                    // back to this exact size.
                    stickerObject.put("width", stickerView.getStickerBitmap().getWidth());
                    stickerObject.put("height", stickerView.getStickerBitmap().getHeight());


                    boolean isNewSticker = false;
                    String newStickerPath = stickerView.path;
                    // An empty path means the sticker has no source file on record, so its bitmap
                    // is written as stickers/<i>.png and that new path is saved instead.
                    if (newStickerPath.isEmpty()) {
                        newStickerPath = projectFolder.getAbsolutePath() + "/stickers/" + i + ".png";
                        isNewSticker = true;
                        File stickersFolder = new File(projectFolder, "stickers");
                        if (!stickersFolder.exists()) {
                            stickersFolder.mkdir();
                        }
                        WriteFile.saveBitmap(stickerView.getStickerBitmap(), newStickerPath);
                    }

                    stickerObject.put("path", newStickerPath);
                    stickerObject.put("opacity", stickerView.getBitmapAlpha());

                    // The gradient key is always written, as an empty object when there is no
                    // model; reading treats missing or both-zero colors as no gradient.
                    JSONObject gradientJson = new JSONObject();
                    if (stickerView.getGradientModel() != null) {
                        gradientJson.put("startColor", stickerView.getGradientModel().startColor);
                        gradientJson.put("endColor", stickerView.getGradientModel().endColor);
                    }
                    stickerObject.put("gradient", gradientJson);


                    stickerObject.put("gradientPosition", stickerView.gradientPosition);
                    stickerObject.put("gradientAngle", stickerView.gradientAngle);
                    stickerObject.put("color", stickerView.colorFill);
                    stickerObject.put("colorPosition", stickerView.colorFillPosition);
                    stickerObject.put("hue", stickerView.getHueValues());
                    stickerObject.put("isLock", stickerView.lock);
                    stickerObject.put("sizeBorder", stickerView.sizeBorder);
                    stickerObject.put("colorBorderPosition", stickerView.colorBorderPosition);
                    stickerObject.put("colorBorder", stickerView.colorBorder);
                    // Stickers whose bitmap was just written out are saved with both flip flags
                    // false; stickers that keep an existing path store the view's current flags.
                    boolean default_flip = isNewSticker ? false : stickerView.isFlipVertical;
                    stickerObject.put("isFlip", default_flip);
                    boolean default_flip2 = isNewSticker ? false : stickerView.isFlipHorizontal;
                    stickerObject.put("isFlipHorizontal", default_flip2);

                    projectDataArray.put(stickerObject);
                } else if (child instanceof TextTouchCanvas) {
                    // Text layers keep their style in a nested text_data object whose keys are
                    // read back by Gson into GsonTextData.
                    TextTouchCanvas textTouchCanvas = (TextTouchCanvas)child;
                    TextData textData = textTouchCanvas.textData;
                    JSONObject stickerObject = new JSONObject();
                    stickerObject.put("type", "text");
                    stickerObject.put("matrix", MatrixUtils.convertMatrixToString(textTouchCanvas.getCanvasMatrix()));

                    JSONObject textJson = new JSONObject();
                    textJson.put("content", textData.content);
                    textJson.put("sizePx", textData.sizePx);
                    textJson.put("fontPosition", textData.fontPosition);
                    textJson.put("fontName", textData.fontName);
                    textJson.put("alignment", textData.alignment);
                    textJson.put("isLower", textData.isLower);
                    textJson.put("isBold", textData.isBold);
                    textJson.put("isUnderline", textData.isUnderline);
                    textJson.put("isItalic", textData.isItalic);
                    textJson.put("spacing", textData.spacing);
                    textJson.put("lineHeight", textData.lineHeight);
                    textJson.put("textOpacity", textData.textOpacity);
                    textJson.put("colorShadow", textData.colorShadow);
                    textJson.put("blurShadow", textData.blurShadow);
                    textJson.put("offsetX", textData.offsetX);
                    textJson.put("offsetY", textData.offsetY);
                    textJson.put("shadowPosition", textData.shadowPosition);
                    textJson.put("borderPosition", textData.borderPosition);
                    textJson.put("colorBorder", textData.colorBorder);
                    textJson.put("sizeBorder", textData.sizeBorder);
                    textJson.put("backgroundOpacity", textData.backgroundOpacity);
                    textJson.put("paddingBackgroundX", textData.paddingBackgroundX);
                    textJson.put("paddingBackgroundY", textData.paddingBackgroundY);
                    textJson.put("roundBackground", textData.roundBackground);
                    textJson.put("curve", textData.curve);

                    // gradientText, palette, gradientBackground and listColorWord are written only
                    // when present, so reading finds those keys absent rather than empty.
                    if (textData.getGradientText() != null) {
                        JSONObject gradientText = new JSONObject();
                        gradientText.put("startColor", textData.getGradientText().startColor);
                        gradientText.put("endColor", textData.getGradientText().endColor);
                        textJson.put("gradientText", gradientText);
                    }

                    textJson.put("gradientPosition", textData.gradientPosition);
                    textJson.put("angleGradientText", textData.angleGradientText);

                    PaletteModel paletteModel = textData.getPalette();
                    if (paletteModel != null) {
                        JSONObject paletteJson = new JSONObject();
                        JSONArray paletteArray = new JSONArray();
                        // The palette colors are copied one by one into a JSON array under
                        // listColor.
                        for (int j = 0;j<paletteModel.listColor.size();j++) {
                            paletteArray.put(paletteModel.listColor.get(j));
                        }
                        paletteJson.put("listColor", paletteArray);
                        textJson.put("palette", paletteJson);
                    }
                    textJson.put("palettePosition", textData.palettePosition);

                    textJson.put("colorText", textData.colorText);
                    textJson.put("colorPosition", textData.colorPosition);

                    textJson.put("colorBackgroundPosition", textData.colorBackgroundPosition);
                    textJson.put("colorBackground", textData.colorBackground);
                    if (textData.getGradientBackground() != null) {
                        JSONObject gradientBackground = new JSONObject();
                        gradientBackground.put("startColor", textData.getGradientBackground().startColor);
                        gradientBackground.put("endColor", textData.getGradientBackground().endColor);
                        textJson.put("gradientBackground", gradientBackground);
                    }
                    textJson.put("gradientBackgroundPosition", textData.gradientBackgroundPosition);
                    textJson.put("angleGradientBackground", textData.angleGradientBackground);
                    textJson.put("colorBorderBackground", textData.colorBorderBackground);
                    textJson.put("colorBorderBackgroundPosition", textData.colorBorderBackgroundPosition);
                    textJson.put("borderBackgroundOpacity", textData.borderBackgroundOpacity);
                    textJson.put("sizeBorderBackground", textData.sizeBorderBackground);

                    // An image used for the text is saved as image_text/<i>.png; an empty string
                    // marks no image, and reading skips empty paths.
                    String pathImageText = "";
                    if (textTouchCanvas.textData.imageText != null) {
                        File image_text = new File(projectFolder.getAbsolutePath(),"image_text");
                        if (!image_text.exists()) {
                            image_text.mkdir();
                        }
                        pathImageText = image_text.getAbsolutePath()+"/"+i+".png";
                        WriteFile.saveBitmap(textTouchCanvas.textData.imageText,pathImageText);
                    }
                    textJson.put("pathImageText",pathImageText);
                    // The background image follows the same scheme under image_background/<i>.png,
                    // reusing the child index i as the file name.
                    String pathImageBackground = "";
                    if (textTouchCanvas.textData.imageBackground != null) {
                        File image_text = new File(projectFolder.getAbsolutePath(),"image_background");
                        if (!image_text.exists()) {
                            image_text.mkdir();
                        }
                        pathImageBackground = image_text.getAbsolutePath()+"/"+i+".png";
                        WriteFile.saveBitmap(textTouchCanvas.textData.imageBackground,pathImageBackground);
                    }
                    textJson.put("pathImageBackground",pathImageBackground);

                    if (textData.getListColorWord() != null) {
                        JSONArray jsonArrayListColorWord = new JSONArray();
                        for (int j = 0;j< textData.getListColorWord().size();j++) {
                            jsonArrayListColorWord.put(textData.getListColorWord().get(j));
                        }
                        textJson.put("listColorWord", jsonArrayListColorWord);
                    }


                    // The text style goes under text_data while the lock flag sits at the layer
                    // level, next to type and matrix.
                    stickerObject.put("text_data",textJson);
                    stickerObject.put("isLock",textTouchCanvas.lock);
                    projectDataArray.put(stickerObject);
                }

            }

            // data.txt is written after every side bitmap, so the end callback follows a complete
            // save.
            projectObject.put(DATA_NAME, projectDataArray);
            WriteFile.saveString(projectObject.toString(), projectFolder.getAbsolutePath() + "/data.txt");
            handler.post(() -> signalSaveEnd(listener));
        } catch (JSONException e) {
            e.printStackTrace();
            handler.post(() -> signalSaveFailure(listener, e));
        }
    }

    /**
     * onStartTask runs on the caller's thread before the worker starts; the last flag chooses
     * whether the string is a project name under projects or the full project JSON.
     */
    public static void readProject(final Activity activity, final String projectNameOrProjectObject, final WSPipView wsPipView, final ViewGroup rootFrame, final OnProjectTaskListener onProjectTaskListener, final StickerView.StickerViewEditModeListener editModeListener, final TextTouchCanvas.TextListener textListener, boolean projectNameOrFullProjectJson) {
        onProjectTaskListener.onStartTask();
        new Thread(() -> readProjectWithHandler(projectNameOrFullProjectJson, activity,  projectNameOrProjectObject,  wsPipView,  rootFrame,  textListener,  editModeListener,  onProjectTaskListener)).start();
    }

    /**
     * End and failure are posted to the main looper after the view-adding tasks that readProject
     * queued with runOnUiThread, so they run after those views are added. Any Exception or
     * OutOfMemoryError, including a failed file read or JSON parse, becomes a failure callback.
     */
    public static void readProjectWithHandler(boolean isPathName, Activity activity, String projectNameOrProjectObject, WSPipView wsPipView, ViewGroup rootFrame, TextTouchCanvas.TextListener textListener, StickerView.StickerViewEditModeListener editModeListener, OnProjectTaskListener onProjectTaskListener) {
        Handler handler = new Handler(Looper.getMainLooper());
        String fullProjectJson;
        try {
            if (isPathName) {
                // A project name resolves to <filesDir>/projects/<name>/data.txt, the file written
                // by saveProjectToFiles.
                File rootFolder = new File(activity.getFilesDir().getAbsolutePath() + "/projects", projectNameOrProjectObject);
                File projectFile = new File(rootFolder, "data.txt");
                String fullPathName = projectFile.getAbsolutePath();
                fullProjectJson =  ReadFile.readString(fullPathName);
            } else {
                fullProjectJson = projectNameOrProjectObject;
            }
            readProject(activity, fullProjectJson, wsPipView, rootFrame, textListener, editModeListener);
            handler.post(() -> signalReadEnd(onProjectTaskListener));
        } catch (Exception | OutOfMemoryError e) {
            handler.post(() -> signalReadFailure(onProjectTaskListener, e));
        }
    }




    /**
     * Parses the project JSON on the worker thread, decoding bitmaps and fonts there, and posts
     * each view change to the UI thread; malformed JSON or a missing text_data object throws out
     * of here.
     */
    private static void readProject(Activity activity, String fullProjectJson, WSPipView wsPipView, ViewGroup rootFrame, TextTouchCanvas.TextListener textListener, StickerView.StickerViewEditModeListener editModeListener) throws JSONException {
        JSONObject projectObject = new JSONObject(fullProjectJson);

        // A missing key gives "", which is not "null", so a background load is still tried with an
        // empty path.
        String backgroundDefaultPathName = projectObject.optString(BACKGROUND_NAME, "");
        if (!backgroundDefaultPathName.equals("null")) {
            Bitmap bitmap;

            // The path is tried first as an asset name; any failure to open it falls back to
            // decoding it as a file path.
            try (InputStream backgroundStream = activity.getAssets().open(backgroundDefaultPathName)) {
                bitmap = BitmapFactory.decodeStream(backgroundStream);
            } catch (Exception e) {
                bitmap = BitmapFactory.decodeFile(backgroundDefaultPathName);
            }
            // When nothing decodes, only the path and matrix are set on the pip view and no bitmap
            // is given to it.
            if (bitmap == null) {
                Matrix pipMatrix = MatrixUtils.convertStringToMatrix(projectObject.optString("matrix",""));
                activity.runOnUiThread(() -> addBackground(wsPipView, backgroundDefaultPathName, pipMatrix));
            } else {
                // A decoded background is redrawn into a 2048 by 2048 frame, and
                // resizeBitmapToDefault recycles the decoded original.
                Bitmap newBitmap = resizeBitmapToDefault(bitmap);
                Matrix pipMatrix2 = MatrixUtils.convertStringToMatrix(projectObject.optString("matrix",""));
                activity.runOnUiThread(() -> setPipBackgroundBitmap(wsPipView, backgroundDefaultPathName, pipMatrix2, newBitmap));
            }

        }

        // A missing array gives null and an empty one has no layers; both skip layer loading.
        JSONArray projectDataArray = projectObject.optJSONArray(DATA_NAME);
        if (projectDataArray != null && projectDataArray.length() > 0) {
            for (int i = 0; i < projectDataArray.length(); i++) {
                JSONObject object = (JSONObject) projectDataArray.get(i);
                String  typeObject = object.optString("type");
                // Width and height are read for every entry but used only for stickers; text
                // entries have no such keys and get 0.
                int width = object.optInt("width");
                int height = object.optInt("height");
                Matrix matrix = MatrixUtils.convertStringToMatrix(object.optString("matrix"));
                if (typeObject.equals("sticker")) {
                    String path = object.optString("path");
                    Bitmap bitmap;
                    String defaultPath = "";
                    // An asset path keeps its value; any other path is loaded from files, with
                    // filesDir prefixed unless the path already contains it, e.g.
                    // "/stickers/a/b.png" becomes "<filesDir>/stickers/a/b.png". The path is then
                    // cleared, so the next save writes this sticker's bitmap into the project's
                    // own stickers folder.
                    try (InputStream stickerStream = activity.getAssets().open(path)) {
                        bitmap = BitmapFactory.decodeStream(stickerStream);
                    } catch (Exception e) {
                        defaultPath = path;
                        if (!defaultPath.contains(activity.getFilesDir().getAbsolutePath())) {
                            defaultPath = activity.getFilesDir().getAbsolutePath()+defaultPath;
                        }
                        bitmap = BitmapFactory.decodeFile(defaultPath);
                        path = "";
                    }

                    // A sticker whose bitmap can't be decoded is left out with no error.
                    if (bitmap != null) {
                        Bitmap stickerBitmap;
                        // The bitmap is scaled to the saved width and height without filtering.
                        stickerBitmap = Bitmap.createScaledBitmap(bitmap, width, height, false);
                        // The default scale comes from the root frame's current size, read on this
                        // worker thread, and is handed to the view apart from the saved matrix.
                        Matrix matrixDefault = getDefaultMatrix(stickerBitmap, rootFrame.getWidth(), rootFrame.getHeight());
                        float defaultscale = MatrixUtils.getScale(matrixDefault);

                        int opacity = object.optInt("opacity");
                        JSONObject gradientJsonObject = object.optJSONObject("gradient");
                        GradientModel gradientModel = null;
                        if (gradientJsonObject != null) {
                            int startColor = gradientJsonObject.optInt("startColor");
                            int endColor = gradientJsonObject.optInt("endColor");
                            // Both colors zero, or a missing gradient object, leaves the sticker
                            // with no gradient model.
                            if (startColor != 0 || endColor != 0) {
                                gradientModel = new GradientModel(startColor, endColor);
                            }
                        }

                        int gradientPosition = object.optInt("gradientPosition");
                        int gradientAngle = object.optInt("gradientAngle");
                        int color = object.optInt("color");
                        int colorPosition = object.optInt("colorPosition");
                        int hue = object.optInt("hue");
                        boolean isLock = object.optBoolean("isLock");
                        int sizeBorder = object.optInt("sizeBorder");
                        int colorBorder = object.optInt("colorBorder");
                        int colorBorderPosition = object.optInt("colorBorderPosition");
                        boolean isFlip = object.optBoolean("isFlip");
                        boolean isFlipHorizontal = object.optBoolean("isFlipHorizontal");
                        // Final copies so the lambda can capture values that were reassigned
                        // above.
                        String stickerPath = path;
                        GradientModel stickerGradientModel = gradientModel;
                        Runnable stickerAddTask = () -> addStickerView(activity, stickerBitmap, stickerPath, opacity, stickerGradientModel, gradientPosition, gradientAngle, color, colorPosition, isLock, sizeBorder, colorBorder, colorBorderPosition, hue, matrix, defaultscale, editModeListener, rootFrame,isFlip,isFlipHorizontal);
                        // Posting each view as it is parsed keeps the array order as the drawing
                        // order on the UI thread.
                        activity.runOnUiThread(stickerAddTask);
                    }
                } else if (typeObject.equals("text")) {
                    JSONObject textDataObject = object.getJSONObject("text_data");
                    Gson gson = new Gson();
                    // Gson maps text_data into GsonTextData, and TextData is built from that.
                    GsonTextData gsonTextData = gson.fromJson(textDataObject.toString(), GsonTextData.class);
                    TextData textData = new TextData(gsonTextData);
                    // A text with no typeface after construction gets the app's default font
                    // resource.
                    if (textData.typeface == null) {
                        textData.typeface = ResourcesCompat.getFont(activity, R.font.font_default);
                    }

                    Matrix textMatrix = MatrixUtils.convertStringToMatrix(object.optString("matrix"));
                    boolean textLock = object.optBoolean("isLock");

                    // Saved image paths are decoded directly from files; an empty path leaves the
                    // image unset.
                    String pathImageText = textData.pathImageText;
                    if (!pathImageText.isEmpty()) {
                        File file = new File(pathImageText);
                        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                        textData.imageText = bitmap;

                    }
                    String pathImageBackground = textData.pathImageBackground;
                    if (!pathImageBackground.isEmpty()) {
                        File file = new File(pathImageBackground);
                        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                        textData.imageBackground = bitmap;
                    }
                    // A named font is loaded from the assets fonts folder first and otherwise from
                    // <filesDir>/fonts, the folder convertProjectModelToJSON downloads into.
                    if (!textData.fontName.isEmpty()) {
                        Typeface typeface;
                        try {
                            typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/" + textData.fontName);
                        } catch (Exception e) {
                            typeface = Typeface.createFromFile(activity.getFilesDir().getAbsolutePath() + "/fonts/" + textData.fontName);
                        }
                        textData.typeface = typeface;
                    }
                    // The text view is created and added on the UI thread, since views must be
                    // built and attached there.
                    activity.runOnUiThread(() -> {
                        TextTouchCanvas textTouchCanvas = new TextTouchCanvas(activity,textData);
                        textTouchCanvas.setCanvasMatrix(textMatrix);
                        textTouchCanvas.setTextListener(textListener);
                        textTouchCanvas.lock = textLock;
                        rootFrame.addView(textTouchCanvas);
                    });

                }
            }
        }
    }

    /**
     * Builds a sticker view from the parsed values on the UI thread and attaches it to the root
     * frame after the views posted before it.
     */
    private static void addStickerView(Activity activity, Bitmap stickerBitmap, String path, int opacity, GradientModel gradientModel, int gradientPosition, int gradientAngle, int color, int colorPosition, boolean isLock, int sizeBorder, int colorBorder, int colorBorderPosition, int hue, Matrix matrix, float defaultScale, StickerView.StickerViewEditModeListener editModeListener, ViewGroup rootFrame, boolean isFlip, boolean isFlipHorizontal) {

        StickerView stickerView = new StickerView(activity, stickerBitmap);
        stickerView.path = path;
        stickerView.setBitmapAlpha(opacity);
        stickerView.gradientModel = gradientModel;
        stickerView.gradientPosition = gradientPosition;
        stickerView.gradientAngle = gradientAngle;
        stickerView.colorFill = color;
        stickerView.colorFillPosition = colorPosition;
        stickerView.lock = isLock;
        // A size border or hue of 0 leaves the view's own values in place rather than setting
        // them.
        if (sizeBorder != 0) stickerView.sizeBorder = sizeBorder;
        stickerView.colorBorder = colorBorder;
        stickerView.colorBorderPosition = colorBorderPosition;
        if (hue != 0) stickerView.setHue(hue);
        // The saved matrix goes in without the default scale applied, and the default scale
        // computed on the worker is then set on its own.
        stickerView.setCanvasMatrixNoDefaultScale(matrix);
        stickerView.setDefaultScale(defaultScale);
        stickerView.setEditModeListener(editModeListener);
        rootFrame.addView(stickerView);
        // A flip is applied only after the view is attached, and only when the view isn't already
        // flipped that way.
        if (isFlip) {
            if (!stickerView.isFlipVertical) {
                stickerView.flipVertical();
            }
        }
        if (isFlipHorizontal) {
            if (!stickerView.isFlipHorizontal) {
                stickerView.flipHorizontal();
            }
        }

    }




    /**
     * Used when no background bitmap decodes: the path and matrix are recorded and the view is
     * marked as having a background.
     */
    public static void addBackground(WSPipView wsPipView, String pathName, Matrix matrix) {
        wsPipView.isNullbg = false;
        wsPipView.pathName = pathName;
        wsPipView.setCanvasMatrix(matrix);
    }

    /**
     * Same as addBackground, and also hands the resized 2048 by 2048 bitmap to the view.
     */
    public static void setPipBackgroundBitmap(WSPipView wsPipView, String pathName, Matrix matrix, Bitmap finalBitmap) {
        wsPipView.isNullbg = false;
        wsPipView.pathName = pathName;
        wsPipView.setCanvasMatrix(matrix);
        wsPipView.setBgBitmap(finalBitmap);
    }





    /**
     * Fits the bitmap into width by height, then shrinks it to 0.3 around the bitmap's mapped
     * center; for a fit-center matrix of scale 2 the result has scale 0.6 with the center point
     * unchanged.
     */
    private static Matrix getDefaultMatrix(Bitmap bitmap, int width, int height) {
        Matrix matrix = MatrixUtils.getFitCenter(bitmap, width, height);
        float[] pCenter = {bitmap.getWidth() / 2f, bitmap.getHeight() / 2f};
        matrix.mapPoints(pCenter);
        matrix.postScale(0.3f, 0.3f, pCenter[0], pCenter[1]);
        return matrix;
    }

    public static void signalReadEnd(OnProjectTaskListener listener) {
        listener.onEndTask(null);
    }

    private static void signalReadFailure(OnProjectTaskListener listener, Throwable t) {
        listener.onFailTask(t.getMessage());
    }

    /**
     * Prepares template JSON: a background color or gradient is rendered to a PNG whose path
     * replaces background_name, and sticker or font files missing from both assets and files are
     * downloaded one after another on the calling thread. The listener is called on that same
     * thread, not posted.
     */
    public static void convertProjectModelToJSON(String json, Activity activity, OnProjectTaskListener listener) {
        try {
            JSONObject object = new JSONObject(json);
            String backgroundColor = object.optString("background_color");
            JSONObject gradient = object.optJSONObject("gradient");

            // background_color must be a decimal integer string; text that doesn't parse throws
            // and ends in onFailTask. A value "-1" is saved as backgrounds/color/-1.png.
            if (!backgroundColor.isEmpty()) {
                int color = Integer.parseInt(backgroundColor);
                Bitmap colorBitmap = drawBitmapColor(color);

                File rootFolder = new File(activity.getFilesDir(),"backgrounds");
                if (!rootFolder.exists()) {
                    rootFolder.mkdir();
                }
                File colorFolder = new File(rootFolder,"color");
                if (!colorFolder.exists()) {
                    colorFolder.mkdir();
                }
                // Files are named by color, so the same color overwrites the same file each time.
                String path = activity.getFilesDir().getAbsolutePath()+"/backgrounds/color/"+backgroundColor+".png";
                WriteFile.saveBitmap(colorBitmap,path);
                object.put("background_name",path);
            } else if (gradient != null) {
                int startColor = gradient.optInt("startColor");
                int endColor = gradient.optInt("endColor");
                int angle = gradient.optInt("angle");

                Bitmap bitmapGradient = Bitmap.createBitmap(2048,2048, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmapGradient);
                Paint paint = new Paint();
                double radians = Math.toRadians(angle);
                // The gradient runs from the origin along the angle over the 2048 width and
                // height: angle 0 ends at (2048, 0), left to right, and angle 90 ends at about (0,
                // 2048), top to bottom; MIRROR reverses it beyond the end point.
                float x1 = (float) (bitmapGradient.getWidth() * Math.cos(radians));
                float y1 = (float) (bitmapGradient.getHeight() * Math.sin(radians));
                Shader shader = new LinearGradient(0,0,x1,y1,startColor,endColor, Shader.TileMode.MIRROR);
                paint.setShader(shader);
                canvas.drawPaint(paint);


                File rootFolder = new File(activity.getFilesDir(),"backgrounds");
                if (!rootFolder.exists()) {
                    rootFolder.mkdir();
                }
                File gradientFolder = new File(rootFolder,"gradient");
                if (!gradientFolder.exists()) {
                    gradientFolder.mkdir();
                }


                // Named start_end_angle.png, so an identical gradient overwrites the same file.
                File gradientFile = new File(gradientFolder,startColor+"_"+endColor+"_"+angle+".png");

                WriteFile.saveBitmap(bitmapGradient,gradientFile.getAbsolutePath());
                // background_name now holds an absolute file path, which readProject loads through
                // its file fallback.
                object.put("background_name",gradientFile.getAbsolutePath());
            }

            JSONArray array = object.optJSONArray(DATA_NAME);

            if (array != null && array.length() > 0) {
                for (int i = 0;i<array.length();i++) {
                    JSONObject childObject = array.getJSONObject(i);
                    String typeObject = childObject.optString("type");

                    // For stickers, opening and closing the asset only checks that it exists; any
                    // failure moves on to the local copy under filesDir.
                    if (typeObject.equals("sticker")) {

                        String path = childObject.optString("path");
                        File pathFile = null;
                        try {
                            activity.getAssets().open(path).close();

                        } catch (Exception e) {

                            pathFile = new File(activity.getFilesDir(),path);
                            // Downloads only when the local file is missing and its canonical path
                            // lies under filesDir.
                            if (!pathFile.exists() && isInsideFolder(activity.getFilesDir(), pathFile)) {
                                // The first two path segments become folders. For
                                // "/stickers/animals/cat.png", findIndex(2) gives 9 and
                                // findIndex(3) gives 17, so rootFolder is "stickers" and folder is
                                // "animals".
                                File rootFolder = new File(activity.getFilesDir(),path.substring(1,findIndex(2,'/',path)));
                                File folder = new File(rootFolder,path.substring(findIndex(2,'/',path)+1,findIndex(3,'/',path)));
                                if (isInsideFolder(activity.getFilesDir(), rootFolder) && isInsideFolder(activity.getFilesDir(), folder)) {
                                    if (!rootFolder.exists()) {
                                        rootFolder.mkdir();
                                    }
                                    if (!folder.exists()) {
                                        folder.mkdir();
                                    }
                                    // The remote address is the base passed through Hosts.url with
                                    // the relative path appended; the download blocks until it
                                    // completes.
                                    String url = Hosts.url("https://raw.githubusercontent.com/example-user/example-templates/master/")+path;
                                    DownloadTaskSync.download(url,pathFile.getAbsolutePath());
                                }
                            }
                        }

                    } else if (typeObject.equals("text")) {
                        // For text, the font named in text_data is checked in the assets fonts
                        // folder, then in <filesDir>/fonts, and downloaded only when both are
                        // missing.
                        JSONObject textDataObject = childObject.getJSONObject("text_data");
                        String fontName = textDataObject.optString("fontName");
                        try {
                            activity.getAssets().open("fonts/"+fontName).close();

                        } catch (Exception e) {
                            File pathFile = new File(activity.getFilesDir(),"fonts/"+fontName);
                            if (!pathFile.exists()) {
                                File folder =new File(activity.getFilesDir(),"fonts");
                                if (!folder.exists()) {
                                    folder.mkdir();
                                }
                                pathFile = new File(folder,fontName);
                                // The download is skipped when the font name resolves outside the
                                // fonts folder.
                                if (isInsideFolder(folder, pathFile)) {
                                    String url = Hosts.url("https://raw.githubusercontent.com/example-user/example-templates/master/fonts/")+fontName;
                                    DownloadTaskSync.download(url,pathFile.getAbsolutePath());
                                }

                            }

                        }
                    }
                }

            }

            // Any exception, from parsing, decoding, writing or downloading, ends the task with
            // onFailTask and its message instead of the updated JSON.
            listener.onEndTask(object.toString());
        } catch (Exception e) {
            listener.onFailTask(e.getMessage());
        }
    }


    /**
     * onStartTask runs on the caller's thread; the string is parsed as template JSON, and end or
     * failure arrive on the worker thread.
     */
    public static void convertAndReadProjectOnline(Activity activity, String idTemplate, OnProjectTaskListener listener) {
        listener.onStartTask();
        Thread thread = new Thread(() -> convertProjectModelToJSON(idTemplate,activity,listener));
        thread.start();
    }

    private static boolean isInsideFolder(File folder, File file) {
        try {
            // The trailing separator keeps a sibling such as "fontsX" from matching "fonts"; the
            // folder itself doesn't match, and an IOException from canonicalization counts as
            // outside.
            String base = folder.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    // Index of the order-th occurrence of value in str; if there are fewer, the number of occurrences found.
    private static int findIndex(int order, char value, String str) {
        // For "/a/b/c" with value '/', order 3 returns 4; asking for a fourth '/' returns 3, the
        // number found.
        int count = 0;
        for (int i = 0;i<str.length();i++) {
            if (str.charAt(i) == value && ++count == order) return i;
        }
        return count;
    }



    /**
     * Makes a 2048 by 2048 ARGB bitmap filled with color; if that allocation runs out of memory, a
     * 500 by 500 RGB_565 bitmap is returned instead.
     */
    private static Bitmap drawBitmapColor(int color) {
        Bitmap bitmap = null;
        try {
            bitmap = Bitmap.createBitmap(2048,2048, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(color);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            bitmap = Bitmap.createBitmap(500,500, Bitmap.Config.RGB_565);
        }
        return bitmap;
    }



    /**
     * Draws the bitmap into a 2048 by 2048 frame using MatrixUtils.getCropStart, then recycles the
     * input, so callers must not use the bitmap they passed in afterwards.
     */
    private static Bitmap resizeBitmapToDefault(Bitmap bitmap) {
        Bitmap frameBitmap = Bitmap.createBitmap(2048,2048, Bitmap.Config.ARGB_8888);
        Canvas frameCanvas = new Canvas(frameBitmap);
        Rect frameRect = new Rect(0,0,2048,2048);
        Matrix cropMatrix = MatrixUtils.getCropStart(frameRect,bitmap);
        frameCanvas.drawBitmap(bitmap,cropMatrix,null);
        bitmap.recycle();
        return frameBitmap;
    }



    /**
     * Calls the listener on the calling thread with the cached template text, or with "no data"
     * when the file is missing or can't be read; the data_object folder is created if absent.
     */
    public static void readOfflineTemplate(OnProjectTaskListener listener) {
        try {
            File folder = new File(Temp.application.getFilesDir(),"data_object");
            if (!folder.exists()) {
                folder.mkdir();
            }
            File dataObjectFile = new File(folder,"template_response.txt");
            if (dataObjectFile.exists()) {
                String response = ReadFile.readString(dataObjectFile.getAbsolutePath());
                listener.onEndTask(response);
            } else {
                listener.onFailTask("no data");
            }
        } catch (Exception ignored) {
            listener.onFailTask("no data");
        }
    }

    /**
     * Restores the template tag cache into Temp; a missing or unreadable file is ignored and the
     * field keeps its value.
     */
    public static void readOfflineTagTemplate() {
        try {
            File folder = new File(Temp.application.getFilesDir(),"data_object");
            File dataObjectFile = new File(folder,"template_tag.txt");
            String response = ReadFile.readString(dataObjectFile.getAbsolutePath());
            Temp.templatesMultiLanguageResponse = new Gson().fromJson(response,MultiLanguageResponse.class);
        } catch (Exception ignored) {
        }
    }


    /**
     * Writes the template tag cache only when it is set; readOfflineTagTemplate reads the same
     * file back.
     */
    public static void saveOfflineTagTemplate() {
        if (Temp.templatesMultiLanguageResponse == null) return;
        String json = new Gson().toJson(Temp.templatesMultiLanguageResponse);
        File folder = new File(Temp.application.getFilesDir(),"data_object");
        if (!folder.exists()) {
            folder.mkdir();
        }
        File dataObjectFile = new File(folder,"template_tag.txt");
        WriteFile.saveString(json,dataObjectFile.getAbsolutePath());
    }

    /**
     * Sticker tag counterpart of readOfflineTagTemplate, using sticker_tag.txt; failures are
     * ignored.
     */
    public static void readOfflineTagSticker() {
        try {
            File folder = new File(Temp.application.getFilesDir(),"data_object");
            File dataObjectFile = new File(folder,"sticker_tag.txt");
            String response = ReadFile.readString(dataObjectFile.getAbsolutePath());
            Temp.stickersMultiLanguageResponse = new Gson().fromJson(response,MultiLanguageResponse.class);
        } catch (Exception ignored) {
        }
    }


    /**
     * Writes the sticker tag cache only when it is set, for readOfflineTagSticker.
     */
    public static void saveOfflineTagSticker() {
        if (Temp.stickersMultiLanguageResponse == null) return;
        String json = new Gson().toJson(Temp.stickersMultiLanguageResponse);
        File folder = new File(Temp.application.getFilesDir(),"data_object");
        if (!folder.exists()) {
            folder.mkdir();
        }
        File dataObjectFile = new File(folder,"sticker_tag.txt");
        WriteFile.saveString(json,dataObjectFile.getAbsolutePath());
    }

    /**
     * Stores the response as Gson JSON in template_response.txt, the file readOfflineTemplate
     * returns.
     */
    public static void saveOfflineTemplateJson(TemplateResponse response) {
        String json = new Gson().toJson(response);
        File folder = new File(Temp.application.getFilesDir(),"data_object");
        if (!folder.exists()) {
            folder.mkdir();
        }
        File dataObjectFile = new File(folder,"template_response.txt");
        WriteFile.saveString(json,dataObjectFile.getAbsolutePath());
    }

    /**
     * Runs readOfflineTemplate on a new thread, so the listener is called on that worker thread.
     */
    public static void checkTemplateResponseOffline(final OnProjectTaskListener listener) {
        new Thread(() -> readOfflineTemplate(listener)).start();
    }

}
