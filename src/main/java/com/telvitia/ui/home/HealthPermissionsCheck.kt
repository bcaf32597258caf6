/*
 * Suspending check that starts the fragment's sleep score SDK only when Health Connect reports
 * every required permission as granted.
 */
package com.telvitia.ui.home

import androidx.health.connect.client.HealthConnectClient
import com.telvitia.Constant

/**
 * 检查健康权限是否已授予，如果已授予则初始化睡眠评分SDK
 */
suspend fun checkHealthPermissionsGranted(
    healthConnectClient: HealthConnectClient,
    fragment: HomeFragment
) {
    val granted = healthConnectClient.permissionController.getGrantedPermissions()
    // Extra granted permissions don't matter, but one missing required permission skips
    // initialisation silently.
    if (granted.containsAll(Constant.healthPermissions)) {
        // 权限已授予，初始化睡眠评分SDK
        fragment.sleepScoreViewModel.initSleepSdkByCurrentUser()
    }
}
