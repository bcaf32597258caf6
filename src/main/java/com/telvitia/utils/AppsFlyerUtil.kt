/*
 * Builds AppsFlyer in-app events for login, registration, purchase intent, push opens, search,
 * program and frequency playback, downloads, favourites and feature use. Each event is a map from
 * AppsFlyer parameter keys to values. Every public method hands its map to the private logEvent,
 * which sends it through the shared AppsFlyerLib instance with the application object as context
 * and logs success or failure to Timber under the AppsFlyer tag. Several maps carry constant
 * literals, such as the "0:00" and "3:15" durations, rather than measured values. The overloads
 * that take a nullable UI model send nothing when the model is null.
 */
package com.telvitia.utils

import com.appsflyer.AFInAppEventType
import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener
import com.telvitia.TelvitiaApplication
import com.telvitia.api.reponse.AffirmationResponse
import com.telvitia.ui.frequencies.uimodel.SoundFrequencyUiModel
import com.telvitia.ui.programs.uimodel.ProgramRowUiModel
import timber.log.Timber

object AppsFlyerUtil {
    /**
     * The login count is passed as an Int, so it reaches the SDK as a number rather than as text.
     */
    fun logEventLogin(email: String, loginCount: Int) {
        val eventValues = mapOf(
            "af_cuids" to email, // Email of the user.
            "af_param_2" to loginCount, // Total times the user has logged in to the app.
        )

        logEvent(AFInAppEventType.LOGIN, eventValues)
    }

    /**
     * Registration is always reported with the method "email" and a timestamp from nowUTC, taken
     * when this method is called.
     */
    fun logEventCompleteRegistration(email: String) {
        val eventValues = mapOf(
            "af_registration_method" to "email",
            "af_date_a" to nowUTC(),
            "af_cuids" to email, // Email of the newly registered user.
        )

        logEvent(AFInAppEventType.COMPLETE_REGISTRATION, eventValues)
    }

    /**
     * The enum constant's name is sent in lower case, so a constant named YEARLY would be sent as
     * "yearly". The price string is passed through unchanged.
     */
    fun logEventAddToCart(frequency: PurchaseFrequency, price: String) {
        val eventValues = mapOf(
            "af_param_1" to frequency.name.lowercase(), // Type of subscription.
            "af_projected_revenue" to price // Price of the event.
        )

        logEvent(AFInAppEventType.ADD_TO_CART, eventValues)
    }

    fun logEventOpenedFromPushNotification(type: String, msg: String) {
        val eventValues = mapOf(
            "af_content" to msg, // Text content of the received push notification
            "af_content_type" to type // Type of push notification
        )

        logEvent(AFInAppEventType.OPENED_FROM_PUSH_NOTIFICATION, eventValues)
    }

    fun logEventSearch(searchString: String, content: String) {
        val eventValues = mapOf(
            "af_search_string" to searchString, // Text string used as the search query.
            "af_content" to content // Type of the asset user searches for.
        )

        logEvent(AFInAppEventType.SEARCH, eventValues)
    }

    /**
     * The title and type go through string templates, so a null value would be sent as the text
     * "null". programs_completed is always 0 here.
     */
    fun logEventStartProgram(program: ProgramRowUiModel) {
        val eventValues = mapOf(
            "af_content" to "${program.title}", // Title of the program which was started
            "af_content_type" to "${program.type}", // Type of the program which was started
            "af_content_id" to program.id, // ID of the program which was started
            "programs_completed" to 0
        )

        logEvent("start_program", eventValues)
    }

    /**
     * If result or its program is null, every field goes out as the text "null" instead of being
     * left out. Both media durations are constant literals.
     */
    fun logEventPlayProgramAudio(result: AffirmationResponse?) {
        val program = result?.program
        val eventValues = mapOf(
            "af_content" to "${program?.title}",
            "af_content_id" to "${program?.id}",
            "af_content_type" to "${program?.type}",
            "current_media_duration" to "0:00",
            "total_media_duration" to "3:15",
            "day_of_program" to "${program?.orderInList}", // Day of the program
            "parent_program" to "${program?.title}", // Title of the parent program
        )

        logEvent("play_program_audio", eventValues)
    }

    /**
     * Uses the same keys and values as logEventPlayProgramAudio; only the event name differs.
     */
    fun logEventPauseProgramAudio(result: AffirmationResponse?) {
        val program = result?.program
        val eventValues = mapOf(
            "af_content" to "${program?.title}",
            "af_content_id" to "${program?.id}",
            "af_content_type" to "${program?.type}",
            "current_media_duration" to "0:00",
            "total_media_duration" to "3:15",
            "day_of_program" to "${program?.orderInList}", // Day of the program
            "parent_program" to "${program?.title}", // Title of the parent program
        )

        logEvent("pause_program_audio", eventValues)
    }

    /**
     * number_of_days_utilized and programs_completed are the constants "1" and 2, and nulls are
     * handled as in the play event.
     */
    fun logEventFinishProgram(result: AffirmationResponse?) {
        val program = result?.program
        val eventValues = mapOf(
            "af_content" to "${program?.title}", // Name of the program which was finished
            "af_content_type" to "${program?.type}", // Type of the program which was played
            "af_content_id" to "${program?.id}",
            "number_of_days_utilized" to "1",
            "total_media_duration" to "3:15",
            "programs_completed" to 2
        )

        logEvent("finish_program", eventValues)
    }

