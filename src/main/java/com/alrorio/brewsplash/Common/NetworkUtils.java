package com.alrorio.brewsplash.Common;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

import okhttp3.HttpUrl;

public class NetworkUtils {

    public interface InternetCheckCallback {
        void onResult(boolean isInternetAvailable);
    }

    /**
     * Opens a socket to the server (the API base URL's host and port) on a worker thread, then
     * reports on the main thread whether it answered within 3 seconds.
     */
    public static void checkInternetConnection(InternetCheckCallback callback) {
        new Thread(() -> {
            HttpUrl url = RetrofitClient.getClient().baseUrl();
            boolean isAvailable;
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress(url.host(), url.port()), 3000);
                isAvailable = true;
            } catch (IOException e) {
                isAvailable = false;
            }
            boolean result = isAvailable;
            new Handler(Looper.getMainLooper()).post(() -> callback.onResult(result));
        }).start();
    }
}
