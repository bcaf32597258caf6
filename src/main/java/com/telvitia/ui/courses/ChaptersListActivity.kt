/*
 * Shows the chapter list of one course whose id arrives in the "id" intent extra. The observer is
 * attached once in onCreate. Every onResume asks CoursesViewModel for the course detail again, so
 * the list is rebuilt whenever the screen returns to the foreground. The status of each emission
 * drives the view: LOADING shows the loader, SUCCESS swaps the loader for the content and a new
 * adapter, and ERROR hides the loader and shows the message as a toast.
 */
package com.telvitia.ui.courses

import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.telvitia.databinding.ActivityChaptersListBinding
import com.telvitia.ui.courses.adapter.ChaptersListAdapter
import com.telvitia.utils.Status

import org.koin.androidx.viewmodel.ext.android.viewModel

import timber.log.Timber

class ChaptersListActivity : AppCompatActivity() {
    lateinit var binding: ActivityChaptersListBinding
    private val coursesViewModel: CoursesViewModel by viewModel()
    var id = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChaptersListBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        init()
        observer()
    }

    private fun init() {
        // A missing extra yields the string "null" here, not an empty id, and that string is what
        // gets requested.
        id = intent.getStringExtra("id").toString()
        binding.btnBack.setOnClickListener {
            onBackPressed()
        }
    }

    override fun onResume() {
        coursesViewModel.getCoursesDetail(id)
        super.onResume()
    }

    private fun observer() {
        coursesViewModel.resultCoursesDetail.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    binding.loader.visibility = View.GONE
                    binding.parentLayout.visibility = View.VISIBLE

                    Timber.d("observer:chapter ${it.data!!.chapters}")
                    // Each SUCCESS emission builds a new adapter from the returned chapters and
                    // the course id instead of updating the existing adapter.
                    binding.rvChapters.adapter = ChaptersListAdapter(this, it.data!!.chapters,id.toString())
                }
                Status.ERROR -> {
                    binding.loader.visibility = View.GONE
                    // On ERROR the content layout keeps its current visibility, so a list loaded
                    // earlier stays on screen behind the toast.
                    Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                }
                Status.LOADING -> {
                    binding.loader.visibility = View.VISIBLE
                }
            }
        }
    }
}
