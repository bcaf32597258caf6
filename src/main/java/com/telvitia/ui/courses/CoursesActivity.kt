/*
 * Shows one course's detail. It reads the "id" extra from the launching intent, asks the view
 * model for that course, and observes the result to toggle the loader, show an error toast, or
 * fill in the name, description, preview image and chapter list. Clicks on bound views go to
 * onClick through the binding, and only the back button is handled there.
 */
package com.telvitia.ui.courses

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.telvitia.databinding.ActivityCoursesBinding
import com.telvitia.ui.courses.adapter.ChaptersAdapter
import com.telvitia.ui.courses.model.courseDetail.Chapter
import com.telvitia.utils.Status
import org.koin.androidx.viewmodel.ext.android.viewModel

class CoursesActivity : AppCompatActivity(),
    View.OnClickListener {
    lateinit var binding: ActivityCoursesBinding
    private val coursesViewModel by viewModel<CoursesViewModel>()
    /**
     * Stays empty until onCreate reads the intent.
     */
    var id: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCoursesBinding.inflate(layoutInflater)
        // Registers this activity as the click handler for the layout's views.
        binding.setOnClick(this)
        // If the extra is absent, getStringExtra gives null and toString turns it into the text
        // "null", which is then sent as the course id.
        id = intent.getStringExtra("id").toString()
        setContentView(binding.root)
        coursesViewModel.getCoursesDetail(id)
        observer()
    }

    fun observer() {
        coursesViewModel.resultCoursesDetail.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    binding.loader.visibility = View.GONE
                    binding.tvCourseName.text = it?.data?.courseName
                    binding.tvCourseDesc.text = it.data?.description

                    // Exceptions thrown while starting the Glide load are printed rather than
                    // propagated, so the text fields stay filled.
                    try {
                        Glide.with(this)
                            .load(it.data?.placeholderImage)
                            .into(binding.ivVideo);
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // The chapter list is built only when both data and chapters are non-null. The
                    // course id comes from the response, so a null id is passed as "null".
                    it.data?.let { responseData ->
                        responseData.chapters?.let { data ->
                            chapterAdapter(data, it?.data?.id.toString())
                        }
                    }
                }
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

    private fun chapterAdapter(chapters: List<Chapter?>, courseId: String) {
        binding.rvChapters.adapter = ChaptersAdapter(this, chapters.filterNotNull(), courseId)
    }

    override fun onClick(v: View?) {
        // Compares the clicked view by equality with the binding's views. Any other view matches
        // no branch and does nothing.
        when (v) {
            binding.btnBack -> {
                onBackPressed()
            }


        }
    }
}
