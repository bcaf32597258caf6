/*
 * Holds the inflated program day row binding so ProgramsListAdapter can reach its views.
 */
package com.telvitia.ui.programs.programslist

import androidx.recyclerview.widget.RecyclerView

import com.telvitia.databinding.ItemProgramsDaysBinding

class ViewHolder(var binding: ItemProgramsDaysBinding) : RecyclerView.ViewHolder(binding.root)
