package com.alrorio.brewsplash;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.alrorio.brewsplash.UI.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The History tab. Today's collections with their total and count are checked at the end
 * of PaymentTest's payment; here, a day without collections.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest extends AppTestSupport {

    @Test
    public void noCollectionsTodayShowsTheNoDataText() {
        storeOperatorSession();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        showTab(main, R.id.navigation_history);
        waitFor(() -> main.findViewById(R.id.txtTotalFare) != null
                && ((TextView) main.findViewById(R.id.txtTotalFare)).getText().toString().endsWith(" TK"));

        assertEquals(View.VISIBLE, main.findViewById(R.id.txtNoDataFound).getVisibility());
        assertEquals("Total Collection: 0", ((TextView) main.findViewById(R.id.txtTotalPassengers)).getText().toString());
    }
}
