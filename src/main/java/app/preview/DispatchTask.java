/*
 * Runs one of several jobs chosen by kind, using three untyped slots whose meaning each kind
 * fixes. Kind 0 takes a project JSON string and makes its background available as a local file,
 * either by rendering a solid colour or gradient to PNG or by fetching it. It then walks
 * project_data to fetch stickers, fonts and text images, rewrites background_name and the text
 * image paths, and passes the JSON to onEndTask, or calls onFailTask on any exception. Kinds 3 to
 * 8 cast the slots and forward them to one static call. Every download target named from the JSON
 * is built through resolveInside.
 */
package app.preview;

import java.util.Objects;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextWatcher;
import android.widget.EditText;

//import androidx.emoji2.text.p_2;
//import androidx.emoji2.text.u_2;

import app.dev.watermark.admob.Advertising;
import app.dev.watermark.screen.save.SavedFragment;
import app.dev.watermark.task.ProjectTask;
import app.dev.watermark.task.WriteFile;
import app.dev.watermark.ws_view.WSPipView;
import app.dev.watermark.ws_view.dialog.TPDialogPickerColor;
import app.net.FileDownloader;

//import config.ParameterListener;

import listener.TaskCallback;

//import com.google.firebase.crashlytics.internal.common.Utils;
//import com.google.firebase.perf.session.PerfSession;
//import com.google.firebase.perf.session.SessionManager;
//import com.google.firebase.perf.transport.TransportManager;
//import com.google.firebase.perf.v1.ApplicationProcessState;
//import com.google.firebase.perf.v1.GaugeMetric;
//import com.google.firebase.perf.v1.NetworkRequestMetric;
//import com.google.firebase.perf.v1.TraceMetric;
//import com.google.firebase.remoteconfig.internal.ConfigContainer;
//import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;

