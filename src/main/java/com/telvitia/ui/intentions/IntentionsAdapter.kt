/*
 * Binds a fixed list of intention models to favorites rows, showing each item's text and favorite
 * state and passing favorite taps to the listener. The list is never changed here, so any later
 * favorite change reaches the screen only when the caller builds a new adapter.
 */
package com.telvitia.ui.intentions

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telvitia.databinding.ItemFavoritesMindfulBinding
import com.telvitia.ui.intentions.uimodel.IntentionUiModel

class IntentionsAdapter(
    private val listener: Listener,
    private val list: List<IntentionUiModel>,
    val context: Context
) : RecyclerView.Adapter<ViewHolder>() {
    interface Listener {
        fun onClick(id: String, position: Int)
        fun favoriteClick(id: String, isFavorite: Boolean)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemFavoritesMindfulBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.title.text = list[position].text
        holder.itemView.setOnClickListener {
        }
        // The heart's selected state starts from the model each time the row is bound, so a
        // recycled row never keeps the previous item's state.
        holder.binding.favorite.isSelected = list[position].isFavorited
        holder.binding.favorite.setOnClickListener {
            holder.binding.favorite.isSelected = !holder.binding.favorite.isSelected
            // The state is flipped first and its negation is sent, so the listener receives the
            // state from before the tap: a favorited item becomes unselected and reports true. A
            // null id is sent as an empty string.
            listener.favoriteClick(list[position].id ?: "", holder.binding.favorite.isSelected.not())
        }
    }
}
