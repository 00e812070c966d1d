/*
 * Exposes the statistics endpoints to callers as suspend functions. Each function forwards its
 * arguments unchanged to StatisticsApiService and returns the BaseResponse as is. These methods do
 * no caching, mapping or error handling, so exceptions thrown by the service call reach the
 * caller.
 */
package com.rallalor.business.statistics.center.model.repo

import com.rallalor.base.ui.repository.BaseRepository
import com.rallalor.business.statistics.center.model.FanStatisticsRequest
import com.rallalor.business.statistics.center.model.FanStatisticsResponse
import com.rallalor.business.statistics.center.model.NoteDetailStatisticsRequest
import com.rallalor.business.statistics.center.model.NoteDetailStatisticsResponse
import com.rallalor.business.statistics.center.model.NoteStatisticsRequest
import com.rallalor.business.statistics.center.model.NoteStatisticsResponse
import com.rallalor.business.statistics.center.model.StatisticsData
import com.rallalor.business.statistics.center.model.api.StatisticsApiService
import com.rallalor.network.model.BaseResponse
import javax.inject.Inject

/**
 * 统计仓库类
 */
class StatisticsRepository @Inject constructor() : BaseRepository() {

    @Inject
    lateinit var api: StatisticsApiService

    /**
     * 获取统计数据
     */
    suspend fun getStatisticsData(
        timeRange: String,
        dataType: String = "overview"
    ): BaseResponse<StatisticsData> {
        // This call always passes dataType explicitly, so the default declared on this method
        // applies and the interface's default is never used.
        return api.getStatisticsData(timeRange, dataType)
    }

    /**
     * 获取笔记统计数据
     */
    suspend fun getNoteStatistics(request: NoteStatisticsRequest): BaseResponse<NoteStatisticsResponse> {
        return api.getNoteStatistics(request)
    }

    /**
     * 获取笔记详细统计数据
     */
    suspend fun getNoteDetailStatistics(request: NoteDetailStatisticsRequest): BaseResponse<NoteDetailStatisticsResponse> {
        return api.getNoteDetailStatistics(request)
    }

    /**
     * 获取涨粉统计数据
     */
    suspend fun getFanStatistics(request: FanStatisticsRequest): BaseResponse<FanStatisticsResponse> {
        return api.getFanStatistics(request)
    }
}
