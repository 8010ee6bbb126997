/*
 * Reads and writes user settings in the app's default shared preferences, caching the preferences
 * object in a static field on first use.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class PreferenceUtils {

    private static SharedPreferences prefs;

    public static SharedPreferences getPrefs(Context context) {
        // The cache is built from the first Context passed in; contexts passed in later are not
        // used for lookup.
        if (prefs == null) {
            prefs = PreferenceManager.getDefaultSharedPreferences(context);
        }
        return prefs;
    }

    public static void setMale(Context context, boolean isMale) {
        // commit() writes to storage synchronously before returning.
        PreferenceUtils.getPrefs(context).edit().putBoolean(AppConstants.isMaleKey, isMale).commit();
    }

    public static void setMode(Context context, boolean mode) {
        PreferenceUtils.getPrefs(context).edit().putBoolean(AppConstants.testPrefsKey, mode).commit();
    }

    public static boolean isMale(Context context) {
        // Returns false when nothing has been stored yet.
        return PreferenceUtils.getPrefs(context).getBoolean(AppConstants.isMaleKey, false);
    }
}
