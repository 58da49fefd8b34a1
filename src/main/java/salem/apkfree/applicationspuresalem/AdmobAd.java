/*
 * Loads AdMob banner, native and rewarded ads for one activity and keeps each loaded ad in a field
 * until it is shown or destroyed. createBanner and createNative record the frame that
 * show_banner_ad and show_native_ad later toggle, so each create call must come before its show
 * call. A rewarded ad goes from createRewardedVideo into rewardedAd, and show_rewarded_video uses
 * it and clears it. The host activity forwards resume, pause and destroy to onMainResume,
 * onMainPause and onMainDestroy.
 */
package salem.apkfree.applicationspuresalem;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * The banner, native and rewarded video ads of one screen, with the unit ids of
 * Config.firebaseData.
 */
public class AdmobAd {

    private static final String TAG = "AdmobAd";

    private final Activity activity;
    /**
     * Null until the matching create method runs; the show methods dereference them without a
     * check.
     */
    private FrameLayout frameBanner, frameNative;
    private AdView adView;
    private NativeAd nativeAd;
    /**
     * Non-null only between a successful load and the next show or failed load, which is what
     * is_rewarded_video_loaded reports.
     */
    private RewardedAd rewardedAd;

    public interface Callback {
        void onRewarded(Boolean rewarded);

        void onAdLoaded();

        void onAdFailedToLoad();
    }

    public interface CallbackBanner {
        void onAdLoaded();
    }

    public interface CallbackNative {
        void onAdLoaded();
    }

    public AdmobAd(Activity activity) {
        this.activity = activity;
    }

    public void createBanner(FrameLayout frame, AdSize adSize, final CallbackBanner callback) {
        frameBanner = frame;
        adView = new AdView(activity);
        adView.setAdSize(adSize);
        adView.setAdUnitId(Config.firebaseData.getAdmobBannerUnitId());
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Called on every successful banner load, including refreshes, so the callback
                // must not be null.
                callback.onAdLoaded();
            }
        });
        // Clearing first means a repeated createBanner replaces the old banner in the frame
        // instead of stacking a second one.
        frame.removeAllViews();
        frame.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    public void show_banner_ad(boolean show) {
        frameBanner.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void createNative(FrameLayout frame, final CallbackNative callback) {
        frameNative = frame;
        AdLoader adLoader = new AdLoader.Builder(activity, Config.firebaseData.getAdmobNativeUnitId())
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd ad) {
                        // Kept so that onMainDestroy can release the native ad.
                        nativeAd = ad;
                        // Inflated with attachToRoot false because the view is added by hand
                        // below, after the frame is emptied.
                        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.native_ad_layout_admob, frame, false);
                        TextView headline = adView.findViewById(R.id.ad_headline);
                        headline.setText(ad.getHeadline());
                        adView.setHeadlineView(headline);
                        // The headline view is registered before setNativeAd so the SDK knows the
                        // asset views when it binds the ad.
                        adView.setNativeAd(ad);
                        frame.removeAllViews();
                        frame.addView(adView);
                        callback.onAdLoaded();
                    }
                })
                .build();
        // Only a success listener is set, so on a failed load the callback never fires and the
        // caller's placeholder stays as it was.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    public void show_native_ad(boolean show) {
        frameNative.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void createRewardedVideo(final Callback callback) {
        RewardedAd.load(activity, Config.firebaseData.getAdmobRewardedVideoUnitId(), new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                rewardedAd = ad;
                callback.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                Log.e(TAG, "Rewarded video failed to load: " + error.getMessage());
                // Clearing the field makes is_rewarded_video_loaded return false after a failure.
                rewardedAd = null;
                callback.onAdFailedToLoad();
            }
        });
    }

    public boolean is_rewarded_video_loaded() {
        return rewardedAd != null;
    }

    /**
     * A rewarded ad is shown once; the caller loads the next one with createRewardedVideo.
     */
    public void show_rewarded_video(final Callback callback) {
        if (rewardedAd != null) {
            // The callback runs only when the user earns the reward; this class calls onRewarded
            // with true and nowhere with false.
            rewardedAd.show(activity, reward -> callback.onRewarded(true));
            // Cleared at once, so a second call does nothing until createRewardedVideo has loaded
            // another ad.
            rewardedAd = null;
        }
    }

    public void onMainResume() {
        // Only the banner view takes pause and resume; the native ad needs no lifecycle forwarding
        // here.
        if (adView != null) {
            adView.resume();
        }
    }

    public void onMainPause() {
        if (adView != null) {
            adView.pause();
        }
    }

    public void onMainDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }
}
