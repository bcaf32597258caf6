/*
 * Carries the latest heart rate, HRV and sleep session records for display, and each field is null
 * when no record of that type was found.
 */
package com.telvitia.ui.healthBioMetric

import androidx.health.connect.client.records.HeartRateRecord
import androidx.health.connect.client.records.HeartRateVariabilityRmssdRecord
import androidx.health.connect.client.records.SleepSessionRecord

class HealthDataUi(heartRate: HeartRateRecord?, hrv: HeartRateVariabilityRmssdRecord?, sleepSession: SleepSessionRecord?) {
    val heartRate: HeartRateRecord? = heartRate
    val hrv: HeartRateVariabilityRmssdRecord? = hrv
    val sleepSession: SleepSessionRecord? = sleepSession
}
