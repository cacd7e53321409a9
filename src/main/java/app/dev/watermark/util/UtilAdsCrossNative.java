/*
 * Builds a cross-promotion layout with an icon, three screenshots, texts and an install button for
 * an item picked at random from the caller's list, through a lazily created singleton. initView
 * stores the context, binds views into instance fields, logs a show event, fills the views and
 * finally calls setOnClickView. setOnClickView copies the current fields into one listener, which
 * matters because the next call overwrites those fields. The icon, screenshots and install button
 * open the item's store page and log a per-title event, while the ad-choice icon opens an info
 * page.
 */
package app.dev.watermark.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.dev.watermark.R;
import app.dev.watermark.screen.widgets.cross.CrossItem;

import com.bumptech.glide.Glide;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class UtilAdsCrossNative {
    /**
     * Created on the first getInstance call and shared afterwards; its view fields always refer to
     * the most recently built layout.
     */
    private static UtilAdsCrossNative instance;

    /**
     * Keeps the items from getListCross whose package is not installed, then shuffles again;
     * context must be an Activity for the cast.
     */
    private ArrayList<CrossItem> checkAppInstalled(Context context) {
        ArrayList<CrossItem> arrayList = new ArrayList<>();
        for (CrossItem crossItem : getListCross()) {
            if (!CheckInfoApp.appInstalledOrNot((Activity) context, crossItem.getPackagename())) {
                arrayList.add(crossItem);
            }
        }
        Collections.shuffle(arrayList);
        return arrayList;
    }

    private Context context;

    private CrossItem crossItem;
    Button btnInstall;
    ImageView imgAdchoice;
    ImageView imgIcon;
    private FirebaseAnalytics mFirebaseAnalytics;
    ImageView screen1;
    ImageView screen2;
    ImageView screen3;
    TextView txtDescription;
    TextView txtName;

    /**
     * Appended to the screenshot asset names, so ic_speed_1 becomes ic_speed_1.png.
     */
    String TYPE_IMAGE = ".png";

    public static UtilAdsCrossNative getInstance() {
        if (instance == null) {
            instance = new UtilAdsCrossNative();
        }
        return instance;
    }

    /**
     * The items are copied into a new list before shuffling, so the shuffle does not reorder the
     * list returned by CheckInfoApp.
     */
    private ArrayList<CrossItem> getListCross() {
        ArrayList<CrossItem> arrayList = new ArrayList<>();
        arrayList.addAll(CheckInfoApp.getListCrossOld());
        Collections.shuffle(arrayList);
        return arrayList;
    }

    private void setOnClickView() {
        // The icon and the three screenshots are grouped so one loop can match a click and another
        // can attach the listener.
        ImageView[] views = new ImageView[4];
        views[0] = this.imgIcon;
        views[1] = this.screen1;
        views[2] = this.screen2;
        views[3] = this.screen3;
        final ImageView[] iconViews = views;
        final Button installView = this.btnInstall;
        final ImageView adchoiceView = this.imgAdchoice;
        final CrossItem item = this.crossItem;
        final Context itemContext = this.context;
        final FirebaseAnalytics analytics = this.mFirebaseAnalytics;
        // The views, item, context and analytics are fixed when this listener is built, so each
        // layout keeps acting on its own item.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            public void onClick(View v) {
                // The icon, the screenshots and the install button all open the store page
                boolean canOpenLink = false;
                // Views are compared by identity, so only these exact instances from the layout
                // count as matches.
                for (ImageView imageView : iconViews) {
                    if (v == imageView) {
                        canOpenLink = true;
                    }
                }
                if (v == installView) {
                    canOpenLink = true;
                }
                if (canOpenLink) {
                    // The event name is built from the title; a title "Speed" logs
                    // cross_splash_Speed.
                    analytics.logEvent("cross_splash_" + item.getTitle(), new Bundle());
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + item.getPackagename()));
                    itemContext.startActivity(intent);
                } else if (v == adchoiceView) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://ads-info.example/inhouse-ads.html"));
                    itemContext.startActivity(intent);
                }
            }
        };
        for (ImageView imageView : iconViews) {
            imageView.setOnClickListener(onClickListener);
        }
        this.btnInstall.setOnClickListener(onClickListener);
        this.imgAdchoice.setOnClickListener(onClickListener);
    }

    /**
     * Delegates to initView, so each call inflates a fresh layout and rebinds the singleton's
     * fields.
     */
    public View getLayoutCross(Context context, ArrayList<CrossItem> arrayList) {
        return initView(context, arrayList);
    }

    /**
     * arrayList must not be empty, since nextInt(0) throws, and context must be an Activity for
     * the installed check.
     */
    public View initView(Context context, ArrayList<CrossItem> arrayList) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_ads_cross_lock_app, null);
        // The views are bound before any text or image is set; without this the fields would be
        // null or point at an earlier layout.
        initView(view);
        this.mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        this.mFirebaseAnalytics.logEvent("show_layout_ads_cross_splash", new Bundle());
        // A list of three items gives an index from 0 to 2.
        this.crossItem = arrayList.get(new Random().nextInt(arrayList.size()));
        this.txtName.setMaxLines(2);
        this.txtName.setEllipsize(TextUtils.TruncateAt.END);
        this.txtDescription.setMaxLines(2);
        this.txtDescription.setEllipsize(TextUtils.TruncateAt.END);
        this.txtName.setText(this.crossItem.getTitle());
        this.txtDescription.setText(this.crossItem.getContent());
        // Only this package gets images from bundled assets; screen2 loads ic_speed_3 and screen3
        // loads ic_speed_2, and other items keep the inflated images.
        if (this.crossItem.getPackagename().equals("com.dev.speedtest.internet")) {
            this.txtName.setText(this.crossItem.getTitle());
            this.txtDescription.setText(this.crossItem.getContent());
            Glide.with(context).load(Uri.parse("file:///android_asset/imgcross/speedtest/icon_speed.png")).into(this.imgIcon);
            Glide.with(context).load(Uri.parse("file:///android_asset/imgcross/speedtest/ic_speed_1" + TYPE_IMAGE)).into(this.screen1);
            Glide.with(context).load(Uri.parse("file:///android_asset/imgcross/speedtest/ic_speed_3" + TYPE_IMAGE)).into(this.screen2);
            Glide.with(context).load(Uri.parse("file:///android_asset/imgcross/speedtest/ic_speed_2" + TYPE_IMAGE)).into(this.screen3);
        }
        if (CheckInfoApp.appInstalledOrNot((Activity) context, this.crossItem.getPackagename())) {
            this.btnInstall.setText("INSTALLED");
        } else {
            this.btnInstall.setText("INSTALL NOW");
        }
        // Must run after crossItem and the views are set, because the listener copies them at this
        // moment.
        setOnClickView();
        return view;
    }

    /**
     * Helper for initView(Context, ArrayList); the casts expect these ids to be an ImageView,
     * TextView or Button in the inflated layout.
     */
    private void initView(View v) {
        this.imgIcon = (ImageView) v.findViewById(R.id.img_icon_app);
        this.txtName = (TextView) v.findViewById(R.id.txt_name);
        this.screen1 = (ImageView) v.findViewById(R.id.screen1);
        this.screen2 = (ImageView) v.findViewById(R.id.screen2);
        this.screen3 = (ImageView) v.findViewById(R.id.screen3);
        this.txtDescription = (TextView) v.findViewById(R.id.txt_description);
        this.imgAdchoice = (ImageView) v.findViewById(R.id.img_adchoice);
        this.btnInstall = (Button) v.findViewById(R.id.btn_install);
    }
}
