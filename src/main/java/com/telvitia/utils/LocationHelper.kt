/*
 * Asks for the location permission on behalf of a screen and hands the device's last known
 * position to the screen's callback. The sign-in and sign-up screens create it when the user allows
 * location in their consent dialog, forward their permission results to it, and pass each fix on to
 * AppsFlyer through setLocationAppsFlyer.
 */
package com.telvitia.utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.appsflyer.AppsFlyerLib

class LocationHelper private constructor(
    private val activity: Activity,
    private val context: Context,
    private val callback: LocationHelperCallback
) {

    /** Receives the position once the permission is granted. */
    interface LocationHelperCallback {
        fun getLocation(lat: Double, lng: Double)
    }

    /** Delivers the position at once when the permission is held; otherwise asks the user for it. */
    fun checkLocationPermission() {
        if (PERMISSIONS.any { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }) {
            deliverLastLocation()
        } else {
            ActivityCompat.requestPermissions(activity, PERMISSIONS, REQUEST_CODE)
        }
    }

    /** The screen's permission result: a grant of the request made here delivers the position. */
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == REQUEST_CODE && grantResults.any { it == PackageManager.PERMISSION_GRANTED }) {
            deliverLastLocation()
        }
    }

    /** Reports the position to AppsFlyer when [enabled]. */
    fun setLocationAppsFlyer(enabled: Boolean, lat: Double, lng: Double) {
        if (enabled) AppsFlyerLib.getInstance().logLocation(context, lat, lng)
    }

    /** The newest last known fix of any provider; none yet means no callback. */
    @SuppressLint("MissingPermission")
    private fun deliverLastLocation() {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
            ?.let { callback.getLocation(it.latitude, it.longitude) }
    }

    companion object {
        private const val REQUEST_CODE = 1001
        private val PERMISSIONS =
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

        fun getInstance(activity: Activity, context: Context, callback: LocationHelperCallback) =
            LocationHelper(activity, context, callback)
    }
}
