// Stand-in for the Mobile Ads SDK.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AdView extends TextView {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only sets a colour and text; the SDK fetches an ad.
     */
    public void loadAd(AdRequest request) {
        setBackgroundColor(0xFFFFE082);
        setText("Ad");
    }
}
