/*
 * Binds a list of CrossItem entries into cards inflated from item_cross_app, one card per list
 * position. onBindViewHolder passes the position to the holder, which stores the current item,
 * fills title and content, and labels the button OPEN or INSTALL from
 * CheckInfoApp.appInstalledOrNot. The button's listener is set once per holder; it reads whichever
 * item was bound last and opens that package's store details page with an ACTION_VIEW intent
 * through the adapter's context. The list is kept by reference, so changes to it show only after
 * the adapter is notified.
 */
package app.dev.watermark.screen.widgets.cross.crossnew;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dev.watermark.R;
import app.dev.watermark.screen.widgets.cross.CrossItem;
import app.dev.watermark.util.CheckInfoApp;

import java.util.ArrayList;

public class CrossAdapter extends RecyclerView.Adapter<CrossAdapter.CrossHolder> {
    /**
     * Used to start the store intent and, cast to Activity, for the install check, so it must be
     * an Activity.
     */
    private Context context;
    /**
     * The caller's list, not a copy; getItemCount and onBindData read it directly.
     */
    private ArrayList<CrossItem> list;

    public CrossAdapter(Context context, ArrayList<CrossItem> arrayList) {
        this.context = context;
        this.list = arrayList;
    }

    @Override
    public CrossHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating against the parent with attachToRoot false keeps the item's layout params and
        // leaves attaching the view to RecyclerView.
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_cross_app, viewGroup, false);
        return new CrossHolder(view);
    }

    @Override
    public void onBindViewHolder(CrossHolder crossHolder, int i) {
        crossHolder.onBindData(i);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class CrossHolder extends RecyclerView.ViewHolder {

        TextView titleName;
        TextView txtContent;
        ImageView screen1;
        ImageView screen2;
        ImageView screen3;
        ImageView imgIcon;
        TextView btnInstall;

        /**
         * Set on each bind and read by the click listener; it is null until the first bind, and a
         * click before then does nothing.
         */
        private CrossItem crossItem;

        public CrossHolder(View itemView) {
            super(itemView);
            titleName = itemView.findViewById(R.id.titleName);
            txtContent = itemView.findViewById(R.id.txtContent);
            screen1 = itemView.findViewById(R.id.screen1);
            screen2 = itemView.findViewById(R.id.screen2);
            screen3 = itemView.findViewById(R.id.screen3);
            imgIcon = itemView.findViewById(R.id.imgIcon);
            btnInstall = itemView.findViewById(R.id.btn_install);
            // The listener is attached once per holder, not once per bind, so it reads crossItem
            // at click time instead of capturing an item.
            btnInstall.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    if (crossItem!=null){
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + crossItem.getPackagename()));
                        context.startActivity(intent);
                    }
                }
            });

        }

        public void onBindData(int position){
            // Recycled holders come back here with new positions, so every view set below
            // overwrites the previous item's values.
            crossItem = list.get(position);
            txtContent.setMaxLines(2);
            txtContent.setEllipsize(TextUtils.TruncateAt.END);

            // Every item sets the title and content, whatever its package name.
            if (crossItem.getPackagename().equals("1")){
                titleName.setText(crossItem.getTitle());
                txtContent.setText(crossItem.getContent());

            }
            else if (crossItem.getPackagename().equals("2")){
                titleName.setText(crossItem.getTitle());
                txtContent.setText(crossItem.getContent());

            }
            else if (crossItem.getPackagename().equals("3")){
                titleName.setText(crossItem.getTitle());
                txtContent.setText(crossItem.getContent());

            }
            else if (crossItem.getPackagename().equals("4")){
                titleName.setText(crossItem.getTitle());
                txtContent.setText(crossItem.getContent());

            }
            else {
                titleName.setText(crossItem.getTitle());
                txtContent.setText(crossItem.getContent());
            }
            // Only the label depends on this check; the click listener opens the store page in
            // both cases.
            if (CheckInfoApp.appInstalledOrNot((Activity) context,crossItem.getPackagename())){
                btnInstall.setText("OPEN");
            }
            else {
                btnInstall.setText("INSTALL");
            }
        }
    }

}
