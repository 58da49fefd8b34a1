/*
 * Runs the start screen: it wires four buttons to navigation, rating and sharing, shows a shimmer
 * placeholder until a native ad reports it has loaded, and reads this app's package info into a
 * field. Starting moves on to Page_1 and closes this screen, the privacy button opens a screen on
 * top of it, and rating goes through a dialog that only sends high scores on to Utils.Rate_App.
 * Pressing back closes this activity together with the activities below it in the task that share
 * its affinity.
 */
package salem.apkfree.applicationspuresalem.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;
import com.facebook.shimmer.ShimmerFrameLayout;

import salem.apkfree.applicationspuresalem.AdmobAd;
import salem.apkfree.applicationspuresalem.R;
import salem.apkfree.applicationspuresalem.utils.Utils;

public class Start_Activity extends AppCompatActivity {
     LinearLayout btnRate, btnShare, btnPrivacy, btnStart;
     AdmobAd admobAd;
     FrameLayout frameLayoutNative;
     ShimmerFrameLayout shimmerFrameLayoutNative;
     PackageInfo infoApp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        frameLayoutNative = findViewById(R.id.layoutNativeAd);
        shimmerFrameLayoutNative = findViewById(R.id.shimmer_native_ad);
        // The shimmer starts before the ad request so the placeholder animates from the first
        // frame; only the onAdLoaded callback in createNativeAds stops and hides it.
        shimmerFrameLayoutNative.startShimmer();

        btnRate = findViewById(R.id.btn_rate);
        btnShare = findViewById(R.id.btn_share);
        btnPrivacy = findViewById(R.id.btn_privacy);
        btnStart = findViewById(R.id.btn_start);

        // Must be created before createNativeAds runs, since that method calls straight into this
        // field.
        admobAd = new AdmobAd(Start_Activity.this);

        createNativeAds();

        //Action Buttons
        btnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Start_Activity.this, Page_1.class));
                Animatoo.animateSlideLeft(Start_Activity.this);
                // Finishing here removes the start screen from the back stack, so pressing back
                // from Page_1 does not return to it.
                finish();
            }
        });
        btnRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRating();
            }
        });
        btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.share_app(Start_Activity.this);
            }
        });
        btnPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Start_Activity.this, PrivacyPolicy_Activity.class));
                Animatoo.animateSlideRight(Start_Activity.this);
            }
        });

        // Package Info
        PackageManager packageManager = getPackageManager();
        try {
            // If the lookup throws NameNotFoundException, the stack trace is printed and infoApp
            // stays null.
            infoApp = packageManager.getPackageInfo(getPackageName(), PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void showRating()
    {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.ratedialog);
        // Not cancelable, so back or an outside touch leaves it open; only the submit button
        // dismisses it.
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        final RatingBar ratingBar = dialog.findViewById(R.id.ratingBar);
        ratingBar.setNumStars(5);
        Button submitRating = dialog.findViewById(R.id.submitRating);
        dialog.show();
        submitRating.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A rating of four stars or more goes to Utils.Rate_App, anything lower only shows
                // a toast; for example 3.5 shows the toast and 4.0 calls Rate_App. Both paths
                // dismiss the dialog.
                if(ratingBar.getRating()>=4)
                {
                    Utils.Rate_App(Start_Activity.this);
                    dialog.dismiss();
                }else{
                    Toast.makeText(Start_Activity.this, "Thanks for your feedback!!", Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                }
            }
        });

    }
    @Override
    protected void onResume() {
        super.onResume();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    @Override
    protected void onPause() {
        super.onPause();
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finishAffinity also finishes the activities below this one in the current task that
        // share its affinity, not just this screen.
        finishAffinity();
    }
    public void createNativeAds()
    {
        admobAd.createNative(frameLayoutNative, new AdmobAd.CallbackNative() {
            @Override
            public void onAdLoaded() {
                shimmerFrameLayoutNative.stopShimmer();
                shimmerFrameLayoutNative.setVisibility(View.GONE);
            }
        });
        admobAd.show_native_ad(true);
    }
}
