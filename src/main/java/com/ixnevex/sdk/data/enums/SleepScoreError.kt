/*
 * Enumerates the error cases, covering initialization, authentication, Health Connect checks,
 * networking, user lookup and sending health data.
 */
package com.ixnevex.sdk.data.enums

enum class SleepScoreError {
    NotAuthenticated,
    CheckHealthConnectAuthorization,
    NetworkingError,
    SDKNotInitialized,
    FailedToSendHealthData,
    UserNotFound,
    UnknownCaseEncountered,
    InvalidApiKey,
    AlreadyInitialized
}
