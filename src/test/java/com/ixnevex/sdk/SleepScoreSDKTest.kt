/*
 * The SDK's public calls as the app makes them (SleepScoreViewModel's key, environment, base URL
 * and profile), against the partner API of stubs/server started in-process, whose users are the
 * backend's accounts; this device has no Health Connect (HealthBioMetricActivityTest's has).
 */
package com.ixnevex.sdk

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.flow.AuthTokenStore
import app.lanrivel.upload.HealthDataUploader
import com.telvitia.onDeviceRetrofit
import com.ixnevex.sdk.data.enums.SleepScoreEnvironmentType
import com.ixnevex.sdk.data.enums.SleepScoreError
import com.ixnevex.sdk.data.enums.SleepScoreHealthDataType
import com.ixnevex.sdk.data.models.SleepScoreUserProfile
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.Server
import stubs.server.newProfile
import stubs.server.sdk

@RunWith(RobolectricTestRunner::class)
class SleepScoreSDKTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val appProfile = SleepScoreUserProfile(dateOfBirth = "", gender = "", timeToGoToSleep = 1320, timeToWakeUp = 360)
    private lateinit var server: Server

    @Before
    fun setUp() {
        onDeviceRetrofit()
        server = Server().start().pointAppAt()
        server.newAccount("ana@example.com", "secret12", newProfile("Ana", "Lee"))
        runBlocking { SleepScoreSDK.logout() }
    }

    @After
    fun tearDown() = server.stop()

    /** Runs an SDK call and waits for the completion it hands back on its own thread. */
    private fun <T> await(call: ((SleepScoreCompletion<T>) -> Unit) -> Unit): SleepScoreCompletion<T> {
        val latch = CountDownLatch(1)
        var result: SleepScoreCompletion<T>? = null
        // The result is stored before the latch counts down, so once await returns, the calling
        // thread sees the value the completion thread wrote.
        call { result = it; latch.countDown() }
        // If no completion arrives within 30 seconds, the test fails here; the `!!` below can then
        // only be reached with a result set.
        assertTrue("no completion", latch.await(30, TimeUnit.SECONDS))
        return result!!
    }

    /**
     * The defaults are a key the server accepts and external user "1"; the error tests override
     * one of them at a time.
     */
    private fun initialize(apiKey: String = "YOUR_SLEEPSCORE_API_KEY", externalUserId: String = "1") = await<Unit> {
        SleepScoreSDK.initialize(context, apiKey, externalUserId, SleepScoreEnvironmentType.PRODUCTION, "ixnevex.com/", appProfile, it)
    }

    @Test
    fun initializeGetsTokenAndSendsProfile() {
        val result = initialize()
        assertTrue("$result ${result.error}", result is SleepScoreCompletion.Success)
        // The test looks up the account created for external user "1" under "telvitia/1".
        val user = server.sdk.users.getValue("telvitia/1")
        // The access token the app stored must be one the server issued for that same user.
        assertEquals(user, server.sdk.accessTokens[runBlocking { AuthTokenStore.getAccessToken() }])
        assertEquals(1320, user.profile!!["TimeToGoToSleep"].asInt)
        assertEquals(360, user.profile!!["TimeToWakeUp"].asInt)
        assertEquals(SleepScoreError.AlreadyInitialized, initialize().error)
    }

    @Test
    fun expiredTokenIsRefreshedForProfileUpdate() {
        initialize()
        runBlocking { SleepScoreSDK.markAccessTokenAsExpired() }
        val oldToken = runBlocking { AuthTokenStore.getAccessToken() }
        val profile = appProfile.copy(dateOfBirth = "1990-04-02", gender = "F")
        val result = await<Unit> { SleepScoreSDK.updateUserProfile(profile, it) }
        assertTrue("${result.error}", result is SleepScoreCompletion.Success)
        assertEquals("1990-04-02", server.sdk.users.getValue("telvitia/1").profile!!["DateOfBirth"].asString)
        assertNull(server.sdk.accessTokens[oldToken])
        assertEquals(server.sdk.users.getValue("telvitia/1"), server.sdk.accessTokens[runBlocking { AuthTokenStore.getAccessToken() }])
    }

    @Test
    fun revokedTokensAreRenewedByReauthentication() {
        initialize()
        // With both the access and the refresh tokens gone from the server, a refresh can't
        // succeed either. The update passes only if the SDK authenticates again with its key.
        server.sdk.accessTokens.clear()
        server.sdk.refreshTokens.clear()
        val result = await<Unit> { SleepScoreSDK.updateUserProfile(appProfile.copy(gender = "M"), it) }
        assertTrue("${result.error}", result is SleepScoreCompletion.Success)
        assertEquals("M", server.sdk.users.getValue("telvitia/1").profile!!["Gender"].asString)
        assertEquals(server.sdk.users.getValue("telvitia/1"), server.sdk.accessTokens[runBlocking { AuthTokenStore.getAccessToken() }])
    }

    @Test
    fun clientCredentialsInitializeThenRefresh() {
        // This initialize takes a client id, a client secret and a token the backend issued for
        // Ben's account, instead of an API key and an external user id. The completion arrives
        // through the protocol's token handler.
        val backendToken = server.issueToken(server.newAccount("ben@example.com", "secret12", newProfile("Ben", "Ray")))
        val result = await<Unit> { done ->
            SleepScoreSDK.initialize(context, "telvitia", "telvitia-client-secret", backendToken,
                SleepScoreEnvironmentType.PRODUCTION, "ixnevex.com/", object : SleepScoreSDKProtocol {
                    override fun sleepScoreTokenRequestHandler(result: SleepScoreCompletion<Unit>) = done(result)
                })
        }
        assertTrue("${result.error}", result is SleepScoreCompletion.Success)
        runBlocking { SleepScoreSDK.markAccessTokenAsExpired() }
        assertTrue(await<Unit> { SleepScoreSDK.updateUserProfile(appProfile, it) } is SleepScoreCompletion.Success)
        // The profile sent on the update after the refresh lands on "telvitia/2", the second
        // account this test's server holds.
        assertEquals(360, server.sdk.users.getValue("telvitia/2").profile!!["TimeToWakeUp"].asInt)
    }

    @Test
    fun collectHealthDataStopsAtHealthConnectStatus() {
        initialize()
        val result = await<Int> { SleepScoreSDK.collectHealthData(context, SleepScoreHealthDataType.SleepAnalysis, it) }
        // No Health Connect shadow is configured for this class, so collection ends at the Health
        // Connect status check.
        assertEquals(SleepScoreError.CheckHealthConnectAuthorization, result.error)
    }

    @Test
    fun uploaderFetchesEventHubTokenThenStopsAtAbsentProvider() {
        initialize()
        val result = await<Int> { runBlocking { HealthDataUploader.collectAndUploadHealthData(context, SleepScoreHealthDataType.SleepAnalysis, it) } }
        assertEquals(SleepScoreError.UnknownCaseEncountered, result.error)
        // Exactly one hub token was issued, and it was issued for this user. This shows that the
        // event hub token is fetched before the missing provider ends the upload with
        // UnknownCaseEncountered.
        assertEquals(listOf(server.sdk.users.getValue("telvitia/1")), server.sdk.hubTokens.values.toList())
    }

    @Test
    fun logoutClearsStoredKeys() {
        initialize()
        runBlocking { SleepScoreSDK.logout() }
        // After logout the store answers empty strings, not null.
        assertEquals("", runBlocking { AuthTokenStore.getAccessToken() })
        assertEquals("", runBlocking { AuthTokenStore.getApiKey() })
        // Once the stored keys are cleared, initializing again succeeds instead of reporting
        // AlreadyInitialized.
        assertTrue(initialize() is SleepScoreCompletion.Success)
    }

    @Test
    fun blankApiKeyIsInvalidApiKey() {
        // A key that is only whitespace is rejected as InvalidApiKey.
        assertEquals(SleepScoreError.InvalidApiKey, initialize(apiKey = " ").error)
    }

    @Test
    fun apiKeyTheServerRejectsIsNetworkingError() {
        // A non-blank key that reaches the server and is rejected there comes back as
        // NetworkingError.
        assertEquals(SleepScoreError.NetworkingError, initialize(apiKey = "WRONG_KEY").error)
    }

    @Test
    fun unknownExternalUserIsUserNotFound() {
        // An external user id the server has no account for comes back as UserNotFound.
        assertEquals(SleepScoreError.UserNotFound, initialize(externalUserId = "404").error)
    }
}
