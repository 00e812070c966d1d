/*
 * Retrofit suspend endpoints for a study task: an overview by task id, a course's detail with its
 * task list, and giving up a main task.
 */
package com.rallalor.business.study.training.net.api

import com.rallalor.business.study.training.study.entity.StudyCenterDetailInfo
import com.rallalor.business.study.training.study.entity.TaskListDetailInfo
import com.rallalor.network.model.BaseResponse

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface StudyCenterApiService {
    @GET("business-learn-app/api/user/study/task/overview/{taskId}")
    suspend fun getStudyCenterInfo(@Path("taskId") taskId: String): BaseResponse<StudyCenterDetailInfo>

    @GET("business-learn-app/api/user/study/task/course/{courseId}")
    suspend fun getCourseDetail(@Path("courseId") courseId: String): BaseResponse<TaskListDetailInfo>

    /**
     * A POST with no body; mainTaskId travels only in the path.
     */
    @POST("business-learn-app/api/user/study/task/giveup/{mainTaskId}")
    suspend fun giveUpStudy(@Path("mainTaskId") mainTaskId: String): BaseResponse<Any>
}
