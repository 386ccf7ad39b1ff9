/*
 * Robolectric tests of the Home tab's amount entry and card tap, each starting once the branch
 * name has loaded. An amount must be submitted before a tap charges it; the tap is delivered
 * through the activity controller, and the charge lands in the stub server's collections. The
 * tests also check the discount dialog, the spoken and printed output, the History tab's totals,
 * the clock's ticking and stopping, and the refusals for empty, fractional and unregistered input.
 */
package com.alrorio.brewsplash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import com.alrorio.brewsplash.UI.MainActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

/**
 * A card payment on the Home tab, and its collection in the History tab.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest extends AppTestSupport {
    /**
     * Kept because a card tap is sent through the controller, not the activity.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void openHome() {
        storeOperatorSession();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // A filled branch name means the Home screen's load has finished.
        waitFor(() -> text(R.id.txtOrganizationBranch).length() > 0);
    }

    @Test
    public void cardTapChargesTheCustomerAndTheCollectionShowsInHistory() {
        assertTrue(text(R.id.txtOrganization).contains("BrewSplash Coffee Ltd."));
        assertEquals("Gulshan Branch", text(R.id.txtOrganizationBranch));
        submit("250");
        // Submit opens a dialog that shows the amount to be charged.
        assertTrue(((TextView) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.txtAmount)).getText().toString().contains("250 TK"));

        tapCard(controller, "04a1b2c3d4e5f6");
        // An OK button in the latest dialog means the charge finished and its discount dialog is
        // up.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btnOk) != null);

        JsonArray collections = server.state().getAsJsonArray("collections");
        assertEquals(1, collections.size());
        JsonObject collection = collections.get(0).getAsJsonObject();
        assertEquals(1, collection.get("customer_id").getAsInt());
        // 250 less a 10% discount of 25 gives 225 charged.
        assertEquals(225.0, collection.get("amount").getAsDouble(), 0);
        AlertDialog discount = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("25.00 TK", ((TextView) discount.findViewById(R.id.txtAmount)).getText().toString());
        assertTrue(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText().contains("10% discount"));
        // The printed receipt is checked through its log lines.
        assertTrue(ShadowLog.getLogsForTag("EscPosPrinter").stream().anyMatch(log -> log.msg.contains("TOTAL PRICE: 225.0 TK")));

        discount.findViewById(R.id.btnOk).performClick();
        showTab(main, R.id.navigation_history);
        waitFor(() -> main.findViewById(R.id.txtPaidAmount) != null);
        assertEquals("Amount: 225.0 TK", text(R.id.txtPaidAmount));
        assertEquals("Total Amount: 225.0 TK", text(R.id.txtTotalFare));
        // History totals the single collection.
        assertEquals("Total Collection: 1", text(R.id.txtTotalPassengers));
    }

    @Test
    public void eachSubmitPaysOnceAfterTheTabIsLeftAndOpenedAgain() {
        // Leaving Home and coming back checks that the earlier screen's receiver no longer takes
        // taps.
        showTab(main, R.id.navigation_profile);
        waitFor(() -> main.findViewById(R.id.edtTotalAmount) == null);
        showTab(main, R.id.navigation_home);
        waitFor(() -> main.findViewById(R.id.txtOrganizationBranch) != null && text(R.id.txtOrganizationBranch).length() > 0);
        submit("250");
        // Logs are cleared so only this tap's "Home" log lines are counted.
        ShadowLog.clear();
        tapCard(controller, "04a1b2c3d4e5f6");
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btnOk) != null);
        assertEquals(1, server.state().getAsJsonArray("collections").size());
        // Only the shown Home screen's receiver took the tap.
        assertEquals(1, ShadowLog.getLogsForTag("Home").size());

        // A new amount and a tap with no Submit in between: the old amount is not charged again.
        ((EditText) main.findViewById(R.id.edtTotalAmount)).setText("300");
        // The amount changed after the last submit, so this tap must not charge anything.
        tapCard(controller, "04a1b2c3d4e5f6");
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Press the submit button before payment", toastText());
        assertEquals(1, server.state().getAsJsonArray("collections").size());
    }

    @Test
    public void clockIsSetOnTheMainThreadAndStopsWithTheView() throws InterruptedException {
        TextView time = main.findViewById(R.id.txtTime);
        String first = time.getText().toString();
        // A tick reaches the view only when the main looper runs.
        Thread.sleep(1100);
        assertEquals(first, time.getText().toString());
        waitFor(() -> !time.getText().toString().equals(first));

        showTab(main, R.id.navigation_profile);
        waitFor(() -> main.findViewById(R.id.txtTime) == null);
        // Read after the clock's view has left the screen.
        String left = time.getText().toString();
        long end = System.currentTimeMillis() + 1500;
        // A real 1.5 seconds passes; an unchanged text shows the ticking stopped with the view.
        waitFor(() -> System.currentTimeMillis() > end);
        assertEquals(left, time.getText().toString());
    }

    @Test
    public void emptyAmountIsRequired() {
        submit("");
        // The submit path sets "Required!!".
        assertEquals("Required!!", ((EditText) main.findViewById(R.id.edtTotalAmount)).getError().toString());

        tapCard(controller, "04a1b2c3d4e5f6");
        // The tap path sets a different error text, "Required".
        waitFor(() -> "Required".contentEquals(((EditText) main.findViewById(R.id.edtTotalAmount)).getError()));
        assertEquals(0, server.state().getAsJsonArray("collections").size());
    }

    @Test
    public void amountThatIsNotWholeTakaIsRefusedAtSubmit() {
        submit("12.5");

        assertEquals("Please enter valid amount", ((EditText) main.findViewById(R.id.edtTotalAmount)).getError().toString());
        // The refused amount stays in the field.
        assertEquals("12.5", text(R.id.edtTotalAmount));
    }

    @Test
    public void tapBeforeSubmitAsksForSubmit() {
        ((EditText) main.findViewById(R.id.edtTotalAmount)).setText("250");

        // Typed but not submitted, so the tap asks for Submit.
        tapCard(controller, "04a1b2c3d4e5f6");
        waitFor(() -> ShadowToast.getLatestToast() != null);

        assertEquals("Press the submit button before payment", toastText());
        assertEquals(0, server.state().getAsJsonArray("collections").size());
    }

    @Test
    public void unregisteredCardIsForbidden() {
        submit("250");

        // This uid belongs to no customer on the server, which refuses the payment.
        tapCard(controller, "0badcafe");
        waitFor(() -> ShadowToast.getLatestToast() != null);

        assertEquals("Making payment forbidden", toastText());
        assertEquals(0, server.state().getAsJsonArray("collections").size());
    }

    private void submit(String amount) {
        ((EditText) main.findViewById(R.id.edtTotalAmount)).setText(amount);
        main.findViewById(R.id.btnSubmit).performClick();
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /** The StyleableToast stand-in shows its text in the toast's view. */
    private static String toastText() {
        // The toast's view is cast to a TextView and its text is returned.
        return ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }
}
