/*
 * Shows a rating dialog with three choices (bad, good, excellent) and turns the user's final tap
 * into a bug-report email, a suggestion email or the app's Play Store page. showDialogRate builds
 * the dialog and gives each choice a click listener. Each listener rewrites the shared titles and
 * icons and stores its choice in the static typeOption. The feedback button reads typeOption later
 * to pick its action, sets the RATE_GOOD_EXCELLENT key to true and closes the dialog. Only the
 * excellent choice shows the star row and runs startAnimationStar, and getDeviceInfo stands apart
 * from the dialog flow.
 */
package app.dev.watermark.util;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.o4_2;

import app.dev.watermark.R;

public class UtilRate {
    /**
     * Holds the choice last tapped in a dialog from this class: 0 for bad, 1 for good, 2 for
     * excellent. Because it is static and showDialogRate never resets it, a new dialog starts with
     * the value left by the last tap in any earlier dialog, or 0 if there has been no tap in this
     * process.
     */
    private static int typeOption = 0;
    /**
     * Builds the summary by string concatenation from Build fields plus total memory read through
     * ActivityManager, so the context must be able to supply ACTIVITY_SERVICE. The result has the
     * shape "[DEVICE:d][MODEL: m][PRODUCT: p][BRAND: b][RAM: 4096mb][version: r]", with no
     * separators between the brackets.
     */
    public static String getDeviceInfo(Context context) {
        String deviceInfo = "[DEVICE:" + Build.DEVICE + "]";
        deviceInfo += "[MODEL: " + Build.MODEL + "]";
        deviceInfo += "[PRODUCT: " + Build.PRODUCT + "]";
        deviceInfo += "[BRAND: " + Build.BRAND + "]";

        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ActivityManager activityManager = (ActivityManager)
                context.getSystemService(Context.ACTIVITY_SERVICE);
        activityManager.getMemoryInfo(info);
        // totalMem is in bytes, and dividing by 1048576 (1024 * 1024) with long division truncates
        // it to whole mebibytes. For example, 4294967296 bytes gives 4096, and any remainder below
        // one mebibyte is dropped.
        deviceInfo += "[RAM: " + info.totalMem / 1048576L + "mb]";

        deviceInfo += "[version: " + Build.VERSION.RELEASE + "]";
        return deviceInfo;
    }

