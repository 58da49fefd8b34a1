// Stand-in for the Google Mobile Ads SDK's banner view (see MobileAds): it shows no ad, it only
// answers its listener.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdListener listener = new AdListener() { };

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize size) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        MobileAds.answer("banner", adUnitId, () -> listener.onAdLoaded(), error -> listener.onAdFailedToLoad(error));
    }

    public void pause() {
        Log.i(MobileAds.TAG, "banner paused");
    }

    public void resume() {
        Log.i(MobileAds.TAG, "banner resumed");
    }

    public void destroy() {
        Log.i(MobileAds.TAG, "banner destroyed");
    }
}
