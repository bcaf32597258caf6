/*
 * Shows a list of programs, each with a title, square artwork and up to two buttons whose labels
 * and targets depend on the program's progress. updateList swaps in a new list and redraws every
 * row, and onBindViewHolder then picks one of three button states for each row. Every click is
 * passed to the Listener with that row's model, so the adapter keeps no state beyond the current
 * list.
 */
package com.telvitia.ui.programs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.telvitia.R
import com.telvitia.databinding.ItemProgramBinding
import com.telvitia.ui.programs.uimodel.ProgramRowUiModel
import com.telvitia.utils.orFalse

class ProgramsAdapter(
    private val listener: Listener,
    val context: Context
) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * Each callback receives the bound row model; which one fires depends on the button and the
     * row's state.
     */
    interface Listener {
        fun onClickView(program: ProgramRowUiModel)
        fun onClickStartProgram(program: ProgramRowUiModel)
        fun onClickViewCurrentDay(program: ProgramRowUiModel)
    }

    private var list: List<ProgramRowUiModel> = listOf()

    /**
     * Keeps the given list itself, without copying it, and redraws every row because no diffing is
     * done.
     */
    fun updateList(listRow: List<ProgramRowUiModel>) {
        list = listRow
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemProgramBinding = ItemProgramBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        // Tapping anywhere on the row opens the program, the same as the VIEW button.
        holder.itemView.setOnClickListener { listener.onClickView(item) }
        holder.binding.title.text = item.title
        Glide.with(holder.binding.root).load(item.squareArt?.file?.publicUrl).placeholder(R.drawable.placeholder_4).into(holder.binding.roundedImageView5)

        // Started and still active: the first button shows progress and the second offers VIEW.
        if (item.hasCurrentOrPastStartStarted.orFalse() && item.activeProgramUiModel != null) {
            holder.binding.firstButton.visibility = View.VISIBLE
            // A null currentDay counts as 0. With currentDay 0 the button reads "Starts tomorrow"
            // and is disabled, while currentDay 3 gives an enabled "Day 3".
            if (item.activeProgramUiModel?.currentDay ?: 0 <= 0) {
                holder.binding.firstButton.text = "Starts tomorrow"
                holder.binding.firstButton.isEnabled = false
            } else {
                holder.binding.firstButton.text = "Day ${item.activeProgramUiModel?.currentDay}"
                holder.binding.firstButton.isEnabled = true
            }
            holder.binding.firstButton.setOnClickListener {
                listener.onClickViewCurrentDay(item)
            }
            holder.binding.middleView.visibility = View.VISIBLE
            holder.binding.secondButton.visibility = View.VISIBLE
            holder.binding.secondButton.text = "VIEW"
            holder.binding.secondButton.setOnClickListener {
                listener.onClickView(item)
            }
        } else if (item.hasCurrentOrPastStartStarted.orFalse()) {
            holder.binding.firstButton.visibility = View.VISIBLE
            holder.binding.firstButton.text = "Restart"
            holder.binding.firstButton.isEnabled = true
            holder.binding.middleView.visibility = View.VISIBLE
            holder.binding.firstButton.setOnClickListener {
                listener.onClickStartProgram(item)
            }
            holder.binding.secondButton.visibility = View.VISIBLE
            holder.binding.secondButton.text = "VIEW"
            holder.binding.secondButton.setOnClickListener {
                listener.onClickView(item)
            }
        } else {
            // Not started: the label is "Start", or a disabled "Starts tomorrow" when an active
            // model exists with a day of 0 or less; the second button and the middle view are
            // hidden.
            holder.binding.firstButton.visibility = View.VISIBLE
            if (item.activeProgramUiModel != null) {
                if (item.activeProgramUiModel?.currentDay ?: 0 <= 0) {
                    holder.binding.firstButton.text = "Starts tomorrow"
                    holder.binding.firstButton.isEnabled = false
                } else {
                    holder.binding.firstButton.text = "Start"
                    holder.binding.firstButton.isEnabled = true
                }
            } else {
                holder.binding.firstButton.text = "Start"
                holder.binding.firstButton.isEnabled = true
            }
            holder.binding.firstButton.setOnClickListener {
                listener.onClickStartProgram(item)
            }
            holder.binding.secondButton.visibility = View.GONE
            holder.binding.middleView.visibility = View.GONE
        }
    }

}
