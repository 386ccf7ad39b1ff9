/*
 * Receives Firebase Cloud Messaging events. A new registration token is stored in preferences. A
 * data message with a non-empty payload raises a system notification, asks the order screen to
 * reload, and is read aloud through text-to-speech. The speech engine starts asynchronously in
 * onCreate, so a message that arrives before it is ready is parked in pendingMessage and spoken
 * from the init callback. Both sides lock the service instance, so the ready flag and the parked
 * message change together. onDestroy stops and releases the engine.
 */
package com.alrorio.brewsplash.Service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.os.Build;
import android.speech.tts.TextToSpeech;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alrorio.brewsplash.Common.PreferenceHelper;
import com.alrorio.brewsplash.R;
import com.alrorio.brewsplash.UI.Fragments.OrderFragment;
import com.alrorio.brewsplash.UI.SplashScreenActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Locale;
import java.util.Map;
import java.util.Random;

public class MyFirebaseInstanceService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseInstanceService";

    private MediaPlayer mp;
    private TextToSpeech textToSpeech;
    /**
     * Becomes true once the engine reports SUCCESS, and is read and written only under the service
     * lock.
     */
    private boolean isTTSReady = false;
    /**
     * Holds at most one unspoken message: a second message that arrives before the engine is ready
     * replaces the first.
     */
    private String pendingMessage = null;
    String message;
    @Override
    public void onCreate() {
        super.onCreate();
        // If initialisation does not report SUCCESS, the flag stays false, so incoming messages
        // are parked and not spoken.
        textToSpeech = new TextToSpeech(this, status -> {
            if (status == TextToSpeech.SUCCESS) {
                textToSpeech.setLanguage(Locale.US);
                textToSpeech.setSpeechRate(0.6f);
                // The lock pairs with onMessageReceived, which runs on a worker thread.
                synchronized (this) {
                    isTTSReady = true;
                    // Speak a message that arrived before the engine was ready
                    if (pendingMessage != null) {
                        speakMessage(pendingMessage);
                        pendingMessage = null;
                    }
                }
            }
        });
    }

    private void speakMessage(String message) {

        if (textToSpeech != null) {
            // QUEUE_FLUSH drops anything still being spoken, so a new message cuts off the one
            // before it. "FCM_TTS" is the utterance id.
            textToSpeech.speak(message, TextToSpeech.QUEUE_FLUSH, null, "FCM_TTS");
            textToSpeech.setSpeechRate(0.6f);
        }
    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);

        Log.e(TAG, "FCMToken received");

        // The token is kept under the "userFCM" key for other code to read.
        PreferenceHelper.insertData(this,"userFCM",s);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

            // Messages with an empty data map do nothing here. title or message is null when its
            // key is missing from the payload.
            if (!remoteMessage.getData().isEmpty()) {
            Map<String, String> data = remoteMessage.getData();
            String title = data.get("title");
            String message = data.get("message");

            // The notification and the reload broadcast go out first, whether or not the speech
            // engine is ready yet.
            triggerNotification(title, message);

            synchronized (this) {
                if (isTTSReady) {
                    speakMessage(message);
                } else {
                    pendingMessage = message;
                }
            }
            Log.e(TAG,"onMessageReceivedData: "+ remoteMessage.getData());
        }



    }

    private void triggerNotification(String title, String message) {

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        String NOTIFICATION_CHANNEL_ID = "com.alrorio.bletemp.fcm";

        Intent intent = new Intent(this, SplashScreenActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("notificationFragment", "ActivityFragment");

        // Request code 0 with FLAG_UPDATE_CURRENT makes every notification share one PendingIntent
        // whose extras are refreshed. A tap opens the splash screen with notificationFragment set
        // to ActivityFragment.
        PendingIntent pendingIntent = PendingIntent.getActivity(this,0,intent,PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);

        // Channels exist only from Android O on. There, the channel's importance, lights and
        // vibration apply instead of the builder's defaults, and creating an existing channel ID
        // again does not change those settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "Notification", NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.setDescription("Notification Channel");
            notificationChannel.setLightColor(Color.BLUE);
            notificationChannel.enableLights(true);
            // The pattern alternates off and on times in milliseconds: start at once, vibrate
            // 1000, pause 500, and so on, ending with a 1500 vibration, 6000 ms in total.
            notificationChannel.setVibrationPattern(new long[]{0, 1000, 500, 1000, 500, 1000, 500, 1500});

            notificationManager.createNotificationChannel(notificationChannel);

        }

        RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                .setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_ALL)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.mipmap.ic_launcher_round)
                .setContentTitle(title)
                .setContentText(message)
                .setContentIntent(pendingIntent)
                .setVibrate(new long[]{0, 1000, 500, 1000, 500, 1000, 500, 1500})
                .setContentInfo("Info");




        // Ask the order screen to reload its data
        Intent reloadIntent = new Intent(OrderFragment.ACTION_ORDER_RELOAD_BROADCAST);
        reloadIntent.putExtra("API","reload");
        // Sent through LocalBroadcastManager, so only receivers registered in this process for
        // that action hear it.
        LocalBroadcastManager.getInstance(this).sendBroadcast(reloadIntent);


        // A random ID gives each message its own notification instead of replacing the previous
        // one.
        notificationManager.notify(new Random().nextInt(),notificationBuilder.build());
    }

    @Override
    public void onDestroy() {
        if (textToSpeech != null) {
            // stop ends any speech in progress before shutdown releases the engine.
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
        super.onDestroy();
    }
}
