/*
 * Robolectric tests of the user list and user details screens, backed by the stub server. The list
 * shows users with their vehicles, is searched by name or phone on a timer, and a row click opens
 * details with the user's id. Details can fail to load, and the bind button flips the user's flag
 * on the server, which is read back from the server state.
 */
package com.alrorio.brewsplash;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alrorio.brewsplash.UI.UserDetailsActivity;
import com.alrorio.brewsplash.UI.UserListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UserListTest extends AppTestSupport {

    /** A shown row's text, or null while that row is not laid out. */
    private static String row(RecyclerView list, int position, int id) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so polls
        // can wait on it.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void usersWithVehiclesAreListedSearchedAndOpened() throws InterruptedException {
        storeOperatorSession();
        UserListActivity activity = Robolectric.buildActivity(UserListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerUserList);
        // A holder at position 1 means both rows are laid out.
        waitFor(() -> list.findViewHolderForAdapterPosition(1) != null);
        assertEquals("Name: Karim", row(list, 0, R.id.txtUserName));
        assertEquals("Phone No: +8801711111111", row(list, 0, R.id.txtBkashNo));
        assertEquals("Vehicle Type: Car", row(list, 0, R.id.txtVehicleType));
        assertEquals("Vehicle Number: DHAKA-METRO-GA-11-2233", row(list, 0, R.id.txtVehicleNumber));
        assertEquals("Vehicle Type: Truck", row(list, 1, R.id.txtVehicleType));

        EditText search = activity.findViewById(R.id.edtSearch);
        // "KAR" matches Karim despite the different case.
        search.setText("KAR");
        // The search runs on a timer thread; the shown list changes on the main thread alone.
        Thread.sleep(800);
        // After the sleep the count is still two, since the main looper has not run yet.
        assertEquals(2, list.getAdapter().getItemCount());
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Name: Karim", row(list, 0, R.id.txtUserName));
        // Part of a phone number matches Salma's row.
        search.setText("01822");
        waitFor(() -> "Name: Salma".equals(row(list, 0, R.id.txtUserName)));
        assertEquals(1, list.getAdapter().getItemCount());

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The id is passed as a string extra.
        assertEquals("3", details.getStringExtra("USER_ID"));
    }

    @Test
    public void offlineStartAndReturnShowOneNoInternetDialog() {
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // Pausing and resuming checks the network a second time, yet only one dialog may be
        // showing.
        Robolectric.buildActivity(UserListActivity.class).setup().pause().resume();

        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing).count());
    }

    @Test
    public void detailsThatFailToLoadStopTheSpinner() {
        // No session is stored, and the details load fails.
        Intent intent = new Intent(context, UserDetailsActivity.class).putExtra("USER_ID", "2");
        UserDetailsActivity activity = Robolectric.buildActivity(UserDetailsActivity.class, intent).setup().get();

        waitFor(() -> "User Details Failed!!".equals(ShadowToast.getTextOfLatestToast()));
        // The spinner is hidden on failure as well.
        assertEquals(View.GONE, activity.findViewById(R.id.animationView).getVisibility());
    }

    @Test
    public void bindAndUnbindFlipTheUsersFlag() {
        // With a session stored the same details load succeeds.
        storeOperatorSession();
        Intent intent = new Intent(context, UserDetailsActivity.class).putExtra("USER_ID", "2");
        UserDetailsActivity activity = Robolectric.buildActivity(UserDetailsActivity.class, intent).setup().get();
        TextView name = activity.findViewById(R.id.txtName);
        waitFor(() -> name.getText().toString().equals("Nadia Rahman"));
        assertEquals("operator@example.com", ((TextView) activity.findViewById(R.id.txtEmail)).getText().toString());

        Button button = activity.findViewById(R.id.btnBindUnbind);
        button.performClick();
        // The label changes once the server has answered.
        waitFor(() -> button.getText().toString().equals("Unbind"));
        assertEquals(true, bound(2));
        button.performClick();
        waitFor(() -> button.getText().toString().equals("Bind"));
        assertEquals(false, bound(2));
    }

    private boolean bound(int userId) {
        // Users are looked up by position, with id 1 first, so this needs the server's ids to be
        // consecutive from 1.
        return server.state().getAsJsonArray("users").get(userId - 1).getAsJsonObject().get("bound").getAsBoolean();
    }
}
