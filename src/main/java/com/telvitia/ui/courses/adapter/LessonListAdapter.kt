/*
 * Binds lessons into rows that show a thumbnail, a numbered label, the name and a progress state,
 * and opens LessonDetailActivity when a row is tapped. onCreateViewHolder inflates one
 * ItemCourseDescriptionBinding per holder, and onBindViewHolder fills it from lessons at the given
 * position. courseId and chaptersPos are fixed for the whole adapter and go with every tap, along
 * with the row's own position.
 */
package com.telvitia.ui.courses.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.telvitia.R
import com.telvitia.databinding.ItemCourseDescriptionBinding
import com.telvitia.ui.courses.LessonDetailActivity
import com.telvitia.ui.courses.model.courseDetail.Lesson

class LessonListAdapter(
    var context: Context,
    private var lessons: List<Lesson>,
    private var courseId: String,
    private var chaptersPos: Int,
) : RecyclerView.Adapter<LessonListAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemCourseDescriptionBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        return ViewHolder(
            ItemCourseDescriptionBinding.inflate(LayoutInflater.from(parent.context),
                parent, false))
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding

        // placeholder_4 stays in ivVideo until Glide finishes loading the thumbnail.
        Glide.with(context).load(lessons[position].thumbnail)
            .placeholder(R.drawable.placeholder_4).into(binding.ivVideo)
        // The numbering is one-based and padded to two digits, so position 0 reads "Lesson 01".
        binding.tvChapterLoop.text = "Lesson " + (position + 1).toString().padStart(2, '0')
        binding.tvCourseName.text = lessons[position].name
        // Only the first lessonUse entry sets the progress state; if the list is null or empty,
        // these views show the not-started state.
        binding.tvPercentage.setBackgroundResource(R.drawable.bg_tab_selected_favorites)
        binding.tvPercentage.text = "0%"
        binding.ivVideo.setBackgroundResource(0)
        binding.tvCompleted.visibility = View.GONE
        binding.rlPlayPause.visibility = View.VISIBLE
        if (lessons[position].lessonUse != null) {
            if (lessons[position].lessonUse!!.isNotEmpty()) {

                if (lessons[position].lessonUse!!.isNotEmpty()) {
                    // The check matches on the decimal text of completed, so 98, 99 and 100 all
                    // show the done drawable, clear the text and hide play/pause.
                    if (lessons[position].lessonUse!![0].completed.toString().contains("98") || lessons[position].lessonUse!![0].completed.toString()
                            .contains("99") || lessons[position].lessonUse!![0].completed.toString().contains("100")
                    ) {
                        binding.tvPercentage.text = ""
                        binding.tvPercentage.setBackgroundResource(R.drawable.iv_done)
                        binding.ivVideo.setBackgroundResource(R.drawable.bg_image)
                        binding.tvCompleted.visibility = View.VISIBLE
                        binding.rlPlayPause.visibility = View.GONE
                    } else {
                        binding.tvPercentage.setBackgroundResource(R.drawable.bg_tab_selected_favorites)
                        // Any other value is shown with a percent sign, so 40 becomes "40%".
                        binding.tvPercentage.text =
                            lessons[position].lessonUse!![0].completed.toString() + "%"
                        binding.tvCompleted.visibility = View.GONE
                        binding.rlPlayPause.visibility = View.VISIBLE

                    }
                }
            }
        }

        // position is captured when the row is bound, and the extras describe the lesson at that
        // index.
        binding.root.setOnClickListener {
            val i = Intent(context, LessonDetailActivity::class.java)
            i.putExtra("name", lessons[position].name)
            i.putExtra("courseId", courseId)
            i.putExtra("description", lessons[position].description)
            i.putExtra("video", lessons[position].video)
            i.putExtra("chapterPos", chaptersPos)
            i.putExtra("lessonPos", position)
            context.startActivity(i)
        }
    }

    override fun getItemCount(): Int {
        return lessons.size
    }

}
