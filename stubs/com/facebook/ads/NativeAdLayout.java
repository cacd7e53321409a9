// Stand-in for com.facebook.android:audience-network-sdk's NativeAdLayout (its dependencies are not all
// served): an empty frame, as no Audience Network ad loads here.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdLayout extends FrameLayout {
    public NativeAdLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
