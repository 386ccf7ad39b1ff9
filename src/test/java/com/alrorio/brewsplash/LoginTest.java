/*
 * Tests logging in through LoginActivity against the StubServer. A successful login stores
 * userToken, userID, userName and userEmail in preferences and then uploads the stored FCM token
 * to the operator's record. Empty fields are refused with field errors before any request is made.
 * A wrong password shows the server's message and leaves no session behind.
 */
package com.alrorio.brewsplash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.alrorio.brewsplash.Common.PreferenceHelper;
import com.alrorio.brewsplash.UI.LoginActivity;
import com.alrorio.brewsplash.UI.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppTestSupport {

    @Test
    public void operatorLogsInAndReachesMainActivity() {
        // The FCM token must be stored before the login, because the app sends whatever is stored
        // once the login succeeds.
        PreferenceHelper.insertData(context, "userFCM", "fcm-device-token");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edtUserPhone)).setText("operator@example.com");
        ((EditText) login.findViewById(R.id.edtPassword)).setText("secret12");

        login.findViewById(R.id.btnLoginIn).performClick();
        // The activity finishing marks the hand-over to MainActivity.
        waitFor(login::isFinishing);

        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        String token = PreferenceHelper.retriveData(context, "userToken");
        // The token is whatever the server issued, so only its presence is checked.
        assertFalse(token.isEmpty());
        assertEquals("1", PreferenceHelper.retriveData(context, "userID"));
        assertEquals("Nadia", PreferenceHelper.retriveData(context, "userName"));
        assertEquals("operator@example.com", PreferenceHelper.retriveData(context, "userEmail"));
        // The FCM upload can complete after the activity has finished, so the test waits on the
        // operator's record, which is the first entry in users.
        waitFor(() -> server.state().getAsJsonArray("users").get(0).getAsJsonObject().has("fcm_token"));
        assertEquals("fcm-device-token", server.state().getAsJsonArray("users").get(0).getAsJsonObject().get("fcm_token").getAsString());
    }

    @Test
    public void emptyFieldsAreRequired() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText phone = login.findViewById(R.id.edtUserPhone);
        EditText password = login.findViewById(R.id.edtPassword);

        // Both checks run during the click: the phone field is checked first, and the password
        // field gets its error only once the phone has a value.
        login.findViewById(R.id.btnLoginIn).performClick();
        assertEquals("Required!!", phone.getError().toString());

        phone.setText("operator@example.com");
        login.findViewById(R.id.btnLoginIn).performClick();
        assertEquals("Required!!", password.getError().toString());
        assertFalse(login.isFinishing());
    }

    @Test
    public void wrongPasswordShowsTheServerMessage() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edtUserPhone)).setText("operator@example.com");
        ((EditText) login.findViewById(R.id.edtPassword)).setText("wrong-password");

        login.findViewById(R.id.btnLoginIn).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);

        // The toast's text is read from its view, which is a TextView holding the server's
        // message.
        assertEquals("Wrong password", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        assertFalse(login.isFinishing());
        // retriveData gives an empty string when no userID has been stored.
        assertTrue(PreferenceHelper.retriveData(context, "userID").isEmpty());
    }
}
