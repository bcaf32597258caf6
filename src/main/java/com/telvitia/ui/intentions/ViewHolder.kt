/*
 * Holds the inflated favourite intention row binding so IntentionsAdapter can reach its views.
 */
package com.telvitia.ui.intentions

import androidx.recyclerview.widget.RecyclerView

import com.telvitia.databinding.ItemFavoritesMindfulBinding

class ViewHolder(var binding: ItemFavoritesMindfulBinding) : RecyclerView.ViewHolder(binding.root)
