/*
 * Draws one rounded dot for each page of a ViewPager2 and restyles the dots as the page changes.
 * setViewPager reads the page count from the pager's adapter and builds the dots with createDots.
 * It then registers a callback that calls updateDots on every selection, and styles the current
 * page straight away. Sizes and colors come from init and are shared by both methods. The adapter
 * must already hold its data when setViewPager is called, or no dots are built.
 */
package app.dev.watermark.screen.splash.onboard;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import app.dev.watermark.R;

public class CustomViewPagerIndicator2 extends LinearLayout {

    private ViewPager2 viewPager;
    private int pageCount;

    private float itemSize;         // Kích thước chấm khi chưa chọn
    private float itemSelectedWidth; // Chiều rộng chấm khi được chọn
    private float itemSpacing;      // Khoảng cách giữa các chấm

    private int itemSelectedColor;   // Màu khi được chọn
    private int itemUnselectedColor; // Màu khi không được chọn

    public CustomViewPagerIndicator2(Context context) {
        super(context);
        init(context, null);
    }

    public CustomViewPagerIndicator2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CustomViewPagerIndicator2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setOrientation(HORIZONTAL);

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomViewPagerIndicator2);

            // getDimension returns pixels and the fallbacks go through dpToPx, so at density 2.0
            // the defaults are a 16px dot, a 40px selected width and 12px spacing.
            itemSize = typedArray.getDimension(R.styleable.CustomViewPagerIndicator2_itemSize, dpToPx(8));
            itemSelectedWidth = typedArray.getDimension(R.styleable.CustomViewPagerIndicator2_itemSelectedWidth, dpToPx(20));
            itemSpacing = typedArray.getDimension(R.styleable.CustomViewPagerIndicator2_itemSpacing, dpToPx(6));

            itemSelectedColor = typedArray.getColor(R.styleable.CustomViewPagerIndicator2_itemSelectedColor, Color.BLACK);
            // The unselected fallback is black with 0x33 alpha, about 20% opacity.
            itemUnselectedColor = typedArray.getColor(R.styleable.CustomViewPagerIndicator2_itemUnselectedColor, 0x33000000);

            // The values are already copied into fields, so the TypedArray can be recycled here.
            typedArray.recycle();
        }
    }

    public void setViewPager(ViewPager2 viewPager) {
        this.viewPager = viewPager;
        if (viewPager != null && viewPager.getAdapter() != null) {
            pageCount = viewPager.getAdapter().getItemCount();
            createDots();

            viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    updateDots(position);
                }
            });

            // Styles the page that is current now, so the dots are correct without waiting for a
            // selection event.
            updateDots(viewPager.getCurrentItem());
        }
    }

    private void createDots() {
        removeAllViews();
        for (int i = 0; i < pageCount; i++) {
            View dot = new View(getContext());
            // Each dot starts as a square of itemSize. Margins on both sides put neighbours 2 ×
            // itemSpacing apart, for example 24px with the 12px default.
            LayoutParams params = new LayoutParams((int) itemSize, (int) itemSize);
            params.setMargins((int) itemSpacing, 0, (int) itemSpacing, 0);
            dot.setLayoutParams(params);

            // Tạo hình elip cho dot
            GradientDrawable shape = new GradientDrawable();
            // A radius of half the side makes the square a circle, and it keeps the ends round
            // when the selected dot gets wider.
            shape.setCornerRadius(itemSize / 2);
            shape.setColor(itemUnselectedColor);
            dot.setBackground(shape);

            addView(dot);
        }
    }

    private void updateDots(int selectedPosition) {
        for (int i = 0; i < getChildCount(); i++) {
            View dot = getChildAt(i);
            // The cast depends on createDots having given every child a GradientDrawable
            // background.
            GradientDrawable shape = (GradientDrawable) dot.getBackground();

            // Only the width changes and the height stays itemSize. With the defaults at density
            // 2.0, the selected dot becomes a 40×16px pill with 8px corners, while the others stay
            // 16px circles.
            if (i == selectedPosition) {
                shape.setColor(itemSelectedColor);
                ViewGroup.LayoutParams params = dot.getLayoutParams();
                params.width = (int) itemSelectedWidth;
            } else {
                shape.setColor(itemUnselectedColor);
                ViewGroup.LayoutParams params = dot.getLayoutParams();
                params.width = (int) itemSize;
            }
            // Changing params in place does not trigger a layout pass, so each dot asks for one.
            dot.requestLayout();
        }
    }

    /**
     * Scales by display density, for example 8dp × 3.0 = 24px.
     */
    private float dpToPx(float dp) {
        float density = getResources().getDisplayMetrics().density;
        return dp * density;
    }
}
