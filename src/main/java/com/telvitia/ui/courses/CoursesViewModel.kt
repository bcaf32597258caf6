/*
 * Loads a list of courses and a course's detail, and saves course and video watch time, through
 * the injected repository. Each public method follows the same path: it posts a loading state to
 * its own LiveData, enqueues the repository call, and then posts a success or error in the
 * callback. The four LiveData fields are independent, so a screen observes only the result it
 * triggered. No ordering is needed between the methods.
 */
package com.telvitia.ui.courses

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telvitia.domain.repository.CoursesRepository
import com.telvitia.ui.courses.model.CourseVideo.CourseVideoResponse
import com.telvitia.ui.courses.model.courseDetail.CoursesDetailResponse
import com.telvitia.ui.courses.model.courseTime.SaveCourseTimeRequest
import com.telvitia.ui.courses.model.courseTime.SaveTime
import com.telvitia.ui.courses.model.coursesList.CoursesListResponse
import com.telvitia.utils.Resource
import retrofit2.Call
import retrofit2.Response

class CoursesViewModel(
    var coursesRepository: CoursesRepository,
    application: Application
) : ViewModel() {

    /**
     * Each field holds the latest Resource for one request kind. Observers receive loading, then
     * exactly one success or error per call.
     */
    var resultCoursesList = MutableLiveData<Resource<CoursesListResponse>>()
    var resultCoursesDetail = MutableLiveData<Resource<CoursesDetailResponse>>()
    /**
     * The save-course-time call answers with the same response type as the course detail, so this
     * result is typed like resultCoursesDetail.
     */
    var resultSaveCourseTime = MutableLiveData<Resource<CoursesDetailResponse>>()
    var resultSaveVideoTime = MutableLiveData<Resource<CourseVideoResponse>>()

    fun getCoursesList() {
        // Loading is set synchronously before enqueueing, so observers can show a loader before
        // any network callback arrives.
        resultCoursesList.value = Resource.loading(null)
        coursesRepository.getCourses()
            .enqueue(object : retrofit2.Callback<CoursesListResponse> {
                override fun onResponse(
                    call: Call<CoursesListResponse>,
                    response: Response<CoursesListResponse>,
                ) {
                    // Only code 200 counts as success. A 201 or 204 falls to the error branch with
                    // the fixed message, even though it is a 2xx response.
                    if (response.code() == 200) {
                        // The body is taken as non-null with !! when the code is 200.
                        resultCoursesList.value = Resource.success(response.body()!!, "Success")
                    } else {
                        resultCoursesList.value = Resource.error(null, "Something went wrong")
                    }
                }

                override fun onFailure(call: Call<CoursesListResponse>, t: Throwable) {
                    // onFailure covers transport and parsing failures. If the Throwable has no
                    // message, toString() on null yields the text "null".
                    resultCoursesList.value = Resource.error(null, t.message.toString())
                }

            })
    }

    fun getCoursesDetail(id: String) {
        resultCoursesDetail.value = Resource.loading(null)
        coursesRepository.getCoursesDetail(id)
            .enqueue(object : retrofit2.Callback<CoursesDetailResponse> {
                override fun onResponse(
                    call: Call<CoursesDetailResponse>,
                    response: Response<CoursesDetailResponse>,
                ) {
                    if (response.code() == 200) {
                        // This success message is "Success", while the two save calls below pass
                        // an empty message.
                        resultCoursesDetail.value = Resource.success(response.body()!!, "Success")
                    } else {
                        resultCoursesDetail.value = Resource.error(null, "Something went wrong")
                    }
                }

                override fun onFailure(call: Call<CoursesDetailResponse>, t: Throwable) {
                    resultCoursesDetail.value = Resource.error(null, t.message.toString())
                }

            })
    }

    fun saveCourseTime(body: SaveCourseTimeRequest) {
        resultSaveCourseTime.value = Resource.loading(null)
        coursesRepository.saveCourseTime(body)
            .enqueue(object : retrofit2.Callback<CoursesDetailResponse> {
                override fun onResponse(
                    call: Call<CoursesDetailResponse>,
                    response: Response<CoursesDetailResponse>,
                ) {
                    if (response.code() == 200) {
                        // The save succeeds with an empty message, so observers should not rely on
                        // message text for success.
                        resultSaveCourseTime.value = Resource.success(response.body()!!, "")
                    } else {
                        resultSaveCourseTime.value = Resource.error(null, "Something went wrong")
                    }
                }

                override fun onFailure(call: Call<CoursesDetailResponse>, t: Throwable) {
                    resultSaveCourseTime.value = Resource.error(null, t.message.toString())
                }

            })
    }

    fun saveCourseVideoTime(body: SaveTime) {
        resultSaveVideoTime.value = Resource.loading(null)
        coursesRepository.saveCourseVideoTime(body)
            .enqueue(object : retrofit2.Callback<CourseVideoResponse> {
                override fun onResponse(
                    call: Call<CourseVideoResponse>,
                    response: Response<CourseVideoResponse>,
                ) {
                    if (response.code() == 200) {
                        // The video-time save mirrors saveCourseTime, but publishes a
                        // CourseVideoResponse to its own LiveData.
                        resultSaveVideoTime.value = Resource.success(response.body()!!, "")
                    } else {
                        resultSaveVideoTime.value = Resource.error(null, "Something went wrong")
                    }
                }

                override fun onFailure(call: Call<CourseVideoResponse>, t: Throwable) {
                    resultSaveVideoTime.value = Resource.error(null, t.message.toString())
                }

            })
    }


}
