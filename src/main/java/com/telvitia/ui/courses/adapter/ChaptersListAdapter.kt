/*
 * Binds one card per chapter, showing the first lesson's thumbnail, a numbered label, the chapter
 * name and a completion badge worked out from the lessons' progress records. Tapping a card opens
 * LessonListActivity with the course id and the chapter's index. The receiving screen therefore
 * has to order chapters the same way.
 */
package com.telvitia.ui.courses.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.telvitia.R
import com.telvitia.databinding.ItemCourseDescriptionBinding
import com.telvitia.ui.courses.LessonListActivity
import timber.log.Timber

class ChaptersListAdapter(
    var context: Context,
    private val chapters: List<com.telvitia.ui.courses.model.courseDetail.Chapter>,
    var courseId: String
) : RecyclerView.Adapter<ChaptersListAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemCourseDescriptionBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemCourseDescriptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.apply {
            Timber.d("onBindViewHolder: ${position} ${chapters[position].name} ")
            Glide.with(context)
                .load(chapters[position].lessons.firstOrNull()?.thumbnail)
                .placeholder(R.drawable.placeholder_4)
                .into(ivVideo)
            // The label is one-based and padded to two digits, so position 0 shows Chapter 01.
            tvChapterLoop.text = "Chapter ${(position + 1).toString().padStart(2, '0')}"
            tvCourseName.text = chapters[position].name

            try {
                // Collects the completed value from each lesson's first lessonUse entry. A lesson
                // with no entry or a null value adds nothing to the sum but still counts in the
                // divisor below.
                val completedList = ArrayList<Int>()

                for (item in chapters[position].lessons) {
                    item.lessonUse.firstOrNull()?.completed?.let { completedList.add(it) }
                }

                // Sum the completed values
                val sumCompleted = completedList.sum()

                // Calculate the percentage
                val percentageCompleted = sumCompleted / chapters[position].lessons.size
                // The average uses integer division. For example, three lessons at 100, 100 and 97
                // give 297 / 3 = 99, which matches the text test and switches the badge to the
                // done icon, hides the play overlay and shows the completed label.
                if (percentageCompleted.toString().contains("98") || percentageCompleted.toString().contains("99") || percentageCompleted.toString().contains("100")) {
                    tvPercentage.text = ""
                    tvPercentage.setBackgroundResource(R.drawable.iv_done)
                    ivVideo.setBackgroundResource(R.drawable.bg_image)
                    rlPlayPause.visibility = View.GONE
                    tvCompleted.visibility = View.VISIBLE
                }else{
                    tvPercentage.setBackgroundResource(R.drawable.bg_tab_selected_favorites)
                    // Below the threshold the badge shows the whole-number average with a percent
                    // sign, such as 45%.
                    tvPercentage.text = "${percentageCompleted}%"
                    ivVideo.setBackgroundResource(0)
                    rlPlayPause.visibility = View.VISIBLE
                    tvCompleted.visibility = View.GONE
                }
            } catch (e: Exception) {
                // An exception thrown anywhere in this block only resets the badge text.
                // Backgrounds and visibilities keep whatever the recycled view already had.
                tvPercentage.text = "0%"
            }

            root.setOnClickListener {
                val intent = Intent(context, LessonListActivity::class.java).apply {
                    putExtra("id", courseId)
                    // position is the adapter index captured at bind time, passed on as the
                    // chapter index.
                    putExtra("position", position)
                }
                context.startActivity(intent)
            }
        }
    }

    override fun getItemCount(): Int {
        return chapters.size
    }
}
