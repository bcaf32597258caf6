/*
 * One Health Connect sleep session as the SDK uploads it: its times and offsets, the total sleep
 * duration aggregated over its window, its stages and the record's metadata.
 */
package com.ixnevex.sdk.data.models

import androidx.health.connect.client.records.SleepSessionRecord
import androidx.health.connect.client.records.metadata.Metadata
import java.time.Duration
import java.time.Instant
import java.time.ZoneOffset

data class SleepSessionData(
    val id: String,
    val title: String?,
    val notes: String?,
    val startTime: Instant,
    val startZoneOffset: ZoneOffset?,
    val endTime: Instant,
    val endZoneOffset: ZoneOffset?,
    val duration: Duration?,
    val stages: List<SleepSessionRecord.Stage>,
    val metadata: Metadata?
)
