/*
 * Wraps the course endpoints: listing courses, fetching one course's details, and saving watch
 * time for a course and for a single video. Each method only builds a Retrofit Call from the API
 * instance; the caller must execute or enqueue it.
 */
package com.telvitia.domain.repository

import com.telvitia.network.NetworkUtils
import com.telvitia.ui.courses.model.CourseVideo.CourseVideoResponse
import com.telvitia.ui.courses.model.courseDetail.CoursesDetailResponse
import com.telvitia.ui.courses.model.courseTime.SaveCourseTimeRequest
import com.telvitia.ui.courses.model.courseTime.SaveTime
import com.telvitia.ui.courses.model.coursesList.CoursesListResponse
import retrofit2.Call

class CoursesRepository(var networkUtils: NetworkUtils) {

    fun getCourses(): Call<CoursesListResponse>{
        return networkUtils.getApiInstance().getCourses()
    }

    fun getCoursesDetail(id:String): Call<CoursesDetailResponse>{
        return networkUtils.getApiInstance().getCoursesDetail(id)
    }
    /**
     * Sends course-level watch time, and the reply comes back as the course details type.
     */
    fun saveCourseTime(body: SaveCourseTimeRequest): Call<CoursesDetailResponse>{
        return networkUtils.getApiInstance().saveCoursesWatchTime(body = body)
    }
    /**
     * Saves time for one video; unlike saveCourseTime, the reply is a CourseVideoResponse.
     */
    fun saveCourseVideoTime(body: SaveTime): Call<CourseVideoResponse>{
        return networkUtils.getApiInstance().saveVideoWatchTime(body)
    }
}