    /**
     * Returns as soon as the dialog is shown, and every outcome is handled later inside the click
     * listeners. Those listeners capture context and dialog, so the context must be one that can
     * show a dialog window and start activities, such as an Activity.
     */
    public static void showDialogRate(Context context) {
        Dialog dialog = new Dialog(context);
        // requestWindowFeature has to run before setContentView, otherwise Android throws, so
        // these window calls must stay ahead of the content call.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        o4_2.setWindowBackgroundColor(Color.TRANSPARENT, dialog.getWindow());
        dialog.setContentView(R.layout.dialog_rate_in_app);
        // Because the dialog is not cancelable, the back key and touches outside it do nothing.
        // The dialog closes only through the close view or through the feedback action.
        dialog.setCancelable(false);

        TextView txtTitleTop = dialog.findViewById(R.id.txt_title_top);
        LinearLayout layoutBad = dialog.findViewById(R.id.layout_bad);
        LinearLayout layoutGood = dialog.findViewById(R.id.layout_good);
        LinearLayout layoutExcellent = dialog.findViewById(R.id.layout_excellent);
        ImageView imgBad = dialog.findViewById(R.id.img_bad);
        ImageView imgGood = dialog.findViewById(R.id.img_good);
        ImageView imgExcellent = dialog.findViewById(R.id.img_excellent);
        ImageView imgFeedback = dialog.findViewById(R.id.img_feedback);
        TextView txtFeedback = dialog.findViewById(R.id.txt_feedback);
        TextView txtTitle1 = dialog.findViewById(R.id.txt_title_1);
        TextView txtTitle2 = dialog.findViewById(R.id.txt_title_2);
        View imgClose = dialog.findViewById(R.id.img_close);
        RelativeLayout layoutFeedback = dialog.findViewById(R.id.layout_feedback);
        View layoutStar = dialog.findViewById(R.id.layout_star);

        // For the bad choice, the heading and star row are hidden and both titles and the feedback
        // button are shown. The bad icon switches to bad_2 and the other two go back to their
        // plain drawables. typeOption becomes 0, so the next feedback tap opens the bug-report
        // email.
        layoutBad.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View view) {
                txtTitleTop.setVisibility(View.GONE);
                layoutStar.setVisibility(View.GONE);
                txtTitle1.setVisibility(View.VISIBLE);
                txtTitle2.setVisibility(View.VISIBLE);
                layoutFeedback.setVisibility(View.VISIBLE);

                imgBad.setImageResource(R.drawable.bad_2);
                imgGood.setImageResource(R.drawable.good);
                imgExcellent.setImageResource(R.drawable.excellent);

                typeOption = 0;

                txtTitle1.setText(context.getResources().getString(R.string.need_help));
                txtTitle2.setText(context.getResources().getString(R.string.report_error_app));
                imgFeedback.setImageResource(R.drawable.ic_help_feedback);
                txtFeedback.setText(context.getResources().getString(R.string.report_error));
            }
        });

        // Follows the same steps as the bad choice, but switches the good icon to good_2, sets
        // typeOption to 1 and loads the suggestion texts. The star row stays hidden.
        layoutGood.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View view) {
                txtTitleTop.setVisibility(View.GONE);
                layoutStar.setVisibility(View.GONE);
                txtTitle1.setVisibility(View.VISIBLE);
                txtTitle2.setVisibility(View.VISIBLE);
                layoutFeedback.setVisibility(View.VISIBLE);

                imgBad.setImageResource(R.drawable.bad);
                imgGood.setImageResource(R.drawable.good_2);
                imgExcellent.setImageResource(R.drawable.excellent);

                typeOption = 1;

                txtTitle1.setText(context.getResources().getString(R.string.give_suggestion));
                txtTitle2.setText(context.getResources().getString(R.string.content_give_suggestion));
                imgFeedback.setImageResource(R.drawable.ic_good_feedback);
                txtFeedback.setText(context.getResources().getString(R.string.send));
            }
        });

        // This is the only choice that makes layoutStar visible and starts the star animation. It
        // sets typeOption to 2, which sends the next feedback tap to the store page. Tapping it
        // again restarts all ten animations.
        layoutExcellent.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View view) {
                txtTitleTop.setVisibility(View.GONE);
                layoutStar.setVisibility(View.VISIBLE);
                txtTitle1.setVisibility(View.VISIBLE);
                txtTitle2.setVisibility(View.VISIBLE);
                layoutFeedback.setVisibility(View.VISIBLE);

                imgBad.setImageResource(R.drawable.bad);
                imgGood.setImageResource(R.drawable.good);
                imgExcellent.setImageResource(R.drawable.excellent_2);

                typeOption = 2;

                txtTitle1.setText(context.getResources().getString(R.string.thank_you));
                txtTitle2.setText(context.getResources().getString(R.string.content_thank_you));
                imgFeedback.setImageResource(R.drawable.ic_rate_feedback);
                txtFeedback.setText(context.getResources().getString(R.string.give_5_stars));

                startAnimationStar(context, dialog);
            }
        });

        // Dismisses without writing any preference, so RATE_GOOD_EXCELLENT is set only by the
        // feedback action.
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // typeOption is read at tap time, so the most recent choice decides the action. Any value
        // other than 0 or 1 falls through to the store branch. Every branch sets
        // RATE_GOOD_EXCELLENT to true, including the bad-rating email, and then dismisses the
        // dialog.
        layoutFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (typeOption == 0) {
                    showEmailFeedback(context, context.getResources().getString(R.string.report_error));
                    AppPreference.getInstance(context).setKeyRate("RATE_GOOD_EXCELLENT", true);
                    dialog.dismiss();
                } else if (typeOption == 1) {
                    showEmailSuggestions(context, context.getResources().getString(R.string.give_suggestion));
                    AppPreference.getInstance(context).setKeyRate("RATE_GOOD_EXCELLENT", true);
                    dialog.dismiss();
                } else {
                    // Builds the store details address from this app's own package name and hands
                    // it to whichever activity handles ACTION_VIEW for that link.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName()));
                    context.startActivity(intent);
                    AppPreference.getInstance(context).setKeyRate("RATE_GOOD_EXCELLENT", true);
                    dialog.dismiss();
                }
            }
        });
        // show is the last step, so all listeners are already attached before the user can tap
        // anything.
        dialog.show();
    }

    /**
     * Opens a bug-report email: an ACTION_SEND intent of type message/rfc822, limited by
     * setPackage to the Gmail app, with title as the subject. If no matching activity exists, for
     * example because that app is absent, startActivity throws ActivityNotFoundException and the
     * catch shows a short toast.
     */
    private static void showEmailFeedback(Context context, String title) {
        try {
            Intent i = new Intent(Intent.ACTION_SEND);
            i.putExtra(Intent.EXTRA_EMAIL, Constant.MAIL_LIST);
            i.putExtra(Intent.EXTRA_SUBJECT, title);
            i.setType("message/rfc822");
            i.setPackage("com.google.android.gm");
            StringBuilder content = new StringBuilder();
            // The body is three string resources joined by "\n\n", which puts a blank line between
            // each pair of parts.
            content.append(context.getString(R.string.sorry_experience)).append("\n\n");
            content.append(context.getString(R.string.write_problem)).append("\n\n");
            content.append(context.getString(R.string.my_problem));
            i.putExtra(Intent.EXTRA_TEXT, content.toString());
            context.startActivity(i);
        } catch (Exception ignored) {
            // Error occurred trying to send the email, show a toast
            Toast.makeText(context, context.getString(R.string.error_try_again), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Uses the same intent setup as showEmailFeedback, but its body is two resources separated by
     * one blank line. The good choice's feedback tap calls it.
     */
    private static void showEmailSuggestions(Context context, String title) {
        try {
            Intent i = new Intent(Intent.ACTION_SEND);
            i.putExtra(Intent.EXTRA_EMAIL, Constant.MAIL_LIST);
            i.putExtra(Intent.EXTRA_SUBJECT, title);
            i.setType("message/rfc822");
            i.setPackage("com.google.android.gm");
            StringBuilder content = new StringBuilder();
            content.append(context.getString(R.string.hi_thank_you)).append("\n\n");
            content.append(context.getString(R.string.problem_suggestions_rate));
            i.putExtra(Intent.EXTRA_TEXT, content.toString());
            context.startActivity(i);
        } catch (Exception ignored) {
            // Error occurred trying to send the email, show a toast
            Toast.makeText(context, context.getString(R.string.error_try_again), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Runs a staggered pulse over two rows of five stars, border and yellow, on views looked up in
     * the dialog passed in. Star n of both rows starts at the same moment. Each started view gets
     * its own Animation loaded from the resource, because setStartOffset changes the instance it
     * is called on, and a shared instance would give every star the same delay.
     */
    private static void startAnimationStar(Context context, Dialog dialog) {
        Animation animation1 = AnimationUtils.loadAnimation(context, R.anim.scale_stars_border);
        Animation animation2 = AnimationUtils.loadAnimation(context, R.anim.scale_stars_border);
        Animation animation3 = AnimationUtils.loadAnimation(context, R.anim.scale_stars_border);
        Animation animation4 = AnimationUtils.loadAnimation(context, R.anim.scale_stars_border);
        Animation animation5 = AnimationUtils.loadAnimation(context, R.anim.scale_stars_border);

        Animation yellow1 = AnimationUtils.loadAnimation(context, R.anim.scale_stars_yellow);
        Animation yellow2 = AnimationUtils.loadAnimation(context, R.anim.scale_stars_yellow);
        Animation yellow3 = AnimationUtils.loadAnimation(context, R.anim.scale_stars_yellow);
        Animation yellow4 = AnimationUtils.loadAnimation(context, R.anim.scale_stars_yellow);
        Animation yellow5 = AnimationUtils.loadAnimation(context, R.anim.scale_stars_yellow);

        ImageView imgStars1 = dialog.findViewById(R.id.img_stars1);
        ImageView imgStars2 = dialog.findViewById(R.id.img_stars2);
        ImageView imgStars3 = dialog.findViewById(R.id.img_stars3);
        ImageView imgStars4 = dialog.findViewById(R.id.img_stars4);
        ImageView imgStars5 = dialog.findViewById(R.id.img_stars5);

        ImageView imgStarsYellow1 = dialog.findViewById(R.id.img_stars_1);
        ImageView imgStarsYellow2 = dialog.findViewById(R.id.img_stars_2);
        ImageView imgStarsYellow3 = dialog.findViewById(R.id.img_stars_3);
        ImageView imgStarsYellow4 = dialog.findViewById(R.id.img_stars_4);
        ImageView imgStarsYellow5 = dialog.findViewById(R.id.img_stars_5);

        Animation animation1_1 = AnimationUtils.loadAnimation(context, R.anim.scale_stars_border);
        Animation animation2_1 = AnimationUtils.loadAnimation(context, R.anim.scale_stars_border);
        Animation animation3_1 = AnimationUtils.loadAnimation(context, R.anim.scale_stars_border);
        Animation animation4_1 = AnimationUtils.loadAnimation(context, R.anim.scale_stars_border);

        Animation yellow1_1 = AnimationUtils.loadAnimation(context, R.anim.scale_stars_yellow);
        Animation yellow2_1 = AnimationUtils.loadAnimation(context, R.anim.scale_stars_yellow);
        Animation yellow3_1 = AnimationUtils.loadAnimation(context, R.anim.scale_stars_yellow);
        Animation yellow4_1 = AnimationUtils.loadAnimation(context, R.anim.scale_stars_yellow);

        // The start offsets are in milliseconds. With star 1 starting at 0, the five stars of a
        // row begin at 0, 200, 400, 600 and 800 ms.
        animation1_1.setStartOffset(200);
        animation2_1.setStartOffset(400);
        animation3_1.setStartOffset(600);
        animation4_1.setStartOffset(800);

        yellow1_1.setStartOffset(200);
        yellow2_1.setStartOffset(400);
        yellow3_1.setStartOffset(600);
        yellow4_1.setStartOffset(800);

        // The _1 animations are shifted by one index: animation1_1 (200 ms) drives star 2, and so
        // on up to animation4_1 (800 ms) on star 5.
        imgStars2.startAnimation(animation1_1);
        imgStars3.startAnimation(animation2_1);
        imgStars4.startAnimation(animation3_1);
        imgStars5.startAnimation(animation4_1);

        // The yellow row uses the same offsets as the border row, so border star n and yellow star
        // n pulse together.
        imgStarsYellow2.startAnimation(yellow1_1);
        imgStarsYellow3.startAnimation(yellow2_1);
        imgStarsYellow4.startAnimation(yellow3_1);
        imgStarsYellow5.startAnimation(yellow4_1);

        // Star 1 of each row gets a freshly loaded animation with no offset, so it starts at once
        // and leads the sequence.
        imgStars1.startAnimation(AnimationUtils.loadAnimation(context, R.anim.scale_stars_border));
        imgStarsYellow1.startAnimation(AnimationUtils.loadAnimation(context, R.anim.scale_stars_yellow));
    }
}
