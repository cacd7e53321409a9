/*
 * Shows a non-cancelable full-screen dialog asking the user to share the app, using one of four
 * randomly chosen sets of title, subtitle and button text. Tapping the share text or the image
 * dismisses the dialog, logs an analytics event, writes false to the PRE_SHOW_SHARE_APP_FRIENDS
 * preference and opens a plain-text ACTION_SEND intent holding a message and a store link. Tapping
 * the later text dismisses the dialog and calls exitApp on the static IShareFriends callback, so
 * setiUpdatePrice must be given a non-null listener before that tap. The analytics instance is
 * kept in a static field that each showDialogShareFriends call replaces.
 */
package app.dev.watermark.util;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.o4_2;

import app.dev.watermark.R;

import com.bumptech.glide.Glide;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Random;

public class ShareAppWithFriendsExit {
    /**
     * One callback shared by every dialog this class shows; each setiUpdatePrice call replaces the
     * previous listener.
     */
    private static IShareFriends iShareFriends;

    public static void setiUpdatePrice(IShareFriends iExitUpdatePrice) {
        iShareFriends = iExitUpdatePrice;
    }

    public static void showDialogShareFriends(Context context) {
        // Kept in the static field so the click listeners created below log through this same
        // instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        mFirebaseAnalytics.logEvent("dialog_share_open", new Bundle());
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // requestWindowFeature must run before setContentView, so the content layout is set only
        // after these window settings.
        dialog.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        o4_2.setWindowBackgroundColor(0, dialog.getWindow());
        dialog.setContentView(R.layout.dialog_share_friends_exit);
        // With cancelable off, the back key does not close the dialog, so it closes only through
        // the share text, the image or the later text.
        dialog.setCancelable(false);

        final ImageView imgShareApp = dialog.findViewById(R.id.img_share_app);
        final TextView txtShareFriends = dialog.findViewById(R.id.txt_share_friends);
        final TextView txtLater = dialog.findViewById(R.id.txt_later);
        final TextView txtTitleTop = dialog.findViewById(R.id.txt_title_top);
        final TextView txtTitleTop2 = dialog.findViewById(R.id.txt_title_top_2);

        // The placeholder is the same drawable that is being loaded, so the image shows the same
        // picture while Glide is still loading.
        Glide.with(context).load(Integer.valueOf(R.drawable.ic_share_friends_exit))
                .placeholder(R.drawable.ic_share_friends_exit).into(imgShareApp);

        // nextInt(4) yields 0 to 3, so random is 1 to 4; a draw of 2 gives 3 and picks the *_3
        // strings, and 4 falls through to the last else.
        int random = new Random().nextInt(4) + 1; // pick one of four text variants
        if (random == 1) {
            txtTitleTop.setText(context.getString(R.string.content_title_1));
            txtTitleTop2.setText(context.getString(R.string.content_sub_title_1));
            txtShareFriends.setText(context.getString(R.string.content_share_1));
        } else {
            if (random == 2) {
                txtTitleTop.setText(context.getString(R.string.content_title_2));
                txtTitleTop2.setText(context.getString(R.string.content_sub_title_2));
                txtShareFriends.setText(context.getString(R.string.content_share_2));
            } else {
                if (random == 3) {
                    txtTitleTop.setText(context.getString(R.string.content_title_3));
                    txtTitleTop2.setText(context.getString(R.string.content_sub_title_3));
                    txtShareFriends.setText(context.getString(R.string.content_share_3));
                } else {
                    txtTitleTop.setText(context.getString(R.string.content_title_4));
                    txtTitleTop2.setText(context.getString(R.string.content_sub_title_4));
                    txtShareFriends.setText(context.getString(R.string.content_share_4));
                }
            }
        }

        // Share path: the dialog is dismissed first, then the click is logged and the preference
        // is written before the share intent starts.
        txtShareFriends.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                o4_2.logEvent(mFirebaseAnalytics, "dialog_share_click_share_friends");
                // Both share paths write false to this key, and the later path leaves it
                // unchanged.
                AppPreference.getInstance(context).setKeyRate("PRE_SHOW_SHARE_APP_FRIENDS", false);
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_SUBJECT, "");
                String shareBody = context.getString(R.string.email_share_friends) + "\n";
                // The text is the localized message, a newline, then the fixed store link and two
                // more newlines.
                intent.putExtra(Intent.EXTRA_TEXT, shareBody + "https://play.google.com/store/apps/details?id=com.dev.logomaker.logocreator.designer\n\n");
                intent.setType("text/plain");
                context.startActivity(intent);

            }
        });

        // Repeats the share-text handler step for step, with the same event name, so taps on the
        // image and the text are counted as one event.
        imgShareApp.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                o4_2.logEvent(mFirebaseAnalytics, "dialog_share_click_share_friends");
                AppPreference.getInstance(context).setKeyRate("PRE_SHOW_SHARE_APP_FRIENDS", false);
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_SUBJECT, "");
                String shareBody = context.getString(R.string.email_share_friends) + "\n";
                intent.putExtra(Intent.EXTRA_TEXT, shareBody + "https://play.google.com/store/apps/details?id=com.dev.logomaker.logocreator.designer\n\n");
                intent.setType("text/plain");
                context.startActivity(intent);
            }
        });

        // Logs before dismissing, then calls exitApp; iShareFriends is dereferenced directly, so
        // it must already be set.
        txtLater.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                o4_2.logEvent(mFirebaseAnalytics, "dialog_share_click_later");
                dialog.dismiss();
                iShareFriends.exitApp();
            }
        });
        dialog.show();
    }

    /**
     * Static, so every dialog shares it; it is reassigned at the start of each
     * showDialogShareFriends call.
     */
    private static FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Called only from the later button, after the dialog has been dismissed.
     */
    public interface IShareFriends {
        void exitApp();
    }
}
