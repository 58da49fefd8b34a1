/*
 * Wraps Robolectric calls into user-level steps that the screen tests share. open builds an
 * activity and runs it through setup; tap clicks a view by id; wait advances the main looper's
 * clock. next and assertOpens read the queue of started activities; goOffline removes the active
 * network; interstitialShown searches the IronSource log.
 */
package salem.apkfree.applicationspuresalem;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** What the tests do as a user: open a screen, tap, see which screen comes next. */
class Screens {
    static <T extends Activity> T open(Class<T> screen) {
        // setup() takes the activity through create, start and resume until it is visible, so
        // onCreate's checks have already run.
        return Robolectric.buildActivity(screen).setup().get();
    }

    /**
     * Used when the screen reads its extras during onCreate.
     */
    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    /** Lets the posted work of the next milliseconds run. */
    static void wait(int milliseconds) {
        // Runs tasks posted with delays up to that many milliseconds; wait(0) runs only what is
        // due now.
        ShadowLooper.idleMainLooper(milliseconds, TimeUnit.MILLISECONDS);
    }

    static Intent next(Activity activity) {
        // Pops the oldest started activity from the queue, so consecutive calls return successive
        // starts and null once the queue is empty.
        return shadowOf(activity).getNextStartedActivity();
    }

    static void assertOpens(Class<?> screen, Activity from) {
        Intent intent = next(from);
        // Passing null for the screen asserts that nothing was started since the last check; both
        // sides are compared as class names.
        assertEquals(screen == null ? null : screen.getName(), intent == null ? null : intent.getComponent().getClassName());
    }

    static void goOffline() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, Utils.isOnline returns false for every screen in the test.
        shadowOf(connectivity).setActiveNetworkInfo(null);
    }

    static boolean interstitialShown() {
        // Looks for any log entry with tag "IronSource" whose message starts with "interstitial
        // shown".
        return ShadowLog.getLogsForTag("IronSource").stream().anyMatch(log -> log.msg.startsWith("interstitial shown"));
    }
}
