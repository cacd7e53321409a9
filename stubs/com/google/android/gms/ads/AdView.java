// Stand-in for com.google.android.gms:play-services-ads's AdView (v20+ API not served here): an empty banner.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }
}
