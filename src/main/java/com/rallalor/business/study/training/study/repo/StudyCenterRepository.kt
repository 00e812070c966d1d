/*
 * Forwards study-center network calls to the injected StudyCenterApiService and returns each
 * BaseResponse unchanged. The methods are suspend functions, so they must run in a coroutine, and
 * as a Singleton one instance is shared.
 */
package com.rallalor.business.study.training.study.repo

import com.rallalor.base.ui.repository.BaseRepository
import com.rallalor.business.study.training.net.api.StudyCenterApiService
import com.rallalor.business.study.training.study.entity.StudyCenterDetailInfo
import com.rallalor.business.study.training.study.entity.TaskListDetailInfo
import com.rallalor.network.model.BaseResponse
import javax.inject.Inject
import javax.inject.Singleton

/**
 * 网络请求
 */
@Singleton
class StudyCenterRepository @Inject constructor(
    private val api: StudyCenterApiService
) : BaseRepository() {

    //课程任务列表
    suspend fun getCourseDetail(courseId: String): BaseResponse<TaskListDetailInfo> {
        return api.getCourseDetail(courseId)
    }

    //学习中心信息
    suspend fun getStudyCenterInfo(mainTaskId: String): BaseResponse<StudyCenterDetailInfo> {
        return api.getStudyCenterInfo(mainTaskId)
    }

    /**
     * 放弃学习
     */
    suspend fun giveUpStudy(mainTaskId: String): BaseResponse<out Any> {
        // The body type is left open as out Any, so callers can rely only on the response wrapper.
        return api.giveUpStudy(mainTaskId)
    }

}
