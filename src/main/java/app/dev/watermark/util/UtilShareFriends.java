/*
 * Shows the "share with friends" dialog and launches the Android share intents that spread this
 * app's store link. showDialogShareFriends inflates the dialog, fills in the link text and wires
 * each button. The app-specific buttons go through shareApp into shareVideoApplication, which
 * looks for an installed activity by package prefix. Every handler logs a Firebase Analytics event
 * through the static mFirebaseAnalytics field, which showDialogShareFriends assigns before any
 * listener can run.
 */
package app.dev.watermark.util;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.o4_2;

import app.dev.watermark.R;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Iterator;
import java.util.List;

public class UtilShareFriends {
    /**
     * Shared by every listener of every dialog, and replaced each time showDialogShareFriends
     * runs, so clicks in any open dialog log through the most recently obtained instance.
     */
    private static FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Only forwards to shareVideoApplication, so the dialog's app buttons behave the same
     * whichever of the two they call.
     */
    private static void shareApp(Context context, String str) {
        shareVideoApplication(context, str);
    }

    /**
     * Builds a plain-text send intent holding this app's store link, then asks the package manager
     * for every activity that can handle it. The intent is pinned to the first one whose
     * lowercased package name starts with str, and that activity is started. Only the candidate
     * name is lowercased, so str must already be lowercase to match. A prefix such as
     * "com.whatsapp" also matches any longer package name that begins with it, whichever the query
     * lists first. With no match, an install_to_share toast is shown and nothing is started.
     */
    public static void shareVideoApplication(Context context, String str) {
        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + context.getPackageName());
        // Flags 0 returns all matching handlers; an empty list just falls through to the toast.
        List<ResolveInfo> queryIntentActivities = context.getPackageManager().queryIntentActivities(intent, 0);
        boolean isFound = false;
        Iterator<ResolveInfo> it = queryIntentActivities.iterator();
        while (it.hasNext()) {
            ResolveInfo next = it.next();
            if (next.activityInfo.packageName.toLowerCase().startsWith(str)) {
                intent.setPackage(next.activityInfo.packageName);
                isFound = true;
                // Stopping at the first hit means list order decides between several packages
                // sharing the prefix.
                break;
            }
        }
        if (isFound) {
            context.startActivity(intent);
        } else {
            Toast.makeText(context, context.getString(R.string.install_to_share), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds an untitled, full-screen dialog and attaches a listener to every view that the app's
     * dialog buttons use. Each action handler dismisses the dialog once its action is taken. The
     * lint suppression covers the concatenated link set on txtLinkShare.
     */
    @SuppressLint("SetTextI18n")
    public static void showDialogShareFriends(Context context) {
        // Reassigned on every call, before any listener exists, so the handlers below never see
        // null.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        o4_2.setWindowBackgroundColor(0, dialog.getWindow());
        dialog.setContentView(R.layout.dialog_share_app_friends);
        // Back and outside touches cannot dismiss it, so the close image and the action buttons
        // are the only ways out.
        dialog.setCancelable(false);
        ImageView imgClose = dialog.findViewById(R.id.img_close);
        LinearLayout lnFacebook = dialog.findViewById(R.id.ln_save_share_facebook);
        LinearLayout lnTwitter = dialog.findViewById(R.id.ln_save_share_twitter);
        LinearLayout lnWechat = dialog.findViewById(R.id.ln_save_share_wechat);
        LinearLayout lnInstagram = dialog.findViewById(R.id.ln_save_share_instagram);
        LinearLayout lnMessenger = dialog.findViewById(R.id.ln_save_share_messenger);
        LinearLayout lnWhatsapp = dialog.findViewById(R.id.ln_save_share_whatsapp);
        LinearLayout lnEmail = dialog.findViewById(R.id.ln_save_share_email);
        LinearLayout lnMore = dialog.findViewById(R.id.ln_save_share_more);

        final TextView txtLinkShare = dialog.findViewById(R.id.txt_link_share);
        TextView txtCopy = dialog.findViewById(R.id.txt_copy);
        TextView txtInviteNow = dialog.findViewById(R.id.txt_invite_now);
        RelativeLayout lnShare = dialog.findViewById(R.id.layout_share);
        // The copy handler reads this view back, so the clipboard gets exactly the text shown
        // here.
        txtLinkShare.setText("https://play.google.com/store/apps/details?id=" + context.getPackageName());
        lnShare.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                mFirebaseAnalytics.logEvent("share_friends_done", new Bundle());
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT,
                        "Recommend for you my favorite app at:\nhttps://play.google.com/store/apps/details?id=" + context.getPackageName());

                intent.setType("text/plain");

                // Wrapping in createChooser makes the system show the app picker every time rather
                // than reusing a default handler.
                context.startActivity(Intent.createChooser(intent, context.getString(R.string.share_your_url)));
                dialog.dismiss();
            }
        });

        // Dismisses first, then opens the same chooser as the share area, but logs the event name
        // the "more" button also uses, so analytics cannot tell these two apart.
        txtInviteNow.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.dismiss();
                mFirebaseAnalytics.logEvent("dialog_click_share_friends_more", new Bundle());
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);

                        intent.putExtra(Intent.EXTRA_TEXT,
                                 "Recommend for you my favorite app at:\nhttps://play.google.com/store/apps/details?id=" + context.getPackageName());

                intent.setType("text/plain");
                context.startActivity(Intent.createChooser(intent, context.getString(R.string.share_your_url)));
            }
        });
        // Copies the displayed link to the clipboard and confirms it with a toast. It then starts
        // a bare send intent with an invite subject and longer text, with no chooser wrapped
        // around it.
        txtCopy.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                o4_2.logEvent(mFirebaseAnalytics, "dialog_click_share_friends_click_copy");
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("label", txtLinkShare.getText().toString());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(context, context.getString(R.string.copied_clipboard), Toast.LENGTH_SHORT).show();
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.subject_email_invite));
                intent.putExtra(Intent.EXTRA_TEXT,
                        "Hi, check out Logo Maker. It's a great create logo app.\nhttps://play.google.com/store/apps/details?id=" + context.getPackageName());

                intent.setType("text/plain");
                context.startActivity(intent);
                dialog.dismiss();
            }
        });

        // Each app row logs its own event and passes a lowercase package prefix. If that app is
        // missing, the helper only toasts, but the dialog is closed either way.
        lnFacebook.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                o4_2.logEvent(mFirebaseAnalytics, "dialog_click_share_friends_fb");
                shareVideoApplication(context, "com.facebook.katana");
                dialog.dismiss();
            }
        });
        lnTwitter.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                o4_2.logEvent(mFirebaseAnalytics, "dialog_click_share_friends_twitter");
                shareApp(context, "com.twitter.android");
                dialog.dismiss();
            }
        });


        lnWechat.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                o4_2.logEvent(mFirebaseAnalytics, "dialog_click_share_friends_wechat");

                shareApp(context, "com.tencent.mm");
                dialog.dismiss();
            }
        });

        lnInstagram.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                o4_2.logEvent(mFirebaseAnalytics, "dialog_click_share_friends_instagram");

                shareApp(context, "com.instagram.android");
                dialog.dismiss();
            }
        });

        lnMessenger.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                o4_2.logEvent(mFirebaseAnalytics, "dialog_click_share_friends_mesenger");

                shareApp(context, "com.facebook.orca");

                dialog.dismiss();
            }
        });

        lnWhatsapp.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                o4_2.logEvent(mFirebaseAnalytics, "dialog_click_share_friends_whatsapp");

                shareApp(context, "com.whatsapp");
                dialog.dismiss();
            }
        });

        // Pins the send intent to one fixed mail package and still wraps it in a chooser. The body
        // carries a fixed store id instead of context.getPackageName(). Any exception thrown while
        // starting it is caught and ignored, after the dialog has already been dismissed.
        lnEmail.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                o4_2.logEvent(mFirebaseAnalytics, "dialog_click_share_friends_email");
                dialog.dismiss();
                try {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.setPackage("com.google.android.gm");
                    intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.subject_email_invite));
                    intent.putExtra(Intent.EXTRA_TEXT,
                            "Hi, check out Logo Maker. It's a great create logo app.\nhttps://play.google.com/store/apps/details?id=com.dev.logomaker.logocreator.designer\n\n"
                    );
                    context.startActivity(Intent.createChooser(intent, "choose one"));
                    dialog.dismiss();
                } catch (Exception e) {

                }
            }
        });

        // Same invite subject and text as the copy handler, without touching the clipboard,
        // started directly without a chooser.
        lnMore.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.dismiss();
                mFirebaseAnalytics.logEvent("dialog_click_share_friends_more", new Bundle());
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.subject_email_invite));
                intent.putExtra(Intent.EXTRA_TEXT,
                        "Hi, check out Logo Maker. It's a great create logo app.\nhttps://play.google.com/store/apps/details?id=" + context.getPackageName());

                intent.setType("text/plain");
                context.startActivity(intent);
                dialog.dismiss();
            }
        });

        imgClose.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // Shown only after every listener is attached, so no click can reach an unwired view.
        dialog.show();
    }
}
