package com.rallalor.business.app.deeplink

import a.TheRouterServiceProvideInjecter
import android.content.Intent
import android.net.Uri
import com.rallalor.base.BaseApplication
import com.rallalor.base.utils.SpUtils
import com.rallalor.business.bcommon.router.BRouterManager
import com.rallalor.business.bcommon.router.deeplink.DeeplinkRegisterManager
import com.rallalor.business.bcommon.user.UserInfoManager
import com.rallalor.business.bcommon.user.entity.LoginResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A rallalor:// link opens the app through DeepLinkDispatcherActivity, with the route table
 * and services TheRouter.init loads from the generated code.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class DeepLinkDispatcherActivityTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        SpUtils.initMMKV(app)
        // Other tests of the same JVM may have changed the process-wide route table and session.
        TheRouterServiceProvideInjecter.initDefaultRouteMap()
        UserInfoManager.clearUserTokenInfo()
        // The returned link is dropped: the call only serves to take away a link that an earlier
        // test left pending.
        BRouterManager.consumePendingDeeplink()
    }

    @After
    fun tearDown() {
        UserInfoManager.clearUserTokenInfo()
        BRouterManager.consumePendingDeeplink()
    }

    /**
     * setup() runs the activity through create, start and resume, so its dispatching has already
     * happened when the activity is returned.
     */
    private fun open(link: String): DeepLinkDispatcherActivity =
        Robolectric.buildActivity(
            DeepLinkDispatcherActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse(link))
        ).setup().get()

    /** The activities started since the last call, oldest first (Robolectric hands out the newest first). */
    private fun started(): List<Intent> {
        val list = mutableListOf<Intent>()
        while (true) {
            // nextStartedActivity gives null once nothing is left, and the elvis return then ends
            // the loop; for example, starts of A then B come out as B, A and are returned as A, B.
            list += shadowOf(app).nextStartedActivity ?: return list.reversed()
        }
    }

    @Test
    fun loggedInLinkOpensHomeThenTheTargetWithItsParameters() {
        // A saved token makes the session logged in, so the link goes to its target instead of to
        // the login screen.
        UserInfoManager.saveUserTokenInfo(LoginResponse("a", "r", 6_000_000L, 600_000L))
        // Empties the queue of recorded starts, so the started() call after open holds only what
        // the link started.
        started()

        val activity = open("rallalor://business/note/detail?id=7")

        val intents = started()
        // Home is started first and the target last; the query's id=7 arrives as the string extra
        // "id".
        assertEquals("com.rallalor.business.app.main.MainActivity", intents.first().component?.className)
        val target = intents.last()
        assertEquals("com.rallalor.business.cmpublish.view.NoteDetailActivity", target.component?.className)
        assertEquals("7", target.getStringExtra("id"))
        // The dispatcher finishes itself once it has handed the link on.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun inviteLinkWaitsForLoginAsACommand() {
        // BusinessApplication registers the inviteCode command at start.
        DeeplinkRegisterManager.registerInviteCode()
        started()

        open("rallalor://business/main?inviteCode=AB12")

        // With no session, the link is kept as a pending deep link, with its inviteCode parameter,
        // while the login screen is started.
        val pending = BRouterManager.consumePendingDeeplink()
        assertEquals("AB12", pending?.params?.get("inviteCode"))
        assertTrue(started().any { it.component?.className == "com.rallalor.business.user.login.ui.LoginActivity" })
    }

    @Test
    fun unknownHostFallsBackToHome() {
        UserInfoManager.saveUserTokenInfo(LoginResponse("a", "r", 6_000_000L, 600_000L))
        started()

        open("rallalor://elsewhere/page")

        val intents = started()
        assertTrue(intents.isNotEmpty())
        // An unknown host may start MainActivity more than once, but it starts nothing else and
        // leaves nothing pending.
        assertTrue(intents.all { it.component?.className == "com.rallalor.business.app.main.MainActivity" })
        assertNull(BRouterManager.consumePendingDeeplink())
    }
}
