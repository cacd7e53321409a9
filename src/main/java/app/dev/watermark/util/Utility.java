/*
 * Resolves app-internal directories and files, copies files, reads EXIF orientation, rotates
 * bitmaps and builds shareable Uris for images. getImageUri sits on top of the chain: on newer API
 * levels it copies the image through copyRenameToInternal into a fixed "takePhoto" file under the
 * files directory (found via createFolderAndGetFile and getDirectory) and returns a FileProvider
 * content Uri for it. getOrientationImageFromPath and rotateImageIfRequired are meant to run in
 * that order, with the EXIF value passed straight through.
 */
package app.dev.watermark.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;

import androidx.appcompat.widget.o4_2;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;


public class Utility {
    /**
     * Returns a File named str inside the directory built from str2 and str3 (created if missing),
     * or null if there is no context or no directory could be resolved.
     */
    public static File createFolderAndGetFile(String str, Context context, String str2, String str3) {
        if (context == null)
            return null;

        File dir = getDirectory(context, str2, str3);

        if (dir != null)
            return new File(dir, str);

        return null;
    }

    /**
     * Checks the suffix case-insensitively against five image extensions; "JPG" matches, but so
     * would any string ending in one of them.
     */
    private static boolean isImageFile2(String str) {
        String[] strArr = {"png", "jpg", "jpeg", "gif", "bmp"};
        for (int i = 0; i < 5; i++)
            if (str.toLowerCase().endsWith(strArr[i]))
                return true;

        return false;
    }

    /**
     * Fallback used only when getFilesDir returns null; any lookup failure yields null, which
     * callers turn into a null directory.
     */
    private static String getDataDir(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.dataDir + "/files";
        } catch (Exception unused) {
            return null;
        }
    }

    private static File copyRenameToInternal(File file, Context context) {
        String fileExtension = getFileExtension(file.getName());
        // Non-image extensions are normalized to "takePhoto.jpg", so a "pic.heic" source is copied
        // to "takePhoto.jpg" while "pic.PNG" becomes "takePhoto.PNG".
        File createFolderAndGetFile = createFolderAndGetFile(isImageFile2(fileExtension) ? "takePhoto." + fileExtension : "takePhoto.jpg", context, "", "");
        try {
            // Skips the copy when source and target are the same file, since opening the output
            // stream would truncate the very file being read.
            if (!file.getAbsoluteFile().equals(createFolderAndGetFile))
                copy(file, createFolderAndGetFile);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Returned even after a failed copy, so the file may be partial or stale.
        return createFolderAndGetFile;
    }

    public static File getDirectory(Context context, String str, String str2) {
        return getDirectory(context, str, str2, true);
    }

    /**
     * Streams in 1024-byte chunks until read returns -1 at end of file. The nested finally blocks
     * close the output before the input, even on failure.
     */
    public static void copy(File file, File file2) throws IOException {
        FileInputStream fileInputStream = new FileInputStream(file);
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file2);
            try {
                byte[] bArr = new byte[1024];
                while (true) {
                    int read = fileInputStream.read(bArr);
                    if (read > 0) {
                        fileOutputStream.write(bArr, 0, read);
                    } else {
                        return;
                    }
                }
            } finally {
                fileOutputStream.close();
            }
        } finally {
            fileInputStream.close();
        }
    }

    public static int getOrientationImageFromPath(String str) throws IOException {
        FileInputStream fileInputStream = new FileInputStream(str);
        try {
            // Above API 23 the stream constructor is used; otherwise the path is reparsed. The
            // stream is opened and closed either way, so a missing file throws before any EXIF
            // parsing.
            ExifInterface exifInterface = Build.VERSION.SDK_INT > 23 ? new ExifInterface(fileInputStream) : new ExifInterface(str);
            // Defaults to 1, the EXIF "normal" orientation, when the tag is absent.
            return exifInterface.getAttributeInt("Orientation", 1);
        } finally {
            fileInputStream.close();
        }
    }

    /**
     * str and str2 are appended to the base path with no separator, so callers supply leading
     * slashes, e.g. "/a" and "/b" give filesDir/a/b, and empty strings give the files directory
     * itself. When z is true the directory is created, but mkdir/mkdirs results are ignored, so
     * the returned File may still not exist.
     */
    public static File getDirectory(Context context, String str, String str2, boolean z) {
        if (context == null)
            return null;

        File file = context.getFilesDir();
        if (file == null) {
            String dataDir = getDataDir(context);
            if (dataDir == null)
                return null;

            File file2 = new File(o4_2.concat(dataDir, str, str2));
            if (z && !file2.exists())
                file2.mkdir();

            return file2;
        }

        File file3 = new File(file.getAbsolutePath() + str + str2);
        if (z && !file3.exists())
            file3.mkdirs();

        return file3;
    }

    /**
     * Only 90, 180 and 270 add a rotation. 0 returns the same bitmap, while any other value
     * returns a filtered copy with no rotation.
     */
    public static Bitmap rotateImage(Bitmap bitmap, int i) {
        Matrix matrix = new Matrix();
        if (i == 90) {
            matrix.postRotate(90.0f);
        } else if (i == 180) {
            matrix.postRotate(180.0f);
        } else if (i == 270) {
            matrix.postRotate(270.0f);
        }
        return i == 0 ? bitmap : Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public static Bitmap rotateImageIfRequired(Bitmap bitmap, int i) {
        // Maps EXIF orientation codes 3, 6 and 8 to 180, 90 and 270 degrees. Any other code,
        // including 1, returns the bitmap unchanged.
        return i != 3 ? i != 6 ? i != 8 ? bitmap : rotateImage(bitmap, 270) : rotateImage(bitmap, 90) : rotateImage(bitmap, 180);
    }

    /**
     * Text after the last dot: "a.b.png" gives "png". A dot at index 0 or no dot gives "", so
     * ".png" has no extension.
     */
    public static String getFileExtension(String str) {
        int lastIndexOf = str.lastIndexOf('.');

        String substring = "";
        if (lastIndexOf > 0)
            substring = str.substring(lastIndexOf + 1);

        return substring;
    }
    public static Uri getImageUri(Context context, File file, boolean z) {
        // Below API 24, or when z is set, a plain file Uri is returned with no copying.
        if (Build.VERSION.SDK_INT < 24 || z)
            return Uri.fromFile(file);

        // Anything not already named "takePhoto.jpg" is first copied into the files directory, so
        // the provider only ever serves that internal copy.
        if (!file.getName().equals("takePhoto.jpg"))
            file = copyRenameToInternal(file, context);

        // The authority must match a FileProvider declared in the manifest as
        // "<package>.provider".
        return FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", file);
    }
}
