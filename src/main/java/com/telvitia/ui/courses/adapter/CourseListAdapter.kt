/*
 * Lists courses from Row entries. Each row's text is bound through its holder, and a click
 * listener opens CoursesActivity with that row's id under the id extra.
 */
package com.telvitia.ui.courses.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telvitia.databinding.ItemCoursesBinding
import com.telvitia.ui.courses.CoursesActivity
import com.telvitia.ui.courses.model.coursesList.Row

class CourseListAdapter(
    var context: Context,
    val rows: List<Row>
) : RecyclerView.Adapter<CourseListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemCoursesBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return rows.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
         holder.bindData(position)
        // The listener is set in onBindViewHolder rather than in the holder. Every rebind
        // therefore replaces it with one that reads the row at the newly bound position.
        holder.itemView.setOnClickListener {
            val intent = Intent(context, CoursesActivity::class.java).apply {
                putExtra("id", rows[position].id)
            }
            context.startActivity(intent)
        }
    }

    inner class ViewHolder(var binding: ItemCoursesBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindData(position: Int) {
            binding.tvCourseDesc.text = rows[position].description
            binding.tvCourseName.text = rows[position].courseName
        }

    }

}
