/*
 * Inflates one cross-promotion card for an item picked at random from the list, filling its name
 * and description. The install button opens the item's store page and the ad-choice icon opens a
 * fixed info page. The button reads INSTALLED or INSTALL NOW depending on whether the package is
 * already on the device.
 */
package app.dev.watermark.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.dev.watermark.R;
import app.dev.watermark.data.model.ItemCross;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Random;

public class UtilAdsCrossAdaptive {

    /**
     * arrayList must not be empty, since nextInt(0) throws, and context must be an Activity
     * because it is cast for the installed check.
     */
    public static View getLayoutCross(Context context, ArrayList<ItemCross> arrayList) {
        // Inflated without a parent, so root layout attributes that need a parent only take effect
        // once the caller adds the view.
        View v = LayoutInflater.from(context).inflate(R.layout.item_ads_cross_adaptive, null);
        int index = new Random().nextInt(arrayList.size());
        ItemCross itemCross = arrayList.get(index);
        ImageView imgIcon = v.findViewById(R.id.img_icon_app);
        TextView txtName = v.findViewById(R.id.txt_name_app);
        TextView txtDescription = v.findViewById(R.id.txt_description);
        TextView btnInstall = v.findViewById(R.id.btn_install);
        ImageView imgAdchoice = v.findViewById(R.id.img_adchoice);
        txtDescription.setMaxLines(2);
        txtDescription.setEllipsize(TextUtils.TruncateAt.END);
        txtName.setText(itemCross.name_app);
        txtDescription.setText(itemCross.description_app);
        // Only this package gets an icon, loaded from bundled assets; for other items imgIcon
        // keeps whatever the layout inflated.
        if (itemCross.package_name.equals("com.dev.speedtest.internet")) {
            Glide.with(context).load(Uri.parse("file:///android_asset/imgcross/speedtest/icon_speed.png"))
                    .into(imgIcon);
        }
        btnInstall.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The listener captures this call's itemCross, so each card opens its own item
                // even after later calls.
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + itemCross.package_name));
                context.startActivity(intent);
            }
        });
        imgAdchoice.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://ads-info.example/inhouse-ads.html"));
                context.startActivity(intent);
            }
        });
        if (CheckInfoApp.appInstalledOrNot((Activity) context, itemCross.package_name)) {
            btnInstall.setText("INSTALLED");
        } else {
            btnInstall.setText("INSTALL NOW");
        }
        return v;
    }
}
