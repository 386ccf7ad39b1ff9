/*
 * Robolectric tests that open the More tab of the main screen with an operator session stored and
 * click each of its rows. Rows that open another screen are checked through the intent the
 * activity queued, and that intent can then build the next activity. Rows that open a sub-screen
 * replace the view in the navigation host, so waits poll for a view to appear or vanish. Toasts
 * are read back to check messages.
 */
package com.alrorio.brewsplash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.alrorio.brewsplash.UI.MainActivity;
import com.alrorio.brewsplash.UI.PaymentPartnerActivity;
import com.alrorio.brewsplash.UI.ProfileActivity;
import com.alrorio.brewsplash.UI.TermsAndConditionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MoreTest extends AppTestSupport {

    /**
     * Stores the session before the activity is built and returns only once the customer row
     * exists, so callers can click the tab's rows at once.
     */
    private MainActivity openMoreTab() {
        storeOperatorSession();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        showTab(main, R.id.navigation_more);
        waitFor(() -> main.findViewById(R.id.layoutCustomer) != null);
        return main;
    }

    /** The view of the screen the More tab's rows put over the navigation host. */
    private static View top(MainActivity main) {
        // requireView throws if the fragment in the host has no view yet, so call this only after
        // a wait has seen that screen's views.
        return main.getSupportFragmentManager().findFragmentById(R.id.navHostFragment).requireView();
    }

    private static String text(Object view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void profilePaymentPartnerAndFaq() {
        MainActivity main = openMoreTab();

        main.findViewById(R.id.layoutCustomer).performClick();
        // getNextStartedActivity removes the intent from the queue, so each click's intent is read
        // right after that click.
        Intent profileIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), profileIntent.getComponent().getClassName());
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, profileIntent).setup().get();
        // The profile fields are filled after a load, so the name is polled before the other
        // fields are read.
        waitFor(() -> text(profile.findViewById(R.id.txtName)).equals("Nadia Rahman"));
        assertEquals("operator@example.com", text(profile.findViewById(R.id.txtEmail)));
        assertEquals("+8801700000000", text(profile.findViewById(R.id.txtPhone)));

        main.findViewById(R.id.layoutPayment).performClick();
        assertEquals(PaymentPartnerActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        main.findViewById(R.id.layoutFAQ).performClick();
        // This toast shows its text in a custom view, not in its plain text, so the view itself is
        // read.
        assertEquals("Under development", text(ShadowToast.getLatestToast().getView()));
    }

    @Test
    public void callWithNoDialerShowsAMessage() {
        // With activity checking on, starting an intent that no activity resolves throws, which is
        // the path that leads to the message toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        MainActivity main = openMoreTab();

        main.findViewById(R.id.layoutSupport).performClick();
        waitFor(() -> main.findViewById(R.id.btnCall) != null);
        main.findViewById(R.id.btnCall).performClick();

        assertEquals("No app can place this call", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void supportAndAboutScreens() {
        // The device ID is written before the activity starts so the About screen reads this
        // value.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        MainActivity main = openMoreTab();

        main.findViewById(R.id.layoutSupport).performClick();
        waitFor(() -> main.findViewById(R.id.btnCall) != null);
        main.findViewById(R.id.btnCall).performClick();
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+10000000000", dial.getDataString());
        main.findViewById(R.id.btnEmail).performClick();
        // The email click starts a chooser, and the send intent sits inside it under EXTRA_INTENT.
        Intent email = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("support@helpdesk.example", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        // The back arrow belongs to the sub-screen's fragment view, so it is found there and not
        // through the activity.
        top(main).findViewById(R.id.imgArrowBack).performClick();
        waitFor(() -> main.findViewById(R.id.btnCall) == null);

        main.findViewById(R.id.layoutAbout).performClick();
        waitFor(() -> main.findViewById(R.id.txtVersion) != null);
        assertEquals("Version- 1.0", text(main.findViewById(R.id.txtVersion)));
        assertEquals("Device ID: a1b2c3d4e5f60718", text(main.findViewById(R.id.txtDeviceID)));
        main.findViewById(R.id.txtTermsNdCondition).performClick();
        Intent terms = shadowOf(main).getNextStartedActivity();
        assertEquals(TermsAndConditionActivity.class.getName(), terms.getComponent().getClassName());
        TermsAndConditionActivity page = Robolectric.buildActivity(TermsAndConditionActivity.class, terms).setup().get();
        WebView webView = page.findViewById(R.id.webView);
        // The terms page loads exactly the URL that the About screen put in the "URL" extra.
        assertEquals(terms.getStringExtra("URL"), shadowOf(webView).getLastLoadedUrl());

        top(main).findViewById(R.id.imgArrowBack).performClick();
        waitFor(() -> main.findViewById(R.id.txtVersion) == null);
        // After back, the More tab's rows are shown again.
        assertNotNull(main.findViewById(R.id.layoutAbout));
    }
}
