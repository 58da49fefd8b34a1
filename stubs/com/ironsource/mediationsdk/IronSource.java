// Stand-in for the IronSource mediation SDK (an ad service, not served here): no network, no real
// ads. It answers the listener that is set, if any, on the main thread, as the SDK does: with an
// app key an interstitial loads, without one it fails to load; a loaded interstitial that is shown
// opens and closes at once; with none loaded the show fails.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public class IronSource {
    private static final String TAG = "IronSource";
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static String appKey;
    private static InterstitialListener listener;
    private static boolean interstitialReady;

    public enum AD_UNIT {
        INTERSTITIAL
    }

    public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
        IronSource.appKey = appKey;
        Log.i(TAG, "init with app key '" + appKey + "' for " + adUnits.length + " ad unit(s)");
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        IronSource.listener = listener;
    }

    public static void loadInterstitial() {
        final InterstitialListener target = listener;
        if (appKey != null && !appKey.isEmpty()) {
            Log.i(TAG, "interstitial loaded");
            interstitialReady = true;
            if (target != null) mainHandler.post(target::onInterstitialAdReady);
        } else {
            Log.i(TAG, "interstitial failed to load: no app key");
            if (target != null) mainHandler.post(() -> target.onInterstitialAdLoadFailed(new IronSourceError(509, "No app key")));
        }
    }

    public static void showInterstitial(String placementName) {
        final InterstitialListener target = listener;
        if (interstitialReady) {
            interstitialReady = false;
            Log.i(TAG, "interstitial shown for placement '" + placementName + "'");
            if (target != null) mainHandler.post(() -> {
                target.onInterstitialAdOpened();
                target.onInterstitialAdShowSucceeded();
                target.onInterstitialAdClosed();
            });
        } else {
            Log.i(TAG, "interstitial not shown for placement '" + placementName + "': none loaded");
            if (target != null) mainHandler.post(() -> target.onInterstitialAdShowFailed(new IronSourceError(509, "No interstitial loaded")));
        }
    }
}
