// Stand-in for the Google Mobile Ads SDK's rewarded video (see MobileAds): showing it plays
// nothing and grants its reward at once.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {
    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        MobileAds.answer("rewarded ad", adUnitId, () -> callback.onAdLoaded(new RewardedAd()), callback::onAdFailedToLoad);
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        Log.i(MobileAds.TAG, "rewarded ad shown, reward granted");
        activity.runOnUiThread(() -> listener.onUserEarnedReward(new RewardItem() { }));
    }
}
