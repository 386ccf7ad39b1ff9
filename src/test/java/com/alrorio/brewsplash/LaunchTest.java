/*
 * Tests the two launch hand-overs: the splash screen moves to LoginActivity once its delay has
 * passed, and LoginActivity moves straight on to MainActivity when a userID is already stored. The
 * class does not extend AppTestSupport, so no StubServer is started.
 */
package com.alrorio.brewsplash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.alrorio.brewsplash.Common.PreferenceHelper;
import com.alrorio.brewsplash.UI.LoginActivity;
import com.alrorio.brewsplash.UI.MainActivity;
import com.alrorio.brewsplash.UI.SplashScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void splashOpensLoginAfterItsDelay() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();

        // idleFor advances the main looper's clock, running every task due within three seconds,
        // which includes the splash's delayed start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void loginGoesStraightToMainWhenAUserIdIsStored() {
        // Only a userID is stored, with no token, and that alone is enough for LoginActivity to
        // skip the form.
        PreferenceHelper.insertData(RuntimeEnvironment.getApplication(), "userID", "1");

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(login.isFinishing());
    }
}
