/*
 * Lists commentary sounds and keeps one shared play state for the whole list. A tap records the
 * tapped row, flips the shared isPlaying flag and tells the listener whether to play, passing the
 * item, its position and the full list. The adapter then rebinds every row so that each row's icon
 * is redrawn from selectedPosition and isPlaying.
 */
package com.telvitia.ui.intentions.details

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telvitia.R
import com.telvitia.api.reponse.SoundResponse
import com.telvitia.databinding.ItemPodCastPlayListBinding
import timber.log.Timber

class CommentaryAudioAdapter(
    private val listener: Listener,
    val list: List<SoundResponse>,
    val context: Context?
) : RecyclerView.Adapter<ViewHolder>() {
    /**
     * Both fields are shared by all rows; -1 means no row is selected.
     */
    var isPlaying = false
    var selectedPosition = -1

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = ItemPodCastPlayListBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.binding.title.text = item.label
        holder.binding.message.text = item.description

        // Example: with nothing playing, tapping row 2 sets selectedPosition to 2, sets isPlaying
        // to true and sends true. Tapping row 2 again sends false. Tapping a different row while
        // the flag is true also sends false, because the toggle reads the one shared flag.
        holder.itemView.setOnClickListener {
            selectedPosition = position

            when (isPlaying) {
                true -> {
                    isPlaying = false
                    listener.onClick(item, position, false, list)
                }
                false -> {
                    isPlaying = true
                    Timber.d("onBindViewHolder:play ")
                    listener.onClick(item, position, true, list)
                }
            }

            // Rebinding every row lets the previously selected row switch back to the default
            // icon.
            notifyDataSetChanged()
        }

        // Only the selected row takes its icon from the play state; all other rows show the play
        // icon.
        when (selectedPosition == position) {
            true -> {
                when (isPlaying) {
                    true -> {
                        holder.binding.imageView6.setImageResource(R.drawable.play_white_icon)
                    }
                    false -> {
                        holder.binding.imageView6.setImageResource(R.drawable.ic_pause_2)
                    }
                }
            }
            false -> {
                holder.binding.imageView6.setImageResource(R.drawable.play_white_icon)
                isPlaying = false
            }
        }
    }

    interface Listener {
        fun onClick(id: SoundResponse?, playingPosition: Int, isPlaying: Boolean, list: List<SoundResponse>)
    }
}
