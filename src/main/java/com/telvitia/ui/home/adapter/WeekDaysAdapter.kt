/*
 * Lays out one cell per WeekDaysModel, showing the first letter of the day name. The cell at
 * currentDayPosition is marked as the current day. The other cells get a circle background only
 * when isOpen is true. A tap on any cell opens LeaderboardActivity.
 */
package com.telvitia.ui.home.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.telvitia.R
import com.telvitia.databinding.ItemWeekDaysBinding
import com.telvitia.ui.home.models.WeekDaysModel
import com.telvitia.ui.leaderboard.LeaderboardActivity

class WeekDaysAdapter(
    var context: Context,
    var data: ArrayList<WeekDaysModel>,
    var currentDayPosition: Int
) :
    RecyclerView.Adapter<WeekDaysAdapter.ViewHolder>() {

    inner class ViewHolder(var binding: ItemWeekDaysBinding) : RecyclerView.ViewHolder(binding.root) {
        private val defaultTextColors = binding.tvWeekDays.textColors
        private val defaultBackground = binding.llDate.background
        fun bindData(position: Int) {
            // weekDays must be non-empty, because only its first character is shown.
            binding.tvWeekDays.text = data[position].weekDays[0].toString()

          // The current day gets white text and the marker. Its background goes back to the
          // layout's own.
          if(currentDayPosition == position){
              binding.tvWeekDays.setTextColor(ContextCompat.getColor(context, R.color.white))
              binding.llDate.background = defaultBackground
              binding.ivCurrentDay.visibility = View.VISIBLE
          }else{
              // On days other than the current one, the circle shows when isOpen is true. The
              // background is cleared when it is false, so a reused view keeps no old circle.
              binding.tvWeekDays.setTextColor(defaultTextColors)
              if (data[position].isOpen){
                  binding.llDate.background = ContextCompat.getDrawable(context, R.drawable.bg_circle_selected_date)
              }else{
                  binding.llDate.background = null
              }
              binding.ivCurrentDay.visibility = View.GONE

          }



        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemWeekDaysBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(position)
        // Every cell opens the same screen, and the tapped day is not passed to it.
        holder.itemView.setOnClickListener {
            context.startActivity(Intent(context, LeaderboardActivity::class.java))
        }
    }


}
