/*
 * Calls handleCommonErrorCode on hand-built State values and records each call to its display
 * callback as code, message and urlKey. A test can then check what would be shown, and whether
 * anything was shown at all.
 */
package com.rallalor.base.utils

import com.rallalor.base.BaseApplication
import com.rallalor.base.manager.user.UserManager
import com.rallalor.base.manager.user.impl.UserStatusListener
import com.rallalor.base.model.UserBaseModel
import com.rallalor.network.model.State
import com.rallalor.network.model.StateType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class ErrorStateHandleTest {
    private fun shown(state: State): List<Triple<Int?, String?, String?>> {
        val calls = mutableListOf<Triple<Int?, String?, String?>>()
        state.handleCommonErrorCode { code, msg, key -> calls.add(Triple(code, msg, key)) }
        return calls
    }

    @Test
    fun genericErrorWithoutMessageShowsTheFallbackText() {
        val calls = shown(State(StateType.ERROR, urlKey = "k", message = ""))
        // An empty message is replaced by the fallback text with code -901, and urlKey passes
        // through unchanged.
        assertEquals(listOf(Triple(-901, "网络开小差了，请稍等片刻", "k")), calls)
    }

    @Test
    fun otherErrorStaysSilentWhenNotToBeShown() {
        // isShowMessage false stops the callback entirely; by default the message is passed on as
        // given.
        assertTrue(shown(State(StateType.OTHER_ERROR, message = "x", isShowMessage = false)).isEmpty())
        assertEquals("x", shown(State(StateType.OTHER_ERROR, message = "x")).single().second)
    }

    @Test
    fun unauthorizedLogsOutAndAsksForLogin() {
        // Seeds a logged-in user so the logout caused by ERROR_401 can be observed.
        UserManager.syncUserModel(UserBaseModel("token"))
        var askedToLogin = false
        val listener = object : UserStatusListener {
            override fun onLoginSuccess(user: UserBaseModel) {}
            override fun onLoginFailed(error: Throwable?) {}
            override fun needLogin() { askedToLogin = true }
            override fun onLogout() {}
        }
        UserManager.addLoginStatusListener(listener)
        try {
            // The State's own message is dropped; ERROR_401 shows StateType.ERROR_401.msg instead.
            val calls = shown(State(StateType.ERROR_401, message = "ignored"))

            assertEquals(StateType.ERROR_401.msg, calls.single().second)
            assertFalse(UserManager.isLogin())
            assertTrue(askedToLogin)
        } finally {
            // Removed in finally so the listener does not outlive the test in the shared
            // UserManager.
            UserManager.removeListener(listener)
        }
    }
}
