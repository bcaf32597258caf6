/*
 * Compares the Android version reported by the server with a built-in version string. If the
 * server's version is newer, it fires a one-shot requiredUpdate event that observers receive once.
 */
package com.telvitia.ui.checkversion

import androidx.lifecycle.LiveData

import com.telvitia.api.reponse.LatestVersionResponse
import com.telvitia.common.BaseViewModel
import com.telvitia.domain.repository.AppRepository
import com.telvitia.utils.SingleLiveEvent

import kotlinx.coroutines.launch

class CheckVersionViewModel(private val appRepository: AppRepository) : BaseViewModel() {

    private val _requiredUpdate = SingleLiveEvent<Unit>()
    val requiredUpdate: LiveData<Unit> = _requiredUpdate

    fun checkLatestVersion() {
        scope.launch {
            val response: LatestVersionResponse = appRepository.getLatestVersion()
            // Example: against "1.6", the parts compare 1 = 1 and then 5 < 6, giving -1, so the
            // event is posted. Against "1.5.1", the result is 0 and nothing is posted.
            if (compareAppVersions("1.5.1", response.android) < 0) {
                _requiredUpdate.postValue(Unit)
            }
        }
    }

    private fun compareAppVersions(version1: String?, version2: String?): Int {
        val vals1 = version1?.split(".")
        val vals2 = version2?.split(".")

        // The loop runs over the longer part count, so "1.5" and "1.5.0" compare equal. A null
        // version counts as having zero parts.
        val count = maxOf(vals1?.size ?: 0, vals2?.size ?: 0)
        for (i in 0 until count) {
            // Missing or non-numeric parts count as 0
            val v1 = vals1?.getOrNull(i)?.toIntOrNull() ?: 0
            val v2 = vals2?.getOrNull(i)?.toIntOrNull() ?: 0
            if (v1 < v2) return -1
            else if (v1 > v2) return 1
        }
        return 0
    }

}
