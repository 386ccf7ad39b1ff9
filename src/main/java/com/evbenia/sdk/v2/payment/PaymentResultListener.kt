package com.evbenia.sdk.v2.payment

import com.evbenia.sdk.v2.model.ErrorSuccess

/**
 * The caller's answer channel; EvbeNiaSDK keeps the latest one in its companion.
 */
interface PaymentResultListener {
    fun onFailed(errorSuccess: ErrorSuccess)
}
