/*
 * Shows the days of a week as fixed-size cells, highlights one and reports its fullDate through
 * WeeklyAdapterCallback. On the first bind of the cell whose fullDate equals currentDate,
 * firstTime is set and that cell is styled as selected. After that, the cell at selectedPosition
 * is styled as selected each time it is bound. The callback fires from inside binding, so it runs
 * again whenever a selected cell is rebound or scrolled back into view.
 */
package com.telvitia.ui.leaderboard

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.telvitia.R
import com.telvitia.databinding.ItemDatesBinding

/**
 * width is used as a raw pixel size for every cell; currentDate must be in the same string format
 * as WeekModel.fullDate for the match to succeed.
 */
class WeeklyAdapter(
    var context: Context,
    var currentWeekDays: List<WeekModel>,
    var width: Int,
    var currentDate: String,
    var callback: WeeklyAdapterCallback
) : RecyclerView.Adapter<WeeklyAdapter.ViewHolder>() {
    /**
     * Becomes true once the currentDate cell has been bound and is never reset here, so the
     * currentDate match only takes effect on that first bind.
     */
    var firstTime = false
    /**
     * Index styled as selected once firstTime is true; it starts at 0, the first day in
     * currentWeekDays.
     */
    var selectedPosition = 0

    interface WeeklyAdapterCallback {
        fun onClickDate(date: String?)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemDatesBinding = ItemDatesBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return currentWeekDays.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(position)
    }

    inner class ViewHolder(var binding: ItemDatesBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(position: Int) {
            // Each cell is width pixels wide and 20 pixels taller than it is wide. For example,
            // width 100 gives a 100 by 120 cell.
            val params = LinearLayout.LayoutParams(
                width,
                width + 20
            )
            binding.llParent.setLayoutParams(params)
            binding.tvDay.setText(currentWeekDays[position].day)
            binding.tvDate.setText(currentWeekDays[position].date)

            binding.llParent.setOnClickListener { selectedPosition = position; firstTime = true; notifyDataSetChanged() }
            // With currentDate matching index 3, binding index 3 sets firstTime, colors it white
            // on bg_date_selected and passes its fullDate to onClickDate.
            if (!firstTime && currentDate == currentWeekDays[position].fullDate) {
                firstTime = true
                selectedPosition = position
                binding.llParent.setBackground(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.bg_date_selected
                    )
                )
                binding.tvDay.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )
                binding.tvDate.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )
                callback.onClickDate(currentWeekDays[position].fullDate)
            } else {
                // Also reached for every cell bound before the currentDate match. Those cells fail
                // this check because firstTime is still false.
                if (firstTime && selectedPosition == position) {
                    binding.llParent.setBackground(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.bg_date_selected
                        )
                    )
                    binding.tvDay.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.white
                        )
                    )
                    binding.tvDate.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.white
                        )
                    )
                    callback.onClickDate(currentWeekDays[position].fullDate)
                } else {
                    // Background and both text colors are reset explicitly because a recycled
                    // holder may still carry the selected styling from another position.
                    binding.llParent.setBackground(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.bg_date_unselected
                        )
                    )
                    binding.tvDay.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorSecondary
                        )
                    )
                    binding.tvDate.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorSecondary
                        )
                    )
                }
            }
        }

    }
}
