/*
 * Static Android helpers that keep no state of their own: bitmap copying and scaling, notification
 * channel setup, linear percent mapping, tutorial overlays, dp conversion, keyboard control,
 * connectivity checks, image picking and error dialogs. Each method works alone on the Context,
 * Activity or view it is given. The exception is showKeyBoard, which reads the application object
 * held in Temp.
 */
package app.dev.watermark.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import app.dev.watermark.R;
import app.dev.watermark.screen.create.DialogDismissListener;
import app.dev.watermark.screen.widgets.temp.Temp;

import com.takusemba.spotlight.OnSpotlightListener;
import com.takusemba.spotlight.Spotlight;
import com.takusemba.spotlight.Target;

import java.util.List;

public class AppUtils {

    /**
     * Makes a bitmap of the same size and config and draws the source at the origin, so the copy
     * is a separate object. An OutOfMemoryError is rethrown as a new OutOfMemoryError.
     */
    public static Bitmap cloneBitmap(Bitmap source) {
        try {
            Bitmap ret = Bitmap.createBitmap(source.getWidth(), source.getHeight(), source.getConfig());
            Canvas canvas = new Canvas(ret);
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setFilterBitmap(true);
            canvas.drawBitmap(source, 0, 0, paint);
            return ret;
        } catch (OutOfMemoryError e) {
            throw new OutOfMemoryError();
        }
    }

