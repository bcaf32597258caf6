/*
 * Finds the CardView with id customImage inside the given view and sets its background to the
 * image resource, R.mipmap.focus_card by default.
 */
package com.telvitia.custom

import android.content.Context
import android.view.View
import androidx.cardview.widget.CardView
import com.telvitia.R

class CustomCard(context: Context, view: View, image: Int = R.mipmap.focus_card) {
    private val customImage: CardView

    init {
        customImage = view.findViewById<View>(R.id.customImage) as CardView
        customImage.setBackgroundResource(image)
    }
}
