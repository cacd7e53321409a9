package app.dev.watermark.screen.main.slider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.dev.watermark.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds slider pages from a SliderData list, each with a title, a body text and an image that
 * Glide loads at a fixed target size. A tap on the image calls the ListenClickOnItem callback
 * without saying which slide was tapped. The slider library asks getCount for the page total,
 * onCreateViewHolder for a new page and onBindViewHolder to fill it.
 */
public class SliderAdapterPremium extends SliderViewAdapter {
    private Context context;
    private ListenClickOnItem listenClickOnItem;
    /**
     * Refers to the caller's own ArrayList, so items added to or removed from it later change the
     * page count the slider sees.
     */
    private final List<SliderData> mSliderItems;

    public interface ListenClickOnItem {
        void clickItem();
    }

    public SliderAdapterPremium(Context context, ArrayList<SliderData> arrayList, ListenClickOnItem listenClickOnItem) {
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
        // The slider passes the base holder type; the cast holds because onCreateViewHolder only
        // returns this class's SliderAdapterViewHolder.
        onBindViewHolder((SliderAdapterViewHolder) viewHolder, i);
    }

    public void onBindViewHolder(SliderAdapterViewHolder sliderAdapterViewHolder, int i) {
        SliderData sliderData = this.mSliderItems.get(i);
        sliderAdapterViewHolder.txtTitle.setText(sliderData.getTitle());
        sliderAdapterViewHolder.txtContent.setText(sliderData.getContent());
        // override(400, 180) fixes the target at 400 by 180 pixels, so thumbnail(0.1f) asks for
        // about 40 by 18 pixels. That low-resolution copy shows until the full image replaces it,
        // and DiskCacheStrategy.ALL keeps both the source download and the resized result on disk.
        Glide.with(sliderAdapterViewHolder.itemView).load(sliderData.getImgUrl()).override(400, 180).fitCenter().placeholder(R.drawable.logo_banner10).thumbnail(0.1f).diskCacheStrategy(DiskCacheStrategy.ALL).into(sliderAdapterViewHolder.imageViewBackground);
        // The listener is replaced on every bind, so a tap always reaches the current callback,
        // whichever slide the view last showed.
        sliderAdapterViewHolder.imageViewBackground.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                SliderAdapterPremium.this.listenClickOnItem.clickItem();
            }
        });
    }

    @Override
    public SliderAdapterViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        // Inflates slider_layout_premium with a null parent, so the root view's layout_ attributes
        // are not applied at inflation.
        return new SliderAdapterViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.slider_layout_premium, (ViewGroup) null));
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
