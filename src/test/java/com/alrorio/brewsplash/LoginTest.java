package com.alrorio.brewsplash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.alrorio.brewsplash.Common.PreferenceHelper;
import com.alrorio.brewsplash.UI.LoginActivity;
import com.alrorio.brewsplash.UI.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppTestSupport {

    @Test
    public void operatorLogsInAndReachesMainActivity() {
        PreferenceHelper.insertData(context, "userFCM", "fcm-device-token");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edtUserPhone)).setText("operator@example.com");
        ((EditText) login.findViewById(R.id.edtPassword)).setText("secret12");

        login.findViewById(R.id.btnLoginIn).performClick();
        waitFor(login::isFinishing);

        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        String token = PreferenceHelper.retriveData(context, "userToken");
        assertFalse(token.isEmpty());
        assertEquals("1", PreferenceHelper.retriveData(context, "userID"));
        assertEquals("Nadia", PreferenceHelper.retriveData(context, "userName"));
        assertEquals("operator@example.com", PreferenceHelper.retriveData(context, "userEmail"));
        waitFor(() -> server.state().getAsJsonArray("users").get(0).getAsJsonObject().has("fcm_token"));
        assertEquals("fcm-device-token", server.state().getAsJsonArray("users").get(0).getAsJsonObject().get("fcm_token").getAsString());
    }
}
