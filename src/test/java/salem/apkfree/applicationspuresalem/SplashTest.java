/*
 * Robolectric tests of the app's first screen. Launched as the launcher would launch it, the app
 * must fill Config.firebaseData with the ad unit ids and move on to Start_Activity after the
 * splash delay. Offline, the splash must send the user to CheckConnection_Activity, whose
 * try-again button leads back to the splash.
 */
package salem.apkfree.applicationspuresalem;

import static org.junit.Assert.assertEquals;
import static salem.apkfree.applicationspuresalem.Screens.assertOpens;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import salem.apkfree.applicationspuresalem.activity.CheckConnection_Activity;
import salem.apkfree.applicationspuresalem.activity.Splash_Activity;
import salem.apkfree.applicationspuresalem.activity.Start_Activity;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    /** The README's start command: the app as the phone's launcher starts it. */
    @Test
    @SuppressWarnings("unchecked")
    public void launcherReadsTheAdUnitsAndOpensStartAfterTheSplash() throws Exception {
        // Config.firebaseData is static and outlives a single test, so clearing it first makes the
        // asserts below prove that this launch loaded the ids.
        Config.firebaseData = null;
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The class comes from the launch intent's component, so the test opens whatever activity
        // the manifest marks as the launcher; the cast to Class<Activity> is why the method
        // suppresses unchecked warnings.
        Activity splash = Screens.open((Class<Activity>) Class.forName(launch.getComponent().getClassName()), launch);

        assertEquals("ca-app-pub-3940256099942544/6300978111", Config.firebaseData.getAdmobBannerUnitId());
        assertEquals("ca-app-pub-3940256099942544/5224354917", Config.firebaseData.getAdmobRewardedVideoUnitId());
        // Start_Activity is checked only after waiting the full Config.SPLASH_DISPLAY_DURATION.
        Screens.wait(Config.SPLASH_DISPLAY_DURATION);
        assertOpens(Start_Activity.class, splash);
    }

    @Test
    public void offlineTheSplashOpensCheckConnectionWhoseTryAgainStartsOver() {
        Screens.goOffline();
        Splash_Activity splash = Screens.open(Splash_Activity.class);
        assertOpens(CheckConnection_Activity.class, splash);

        // The check screen is opened on its own rather than taken from the splash's intent; only
        // the effect of its button is checked.
        CheckConnection_Activity check = Screens.open(CheckConnection_Activity.class);
        Screens.tap(check, R.id.btn_try_again);
        assertOpens(Splash_Activity.class, check);
    }
}
