/*
 * Drives Main_Activity's article list through Robolectric, as a user would. The list, row and
 * locked helpers lay out the RecyclerView so rows exist, then read each row's lock state. The
 * tests cover opening a free post with the interstitial on an ad turn, unlocking a locked post
 * with the rewarded video so it stays unlocked, a blank rewarded unit, offline retry, a JSON post
 * missing its state, PrefIsShow storage order, and back navigation. Each test first loads the ad
 * unit ids the way the splash screen does.
 */
package salem.apkfree.applicationspuresalem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static salem.apkfree.applicationspuresalem.Screens.assertOpens;
import static salem.apkfree.applicationspuresalem.Screens.next;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import salem.apkfree.applicationspuresalem.activity.Details_Activity;
import salem.apkfree.applicationspuresalem.activity.Main_Activity;
import salem.apkfree.applicationspuresalem.activity.Page_3;
import salem.apkfree.applicationspuresalem.model.FirebaseData;
import salem.apkfree.applicationspuresalem.utils.GetOfflineData;
import salem.apkfree.applicationspuresalem.utils.PrefIsShow;
import salem.apkfree.applicationspuresalem.utils.Utils;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    /**
     * Reassigned by each test that opens the screen; the helpers below always read the latest
     * instance.
     */
    private Main_Activity main;

    @Before
    public void startAsThePhoneDoes() {
        new GetOfflineData(RuntimeEnvironment.getApplication()).loadAllData();
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    private RecyclerView list() {
        RecyclerView list = main.findViewById(R.id.recycler_view);
        // Without an explicit measure and layout the RecyclerView creates no view holders, and
        // findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return list;
    }

    private View row(int position) {
        // Throws a NullPointerException when the row at that position has not been laid out.
        return list().findViewHolderForAdapterPosition(position).itemView;
    }

    private boolean locked(int position) {
        // A row counts as locked when its lock overlay is visible.
        return row(position).findViewById(R.id.layout_lock).getVisibility() == View.VISIBLE;
    }

    @Test
    public void listsThePostsAndAFreeOneOpensItsDetailsWithAnInterstitialAtTheThird() {
        main = Screens.open(Main_Activity.class);
        assertEquals(4, list().getAdapter().getItemCount());
        // The first two posts start unlocked and the last two start locked.
        assertEquals(Arrays.asList(false, false, true, true), Arrays.asList(locked(0), locked(1), locked(2), locked(3)));

        // A free row that is not on an ad turn opens its details straight away.
        row(1).performClick();
        Intent details = next(main);
        assertEquals(Details_Activity.class.getName(), details.getComponent().getClassName());
        assertEquals("Reading offline", details.getStringExtra("text_title"));
        assertEquals("What happens without a connection.", details.getStringExtra("text_description"));
        assertTrue(details.getStringExtra("text_article").startsWith("<p>Without a connection"));
        // The image extra is the decimal string of an int resource id.
        assertEquals("2131230981", details.getStringExtra("image_url"));

        row(0).performClick();
        // The next free tap opens details at once as well.
        assertOpens(Details_Activity.class, main);
        row(0).performClick();
        // On the third tap nothing opens yet; a dialog shows while the interstitial is pending.
        assertOpens(null, main);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // One second of main-looper time lets the delayed work run, after which details open and
        // the interstitial is logged as shown.
        Screens.wait(1000);
        assertOpens(Details_Activity.class, main);
        assertTrue(Screens.interstitialShown());
    }

    @Test
    public void theRewardedVideoUnlocksALockedPostForGood() {
        main = Screens.open(Main_Activity.class);
        row(3).performClick();
        // Tapping a locked row opens nothing and shows an unlock dialog instead.
        assertOpens(null, main);
        Dialog dialog = ShadowDialog.getLatestDialog();
        Button unlock = dialog.findViewById(R.id.btn_unlock);
        assertEquals("Unlock", unlock.getText().toString());
        assertTrue(unlock.isEnabled());

        unlock.performClick();
        // Running the main looper's pending work delivers the reward that closes the dialog and
        // unlocks the row.
        Screens.wait(0);
        assertFalse(dialog.isShowing());
        assertFalse(locked(3));
        // Only the tapped post unlocks; its locked neighbour stays locked.
        assertTrue(locked(2));

        // A fresh activity still shows post 3 unlocked, so the unlock is stored outside the
        // activity.
        main = Screens.open(Main_Activity.class);
        assertFalse(locked(3));
        assertTrue(locked(2));
    }

    @Test
    public void withoutARewardedUnitEveryPostIsFree() {
        FirebaseData units = Config.firebaseData;
        // Same banner, interstitial and native ids, with the rewarded id (third argument) replaced
        // by an empty string.
        Config.firebaseData = new FirebaseData(units.getAdmobBannerUnitId(), units.getAdmobInterUnitId(), "", units.getAdmobNativeUnitId());
        main = Screens.open(Main_Activity.class);
        assertEquals(Arrays.asList(false, false, false, false), Arrays.asList(locked(0), locked(1), locked(2), locked(3)));
    }

    @Test
    public void offlineTheListWaitsForTryAgain() {
        // Must run before open, because Main_Activity checks the network during setup.
        Screens.goOffline();
        main = Screens.open(Main_Activity.class);
        assertEquals(View.VISIBLE, main.findViewById(R.id.layout_no_wifi).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.recycler_view).getVisibility());

        // Restores a connected Wi-Fi network so the retry below finds the device online.
        org.robolectric.Shadows.shadowOf((android.net.ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(null, android.net.ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED));
        Screens.tap(main, R.id.btn_try_again);
        assertEquals(View.GONE, main.findViewById(R.id.layout_no_wifi).getVisibility());
        assertEquals(4, list().getAdapter().getItemCount());
    }

    /** AppData.json with a post that has no "state". */
    @Implements(Utils.class)
    public static class ShadowUtilsPostWithoutState {
        @Implementation
        public static String readJsonFromAssets(Context context, String fileName) {
            // A single post that has every key except "state", for example {"id": 1, "title": "t",
            // ...}.
            return "{\"Posts Controller\": [{\"id\": 1, \"title\": \"t\", \"description\": \"d\", \"written\": \"w\", \"imageURL\": \"\"}]}";
        }
    }

    @Test
    @org.robolectric.annotation.Config(shadows = ShadowUtilsPostWithoutState.class)
    public void aPostWithAMissingKeyShowsTheParsingErrorAndKeepsTheProgressBar() {
        // Fixed ids for all four units, including a rewarded one.
        Config.firebaseData = new FirebaseData("banner", "interstitial", "rewarded", "native");
        main = Screens.open(Main_Activity.class);
        // The toast carries the JSON library's message for the missing key; parsing stops, so the
        // progress bar is never hidden.
        assertEquals("Json parsing error: No value for state", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, main.findViewById(R.id.progress_loading).getVisibility());
    }

    @Test
    public void prefIsShowKeepsSeveralUnlocksInOrder() {
        Context context = RuntimeEnvironment.getApplication();
        for (String position : Arrays.asList("3", "0", "2")) {
            // saveArray reports success for each of the three positions.
            assertTrue(PrefIsShow.saveArray(context, position));
        }
        // The positions come back in the order they were saved, not sorted.
        assertEquals(Arrays.asList("3", "0", "2"), PrefIsShow.loadArray(context));
    }

    @Test
    public void backOpensPage3() {
        main = Screens.open(Main_Activity.class);
        // Back from the list goes to the third guide page, not to the last one.
        main.onBackPressed();
        assertOpens(Page_3.class, main);
    }
}
