package com.telvitia.utils

import android.Manifest.permission.POST_NOTIFICATIONS
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Base64
import android.util.Patterns
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.appsflyer.AFInAppEventParameterName
import com.appsflyer.AFInAppEventType
import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener
import com.google.firebase.analytics.FirebaseAnalytics
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.Signature
import java.security.SignatureException
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.HashMap
import java.util.regex.Pattern
import timber.log.Timber

private const val USER_PAGE = "PageOpen"


/**
 * Returns the double number formatted as currency with "$" symbol.
 *
 * @receiver Double - The number to be formatted as currency.
 *
 * @return A String representation of the double as currency, with two decimals.
 */
fun Double.formattedCurrency(): String =
    "$" + "%.02f".format(this)

/**
 * Sets the subscription purchase status in the shared preferences.
 *
 * This extension function receives a Boolean and saves the value
 * in the app's shared preferences under the "isSubscriptionPurchased" key.
 *
 * @param value The subscription purchase status. Use true for purchased, false for otherwise.
 */
fun Context.setSubscriptionPurchased(value: Boolean) {
    getSharedPreferences("TELVITIA_PREFERENCE", Context.MODE_PRIVATE).edit().apply {
        putBoolean("isSubscriptionPurchased", value)
        apply()
        commit()
    }
}

/**
 * Reads the subscription purchase status from shared preferences.
 *
 * This extension function reads the "isSubscriptionPurchased" key from
 * the app's shared preferences.
 *
 * @return The stored subscription purchase status, false when none is stored.
 */
fun Context.getSubscriptionPurchased(): Boolean {
    return getSharedPreferences("TELVITIA_PREFERENCE", Context.MODE_PRIVATE)
        .getBoolean("isSubscriptionPurchased", false)
}

/**
 * Generates a PublicKey instance from a given encoded public key string.
 *
 * This extension function takes a Base64-encoded string of the public key,
 * decodes it into an X509 encoded key specification, and then generates
 * a RSA PublicKey object using a key factory.
 *
 * @param encodedPublicKey The Base64-encoded public key string.
 * @return A PublicKey object.
 * @throws RuntimeException If the RSA algorithm is not available.
 * @throws IllegalArgumentException If the provided encoded key is not a valid public key.
 */
fun Context.generatePublicKey(encodedPublicKey: String): PublicKey {
    return try {
        val decodedKey = Base64.decode(encodedPublicKey, Base64.DEFAULT)
        val keyFactory = KeyFactory.getInstance("RSA")
        keyFactory.generatePublic(X509EncodedKeySpec(decodedKey))
    } catch (e: NoSuchAlgorithmException) {
        throw RuntimeException(e)
    } catch (e: InvalidKeySpecException) {
        // Encoded key is in an invalid format.
        throw IllegalArgumentException(e)
    }
}


/**
 * Verifies the signature of the given JSON data with the provided public key.
 *
 * This extension function takes a public key, a JSON data string, and a
 * signature string. It decodes the signature from a Base64 string and
 * uses a signature instance initialized with "SHA1withRSA" to verify
 * the signature against the JSON data.
 *
 * @param publicKey The public key used to verify the signature.
 * @param jsonData The JSON data string to verify.
 * @param signature The Base64-encoded signature string.
 * @return True if the signature is valid, false otherwise or if verification fails with an error.
 */
fun Context.verify(publicKey: PublicKey, jsonData: String, signature: String): Boolean {
    var sigBytes: ByteArray
    try {
        sigBytes = Base64.decode(signature, Base64.DEFAULT)
    } catch (e: IllegalArgumentException) {
        return false
    }
    val signatureAlgorithm = "SHA1withRSA"
    val sig: Signature?
    try {
        sig = Signature.getInstance(signatureAlgorithm)
        sig.initVerify(publicKey)
        sig.update(jsonData.toByteArray(Charsets.UTF_8))
        if (!sig.verify(sigBytes)) {
            return false
        }
        return true
    } catch (e: NoSuchAlgorithmException) {
        Timber.d("verify: $e")
    } catch (e: InvalidKeyException) {
        Timber.d("verify: $e")
    } catch (e: SignatureException) {
        Timber.d("verify: $e")
    }
    return false
}

/**
 * Returns the view's X location on the screen.
 *
 * This extension function returns the X-coordinate of the top-left
 * corner of the view relative to the screen. It calculates the X
 * location by calling the `getLocationOnScreen` method, which fills
 * an int array with the x and y positions.
 *
 * @return The view's X location on the screen.
 */
fun View.getViewX(): Int {
    val positions = intArrayOf(0, 0)
    this.getLocationOnScreen(positions)
    return positions[0]
}

