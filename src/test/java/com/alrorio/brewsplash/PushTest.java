/*
 * Robolectric tests of the push message service. A data message's title and body go to a posted
 * notification and to text-to-speech, and cause a shown Order list to reload. A new token is saved
 * to preferences.
 */
package com.alrorio.brewsplash;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.speech.tts.TextToSpeech;

import androidx.recyclerview.widget.RecyclerView;

import com.alrorio.brewsplash.Common.PreferenceHelper;
import com.alrorio.brewsplash.Service.MyFirebaseInstanceService;
import com.alrorio.brewsplash.UI.MainActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
public class PushTest extends AppTestSupport {

    @Test
    public void dataMessageNotifiesReloadsOrdersAndSpeaks() {
        storeOperatorSession();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        showTab(main, R.id.navigation_order);
        waitFor(() -> main.findViewById(R.id.recyclerOrderList) != null
                && ((RecyclerView) main.findViewById(R.id.recyclerOrderList)).getAdapter() != null);
        // The current adapter is kept so that a reload shows as a new adapter instance.
        RecyclerView.Adapter<?> firstList = ((RecyclerView) main.findViewById(R.id.recyclerOrderList)).getAdapter();

        // Creating the service creates the text-to-speech instance read next.
        MyFirebaseInstanceService service = Robolectric.buildService(MyFirebaseInstanceService.class).create().get();
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // Robolectric's engine never reports itself ready on its own.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        // A data-only message carrying a title and a message.
        service.onMessageReceived(new RemoteMessage.Builder("to")
                .addData("title", "New order").addData("message", "Table 5 placed an order").build());

        // A replaced adapter shows that the list reloaded.
        waitFor(() -> ((RecyclerView) main.findViewById(R.id.recyclerOrderList)).getAdapter() != firstList);
        assertEquals("Table 5 placed an order", shadowOf(tts).getLastSpokenText());
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Only the first posted notification is checked.
        Notification posted = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("New order", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Table 5 placed an order", posted.extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void newTokenIsStored() {
        Robolectric.buildService(MyFirebaseInstanceService.class).create().get().onNewToken("fcm-new-token");

        // The token is stored under the "userFCM" key.
        assertEquals("fcm-new-token", PreferenceHelper.retriveData(context, "userFCM"));
    }
}
