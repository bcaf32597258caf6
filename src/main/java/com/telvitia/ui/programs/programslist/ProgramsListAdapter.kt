/*
 * Shows a list of intention UI models as day rows in a RecyclerView. updateList replaces the whole
 * list and redraws every row. Each bound row shows the item's text, a day label from orderInList,
 * a favorite toggle and a check image. Row and favorite clicks report the item id to the Listener,
 * or an empty string when the id is null.
 */
package com.telvitia.ui.programs.programslist

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telvitia.databinding.ItemProgramsDaysBinding
import com.telvitia.ui.intentions.uimodel.IntentionUiModel

class ProgramsListAdapter(
    private val listener: Listener,
    val context: Context?
) :
    RecyclerView.Adapter<ViewHolder>() {

    /**
     * Starts empty, so getItemCount returns 0 until the first updateList.
     */
    private var list: List<IntentionUiModel> = ArrayList()

    fun updateList(listRow: List<IntentionUiModel>) {
        list = listRow
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemProgramsDaysBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.title.text = list[position].text
        holder.itemView.setOnClickListener {
            listener.onClick(list[position].id.orEmpty())
        }

        holder.binding.favorite.isSelected = list[position].isFavorited
        holder.binding.favorite.setOnClickListener {
            holder.binding.favorite.isSelected = !holder.binding.favorite.isSelected
            listener.favoriteClick(list[position].id.orEmpty(), !holder.binding.favorite.isSelected)
        }

        // A row with null or empty text still gets its day label, for example "Day 3" for
        // orderInList 3, but its favorite button is hidden and the row is made non-clickable.
        if (list[position].text.isNullOrEmpty()) {
            holder.binding.day.text = "Day ${list[position].orderInList}"
            holder.binding.favorite.visibility = View.GONE
            // This has to come after setOnClickListener, because setting a click listener marks
            // the view clickable again.
            holder.itemView.isClickable = false
        } else {
            holder.binding.day.text = "Day ${list[position].orderInList}"
            holder.binding.favorite.visibility = View.VISIBLE
        }

        // The check image is shown only when is_checked is exactly 1, and any other value hides
        // it.
        if(list[position].is_checked == 1){
            holder.binding.imageView13.visibility = View.VISIBLE
        }else{
            holder.binding.imageView13.visibility = View.GONE
        }

    }

    interface Listener {
        fun onClick(id: String)
        fun favoriteClick(id: String, isFavorite: Boolean)
    }
}
