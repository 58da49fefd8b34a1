/*
 * Shows the last guide page with a native ad and navigation buttons. The ad flow matches the other
 * pages: a shimmer placeholder runs until AdmobAd's native load callback hides it. Next opens
 * Main_Activity and finishes this page. Prev and back go through onBackPressed to Page_5. Home
 * starts Start_Activity directly, without the slide animation. When offline, onCreate ends by
 * opening CheckConnection_Activity and finishing.
 */
package salem.apkfree.applicationspuresalem.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;
import com.facebook.shimmer.ShimmerFrameLayout;

import salem.apkfree.applicationspuresalem.AdmobAd;
import salem.apkfree.applicationspuresalem.AdmobAd.CallbackNative;
import salem.apkfree.applicationspuresalem.R;
import salem.apkfree.applicationspuresalem.utils.Utils;

/**
 * Last page of the guide: Next opens the article list, Main_Activity; Prev and Back rebuild
 * Page_5; Home goes to Start_Activity.
 */
public class Page_6 extends AppCompatActivity {

    LinearLayout btnNext, btnPrev;
    AdmobAd admobAd;
    ShimmerFrameLayout shimmerFrameLayoutNative;
    FrameLayout frameLayoutNative;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page6);

        // layoutNativeAd receives the inflated native ad view; shimmer_native_ad covers the wait
        // for it.
        frameLayoutNative = findViewById(R.id.layoutNativeAd);
        shimmerFrameLayoutNative = findViewById(R.id.shimmer_native_ad);
        shimmerFrameLayoutNative.startShimmer();

        btnNext = findViewById(R.id.btn_next);
        btnPrev = findViewById(R.id.btn_prev);

        // One AdmobAd per page instance; its native ad is not destroyed here because no lifecycle
        // callbacks are forwarded to it.
        admobAd = new AdmobAd(Page_6.this);
        createNativeAds();

        btnNext.setOnClickListener(view -> {
            // This is the only page whose Next leaves the guide; it hands over to the article
            // list.
            startActivity(new Intent(Page_6.this, Main_Activity.class));
            Animatoo.animateSlideLeft(Page_6.this);
            finish();
        });

        // Prev and the toolbar back button share onBackPressed, so both rebuild Page_5 the same
        // way.
        btnPrev.setOnClickListener(v -> onBackPressed());

        // Called after the listeners are set, so an offline start finishes the page right after
        // the ad request goes out.
        checkNetwork();

        setToolbar();
    }

    private void setToolbar() {
        ImageView btn_back = findViewById(R.id.btn_back);
        LinearLayout btn_home = findViewById(R.id.btn_home);

        btn_back.setOnClickListener(v -> onBackPressed());

        // Unlike Prev, home skips onBackPressed and its slide animation and jumps straight to the
        // start screen.
        btn_home.setOnClickListener(v -> {
            startActivity(new Intent(Page_6.this, Start_Activity.class));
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
    public void onBackPressed() {
        // Page_5 finished when it opened this page, so it is started again.
        super.onBackPressed();
        startActivity(new Intent(Page_6.this, Page_5.class));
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
        // Needs createNative to have run first, because that call sets the frame being made
        // visible.
        admobAd.show_native_ad(true);
    }
}
