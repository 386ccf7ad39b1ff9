package com.alrorio.brewsplash.Common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * String values kept in the app's SharedPreferences (userToken, userID, userName, userEmail,
 * userFCM, ...).
 */
public class PreferenceHelper {

    private static final String PREF_NAME = "brewsplash_prefs";

    public static void insertData(Context context, String key, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * Returns "" when nothing is stored under the key, so callers can call isEmpty() on it.
     */
    public static String retriveData(Context context, String key) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getString(key, "");
    }
}
