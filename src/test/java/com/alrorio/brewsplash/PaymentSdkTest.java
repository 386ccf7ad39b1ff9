/*
 * Robolectric tests of the payment library's makePayment entry point on a plain activity, with no
 * app session. Each error goes to the listener collected in results; with a null listener the
 * message appears as a toast instead. Permissions and connectivity are changed one at a time so
 * each call fails on exactly one check. A valid call only starts the payment screen, and that
 * screen reports back through the same listener when it is built.
 */
package com.alrorio.brewsplash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.evbenia.sdk.v2.model.ErrorSuccess;
import com.evbenia.sdk.v2.model.ErrorSuccess.ESType;
import com.evbenia.sdk.v2.model.RequiredData;
import com.evbenia.sdk.v2.payment.EvbeNiaSDK;
import com.evbenia.sdk.v2.payment.PaymentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PaymentSdkTest {

    private final Application application = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new test instance per test, so each test gets its own activity and result
     * list; the library object is shared.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final EvbeNiaSDK sdk = EvbeNiaSDK.Companion.getInstance();
    private final List<ErrorSuccess> results = new ArrayList<>();

    @Test
    public void badInputIsReportedThroughOnFailed() {
        RequiredData data = new RequiredData(250.0);
        // With no listener to call, the error is shown only as a toast.
        sdk.makePayment(activity, "card", data, null);
        assertEquals("Listener is null!", ShadowToast.getTextOfLatestToast());

        // The null activity, null data, empty type and zero amount each fail one check, in the
        // order of the messages below.
        sdk.makePayment(null, "card", data, results::add);
        sdk.makePayment(activity, "card", null, results::add);
        sdk.makePayment(activity, "", data, results::add);
        sdk.makePayment(activity, "card", new RequiredData(0), results::add);
        // Each denied permission is granted back before the next call so that later calls fail
        // only on the next check.
        shadowOf(application).denyPermissions(Manifest.permission.ACCESS_NETWORK_STATE);
        sdk.makePayment(activity, "card", data, results::add);
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE);
        shadowOf(application).denyPermissions(Manifest.permission.INTERNET);
        sdk.makePayment(activity, "card", data, results::add);
        shadowOf(application).grantPermissions(Manifest.permission.INTERNET);
        // The permissions are granted, so this last call fails only on the missing network.
        shadowOf((ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        sdk.makePayment(activity, "card", data, results::add);

        String[] messages = {"User input error!", "User input error!", "User input error!", "Invalid amount!",
                "No network state permission is given!", "No internet permission is given!",
                "No internet connection! Please check your connection settings."};
        assertEquals(messages.length, results.size());
        for (int i = 0; i < messages.length; i++) {
            // The first four messages are input errors and the last three are internet errors.
            assertEquals(i < 4 ? ESType.INPUT_ERROR : ESType.INTERNET_ERROR, results.get(i).getType());
            assertEquals(messages[i], results.get(i).getMessage());
        }
        // None of the failed calls started an activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void goodInputOpensThePaymentScreenWhichAnswersUnpaid() {
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.INTERNET);
        sdk.makePayment(activity, "card", new RequiredData(250.0), results::add);

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("card", intent.getStringExtra("sdk-type"));
        // The amount travels in the serializable "data" extra; a delta of 0 demands the exact
        // value.
        assertEquals(250.0, ((RequiredData) intent.getSerializableExtra("data")).getAmount(), 0);
        // No result is delivered until the payment screen runs.
        assertTrue(results.isEmpty());

        // Building the screen is enough for it to report a payment error that carries the original
        // data and to finish itself.
        PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class, intent).setup().get();
        assertEquals(1, results.size());
        assertEquals(ESType.PAYMENT_ERROR, results.get(0).getType());
        assertEquals(250.0, ((RequiredData) results.get(0).getData()).getAmount(), 0);
        assertTrue(payment.isFinishing());
    }
}
