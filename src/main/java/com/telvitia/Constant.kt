/*
 * Gathers Health Connect constants: the read and write permission strings for heart rate, sleep
 * session and HRV RMSSD records, and the health app's package id with a Play Store link built from
 * it.
 */
package com.telvitia

import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.HeartRateRecord
import androidx.health.connect.client.records.HeartRateVariabilityRmssdRecord
import androidx.health.connect.client.records.SleepSessionRecord

object Constant {
    val healthPermissions: Set<String> =
        setOf(
            HealthPermission.getReadPermission(HeartRateRecord::class),
            HealthPermission.getWritePermission(HeartRateRecord::class),
            HealthPermission.getReadPermission(SleepSessionRecord::class),
            HealthPermission.getWritePermission(SleepSessionRecord::class),
            HealthPermission.getReadPermission(HeartRateVariabilityRmssdRecord::class),
            HealthPermission.getWritePermission(HeartRateVariabilityRmssdRecord::class),
        )


    val googleHealthAppId: String = "com.google.android.apps.healthdata"
    /**
     * Initializers run top to bottom, so googleHealthAppId must stay declared above this line or
     * the link would read null.
     */
    val googleHealthUrl: String = "https://play.google.com/store/apps/details?id=$googleHealthAppId"
}
