package com.alrorio.brewsplash;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.os.Looper;
import android.widget.EditText;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alrorio.brewsplash.Common.PreferenceHelper;
import com.alrorio.brewsplash.UI.LoginActivity;
import com.alrorio.brewsplash.UI.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.HexFormat;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Base of the app tests: a fresh server replacement for each test, the app pointed at it, and a
 * wait that keeps the main looper running while the app's calls come back.
 */
public abstract class AppTestSupport {
    protected StubServer server;
    protected Context context;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty("brewsplash.api.url", server.baseUrl());
        context = RuntimeEnvironment.getApplication();
        // A fresh start of the app: no tag receiver is left over from an earlier test's screens.
        Field broadcasts = LocalBroadcastManager.class.getDeclaredField("mInstance");
        broadcasts.setAccessible(true);
        broadcasts.set(null, null);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Stores the operator's session as a login does, with a token the server knows. */
    protected void storeOperatorSession() {
        PreferenceHelper.insertData(context, "userToken", server.token(1));
        PreferenceHelper.insertData(context, "userID", "1");
    }

    /** Logs in through LoginActivity as a user does; true when it goes on to MainActivity. */
    protected static boolean logsIn(String user, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edtUserPhone)).setText(user);
        ((EditText) login.findViewById(R.id.edtPassword)).setText(password);
        int toasts = ShadowToast.shownToastCount();
        login.findViewById(R.id.btnLoginIn).performClick();
        waitFor(() -> login.isFinishing() || ShadowToast.shownToastCount() > toasts);
        return login.isFinishing();
    }

    /** Opens a tab of MainActivity's bottom navigation, as a tap on it does. */
    protected static void showTab(MainActivity main, int itemId) {
        ((BottomNavigationView) main.findViewById(R.id.bottomNavView)).setSelectedItemId(itemId);
    }

    /** Delivers a card tap to MainActivity, as the NFC dispatch does: a tag intent with the card's id. */
    protected static void tapCard(ActivityController<?> main, String nfcId) {
        main.newIntent(new Intent(NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(NfcAdapter.EXTRA_ID, HexFormat.of().parseHex(nfcId)));
    }

    /** Runs the main looper until the condition holds, failing after ten seconds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
