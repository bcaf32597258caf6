/*
 * Defines the shared preference file name and the string keys stored in it, plus weekday name
 * strings. The string values are what land in storage. Renaming a constant is harmless, but
 * changing its string orphans any data already saved under the old text.
 */
@file:JvmName("TokenRepositoryKt")

package com.telvitia.domain.repository

const val PREFERENCE_NAME = "TELVITIA_PREFERENCE"
const val NAME = "Authorization"
private const val USER_ACTIVE = "UserActive"
const val TIMESTAMP = "TimeStamp"
const val IS_SHOW_LEADERBOARD = "isShowLeaderboard"
const val GPT_KEY_TOKEN = "gptKeyToken"
const val LAST_PLAYING_MUSIC = "lastPlayingMusic"
const val LAST_PLAYING_MUSIC_POSITION = "lastPlayingMusicPosition"
const val DOWNLOAD_DATA = "download_data"
const val PAST_DATE = "past_date"
const val DATE_OF_DIALOG_SHOWED_OF_THREE_DAYS = "dateOfDialogShowedOfThreeDays"
const val IS_THREE_DAYS_DIALOG_SHOWED = "isThreeDaysDialogShowed"
const val IS_FOURTEEN_DAYS_DIALOG_SHOWED = "isFourteenDaysDialogShowed"
/**
 * The stored key text must stay exactly as written, or existing verification values will no longer
 * be found.
 */
const val IS_VERIFICATION_COMPLETE = "isVerificatonComplete"
const val IS_REVIEWED_DONE = "isReviewedDone"
const val IS_PAST_DATE_SAVED = "is_past_date_saved"
const val TOTAL_DAYS = "total_days"
const val IS_FREQUENCY = "isFrequencies"
const val FrequencyData = "FrequencyData"

const val NEXT_FOURTEEN_DATE_SAVE = "isNextFourteenDateSaved"

/**
 * Lowercase English weekday names, kept separate from the preference keys above.
 */
const val SUNDAY = "sunday"
const val MONDAY = "monday"
const val TUESDAY = "tuesday"
const val WEDNESDAY = "wednesday"
const val THURSDAY = "thursday"
const val FRIDAY = "friday"
const val SATURDAY = "saturday"
const val MEMBER_SOURCE_ENTITLEMENT = "memberSourceEntitlement"
const val MEMBER_USER_ID_ACTIVE = "memberUserIdActive"
const val IS_SUBSCRIPTION_PURCHASED = "isSubscriptionPurchased"


const val APPS_FLYER_LINK = "appsFlyerLink"
const val APPS_FLYER_PAGE = "appsFlyerPage"
