/*
 * Retrofit endpoints for the course catalog and study flow, each a suspend call returning its
 * payload inside a BaseResponse wrapper. The first three paths sit under .../o/api/... and serve
 * the category tree, paged lists and courseware detail. The last three sit under
 * .../api/user/study/... and start study, fetch task courseware detail and report progress, with
 * StudyInfoRequest as the body for start and progress.
 */
package com.rallalor.business.study.training.net.api

import com.rallalor.business.study.training.course.entity.CourseCategory
import com.rallalor.business.study.training.course.entity.CourseDetailInfo
import com.rallalor.business.study.training.course.entity.CourseListEntity
import com.rallalor.network.model.BaseResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface CourseApiService {

    @GET("business-learn-app/o/api/user/courseware/category/tree")
    suspend fun getCategoryTree(): BaseResponse<List<CourseCategory>>

    /**
     * The CategoryListRequest is sent as the POST body, and the result wraps one CourseListEntity
     * page.
     */
    @POST("business-learn-app/o/api/user/courseware/list")
    suspend fun getCategoryList(@Body params: CategoryListRequest): BaseResponse<CourseListEntity>

    /**
     * coursewareId fills the {coursewareId} path segment; getTaskCurseDetail below returns the
     * same CourseDetailInfo type from the study path.
     */
    @GET("business-learn-app/o/api/user/courseware/detail/{coursewareId}")
    suspend fun getCurseDetailInfo(@Path("coursewareId") coursewareId: String): BaseResponse<CourseDetailInfo>

    /**
     * The payload is typed Any?, so callers can only inspect the BaseResponse wrapper.
     */
    @POST("business-learn-app/api/user/study/courseware/start")
    suspend fun startStudy(@Body startCourseId: StudyInfoRequest): BaseResponse<Any?>

    @GET("business-learn-app/api/user/study/courseware/detail/{coursewareId}")
    suspend fun getTaskCurseDetail(@Path("coursewareId") coursewareId: String): BaseResponse<CourseDetailInfo>

    /**
     * Reuses StudyInfoRequest as the body and returns a CourseDetailInfo.
     */
    @POST("business-learn-app/api/user/study/courseware/progress")
    suspend fun updateStudyProgress(@Body updateInfo: StudyInfoRequest): BaseResponse<CourseDetailInfo>
}
