/*
 * Shows each HomeList entry as an image inflated from home_list_item and reports taps to the
 * Listener the caller passes in. The adapter only reads the list it was given, so getItemCount
 * stays equal to the size of that list.
 */
package com.telvitia.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telvitia.R
import com.telvitia.ui.home.HomeList

class HomeAdapter(private val listener: Listener, private val list: List<HomeList>, val context: Context?) :
    RecyclerView.Adapter<ViewHolder>() {


    interface Listener {
        fun onClick(data: HomeList)
    }

    override fun getItemCount(): Int {
        return list.size
    }

     override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.home_list_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.image.setImageResource(list[position].image)
        // The tapped item is looked up with the position passed to this bind, so the Listener gets
        // the entry that was bound to this view.
        holder.image.setOnClickListener {
            listener.onClick(list[position])
        }
    }


}
