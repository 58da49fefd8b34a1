/*
 * Runs Robolectric tests for the article screen and the list adapter. The first test opens
 * Details_Activity with HTML extras and checks the rendered text, the hidden banner placeholder,
 * and the store intent that a smiley tap sends. The second test binds two articles into one
 * MainAdapter holder and checks how each image value and the "vip" state are shown. Both tests
 * read the ad unit ids first, the same way the splash screen does.
 */
package salem.apkfree.applicationspuresalem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import salem.apkfree.applicationspuresalem.activity.Details_Activity;
import salem.apkfree.applicationspuresalem.adapter.MainAdapter;
import salem.apkfree.applicationspuresalem.model.Article;
import salem.apkfree.applicationspuresalem.utils.GetOfflineData;

@RunWith(RobolectricTestRunner.class)
public class DetailsTest {

    @Before
    public void startAsThePhoneDoes() {
        // Loads the ad unit ids into Config.firebaseData, which every AdmobAd reads while the
        // screen is set up.
        new GetOfflineData(RuntimeEnvironment.getApplication()).loadAllData();
        // Registers Picasso's content provider, which Picasso uses to get a context, so image
        // loads work under Robolectric.
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    @Test
    public void showsTheArticleAndASmileySendsToTheStore() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Details_Activity.class)
                .putExtra("text_title", "Title")
                .putExtra("text_description", "A <i>short</i> one")
                .putExtra("text_article", "<p>The <b>whole</b> article</p>")
                .putExtra("image_url", String.valueOf(R.drawable.guide));
        Details_Activity details = Screens.open(Details_Activity.class, intent);

        assertEquals("Title", text(details, R.id.text_title));
        // The italic tag is gone from the displayed text, so the description is rendered from HTML
        // rather than shown raw.
        assertEquals("A short one", text(details, R.id.text_description));
        assertEquals("The whole article", text(details, R.id.text_article).trim());
        // After setup the banner placeholder is expected to be hidden already.
        assertEquals(View.GONE, details.findViewById(R.id.shimmer_banner_ad).getVisibility());

        ((ViewGroup) details.findViewById(R.id.smile_rating)).getChildAt(1).performClick();
        // The smiley leads to the market scheme plus this app's package name, the same URL form
        // Utils.Rate_App tries first.
        assertEquals("market://details?id=salem.apkfree.applicationspuresalem", Screens.next(details).getDataString());
    }

    private static String text(Details_Activity details, int id) {
        return ((TextView) details.findViewById(id)).getText().toString();
    }

    @Test
    public void theListShowsADrawableIdAndLeavesAnEmptyImageAlone() {
        // The fifth Article argument is the state: the first article is "free" with a drawable id
        // image, the second "vip" with an empty image.
        MainAdapter adapter = new MainAdapter(RuntimeEnvironment.getApplication(), new ArrayList<>(Arrays.asList(
                new Article(String.valueOf(R.drawable.guide), "With image", "", "", "free"),
                new Article("", "Without image", "", "", "vip"))));
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        MainAdapter.MainViewHolder holder = adapter.onCreateViewHolder(parent, 0);

        adapter.onBindViewHolder(holder, 0);
        assertNotNull(holder.mImageResource.getDrawable());
        // Clears the image so that rebinding the same holder shows whether the empty-image article
        // sets anything.
        holder.mImageResource.setImageDrawable(null);
        adapter.onBindViewHolder(holder, 1);
        assertNull(holder.mImageResource.getDrawable());
        // The "vip" article shows its vip layout.
        assertEquals(View.VISIBLE, holder.mLayoutVip.getVisibility());
    }
}
