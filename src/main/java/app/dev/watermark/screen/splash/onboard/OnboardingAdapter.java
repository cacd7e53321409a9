/*
 * Supplies OnboardModel pages to the onboarding ViewPager2 through BaseAdapter's hooks. resId
 * names the item layout, viewHolder wraps each inflated view, count gives the list size and bind
 * fills one page. setData swaps in a new list and redraws.
 */
package app.dev.watermark.screen.splash.onboard;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.dev.watermark.R;
import app.dev.watermark.screen.base.BaseAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;
import java.util.List;

public class OnboardingAdapter extends BaseAdapter {
   /**
    * Starts empty, so count is 0 and nothing is bound before setData.
    */
   List<OnboardModel> onboardModelList = new ArrayList<>();

    @Override
    public void bind(BaseAdapter.ViewHolder holder, int position) {
        ViewHolder onboardHolder = (ViewHolder) holder;
        OnboardModel model = onboardModelList.get(position);
        // Positions 0 to 2 show the image, and any later page hides the image block. With the
        // three pages OnboardingActivity supplies, every page takes this branch.
        if (position <= 2) {
            RequestBuilder<Drawable> builder=  Glide.with(context)
                    .load(model.icRes).placeholder(model.icRes);
            builder.into(onboardHolder.imv);
            onboardHolder.tv.setText(model.titleRes);
            onboardHolder.tvDes.setText(model.desRes);
            onboardHolder.layoutImage.setVisibility(View.VISIBLE);
        } else {

            onboardHolder.tv.setText(model.titleRes);
            onboardHolder.tvDes.setText(model.desRes);
            onboardHolder.layoutImage.setVisibility(View.GONE);
        }
    }

    @Override
    public int count() {
        return onboardModelList.size();
    }

    @Override
    public int resId() {
        return R.layout.item_onboard;
    }

    @Override
    public ViewHolder viewHolder(View v) {
        return new ViewHolder(v);
    }

    public void setData(List<OnboardModel> onboardModelList) {
        // The passed list is kept, not copied, so later edits to it appear after the next refresh.
        this.onboardModelList = onboardModelList;
        notifyDataSetChanged();
    }

    /**
     * Finds the four views once per inflated item, so bind does no lookups.
     */
    public class ViewHolder extends BaseAdapter.ViewHolder {

        TextView tv;
        TextView tvDes;
        ImageView imv;
        RelativeLayout layoutImage;


        public ViewHolder(View itemView) {
            super(itemView);
            imv = itemView.findViewById(R.id.imv);
            tv = itemView.findViewById(R.id.tv);
            tvDes = itemView.findViewById(R.id.tv_des);
            layoutImage=itemView.findViewById(R.id.layout_image);

        }
    }
}
