/*
 * The tests' backend: a JUnit rule that starts stubs/server in-process on a free localhost port and
 * points the app's endpoint settings at it, stopping it after the test. [signIn] creates an account
 * and stores its token where the app keeps it, so a test can begin signed in; [awaitUntil] runs the
 * main looper until the app has what it waits for from the server. Retrofit is made to hand its
 * callbacks to the main thread, as it does on a device.
 */
package com.telvitia

import android.content.Context
import android.os.Looper
import androidx.core.content.FileProvider
import androidx.test.core.app.ApplicationProvider
import com.telvitia.domain.repository.NAME
import com.telvitia.domain.repository.PREFERENCE_NAME
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import stubs.server.Account
import stubs.server.Server
import stubs.server.newProfile

class TestBackend : ExternalResource() {
    lateinit var server: Server

    override fun before() {
        onDeviceRetrofit()
        server = Server().start().pointAppAt()
        deviceMediaPlayer(server)
        // FileProvider keeps each authority's folders in a static map, which outlives a test in the
        // sandbox, while each test has its own cache folder: emptied so the share screens' images map.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
    }

    override fun after() {
        // What the test left queued on the main thread runs before the next test: a DataStore edit
        // (the SDK's logout on sign-out) makes its change on the caller's thread, and dropped with
        // the looper it would leave that store waiting for ever in the tests after it.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        server.stop()
    }

    /** A new account on the server whose token the app holds (TELVITIA_PREFERENCE / Authorization). */
    fun signIn(email: String = "ana@example.com", password: String = "secret12", firstName: String = "Ana",
               lastName: String = "Lee"): Account {
        val account = server.newAccount(email, password, newProfile(firstName, lastName))
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
            .edit().putString(NAME, server.issueToken(account)).commit()
        return account
    }
}

/**
 * Retrofit delivers `enqueue` callbacks on the main thread only where it sees a device, by the VM's
 * name, when its Platform class first loads; elsewhere on OkHttp's thread, where the app's LiveData
 * `setValue` calls fail. So that class is loaded under the device's name (once per Robolectric
 * sandbox, before the app's first request).
 */
fun onDeviceRetrofit() {
    val vm = System.getProperty("java.vm.name")
    System.setProperty("java.vm.name", "Dalvik")
    try {
        Class.forName("retrofit2.Platform")
    } finally {
        System.setProperty("java.vm.name", vm)
    }
}

/**
 * Runs the main looper (where Retrofit delivers its callbacks) until [condition] gives a value other
 * than null or false, and returns it; fails after [timeoutMs].
 */
fun <T : Any> awaitUntil(timeoutMs: Long = 10_000, condition: () -> T?): T {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        val value = condition()
        if (value != null && value != false) return value
        if (System.currentTimeMillis() > end) throw AssertionError("Timed out after $timeoutMs ms")
        Thread.sleep(10)
    }
}
