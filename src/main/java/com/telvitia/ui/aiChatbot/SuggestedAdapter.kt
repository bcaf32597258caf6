/*
 * Shows a list of suggestion strings in a RecyclerView and reports which one the user taps through
 * SuggestedCallback.
 */
package com.telvitia.ui.aiChatbot

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.telvitia.databinding.ItemSuggestionBinding

import java.util.ArrayList

class SuggestedAdapter(var context: Context, val rows : ArrayList<String>, var callback: SuggestedCallback) : RecyclerView.Adapter<SuggestedAdapter.ViewHolder>() {
    inner class ViewHolder(var binding: ItemSuggestionBinding): RecyclerView.ViewHolder(binding.root){

        fun bindData(position: Int){
            binding.tvSuggestedName.text = rows[position]
        }
    }

    interface SuggestedCallback {
        /**
         * Receives the tapped row's string as deviceAddress.
         */
        fun onClick(deviceAddress: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestedAdapter.ViewHolder{
        // attachToRoot is false because RecyclerView adds the item view itself.
        val itemBinding = ItemSuggestionBinding.inflate(LayoutInflater.from(context),parent, false)
        return ViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return rows.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(position)

        // Reads rows at the bound position when tapped and passes the suggestion text itself to
        // onClick.
        holder.itemView.setOnClickListener { callback.onClick(rows[position]) }
    }
}