/**
 * Returns the view's Y location on the screen.
 *
 * This extension function returns the Y-coordinate of the top-left
 * corner of the view relative to the screen. It calculates the Y
 * location by calling the `getLocationOnScreen` method, which fills
 * an int array with the x and y positions.
 *
 * @return The view's Y location on the screen.
 */
fun View.getViewY(): Int {
    val positions = intArrayOf(0, 0)
    this.getLocationOnScreen(positions)
    return positions[1]
}

/**
 * Returns false if the given Boolean value is null, otherwise
 * returns the value itself.
 *
 * This extension function provides a fallback value of false
 * if the given Boolean value is null. In other words, it
 * returns the given Boolean value if it's not null, else it
 * returns false.
 *
 * @return `false` if the given Boolean value is null, else
 * returns the given value.
 */
fun Boolean?.orFalse() = this ?: false

/**
 * Returns true if the given Boolean value is null, otherwise
 * returns the value itself.
 *
 * This extension function provides a fallback value of true
 * if the given Boolean value is null. In other words, it
 * returns the given Boolean value if it's not null, else it
 * returns true.
 *
 * @return `true` if the given Boolean value is null, else
 * returns the given value.
 */
fun Boolean?.orTrue() = this ?: true

/**
 * Checks if the Boolean value is true.
 *
 * This extension function checks if the given Boolean value is
 * true. It returns true if the given Boolean value is true,
 * else it returns false.
 *
 * @return `true` if the given Boolean value is true, else
 * returns `false`.
 */
fun Boolean?.isTrue() = this == true

/**
 * Checks if the Boolean value is false.
 *
 * This extension function checks if the given Boolean value is
 * false. It returns true if the given Boolean value is false,
 * else it returns false.
 *
 * @return `true` if the given Boolean value is false, else
 * returns `false`.
 */
fun Boolean?.isFalse() = this == false

/**
 * Provides a shorthand for executing a block of code within a Boolean
 * condition. The result is nullable.
 *
 * @param T - The type of value returned by the lambda function.
 * @param condition - The Boolean condition to evaluate.
 * @param block - The lambda function to execute if the condition is true.
 *
 * @return The result of the lambda function if the condition is true,
 * otherwise null.
 */
fun <T> ifOrNull(condition: Boolean, block: () -> T?): T? {
    if (condition) return block()
    return null
}

/**
 * Checks if the string is a valid username.
 *
 * This extension function checks if the given string is a valid
 * username. It returns true if the given string is a valid
 * username, else it returns false.
 *
 * The rule is simple: the string must contain an '@' symbol
 * and match the email address pattern.
 *
 * @return `true` if the given string is a valid username,
 * else it returns `false`.
 */
fun String.isUserNameValid(): Boolean {
    return if (this.contains('@')) {
        Patterns.EMAIL_ADDRESS.matcher(this).matches();
    } else {
        false
    }
}

/**
 * Checks if the string is a valid password.
 *
 * This extension function checks if the given string is a valid
 * password. It returns true if the given string is a valid
 * password, else it returns false.
 *
 * The rule is simple: if the string is longer than 5, it's
 * a valid password, else it's not a valid password.
 *
 * @return `true` if the given string is a valid password,
 * else it returns `false`.
 */
fun String.isPasswordValid(): Boolean {
    return this.length > 5
}


/**
 * Returns a message based on the current hour of the day.
 *
 * This function returns a message based on the current hour of the
 * day. The message is based on the following rules:
 * - If the current hour is between 6 and 12, it returns "Good Morning, ".
 * - If the current hour is between 13 and 16, it returns "Good Afternoon, ".
 * - If the current hour is between 17 and 21, it returns "Good Evening, ".
 * - Else, it returns "Good night, ".
 *
 * @return A string containing a message based on the current hour of the day.
 */
fun getDateMessage(): String {
    val currentTime = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
    return when (currentTime) {
        in 6 until 13 -> "Good Morning, "
        in 13 until 17 -> "Good Afternoon, "
        in 17..21 -> "Good Evening, "
        else -> "Good night, "
    }
}


/**
 * Extracts the last ID from the given URL.
 *
 * This function extracts the last ID from the given URL by using
 * a regular expression. The regular expression is "/([a-zA-Z0-9]+)$".
 * The extracted ID is then returned as a string.
 *
 * @param url The URL from which to extract the last ID.
 * @return The last ID extracted from the URL.
 */
fun findLastId(url: String): String? {
    val regex = Regex("/([a-zA-Z0-9]+)$")
    val matchResult = regex.find(url)
    val extractedId = matchResult?.groupValues?.get(1)
    return extractedId
}

/**
 * Extracts the last ID from the given URL.
 *
 * This function extracts the last ID from the given URL by using
 * a regular expression. The regular expression is "current=(\\w+)".
 * The extracted ID is then returned as a string.
 *
 * @param url The URL from which to extract the last ID.
 * @return The last ID extracted from the URL.
 */
