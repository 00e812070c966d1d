package com.rallalor.business.study.exam.api

import com.rallalor.business.bcommon.entity.AvailableRolesResponse
import com.rallalor.business.study.exam.entity.ExamPaperResponse
import com.rallalor.business.study.exam.entity.ExamResultResponse
import com.rallalor.business.study.training.course.entity.CourseCategory
import com.rallalor.network.model.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * 考试相关接口
 */
interface ExamApiService {

    /**
     * 获取题库分类树
     */
    @GET("business-learn-app/o/api/user/courseware/category/tree")
    suspend fun getCategoryTree(): BaseResponse<List<CourseCategory>>

    /**
     * 查询考试试卷信息
     * GET /api/user/task/exam/select/{examId}
     */
    @GET("business-learn-app/api/user/task/exam/select/{examId}")
    suspend fun getExamPaper(@Path("examId") examId: String): BaseResponse<ExamPaperResponse>

    /**
     * 考试放弃
     * POST /api/user/task/exam/giveup
     */
    @POST("business-learn-app/api/user/task/exam/giveup")
    suspend fun giveUpExam(@Body params: Map<String, String>): BaseResponse<Any>

    /**
     * 查询考试结果
     * GET /api/user/task/exam/result/{examId}
     */
    @GET("business-learn-app/api/user/task/exam/result/{examId}")
    suspend fun getExamResult(@Path("examId") examId: String): BaseResponse<ExamResultResponse>

    /**
     * 提交考试答案
     * POST /api/user/task/exam/submit
     */
    @POST("business-learn-app/api/user/task/exam/submit")
    suspend fun submitExamAnswer(@Body params: Map<String, String>): BaseResponse<Any>

    // 拉取已解锁的角色数据
    @GET("business-learn-app/api/user/businessRole/unlockedList")
    suspend fun getUnlockedList(): BaseResponse<AvailableRolesResponse>
}
