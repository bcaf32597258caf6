/*
 * Shows the lessons of one chapter of a course. The course id and chapter index arrive as intent
 * extras. On every resume it asks CoursesViewModel for the course detail, and the observer swaps a
 * loader for the lesson list. The list picks the chapter at position and hands its lessons to
 * LessonListAdapter.
 */
package com.telvitia.ui.courses

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.telvitia.databinding.ActivityLessonListBinding
import com.telvitia.ui.courses.adapter.LessonListAdapter
import com.telvitia.utils.Status
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class LessonListActivity : AppCompatActivity() {

    lateinit var binding: ActivityLessonListBinding
    private val coursesViewModel: CoursesViewModel by viewModel()
    var id: String = ""
    var position: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLessonListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
        observer()

    }

    private fun init() {
        // A missing "id" extra gives null, which toString() turns into the string "null" rather
        // than leaving it empty.
        id = intent.getStringExtra("id").toString()
        position = intent.getIntExtra("position", 0)
        binding.btnBack.setOnClickListener {
            onBackPressed()
        }
    }

    override fun onResume() {
        // The detail is refetched on each resume, not only on create, so returning to this screen
        // reloads the lessons.
        coursesViewModel.getCoursesDetail(id)
        super.onResume()
    }

    private fun observer() {
        // The observer is tied to this activity's lifecycle and fires for every loading, success
        // and error value.
        coursesViewModel.resultCoursesDetail.observe(this) {
            when (it.status) {

                Status.SUCCESS -> {

                    binding.loader.visibility = View.GONE
                    binding.parentLayout.visibility = View.VISIBLE

                    val item = it.data!!
                    Timber.d("observer:chapter ${item.chapters}")
                    // position indexes the chapters list. For example, position 2 shows the third
                    // chapter's name and lessons.
                    binding.textView54.text = item.chapters[position].name
                    // A new adapter is built on each success and receives the course id and
                    // chapter position along with the lessons.
                    val adapter = LessonListAdapter(this, item.chapters[position].lessons, id,position)
                    binding.rvLesson.adapter = adapter
                }
                // An error hides the loader but leaves parentLayout's visibility unchanged.
                Status.ERROR -> {
                    binding.loader.visibility = View.GONE
                    Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                }
                Status.LOADING -> {
                    binding.loader.visibility = View.VISIBLE
                }
            }
        }
    }
}
