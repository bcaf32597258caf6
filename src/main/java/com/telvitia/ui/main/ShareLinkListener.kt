/*
 * Logs the AppsFlyer invite link, or a bare failure note, when link generation completes.
 */
package com.telvitia.ui.main

import com.appsflyer.share.LinkGenerator
import timber.log.Timber

class ShareLinkListener : LinkGenerator.ResponseListener {

    override fun onResponse(s: String) {
        Timber.d("Share invite link: $s")
    }

    override fun onResponseError(s: String) {
        Timber.d("onResponseError called")
    }
}
