/*
 * One page of a paged walkthrough. It shows a native ad in a placeholder that shimmers until the
 * ad loads. It moves forward to Page_3 or back to Page_1, and finishes itself each time, so only
 * one page is alive at once. On home clicks it reads the shared AD_INDEX counter from
 * Splash_Activity and shows an IronSource interstitial when the counter is a multiple of AD. A
 * connectivity check on create sends the user to CheckConnection_Activity when offline.
 */
package salem.apkfree.applicationspuresalem.activity;

import static salem.apkfree.applicationspuresalem.activity.Splash_Activity.AD;
import static salem.apkfree.applicationspuresalem.activity.Splash_Activity.AD_INDEX;
import static salem.apkfree.applicationspuresalem.activity.Splash_Activity.interstitialPlacement;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ironsource.mediationsdk.IronSource;

import salem.apkfree.applicationspuresalem.AdmobAd;
import salem.apkfree.applicationspuresalem.AdmobAd.CallbackNative;
import salem.apkfree.applicationspuresalem.R;
import salem.apkfree.applicationspuresalem.utils.Utils;

public class Page_2 extends AppCompatActivity {

    LinearLayout btnNext, btnPrev, content_info;
    ImageView img_next;
    TextView btnTryAgain;
    LinearLayout LayoutNoWifi;

    AdmobAd admobAd;
    ShimmerFrameLayout shimmerFrameLayoutNative;
    FrameLayout frameLayoutNative;
    // The pending ad turn and its dialog, dropped in onDestroy.
    Handler handler = new Handler();
    ProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page2);

//        Ad id
        frameLayoutNative = findViewById(R.id.layoutNativeAd);
        shimmerFrameLayoutNative = findViewById(R.id.shimmer_native_ad);
        // The shimmer keeps running until the native ad callback stops and hides it, so if no ad
        // loads, the placeholder keeps shimmering.
        shimmerFrameLayoutNative.startShimmer();

        img_next = findViewById(R.id.img_next);

        btnNext = findViewById(R.id.btn_next);
        btnPrev = findViewById(R.id.btn_prev);

        content_info = findViewById(R.id.content_info);


        admobAd = new AdmobAd(Page_2.this);
        // Runs after the shimmer and frame are bound, because the load callback touches the
        // shimmer view.
        createNativeAds();


        // Going forward from this page never shows an interstitial and leaves AD_INDEX as it is.
        btnNext.setOnClickListener(view -> {
            startActivity(new Intent(Page_2.this, Page_3.class));
            Animatoo.animateSlideLeft(Page_2.this);
            finish();
        });

        btnPrev.setOnClickListener(v -> {
            onBackPressed();
        });


        // Runs after all listeners are set. When offline, it finishes this page straight away.
        checkNetwork();

        setToolbar();
    }

    private void setToolbar() {
        ImageView btn_back= findViewById(R.id.btn_back);
        LinearLayout btn_home= findViewById(R.id.btn_home);

        btn_back.setOnClickListener(v -> {
            onBackPressed();
        });

        btn_home.setOnClickListener(v -> {

            Intent i = new Intent(Page_2.this, Start_Activity.class);

            // The ad turn comes from the shared counter. With AD at 3 and AD_INDEX starting at 0,
            // the first, fourth and seventh home clicks show the ad, and the rest go home at once.
            if (AD_INDEX % AD == 0) {
                // An indeterminate spinner that covers the one-second wait before navigating.
                dialog = ProgressDialog.show(Page_2.this, "Loading Ads...", "Showing Ads", true);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        startActivity(i);
                        // Called after startActivity, so Start_Activity is already requested when
                        // the interstitial is asked to show.
                        IronSource.showInterstitial(interstitialPlacement);
                        finish();
                    }
                }, 1000);

            } else {
                startActivity(i);
                finish();
            }
            // Bumped on every home click, with or without an ad, so the next click's turn counts
            // on from here.
            AD_INDEX++;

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
        // The previous page was finished on the way forward, so it is started again here instead
        // of being found on the back stack.
        super.onBackPressed();
        startActivity(new Intent(Page_2.this, Page_1.class));
        Animatoo.animateSlideRight(this);
        finish();

    }

    public void createNativeAds() {

        // onAdLoaded swaps the shimmer out so the loaded ad shows in the frame.
        admobAd.createNative(frameLayoutNative, new CallbackNative() {
            @Override
            public void onAdLoaded() {
                shimmerFrameLayoutNative.stopShimmer();
                shimmerFrameLayoutNative.setVisibility(View.GONE);
            }
        });
        admobAd.show_native_ad(true);

    }

}
