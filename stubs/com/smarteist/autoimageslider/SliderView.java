// Stand-in for com.github.smarteist:autoimageslider's SliderView (not served here): a ViewPager that
// pages the adapter's views and, when auto cycling, turns the page every few seconds.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class SliderView extends FrameLayout {
    private final ViewPager pager;
    private boolean autoCycle;
    private int direction;
    private int scrollTimeInSec = 2;
    private final Runnable cycle = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = pager.getAdapter();
            int count = adapter == null ? 0 : adapter.getCount();
            if (autoCycle && count > 1) {
                // Direction 1 steps back one page, as count - 1 modulo count turns page 0 of 4
                // into page 3. Any other value steps forward, so the library's back-and-forth
                // direction 2 only moves forward here.
                int step = direction == 1 ? count - 1 : 1;
                pager.setCurrentItem((pager.getCurrentItem() + step) % count, true);
            }
            postDelayed(this, scrollTimeInSec * 1000L);
        }
    };

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public void setSliderAdapter(SliderViewAdapter sliderAdapter) {
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return sliderAdapter.getCount();
            }

            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                SliderViewAdapter.ViewHolder holder = sliderAdapter.onCreateViewHolder(container);
                sliderAdapter.onBindViewHolder(holder, position);
                container.addView(holder.itemView);
                return holder.itemView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        });
    }

    public void setAutoCycle(boolean autoCycle) {
        this.autoCycle = autoCycle;
    }

    public void setAutoCycleDirection(int direction) {
        this.direction = direction;
    }

    public void setScrollTimeInSec(int seconds) {
        scrollTimeInSec = seconds;
    }

    public void startAutoCycle() {
        removeCallbacks(cycle);
        postDelayed(cycle, scrollTimeInSec * 1000L);
    }
}