    /**
     * title goes to af_content, musicType to af_content_id and url to af_content_type. af_param_3
     * is always "original".
     */
    fun logEventPlayFrequency(title: String, musicType: String, url: String) {
        val eventValues = mapOf(
            "af_content" to title, // Content (Name of the frequency)
            "af_content_id" to musicType, // Type of music
            "af_param_3" to "original", // Type of audio
            "current_media_duration" to "0:00",
            "total_media_duration" to "3:15",
            "af_content_type" to url // URL of frequency played
        )

        logEvent("play_frequency", eventValues)
    }

    /**
     * Does nothing when the model is null. Otherwise it calls the three-string overload by
     * position, so the name fills both title and url and the id fills musicType.
     */
    fun logEventPlayFrequency(soundFrequencyUiModelTemp: SoundFrequencyUiModel?) {
        soundFrequencyUiModelTemp?.also { frequency: SoundFrequencyUiModel ->
            logEventPlayFrequency(
                "${frequency.name}",
                frequency.id,
                "${frequency.name}",
            )
        }
    }

    /**
     * The parameter order here is url, title, musicType, unlike the play overload's title,
     * musicType, url. Callers passing arguments by position must follow this order.
     */
    fun logEventPauseFrequency(url: String, title: String, musicType: String) {
        val eventValues = mapOf(
            "af_content" to title, // Content (Name of the frequency)
            "af_content_id" to musicType, // Type of music
            "af_param_3" to "original", // Type of audio
            "current_media_duration" to "0:00",
            "total_media_duration" to "3:15",
            "af_content_type" to url // URL of frequency played
        )

        logEvent("pause_frequency", eventValues)
    }

    /**
     * Passes name, id, name by position, so url receives the name, title receives the id and
     * musicType receives the name.
     */
    fun logEventPauseFrequency(soundFrequencyUiModelTemp: SoundFrequencyUiModel?) {
        soundFrequencyUiModelTemp?.also { frequency: SoundFrequencyUiModel ->
            logEventPauseFrequency(
                "${frequency.name}",
                frequency.id,
                "${frequency.name}",
            )
        }
    }

    /**
     * The id is an Int and is sent as a number under af_content_id, whereas the frequency play
     * events send a string under that key.
     */
    fun logEventDownloadFrequency(name: String, id: Int, type: String) {
        val eventValues = mapOf(
            "af_content" to name, // Content (Name of the frequency)
            "af_content_id" to id, // ID of the frequency
            "af_param_3" to "original", // Type of audio
            "total_media_duration" to "3:15",
            "af_content_type" to type // Type of the frequency
        )

        logEvent("download_frequency", eventValues)
    }

    /**
     * Shares the download event's keys and values; only the event name favorite_frequency differs.
     */
    fun logEventFavouriteFrequency(name: String, id: Int, type: String) {
        val eventValues = mapOf(
            "af_content" to name, // Content (Name of the frequency)
            "af_content_id" to id, // ID of the frequency
            "af_param_3" to "original", // Type of audio
            "total_media_duration" to "3:15",
            "af_content_type" to type // Type of the frequency
        )

        logEvent("favorite_frequency", eventValues)
    }

    /**
     * Sends a success flag with zero durations as Int values, not the "0:00" text used by the
     * playback events.
     */
    fun logEventWriteGratitudeJournal() {
        val eventValues = mapOf(
            "af_success" to true,
            "current_media_duration" to 0,
            "total_media_duration" to 0
        )
        logEvent("write_gratitude_journal", eventValues)
    }

    /**
     * Sends the event with no values, using logEvent's null default.
     */
    fun logEventUseChatbot() {
        logEvent("use_chatbot")
    }

    /**
     * Only an af_success flag of true is attached, and it is sent whenever this method is called.
     */
    fun logEventAddToCalendar() {
        logEvent("add_to_calendar", mapOf("af_success" to true))
    }

    fun logEventStartGuideTour() {
        logEvent("start_guided_tour", mapOf("af_success" to true))
    }

    fun logEventFinishGuideTour() {
        logEvent(
            "finish_guided_tour", mapOf(
                "af_success" to true,
                "current_media_duration" to 0,
                "total_media_duration" to 0
            )
        )
    }

    /**
     * @param eventName name of event
     * @param eventValues map of event values
     */
    private fun logEvent(eventName: String, eventValues: Map<String, Any>? = null) {
        // The outcome reaches this code only through the listener below, which logs it. Callers
        // get no result back, and the application instance serves as context, so callers need no
        // Context of their own.
        AppsFlyerLib.getInstance().logEvent(
            TelvitiaApplication.instance,
            eventName,
            eventValues,
            object : AppsFlyerRequestListener {
                override fun onSuccess() {
                    // Logs at debug level with the event name so each send can be traced.
                    Timber.tag("AppsFlyer").d("$eventName event sent successfully")
                }

                override fun onError(errorCode: Int, errorDesc: String) {
                    // A failure is only logged with the SDK's error code and description; nothing
                    // here retries the event.
                    Timber.tag("AppsFlyer")
                        .e("$eventName event failed to be sent:\nError code: $errorCode\nError description: $errorDesc")
                }
            }
        )
    }
}
