/*
 * Singleton repository that passes exam calls through to the injected service. Read calls forward
 * their arguments directly. Give-up and submit first wrap their values in string maps that are
 * sent as request bodies. Every BaseResponse comes back unchanged, so callers must check its
 * status themselves.
 */
package com.rallalor.business.study.exam.api

import com.rallalor.base.ui.repository.BaseRepository
import com.rallalor.base.utils.log.LogUtil
import com.rallalor.business.bcommon.entity.AvailableRolesResponse
import com.rallalor.business.study.exam.entity.ExamPaperResponse
import com.rallalor.business.study.exam.entity.ExamResultResponse
import com.rallalor.business.study.training.course.entity.CourseCategory
import com.rallalor.network.model.BaseResponse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ExamRepository @Inject constructor(
    private val mApi: ExamApiService
) : BaseRepository() {

    suspend fun getCategoryTree(): BaseResponse<List<CourseCategory>> = mApi.getCategoryTree()


    suspend fun getExamPaper(examId: String): BaseResponse<ExamPaperResponse> {
        return mApi.getExamPaper(examId)
    }


    suspend fun giveUpExam(examId: String): BaseResponse<Any> {
        // The body holds a single entry keyed "examId".
        val params = mapOf("examId" to examId)
        return mApi.giveUpExam(params)
    }


    suspend fun getExamResult(examId: String): BaseResponse<ExamResultResponse> {
        return mApi.getExamResult(examId)
    }


    suspend fun submitExamAnswer(
        examId: String,
        encryptAnswer: String
    ): BaseResponse<Any> {
        LogUtil.v("--------msg_paper"," --- -- -- -- --答案加密 交卷："+ encryptAnswer)
        // Both values go into one body map keyed "examId" and "encryptAnswer". The answer arrives
        // already encrypted and is not altered here.
        val params = mapOf(
            "examId" to examId,
            "encryptAnswer" to encryptAnswer
        )
        return mApi.submitExamAnswer(params)
    }

    suspend fun getUnlockedList(): BaseResponse<AvailableRolesResponse> = mApi.getUnlockedList()

}
