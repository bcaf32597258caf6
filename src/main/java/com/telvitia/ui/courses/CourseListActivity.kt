/*
 * Shows a list of courses. On creation it asks the Koin-provided view model to load the course
 * list, then observes a status-tagged result. That result hides or shows the loader, shows an
 * error toast, or on success feeds the same rows to both a RecyclerView and a ViewPager2. The
 * pager's dot indicator appears only when there is more than one page.
 */
package com.telvitia.ui.courses

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.telvitia.databinding.ActivityCourseListBinding
import com.telvitia.ui.courses.adapter.CourseListAdapter
import com.telvitia.ui.courses.adapter.CoursesListAdapter
import com.telvitia.ui.courses.model.coursesList.Row
import com.telvitia.utils.Status
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class CourseListActivity : AppCompatActivity() {
    lateinit var binding: ActivityCourseListBinding
    private val coursesViewModel by viewModel<CoursesViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCourseListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        coursesViewModel.getCoursesList()
        observer()

        binding.btnBack.setOnClickListener {
            onBackPressed()

        }


    }

    fun observer() {
        // Every emission carries a status, and each of the three branches sets the loader's
        // visibility.
        coursesViewModel.resultCoursesList.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    binding.loader.visibility = View.GONE
                    Timber.d("observer: ${it.data}")
                    it.data?.let { responseData ->
                        responseData.rows?.let { data ->
                            setCoursesListAdapter(data)
                            // The pager is set up only when the success result carries data and
                            // rows.
                            binding.viewPager.adapter =
                                CoursesListAdapter(this, data)
                            // With 1 row the indicator is hidden. With 3 rows it is shown and bound to the
                            // pager, so it displays three dots.
                            if (data.isNotEmpty() && data.size > 1) {
                                binding.vpCourseDotIndicator.visibility = View.VISIBLE
                                binding.vpCourseDotIndicator.setViewPager2(binding.viewPager)
                            } else {
                                binding.vpCourseDotIndicator.visibility = View.GONE
                            }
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

    /**
     * Row elements may be null; the adapter gets the non-null ones.
     */
    private fun setCoursesListAdapter(rows: List<Row?>) {
        binding.rvCourses.adapter = CourseListAdapter(this, rows.filterNotNull())
    }
}
