/*
 * Asks ContextCompat whether the given activity holds the network-state or the internet
 * permission, each check standing alone and true only when the result equals PERMISSION_GRANTED.
 */
package com.evbenia.sdk.v2.utils

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

object PermissionsManager {
    fun doesUserHaveNetworkStatePermission(activity: Activity): Boolean {
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED
    }

    fun doesUserHaveInternetPermission(activity: Activity): Boolean {
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.INTERNET) == PackageManager.PERMISSION_GRANTED
    }
}
