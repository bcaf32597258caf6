/*
 * Holds the customImage view of one home list row, so HomeAdapter can bind it.
 */
package com.telvitia.ui.home.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.telvitia.R

class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    var image: ImageView = view.findViewById(R.id.customImage)!!
}
