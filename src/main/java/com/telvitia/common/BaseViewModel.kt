/*
 * Gives subclasses a coroutine scope that runs on the IO dispatcher. Uncaught exceptions from
 * coroutines launched in it are logged instead of crashing, with an extra log line when the cause
 * is an UnknownHostException.
 */
package com.telvitia.common

import androidx.lifecycle.ViewModel
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import timber.log.Timber

open class BaseViewModel: ViewModel() {

    private val coroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.e(exception, "Caught exception: ${exception.message}")
        if (exception is UnknownHostException) {
            Timber.e("No internet or bad hostname: ${exception.message}")
        }
    }

    /**
     * Code launched here runs off the main thread. Uncaught failures reach the handler above.
     */
    protected val scope = CoroutineScope(
        Job() + Dispatchers.IO + coroutineExceptionHandler
    )

    override fun onCleared() {
        scope.cancel()
        super.onCleared()
    }
}
