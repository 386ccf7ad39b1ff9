package com.evbenia.sdk.v2.model

import java.io.Serializable

/**
 * The payment the caller asks for. Serializable so it can travel to PaymentActivity as the
 * "data" Intent extra.
 */
class RequiredData(val amount: Double) : Serializable
