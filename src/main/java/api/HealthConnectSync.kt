/*
 * Builds and sends two requests through ApiCallExecutor. The first flattens Health Connect sleep
 * sessions into one payload of per-stage entries and posts it. The second converts a user profile
 * into the server's body shape, filling in a missing timezone from the device, and PUTs it.
 */
package api

import android.util.Log
import com.ixnevex.sdk.data.models.HealthConnectPayload
import com.ixnevex.sdk.data.models.SleepScoreUserProfile
import com.ixnevex.sdk.data.models.SleepSessionData
import app.net.ApiCallExecutor
import result.Result
import java.time.Instant
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.ArrayList
import java.util.HashMap

internal object HealthConnectSync {

/**
 * Every stage of every session becomes one Sleep entry. A null or empty session list still posts a
 * payload with no entries.
 */
internal suspend fun uploadSleepSessions(
    apiKey: String,
    sessions: List<SleepSessionData>?,
    userId: String,
    clientId: String,
    api: HealthConnectApi
): Result<Void> {

    val headers = HashMap<String, String>()
    headers["Content-Type"] = "application/json; charset=utf-8"
    // The API key is sent as the Authorization value without any scheme prefix.
    headers["Authorization"] = apiKey


    val dataSleeps = ArrayList<HealthConnectPayload.Data.Sleep>()
    // This gives six fraction digits and an offset such as "+0530". XX prints "Z" when the offset
    // is zero.
    val parser = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSSXX")
    sessions?.let { sess ->
        sess.forEach { sessionData ->
            sessionData.stages.forEach { stage ->
                try {
                    // A missing metadata origin or device model is sent as an empty string, never
                    // null.
                    val dataOrigin = sessionData.metadata?.dataOrigin?.packageName ?: ""
                    val model = sessionData.metadata?.device?.model ?: ""

                    // Each stage is formatted in its session's zone: start with the start offset
                    // and end with the end offset.
                    val startTime = stage.startTime.atZone(sessionData.startZoneOffset).format(parser)
                    val endTime = stage.endTime.atZone(sessionData.endZoneOffset).format(parser)

                    // endDate carries the stage's end time, not the upload time.
                    dataSleeps.add(
                        HealthConnectPayload.Data.Sleep(
                            endDate = endTime,
                            hostDevice = model,
                            oSVersion = "",
                            sourceAppId = dataOrigin,
                            sourceDeviceId = "",
                            stage = stage.stage,
                            startDate = startTime
                        )
                    )
                } catch (e: Exception) {
                    // A stage that fails to format is skipped and logged only at verbose level, so
                    // the upload still proceeds without it.
                    Log.v("BYOD", "catch: ${e.message}")
                }
            }
        }
    }

    val data = HealthConnectPayload.Data(dataSleeps)
    val pattern = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssX")
    // The upload time has seconds precision in UTC, so X always prints "Z".
    val currentDate = pattern.format(Instant.now().atOffset(ZoneOffset.UTC))
    val dataModel = HealthConnectPayload(
        clientId,
        data,
        "HealthConnect",
        currentDate,
        userId
    )

    return ApiCallExecutor.executeApiCall {
        api.uploadHealthConnectData(headers, dataModel)

    }


}


/**
 * If the profile has no timezone, the device's current offset is converted to minutes. For
 * example, +05:30 gives 19800 s / 60 = 330.
 */
internal suspend fun sendUserProfile(profile: SleepScoreUserProfile, api: SleepScoreApi): Result<Void> {
    // Falls back to the device's current UTC offset, in minutes
    val timeZoneMinutes = (profile.timezone ?: (ZoneId.systemDefault().rules.getOffset(Instant.now()).totalSeconds / 60)).toInt()

    val body = UserProfileBody(
        dateOfBirth = profile.dateOfBirth,
        gender = profile.gender,
        height = profile.height,
        weight = profile.weight,
        timeToGoToSleep = profile.timeToGoToSleep,
        timeToWakeUp = profile.timeToWakeUp,
        location = UserProfileLocationBody(timeZone = timeZoneMinutes)
    )

    // The Call is built here, outside executeApiCall, so only its execution runs inside that try.
    val call = api.updateUserProfile(RequestDataWrapper(body))
    return ApiCallExecutor.executeApiCall {
        call
    }
}
}