fun getLastIdFromUrl(url: String): String? {
    val pattern = Pattern.compile("current=(\\w+)")
    val matcher = pattern.matcher(url)
    return if (matcher.find()) {
        matcher.group(1)
    } else {
        null
    }
}


/**
 * Saves the given page name in the shared preferences.
 *
 * This function saves the given page name in the shared preferences
 * using the [USER_PAGE] key. The page name is saved as a string
 * and can be retrieved later using the [getPages] function.
 *
 * @param context The context from which to get the shared preferences
 * @param value The page name to be saved
 */
fun savePages(context: Context, value: String) {
    context.getSharedPreferences("TELVITIA_PREFERENCE", Context.MODE_PRIVATE).edit().apply {
        putString(USER_PAGE, value)
        apply()
    }
}

/**
 * Retrieves the saved page name from the shared preferences.
 *
 * This function retrieves the saved page name from the shared preferences
 * using the [USER_PAGE] key. The page name is returned as a string.
 *
 * @param context The context from which to get the shared preferences
 * @return The saved page name
 */
fun getPages(context: Context): String {
    return context.getSharedPreferences(
        "TELVITIA_PREFERENCE",
        Context.MODE_PRIVATE
    ).getString(USER_PAGE, "") ?: ""
}


/**
 * Checks if the app has permission to post notifications.
 *
 * This function checks if the app has the
 * [Manifest.permission.POST_NOTIFICATIONS] permission.
 *
 * @return True if the app has permission, false otherwise
 */
fun checkPermissionForNotification(activity: Activity): Boolean {
    return ContextCompat.checkSelfPermission(
        activity,
        POST_NOTIFICATIONS
    ) == PackageManager.PERMISSION_GRANTED
}

/**
 * Requests the [Manifest.permission.POST_NOTIFICATIONS] permission.
 *
 * This function requests the
 * [`Manifest.permission.POST_NOTIFICATIONS`][Manifest.permission.POST_NOTIFICATIONS] permission
 * from the given Activity. The request is made the same way whether or not a
 * permission rationale should be shown.
 *
 * @param activity The Activity from which to request the permission
 */
fun requestPermissionForNotification(activity: Activity) {
    // set permissions for notifications
    if (ActivityCompat.shouldShowRequestPermissionRationale(
            activity,
            POST_NOTIFICATIONS
        )
    ) {

        ActivityCompat.requestPermissions(
            activity,
            arrayOf(POST_NOTIFICATIONS),
            102
        )
    } else {
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(POST_NOTIFICATIONS),
            102
        )
    }
}

/**
 * Sends an AFInAppEventType.CONTENT_VIEW event to AppsFlyer.
 *
 * @param context The context from which to send the event.
 * @param pageName The name of the page that was viewed.
 * @param pageList The list of pages that was viewed.
 * @param pageType The type of page that was viewed.
 */
fun implementAppsFlyer(
    context: Context,
    pageName: String,
    pageList: String,
    pageType: String
) {
    val eventValue: MutableMap<String, Any> = HashMap()

    eventValue[AFInAppEventParameterName.CONTENT] = pageName
    eventValue[AFInAppEventParameterName.CONTENT_LIST] = pageList
    eventValue[AFInAppEventParameterName.CONTENT_TYPE] = pageType

    AppsFlyerLib.getInstance().logEvent(
        context,
        AFInAppEventType.CONTENT_VIEW,
        eventValue,
        object : AppsFlyerRequestListener {
            override fun onSuccess() {
                Timber.d("Event sent successfully")
            }

            override fun onError(errorCode: Int, errorDesc: String) {
                Timber.d("Event failed to be sent:\nError code: $errorCode\nError description: $errorDesc")
            }
        }

    )
}


/**
 * Gets the current local timestamp as a string in the format
 * "yyyy-MM-dd HH:mm:ss".
 *
 * @return The current local timestamp as a string in the format
 * "yyyy-MM-dd HH:mm:ss".
 */
fun getLocalTimestamp(): String {
    return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
}

/**
 * Returns the current time formatted as "HH:mm:ss".
 *
 * @return the current local time as a string.
 */
fun getCurrentTime():String {
    val time = LocalTime.now()
    return time.format(DateTimeFormatter.ofPattern("HH:mm:ss"))
}


/**
 * Logs a view of the given screen to Firebase Analytics.
 *
 * @param screenName The name of the screen.
 */
fun Context.firebaseAnalytics(screenName: String) {
    FirebaseAnalytics.getInstance(this).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, Bundle().apply {
        putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
    })
}

/** The same, in the form most screens call it (a JVM name of its own: the two share a signature). */
@JvmName("firebaseAnalyticsOf")
fun firebaseAnalytics(context: Context, screenName: String) = context.firebaseAnalytics(screenName)
