/*
 * Shows frequency recommendations as rows with a title and a description, and passes the id of a
 * tapped row to FrequencyCallback. Each holder reads the shared list by position, and the click
 * handler is attached after each bind.
 */
package com.telvitia.ui.healthBioMetric

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.telvitia.api.reponse.Frequency
import com.telvitia.databinding.ItemRecommendationFrequenciesBinding

class FrequenciesRecommendationAdapter(
    var context: Context,
    var list: ArrayList<Frequency>,
    var callback: FrequencyCallback
) :
    RecyclerView.Adapter<FrequenciesRecommendationAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var binding =
            ItemRecommendationFrequenciesBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(position)
        // Sends the id of the frequency at this position as lastId.
        holder.itemView.setOnClickListener {
            callback.onClick(list[position].id)
        }
    }

    /**
     * Reports at most three rows, one for each of the first entries in the list.
     */
    override fun getItemCount(): Int {
        return minOf(3, list.size)
    }

    interface FrequencyCallback {
        fun onClick(lastId: String)
    }


    inner class ViewHolder(var binding: ItemRecommendationFrequenciesBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(position: Int) {
            binding.tvTitle.text = list[position].title
            binding.tvSubTitle.text = list[position].description
        }
    }
}
