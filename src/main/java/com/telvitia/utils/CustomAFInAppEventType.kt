/*
 * Collects string constants that name custom in-app events, grouped into start and finish, play
 * and pause, and trial and subscription lifecycle names.
 */
package com.telvitia.utils

object CustomAFInAppEventType {
    /**
     * Like the ARS_ names below, this value carries an af_ prefix, while the guided tour, program,
     * frequency and chatbot names do not.
     */
    const val CUIDS = "af_cuids"

    const val START_GUIDED_TOUR = "start_guided_tour"
    const val FINISH_GUIDED_TOUR = "finish_guided_tour"

    const val START_PROGRAM = "start_program"
    const val FINISH_PROGRAM = "finish_program"

    const val ADD_TO_CALENDAR = "add_to_calendar"
    const val FAVORITE_FREQUENCY = "favorite_frequency"

    const val WRITE_GRATITUDE_JOURNAL = "write_gratitude_journal"

    const val PLAY_PROGRAM_AUDIO = "play_program_audio"
    const val PAUSE_PROGRAM_AUDIO = "pause_program_audio"

    const val DOWNLOAD_FREQUENCY = "download_frequency"
    const val PLAY_FREQUENCY = "play_frequency"
    const val PAUSE_FREQUENCY = "pause_frequency"

    const val USE_CHATBOT = "use_chatbot"

    /**
     * Each const val is inlined where it is read, so changing a string takes effect only where
     * that code is rebuilt.
     */
    const val ARS_EXISTING_SUBSCRIBER = "af_ars_existing_subscriber"

    // Trial events
    const val ARS_TRIAL_STARTED = "af_ars_trial_started"
    const val ARS_TRIAL_CANCELED = "af_ars_trial_canceled"
    const val ARS_TRIAL_CONVERTED = "af_ars_trial_converted"
    const val ARS_TRIAL_CHURNED = "af_ars_trial_churned"

    // Subscription events
    const val ARS_SUBSCRIPTION_STARTED = "af_ars_subscription_started"
    const val ARS_SUBSCRIPTION_CANCELED = "af_ars_subscription_canceled"
    const val ARS_SUBSCRIPTION_RENEWED = "af_ars_subscription_renewed"
    const val ARS_SUBSCRIPTION_REFUNDED = "af_ars_subscription_refunded"
    const val ARS_SUBSCRIPTION_CHURNED = "af_ars_subscription_churned"
}
