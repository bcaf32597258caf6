/*
 * The reply to a usage-log post; callers only log the url of the stored entry.
 */
package com.telvitia.api.reponse

data class UsageLogResponse(
    val url: String?
)
