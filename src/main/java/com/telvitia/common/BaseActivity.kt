/*
 * Turns on edge-to-edge drawing and enforces required app updates. Each onStart asks the shared
 * version view model to check the latest version. Any value on its requiredUpdate stream opens
 * RequiredUpdateActivity and finishes this activity and those below it with the same affinity.
 */
package com.telvitia.common

import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import com.telvitia.ui.RequiredUpdateActivity
import com.telvitia.ui.checkversion.CheckVersionViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

open class BaseActivity: AppCompatActivity() {

    private val checkVersionViewModel: CheckVersionViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // The observer is registered in onCreate, so it is active before onStart starts the check.
        checkVersionViewModel.requiredUpdate.observe(this) {
            val intent = Intent(this, RequiredUpdateActivity::class.java)
            startActivity(intent)
            finishAffinity()
        }
    }

    override fun onStart() {
        super.onStart()
        checkVersionViewModel.checkLatestVersion()
    }
}
