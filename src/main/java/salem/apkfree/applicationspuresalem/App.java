package salem.apkfree.applicationspuresalem;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;

/**
 * Runs once per process, before any activity, so the ads SDK initializes ahead of the first
 * screen.
 */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Initialize the Google Mobile Ads SDK
        MobileAds.initialize(this);
    }
}
