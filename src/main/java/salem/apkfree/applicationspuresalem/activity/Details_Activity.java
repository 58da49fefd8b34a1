/*
 * Displays one article passed in through Intent extras: a header image loaded with Picasso, a
 * title, and HTML-formatted description and body text, framed by an AdMob banner and a smiley
 * rating bar. Main_Activity.goToDetail fills the four extras under the same keys read here. The
 * AdmobAd helper built in onCreate is shared by the banner setup and by the lifecycle callbacks,
 * which forward resume, pause and destroy to it. The toolbar offers back, which leaves with a
 * slide-right animation, and home, which opens Start_Activity and closes this screen.
 */
package salem.apkfree.applicationspuresalem.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdSize;
import com.hsalf.smileyrating.SmileyRating;
import com.squareup.picasso.Picasso;

import salem.apkfree.applicationspuresalem.AdmobAd;
import salem.apkfree.applicationspuresalem.R;
import salem.apkfree.applicationspuresalem.utils.Utils;

public class Details_Activity extends AppCompatActivity {

    public static final String TAG = "Details_Activity";

    TextView mTitle, mDescription, mWritten;
    ImageView mImageTop;
    /**
     * Placeholder animation shown in the banner slot until the banner reports that it has loaded.
     */
    ShimmerFrameLayout shimmerFrameLayoutBanner;
    FrameLayout frameLayoutBanner;
    SmileyRating smileyRating;
    AdmobAd admobAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);

        mImageTop = findViewById(R.id.image_top);
        mTitle = findViewById(R.id.text_title);
        mDescription = findViewById(R.id.text_description);
        mWritten = findViewById(R.id.text_article);
        frameLayoutBanner = findViewById(R.id.layoutBannerAd);
        shimmerFrameLayoutBanner = findViewById(R.id.shimmer_banner_ad);
        // The shimmer starts before the banner is requested, so the slot animates for the whole
        // load.
        shimmerFrameLayoutBanner.startShimmer();

        // createBannerAds and the onResume, onPause and onDestroy overrides all use admobAd, so it
        // is built in onCreate before any of them can run.
        admobAd = new AdmobAd(this);

        setToolbar();
        createBannerAds();

        smileyRating = findViewById(R.id.smile_rating);
        // Both calls preselect the top rating; any smiley the user then picks, whatever its type,
        // sends them to Utils.Rate_App.
        smileyRating.setRating(SmileyRating.Type.GREAT, true);
        smileyRating.setRating(5,true);
        smileyRating.setSmileySelectedListener(new SmileyRating.OnSmileySelectedListener() {
            @Override
            public void onSmileySelected(SmileyRating.Type type) {
                Utils.Rate_App(Details_Activity.this);
            }
        });

        Bundle bundle = getIntent().getExtras();

        // Without extras the text and image views keep their layout defaults, while the banner and
        // rating are still set up.
        if (bundle != null) {
            // fit() sizes the image to the ImageView's measured bounds and centerInside() keeps
            // the whole image visible; the placeholder shows while it downloads.
            Picasso.get().load(bundle.getString("image_url")).placeholder(R.drawable.progress_animation).fit().centerInside().into(mImageTop);
            mTitle.setText(bundle.getString("text_title"));
            // The flag form of Html.fromHtml exists only from API 24 (N); older devices use the
            // single-argument form, which behaves like legacy mode.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                mDescription.setText(Html.fromHtml(bundle.getString("text_description"), Html.FROM_HTML_MODE_LEGACY));
                mWritten.setText(Html.fromHtml(bundle.getString("text_article"), Html.FROM_HTML_MODE_LEGACY));
            } else {
                mDescription.setText(Html.fromHtml(bundle.getString("text_description")));
                mWritten.setText(Html.fromHtml(bundle.getString("text_article")));
            }
        }
    }

    public void createBannerAds() {
        admobAd.createBanner(frameLayoutBanner, AdSize.SMART_BANNER, new AdmobAd.CallbackBanner() {
            @Override
            public void onAdLoaded() {
                // Once the banner loads, the shimmer is stopped and removed so the banner shows in
                // its place.
                shimmerFrameLayoutBanner.stopShimmer();
                shimmerFrameLayoutBanner.setVisibility(View.GONE);
            }
        });
        admobAd.show_banner_ad(true);
    }

    private void setToolbar() {
        ImageView button_back = findViewById(R.id.btn_back);
        LinearLayout button_home = findViewById(R.id.btn_home);
        TextView text_name = findViewById(R.id.text_name);

        button_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        button_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(Details_Activity.this, Start_Activity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The explicit finish() and the slide-right animation follow the default back handling, so
        // leaving mirrors the slide-left entry from the list.
        super.onBackPressed();
        finish();
        Animatoo.animateSlideRight(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        admobAd.onMainResume();
    }

    @Override
    protected void onDestroy() {
        // The ad helper is released before the super call, while the activity is still fully
        // valid.
        admobAd.onMainDestroy();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        admobAd.onMainPause();
    }
}
