/*
 * Binds leaderboard rows into RecyclerView cards, showing a medal image for the first three
 * positions and a rank number for the rest. Rows are read directly by adapter position, so the
 * list must already be in ranking order. Replacing rows needs a notify call from the caller before
 * the cards refresh.
 */
package com.telvitia.ui.leaderboard

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.telvitia.R
import com.telvitia.databinding.ItemLeaderboardBinding
import com.telvitia.ui.leaderboard.model.leaderboardList.Row

class LeaderboardAdapter(
    var context: Context,
    var rows: List<Row>,
    var isShowLeaderboard: Boolean
) : RecyclerView.Adapter<LeaderboardAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemLeaderboardBinding = ItemLeaderboardBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return rows.size
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(position)
    }

    inner class ViewHolder(var binding: ItemLeaderboardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(position: Int) {
            // Views are recycled, so every branch sets the visibility of both ivMedal and tvCount;
            // otherwise a reused holder could keep a medal from a top-three row.
            when (position) {
                0 -> {
                    binding.ivMedal.setVisibility(View.VISIBLE)
                    binding.ivMedal.setImageResource(R.drawable.ic_gold_medal)
                    binding.tvCount.setVisibility(View.INVISIBLE)
                }
                1 -> {
                    binding.ivMedal.setVisibility(View.VISIBLE)
                    binding.ivMedal.setImageResource(R.drawable.ic_silver_medal)
                    binding.tvCount.setVisibility(View.INVISIBLE)
                }
                2 -> {
                    binding.ivMedal.setVisibility(View.VISIBLE)
                    binding.ivMedal.setImageResource(R.drawable.ic_bronze_medal)
                    binding.tvCount.setVisibility(View.INVISIBLE)
                }
                else -> {
                    binding.ivMedal.setVisibility(View.INVISIBLE)
                    binding.tvCount.setVisibility(View.VISIBLE)
                    // The number shown is the one-based rank, so the fourth row, position 3,
                    // displays 4.
                    binding.tvCount.setText(java.lang.String.valueOf(position + 1))
                }
            }
            // A null or empty fullName falls back to the text N/A instead of an empty label.
            val fullName = rows[position].user.fullName
            if (fullName != null && fullName.length > 0) {
                binding.tvUsername.setText(rows[position].user.fullName)
            } else {
                binding.tvUsername.text = "N/A"
            }
            // tvEmail is also filled from user.fullName, with the same N/A fallback when it is
            // null or empty.
            val fullNameForEmail = rows[position].user.fullName
            if (fullNameForEmail != null && fullNameForEmail.length > 0) {
                binding.tvEmail.setText(rows[position].user.fullName)
            } else {
                binding.tvEmail.text = "N/A"
            }
            // totalPoints is turned into text and suffixed with no space, so 120 shows as 120pts.
            binding.tvPoints.setText(rows[position].totalPoints.toString() + "pts")
        }
    }
}
