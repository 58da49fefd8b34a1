/*
 * Holds fixed app settings plus one mutable static FirebaseData field shared across the process.
 */
package salem.apkfree.applicationspuresalem;

import salem.apkfree.applicationspuresalem.model.FirebaseData;

public class Config {

    public static final boolean showNoInternetActivity = true;
    /**
     * 6000 milliseconds means the splash shows for six seconds.
     */
    public static final int SPLASH_DISPLAY_DURATION = 6000; // millisecond

    /**
     * Static reference, null until assigned, so readers must handle null.
     */
    public static FirebaseData firebaseData;
}
