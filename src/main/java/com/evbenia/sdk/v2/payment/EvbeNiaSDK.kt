/*
 * Checks a payment request and, only if every check passes, opens PaymentActivity with the request
 * data and SDK type as intent extras. The checks run in a fixed order, stop at the first failure
 * and report it through the listener. makePayment stores the listener and launching activity in
 * companion fields, so they outlive the call on this single instance.
 */
package com.evbenia.sdk.v2.payment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.widget.Toast
import com.evbenia.sdk.v2.model.ErrorSuccess
import com.evbenia.sdk.v2.model.ErrorSuccess.ESType
import com.evbenia.sdk.v2.model.RequiredData
import com.evbenia.sdk.v2.utils.NetworkManager
import com.evbenia.sdk.v2.utils.PermissionsManager

class EvbeNiaSDK private constructor() {
    fun makePayment(activity: Activity?, sdkType: String?, data: RequiredData?, resultListener: PaymentResultListener?) {
        // Without a listener no error can be delivered, so this case alone is shown as a toast.
        if (resultListener == null) {
            Toast.makeText(activity, "Listener is null!", Toast.LENGTH_SHORT).show()
            return
        }
        // Stored before the remaining checks, so a later failure still replaces the previous
        // call's listener.
        listener = resultListener
        if (activity == null) {
            listener!!.onFailed(ErrorSuccess(ESType.INPUT_ERROR, null, "User input error!"))
            return
        }
        if (data == null) {
            listener!!.onFailed(ErrorSuccess(ESType.INPUT_ERROR, null, "User input error!"))
            return
        }
        if (TextUtils.isEmpty(sdkType)) {
            listener!!.onFailed(ErrorSuccess(ESType.INPUT_ERROR, null, "User input error!"))
            return
        }
        // Zero or negative amounts fail, e.g. 0 stops here while 1 continues.
        if (data.amount <= 0) {
            listener!!.onFailed(ErrorSuccess(ESType.INPUT_ERROR, null, "Invalid amount!"))
            return
        }
        // Permissions are checked before connectivity, so a missing permission is reported instead
        // of a network error.
        if (!PermissionsManager.doesUserHaveNetworkStatePermission(activity)) {
            listener!!.onFailed(ErrorSuccess(ESType.INTERNET_ERROR, null, "No network state permission is given!"))
            return
        }
        if (!PermissionsManager.doesUserHaveInternetPermission(activity)) {
            listener!!.onFailed(ErrorSuccess(ESType.INTERNET_ERROR, null, "No internet permission is given!"))
            return
        }
        if (!NetworkManager.isInternetAvailable(activity)) {
            listener!!.onFailed(ErrorSuccess(ESType.INTERNET_ERROR, null, "No internet connection! Please check your connection settings."))
            return
        }
        // Set only after all checks pass; until then reading the lateinit field throws.
        appActivity = activity
        val intent = Intent(activity, PaymentActivity::class.java)
        intent.putExtra("data", data)
        intent.putExtra("sdk-type", sdkType)
        activity.startActivity(intent)
    }

    companion object {
        const val isDebug = true
        private var mInstance: EvbeNiaSDK? = EvbeNiaSDK()
        /**
         * mInstance is created when the companion initializes, so the null branch is only a
         * fallback.
         */
        @Synchronized
        fun getInstance(): EvbeNiaSDK? {
            if (mInstance == null) {
                mInstance = EvbeNiaSDK()
            }
            return mInstance
        }

        @SuppressLint("StaticFieldLeak")
        lateinit var appActivity: Activity
        var listener: PaymentResultListener? = null
    }
}
