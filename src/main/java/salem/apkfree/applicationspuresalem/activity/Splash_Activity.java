package salem.apkfree.applicationspuresalem.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import salem.apkfree.applicationspuresalem.Config;
import salem.apkfree.applicationspuresalem.R;
import salem.apkfree.applicationspuresalem.utils.GetOfflineData;
import salem.apkfree.applicationspuresalem.utils.Utils;

/**
 * Launcher: reads the ad unit ids into Config.firebaseData, then opens Start_Activity after
 * Config.SPLASH_DISPLAY_DURATION, or CheckConnection_Activity at once when offline.
 */
public class Splash_Activity extends AppCompatActivity {

    // IronSource app key and interstitial placement, used by the pages and Main_Activity.
    public static final String appKey = "demo_app_key";
    public static final String interstitialPlacement = "DefaultInterstitial";
    // The pages show an interstitial when AD_INDEX, the count of their taps, is a multiple of AD.
    public static final int AD = 3;
    public static int AD_INDEX = 0;

    // The pending move to Start_Activity, dropped in onDestroy.
    Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Every AdmobAd reads its unit ids from Config.firebaseData.
        new GetOfflineData(this).loadAllData();

        if (Config.showNoInternetActivity && !Utils.isOnline(this)) {
            startActivity(new Intent(this, CheckConnection_Activity.class));
            finish();
        } else {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    startActivity(new Intent(Splash_Activity.this, Start_Activity.class));
                    finish();
                }
            }, Config.SPLASH_DISPLAY_DURATION);
        }
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
