package com.alrorio.brewsplash.Common;

import android.app.Activity;
import android.content.Intent;

import com.alrorio.brewsplash.UI.LoginActivity;

public class LogoutFunction {

    /**
     * Clears the stored session (the FCM token stays for the next login) and opens LoginActivity
     * as a new task, so Back cannot return to the signed-in screens.
     */
    public static void Logout(Activity activity) {
        PreferenceHelper.insertData(activity, "userToken", "");
        PreferenceHelper.insertData(activity, "userID", "");
        PreferenceHelper.insertData(activity, "userName", "");
        PreferenceHelper.insertData(activity, "userEmail", "");

        Intent intent = new Intent(activity, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }
}
