/*
 * The third walkthrough page, and the first here that sets up IronSource itself. ini() initialises
 * the SDK with appKey, registers an interstitial listener and starts loading an ad before any view
 * is bound. Going forward to Page_4 goes through the shared AD_INDEX/AD counter. When the counter
 * is a multiple of AD, a progress dialog shows for a second, then the page navigates and shows the
 * interstitial. Home goes straight to Start_Activity with no ad. Back and prev rebuild Page_2. An
 * offline check on create redirects to CheckConnection_Activity.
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

public class Page_3 extends AppCompatActivity {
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
        setContentView(R.layout.activity_page3);

        // Called before the views are bound, so the first interstitial load has begun by the time
        // the page is shown.
        ini();

        frameLayoutNative = findViewById(R.id.layoutNativeAd);
        shimmerFrameLayoutNative = findViewById(R.id.shimmer_native_ad);
        // Stopped and hidden only from the native ad's onAdLoaded callback.
        shimmerFrameLayoutNative.startShimmer();

        img_next = findViewById(R.id.img_next);

        btnNext = findViewById(R.id.btn_next);
        btnPrev = findViewById(R.id.btn_prev);

        content_info = findViewById(R.id.content_info);

        admobAd = new AdmobAd(Page_3.this);
        createNativeAds();

        btnNext.setOnClickListener(view -> {

            Intent i = new Intent(Page_3.this, Page_4.class);

            // With AD at 2 and AD_INDEX at 4, 4 % 2 is 0, so this click waits and shows the ad.
            // The next click sees 5 and navigates at once.
            if (AD_INDEX % AD == 0) {
                dialog = ProgressDialog.show(Page_3.this, "Loading Ads...", "Showing Ads", true);
                // The runnable holds this activity and the intent. onDestroy removes it if the
                // page is destroyed within the second.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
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

            // Counted on every forward click, including those that showed the ad.
            AD_INDEX++;
            Animatoo.animateSlideLeft(Page_3.this);
        });

        btnPrev.setOnClickListener(v -> onBackPressed());

        checkNetwork();

        setToolbar();
    }

    private void setToolbar() {
        ImageView btn_back = findViewById(R.id.btn_back);
        LinearLayout btn_home = findViewById(R.id.btn_home);

        btn_back.setOnClickListener(v -> onBackPressed());

        // Going home from this page neither shows an ad nor changes AD_INDEX.
        btn_home.setOnClickListener(v -> {

            Intent i = new Intent(Page_3.this, Start_Activity.class);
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
        // Drops a pending navigation, so it cannot start Page_4 or request the ad after this page
        // is gone. Dismissing the dialog keeps its window from outliving the activity.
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
        // Page_2 finished itself when moving forward, so it is recreated here explicitly.
        super.onBackPressed();
        startActivity(new Intent(Page_3.this, Page_2.class));
        Animatoo.animateSlideRight(this);
        finish();
    }

    public void createNativeAds() {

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
        // Initialises the SDK twice on each creation of this page: first with the key alone, then
        // naming the interstitial unit.
        IronSource.init(this, appKey);
        IronSource.init(this, appKey, IronSource.AD_UNIT.INTERSTITIAL);
        // Only the closed event does anything. The other callbacks are left empty.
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
                // Starts loading the next interstitial as soon as one is closed, so a later ad
                // turn has one to show.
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
        // The first load. After that, the listener reloads after each close.
        IronSource.loadInterstitial();
    }
}
