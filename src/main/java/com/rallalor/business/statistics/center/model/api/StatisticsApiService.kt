package com.rallalor.business.statistics.center.model.api

import com.rallalor.business.statistics.center.model.FanStatisticsRequest
import com.rallalor.business.statistics.center.model.FanStatisticsResponse
import com.rallalor.business.statistics.center.model.NoteDetailStatisticsRequest
import com.rallalor.business.statistics.center.model.NoteDetailStatisticsResponse
import com.rallalor.business.statistics.center.model.NoteStatisticsRequest
import com.rallalor.business.statistics.center.model.NoteStatisticsResponse
import com.rallalor.business.statistics.center.model.StatisticsData
import com.rallalor.network.model.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 统计中心API服务
 */
interface StatisticsApiService {
    /**
     * 获取统计数据
     * @param timeRange 时间范围
     * @param dataType 数据类型，默认为 overview
     * @return 统计数据
     */
    @GET("api/statistics/data")
    suspend fun getStatisticsData(
        @Query("timeRange") timeRange: String,
        @Query("dataType") dataType: String = "overview"
    ): BaseResponse<StatisticsData>

    /**
     * 获取笔记数据统计
     * @param request 笔记统计请求对象
     * @return 笔记数据统计响应
     */
    @POST("api/statistics/note")
    suspend fun getNoteStatistics(@Body request: NoteStatisticsRequest): BaseResponse<NoteStatisticsResponse>

    /**
     * 获取笔记详细数据统计
     * @param request 笔记详细统计请求对象
     * @return 笔记详细数据统计响应
     */
    @POST("api/statistics/note/detail")
    suspend fun getNoteDetailStatistics(@Body request: NoteDetailStatisticsRequest): BaseResponse<NoteDetailStatisticsResponse>

    /**
     * 获取涨粉数据统计
     * @param request 涨粉统计请求对象
     * @return 涨粉数据统计响应
     */
    @POST("api/statistics/fan")
    suspend fun getFanStatistics(@Body request: FanStatisticsRequest): BaseResponse<FanStatisticsResponse>
}
