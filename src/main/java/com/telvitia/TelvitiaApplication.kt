/*
 * The application. It keeps the instance and the coroutine exception handler that the app's classes
 * reach through the companion, and at start sets up what they expect: Firebase from the string
 * resources (Analytics and Crashlytics), Timber with the Crashlytics tree, AppsFlyer for the events
 * of AppsFlyerUtil, and Koin with the four modules of di/MainModule.kt.
 */
package com.telvitia

import android.app.Application
import com.appsflyer.AppsFlyerLib
import com.google.firebase.FirebaseApp
import com.telvitia.di.mapperModule
import com.telvitia.di.repositoryModule
import com.telvitia.di.utilsModule
import com.telvitia.di.viewModelModule
import com.telvitia.utils.timber.CrashlyticsTree
import kotlinx.coroutines.CoroutineExceptionHandler
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import timber.log.Timber

class TelvitiaApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        FirebaseApp.initializeApp(this)
        Timber.plant(CrashlyticsTree())
        // No AppsFlyer dev key ships with the source: events are logged unattributed.
        AppsFlyerLib.getInstance().init("", null, this)
        AppsFlyerLib.getInstance().start(this)
        startKoin {
            androidContext(this@TelvitiaApplication)
            modules(repositoryModule, utilsModule, mapperModule, viewModelModule)
        }
    }

    /** Only an emulated process ends here (a test runner starting the app again): what onCreate set up goes. */
    override fun onTerminate() {
        stopKoin()
        Timber.uprootAll()
        super.onTerminate()
    }

    companion object {
        lateinit var instance: TelvitiaApplication
            private set

        /** Logs what a coroutine launched with it throws, instead of crashing the app. */
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
            Timber.e(exception, "Caught exception: ${exception.message}")
        }
    }
}
