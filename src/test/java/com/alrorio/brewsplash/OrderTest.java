/*
 * Robolectric tests of the Order tab, each starting from a list of three orders loaded from the
 * stub server. Searching is done by typing into the search field and polling the shown rows.
 * Reject and accept go through dialogs, and the results are read back from the server state, from
 * the list after a tab reload, or from the preferences file on disk. Helpers read row texts by
 * laid-out child index, which relies on every row being laid out.
 */
package com.alrorio.brewsplash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alrorio.brewsplash.UI.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * The Order tab's list, search, reject and assign. The screen is tall enough to show every order.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class OrderTest extends AppTestSupport {
    /**
     * Set fresh in each test's setup.
     */
    private MainActivity main;

    @Before
    public void openOrders() {
        storeOperatorSession();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        showTab(main, R.id.navigation_order);
        // Three rows mean the first load has finished and been shown.
        waitFor(() -> rows(R.id.tvTableNumber).size() == 3);
    }

    @Test
    public void listIsSearchedByTableInfoAndTime() {
        assertEquals(List.of("Table: 3", "Table: 7", "Table: 12"), rows(R.id.tvTableNumber));

        // Each search covers a different field: the table number, a text in the order's details
        // and the order time; each narrows to one row.
        search("12");
        waitFor(() -> rows(R.id.tvTableNumber).equals(List.of("Table: 12")));
        search("rafi");
        waitFor(() -> rows(R.id.tvTableNumber).equals(List.of("Table: 7")));
        search("02:15");
        waitFor(() -> rows(R.id.tvTableNumber).equals(List.of("Table: 3")));
    }

    @Test
    public void rejectedOrderStaysOffTheListAfterAReload() {
        row(0).findViewById(R.id.btnReject).performClick();
        // The positive button confirms the rejection.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> "Order rejected".equals(ShadowToast.getTextOfLatestToast()));

        // Leaving the tab and opening it again reloads the list, so the rejection must outlive the
        // fragment's view.
        showTab(main, R.id.navigation_home);
        waitFor(() -> main.findViewById(R.id.recyclerOrderList) == null);
        showTab(main, R.id.navigation_order);
        // The list is back to two rows; the rejected Table 3 is gone.
        waitFor(() -> rows(R.id.tvTableNumber).size() == 2);
        assertEquals(List.of("Table: 7", "Table: 12"), rows(R.id.tvTableNumber));
    }

    @Test
    public void rejectionsAreWrittenToStorageForTheNextStart() {
        // The last row first, so the first row stays where it is.
        for (int position : new int[]{2, 0}) {
            row(position).findViewById(R.id.btnReject).performClick();
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        }

        // SharedPreferences of this name are saved as this XML file under the app's data
        // directory.
        File stored = new File(context.getDataDir(), "shared_prefs/RejectedOrders.xml");
        // Polled because the file may be written after the clicks return; the two ids are those of
        // the rejected rows.
        waitFor(() -> stored(stored).contains("<string>101</string>") && stored(stored).contains("<string>103</string>"));
    }

    @Test
    public void acceptAssignsTheNameOnTheServerAndReloads() {
        row(0).findViewById(R.id.btnAccept).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.editAssignName)).setText("Sami");
        // Update sends the name to the server and the list reloads.
        dialog.findViewById(R.id.btnUpdate).performClick();

        waitFor(() -> rows(R.id.tvAssignTo).contains("✅ Assign To: Sami"));
        // The server stores the assigned name in the order's additional_info.
        assertEquals("Sami", firstOrder().get("additional_info").getAsString());

        // The assigned order's row shows an unassigned one once the search narrows the list.
        search("12");
        waitFor(() -> rows(R.id.tvTableNumber).equals(List.of("Table: 12")));
        // A row left unassigned still shows both Reject and the Accept label.
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.btnReject).getVisibility());
        assertEquals("Accept", ((TextView) row(0).findViewById(R.id.btnAccept)).getText().toString());
    }

    @Test
    public void updateWithNeitherNameNorOrderTakenIsRefused() {
        // Clicking the row itself opens the same assign dialog, with the name left empty.
        row(0).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.findViewById(R.id.btnUpdate).performClick();

        assertEquals("Please select Order Take or enter a name!", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        // Nothing was sent, so the server's field stays JSON null.
        assertTrue(firstOrder().get("additional_info").isJsonNull());
    }

    private void search(String query) {
        ((EditText) main.findViewById(R.id.searchEditText)).setText(query);
    }

    private View row(int position) {
        // getChildAt counts laid-out children, not adapter positions; this holds here only because
        // all rows are on screen.
        return ((RecyclerView) main.findViewById(R.id.recyclerOrderList)).getChildAt(position);
    }

    /** The text of that view in each row shown. */
    private List<String> rows(int viewId) {
        RecyclerView list = main.findViewById(R.id.recyclerOrderList);
        List<String> texts = new ArrayList<>();
        // A missing list yields an empty result, so polls made before the tab is shown just see no
        // rows.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(viewId)).getText().toString());
        }
        return texts;
    }

    private static String stored(File file) {
        try {
            // A missing file reads as empty, so a poll keeps waiting rather than failing; bytes
            // are decoded with the default charset.
            return file.exists() ? new String(Files.readAllBytes(file.toPath())) : "";
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private JsonObject firstOrder() {
        // The first order in the server's current JSON state.
        return server.state().getAsJsonArray("orders").get(0).getAsJsonObject();
    }
}