    public static void createNotificationChannel(Context context, String channelId) {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            int importance = NotificationManager.IMPORTANCE_HIGH;
            // The visible name is the id plus the literal "name", e.g. id "alerts" gives
            // "alertsname". Calling again with the same id does not add a second channel.
            NotificationChannel channel = new NotificationChannel(channelId, channelId + "name", importance);
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);

        }
    }


    /**
     * Maps a 0-100 percent linearly onto minimum..maximum, e.g. percent 25 with bounds 10 and 50
     * gives 40 * 25 / 100 + 10 = 20. Percents outside 0-100 land outside the bounds.
     */
    public static float range(int percent, float minimum, float maximum) {
        return (maximum - minimum) * percent / 100 + minimum;
    }

    /**
     * Inverse of range: 20 within 10..50 gives 100 * 10 / 40 = 25. Equal bounds divide by zero in
     * float, giving infinity or NaN.
     */
    public static float invertRange(float value, float minimum, float maximum) {
        return 100 * (value - minimum) / (maximum - minimum);

    }

    /**
     * Only builds the overlay; nothing here starts it. Targets use a 1000 ms duration and a
     * decelerating animation, and the listener callbacks are empty.
     */
    public static Spotlight createSpotLight(final Activity context, List<Target> targetList) {
        Spotlight.Builder builder = new Spotlight.Builder(context);
        builder.setTargets(targetList);
        builder.setDuration(1000L);
        builder.setBackgroundColor(R.color.spotlightBackground);
        builder.setAnimation(new DecelerateInterpolator(2));
        builder.setOnSpotlightListener(new OnSpotlightListener() {
            @Override
            public void onStarted() {
            }

            @Override
            public void onEnded() {
            }
        });
        return builder.build();
    }

    /**
     * Scales by display density and truncates, e.g. 10 dp at density 2.75 is 27.5, returned as 27.
     */
    public static int dpToPx(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static void hideKeyboard(Activity activity, EditText editText) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // With flags 0 this hides the keyboard even when it was opened explicitly.
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * True only for an active network that is connected or connecting. Any exception while
     * querying yields false.
     */
    public static boolean isConnected(Context context) {
        try {
            ConnectivityManager cm =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            return activeNetwork != null &&
                    activeNetwork.isConnectedOrConnecting();
        } catch (Exception e) {
            return false;
        }


    }

    /**
     * Same check as isConnected.
     */
    public static boolean isNetworkConnected(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo ni = cm.getActiveNetworkInfo();
            return ni != null && ni.isConnectedOrConnecting();
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * The chosen image comes back to the Activity's onActivityResult with REQUEST_CODE. A toast
     * appears instead when no app can handle the request.
     */
    public static void openGallery(Activity activity, int REQUEST_CODE) {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        try {
            activity.startActivityForResult(Intent.createChooser(intent, "Select Picture"), REQUEST_CODE);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(activity, activity.getString(R.string.save_image_lib_no_gallery), Toast.LENGTH_SHORT).show();
        }
    }

    public static Bitmap resizeImage(Bitmap source) {
        return resizeImage(source, 250);
    }

    /**
     * Scales so the longer side becomes exactly 1920 px while keeping the aspect ratio, and
     * enlarges smaller images too. For example, 4000x3000 has ratio 1.333 and becomes 1920x1440.
     * Square images take the height branch.
     */
    public static Bitmap resizeImageToFullHD(Bitmap source) {
        if (source == null) {
            return null;
        }
        
        int width = source.getWidth();
        int height = source.getHeight();
        
        float aspectRatio = (float) width / height;
        int newWidth, newHeight;
        int maxDimension = 1920; // Chiều dài tối đa là 1920px
        
        if (width > height) {
            // Chiều rộng lớn hơn chiều cao
            newWidth = maxDimension;
            newHeight = (int) (newWidth / aspectRatio);
        } else {
            // Chiều cao lớn hơn hoặc bằng chiều rộng
            newHeight = maxDimension;
            newWidth = (int) (newHeight * aspectRatio);
        }
        
        try {
            // Sử dụng filter cho chất lượng tốt hơn
            Bitmap resizedBitmap = Bitmap.createScaledBitmap(source, newWidth, newHeight, true);
            // Recycle source bitmap nếu khác với resizedBitmap
            if (source != resizedBitmap && !source.isRecycled()) {
                // Once a new bitmap is returned the source is recycled, so callers must not draw
                // it afterwards. When the size already matches, the same object comes back and is
                // kept.
                source.recycle();
            }
            return resizedBitmap;
        } catch (OutOfMemoryError e) {
            // On memory failure the source stays unrecycled and the caller gets an unchecked
            // RuntimeException.
            System.gc();
            throw new RuntimeException("Không thể resize ảnh: thiếu bộ nhớ");
        }
    }

    /**
     * A width over size is checked first and gives a result size wide, e.g. 1000x500 at 250
     * becomes 250x125. Otherwise a height over size gives size tall, e.g. 200x800 becomes 62x250.
     * Images within both limits are returned as the same object, not a copy.
     */
    public static Bitmap resizeImage(Bitmap source, int size) {
        int resizeWidth = size;
        int targetHeight = (int) (resizeWidth / ((float) source.getWidth() / source.getHeight()));
        if (source.getWidth() > size) {
            return Bitmap.createScaledBitmap(source, resizeWidth, targetHeight, false);
        } else if (source.getHeight() > size) {
            targetHeight = size;
            int targetWidth = (int) ((float) source.getWidth() / source.getHeight() * targetHeight);
            return Bitmap.createScaledBitmap(source, targetWidth, targetHeight, false);
        } else {
            return source;
        }
    }

    /**
     * It has the OnClickListener signature, so it can serve as a method reference. The click only
     * lets the dialog dismiss itself.
     */
    public static void onErrorDialogClick(DialogInterface dialog, int which) {
        ignoreErrorDialogClick(dialog, which);
    }

    // Default "Accept" action: the dialog simply closes
    private static void ignoreErrorDialogClick(DialogInterface dialog, int which) {

    }

    /**
     * Hides any keyboard on the field's window, then focuses the field and forces the keyboard
     * open. Temp.application must already be set.
     */
    public static void showKeyBoard(EditText editText) {
        InputMethodManager im = (InputMethodManager) Temp.application.getSystemService(Context.INPUT_METHOD_SERVICE);
        im.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        editText.requestFocus();
        im.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    public static void showDialogError(Context context) {
        showDialogError(context, null);
    }

    public static void transparentDialog(Dialog dialog) {
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // This rounded drawable replaces the transparent one set just before.
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_rounded_background);
    }

    /**
     * Without onAccept, the button gets DialogDismissListener(1). Any exception while building or
     * showing is swallowed, so no dialog appears.
     */
    public static void showDialogError(Context context, DialogInterface.OnClickListener onAccept) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(context, R.style.dialog));
            builder.setTitle("An error occurred");
            builder.setMessage("There was an error while processing image, please check the image format and try again, \nIf it was still occurred please report to us");
            if (onAccept == null) {
                builder.setPositiveButton("Accept", new DialogDismissListener(1));
            } else {
                builder.setPositiveButton("Accept", onAccept);
            }
            builder.show();
        } catch (Exception e) {

        }

    }

    /**
     * Shows the caller's message instead of the fixed text. A null onAccept gets an empty
     * listener, so Accept only closes the dialog.
     */
    public static void showDialogError(Context context, String message, DialogInterface.OnClickListener onAccept) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(context, R.style.dialog));
            builder.setTitle("An error occurred");
            builder.setMessage(message);
            if (onAccept == null) {
                builder.setPositiveButton("Accept", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogArg1, int arg1) {
                    }
                });
            } else {
                builder.setPositiveButton("Accept", onAccept);
            }
            builder.show();
        } catch (Exception e) {

        }

    }
}
