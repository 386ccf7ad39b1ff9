// Stand-in for the EvbeNia payment gateway's screen, which is not rebuilt here: it takes no
// payment and answers every request as unpaid.
package com.evbenia.sdk.v2.payment

import android.app.Activity
import android.os.Bundle
import android.util.Log
import com.evbenia.sdk.v2.model.ErrorSuccess
import com.evbenia.sdk.v2.model.ErrorSuccess.ESType
import com.evbenia.sdk.v2.model.RequiredData

class PaymentActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The same extra keys EvbeNiaSDK.makePayment puts on the intent.
        val data = intent.getSerializableExtra("data") as RequiredData?
        val sdkType = intent.getStringExtra("sdk-type")
        Log.d("PaymentActivity", "sdk-type: $sdkType, amount: ${data?.amount}")
        EvbeNiaSDK.listener?.onFailed(ErrorSuccess(ESType.PAYMENT_ERROR, data, "Payment not completed"))
        finish()
    }
}
