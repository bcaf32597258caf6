/*
 * Reads sleep sessions from Health Connect and turns them into SleepSessionData, with a permission
 * check that callers run before reading. Each session takes a second request: the total sleep
 * duration comes from an aggregate over that session's own start-to-end window, not from the
 * record. Only the SleepAnalysis data type yields results.
 */
package app.sleep.health

import android.content.Context
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.SleepSessionRecord
import androidx.health.connect.client.request.AggregateRequest
import androidx.health.connect.client.request.ReadRecordsRequest
import androidx.health.connect.client.time.TimeRangeFilter
import com.ixnevex.sdk.data.enums.SleepScoreHealthDataType
import com.ixnevex.sdk.data.models.SleepSessionData

object SleepDataReader {
    /**
     * hasSleepPermissions checks against this set, so any permission added here must also be
     * granted before that check passes.
     */
    val readPermissions = setOf(
        HealthPermission.getReadPermission(SleepSessionRecord::class)
    )

    suspend fun hasSleepPermissions(context: Context): Boolean {
        val permissionController = HealthConnectClient.getOrCreate(context).permissionController
        val granted = permissionController.getGrantedPermissions()
        // True only when every required permission is granted; extra granted permissions do not
        // affect the result.
        return granted.containsAll(readPermissions)
    }

    suspend fun readSleepSessions(
        context: Context,
        timeRangeFilter: TimeRangeFilter,
        dataType: SleepScoreHealthDataType
    ): List<SleepSessionData> {
        val healthConnectClient = HealthConnectClient.getOrCreate(context)
        val sleepSessions = mutableListOf<SleepSessionData>()

        // Any data type other than SleepAnalysis reaches the empty branch, so the caller gets an
        // empty list.
        when (dataType) {
            SleepScoreHealthDataType.SleepAnalysis -> {
                // Sessions are read in descending order
                val response = healthConnectClient.readRecords(
                    ReadRecordsRequest(
                        SleepSessionRecord::class,
                        timeRangeFilter = timeRangeFilter,
                        ascendingOrder = false
                    )
                )
                // One aggregate call per record, so N sessions cost N+1 Health Connect requests.
                response.records.forEach { session ->
                    val durationResponse = healthConnectClient.aggregate(
                        AggregateRequest(
                            metrics = setOf(SleepSessionRecord.SLEEP_DURATION_TOTAL),
                            timeRangeFilter = TimeRangeFilter.between(session.startTime, session.endTime)
                        )
                    )
                    // The duration from the aggregate result is nullable, and it is null when
                    // Health Connect has no value for that window.
                    sleepSessions.add(
                        SleepSessionData(
                            session.metadata.id,
                            session.title,
                            session.notes,
                            session.startTime,
                            session.startZoneOffset,
                            session.endTime,
                            session.endZoneOffset,
                            durationResponse[SleepSessionRecord.SLEEP_DURATION_TOTAL],
                            session.stages,
                            session.metadata
                        )
                    )
                }
            }
            else -> {}
        }
        // The list keeps the newest-first order of the read.
        return sleepSessions
    }
}
