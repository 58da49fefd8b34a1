/*
 * Immutable holder for four ad unit id strings, banner, interstitial, rewarded video and native,
 * each fixed at construction and read through its getter.
 */
package salem.apkfree.applicationspuresalem.model;

public class FirebaseData {
    private final String AdmobBannerUnitId;
    private final String AdmobInterUnitId;
    private final String AdmobRewardedVideoUnitId;
    private final String AdmobNativeUnitId;

    /**
     * Parameter order is banner, interstitial, rewarded, native; callers must pass the rewarded id
     * before the native id.
     */
    public FirebaseData(String mAdmobBannerUnitId, String mAdmobInterUnitId, String mAdmobRewardedVideoUnitId, String mAdmobNativeUnitId) {
        AdmobBannerUnitId = mAdmobBannerUnitId;
        AdmobInterUnitId = mAdmobInterUnitId;
        AdmobRewardedVideoUnitId = mAdmobRewardedVideoUnitId;
        AdmobNativeUnitId = mAdmobNativeUnitId;
    }

    public String getAdmobBannerUnitId() {
        return AdmobBannerUnitId;
    }

    public String getAdmobInterUnitId() {
        return AdmobInterUnitId;
    }

    public String getAdmobNativeUnitId() {
        return AdmobNativeUnitId;
    }

    public String getAdmobRewardedVideoUnitId() {
        return AdmobRewardedVideoUnitId;
    }
}
