/*
 * Fills a RecyclerView with mockup bitmaps in item_mockup rows and reports taps by passing the
 * tapped bitmap to an optional listener. Each bind attaches a ClickDispatcher built with code 1,
 * this adapter and that row's bitmap. dispatchItemClick is the static entry that passes a click on
 * to handleItemClick.
 */
package app.dev.watermark.screen.share.mockup;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.dev.watermark.R;
import app.dev.watermark.screen.ai_logo.ClickDispatcher;

import java.util.List;

public class MockupAdapter extends RecyclerView.Adapter<MockupAdapter.MockupVH> {

    /**
     * The list is held by reference, not copied. Changes to it appear only after the adapter is
     * notified.
     */
    private List<Bitmap> mockupBitmaps;
    /**
     * May be null, in which case taps are ignored.
     */
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(Bitmap bitmap);
    }

    public MockupAdapter(List<Bitmap> mockupBitmaps, OnItemClickListener listener) {
        this.mockupBitmaps = mockupBitmaps;
        this.listener = listener;
    }

    public static void dispatchItemClick(MockupAdapter adapter, Bitmap bitmap, View view) {
        adapter.handleItemClick(bitmap, view);
    }

    private void handleItemClick(Bitmap bitmap, View view) {
        OnItemClickListener listener = this.listener;
        if (listener != null) {
            listener.onItemClick(bitmap);
        }
    }

    @Override
    public MockupVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_mockup, parent, false);
        return new MockupVH(view);
    }

    @Override
    public void onBindViewHolder(MockupVH holder, int position) {
        Bitmap bitmap = mockupBitmaps.get(position);
        holder.imgMockup.setImageBitmap(bitmap);

        // The click listener is rebuilt on every bind, so a recycled row reports the bitmap now at
        // its position and not the one it showed before.
        holder.itemView.setOnClickListener(new ClickDispatcher(1, this, bitmap));
    }

    @Override
    public int getItemCount() { return mockupBitmaps.size(); }

    /**
     * Holds the row's imgMockup view so binding need not search the layout again.
     */
    public static class MockupVH extends RecyclerView.ViewHolder {
        ImageView imgMockup;

        public MockupVH(View itemView) {
            super(itemView);
            imgMockup = itemView.findViewById(R.id.imgMockup);
        }
    }
}
