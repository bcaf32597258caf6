/*
 * Holds one listed Bluetooth device, and either field may be null.
 */
package com.telvitia.ui.healthBioMetric

data class BluetoothListModel(var deviceName: String?, var deviceAddress: String?)