import kotlin.reflect.PngFiles;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DispatchTask implements Runnable {
    // kind selects what run() does: 0 makes a project's background, stickers and fonts
    // available as local files, the other kinds forward the stored objects to one call.
    public final int kind;
    /**
     * The three slots are untyped, and each kind decides their types. For example, kind 0 expects
     * an Activity in target, a TaskCallback in extra and a JSON String in value.
     */
    public final Object target;
    public final Object extra;
    public final Object value;

    /**
     * Fixes kind 8, which passes these three objects to TPDialogPickerColor.updateHexText.
     */
    public DispatchTask(EditText target, TextWatcher extra, String value) {
        this.kind = 8;
        this.target = target;
        this.extra = extra;
        this.value = value;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        Object value = this.value;
        Object extra = this.extra;
        switch (kind) {
            case 0: {
                // A wrong slot type throws ClassCastException here, before the try, so that
                // failure never reaches the callback.
                Activity mContext = (Activity) target;
                TaskCallback callback = (TaskCallback) extra;
                try {
                    // A value that is not valid JSON throws inside the try and ends in onFailTask.
                    JSONObject projectModelJson = new JSONObject((String) value);
                    // optString returns an empty string for a missing key and optJSONObject
                    // returns null, so a missing colour or gradient skips its branch below.
                    String backgroundColor = projectModelJson.optString("background_color");
                    JSONObject gradient = projectModelJson.optJSONObject("gradient");
                    String pathOnline = projectModelJson.optString("path_online");
                    String backgroundPath = projectModelJson.optString("background_name");
                    // The background source is chosen by priority: a solid colour first, then a
                    // gradient, then a bundled or downloadable named background, and last an
                    // online path.
                    if (!backgroundColor.isEmpty()) {
                        // The colour is stored as a decimal integer string; a non-numeric value
                        // throws NumberFormatException and fails the task.
                        int color = Integer.parseInt(backgroundColor);
                        int width = 1920;
                        int height = 1920;
                        // A square 1920x1920 ARGB_8888 bitmap, about 14.7 MB of pixels, is filled
                        // with that colour.
                        Bitmap image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                        new Canvas(image).drawColor(color);
                        // mkdir creates only one level, so backgrounds must exist before
                        // backgrounds/color can be made.
                        File folder = new File(mContext.getFilesDir(), "backgrounds");
                        if (!folder.exists()) {
                            folder.mkdir();
                        }
                        folder = new File(folder, "color");
                        if (!folder.exists()) {
                            folder.mkdir();
                        }
                        // The file is named after the raw colour string, so the same colour always
                        // maps to the same file. For example, -65536 gives
                        // backgrounds/color/-65536.png.
                        String colorPngPath = mContext.getFilesDir().getAbsolutePath() + "/backgrounds/color/" + backgroundColor + ".png";
                        PngFiles.save(image, colorPngPath);
                        // background_name is rewritten to the absolute PNG path, so the returned
                        // JSON points at the rendered file.
                        projectModelJson.put("background_name", colorPngPath);
                    } else if (gradient != null) {
                        // optInt yields 0 for a missing key, so a gradient object without fields
                        // renders colour 0 at both ends with angle 0.
                        int startColor = gradient.optInt("startColor");
                        int endColor = gradient.optInt("endColor");
                        int angleDegree = gradient.optInt("angle");
                        Bitmap image = Bitmap.createBitmap(1920, 1920, Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(image);
                        Paint paint = new Paint();
                        // The end point lies at (cos a * width, sin a * height) from the top-left
                        // corner. For example, 0 degrees gives (1920, 0), a left-to-right sweep;
                        // 90 gives about (0, 1920), top to bottom; 45 gives about (1357.6,
                        // 1357.6).
                        double x2 = Math.toRadians(angleDegree);
                        double endCoord = Math.cos(x2) * image.getWidth();
                        double endCoord2 = Math.sin(x2) * image.getHeight();
                        Shader shader = new LinearGradient(0.0f, 0.0f,
                                (float) endCoord, (float) endCoord2,
                                startColor, endColor, Shader.TileMode.MIRROR);
                        paint.setShader(shader);
                        canvas.drawPaint(paint);
                        File folder = new File(mContext.getFilesDir(), "backgrounds");
                        if (!folder.exists()) {
                            folder.mkdir();
                        }
                        folder = new File(folder, "gradient");
                        if (!folder.exists()) {
                            folder.mkdir();
                        }
                        // The three ints are joined with underscores before ".png"
                        File gradientFile = new File(folder, startColor + "_" + endColor + "_" + angleDegree + ".png");
                        PngFiles.save(image, gradientFile.getAbsolutePath());
                        projectModelJson.put("background_name", gradientFile.getAbsolutePath());
                    } else if (pathOnline.isEmpty()) {
                        // The literal string null marks a project with no background, and in that
                        // case background_name is left unchanged.
                        if (backgroundPath.equals("null")) {
                            // No background
                        } else {
                            // An asset is detected by opening and closing it. Any exception,
                            // including a missing asset, falls through to the local-file and
                            // download path.
                            try {
                                // Check if asset file exists
                                mContext.getAssets().open(backgroundPath).close();
                                // Asset background, no file needed
                            } catch (Exception e) {
                                // Only the last path segment is kept, so a/b/c.jpg becomes c.jpg,
                                // stored flat under files/backgrounds.
                                String backgroundName = backgroundPath.split("/")[backgroundPath.split("/").length - 1];
                                File folder = new File(mContext.getFilesDir(), "backgrounds");
                                if (!folder.exists()) {
                                    folder.mkdir();
                                }
                                // A name such as .. that would escape backgrounds makes
                                // resolveInside throw IOException, which fails the task.
                                folder = resolveInside(folder, folder, backgroundName);
                                // An existing file is reused; only a missing one is downloaded.
                                if (!folder.exists()) {
                                    String link = "https://data.example/master/" + "/backgrounds/" + backgroundName;
                                    FileDownloader.download(link, folder.getAbsolutePath());
                                }
                                projectModelJson.put("background_name", folder.getAbsolutePath());
                            }
                        }
                    } else {
                        // An online background is stored under temp using the last three segments
                        // of background_name, so x/a/b/c.png gives temp/a/b/c.png. Fewer than
                        // three segments throws ArrayIndexOutOfBoundsException and fails the task.
                        String[] pre = backgroundPath.split("/");
                        File folder = new File(mContext.getFilesDir(), "temp");
                        if (!folder.exists()) {
                            folder.mkdir();
                        }
                        File tempFolder = folder;
                        folder = resolveInside(tempFolder, folder, pre[pre.length - 3]);
                        if (!folder.exists()) {
                            folder.mkdir();
                        }
                        folder = resolveInside(tempFolder, folder, pre[pre.length - 2]);
                        if (!folder.exists()) {
                            folder.mkdir();
                        }
                        folder = resolveInside(tempFolder, folder, pre[pre.length - 1]);
                        // Unlike the named-background branch, this download runs even when the
                        // file already exists.
                        FileDownloader.download(pathOnline, folder.getAbsolutePath());
                        projectModelJson.put("background_name", folder.getAbsolutePath());
                    }

                    // A missing or empty project_data leaves only the background work done, and
                    // the JSON is still returned.
                    JSONArray jsonArray = projectModelJson.optJSONArray("project_data");
                    if (jsonArray != null && jsonArray.length() > 0) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject json = jsonArray.getJSONObject(i);
                            String type = json.optString("type");
                            if (type.equals("sticker")) {
                                String stickerPath = json.optString("path");
                                String stickerPathOnline = json.optString("path_online");
                                // && binds tighter than ||, so this is true when the online path
                                // is non-empty and contains https, or when the local path contains
                                // /projects/ whatever the online path holds.
                                if (!stickerPathOnline.isEmpty() && stickerPathOnline.contains("https") || stickerPath.contains("/projects/")) {
                                    // Download into temp/<dir>/<dir>/<name>
                                    String[] link = stickerPath.split("/");
                                    File folder = new File(mContext.getFilesDir(), "temp");
                                    if (!folder.exists()) {
                                        folder.mkdir();
                                    }
                                    File tempFolder = folder;
                                    // A sticker path with fewer than three segments throws here
                                    // and fails the whole task, not just this sticker.
                                    folder = resolveInside(tempFolder, folder, link[link.length - 3]);
                                    if (!folder.exists()) {
                                        folder.mkdir();
                                    }
                                    folder = resolveInside(tempFolder, folder, link[link.length - 2]);
                                    if (!folder.exists()) {
                                        folder.mkdir();
                                    }
                                    stickerPath = resolveInside(tempFolder, folder, link[link.length - 1]).getAbsolutePath();
                                } else {
                                    // Download file
                                    String test = stickerPath.replace("/data/user/0/com.example.logomaker.logocreator.generator.designer/files", "").replace(mContext.getFilesDir().getAbsolutePath(), "");

                                    try {
                                        // Check if asset file exists
                                        mContext.getAssets().open(test).close();
                                        // A sticker found in assets needs no file, so the rest of
                                        // this entry is skipped.
                                        continue;
                                    } catch (Exception e) {
                                        // Not an asset, look in the files dir
                                    }
                                    // An existing local copy also skips the download.
                                    File stickerFile = resolveInside(mContext.getFilesDir(), mContext.getFilesDir(), test);
                                    if (stickerFile.exists()) {
                                        continue;
                                    }
                                    // The two substrings, cut at the positions indexOfNthSlash
                                    // returns, name nested folders. They are created under the
                                    // files dir before the download, since mkdir makes one level
                                    // at a time.
                                    File folder = resolveInside(mContext.getFilesDir(), mContext.getFilesDir(), test.substring(1, com.bumptech.glide.f.indexOfNthSlash(test, 2)));
                                    if (!folder.exists()) {
                                        folder.mkdir();
                                    }
                                    folder = resolveInside(mContext.getFilesDir(), folder, test.substring(com.bumptech.glide.f.indexOfNthSlash(test, 2) + 1, com.bumptech.glide.f.indexOfNthSlash(test, 3)));
                                    if (!folder.exists()) {
                                        folder.mkdir();
                                    }
                                    // The download source is the base URL plus the relative path,
                                    // and the target is the resolved local file.
                                    stickerPathOnline = "https://data.example/master/" + test;
                                    stickerPath = stickerFile.getAbsolutePath();
                                }
                                // Entries that are neither assets nor local files are always
                                // downloaded here. /projects/ or https entries are downloaded only
                                // when their online path is non-empty.
                                if (!stickerPathOnline.isEmpty()) {
                                    FileDownloader.download(stickerPathOnline, stickerPath);
                                }
                            } else if (type.equals("text")) {
                                // getJSONObject throws when text_data is missing, which fails the
                                // whole task rather than only this entry.
                                JSONObject textData = json.getJSONObject("text_data");
                                String fontName = textData.optString("fontName");

                                // The font is looked up in assets/fonts, then in files/fonts, and
                                // is downloaded into files/fonts only when neither holds it.
                                try {
                                    // Check if asset file exists
                                    mContext.getAssets().open("fonts/" + fontName).close();
                                } catch (Exception e) {
                                    // Check if file exists
                                    File folder = new File(mContext.getFilesDir(), "fonts/" + fontName);
                                    if (!folder.exists()) {
                                        String link = "fonts/" + fontName;
                                        folder = new File(mContext.getFilesDir(), "fonts");
                                        if (!folder.exists()) {
                                            folder.mkdir();
                                        }
                                        folder = resolveInside(folder, folder, fontName);
                                        link = "https://data.example/master/" + link;
                                        FileDownloader.download(link, folder.getAbsolutePath());
                                    }
                                }
                                // getJSONObject returns the nested object held by the array entry,
                                // so the puts below change projectModelJson itself and reach the
                                // returned string.
                                String pathImageTextOnline = json.getJSONObject("text_data").optString("pathImageTextOnline");
                                String pathImageText = json.getJSONObject("text_data").optString("pathImageText");
                                // Both paths must be non-empty. The image goes to temp under the
                                // last three segments of pathImageText, and pathImageText is then
                                // rewritten to that file.
                                if (!pathImageTextOnline.isEmpty() && !pathImageText.isEmpty()) {
                                    String[] link = pathImageText.split("/");
                                    File folder = new File(mContext.getFilesDir(), "temp");
                                    if (!folder.exists()) {
                                        folder.mkdir();
                                    }
                                    File tempFolder = folder;
                                    folder = resolveInside(tempFolder, folder, link[link.length - 3]);
                                    if (!folder.exists()) {
                                        folder.mkdir();
                                    }
                                    folder = resolveInside(tempFolder, folder, link[link.length - 2]);
                                    if (!folder.exists()) {
                                        folder.mkdir();
                                    }
                                    folder = resolveInside(tempFolder, folder, link[link.length - 1]);
                                    FileDownloader.download(pathImageTextOnline, folder.getAbsolutePath());
                                    json.getJSONObject("text_data").put("pathImageText", folder.getAbsolutePath());
                                }
                                String pathImageBackgroundOnline = json.getJSONObject("text_data").optString("pathImageBackgroundOnline");
                                String pathImageBackground = json.getJSONObject("text_data").optString("pathImageBackground");
                                // The text's background image follows the same rule, with
                                // pathImageBackground rewritten to the new file.
                                if (!pathImageBackground.isEmpty() && !pathImageBackgroundOnline.isEmpty()) {
                                    String[] link = pathImageBackground.split("/");
                                    File folder = new File(mContext.getFilesDir(), "temp");
                                    if (!folder.exists()) {
                                        folder.mkdir();
                                    }
                                    File tempFolder = folder;
                                    folder = resolveInside(tempFolder, folder, link[link.length - 3]);
                                    if (!folder.exists()) {
                                        folder.mkdir();
                                    }
                                    folder = resolveInside(tempFolder, folder, link[link.length - 2]);
                                    if (!folder.exists()) {
                                        folder.mkdir();
                                    }
                                    folder = resolveInside(tempFolder, folder, link[link.length - 1]);
                                    FileDownloader.download(pathImageBackgroundOnline, folder.getAbsolutePath());
                                    json.getJSONObject("text_data").put("pathImageBackground", folder.getAbsolutePath());
                                }
                            }
                        }
                    }
                    // The callback gets the rewritten JSON only after the background and every
                    // entry have been processed; an exception anywhere above skips this call.
                    callback.onEndTask(projectModelJson.toString());
                } catch (Exception e) {
                    // Any exception from the steps above reports its message here instead. Folders
                    // and files already written stay on disk.
                    callback.onFailTask(e.getMessage());
                }
                break;
            }

            case 1: {
                Objects.requireNonNull(target);
                throw null;
            }

            // Cases 3 to 8 only cast the stored objects and forward them. Each cast must match what
            // that call takes, or run() throws ClassCastException. Cases 2, 9 to 13 and the
            // default call library internals that the published libraries do not offer.
            case 2: {
                //u_2.b((u_2) value, (p_2) target, (ThreadPoolExecutor) extra);
                break;
            }

            case 3: {
                Advertising.showAdWithDialog((Advertising) value, (Dialog) target, (Context) extra);
                break;
            }

            case 4: {
                SavedFragment.runDeleteRequest((SavedFragment) value, (CountDownLatch) target, (List) extra);
                break;
            }

            case 5: {
                ProjectTask.convertProjectModelToJSON((String) value, (Activity) target, (ProjectTask.OnProjectTaskListener) extra);
                break;
            }

            case 6: {
                ProjectTask.addBackground((WSPipView) target, (String) value, (Matrix) extra);
                break;
            }

            case 7: {
                WriteFile.writeTextToFile((String) value, (String) target, (String) extra);
                break;
            }

            case 8: {
                TPDialogPickerColor.updateHexText((EditText) target, (TextWatcher) extra, (String) value);
                break;
            }

            case 9: {
                //Utils.e((Callable) value, (Executor) target, (com.google.android.gms.tasks.TaskCompletionSource) extra);
                break;
            }

            case 10: {
                //SessionManager.a((SessionManager) value, (Context) target, (PerfSession) extra);
                break;
            }

            case 11: {
                //TransportManager.f((TransportManager) value, (TraceMetric) target, (ApplicationProcessState) extra);
                break;
            }

            case 12: {
                //TransportManager.e((TransportManager) value, (NetworkRequestMetric) target, (ApplicationProcessState) extra);
                break;
            }

            case 13: {
                //TransportManager.a((TransportManager) value, (GaugeMetric) target, (ApplicationProcessState) extra);
                break;
            }

            default: {
                //ConfigGetParameterHandler.a((ParameterListener) target, (String) value, (ConfigContainer) extra);
                break;
            }

        }
    }

    /**
     * Note the slot order: value comes first here, while the next constructor takes target first;
     * kind is last in both.
     */
    public DispatchTask(Object value, Object target, Object extra, int kind) {
        this.kind = kind;
        this.value = value;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Because value is typed String here, a call whose second argument is a String resolves to
     * this overload, which binds that argument to value.
     */
    public DispatchTask(Object target, String value, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
        this.extra = extra;
    }

    /**
     * Resolves name under dir and canonicalises both the result and base, so .. segments and
     * symlinks are followed before the comparison. The result must equal base or start with base
     * plus a separator. For base /files/temp, the name ../x resolves to /files/x and throws, and
     * the separator check also rejects a sibling such as /files/tempx.
     */
    private static File resolveInside(File base, File dir, String name) throws IOException {
        File file = new File(dir, name);
        String basePath = base.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        if (!filePath.equals(basePath) && !filePath.startsWith(basePath + File.separator)) {
            throw new IOException("Invalid path: " + name);
        }
        return file;
    }

}
