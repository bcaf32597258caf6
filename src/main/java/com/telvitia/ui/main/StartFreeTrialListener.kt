/*
 * Reports the outcome of sending the start-free-trial AppsFlyer event to the log: debug level on
 * success, error level with code and description on failure.
 */
package com.telvitia.ui.main

import com.appsflyer.attribution.AppsFlyerRequestListener
import timber.log.Timber

class StartFreeTrialListener : AppsFlyerRequestListener {

    override fun onSuccess() {
        Timber.d("Start free trial Event sent successfully")
    }

    override fun onError(errorCode: Int, errorDesc: String) {
        Timber.e(
            "--- Error event failed to be sent:\n" +
                    "Error code: $errorCode\n" +
                    "Error description: $errorDesc"
        )
    }
}
