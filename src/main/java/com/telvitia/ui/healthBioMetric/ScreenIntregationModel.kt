/*
 * Mutable data holder pairing a last id string with two boolean flags.
 */
package com.telvitia.ui.healthBioMetric

data class ScreenIntregationModel(var lastId:String,var isFrequency:Boolean,var isFromNotification:Boolean)
