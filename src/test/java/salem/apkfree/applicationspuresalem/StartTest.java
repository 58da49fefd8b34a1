/*
 * Robolectric tests of Start_Activity's four buttons. Before each test, the offline data is loaded
 * and a new Start_Activity is opened. Start must lead to Page_1 once the native ad shimmer is
 * hidden. A 5-star rating must open the store page, while a 2-star one must start nothing and show
 * a thanks toast. Share must wrap a text intent in a chooser, and privacy must open a screen that
 * shows the policy string.
 */
package salem.apkfree.applicationspuresalem;

import static org.junit.Assert.assertEquals;
import static salem.apkfree.applicationspuresalem.Screens.assertOpens;
import static salem.apkfree.applicationspuresalem.Screens.next;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import salem.apkfree.applicationspuresalem.activity.Page_1;
import salem.apkfree.applicationspuresalem.activity.PrivacyPolicy_Activity;
import salem.apkfree.applicationspuresalem.activity.Start_Activity;
import salem.apkfree.applicationspuresalem.utils.GetOfflineData;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private Start_Activity start;

    @Before
    public void openStart() {
        // JUnit runs this before every test, so each test gets its own freshly opened screen.
        new GetOfflineData(org.robolectric.RuntimeEnvironment.getApplication()).loadAllData();
        start = Screens.open(Start_Activity.class);
    }

    @Test
    public void startOpensTheGuideOnceTheNativeAdHasHiddenItsShimmer() {
        // The shimmer must already be GONE just after the screen opens, before Start is tapped.
        assertEquals(View.GONE, start.findViewById(R.id.shimmer_native_ad).getVisibility());
        Screens.tap(start, R.id.btn_start);
        assertOpens(Page_1.class, start);
    }

    @Test
    public void rateSendsFourStarsAndMoreToTheStoreAndThanksForLess() {
        // Worked case: five stars must give an ACTION_VIEW intent on the market URI of the app's
        // own package.
        rate(5);
        Intent store = next(start);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=salem.apkfree.applicationspuresalem", store.getDataString());

        rate(2);
        // Two stars must start no activity at all, so next(start) gives null; the only effect
        // checked is the toast.
        assertEquals(null, next(start));
        assertEquals("Thanks for your feedback!!", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Opens the rating dialog, sets the bar to the given stars and submits; it reads
     * ShadowDialog's latest dialog, so each call acts on the dialog its own tap just opened.
     */
    private void rate(int stars) {
        Screens.tap(start, R.id.btn_rate);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.ratingBar)).setRating(stars);
        dialog.findViewById(R.id.submitRating).performClick();
    }

    @Test
    public void shareSendsTheStoreLinkThroughAChooser() {
        Screens.tap(start, R.id.btn_share);
        Intent chooser = next(start);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real send intent in EXTRA_INTENT, so the action and text are
        // read from that inner intent.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text is the title, a newline and the Play Store link for the app's package.
        assertEquals("Guide and Articles\nhttps://play.google.com/store/apps/details?id=salem.apkfree.applicationspuresalem",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void privacyShowsThePolicy() {
        Screens.tap(start, R.id.btn_privacy);
        assertOpens(PrivacyPolicy_Activity.class, start);
        // assertOpens checks only which screen was asked for, so the policy activity is opened
        // separately to check that its text view shows text_privacy_policy in full.
        PrivacyPolicy_Activity privacy = Screens.open(PrivacyPolicy_Activity.class);
        assertEquals(privacy.getString(R.string.text_privacy_policy),
                ((TextView) privacy.findViewById(R.id.msg_privacy_policy)).getText().toString());
    }
}
