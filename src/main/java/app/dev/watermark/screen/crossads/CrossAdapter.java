/*
 * Feeds a RecyclerView with cross-promotion cards built from a list of CrossItem entries.
 * onCreateViewHolder inflates item_cross_app, and each CrossHolder wires its click listener once
 * in its constructor. onBindData then swaps in the item for the current position, so a click acts
 * on whatever item was last bound to that holder. A click logs a Firebase event named after the
 * item's package and opens that package's store page with an ACTION_VIEW intent. The context given
 * to the constructor serves Glide loads, the install check and starting that intent.
 */
package app.dev.watermark.screen.crossads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dev.watermark.R;
import app.dev.watermark.screen.widgets.cross.CrossItem;
import app.dev.watermark.util.CheckInfoApp;

import com.bumptech.glide.Glide;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

public class CrossAdapter extends RecyclerView.Adapter<CrossAdapter.CrossHolder> {


    /**
     * Held by reference, not copied; getItemCount and onBindData read it directly, so a bound
     * position must stay below its size.
     */
    private ArrayList<CrossItem> list;
    private Context context;
    /**
     * Suffix appended to the three screenshot asset names; for example ic_speed_1 becomes
     * ic_speed_1.png.
     */
    private String TYPE_IMAGE = ".png";
    private FirebaseAnalytics mFirebaseAnalytics;


    public CrossAdapter(Context context, ArrayList<CrossItem> list) {
        this.context = context;
        this.list = list;

        // One analytics instance per adapter, shared by the click listeners of every holder it
        // creates.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(CrossHolder holder, int position) {
        holder.onBindData(position);
    }

    @Override
    public CrossHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params are resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cross_app, parent, false);
        return new CrossHolder(view);
    }

    // init holder
    public class CrossHolder extends RecyclerView.ViewHolder {

        private TextView titleName;
        private TextView txtContent;
        private ImageView imgIcon;
        /**
         * Written by onBindData and read by the click listener; it is null until the first bind,
         * which the listener checks for.
         */
        private CrossItem crossItem;
        private ImageView screen1, screen2, screen3;
        private TextView btnInstall;
        private RelativeLayout layoutAd;


        public CrossHolder(View view) {
            super(view);

            titleName = view.findViewById(R.id.titleName);
            txtContent = view.findViewById(R.id.txtContent);
            screen1 = view.findViewById(R.id.screen1);
            screen2 = view.findViewById(R.id.screen2);
            screen3 = view.findViewById(R.id.screen3);
            imgIcon = view.findViewById(R.id.imgIcon);
            btnInstall = view.findViewById(R.id.btn_install);
            layoutAd = view.findViewById(R.id.layout_ad);
            layoutAd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (crossItem != null) {
                        // The package is part of the event name, so each promoted app is counted
                        // under its own event.
                        String nameApp = "installed_" + crossItem.getPackagename();
                        mFirebaseAnalytics.logEvent(nameApp, new Bundle());
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        String url = "https://play.google.com/store/apps/details?id=" + crossItem.getPackagename();
                        i.setData(Uri.parse(url));
                        context.startActivity(i);
                    }
                }
            });

        }

        // chuyen du lieu, set layout
        public void onBindData(int position) {

            // Replacing crossItem here is what retargets the click listener wired in the
            // constructor.
            crossItem = list.get(position);
            txtContent.setMaxLines(2);
            txtContent.setEllipsize(TextUtils.TruncateAt.END);

            titleName.setText(crossItem.getTitle());
            txtContent.setText(crossItem.getContent());

            // Asset images are set only for this package name.
            if (crossItem.getPackagename().equals("com.dev.speedtest.internet")) {
                Glide.with(context).load(Uri.parse("file:///android_asset/imgcross/speedtest/icon_speed.png")).into(imgIcon);
                Glide.with(context).load(Uri.parse("file:///android_asset/imgcross/speedtest/ic_speed_1" + TYPE_IMAGE)).into(screen1);
                Glide.with(context).load(Uri.parse("file:///android_asset/imgcross/speedtest/ic_speed_2" + TYPE_IMAGE)).into(screen2);
                Glide.with(context).load(Uri.parse("file:///android_asset/imgcross/speedtest/ic_speed_3" + TYPE_IMAGE)).into(screen3);
            }


            // The label reflects whether the package is installed at bind time; the click handler
            // opens the store page in both cases.
            if (CheckInfoApp.appInstalledOrNot(((Activity) context), crossItem.getPackagename())) {
                btnInstall.setText("OPEN");
            } else {
                btnInstall.setText("INSTALL");
            }


        }
    }
}
