/*
 * Models a sleep-data payload as nested serializable data classes: top-level client, user, event
 * type and timestamp strings wrap a Data block holding sleep records and optional source devices.
 * Gson uses the PascalCase @SerializedName keys, while kotlinx.serialization ignores that Gson
 * annotation and uses the Kotlin property names.
 */
package com.ixnevex.sdk.data.models

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Only data lacks a default, so every payload needs a Data instance.
 */
@Serializable
data class HealthConnectPayload(

    @SerializedName("ClientId")
    var clientId: String = "",
    @SerializedName("Data")
    var data: Data,
    @SerializedName("EventType")
    var eventType: String = "",
    @SerializedName("Timestamp")
    var timestamp: String = "",
    @SerializedName("UserId")
    var userId: String = ""
) {
    /**
     * sourceDevices defaults to null, not an empty list, when absent.
     */
    @Serializable
    data class Data(
        @SerializedName("Sleep")
        var sleep: List<Sleep>,
        @SerializedName("SourceDevices")
        var sourceDevices: List<SourceDevice>? = null
    ) {
        /**
         * Times stay plain strings and stage is an Int defaulting to 0; nothing is parsed or
         * checked here.
         */
        @Serializable
        data class Sleep(
            @SerializedName("SourceDevices")
            var sourceDeviceId: String = "",
            @SerializedName("EndDate")
            var endDate: String = "",
            @SerializedName("HostDevice")
            var hostDevice: String = "",
            @SerializedName("OSVersion")
            var oSVersion: String = "",
            @SerializedName("SourceAppId")
            var sourceAppId: String = "",
            @SerializedName("SourceAppVersion")
            var sourceAppVersion: String = "",
            @SerializedName("Stage")
            var stage: Int = 0,
            @SerializedName("StartDate")
            var startDate: String = ""
        )

        /**
         * Under kotlinx.serialization, missing fields decode to empty strings, never null.
         */
        @Serializable
        data class SourceDevice(
            @SerializedName("Id")
            var id: String = "",
            @SerializedName("HardwareVersion")
            var hardwareVersion: String = "",
            @SerializedName("LocalIdentifier")
            var localIdentifier: String = "",
            @SerializedName("Manufacturer")
            var manufacturer: String = "",
            @SerializedName("Model")
            var model: String = "",
            @SerializedName("Name")
            var name: String = "",
            @SerializedName("SoftwareVersion")
            var softwareVersion: String = "",
            @SerializedName("UdiDeviceIdentifier")
            var udiDeviceIdentifier: String = ""
        )
    }
}
