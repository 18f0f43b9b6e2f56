// Stand-in for the Mobile Ads SDK.
package com.google.android.gms.ads;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;

public class InterstitialAd {
    private final Context context;
    private String adUnitId;
    private AdListener listener = new AdListener() {};
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        // Always loads after one main-looper turn; the SDK fetches and can fail.
        new Handler(context.getMainLooper()).post(() -> {
            loaded = true;
            listener.onAdLoaded();
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        // A dialog showing the ad unit id, not a full-screen ad.
        new AlertDialog.Builder(context).setMessage(adUnitId).show();
    }
}
