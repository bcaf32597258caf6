/*
 * Holds the inflated commentary row binding so CommentaryAudioAdapter can reach its views.
 */
package com.telvitia.ui.intentions.details

import androidx.recyclerview.widget.RecyclerView

import com.telvitia.databinding.ItemPodCastPlayListBinding

class ViewHolder(var binding: ItemPodCastPlayListBinding) : RecyclerView.ViewHolder(binding.root)
