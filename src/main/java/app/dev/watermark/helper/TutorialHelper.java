/*
 * Shows a one-time tutorial dialog for the auto clear feature. checkAutoClear uses the auto_clear
 * preference as a shown-once flag and sets it before building the dialog. The dialog therefore
 * appears on the first call only, even if the user never taps the button.
 */
package app.dev.watermark.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.dev.watermark.R;
import app.dev.watermark.network.Hosts;
import app.dev.watermark.util.SharePreferenceUtil;

import com.bumptech.glide.Glide;

public class TutorialHelper {
    public static void checkAutoClear(Activity context) {
        if (!SharePreferenceUtil.getBooleanPerferences(context, "auto_clear", false)) {
            // Saved before the dialog is shown, so closing it by any means still counts as seen.
            SharePreferenceUtil.saveBooleanPereferences(context, "auto_clear", true);
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            // Inflated without a parent; setView gives the layout its place inside the dialog.
            View view = context.getLayoutInflater().inflate(R.layout.dialog_tutorial,null,false);
            builder.setView(view);
            Dialog dialog = builder.create();
            // The text and image are filled after show(); these views belong to the showing
            // dialog, so the updates appear in it directly.
            dialog.show();
            TextView tvTitle = view.findViewById(R.id.tvTitle);
            TextView tvContent = view.findViewById(R.id.tvContent);
            ImageView imv = view.findViewById(R.id.imv);
            View btUnderstand = view.findViewById(R.id.understand);

            tvTitle.setText(context.getString(R.string.auto_clear_feature));
            tvContent.setText(context.getString(R.string.auto_clear_explane));
            Glide.with(context)
                    .asGif()
                    .load(Hosts.url("https://tutorial.example/auto_clear.gif"))
                    .into(imv);

            // Dismissing is the button's only effect; the preference was already set above.
            btUnderstand.setOnClickListener(v -> dismissTutorialDialog(dialog, v));

        }
    }

    private static void dismissTutorialDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }
}
