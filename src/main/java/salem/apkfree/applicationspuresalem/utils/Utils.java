/*
 * Holds static helpers that several screens share: a connectivity check, reading a text asset, and
 * two store intents. isOnline looks only at the currently active network. readJsonFromAssets reads
 * an asset file into one string. Rate_App and share_app both build their links from the running
 * app's package name, so they work unchanged under any application id.
 */
package salem.apkfree.applicationspuresalem.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

import salem.apkfree.applicationspuresalem.R;

public class Utils {

    /**
     * Prefix of the web store page; the package name is appended to form the full link in both
     * Rate_App and share_app.
     */
    private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=";

    public static boolean isOnline(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // A null NetworkInfo, meaning no active network, counts as offline, just as a network that
        // exists but is not connected does.
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * The whole asset as a String, or null when it can't be read.
     */
    public static String readJsonFromAssets(Context context, String fileName) {
        try (InputStream inputStream = context.getAssets().open(fileName);
             Scanner scanner = new Scanner(inputStream, "UTF-8").useDelimiter("\\A")) {
            // An empty asset has no token and gives "" rather than null; null is kept for read
            // errors.
            return scanner.hasNext() ? scanner.next() : "";
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Opens this app's page in the store app, or in the browser when no store app is installed.
     */
    public static void Rate_App(Context context) {
        try {
            // The market scheme is handled only by an installed store app; without one,
            // startActivity throws ActivityNotFoundException.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_PAGE + context.getPackageName())));
        }
    }

    public static void share_app(Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.app_name) + "\n" + STORE_PAGE + context.getPackageName());
        context.startActivity(Intent.createChooser(intent, "Share via"));
    }
}
