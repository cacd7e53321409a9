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
 * Turns a SliderData list into slider pages. Each page shows a title, a body text and an image
 * that Glide loads at the view's own size, and a tap on the image fires the ListenClickOnItem
 * callback with no slide index. The slider library calls getCount, onCreateViewHolder and
 * onBindViewHolder in turn to count, create and fill the pages.
 */
public class SliderAdapterSplash extends SliderViewAdapter {
    private Context context;
    private ListenClickOnItem listenClickOnItem;
    /**
     * The list passed to the constructor is stored as is, not copied, so the caller and this
     * adapter share the same items.
     */
    private final List<SliderData> mSliderItems;

    public interface ListenClickOnItem {
        void clickItem();
    }

    public SliderAdapterSplash(Context context, ArrayList<SliderData> arrayList, ListenClickOnItem listenClickOnItem) {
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
        // The cast is safe here only because onCreateViewHolder builds nothing but
        // SliderAdapterViewHolder for this adapter.
        onBindViewHolder((SliderAdapterViewHolder) viewHolder, i);
    }

    public void onBindViewHolder(SliderAdapterViewHolder sliderAdapterViewHolder, int i) {
        SliderData sliderData = this.mSliderItems.get(i);
        sliderAdapterViewHolder.txtTitle.setText(sliderData.getTitle());
        sliderAdapterViewHolder.txtContent.setText(sliderData.getContent());
        // Neither a size nor a transform is set, so Glide sizes the load to the ImageView and
        // applies the transform its scaleType implies. No thumbnail pass runs, so logo_banner10
        // stays until the full image arrives, and DiskCacheStrategy.ALL keeps the source and the
        // resized copy on disk.
        Glide.with(sliderAdapterViewHolder.itemView).load(sliderData.getImgUrl()).placeholder(R.drawable.logo_banner10).diskCacheStrategy(DiskCacheStrategy.ALL).into(sliderAdapterViewHolder.imageViewBackground);
        // Set again on every bind, so a recycled page view calls the current callback and not one
        // from an earlier slide.
        sliderAdapterViewHolder.imageViewBackground.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                SliderAdapterSplash.this.listenClickOnItem.clickItem();
            }
        });
    }

    @Override
    public SliderAdapterViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        // Inflates layout_slider_splash with a null parent, so the layout_ attributes on its root
        // view are not applied during inflation.
        return new SliderAdapterViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_slider_splash, (ViewGroup) null));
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
