/*
 * Tests for the Customers tab, which is the navigation_profile item: its list, its search by name
 * and phone, and what happens when a card is tapped. The @Before method stores a session, opens
 * MainActivity, switches to the tab and waits for the two seeded customers to render. The
 * ActivityController is kept so that tapCard can deliver tag intents. A tap becomes a new customer
 * only after the add prompt is armed, and it then flows through CreateCustomer into the server's
 * customers array. Form validation is checked by showing that the array still holds two entries.
 */
package com.alrorio.brewsplash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alrorio.brewsplash.UI.CreateCustomer;
import com.alrorio.brewsplash.UI.MainActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The Customers tab's list and search, and a new customer from a tapped card.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomerTest extends AppTestSupport {
    /**
     * tapCard needs the controller rather than the activity, because it delivers the tag through
     * newIntent.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void openCustomers() {
        storeOperatorSession();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        showTab(main, R.id.navigation_profile);
        // The wait matches the two entries in the server's customers array, the count that later
        // tests assert is unchanged.
        waitFor(() -> names().size() == 2);
    }

    @Test
    public void listIsSearchedByNameAndPhone() {
        assertEquals(List.of("Name: Farhana", "Name: Tanvir"), names());

        // Lowercase "tanvir" finds "Tanvir", so the name match ignores case.
        search("tanvir");
        waitFor(() -> names().equals(List.of("Name: Tanvir")));
        // "0154" is part of a phone number, not a name, so the search covers phone numbers too.
        search("0154");
        waitFor(() -> names().equals(List.of("Name: Farhana")));
    }

    @Test
    public void tappedCardBecomesANewCustomer() {
        // The fab reveals addCustomerIcon, which arms the screen to take the next tap as a new
        // customer; tapWithNoPromptOpenIsRefused shows a tap without it.
        main.findViewById(R.id.fab).performClick();
        main.findViewById(R.id.addCustomerIcon).performClick();
        tapCard(controller, "04c0ffee000001");
        // Peeking leaves the intent in place, so the getNextStartedActivity call that follows
        // still returns it.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(CreateCustomer.class.getName(), next.getComponent().getClassName());
        // The tag id bytes come back as the same lowercase hex string that tapCard parsed.
        assertEquals("04c0ffee000001", next.getStringExtra("MAC_NFC"));

        CreateCustomer create = fillForm(next, "01612345678", "9291123456789012");
        create.findViewById(R.id.btnSubmit).performClick();
        waitFor(create::isFinishing);

        JsonArray customers = server.state().getAsJsonArray("customers");
        // The new customer is appended after the two seeded ones, as index 2.
        assertEquals(3, customers.size());
        JsonObject customer = customers.get(2).getAsJsonObject();
        assertEquals("Rina", customer.get("first_name").getAsString());
        assertEquals("01612345678", customer.get("phone_number").getAsString());
        assertEquals("9291123456789012", customer.get("card_number").getAsString());
        // The card's NFC id is stored as sku_number.
        assertEquals("04c0ffee000001", customer.get("sku_number").getAsString());
    }

    @Test
    public void tapReachesOnlyTheShownTabsReceiver() {
        showTab(main, R.id.navigation_home);
        // The list disappears only once Home has replaced the customers screen.
        waitFor(() -> main.findViewById(R.id.recyclerCustomerList) == null);
        showTab(main, R.id.navigation_profile);
        waitFor(() -> names().size() == 2);
        // Clearing the log means only the tap's entries are counted.
        ShadowLog.clear();

        tapCard(controller, "04c0ffee000001");
        waitFor(() -> ShadowToast.getLatestToast() != null);
        // Exactly one entry under the "customer" tag shows that one receiver took the tap, not one
        // left over from the first visit to the tab.
        assertEquals(1, ShadowLog.getLogsForTag("customer").size());
    }

    @Test
    public void tapWithNoPromptOpenIsRefused() {
        tapCard(controller, "04c0ffee000001");
        waitFor(() -> ShadowToast.getLatestToast() != null);

        // The toast shows when no action was chosen, and no screen is started.
        assertEquals("Press click on your action", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void cardNumberMustHave16Digits() {
        // A ten-digit card fails the sixteen-digit check during the click, and nothing reaches the
        // server.
        CreateCustomer create = fillForm(new Intent().putExtra("MAC_NFC", "04c0ffee000001"), "01612345678", "9291123456");
        create.findViewById(R.id.btnSubmit).performClick();

        assertEquals("Please enter a valid 16-digit card number.", ShadowToast.getTextOfLatestToast());
        assertFalse(create.isFinishing());
        assertEquals(2, server.state().getAsJsonArray("customers").size());
    }

    @Test
    public void badPhoneIsRefused() {
        CreateCustomer create = fillForm(new Intent().putExtra("MAC_NFC", "04c0ffee000001"), "12345", "9291123456789012");
        create.findViewById(R.id.btnSubmit).performClick();

        // "12345" fails the phone check, and the message is set on the field.
        assertEquals("Input a valid phone number!", ((EditText) create.findViewById(R.id.edtCustomerPhone)).getError().toString());
        assertFalse(create.isFinishing());
        assertEquals(2, server.state().getAsJsonArray("customers").size());
    }

    private CreateCustomer fillForm(Intent intent, String phone, String card) {
        // setClass points the given intent at CreateCustomer; it changes the caller's intent in
        // place.
        CreateCustomer create = Robolectric.buildActivity(CreateCustomer.class, intent.setClass(context, CreateCustomer.class)).setup().get();
        ((EditText) create.findViewById(R.id.edtCustomerName)).setText("Rina");
        ((EditText) create.findViewById(R.id.edtCustomerPhone)).setText(phone);
        ((EditText) create.findViewById(R.id.edtCustomerCardNumber)).setText(card);
        return create;
    }

    private void search(String query) {
        ((EditText) main.findViewById(R.id.searchEditText)).setText(query);
    }

    /** The names in the rows shown. */
    private List<String> names() {
        RecyclerView list = main.findViewById(R.id.recyclerCustomerList);
        List<String> names = new ArrayList<>();
        // list is null while another tab is shown, which gives an empty list. Only rows currently
        // laid out as children are counted.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.txtFarmerName)).getText().toString());
        }
        return names;
    }
}
