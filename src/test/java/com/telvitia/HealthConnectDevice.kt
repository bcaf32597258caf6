/*
 * The device's Health Connect stand-in, for the tests and the start command's device: the served
 * FakeHealthConnectClient (androidx.health.connect:connect-testing) as the provider the app finds.
 * With [HealthConnectDevice] among a test's @Config shadows, HealthConnectClient.getSdkStatus answers
 * SDK_AVAILABLE and getOrCreate gives the device's client ([healthConnect]: one per application, so
 * one per test), which holds no grant yet. On Android 14 and later the app's permission request
 * (PermissionController's contract) reaches the device as a runtime permission request for
 * `android.permission.health.*` permissions, which Health Connect's own screen answers
 * ([answerHealthConnectRequest]). A wearable's app writes its readings with [writeHeartRate],
 * [writeHrv] and [writeSleep]; the sleep-duration aggregate, which the fake leaves to its user, is
 * computed from the sleep sessions it holds.
 */
package com.telvitia

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.aggregate.AggregateMetric
import androidx.health.connect.client.aggregate.AggregationResult
import androidx.health.connect.client.records.HeartRateRecord
import androidx.health.connect.client.records.HeartRateVariabilityRmssdRecord
import androidx.health.connect.client.records.Record
import androidx.health.connect.client.records.SleepSessionRecord
import androidx.health.connect.client.records.metadata.Device
import androidx.health.connect.client.records.metadata.Metadata
import androidx.health.connect.client.request.AggregateRequest
import androidx.health.connect.client.request.ReadRecordsRequest
import androidx.health.connect.client.testing.AggregationResult
import androidx.health.connect.client.testing.FakeHealthConnectClient
import androidx.health.connect.client.testing.FakePermissionController
import androidx.health.connect.client.testing.stubs.MutableStub
import androidx.health.connect.client.time.TimeRangeFilter
import java.time.Duration
import java.time.Instant
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.WeakHashMap
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** Health Connect installed on the device: the client library's entry points find [healthConnect]. */
@Implements(className = "androidx.health.connect.client.HealthConnectClient\$Companion", isInAndroidSdk = false)
class HealthConnectDevice {
    @Implementation
    fun getSdkStatus(context: Context, providerPackageName: String): Int = HealthConnectClient.SDK_AVAILABLE

    @Implementation
    fun getOrCreate(context: Context, providerPackageName: String): HealthConnectClient = healthConnect(context)
}

private val providers = WeakHashMap<Context, FakeHealthConnectClient>()

/** The Health Connect of the device [context]'s application runs on. */
fun healthConnect(context: Context = RuntimeEnvironment.getApplication()): FakeHealthConnectClient =
    synchronized(providers) {
        providers.getOrPut(context.applicationContext) {
            FakeHealthConnectClient(permissionController = FakePermissionController(grantAll = false)).apply {
                overrides.aggregate = MutableStub { request -> sleepTotal(request) }
            }
        }
    }

/** SLEEP_DURATION_TOTAL: the time the sleep sessions spend within the request's range. */
private fun FakeHealthConnectClient.sleepTotal(request: AggregateRequest): AggregationResult {
    // The library keeps the request's range to itself.
    val range = AggregateRequest::class.java.getDeclaredField("timeRangeFilter")
        .apply { isAccessible = true }.get(request) as TimeRangeFilter
    val sessions = runBlocking { readRecords(ReadRecordsRequest(SleepSessionRecord::class, range)) }.records
    val total = sessions.fold(Duration.ZERO) { sum, session ->
        sum + Duration.between(maxOf(session.startTime, range.startTime ?: session.startTime),
            minOf(session.endTime, range.endTime ?: session.endTime))
    }
    @Suppress("UNCHECKED_CAST")
    return AggregationResult(emptySet(), mapOf(SleepSessionRecord.SLEEP_DURATION_TOTAL as AggregateMetric<Any> to total))
}

/** Whether the runtime permissions an app asks for are Health Connect's, which its own screen answers. */
fun isHealthConnectRequest(permissions: Array<out String>): Boolean =
    permissions.isNotEmpty() && permissions.all { it.startsWith("android.permission.health.") }

/**
 * The user's answer on Health Connect's screen to [activity]'s request [requestCode] for
 * [permissions]: allow grants them all on the device, deny none; the activity gets the answer as
 * the platform hands back a permission request.
 */
@Suppress("DEPRECATION")
fun answerHealthConnectRequest(activity: Activity, requestCode: Int, permissions: Array<String>, allow: Boolean) {
    if (allow) allowHealthConnect(permissions, activity)
    val result = if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
    activity.onRequestPermissionsResult(requestCode, permissions, IntArray(permissions.size) { result })
}

/** The user allows [permissions] on Health Connect's screen: the device's Health Connect grants them. */
fun allowHealthConnect(permissions: Array<out String>, context: Context = RuntimeEnvironment.getApplication()) =
    (healthConnect(context).permissionController as FakePermissionController).grantPermissions(permissions.toSet())

/** What a wearable's app writes: recorded by a watch, in the device's time zone. */
private fun write(context: Context, record: Record) = runBlocking { healthConnect(context).insertRecords(listOf(record)) }
private val watch get() = Metadata.autoRecorded(Device(type = Device.TYPE_WATCH))
private fun offset(time: Instant) = ZoneId.systemDefault().rules.getOffset(time)

/** A heart rate of [bpm] beats per minute measured just now. */
fun writeHeartRate(bpm: Long, context: Context = RuntimeEnvironment.getApplication()) {
    val now = Instant.now()
    val start = now.minusSeconds(60)
    write(context, HeartRateRecord(start, offset(start), now, offset(now), listOf(HeartRateRecord.Sample(start, bpm)), watch))
}

/** A heart rate variability (RMSSD) of [ms] milliseconds measured just now. */
fun writeHrv(ms: Double, context: Context = RuntimeEnvironment.getApplication()) {
    val now = Instant.now()
    write(context, HeartRateVariabilityRmssdRecord(now, offset(now), ms, watch))
}

/** Last night's sleep from [start] to [end] (clock times, e.g. 23:10 to 06:40), asleep throughout. */
fun writeSleep(start: LocalTime, end: LocalTime, context: Context = RuntimeEnvironment.getApplication()): SleepSessionRecord {
    val now = ZonedDateTime.now()
    val to = now.with(end).let { if (it.isAfter(now)) it.minusDays(1) else it }
    val from = to.with(start).let { if (it.isBefore(to)) it else it.minusDays(1) }
    val stage = SleepSessionRecord.Stage(from.toInstant(), to.toInstant(), SleepSessionRecord.STAGE_TYPE_SLEEPING)
    return SleepSessionRecord(from.toInstant(), from.offset, to.toInstant(), to.offset, watch, stages = listOf(stage))
        .also { write(context, it) }
}
