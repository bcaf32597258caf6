/*
 * Shows each intention as a plain card with a quoted, scrollable title and its detailed
 * description. Rows are read by position from the list given at construction, and taps are not
 * handled.
 */
package com.telvitia.ui.intentions.details

import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telvitia.databinding.ItemIntentionsBinding
import com.telvitia.ui.intentions.uimodel.IntentionUiModel

class IntentionDetailAdapter(var context: Context,val list:List<IntentionUiModel>)
    : RecyclerView.Adapter<IntentionDetailAdapter.ViewHolder>() {
    inner class ViewHolder(var binding: ItemIntentionsBinding) :
        RecyclerView.ViewHolder(binding.root){
        fun bindData(position: Int){
            // The movement method lets a long title scroll inside its own view.
            binding.tvTitle.movementMethod = ScrollingMovementMethod()
            binding.tvTitle.text = "\"" + list[position].text + "\""
            binding.tvDescription.text = list[position].detailedDescription
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = ItemIntentionsBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(position)
    }
}
