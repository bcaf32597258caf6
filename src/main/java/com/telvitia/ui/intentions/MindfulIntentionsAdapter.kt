/*
 * Shows intentions as horizontally paged cards, each with a quoted, scrollable title, a
 * description and a full-screen button. Both margin sizes are read once from dimension resources
 * when the adapter is built, and every bind reuses them. When the list has more than one item, a
 * bind sets the card's side margins from its position. Tapping the full-screen button passes that
 * item's id and position to the callback given at construction.
 */
package com.telvitia.ui.intentions

import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telvitia.R
import com.telvitia.databinding.ItemMindfulIntentionsBinding
import com.telvitia.ui.intentions.uimodel.IntentionUiModel

class MindfulIntentionsAdapter(
    var context: Context,
    private val list: List<IntentionUiModel>,
    var callback: MindfulIntentionCallback
) :
    RecyclerView.Adapter<MindfulIntentionsAdapter.ViewHolder>() {
    /**
     * Margin for inner edges between neighbouring cards, in pixels.
     */
    private val pageMargin =
        context.resources.getDimensionPixelSize(R.dimen.viewpager_current_item_horizontal_margin)
    /**
     * Margin for the outer edge of the first and last cards, in pixels.
     */
    private val pageMarginOffset =
        context.resources.getDimensionPixelSize(R.dimen.page_margin_offset)

    inner class ViewHolder(var binding: ItemMindfulIntentionsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData(position: Int) {
            val rootView = binding.getRoot()

            // With several pages, the outer edges get the offset margin so neighbouring pages peek in
            if (itemCount > 1) {
                val layoutParams = rootView.getLayoutParams() as ViewGroup.MarginLayoutParams
                val isFirstPosition = layoutPosition == 0
                val isLastPosition = layoutPosition == (itemCount - 1)

                // The first check wins, but with more than one item the first and last positions
                // always differ. With 3 items, position 0 gets offset start and page end, position
                // 2 gets page start and offset end, and position 1 gets page margins on both
                // sides. With a single item, the block is skipped and the margins from the layout
                // stay in place.
                when {
                    isFirstPosition -> {
                        layoutParams.marginStart = pageMarginOffset
                        layoutParams.marginEnd = pageMargin
                    }
                    isLastPosition -> {
                        layoutParams.marginStart = pageMargin
                        layoutParams.marginEnd = pageMarginOffset
                    }
                    else -> {
                        layoutParams.marginStart = pageMargin
                        layoutParams.marginEnd = pageMargin
                    }
                }

                // Setting the params back on the view makes it lay out again with the new margins.
                rootView.layoutParams = layoutParams
            }
            binding.tvTitle.movementMethod = ScrollingMovementMethod()
            binding.tvTitle.text = "\"" + list[position].text + "\""
            binding.tvDescription.text = list[position].detailedDescription
            // The listener keeps the position from this bind, and the id is force-unwrapped, so a
            // null id throws when the button is tapped.
            binding.btnFullScreen.setOnClickListener {
                callback.onClickItem(list[position].id!!, position)
            }
        }
    }

    interface MindfulIntentionCallback {
        fun onClickItem(id: String, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = ItemMindfulIntentionsBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(position)
    }
}
