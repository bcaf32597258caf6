/*
 * A RecyclerView adapter that fills frequency cards and hands every user action to a Listener,
 * which does the playing, favouriting and downloading. On each bind it picks the card background
 * from the subscription id in shared preferences. It sets title, description and favourite state,
 * and wires three play buttons and a download button. updateList swaps in the whole backing list,
 * and the host calls updateDownloadStatus when a download finishes so the row is rebound as
 * complete. One adapter-wide flag, isAlreadyDownloading, allows a single download at a time across
 * all rows.
 */
package com.telvitia.ui.frequencies

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.telvitia.R
import com.telvitia.databinding.ItemFrequenciesBinding
import com.telvitia.ui.frequencies.uimodel.FrequencyUiModel
import com.telvitia.ui.frequencies.uimodel.SoundFrequencyUiModel
import com.telvitia.utils.getSubscriptionPurchased
import com.telvitia.utils.orFalse

import timber.log.Timber

class FrequenciesAdapter(private val listener: Listener, val context: Context?) :
    RecyclerView.Adapter<ViewHolder>() {

    private var list: List<FrequencyUiModel> = mutableListOf()
    /**
     * Set true when a download starts; set false only while binding a row whose isDownload is
     * true, which happens when updateDownloadStatus rebinds the finished row.
     */
    private var isAlreadyDownloading = false

    /**
     * The caller's list object itself is stored, so isDownloading and isDownload changes made here
     * are seen by the caller. notifyDataSetChanged rebinds every visible row.
     */
    fun updateList(listRow: List<FrequencyUiModel>) {
        list = listRow

        notifyDataSetChanged()
    }

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        ItemFrequenciesBinding
            .inflate(LayoutInflater.from(context), parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val sharedPref = context!!.getSharedPreferences("TELVITIA_PREFERENCE", Context.MODE_PRIVATE)
        val gId = sharedPref.getString("memberUserIdActive", "").toString()

        val check = "google.sleep.monthly"
        val check2 = "google.sleep.annual"
        val stripeIOsMonthly = "com.telvitia.app.sleep.monthly"
        val stripeIOsAnual = "com.telvitia.app.sleep.annual"
        val stripeAndroidMonthly = "price_1Q3X8RI7OMFn2tF65A4rmkXc"
        val stripeAndroidAnual = "price_1Q3XCRI7OMFn2tF6f6rVInlR"
        // aqui verificar se é um dos planos do Sleep
        if (gId.contains(check) || gId.contains(check2) || gId.contains(stripeIOsMonthly) || gId.contains(
                stripeIOsAnual
            )
            || gId.contains(stripeAndroidMonthly) || gId.contains(stripeAndroidAnual)
        ) {

            val title = list[position].title

            // A null title throws here because of the non-null assertion.
            if (title!!.contains("Sleep Well")) {
                holder.binding.materialCardView2.setBackgroundResource(R.drawable.bg_gradient_cardview_1)
            } else {
                holder.binding.materialCardView2.setBackgroundResource(R.drawable.bg_gradient_grey)
            }
        } else {
            if (context.getSubscriptionPurchased()) {
                holder.binding.materialCardView2.setBackgroundResource(R.drawable.bg_gradient_cardview_1)
            } else {
                holder.binding.materialCardView2.setBackgroundResource(R.drawable.bg_gradient_grey)
            }
        }
        holder.binding.title.text = list[position].title
        holder.binding.description.text = list[position].description
        holder.binding.favorite.isSelected = list[position].isFavorited

        // The selection is toggled first and the negation of the new state is passed, so the
        // listener gets the pre-click value. An unselected heart becomes selected, and the
        // listener receives false.
        holder.binding.favorite.setOnClickListener {
            holder.binding.favorite.isSelected = !holder.binding.favorite.isSelected

            listener.favoriteClick(list[position].id, !holder.binding.favorite.isSelected)
        }

        // item is captured at bind time. The other startSound arguments are read through
        // list[position] when the click happens.
        val item = list[position]

        // The last argument tells the listener which variant was chosen: 1 for soundOnly, 2 for
        // soundWithMusic (below), 3 for soundWithNature.
        holder.binding.buttonOriginal.setOnClickListener {
            Timber.tag("LOG_SOUND").d("startSound url: ${list[position].soundOnly?.audioURL?.first()?.downloadUrl}")
            Timber.tag("LOG_SOUND").d("startSound title: ${list[position].title}")
            Timber.tag("LOG_SOUND").d("startSound list: ${list[position]}")
            listener.startSound(
                item.title ?: "",
                list[position].soundOnly,
                list[position].isFavorited,
                item.id,
                list[position].description ?: "",
                list[position],
                list,
                position,
                1
            )
        }

        holder.binding.buttonMusic.setOnClickListener {
            listener.startSound(
                item.title ?: "",
                list[position].soundWithMusic,
                list[position].isFavorited,
                item.id,
                list[position].description ?: "",
                list[position],
                list,
                position,
                2
            )
        }

        holder.binding.buttonNature.setOnClickListener {
            listener.startSound(
                item.title ?: "",
                list[position].soundWithNature,
                list[position].isFavorited,
                item.id,
                list[position].description ?: "",
                list[position],
                list,
                position,
                3
            )
        }

        // While a row is downloading, this block is skipped, so its loader and button visibility
        // are left as they are; otherwise the button a download hid shows again.
        if (!list[position].isDownloading) {
            holder.binding.pbDownloadLoader.visibility = View.GONE
            holder.binding.download.visibility = View.VISIBLE

            if (list[position].isDownload) {
                // Clearing the flag here is what lets a new download start once the finished row
                // has been rebound.
                isAlreadyDownloading = false
                holder.binding.download.setImageResource(R.drawable.ic_download_complete)
                holder.binding.download.isEnabled = false
            } else {
                holder.binding.download.setImageResource(R.drawable.ic_download)
                holder.binding.download.isEnabled = true
            }
        }

        // Download is offered only for the nature variant, so a row without its audio URL has no
        // download button.
        if(list[position].soundWithNature?.audioURL == null) {
            holder.binding.download.visibility = View.GONE
        }

        holder.binding.download.setOnClickListener {
            // The checks run in order: the global in-progress flag, then whether this row is
            // already downloaded, then whether it has a URL. A click on a row with no URL does
            // nothing.
            if (!isAlreadyDownloading) {
                if (!list[position].isDownload) {
                    if (list[position].soundWithNature?.audioURL != null) {
                        // The row is marked as downloading before the listener is called, so any
                        // rebind before completion skips the state block above.
                        list[position].isDownloading = true
                        holder.binding.download.visibility = View.INVISIBLE
                        holder.binding.pbDownloadLoader.visibility = View.VISIBLE
                        listener.downloadMusic(
                            list[position].soundWithNature,
                            list[position],
                            position,
                            list[position].title.toString()
                        )
                        isAlreadyDownloading = true
                    }
                } else {
                    Toast.makeText(context, "Already Downloaded", Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(context, "Downloading in progress...", Toast.LENGTH_SHORT).show()
            }
        }
        list[position].soundOnly?.isIncludedInCurrentUserTier.orFalse()
        list[position].soundWithMusic?.isIncludedInCurrentUserTier.orFalse()
        list[position].soundWithNature?.isIncludedInCurrentUserTier.orFalse()
    }

    /**
     * Clears isDownloading and sets isDownload, so the rebind hides the loader, shows the complete
     * icon, disables the button and resets isAlreadyDownloading. position must be a valid index in
     * the current list.
     */
    fun updateDownloadStatus(value: Boolean, position: Int) {
        list[position].isDownloading = false
        list[position].isDownload = true

        notifyItemChanged(position)
    }

    interface Listener {
        fun startSound(
            title: String,
            soundFrequencyUiModel: SoundFrequencyUiModel?,
            isFavorite: Boolean,
            idFrequencies: String,
            description: String = "",
            body: FrequencyUiModel,
            list: List<FrequencyUiModel>,
            position: Int,
            musicType: Int
        )

        /**
         * isFavorite carries the state from before the click, as sent by the favourite button
         * handler.
         */
        fun favoriteClick(id: String, isFavorite: Boolean)
        fun downloadMusic(
            soundFrequencyUiModel: SoundFrequencyUiModel?,
            frequencyUiModel: FrequencyUiModel,
            position: Int,
            title: String)

        fun subscribe()
    }
}
