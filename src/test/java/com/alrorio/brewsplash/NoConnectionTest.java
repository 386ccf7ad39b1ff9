/*
 * Checks that when no network is active the main screen shows a no-internet dialog, and that its
 * Retry button recreates the activity, which then shows a new dialog of its own.
 */
package com.alrorio.brewsplash;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;

import com.alrorio.brewsplash.UI.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class NoConnectionTest extends AppTestSupport {

    @Test
    public void homeShowsNoInternetDialogAndRetryRecreates() {
        storeOperatorSession();
        // A null active network makes the app see no connection.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity first = controller.get();

        Dialog noInternet = ShadowDialog.getLatestDialog();
        noInternet.findViewById(R.id.btnRetry).performClick();
        // After a recreate the controller hands out a new activity instance, so waiting for a
        // different instance waits for the recreate.
        waitFor(() -> controller.get() != first);

        // A different dialog object shows that the recreated activity raised its own.
        assertNotSame(noInternet, ShadowDialog.getLatestDialog());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.btnRetry));
    }
}
