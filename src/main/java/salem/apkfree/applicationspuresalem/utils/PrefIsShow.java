/*
 * Keeps an append-only list of strings in the default SharedPreferences, with the count under
 * Status_size and each entry under Status_ plus its index.
 */
package salem.apkfree.applicationspuresalem.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.List;

public class PrefIsShow
{
    public static boolean saveArray(Context context, String status )
    {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        // With a stored size of 2, the new string goes to Status_2 and the size becomes 3; commit
        // writes synchronously and returns whether it succeeded.
        int size = prefs.getInt("Status_size", 0);

        editor.putInt("Status_size", size + 1);
        editor.remove("Status_" + size);
        editor.putString("Status_" + size, status );
        return  editor.commit();
    }
    public static List<String> loadArray(Context context )
    {
        List<String> status = new ArrayList<>();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        status.clear();
        int size = prefs.getInt("Status_size", 0 );
        for (int i = 0; i < size; i++) {
            // Entries come back in the order they were saved; a missing key yields null in its
            // slot.
            status.add(prefs.getString("Status_" + i, null));
        }
        return status;
    }
}
