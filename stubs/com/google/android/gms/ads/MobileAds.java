// Stand-in for the Google Mobile Ads SDK (an ad service, not served here): no network, no real ads.
// Every load is answered on the main thread, as the SDK answers: a non-empty unit id loads, an
// empty one fails to load.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class MobileAds {
    public static final String TAG = "MobileAds";

    public static void initialize(Context context) {
        Log.i(TAG, "initialized for " + context.getPackageName());
    }

    /** Used by the stand-in's classes: posts loaded, or failed with the error, for the unit id. */
    public static void answer(String kind, String unitId, Runnable loaded, final Callback<LoadAdError> failed) {
        if (unitId != null && !unitId.isEmpty()) {
            Log.i(TAG, kind + " loaded for '" + unitId + "'");
            new Handler(Looper.getMainLooper()).post(loaded);
        } else {
            Log.i(TAG, kind + " failed to load: no ad unit id");
            new Handler(Looper.getMainLooper()).post(() -> failed.on(new LoadAdError("No ad unit id")));
        }
    }

    public interface Callback<T> {
        void on(T value);
    }
}
