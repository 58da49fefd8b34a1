/*
 * Reads AppData.json from the app's assets and publishes its four Admob unit ids as a FirebaseData
 * in the static Config.firebaseData.
 */
package salem.apkfree.applicationspuresalem.utils;

import android.content.Context;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import salem.apkfree.applicationspuresalem.Config;
import salem.apkfree.applicationspuresalem.model.FirebaseData;

public class GetOfflineData {

    Context context;
    public GetOfflineData(Context context) {
        this.context = context;
    }

    public void loadAllData(){
        String json = Utils.readJsonFromAssets(context, "AppData.json");
        try {
            // Walks three nested objects, Ads Controller then Ad Units then Admob; a missing
            // object or key throws JSONException, which is logged, and Config.firebaseData is then
            // left unchanged.
            JSONObject dataObject = new JSONObject(json).getJSONObject("Ads Controller").getJSONObject("Ad Units").getJSONObject("Admob");

           String admob_banner_id = dataObject.getString("admob_banner_id");
            String admob_interstitial_id = dataObject.getString("admob_interstitial_id");
            String admob_native_id = dataObject.getString("admob_native_id");
            String admob_reward_id = dataObject.getString("admob_reward_id");

            // The rewarded id is passed third and the native id fourth to match the FirebaseData
            // constructor order.
            Config.firebaseData = new FirebaseData(
                    admob_banner_id,
                    admob_interstitial_id,
                    admob_reward_id,
                    admob_native_id
            );
        } catch (JSONException e) {
            Log.e("Splash_Activity", "Json parsing error: " + e.getMessage());
        }
    }
}
