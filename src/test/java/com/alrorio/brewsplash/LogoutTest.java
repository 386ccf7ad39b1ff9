/*
 * Tests the two ways out of MainActivity. On Home, the toolbar text opens a confirm dialog whose
 * OK ends the token on the server and then clears the session. On the More tab, the same toolbar
 * text logs out immediately. assertLoggedOut checks that both preference values are empty and that
 * LoginActivity was started next.
 */
package com.alrorio.brewsplash;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alrorio.brewsplash.Common.PreferenceHelper;
import com.alrorio.brewsplash.UI.LoginActivity;
import com.alrorio.brewsplash.UI.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;

@RunWith(RobolectricTestRunner.class)
public class LogoutTest extends AppTestSupport {

    private void assertLoggedOut(MainActivity main) {
        // After logout, retriveData returns empty strings instead of the old values.
        assertEquals("", PreferenceHelper.retriveData(context, "userID"));
        assertEquals("", PreferenceHelper.retriveData(context, "userToken"));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void homeConfirmDialogEndsTheTokenAndLogsOut() throws Exception {
        storeOperatorSession();
        String token = PreferenceHelper.retriveData(context, "userToken");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        main.findViewById(R.id.toolbarText).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        // The session is cleared only after the server call returns, so the test waits for it.
        waitFor(() -> PreferenceHelper.retriveData(context, "userID").isEmpty());

        assertLoggedOut(main);
        // A direct request with the old token returns 401, which shows the server no longer
        // accepts it.
        HttpURLConnection details = (HttpURLConnection) new URL(server.baseUrl() + "api/user-details").openConnection();
        details.setRequestProperty("Authorization", "Bearer " + token);
        assertEquals(401, details.getResponseCode());
    }

    @Test
    public void moreTabLogsOutAtOnce() {
        storeOperatorSession();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        showTab(main, R.id.navigation_more);
        waitFor(() -> main.findViewById(R.id.layoutPaymentManual) != null);

        // No wait is needed because this logout makes no server call before clearing the session.
        main.findViewById(R.id.toolbarText).performClick();

        assertLoggedOut(main);
    }
}
