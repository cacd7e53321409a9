/*
 * File helpers that copy files, save bitmaps and text, and import content URIs into app storage.
 * Failures while reading or writing are printed or discarded instead of thrown, so
 * saveTempFileUri's empty result is the only error signal a caller gets. copyFileSync and
 * copyFileTask share one copy body, and the task version runs it on a new thread with no
 * completion callback.
 */
package app.dev.watermark.task;

import android.graphics.Bitmap;
import android.net.Uri;

import app.dev.watermark.screen.widgets.temp.Temp;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class WriteFile {

    public static void copyFileSync(String destPath, String srcFilePath, String fileName) {
        copyFileBody(destPath, srcFilePath, fileName);
    }

    public static void copyFileTask(String destPath, String srcFilePath, String fileName) {
        // Returns at once; the caller cannot tell when the copy has finished or whether it failed.
        new Thread(() -> copyFileSync(destPath, srcFilePath, fileName)).start();
    }

    private static void copyFileBody(String destPath, String srcFilePath, String fileName) {
        try {
            File projectDir = new File(destPath);
            // mkdir creates only the last folder, so the parent of destPath must already exist.
            if (!projectDir.exists()) {
                projectDir.mkdir();
            }
            try (InputStream in = new FileInputStream(srcFilePath);
                 OutputStream out = new FileOutputStream(destPath + "/" + fileName)) {
                // The copy moves 8 bytes per read, and the loop stops when read returns -1 at the
                // end of the stream.
                byte[] buf = new byte[8];
                int len;
                while ((len = in.read(buf)) != -1) {
                    out.write(buf, 0, len);
                }
                out.flush();
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    public static void saveBitmap(Bitmap bitmap, String path) {
        try (FileOutputStream stream = new FileOutputStream(path)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            stream.flush();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Writes the text to folder/fileName, creating the folder. */
    public static void writeTextToFile(String content, String folder, String fileName) {
        new File(folder).mkdirs();
        saveString(content, new File(folder, fileName).getPath());
    }

    /**
     * FileWriter replaces any existing content and uses the platform default charset; an
     * IOException is printed, not rethrown, so callers such as HistoryEditTask cannot see a failed
     * write.
     */
    public static void saveString(String content, String filePutch) {
        File file = new File(filePutch);
        try (BufferedWriter writer = new BufferedWriter(new FileWriter(file))) {
            writer.write(content);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static String saveTempFileUri(Uri uri, String fileName) {
        // Temp.application must be set before this call; if it is null, the exception is caught
        // like any other failure.
        try (InputStream in = Temp.application.getContentResolver().openInputStream(uri)) {
            File tempFileDir = new File(Temp.application.getFilesDir(), "temp_file");
            if (!tempFileDir.exists()) {
                tempFileDir.mkdir();
            }
            // A file with the same name already in temp_file is overwritten.
            File outFile = new File(tempFileDir, fileName);

            try (OutputStream out = new FileOutputStream(outFile)) {
                byte[] buf = new byte[8];
                int len;
                while ((len = in.read(buf)) != -1) {
                    out.write(buf, 0, len);
                }
                out.flush();
            }

            // Callers get the absolute path of the copy; any failure returns an empty string
            // instead, so callers must check for it.
            return outFile.getAbsolutePath();
        } catch (Exception ex) {
            return "";
        }
    }
}
