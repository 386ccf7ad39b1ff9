/*
 * Tests manual payment from the More tab. With the server stopped, the amount dialog opens; a card
 * tap then writes a row to the local crimson_payments table, prints a receipt that shows up under
 * the EscPosPrinter log tag, and shows a result dialog. With the server reachable, the operator is
 * sent to online payment instead. openAmountDialogOffline stops the server before the press,
 * because reachability is checked when the button is pressed.
 */
package com.alrorio.brewsplash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.database.Cursor;
import android.widget.EditText;
import android.widget.TextView;

import com.alrorio.brewsplash.UI.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ManualPaymentTest extends AppTestSupport {

    /**
     * The controller is kept for tapCard's newIntent.
     */
    private ActivityController<MainActivity> controller;

    private MainActivity openMoreTab() {
        storeOperatorSession();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        showTab(main, R.id.navigation_more);
        waitFor(() -> main.findViewById(R.id.layoutPaymentManual) != null);
        return main;
    }

    /** Opens the More tab, takes the server away and presses Manual payment. */
    private EditText openAmountDialogOffline() {
        MainActivity main = openMoreTab();
        // The server must be down before the press, since the check happens then and not when the
        // tab opens.
        server.stop();

        main.findViewById(R.id.layoutPaymentManual).performClick();
        // The dialog appears only after the reachability check, and edtPaymentAmount is what marks
        // it as the amount dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.edtPaymentAmount) != null);
        return ShadowDialog.getLatestDialog().findViewById(R.id.edtPaymentAmount);
    }

    @Test
    public void offlineCardTapStoresThePayment() {
        openAmountDialogOffline().setText("150");
        Dialog amountDialog = ShadowDialog.getLatestDialog();

        tapCard(controller, "04a1b2c3d4e5f6");
        // Only the result dialog has btnOk, so this wait ends once the tap has been handled.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btnOk) != null);

        assertFalse(amountDialog.isShowing());
        assertEquals("Congratulation manual payment get success",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txtMessage)).getText().toString());
        // Raw SQL through Room's open helper reads the stored row; the amount comes back as the
        // string "150".
        try (Cursor rows = MyApp.getDatabase().getOpenHelper().getReadableDatabase().query("SELECT nfc_mac, amount FROM crimson_payments")) {
            assertEquals(1, rows.getCount());
            rows.moveToFirst();
            assertEquals("04a1b2c3d4e5f6", rows.getString(0));
            assertEquals("150", rows.getString(1));
        }
        // The receipt text reaches the log, and its amount line reads "Payment Amount: 150TK".
        assertTrue(ShadowLog.getLogsForTag("EscPosPrinter").stream().anyMatch(log -> log.msg.contains("Payment Amount: 150TK")));
    }

    @Test
    public void cancelledDialogLeavesNoReceiverBehind() {
        openAmountDialogOffline();
        Dialog cancelled = ShadowDialog.getLatestDialog();
        // Pressing back dismisses the first dialog without any payment being made.
        cancelled.onBackPressed();
        assertFalse(cancelled.isShowing());

        controller.get().findViewById(R.id.layoutPaymentManual).performClick();
        // The wait asks for a dialog other than the cancelled one, so that the second press has
        // really opened a fresh one.
        waitFor(() -> ShadowDialog.getLatestDialog() != cancelled && ShadowDialog.getLatestDialog().findViewById(R.id.edtPaymentAmount) != null);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edtPaymentAmount)).setText("40");
        tapCard(controller, "04a1b2c3d4e5f6");
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btnOk) != null);

        try (Cursor rows = MyApp.getDatabase().getOpenHelper().getReadableDatabase().query("SELECT amount FROM crimson_payments")) {
            // A single row shows the tap was stored once, by the new dialog alone.
            assertEquals(1, rows.getCount());
        }
    }

    @Test
    public void emptyAmountIsRequired() {
        EditText amount = openAmountDialogOffline();

        // Tapping with an empty amount sets the field error, keeps the dialog open and stores
        // nothing.
        tapCard(controller, "04a1b2c3d4e5f6");
        waitFor(() -> amount.getError() != null);

        assertEquals("Required", amount.getError().toString());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        try (Cursor rows = MyApp.getDatabase().getOpenHelper().getReadableDatabase().query("SELECT * FROM crimson_payments")) {
            assertEquals(0, rows.getCount());
        }
    }

    @Test
    public void reachableServerSendsToOnlinePayment() {
        openMoreTab().findViewById(R.id.layoutPaymentManual).performClick();
        // With the server up, the press shows this toast instead of the amount dialog.
        waitFor(() -> "Internet is available. Please make payment with online".equals(ShadowToast.getTextOfLatestToast()));

        Dialog latest = ShadowDialog.getLatestDialog();
        // Any dialog left over must not be the amount dialog.
        assertTrue(latest == null || latest.findViewById(R.id.edtPaymentAmount) == null);
    }
}
