/*
 * Shows gratitude journal entries in a RecyclerView, one row per RowResponse. Each row shows the
 * entry text and its creation time, converted from a UTC server timestamp into the device's time
 * zone. Tapping a row hands that entry's description to the callback, which the owning screen
 * supplies.
 */
package com.telvitia.ui.gratitudeJournal

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.telvitia.databinding.ItemGratitudeJournalBinding
import com.telvitia.ui.gratitudeJournal.model.gratitudeList.RowResponse

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class GratitudeJournalAdapter(
    var context: Context,
    var list: List<RowResponse>,
    var callback: GratitudeJournalCallback,
) : RecyclerView.Adapter<GratitudeJournalAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemGratitudeJournalBinding.inflate(
                LayoutInflater.from(
                    context
                ), parent, false
            )
        )
    }

    override fun getItemCount() = list.size

    /**
     * Binds text and time first, then sets a new listener on each bind, so a recycled view reports
     * the entry it now shows.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(position)
        holder.itemView.setOnClickListener {
            callback.onClick(list[position].description.toString())
        }
    }

    inner class ViewHolder(var binding: ItemGratitudeJournalBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The input pattern has millisecond precision and a literal Z, so only timestamps in
         * exactly this shape parse.
         */
        private val serverDateFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        private val convertFormatter = "MMM. dd, yyyy hh:mm a"

        fun bindData(position: Int) {
            binding.tvDescription.setText(list[position].description)
            binding.tvTime.setText(convertServerDateToUserTimeZone(list[position].createdAt.orEmpty()))
        }

        /**
         * Parses with a formatter pinned to UTC, then prints in TimeZone.getDefault(): a value of
         * 18:30:00.000Z on a device at UTC+5:30 comes out as 12:00 AM on the next day.
         * Locale.ENGLISH keeps the month abbreviation and AM/PM in English whatever the device
         * language.
         */
        private fun convertServerDateToUserTimeZone(serverDate: String): String {
            try {
                val utcFormatter = SimpleDateFormat(serverDateFormat, Locale.UK)
                utcFormatter.timeZone = TimeZone.getTimeZone("UTC")

                // Parse the server date string
                val gpsUTCDate = utcFormatter.parse(serverDate)

                // Get the current time zone
                val currentZone = TimeZone.getDefault()

                // Define the desired output format
                val localFormatter = SimpleDateFormat(convertFormatter, Locale.ENGLISH)
                localFormatter.timeZone = currentZone

                // Format the parsed date to the local time zone
                return localFormatter.format(gpsUTCDate)
            } catch (e: Exception) {
                // Any parse failure, including a createdAt in the wrong shape, shows this fixed
                // text instead of throwing out of the bind.
                return "0000-00-00 00:00:00"
            }
        }
    }

    interface GratitudeJournalCallback {
        fun onClick(description: String)
    }
}
