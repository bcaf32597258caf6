/*
 * Holds one plan card's binding, so PlanAdapter can reach the card's views.
 */
package com.telvitia.ui.membership.adapter

import androidx.recyclerview.widget.RecyclerView

import com.telvitia.databinding.ItemPurchaseBinding

class ViewHolder(val binding: ItemPurchaseBinding) : RecyclerView.ViewHolder(binding.root)
