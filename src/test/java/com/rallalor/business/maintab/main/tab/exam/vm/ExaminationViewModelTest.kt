/*
 * Checks that fetchCompletedList sends a PASSED status filter as the request body. It also checks
 * that a code-0 answer with null data turns into an empty completed list rather than leaving the
 * value unset.
 */
package com.rallalor.business.maintab.main.tab.exam.vm

import com.rallalor.base.BaseApplication
import com.rallalor.business.maintab.main.api.MainTabTestServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class ExaminationViewModelTest {
    private val backend = MainTabTestServer()

    @After
    fun tearDown() = backend.shutdown()

    @Test
    fun completedListAsksForPassedExamsAndTurnsNullIntoEmpty() {
        val vm = ExaminationViewModel(backend.repository)
        backend.enqueue("""{"code":0,"data":null}""")
        vm.fetchCompletedList()
        // The wait ends once completedList holds any value at all; the assertion below then checks
        // that this value is an empty list.
        backend.await { vm.completedList.value != null }

        assertEquals("""{"statusType":"PASSED"}""", backend.server.takeRequest().body.readUtf8())
        assertTrue(vm.completedList.value!!.isEmpty())
    }
}
