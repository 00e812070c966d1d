package app.auth

import android.content.Intent
import android.widget.TextView
import com.google.gson.JsonParser
import com.rallalor.business.app.Journey
import com.rallalor.business.app.Start
import com.rallalor.business.bcommon.user.UserInfoManager
import com.rallalor.business.statistics.invite.ui.InviteActivity
import org.junit.After
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import server.BackendServer
import java.io.File

/**
 * From the start, against a stand-in whose access tokens last [TTL_MS] (the shared one's last ten
 * minutes): after the login the token runs out, and the next screen still loads, with the token renewed
 * on the stand-in. The journey harness points the app at the shared stand-in before the application is
 * made, so this class drives it from outside, in a sandbox of its own (the app's HTTP client keeps the
 * first base URL it is built with).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["server"])
class TokenRefreshJourneyTest {

    companion object {
        const val TTL_MS = 4_000L
        val shortLived: BackendServer by lazy {
            BackendServer(JsonParser.parseString(File("stubs/server/seed.json").readText()).asJsonObject, TTL_MS, 6_000_000).start(0)
        }
    }

    private val journey = object : Journey() {}

    @Before
    fun pointAtShortLivedStandIn() {
        Start.saveBaseUrl("http://127.0.0.1:${shortLived.port()}/")
    }

    @After
    fun logOut() = journey.logOut()

    @Test
    fun expiredAccessTokenIsRenewedAndTheNextScreenLoads() = with(journey) {
        login("13900008005", shortLived)
        val first = UserInfoManager.accessToken

        Thread.sleep(TTL_MS + 500)
        val app = RuntimeEnvironment.getApplication()
        app.startActivity(Intent(app, InviteActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        val invite = follow()!!
        // the user's own invitation code comes from a call that needs a valid token
        waitFor(shown = { shownText(invite) }) { invite.findViewById<TextView>(idOf("tvPromotionCode")).text.toString().ifBlank { null } }
        assertTrue(UserInfoManager.isLogin())
        assertNotEquals(first, UserInfoManager.accessToken)
    }
}
