/*
 * Walks the six guide pages with Robolectric and checks where each button leads. ORDER lists the
 * start screen, Page_1 to Page_6 and the article list, so index n is page n and its neighbours are
 * at n-1 and n+1. The tests cover Next, Prev, back and home on every page, the offline redirect,
 * and the interstitial that Page_3 and Page_2 show when Splash_Activity.AD_INDEX falls on a
 * multiple of AD. Screens.wait lets delayed navigation run before a test checks the next started
 * activity.
 */
package salem.apkfree.applicationspuresalem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static salem.apkfree.applicationspuresalem.Screens.assertOpens;

import android.app.Activity;
import android.app.ProgressDialog;

import com.ironsource.mediationsdk.IronSource;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import salem.apkfree.applicationspuresalem.activity.CheckConnection_Activity;
import salem.apkfree.applicationspuresalem.activity.Main_Activity;
import salem.apkfree.applicationspuresalem.activity.Page_1;
import salem.apkfree.applicationspuresalem.activity.Page_2;
import salem.apkfree.applicationspuresalem.activity.Page_3;
import salem.apkfree.applicationspuresalem.activity.Page_4;
import salem.apkfree.applicationspuresalem.activity.Page_5;
import salem.apkfree.applicationspuresalem.activity.Page_6;
import salem.apkfree.applicationspuresalem.activity.Splash_Activity;
import salem.apkfree.applicationspuresalem.activity.Start_Activity;
import salem.apkfree.applicationspuresalem.utils.GetOfflineData;

@RunWith(RobolectricTestRunner.class)
public class PagesTest {
    /** The screen before each page, Page_1 to Page_6, and the one after. */
    private static final Class<?>[] ORDER = {Start_Activity.class, Page_1.class, Page_2.class, Page_3.class,
            Page_4.class, Page_5.class, Page_6.class, Main_Activity.class};

    @Before
    public void readAdUnits() {
        // Every page's AdmobAd reads its unit ids from Config.firebaseData during onCreate.
        new GetOfflineData(RuntimeEnvironment.getApplication()).loadAllData();
    }

    @SuppressWarnings("unchecked")
    private static Activity openPage(int number) {
        // The cast is unchecked but holds, because every entry in ORDER is an Activity subclass.
        return Screens.open((Class<Activity>) ORDER[number]);
    }

    @Test
    public void nextLeadsFromPage1ThroughPage6ToTheArticles() {
        // Each page is opened fresh and checked against the next entry: page 6 leads to index 7,
        // Main_Activity.
        for (int page = 1; page <= 6; page++) {
            Activity activity = openPage(page);
            Screens.tap(activity, R.id.btn_next);
            // One second lets a possible interstitial delay finish before the started activity is
            // read.
            Screens.wait(1000);
            assertOpens(ORDER[page + 1], activity);
        }
    }

    @Test
    public void prevAndBackOpenThePageBeforeAndHomeTheStart() {
        for (int page = 1; page <= 6; page++) {
            Activity activity = openPage(page);
            Screens.tap(activity, R.id.btn_prev);
            // Prev leads to the entry before this page, for example Page_1 to index 0,
            // Start_Activity.
            assertOpens(ORDER[page - 1], activity);

            activity = openPage(page);
            Screens.tap(activity, R.id.btn_back);
            assertOpens(ORDER[page - 1], activity);

            activity = openPage(page);
            Screens.tap(activity, R.id.btn_home);
            // Home can also wait on an interstitial turn, so time is advanced before the check.
            Screens.wait(1000);
            assertOpens(Start_Activity.class, activity);
        }
    }

    @Test
    public void pagesOpenedOfflineOpenCheckConnectionExceptPage4() {
        Screens.goOffline();
        for (int page = 1; page <= 6; page++) {
            Activity activity = openPage(page);
            // Pages 1 to 6 except 4 finish during onCreate when offline; Page_4 stays open and
            // starts nothing.
            assertEquals("page " + page, page != 4, activity.isFinishing());
            if (page != 4) {
                assertOpens(CheckConnection_Activity.class, activity);
            }
        }
    }

    @Test
    public void page3NextShowsTheInterstitialAtEveryAdThTap() {
        // 1 is not a multiple of AD (3), so this tap goes straight to Page_4 with no ad.
        Splash_Activity.AD_INDEX = 1;
        Page_3 page = Screens.open(Page_3.class);
        Screens.tap(page, R.id.btn_next);
        assertOpens(Page_4.class, page);
        assertFalse(Screens.interstitialShown());

        // AD_INDEX equal to AD is a multiple of it, so this tap is an ad turn.
        Splash_Activity.AD_INDEX = Splash_Activity.AD;
        page = Screens.open(Page_3.class);
        Screens.tap(page, R.id.btn_next);
        ProgressDialog loading = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("Loading Ads...", org.robolectric.Shadows.shadowOf(loading).getTitle());
        // During loading nothing has been started yet.
        assertOpens(null, page);

        Screens.wait(1000);
        assertFalse(loading.isShowing());
        assertOpens(Page_4.class, page);
        assertTrue(Screens.interstitialShown());
        // The tap advanced the counter by one, from AD to AD + 1.
        assertEquals(Splash_Activity.AD + 1, Splash_Activity.AD_INDEX);
    }

    @Test
    public void page2HomeOnAnAdTurnOpensStartWithNoInterstitialListenerSet() {
        // With no interstitial listener, home must still reach the start screen on an ad turn
        // (AD_INDEX 0 is a multiple of AD).
        IronSource.setInterstitialListener(null);
        Splash_Activity.AD_INDEX = 0;
        Page_2 page = Screens.open(Page_2.class);
        Screens.tap(page, R.id.btn_home);
        Screens.wait(1000);
        assertOpens(Start_Activity.class, page);
    }
}
