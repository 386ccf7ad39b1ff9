package com.evbenia.sdk.v2.model

/**
 * What the SDK hands to PaymentResultListener: the kind of result, the payment data it concerns
 * (null for input and network failures) and a message for the user.
 */
class ErrorSuccess(val type: ESType, val data: Any?, val message: String) {
    enum class ESType {
        INPUT_ERROR,
        INTERNET_ERROR,
        // The payment screen closed without the payment being made.
        PAYMENT_ERROR
    }
}
