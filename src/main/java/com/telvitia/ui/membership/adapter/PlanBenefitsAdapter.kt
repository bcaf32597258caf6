/*
 * Lists a plan's benefit strings, one text row each, for the nested list inside each plan card.
 * The inner ViewHolder reads the adapter's data by position, so rows that are already bound keep
 * their old text until they are bound again after data changes.
 */
package com.telvitia.ui.membership.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.telvitia.databinding.ItemPlanBenefitsBinding

class PlanBenefitsAdapter(var data: ArrayList<String>) :
        RecyclerView.Adapter<PlanBenefitsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): ViewHolder {
        val binding =
                ItemPlanBenefitsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(
            holder: ViewHolder,
            position: Int
    ) {

        holder.bindData(position)
    }

    /**
     * Being inner gives bindData access to the adapter's current data list.
     */
    inner class ViewHolder(var binding: ItemPlanBenefitsBinding) :
            RecyclerView.ViewHolder(binding.root) {


        fun bindData(position: Int) {
            binding.apply {
                tvBenefits.text = data[position]
            }
        }

    }
}
