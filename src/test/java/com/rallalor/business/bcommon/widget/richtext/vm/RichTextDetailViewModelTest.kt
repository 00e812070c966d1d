/*
 * Checks that RichTextDetailViewModel turns a failed envelope into errorMessage. A MockWebServer
 * answers with code 500 and a message, getMessageDetail issues the request, and awaitMain idles
 * the main looper until errorMessage is set, because the answer comes on another thread.
 */
package com.rallalor.business.bcommon.widget.richtext.vm

import com.rallalor.base.BaseApplication
import com.rallalor.business.bcommon.BcommonTestSupport.awaitMain
import com.rallalor.business.bcommon.BcommonTestSupport.fail
import com.rallalor.business.bcommon.BcommonTestSupport.service
import com.rallalor.business.bcommon.widget.richtext.api.RichTextApiService
import com.rallalor.business.bcommon.widget.richtext.repo.RichTextRepository
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A banner's rich text, and the error shown when it can't be loaded. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class RichTextDetailViewModelTest {
    private val server = MockWebServer().apply { start() }
    /**
     * The view model sits on a repository over a Retrofit service aimed at the server started on
     * the line above.
     */
    private val vm = RichTextDetailViewModel(RichTextRepository(service(server, RichTextApiService::class.java)))

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun failureShowsTheServerMessage() {
        // The HTTP status stays 200; 500 is only the code inside the envelope.
        server.enqueue(fail(500, "内容不存在"))
        vm.getMessageDetail("9")
        awaitMain { vm.errorMessage.value != null }
        // The envelope's message reaches errorMessage unchanged.
        assertEquals("内容不存在", vm.errorMessage.value)
    }
}
