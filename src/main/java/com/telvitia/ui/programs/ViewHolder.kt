/*
 * Holds the inflated program row binding so ProgramsAdapter can reach its views.
 */
package com.telvitia.ui.programs

import androidx.recyclerview.widget.RecyclerView

import com.telvitia.databinding.ItemProgramBinding

class ViewHolder(var binding: ItemProgramBinding) : RecyclerView.ViewHolder(binding.root)
