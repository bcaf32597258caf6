/*
 * Holds the user string and description text of one new gratitude entry.
 */
package com.telvitia.ui.gratitudeJournal.model.addGratitude

data class GratitudeData(
    var user: String,
    var description: String
)
