/*
 * The fifth walkthrough page. Back leads to Page_4 and forward to Page_6, and each move finishes
 * this page so it is recreated when revisited. Creation first sets up IronSource and preloads an
 * interstitial, then binds a shimmering native ad slot that is hidden once the ad loads. Forward
 * clicks advance the shared AD_INDEX counter and, when it divides evenly by AD, wait a second
 * behind a progress dialog before navigating and requesting the interstitial. Home skips ads
 * entirely. An offline check at the end of setup redirects to CheckConnection_Activity.
 */
package salem.apkfree.applicationspuresalem.activity;

import static salem.apkfree.applicationspuresalem.activity.Splash_Activity.AD;
import static salem.apkfree.applicationspuresalem.activity.Splash_Activity.AD_INDEX;
import static salem.apkfree.applicationspuresalem.activity.Splash_Activity.appKey;
import static salem.apkfree.applicationspuresalem.activity.Splash_Activity.interstitialPlacement;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

import salem.apkfree.applicationspuresalem.AdmobAd;
import salem.apkfree.applicationspuresalem.AdmobAd.CallbackNative;
import salem.apkfree.applicationspuresalem.R;
import salem.apkfree.applicationspuresalem.utils.Utils;

public class Page_5 extends AppCompatActivity {


    LinearLayout btnNext, btnPrev, content_info;
    ImageView img_next;
    AdmobAd admobAd;
    ShimmerFrameLayout shimmerFrameLayoutNative;
    FrameLayout frameLayoutNative;
    // The pending ad turn and its dialog, dropped in onDestroy.
    Handler handler = new Handler();
    ProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page5);

        // Runs ahead of view binding, so the interstitial load starts as early as possible on this
        // page.
        ini();

        frameLayoutNative = findViewById(R.id.layoutNativeAd);
        shimmerFrameLayoutNative = findViewById(R.id.shimmer_native_ad);
        // Left running if the native ad never reports a load.
        shimmerFrameLayoutNative.startShimmer();

        img_next = findViewById(R.id.img_next);

        btnNext = findViewById(R.id.btn_next);
        btnPrev = findViewById(R.id.btn_prev);

        content_info = findViewById(R.id.content_info);

        admobAd = new AdmobAd(Page_5.this);
        createNativeAds();


        btnNext.setOnClickListener(view -> {

            Intent i = new Intent(Page_5.this, Page_6.class);

            // With AD at 5 and AD_INDEX at 10, 10 % 5 is 0, so this click shows the dialog and the
            // ad. At 11 through 14 the page changes at once.
            if (AD_INDEX % AD == 0) {
                dialog = ProgressDialog.show(Page_5.this, "Loading Ads...", "Showing Ads", true);
                // The delayed runnable is tracked by handler, and onDestroy clears it.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Inside the delay: dismiss first, then start Page_6, then ask for the
                        // interstitial, then finish this page.
                        dialog.dismiss();
                        startActivity(i);
                        IronSource.showInterstitial(interstitialPlacement);
                        finish();
                    }
                }, 1000);

            } else {
                startActivity(i);
                finish();
            }

            // Raised once per forward click regardless of the branch taken.
            AD_INDEX++;
            Animatoo.animateSlideLeft(Page_5.this);
        });

        btnPrev.setOnClickListener(v -> onBackPressed());

        // Placed after the listeners are wired. Offline, it finishes this page before any click
        // can happen.
        checkNetwork();

        setToolbar();

    }

    private void setToolbar() {
        ImageView btn_back = findViewById(R.id.btn_back);
        LinearLayout btn_home = findViewById(R.id.btn_home);

        btn_back.setOnClickListener(v -> onBackPressed());

        // Home never shows an ad and leaves AD_INDEX alone.
        btn_home.setOnClickListener(v -> {

            Intent i = new Intent(Page_5.this, Start_Activity.class);
            startActivity(i);
            finish();

        });
    }

    private void checkNetwork() {
        if (!Utils.isOnline(this)) {
            startActivity(new Intent(this, CheckConnection_Activity.class));
            Animatoo.animateSlideRight(this);
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Removes any queued navigation. Dismissing the dialog afterwards keeps its window from
        // leaking past the activity.
        handler.removeCallbacksAndMessages(null);
        if (dialog != null) dialog.dismiss();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // Page_4 finished on the way here, so it is launched again instead of being resumed from
        // the back stack.
        super.onBackPressed();
        startActivity(new Intent(Page_5.this, Page_4.class));
        Animatoo.animateSlideRight(this);
        finish();
    }

    public void createNativeAds() {

        // onAdLoaded stops and hides the shimmer to reveal the ad in the frame.
        admobAd.createNative(frameLayoutNative, new CallbackNative() {
            @Override
            public void onAdLoaded() {
                shimmerFrameLayoutNative.stopShimmer();
                shimmerFrameLayoutNative.setVisibility(View.GONE);
            }
        });
        admobAd.show_native_ad(true);

    }

    private void ini() {
        // Initialises the SDK on each creation: first with the key, then again for the
        // interstitial unit.
        IronSource.init(this, appKey);
        IronSource.init(this, appKey, IronSource.AD_UNIT.INTERSTITIAL);
        // The listener registered by this page. Only the close event is acted on.
        IronSource.setInterstitialListener(new InterstitialListener() {
            @Override
            public void onInterstitialAdReady() {

            }

            @Override
            public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {

            }

            @Override
            public void onInterstitialAdOpened() {

            }

            @Override
            public void onInterstitialAdClosed() {
                // Reloads immediately after a close, so the following ad turn has an interstitial
                // waiting.
                IronSource.loadInterstitial();
            }

            @Override
            public void onInterstitialAdShowSucceeded() {

            }

            @Override
            public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {

            }


            @Override
            public void onInterstitialAdClicked() {

            }
        });
        // The initial load. Later loads come from the close callback above.
        IronSource.loadInterstitial();
    }
}
