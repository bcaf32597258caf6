/*
 * Loads recent heart rate, heart rate variability and sleep records from Health Connect and
 * exposes the latest record of each type as a HealthDataUi state. A call to getHealthData launches
 * a coroutine that reads the three record types one after another through a single client and logs
 * how many records came back. It then replaces the flow value in one assignment, so collectors see
 * all three fields together. Until the first load finishes, the flow holds a value with every
 * field null.
 */
package com.telvitia.ui.healthBioMetric

import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.records.HeartRateRecord
import androidx.health.connect.client.records.HeartRateVariabilityRmssdRecord
import androidx.health.connect.client.records.SleepSessionRecord
import androidx.health.connect.client.request.ReadRecordsRequest
import androidx.health.connect.client.time.TimeRangeFilter
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.telvitia.TelvitiaApplication

import java.time.Instant
import java.time.temporal.ChronoUnit

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class HealthBiometricViewModel : ViewModel() {

    private val _healthDataFlow = MutableStateFlow<HealthDataUi>(
        HealthDataUi(null, null, null)
    )
    val healthDataFlow: StateFlow<HealthDataUi> = _healthDataFlow

    fun getHealthData() {
        // The coroutine runs in viewModelScope, so it is cancelled when the ViewModel is cleared,
        // and a load still in progress at that point never publishes.
        viewModelScope.launch {
            val healthConnectClient = HealthConnectClient.getOrCreate(TelvitiaApplication.instance)

            val heartRateData = getHeartRateData(healthConnectClient)
            val hrvData = getHeartRateVariabilityData(healthConnectClient)
            val sleepData = getSleepData(healthConnectClient)

            println("Heart Rate Samples: ${heartRateData.size}")
            println("HRV Samples: ${hrvData.size}")
            println("Sleep Sessions: ${sleepData.size}")


            // lastOrNull keeps the last record in the order returned and gives null when a window
            // had none. For example, if there were no sleep sessions in the past week,
            // sleepSession stays null.
            _healthDataFlow.value = HealthDataUi(
                heartRate = heartRateData.lastOrNull(),
                hrv = hrvData.lastOrNull(),
                sleepSession = sleepData.lastOrNull()
            )


        }
    }

    private suspend fun getSleepData(healthConnectClient: HealthConnectClient): List<SleepSessionRecord> {
        val endTime = Instant.now()
        // Sleep uses a seven-day window ending now, which is wider than the one-day windows used
        // for heart rate and HRV.
        val startTime = endTime.minus(7, ChronoUnit.DAYS)

        val sleepRequest = ReadRecordsRequest(
            recordType = SleepSessionRecord::class,
            timeRangeFilter = TimeRangeFilter.between(startTime, endTime)
        )
        return healthConnectClient.readRecords(sleepRequest).records
    }

    private suspend fun getHeartRateData(healthConnectClient: HealthConnectClient): List<HeartRateRecord> {
        val endTime = Instant.now()
        val startTime = endTime.minus(1, ChronoUnit.DAYS)

        val heartRateRequest = ReadRecordsRequest(
            recordType = HeartRateRecord::class,
            timeRangeFilter = TimeRangeFilter.between(startTime, endTime)
        )
        return healthConnectClient.readRecords(heartRateRequest).records
    }


    private suspend fun getHeartRateVariabilityData(healthConnectClient: HealthConnectClient): List<HeartRateVariabilityRmssdRecord> {
        val endTime = Instant.now()
        val startTime = endTime.minus(1, ChronoUnit.DAYS)

        val hrvRequest = ReadRecordsRequest(
            recordType = HeartRateVariabilityRmssdRecord::class,
            timeRangeFilter = TimeRangeFilter.between(startTime, endTime)
        )
        return healthConnectClient.readRecords(hrvRequest).records
    }
}
