/*
 * Runs initiateRequestWithReceivedSuccess on a bare BaseViewModel subclass with canned
 * BaseResponse values or thrown exceptions. It idles the main looper, then checks which callback
 * fired and what State was built. runRequest also asserts that the State passed to the error
 * callback equals the one posted to baseDefaultLoadState, so every case checks both paths.
 */
package com.rallalor.base.ui.vm

import android.os.Looper
import com.rallalor.base.BaseApplication
import com.rallalor.network.model.BaseResponse
import com.rallalor.network.model.State
import com.rallalor.network.model.StateType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.UnknownHostException

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class RequestHelperTest {
    private class TestViewModel : BaseViewModel()

    private fun runRequest(block: suspend () -> BaseResponse<String?>): Pair<String?, State?> {
        val vm = TestViewModel()
        var success: String? = null
        var error: State? = null
        /**
         * urlKey is passed so the test can check that the error State carries it back.
         */
        vm.initiateRequestWithReceivedSuccess(block, { success = it }, { error = it }, urlKey = "key")
        shadowOf(Looper.getMainLooper()).idle()
        /**
         * Reads the state posted to baseDefaultLoadState; on success nothing is posted, so both it
         * and error are null.
         */
        val posted = vm.baseDefaultLoadState.value?.getContentIfNotHandled()
        assertEquals(error, posted)
        return success to error
    }

    @Test
    fun codeZeroIsSuccessAndPostsNoState() {
        val (success, error) = runRequest { BaseResponse(0, "data", null) }

        assertEquals("data", success)
        assertNull(error)
    }

    @Test
    fun businessCodeBecomesTypedErrorWithServerMessage() {
        val (success, error) = runRequest { BaseResponse(401, null, "请先登录") }

        assertNull(success)
        assertEquals(StateType.ERROR_401, error!!.state)
        assertEquals("请先登录", error.message)
        assertEquals(401, error.responseCode)
        assertEquals("key", error.urlKey)
    }

    @Test
    fun unknownCodeWithoutMessageKeepsTheCode() {
        val (_, error) = runRequest { BaseResponse(1001, null, null) }

        assertEquals(StateType.OTHER_ERROR, error!!.state)
        // With no server message, the text falls back to one that contains the numeric code.
        assertEquals("请求失败: code=1001", error.message)
    }

    @Test
    fun thrownExceptionBecomesErrorState() {
        val (_, error) = runRequest { throw UnknownHostException("no host") }

        assertEquals(StateType.ERROR_UNKNOW_HOST_EXC, error!!.state)
        // A thrown exception has no HTTP response, so responseCode stays null.
        assertNull(error.responseCode)
    }

    @Test
    fun loadingEventsComeInPairsWhenEnabled() {
        // The flag is global, so the finally block resets it to keep loading events out of other
        // tests.
        GlobalLoadingConfig.enableGlobalLoading = true
        try {
            val vm = TestViewModel()
            val seen = mutableListOf<Any>()
            vm.loadingState.observeForever { seen.add(it.getContentIfNotHandled()!!) }
            vm.initiateRequestWithReceivedSuccess({ BaseResponse(0, "x", null) }, { })
            shadowOf(Looper.getMainLooper()).idle()
            // One LOADING before the request and one DISMISS_LOADING after it, in that order.
            assertEquals(listOf(com.rallalor.network.model.LoadingType.LOADING, com.rallalor.network.model.LoadingType.DISMISS_LOADING), seen)
        } finally {
            GlobalLoadingConfig.enableGlobalLoading = false
        }
    }
}
