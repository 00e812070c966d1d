/*
 * Checks NoteDetailStatisticsViewModel against a MockWebServer. The first load posts the note id
 * to the detail path and publishes the parsed preview and funnel. A second load without a time
 * range sends 7. An answer with null data leaves the earlier value in place. awaitMain drives the
 * main looper while the answers arrive on OkHttp threads.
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

/** One note's statistics. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class NoteDetailStatisticsViewModelTest {
    private val server = MockWebServer().apply { start() }
    private val vm = NoteDetailStatisticsViewModel(StatisticsRepository().apply {
        api = service(server, StatisticsApiService::class.java)
    })

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun noteStatisticsArriveAndAnEmptyAnswerKeepsThem() {
        // ok wraps this body in a further code-0 envelope, so the response carries the detail
        // object one level down, under data inside data.
        server.enqueue(ok("""{"code":0,"data":{"contentPreview":{"title":"咖啡探店"},
            "dataFunnelAnalysis":{"exposure":"120","interactiveActions":"7"}}}"""))
        vm.loadNoteDetailStatistics("12", "30")
        awaitMain { vm.noteDetailData.value != null }

        val request = server.takeRequest()
        assertEquals("/api/statistics/note/detail", request.path)
        assertEquals("12", body(request)["noteId"].asString)
        assertEquals("咖啡探店", vm.noteDetailData.value!!.contentPreview!!.title)
        assertEquals("7", vm.noteDetailData.value!!.dataFunnelAnalysis!!.interactiveActions)

        server.enqueue(ok("""{"code":0,"data":null}"""))
        // With only the note id given, the request below carries timeRange 7.
        vm.loadNoteDetailStatistics("12")
        awaitMain { server.requestCount == 2 }
        assertEquals("7", body(server.takeRequest())["timeRange"].asString)
        // This only spins the looper: done() first holds on its 21st call, after 20 sleeps of 10
        // ms, about 200 ms. That gives the null answer time to reach the view model before the
        // final check.
        var spins = 0
        awaitMain { ++spins > 20 }

        assertEquals("7", vm.noteDetailData.value!!.dataFunnelAnalysis!!.interactiveActions)
    }
}
