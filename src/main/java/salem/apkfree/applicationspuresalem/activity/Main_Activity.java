/*
 * Lists articles parsed from the bundled AppData.json asset and opens each one in
 * Details_Activity, locking some items behind a rewarded video and showing an IronSource
 * interstitial every few openings. onCreate sets up ads first: ini for IronSource, then the
 * AdmobAd banner and rewarded video. It builds the list only if Config.firebaseData is present.
 * Items unlocked by a reward are saved through PrefIsShow by list index and freed again on the
 * next parse. The fields position and currentItem carry the last clicked item from onItemClick to
 * goToDetail and to the reward handler setRewarded, while counter tracks openings between
 * interstitials.
 */
package salem.apkfree.applicationspuresalem.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import salem.apkfree.applicationspuresalem.AdmobAd;
import salem.apkfree.applicationspuresalem.Config;
import salem.apkfree.applicationspuresalem.R;
import salem.apkfree.applicationspuresalem.adapter.MainAdapter;
import salem.apkfree.applicationspuresalem.model.Article;
import salem.apkfree.applicationspuresalem.utils.GetOfflineData;
import salem.apkfree.applicationspuresalem.utils.PrefIsShow;
import salem.apkfree.applicationspuresalem.utils.Utils;

public class Main_Activity extends AppCompatActivity implements MainAdapter.OnItemClickListener {

    private static final String TAG = "Main_Activity";
    private RecyclerView mRecyclerView;
    private MainAdapter mAdapter;
    private ArrayList<Article> mArticle;

    PackageInfo infoApp;

    RelativeLayout relativeLayoutNoWifi;
    ProgressBar progressBarLoading;
    TextView btnTryAgain;

    /**
     * Number of article openings since the last interstitial; goToDetail increments it and
     * showInterstitialAd resets it to 0.
     */
    int counter = 0;
    // The pending interstitial turn and its dialog, dropped in onDestroy.
    Handler handler = new Handler();
    ProgressDialog progressDialog;

    AdmobAd admobAd;
    FrameLayout frameLayoutBanner;
    ShimmerFrameLayout shimmerFrameLayoutBanner;
    /**
     * Gate for the interstitial branch of goToDetail; it starts true and is not reassigned in this
     * class.
     */
    boolean isLoaded = true;

    Dialog dialogVideoAd;
    Button btnUnlockDialog;

    /**
     * Index into mArticle of the last clicked item; setRewarded saves it as the unlocked position.
     */
    int position;
    Article currentItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // ini initialises IronSource and requests the first interstitial before any view or list
        // setup runs.
        ini();

        mRecyclerView = findViewById(R.id.recycler_view);
        relativeLayoutNoWifi = findViewById(R.id.layout_no_wifi);
        btnTryAgain = findViewById(R.id.btn_try_again);
        frameLayoutBanner = findViewById(R.id.layoutBannerAd);
        progressBarLoading = findViewById(R.id.progress_loading);
        shimmerFrameLayoutBanner = findViewById(R.id.shimmer_banner_ad);
        shimmerFrameLayoutBanner.startShimmer();

        btnTryAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry parses the list only if the device is now online, then refreshes the
                // no-connection panel either way.
                loadJSON();
            }
        });

        setToolbar();
        // Only sets the initial visibility; the list itself is filled at the end of onCreate.
        checkNetwork();

        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The list must exist before loadJSON runs at the end of onCreate, because offlineLoadJSON
        // appends to it.
        mArticle = new ArrayList<>();

        // This one dialog is reused by every showDialogVideo call.
        dialogVideoAd = new Dialog(Main_Activity.this);

        admobAd = new AdmobAd(this);
        createBannerAds();
        // Requests a rewarded video up front; its onAdLoaded callback enables the unlock button if
        // the dialog is open at that moment.
        createRewardedVideoAd();

        PackageManager pm = getPackageManager();
        try {
            infoApp = pm.getPackageInfo(getPackageName(), PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // When Config.firebaseData is null the list is not built here; GetOfflineData.loadAllData
        // is called instead.
        if (Config.firebaseData != null) {
            loadJSON();
        } else {
            readData();
        }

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

                Intent intent = new Intent(Main_Activity.this, Start_Activity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    private void checkNetwork() {
        // Shows either the no-connection panel or the list, never both, based on Utils.isOnline.
        if (Utils.isOnline(this)) {
            relativeLayoutNoWifi.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            mRecyclerView.setEnabled(true);
        } else {
            relativeLayoutNoWifi.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            mRecyclerView.setEnabled(false);
        }
    }

    private void loadJSON() {
        // The data comes from a bundled asset, but parsing is still skipped while offline;
        // checkNetwork then shows the panel with its retry button.
        if (Utils.isOnline(this)) {
            progressBarLoading.setVisibility(View.VISIBLE);
            offlineLoadJSON();
        }
        checkNetwork();
    }

    private void offlineLoadJSON() {
        // Expected shape: an object whose "Posts Controller" array holds objects with id, title,
        // description, written, state and imageURL. Any missing key or wrong type throws
        // JSONException, which ends the parse before an adapter is set, so no list is shown.
        String strJson = Utils.readJsonFromAssets(this, "AppData.json");

        try {
            JSONObject json = new JSONObject(strJson);
            JSONArray posts = json.getJSONArray("Posts Controller");
            for (int i = 0; i < posts.length(); i++) {
                JSONObject c = posts.getJSONObject(i);
                int idJson = c.getInt("id");
                String title = c.getString("title");
                String description = c.getString("description");
                String article = c.getString("written");
                String state = c.getString("state");
                String imageUrl = c.getString("imageURL");

                // Arguments follow the Article constructor order: image URL, title, description,
                // body text taken from "written", then state.
                mArticle.add(new Article(imageUrl, title, description, article, state));
            }

            // Saved entries are list indexes stored as strings by setRewarded. Each one must be
            // below mArticle.size(), so an unlock stays tied to the asset's current order.
            List<String> loadArray = PrefIsShow.loadArray(this);

            // Without a rewarded video unit every VIP item is unlocked; otherwise only the saved positions are
            if (Config.firebaseData.getAdmobRewardedVideoUnitId().equals("")) {
                for (int i = 0; i < mArticle.size(); i++) {
                    Article item = mArticle.get(i);
                    if (item.isVip()) {
                        item.setFree();
                    }
                }
            } else {
                for (int i = 0; i < loadArray.size(); i++) {
                    String position = loadArray.get(i);
                    // For example, a saved "4" frees mArticle.get(4), the fifth item in the
                    // asset's order.
                    Article item = mArticle.get(Integer.parseInt(position));
                    item.setFree();
                }
            }

            // The adapter is created only after the unlocks are applied, so free and locked items
            // render correctly from the first bind.
            mAdapter = new MainAdapter(Main_Activity.this, mArticle);
            mRecyclerView.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(Main_Activity.this);
            // The progress bar is hidden only on success; after a parse error it stays visible and
            // a toast shows the message.
            progressBarLoading.setVisibility(View.GONE);
        } catch (JSONException e) {
            Log.e(TAG, "Json parsing error: " + e.getMessage());
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(getApplicationContext(), "Json parsing error: " + e.getMessage(), Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    @Override
    public void onItemClick(int position, ArrayList<Article> mArticle) {
        this.position = position;
        // The list argument is not used; the item comes from this activity's own mArticle at the
        // same index.
        currentItem = this.mArticle.get(position);
        if (currentItem.isFree()) {
            goToDetail();
            Animatoo.animateSlideLeft(this);
        } else {
            // Locked items open the unlock dialog instead; position and currentItem stay set so
            // setRewarded can free this item later.
            showDialogVideo();
        }
    }

    private void goToDetail() {
        // Counting from 0, the first and second openings start the article at once; the third
        // raises counter to 3 and takes the interstitial path.
        counter++;

        Intent intent = new Intent(Main_Activity.this, Details_Activity.class);
        Bundle bundle = new Bundle();
        bundle.putString("text_title", currentItem.getmTitle());
        bundle.putString("text_description", currentItem.getmDescription());
        bundle.putString("text_article", currentItem.getmArticle());
        bundle.putString("image_url", currentItem.getmImageURL());
        intent.putExtras(bundle);
        // Every third opened article shows an interstitial
        if (counter >= 3) {
            if (isLoaded) {
                // The indeterminate dialog stays up for one second before the article opens and
                // the interstitial is shown.
                progressDialog = ProgressDialog.show(this, "Loading Ads...", "Showing Ads", true);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.dismiss();
                        startActivity(intent);
                        // showInterstitialAd resets counter to 0, so three more openings pass
                        // before the next interstitial.
                        showInterstitialAd();
                    }
                }, 1000);
            } else {
                // Holding counter at 2 makes the very next opening try the interstitial path
                // again.
                counter = 2;
            }
        } else {
            startActivity(intent);
        }
    }

    private void readData() {
        GetOfflineData data = new GetOfflineData(this);
        data.loadAllData();
    }

    private void ini() {
        // IronSource is initialised twice, first in general and then for the interstitial unit,
        // both times with the app key held on Splash_Activity.
        IronSource.init(this, Splash_Activity.appKey);
        IronSource.init(this, Splash_Activity.appKey, IronSource.AD_UNIT.INTERSTITIAL);
        InterstitialListener listener = new InterstitialListener() {
            /**
             * Invoked when Interstitial Ad is ready to be shown after load function was called.
             */
            @Override
            public void onInterstitialAdReady() {
                // called when interstitial ad is loaded
            }

            /**
             * invoked when there is no Interstitial Ad available after calling load function.
             * @param error - IronSourceError object which represents the reason of load failure.
             */
            @Override
            public void onInterstitialAdLoadFailed(IronSourceError error) {
            }

            /**
             * Invoked when the Interstitial Ad Unit is opened
             */
            @Override
            public void onInterstitialAdOpened() {
                // called when interstitial ad is opened.
            }
            /*
             * Invoked when the ad is closed and the user is about to return to the application.
             */
            @Override
            public void onInterstitialAdClosed() {
                // Loads the next interstitial as soon as one closes, so a later
                // showInterstitialAd has one pending.
                IronSource.loadInterstitial();
            }

            /**
             * Invoked when the ad was opened and shown successfully.
             */
            @Override
            public void onInterstitialAdShowSucceeded() {
                // called when interstitial ad is shown.
            }

            /**
             * Invoked when the ad was failed to show.
            * @param error - An object which represents the reason of showInterstitial failure.
             */
            @Override
            public void onInterstitialAdShowFailed(IronSourceError error) {
            }

            /*
             * Invoked when end user clicked on the interstitial ad.
             */
            @Override
            public void onInterstitialAdClicked() {
            }
        };
        // The listener is registered before the first load request, so every callback from that
        // load reaches it.
        IronSource.setInterstitialListener(listener);
        IronSource.loadInterstitial();
    }

    private void showInterstitialAd() {
        counter = 0;
        // The placement name comes from Splash_Activity; counter is reset before the show call, so
        // the count restarts whether or not an ad appears.
        IronSource.showInterstitial(Splash_Activity.interstitialPlacement);
    }

    public void createBannerAds() {
        admobAd.createBanner(frameLayoutBanner, AdSize.SMART_BANNER, new AdmobAd.CallbackBanner() {
            @Override
            public void onAdLoaded() {
                // Once the banner loads, the shimmer placeholder is stopped and removed.
                shimmerFrameLayoutBanner.stopShimmer();
                shimmerFrameLayoutBanner.setVisibility(View.GONE);
            }
        });
        admobAd.show_banner_ad(true);
    }

    public void showDialogVideo() {
        // Because the dialog cannot be cancelled, back presses and outside taps do not close it;
        // only the close icon or the unlock button do.
        dialogVideoAd.setCancelable(false);
        // Setting the content view on each call rebuilds the views, so the unlock button starts
        // out disabled every time.
        dialogVideoAd.setContentView(R.layout.dialog_show_ad);
        dialogVideoAd.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        btnUnlockDialog = dialogVideoAd.findViewById(R.id.btn_unlock);
        TextView txt = dialogVideoAd.findViewById(R.id.title);
        ImageView imageView = dialogVideoAd.findViewById(R.id.clear_dialog);

        // The button starts disabled. setTextButton enables it if a video is already loaded;
        // otherwise setRewardedLoaded enables it once the load callback arrives.
        btnUnlockDialog.setText("Loading...");
        btnUnlockDialog.setEnabled(false);

        setTextButton();

        btnUnlockDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The video starts before the dialog closes; the reward arrives later through
                // setRewarded.
                showRewardedVideoAd();
                dialogVideoAd.dismiss();
            }
        });

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogVideoAd.dismiss();
            }
        });

        dialogVideoAd.show();
    }

    private void createRewardedVideoAd() {
        // Both this callback and the one in showRewardedVideoAd route rewards to setRewarded.
        admobAd.createRewardedVideo(new AdmobAd.Callback() {
            @Override
            public void onRewarded(Boolean rewarded) {
                setRewarded(rewarded);
            }

            @Override
            public void onAdLoaded() {
                setRewardedLoaded();
            }

            @Override
            public void onAdFailedToLoad() {

            }
        });
    }

    private void showRewardedVideoAd() {
        // This callback only handles the reward; load events for this show are ignored.
        admobAd.show_rewarded_video(new AdmobAd.Callback() {
            @Override
            public void onRewarded(Boolean rewarded) {
                setRewarded(rewarded);
            }

            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdFailedToLoad() {

            }
        });
    }

    private void setRewarded(boolean rewarded) {
        if (rewarded) {
            // The index is stored as a string, which offlineLoadJSON parses back. The item is then
            // freed in memory, the list is redrawn, and a fresh rewarded video is requested for
            // the next unlock.
            PrefIsShow.saveArray(this, String.valueOf(position));
            currentItem.setFree();
            mAdapter.notifyDataSetChanged();
            createRewardedVideoAd();
        }
    }

    private void setRewardedLoaded() {
        // A load that arrives while the dialog is closed is ignored here; showDialogVideo checks
        // again through setTextButton when the dialog next opens.
        if (dialogVideoAd.isShowing()) {
            setTextButton();
        }
    }

    private void setTextButton() {
        // If no video is ready, the button keeps its disabled "Loading..." state.
        if (admobAd.is_rewarded_video_loaded()) {
            btnUnlockDialog.setText("Unlock");
            btnUnlockDialog.setEnabled(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        admobAd.onMainResume();
    }

    @Override
    protected void onDestroy() {
        // Cancelling the delayed task keeps it from opening Details_Activity and showing an
        // interstitial after this activity is gone. Dismissing the dialog stops its window from
        // outliving the activity.
        handler.removeCallbacksAndMessages(null);
        if (progressDialog != null) progressDialog.dismiss();
        admobAd.onMainDestroy();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        admobAd.onMainPause();
    }

    @Override
    public void onBackPressed() {
        // Back leaves for Page_3 with a slide-right animation, and finish() keeps this screen off
        // the back stack.
        super.onBackPressed();

        Intent intent = new Intent(this, Page_3.class);
        startActivity(intent);
        Animatoo.animateSlideRight(this);
        finish();
    }
}
