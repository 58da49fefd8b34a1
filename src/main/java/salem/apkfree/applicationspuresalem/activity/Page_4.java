/*
 * The fourth walkthrough page. Its neighbours are Page_3 behind and Page_5 ahead, and it finishes
 * itself on every move. On create it initialises IronSource, registers an interstitial listener
 * and loads an ad. It then binds a native ad slot whose shimmer stays until the ad loads. Going
 * forward reads the shared AD_INDEX counter and, on multiples of AD, shows a one-second progress
 * dialog before navigating and requesting the interstitial. Home always goes straight to
 * Start_Activity. No connectivity check runs on this page.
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

public class Page_4 extends AppCompatActivity {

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
        setContentView(R.layout.activity_page4);

        // Begins the SDK setup and the first interstitial load before the layout views are looked
        // up.
        ini();

        frameLayoutNative = findViewById(R.id.layoutNativeAd);
        shimmerFrameLayoutNative = findViewById(R.id.shimmer_native_ad);
        // Animates the placeholder until createNativeAds' callback hides it.
        shimmerFrameLayoutNative.startShimmer();

        img_next = findViewById(R.id.img_next);

        btnNext = findViewById(R.id.btn_next);
        btnPrev = findViewById(R.id.btn_prev);

        content_info = findViewById(R.id.content_info);

        admobAd = new AdmobAd(Page_4.this);
        createNativeAds();

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent i = new Intent(Page_4.this, Page_5.class);

                // Picks the ad turn by remainder. With AD at 4, counter values 0, 4 and 8 take the
                // delayed path, and 1 to 3 and 5 to 7 navigate at once.
                if (AD_INDEX % AD == 0) {
                    // Kept in a field so onDestroy can dismiss it if the page is destroyed before
                    // the runnable runs.
                    dialog = ProgressDialog.show(Page_4.this, "Loading Ads...", "Showing Ads", true);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Order inside the delay: close the dialog, start Page_5, request the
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

                // Incremented after either branch, so the counter moves once per forward click.
                AD_INDEX++;
                Animatoo.animateSlideLeft(Page_4.this);
            }
        });

        btnPrev.setOnClickListener(v -> onBackPressed());


        setToolbar();

    }

    private void setToolbar() {
        ImageView btn_back = findViewById(R.id.btn_back);
        LinearLayout btn_home = findViewById(R.id.btn_home);

        btn_back.setOnClickListener(v -> onBackPressed());

        // No ad check and no counter change on the way home.
        btn_home.setOnClickListener(v -> {

            Intent i = new Intent(Page_4.this, Start_Activity.class);
            startActivity(i);
            finish();

        });
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Cancels the delayed navigation so it never fires against a destroyed page.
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
        // Page_3 is no longer on the back stack after moving forward, so it is started again here
        // with a right slide.
        super.onBackPressed();
        startActivity(new Intent(Page_4.this, Page_3.class));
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
        // Called after createNative has registered the frame and callback.
        admobAd.show_native_ad(true);

    }


    private void ini() {
        // Two init calls in sequence: one with only the key, then one for the interstitial unit.
        IronSource.init(this, appKey);
        IronSource.init(this, appKey, IronSource.AD_UNIT.INTERSTITIAL);
        // Registered on each creation. Only onInterstitialAdClosed has a body.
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
                // Queues the next interstitial right after one closes, ready for the following ad
                // turn.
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
        // Starts the first load, which a showInterstitial call on a later click relies on.
        IronSource.loadInterstitial();
    }
}
