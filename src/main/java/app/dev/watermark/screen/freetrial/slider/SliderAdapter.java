/*
 * Adapts a list of SliderData for an auto-image slider. Each page loads its item's video URL with
 * Glide into an image view and forwards taps with the page's position. The list is kept by
 * reference, and nothing here tells the slider when it changes.
 */
package app.dev.watermark.screen.freetrial.slider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.dev.watermark.databinding.SliderLayoutVideoBinding;

import com.bumptech.glide.Glide;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.ArrayList;

/**
 * Pages the premium video banners; a tap reports the tapped page's position.
 */
public class SliderAdapter extends SliderViewAdapter<SliderAdapter.Holder> {
    private final Context context;
    /**
     * The caller's list is used directly, so getCount and each bind read whatever it holds at that
     * moment.
     */
    private final ArrayList<SliderData> items;
    private final ListenClickOnItem listenClickOnItem;

    public interface ListenClickOnItem {
        void clickItem(int position);
    }

    public SliderAdapter(Context context, ArrayList<SliderData> items, ListenClickOnItem listenClickOnItem) {
        this.context = context;
        this.items = items;
        this.listenClickOnItem = listenClickOnItem;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent) {
        return new Holder(SliderLayoutVideoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Glide binds the request to the given context, and a new load into a reused image view
        // replaces the earlier one.
        Glide.with(context).load(items.get(position).getVideoUrl()).into(holder.binding.myimage);
        // The position is captured when the page is bound, so each tap reports the page it was
        // bound for.
        holder.itemView.setOnClickListener(v -> listenClickOnItem.clickItem(position));
    }

    public static class Holder extends SliderViewAdapter.ViewHolder {
        final SliderLayoutVideoBinding binding;

        Holder(SliderLayoutVideoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
