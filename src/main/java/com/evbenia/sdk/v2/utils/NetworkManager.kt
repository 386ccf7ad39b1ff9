package com.evbenia.sdk.v2.utils

import android.content.Context
import android.net.ConnectivityManager

object NetworkManager {
    /**
     * True when the device has a connected network. It does not check that the payment server
     * answers.
     */
    fun isInternetAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }
}
