/*
 * Wraps an inflated button layout so it can switch between a text label and a progress spinner.
 * The constructor looks up the card, constraint layout, progress bar and text view inside the
 * given view. It then sets the label, starts in the label state and applies the drawable as the
 * layout background. showProgressBar and hideProgressBar each swap the visibility of spinner and
 * label, so exactly one of them is shown.
 */
package com.telvitia.custom

import android.content.Context
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.telvitia.R

class ProgressButton(
    context: Context,
    view: View,
    nameButton: String,
    color: Int = R.drawable.shape_primary_button) {
    private val cardView: CardView
    private val textView: TextView
    private val progressButton: ProgressBar
    private val layout: ConstraintLayout

    init {
        cardView = view.findViewById<View>(R.id.card_progress_button) as CardView
        layout = view.findViewById(R.id.constraint_progress_button)!!
        progressButton = view.findViewById<View>(R.id.progressBar) as ProgressBar

        textView = view.findViewById<View>(R.id.textView) as TextView

        textView.text = nameButton
        progressButton.visibility = View.GONE
        textView.visibility = View.VISIBLE

        layout.background = ContextCompat.getDrawable(context, color)
    }

    fun showProgressBar() {
        progressButton.visibility = View.VISIBLE
        textView.visibility = View.GONE
    }

    fun hideProgressBar() {
        progressButton.visibility = View.GONE
        textView.visibility = View.VISIBLE
    }
}
