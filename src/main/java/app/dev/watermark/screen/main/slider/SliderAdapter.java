/*
 * Feeds pages from a SliderData list to an image slider. Each page shows a title, a body text and
 * a Glide-loaded image, and a tap on the image fires the single ListenClickOnItem callback, which
 * is not told which slide was tapped. The slider library calls getCount for the page total,
 * onCreateViewHolder for a new page view and onBindViewHolder to fill it.
 */
package app.dev.watermark.screen.main.slider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.dev.watermark.R;

import com.bumptech.glide.Glide;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class SliderAdapter extends SliderViewAdapter {
    private Context context;
    private ListenClickOnItem listenClickOnItem;
    /**
     * The caller's list is kept by reference, not copied, so later edits to it show up in getCount
     * and in the next bind.
     */
    private final List<SliderData> mSliderItems;

    public interface ListenClickOnItem {
        void clickItem();
    }

    public SliderAdapter(Context context, ArrayList<SliderData> arrayList, ListenClickOnItem listenClickOnItem) {
        this.mSliderItems = arrayList;
        this.context = context;
        this.listenClickOnItem = listenClickOnItem;
    }

    @Override
    public int getCount() {
        return this.mSliderItems.size();
    }

    @Override
    public void onBindViewHolder(SliderViewAdapter.ViewHolder viewHolder, int i) {
        // The slider calls this base-typed overload; the cast holds because onCreateViewHolder
        // only ever builds SliderAdapterViewHolder.
        onBindViewHolder((SliderAdapterViewHolder) viewHolder, i);
    }

    public void onBindViewHolder(SliderAdapterViewHolder sliderAdapterViewHolder, int i) {
        SliderData sliderData = this.mSliderItems.get(i);
        sliderAdapterViewHolder.txtTitle.setText(sliderData.getTitle());
        sliderAdapterViewHolder.txtContent.setText(sliderData.getContent());
        // override(400, 180) sets the decode target to 400 by 180 pixels, and fitCenter scales the
        // image to fit inside it; logo_banner10 shows until the image arrives.
        Glide.with(sliderAdapterViewHolder.itemView).load(sliderData.getImgUrl()).override(400, 180).fitCenter().placeholder(R.drawable.logo_banner10).into(sliderAdapterViewHolder.imageViewBackground);
        // A fresh listener is set on every bind, replacing the one left from the slide this
        // recycled view showed before.
        sliderAdapterViewHolder.imageViewBackground.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                SliderAdapter.this.listenClickOnItem.clickItem();
            }
        });
    }

    @Override
    public SliderAdapterViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        // Inflated with a null parent, so the layout_ attributes on the root of slider_layout are
        // not applied when the view is inflated.
        return new SliderAdapterViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.slider_layout, (ViewGroup) null));
    }

    public static class SliderAdapterViewHolder extends SliderViewAdapter.ViewHolder {
        ImageView imageViewBackground;
        TextView txtTitle;
        TextView txtContent;
        View itemView;

        public SliderAdapterViewHolder(View view) {
            super(view);
            this.imageViewBackground = (ImageView) view.findViewById(R.id.myimage);
            this.txtTitle = (TextView) view.findViewById(R.id.txt_title);
            this.txtContent = (TextView) view.findViewById(R.id.txt_content);
            this.itemView = view;
        }
    }
}
