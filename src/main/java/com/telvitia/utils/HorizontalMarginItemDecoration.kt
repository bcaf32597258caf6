/*
 * Insets each page of a ViewPager2 carousel from the sides, so that with the pager's page
 * translation the neighbouring card's edge stays in view beside the current one.
 */
package com.telvitia.utils

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/**
 * [horizontalMargin] is the space left of each card, [nextItemVisible] the space right of it,
 * both dimension resources.
 */
class HorizontalMarginItemDecoration(
    context: Context,
    @DimenRes horizontalMargin: Int,
    @DimenRes nextItemVisible: Int,
) : RecyclerView.ItemDecoration() {

    private val leftPx = context.resources.getDimension(horizontalMargin).toInt()
    private val rightPx = context.resources.getDimension(nextItemVisible).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = leftPx
        outRect.right = rightPx
    }
}
