/*
 * Exercises BRouterManager's link handling under Robolectric and reads the started intents from
 * the shadow activity. setUp registers two routes in TheRouter's RouteMap, one for note detail and
 * one for the web page, and drops any deeplink still pending. tearDown clears the token, so each
 * test starts logged out. Links that need a login are held while the login page opens.
 * resumePendingDeeplink replays them once a token is set, and only once.
 */
package com.rallalor.business.bcommon.router

import android.app.Activity
import android.content.Context
import android.net.Uri
import com.rallalor.base.BaseApplication
import com.rallalor.base.manager.user.UserManager
import com.rallalor.base.utils.SpUtils
import com.rallalor.business.bcommon.router.deeplink.DeeplinkCommand
import com.rallalor.business.bcommon.router.deeplink.DeeplinkCommandHandler
import com.rallalor.business.bcommon.router.deeplink.DeeplinkCommandRegistry
import com.rallalor.business.bcommon.router.deeplink.DeeplinkRegisterManager
import com.therouter.router.RouteItem
import com.therouter.router.RouteMap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** BRouterManager routes rallalor:// links, web links and links that need a login. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class BRouterManagerTest {
    /**
     * The activity is built per test instance, so each test starts with an empty queue of started
     * activities.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Before
    fun setUp() {
        SpUtils.initMMKV(RuntimeEnvironment.getApplication())
        // The class names only need to match the component names asserted below; the third
        // argument is left empty.
        RouteMap.addRouteItem(RouteItem("rallalor://business/note/detail", "com.example.NoteDetail", ""))
        RouteMap.addRouteItem(RouteItem("rallalor://base/web", "com.example.Web", ""))
        // Drops any deeplink left pending by an earlier test, so the resume calls below see only
        // this test's link.
        BRouterManager.consumePendingDeeplink()
    }

    /**
     * A null token logs the user out for the next test.
     */
    @After
    fun tearDown() = UserManager.updateTokenInfo(null)

    @Test
    fun webLinkOpensTheWebPageWithTheUrl() {
        // An https link is not itself in RouteMap; it goes to the web route, with the link passed
        // as the "url" extra.
        assertTrue(BRouterManager.navigateForResult(activity, "https://h5.example/page.html", requestCode = 3))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("com.example.Web", started.component?.className)
        assertEquals("https://h5.example/page.html", started.getStringExtra("url"))
    }

    @Test
    fun linkNeedingLoginWaitsUntilLoggedIn() {
        // isNeedLogin=1 makes the link wait for a login while the user is logged out.
        val link = "rallalor://business/note/detail?id=7&isNeedLogin=1"
        assertTrue(BRouterManager.handleDeeplinkUri(activity, Uri.parse(link)))
        // only the login page opens
        assertEquals("LoginActivity", shadowOf(activity).nextStartedActivity?.component?.className?.substringAfterLast('.'))
        // nextStartedActivity removes one entry per call, so null here shows that the note detail
        // was not started too.
        assertNull(shadowOf(activity).nextStartedActivity)

        UserManager.updateTokenInfo("token")
        // ensureHomeFirst = false leaves out any home page, so the next started activity is the
        // note detail itself.
        assertTrue(BRouterManager.resumePendingDeeplink(activity, ensureHomeFirst = false))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("com.example.NoteDetail", started.component?.className)
        // The id query parameter arrives as a string extra.
        assertEquals("7", started.getStringExtra("id"))
        // The first resume used up the pending link, so a second resume has nothing to replay and
        // returns false.
        assertFalse(BRouterManager.resumePendingDeeplink(activity))
    }

    @Test
    fun aCommandWaitingForTheLoginRunsOnceAfterIt() {
        var runs = 0
        DeeplinkCommandRegistry.register(DeeplinkCommand("inviteCode", handler = object : DeeplinkCommandHandler {
            override fun onLoggedIn(context: Context, params: Map<String, String>) {
                runs++
            }
        }))
        assertTrue(BRouterManager.handleDeeplinkUri(activity, Uri.parse("rallalor://business/note/detail?id=7&inviteCode=AGT9008")))
        // No login yet, so the handler has not run.
        assertEquals(0, runs)

        UserManager.updateTokenInfo("token")
        assertTrue(BRouterManager.resumePendingDeeplink(activity, ensureHomeFirst = false))
        assertEquals(1, runs)
        // DeeplinkCommandRegistry is reached statically, so the inviteCode command is registered
        // again through DeeplinkRegisterManager before the test ends.
        DeeplinkRegisterManager.registerInviteCode()
    }
}
