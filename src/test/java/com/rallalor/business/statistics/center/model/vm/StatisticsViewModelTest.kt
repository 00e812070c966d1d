/*
 * Checks how StatisticsViewModel builds its GET query from the current time range and data type,
 * which start as 7 and overview. Each switch method reloads only when its value changes. isLoading
 * ends false after both a successful load and a failed one. Each test gets a new view model whose
 * repository api is a Retrofit service on this server.
 */
package com.rallalor.business.statistics.center.model.vm

import com.rallalor.base.BaseApplication
import com.rallalor.business.statistics.StatisticsTestSupport.awaitMain
import com.rallalor.business.statistics.StatisticsTestSupport.ok
import com.rallalor.business.statistics.StatisticsTestSupport.service
import com.rallalor.business.statistics.center.model.DataType
import com.rallalor.business.statistics.center.model.TimeRange
import com.rallalor.business.statistics.center.model.api.StatisticsApiService
import com.rallalor.business.statistics.center.model.repo.StatisticsRepository
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Content statistics overview for a time range and data type. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class StatisticsViewModelTest {
    private val server = MockWebServer().apply { start() }
    private val vm = StatisticsViewModel(StatisticsRepository().apply {
        api = service(server, StatisticsApiService::class.java)
    })

    @After
    fun tearDown() = server.shutdown()

    /**
     * The note views value is the argument and the order quantity is marked as a fall, so one load
     * can be told from the next by views alone.
     */
    private fun data(views: String) = ok(
        """{"noteData":{"views":{"value":"$views","changeRate":"12.5","isPositive":true}},
           "orderData":{"orderQuantity":{"value":"2","changeRate":"-3","isPositive":false}}}"""
    )

    @Test
    fun overviewLoadsForTheCurrentRangeAndReloadsOnlyOnChange() {
        server.enqueue(data("40"))
        vm.loadStatisticsData()
        awaitMain { vm.statisticsData.value != null }

        assertEquals("/api/statistics/data?timeRange=7&dataType=overview", server.takeRequest().path)
        assertEquals("40", vm.statisticsData.value!!.noteData!!.views.value)
        assertFalse(vm.statisticsData.value!!.orderData!!.orderQuantity.isPositive)
        assertFalse(vm.isLoading.value!!)

        server.enqueue(data("90"))
        vm.switchTimeRange(TimeRange.LAST_30_DAYS)
        // The wait keys on views becoming 90 because statisticsData is already set from the first
        // load.
        awaitMain { vm.statisticsData.value!!.noteData!!.views.value == "90" }
        assertEquals("/api/statistics/data?timeRange=30&dataType=overview", server.takeRequest().path)

        // The range is already 30 days and the type is already overview, so neither call changes a
        // value, and the request count stays at 2.
        vm.switchTimeRange(TimeRange.LAST_30_DAYS)
        vm.switchDataType(DataType.OVERVIEW)
        assertEquals(2, server.requestCount)
    }

    @Test
    fun switchingTheDataTypeAsksForThatType() {
        server.enqueue(data("1"))
        vm.switchDataType(DataType.NOTE)
        awaitMain { vm.statisticsData.value != null }

        assertEquals("/api/statistics/data?timeRange=7&dataType=note", server.takeRequest().path)
    }

    @Test
    fun aFailedLoadEndsTheLoading() {
        server.enqueue(MockResponse().setResponseCode(500))
        vm.loadStatisticsData()
        // A bare 500 has no envelope to parse; the wait is on the load state the failure sets.
        awaitMain { vm.baseDefaultLoadState.value != null }

        assertFalse(vm.isLoading.value!!)
    }
}
