/*
 * Enumerates the health data types; SleepAnalysis is its only constant.
 */
package com.ixnevex.sdk.data.enums

enum class SleepScoreHealthDataType {
    SleepAnalysis
}
