/*
 * Holds the preference file name and key strings for journal and user data; JvmName fixes the
 * Java-facing class name as JournalRepositoryKt.
 */
@file:JvmName("JournalRepositoryKt")

package com.telvitia.domain.repository

/**
 * JournalRepositoryDefault opens this file for every read and write, so changing it leaves earlier
 * values unread.
 */
const val TELVITIA_PREFERENCE_JOURNAL = "TELVITIA_PREFERENCE_JOURNAL"
private const val JOURNAL = "Journal"
private const val TIMEZONE = "TIMEZONE"

private const val SAVE_DATE = "Journal_date"

const val USER_ID = "user_id"
const val USER_EMAIL = "user_email"
const val USER_SUBSCRIPTION = "user_subscription"
const val USER_TRACK = "user_track"
const val USER_EMAIL_VERIFICATION = "user_email_verification"
