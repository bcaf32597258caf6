/*
 * Lists lessons by name only and opens LessonDetailActivity on tap with the lesson's name,
 * description and video plus the shared courseId, the chapter's index and the lesson's own index.
 * ViewHolder is inner so that bindData can read the adapter's lessons directly. onBindViewHolder
 * calls bindData first and then attaches the click listener.
 */
package com.telvitia.ui.courses.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.telvitia.databinding.ItemLessonBinding
import com.telvitia.ui.courses.LessonDetailActivity
import com.telvitia.ui.courses.model.courseDetail.Lesson

class LessonsAdapter(var context: Context, var lessons: List<Lesson>, var courseId: String, var chaptersPos: Int) :
    RecyclerView.Adapter<LessonsAdapter.ViewHolder>() {

    inner class ViewHolder(var binding: ItemLessonBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData(position: Int) {
            binding.tvLesson.text = lessons[position].name
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflates with the adapter's own context, not the parent's.
        val binding = ItemLessonBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount() = lessons.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(position)
        // position is captured at bind time and sent as the lesson index.
        holder.itemView.setOnClickListener {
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


}
