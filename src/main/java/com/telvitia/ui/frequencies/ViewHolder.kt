/*
 * Holds the inflated item binding so the adapter can reach its views.
 */
package com.telvitia.ui.frequencies

import androidx.recyclerview.widget.RecyclerView

import com.telvitia.databinding.ItemFrequenciesBinding

class ViewHolder(var binding: ItemFrequenciesBinding) : RecyclerView.ViewHolder(binding.root) {
}
