/*
 * Checks the paging in NoteStatisticsViewModel. The view model asks for page 1 by itself when it
 * is constructed, and loadMoreData asks for page 2 and appends those notes to the ones it already
 * holds. The first page must be queued before construction because that request leaves during
 * construction.
 */
package com.rallalor.business.statistics.center.model.vm

import com.rallalor.base.BaseApplication
import com.rallalor.business.statistics.StatisticsTestSupport.awaitMain
import com.rallalor.business.statistics.StatisticsTestSupport.body
import com.rallalor.business.statistics.StatisticsTestSupport.ok
import com.rallalor.business.statistics.StatisticsTestSupport.service
import com.rallalor.business.statistics.center.model.api.StatisticsApiService
import com.rallalor.business.statistics.center.model.repo.StatisticsRepository
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Notes tab: the user's notes with their counts, paged. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class NoteStatisticsViewModelTest {
    private val server = MockWebServer().apply { start() }

    @After
    fun tearDown() = server.shutdown()

    /**
     * Builds an answer whose noteList holds one note per id, titled after that id: 1..20 gives
     * twenty notes and 21..25 gives five.
     */
    private fun page(ids: IntRange) = ok(
        """{"code":0,"data":{"noteList":[${ids.joinToString(",") { """{"id":"$it","title":"笔记$it"}""" }}]}}"""
    )

    @Test
    fun loadMoreAsksForTheNextPage() {
        server.enqueue(page(1..20))
        val vm = NoteStatisticsViewModel(StatisticsRepository().apply {
            api = service(server, StatisticsApiService::class.java)
        })
        awaitMain { vm.noteStatisticsData.value != null }
        assertEquals(1, body(server.takeRequest())["page"].asInt)

        server.enqueue(page(21..25))
        vm.loadMoreData()
        // Waiting for 25 notes, 20 plus 5, shows that the second page was appended rather than put
        // in place of the first.
        awaitMain { vm.noteStatisticsData.value!!.noteList.size == 25 }

        assertEquals(2, body(server.takeRequest())["page"].asInt)
        assertEquals((1..25).map { "$it" }, vm.noteStatisticsData.value!!.noteList.map { it.id })
    }
}
