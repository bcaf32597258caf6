/*
 * Enumerates the authorization outcomes, from needing user consent or a Health Connect install to
 * SDK unavailability.
 */
package com.ixnevex.sdk.data.enums

enum class SleepScoreAuthorizationStatus {
    AskUserForAccess,
    AskUserToInstallOrUpdateHealthConnectVersion,
    AccessGranted,
    SDKUnavailable,
    UnknownHeathConnectStatusReached
}
