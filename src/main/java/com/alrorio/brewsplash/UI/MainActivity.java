package com.alrorio.brewsplash.UI;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;

import com.alrorio.brewsplash.R;
import com.alrorio.brewsplash.databinding.ActivityMainBinding;

public class MainActivity extends AppCompatActivity {
    /**
     * Local broadcast sent for each tapped card. Extras: MAC_NFC (the tag id as lower-case hex),
     * LAT and LNG (last known location, "0.0" when unknown), all strings.
     */
    public static final String ACTION_NFC_BROADCAST = "com.alrorio.brewsplash.NFC_TAG";

    private ActivityMainBinding binding;
    private NfcAdapter nfcAdapter;
    private PendingIntent nfcPendingIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The layout's NavHostFragment holds the mobile_navigation graph; the bottom bar's item ids
        // match its destinations.
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.navHostFragment);
        NavController navController = navHostFragment.getNavController();
        NavigationUI.setupWithNavController(binding.bottomNavView, navController);

        // Null on a device without NFC, and then no card can be read.
        nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        // SINGLE_TOP delivers each tag to onNewIntent of this instance instead of a new activity.
        nfcPendingIntent = PendingIntent.getActivity(this, 0,
                new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), PendingIntent.FLAG_MUTABLE);

        // The fragments register their receivers when their views are made, after onCreate, so a
        // tag that launched this activity is sent once the launch has finished. A recreated
        // activity does not send it again.
        if (savedInstanceState == null) {
            Intent launchIntent = getIntent();
            binding.getRoot().post(() -> handleNfcIntent(launchIntent));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Null filters and tech lists send every tag to this activity while it is in front.
        if (nfcAdapter != null) {
            nfcAdapter.enableForegroundDispatch(this, nfcPendingIntent, null, null);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (nfcAdapter != null) {
            nfcAdapter.disableForegroundDispatch(this);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleNfcIntent(intent);
    }

    /**
     * Sends the tag id and the location to the fragments' receivers. Intents that are not tag
     * intents are ignored.
     */
    private void handleNfcIntent(Intent intent) {
        String action = intent.getAction();
        if (!NfcAdapter.ACTION_TAG_DISCOVERED.equals(action) && !NfcAdapter.ACTION_TECH_DISCOVERED.equals(action)
                && !NfcAdapter.ACTION_NDEF_DISCOVERED.equals(action)) {
            return;
        }
        String nfcSerialNo = toHex(intent.getByteArrayExtra(NfcAdapter.EXTRA_ID));
        Log.d("NFC", nfcSerialNo);

        // Without the location permission, or with no fix yet, the coordinates stay "0.0".
        String lat = "0.0", lng = "0.0";
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
            for (String provider : locationManager.getProviders(true)) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null) {
                    lat = String.valueOf(location.getLatitude());
                    lng = String.valueOf(location.getLongitude());
                    break;
                }
            }
        }

        Intent broadcast = new Intent(ACTION_NFC_BROADCAST);
        broadcast.putExtra("MAC_NFC", nfcSerialNo);
        broadcast.putExtra("LAT", lat);
        broadcast.putExtra("LNG", lng);
        LocalBroadcastManager.getInstance(this).sendBroadcast(broadcast);
    }

    /**
     * Two lower-case hex digits per byte, e.g. "0146ec761546fe11". A tag intent without an id
     * gives "", which the receivers answer with "Try again".
     */
    private static String toHex(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        if (bytes != null) {
            for (byte b : bytes) {
                hex.append(String.format("%02x", b));
            }
        }
        return hex.toString();
    }
}
