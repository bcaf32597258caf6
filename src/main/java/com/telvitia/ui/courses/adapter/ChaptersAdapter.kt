/*
 * Shows course chapters as an accordion. Each row displays a chapter name and holds a nested
 * lesson list, which is visible only for the row whose index equals selectedPosition. Tapping a
 * row header updates that index and redraws every row, so at most one chapter is expanded at a
 * time.
 */
package com.telvitia.ui.courses.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telvitia.R
import com.telvitia.databinding.ItemChapterBinding
import com.telvitia.ui.courses.model.courseDetail.Chapter

class ChaptersAdapter(
    var context: Context,
    var chapters: List<Chapter>,
    var courseId: String,
) : RecyclerView.Adapter<ChaptersAdapter.ViewHolder>() {

    /**
     * Index of the expanded chapter; -1 means every row is collapsed.
     */
    var selectedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemChapterBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount() = chapters.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(position)
    }

    inner class ViewHolder(var binding: ItemChapterBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindData(position: Int) {
            binding.tvChapter.text =  chapters[position].name

            // A fresh LessonsAdapter is attached on every bind, because a recycled holder may
            // still carry the lessons of another chapter.
            lessonAdapter(position, courseId)

            binding.relativeLayout6.setOnClickListener {
                // Tapping the open row sets -1 and collapses it. Tapping row 2 while row 0 is open
                // sets 2, and the full refresh collapses row 0.
                selectedPosition = if (selectedPosition == position) -1 else position
                notifyDataSetChanged()
            }

            if (selectedPosition == position) {
                binding.cvLessons.visibility = View.VISIBLE
                binding.ivOpenStatus.setImageResource(R.drawable.ic_arrow_top)
            } else {
                binding.cvLessons.visibility = View.GONE
                binding.ivOpenStatus.setImageResource(R.drawable.ic_arrow_down)
            }
        }

        private fun lessonAdapter(position: Int, courseId: String,) {
                val adapter = LessonsAdapter(context, chapters[position].lessons, courseId, position)
                binding.rvLessonsAdapter.adapter = adapter
            }

    }
}
