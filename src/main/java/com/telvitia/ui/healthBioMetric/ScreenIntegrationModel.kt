/*
 * Mutable data holder pairing a last id string with two boolean flags.
 */
package com.telvitia.ui.healthBioMetric

data class ScreenIntegrationModel(var lastId:String,var isFrequency:Boolean,var isFromNotification:Boolean)
