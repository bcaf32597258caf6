/*
 * Binds a list of Program items into RecyclerView rows, each showing a title and the first square
 * art image loaded with Glide. Taps on a row are reported back through RecommendationCallback with
 * the tapped program's id.
 */
package com.telvitia.ui.healthBioMetric

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.telvitia.api.reponse.Program
import com.telvitia.databinding.ItemRecommendationBinding

class RecommendationAdapter(
    val context: Context,
    var programResponse: ArrayList<Program>,
    var callback: RecommendationCallback) :
    RecyclerView.Adapter<RecommendationAdapter.ViewHolder>() {

    interface RecommendationCallback {
        fun onClickItem(lastId: String)
    }

    inner class ViewHolder(var binding: ItemRecommendationBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val itemRecommendationBinding: ItemRecommendationBinding =
            ItemRecommendationBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )

        return ViewHolder(itemRecommendationBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.textView11.text = programResponse[position].title

        // If squareArt is empty, image[0] throws and the catch leaves the row with its title set
        // but no loaded image.
        try {
            val image = programResponse[position].squareArt
            Glide.with(context)
                .load(image[0].publicUrl)
                .into(holder.binding.roundedImageView)
        } catch (e: Exception) {
            e.printStackTrace()
            Glide.with(context).clear(holder.binding.roundedImageView)
            holder.binding.roundedImageView.setImageDrawable(null)
        }

        // The listener captures position at bind time, so it reports the id of the program that
        // was shown when the row was last bound.
        holder.itemView.setOnClickListener {
            callback.onClickItem(programResponse[position].id)
        }
    }


    override fun getItemCount(): Int {
        return minOf(3, programResponse.size)
    }
}
