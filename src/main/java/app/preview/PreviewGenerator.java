/*
 * Prepares the assets a template preview needs and then hands off rendering to PreviewRenderer. It
 * reads the project JSON, skips border items and walks the remaining items. For each text item
 * with a font name it downloads that font into filesDir/fonts if the font is not there yet. Only
 * the last sticker item's path is kept; its PNG is downloaded into esport/preview_graphic when not
 * cached. The PNG is then decoded and passed to the renderer together with the template name and
 * text. Checked exceptions from any step propagate unwrapped through sneakyThrow.
 */
package app.preview;

import java.util.Objects;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.net.FileDownloader;
import app.template.TemplateDownloader;
import app.textsticker.TextItemData;
import base.AppContext;
import com.google.gson.Gson;
import com.solvalor.external.model.sticker.GsonTextData;

import java.io.File;
import java.io.IOException;

import kotlinx.coroutines.TextFiles;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PreviewGenerator {
    /**
     * src is the template's project JSON file, nameTemplate and text go to the renderer, which
     * uses them for the output file name and the text content. When project_data is missing or
     * empty, nothing is downloaded and no preview is rendered.
     */
    public static void generatePreview(String nameTemplate, File src, String text) {
        try {
            String data = TextFiles.read(src.getAbsolutePath());
            JSONObject rs = new JSONObject(data);
            JSONArray projectArrayLoad = rs.optJSONArray("project_data");

            if (projectArrayLoad != null && projectArrayLoad.length() > 0) {
                // Each sticker item overwrites pathSticker and url, so with several stickers only
                // the last one's PNG is fetched.
                String pathSticker = "";
                String url = "";
                for (int i = 0; i < projectArrayLoad.length(); i++) {
                    JSONObject itemData = (JSONObject) projectArrayLoad.get(i);
                    String path = itemData.optString("type");
                    String typeView = itemData.optString("type_view");

                    // Border items are skipped here just as in PreviewRenderer, so they neither
                    // trigger downloads nor count as the sticker.
                    if (typeView.equals("borderView"))
                        continue;

                    if (path.equals("sticker")) {
                        path = itemData.optString("path");
                        pathSticker = path;

                        url = "https://assets.example/preview/" + path + ".png";
                    } else if (path.equals("text")) {
                        JSONObject jSONObject = itemData.getJSONObject("text_data");
                        GsonTextData gsonTextData = new Gson().fromJson(jSONObject.toString(), GsonTextData.class);

                        TextItemData textData = new TextItemData(gsonTextData);
                        if (!textData.fontName.isEmpty()) {

                            // The fonts directory must exist before the download writes a file
                            // into it; mkdir only creates this one level.
                            File parentFolder = new File(AppContext.filesDir + "/fonts");
                            if (!parentFolder.exists()) {
                                parentFolder.mkdir();
                            }

                            // The font is stored as a file named by fontName directly under fonts,
                            // and resolveInside rejects names such as "../x.ttf" that would
                            // resolve outside that folder.
                            File folder = resolveInside(parentFolder, textData.fontName);
                            if (!folder.exists()) {

                                String fontUrl = "https://assets.example/fonts/" + textData.fontName;
                                FileDownloader.download(fontUrl, folder.getAbsolutePath());
                            }
                        }
                    }
                }

                File dirESportsG = new File(AppContext.filesDir + "/esport/preview_graphic");
                if (!dirESportsG.exists()) {
                    dirESportsG.mkdirs();
                }

                // With no sticker item, pathSticker stays empty, so the name is just ".png" and
                // the download is skipped.
                File dirPreview = resolveInside(dirESportsG, pathSticker + ".png");
                if (!pathSticker.isEmpty() && !dirPreview.exists()) {
                    FileDownloader.download(url, dirPreview.getAbsolutePath());
                }

                // Decoding happens after the download so a freshly fetched PNG is used;
                // BitmapFactory.decodeFile returns null when the file is missing or undecodable,
                // and that null is passed on as is.
                Bitmap bitmap = BitmapFactory.decodeFile(dirPreview.getAbsolutePath());

                try {
                    PreviewRenderer previewRenderer = new PreviewRenderer();
                    previewRenderer.renderPreview(src.getAbsolutePath(), nameTemplate, bitmap, text);

                    // a pending callback always ends in a NullPointerException
                    if (TemplateDownloader.pendingCallbacks.size() > 0) {
                        Objects.requireNonNull(TemplateDownloader.pendingCallbacks.get(0));
                        throw null;
                    }
                } catch (Exception exception) {
                    // The renderer's IOException or JSONException is rethrown as the same object
                    // rather than wrapped.
                    throw sneakyThrow(exception);
                }

            }
        } catch (Exception ex) {
            // Any failure, including a malformed JSON file or an invalid path, leaves through here
            // unchanged, so the caller sees the original exception type.
            throw sneakyThrow(ex);
        }
    }

    /**
     * Both paths are canonicalised, so "..", "." and symbolic links are resolved before the prefix
     * test. For example, base /files/fonts with name "../x.ttf" canonicalises to /files/x.ttf,
     * which neither equals the base nor starts with "/files/fonts/", so an IOException is thrown.
     * Appending the separator stops a sibling such as /files/fontsX from passing the test.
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

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is never checked at runtime, so the original throwable
        // is thrown unchanged. The RuntimeException return type lets callers write "throw
        // sneakyThrow(e)" so the compiler treats the call as ending the method.
        throw (T) thrown;
    }
}
