/*
 * Nests one GratitudeData under a data field to form the add-entry request.
 */
package com.telvitia.ui.gratitudeJournal.model.addGratitude

data class AddGratitudeJournalRequest(
    var data: GratitudeData
)
