/*
 * Loads the generated route table once for the class and resolves deep-link URLs through
 * RouteMap.matchRouteMap, checking the class name each route maps to. The tests cover the main
 * tabs, query strings and trailing slashes, the web and fragment container routes, and an unmapped
 * path. A long list of routes must also have targets that exist as source files.
 */
package a

import com.therouter.router.RouteMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test

/** The generated route table: every route the code navigates to names the screen that serves it. */
class RouteTableTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun load() {
            // Runs once before the first test, so all tests share one filled RouteMap.
            TheRouterServiceProvideInjecter.initDefaultRouteMap()
        }
    }

    /**
     * Gives null when no route matches; every test except unknownRouteHasNoTarget treats that as a
     * failure.
     */
    private fun target(url: String): String? = RouteMap.matchRouteMap(url)?.className

    @Test
    fun mainAndEachTabOpenMainActivity() {
        val main = "com.rallalor.business.app.main.MainActivity"
        for (url in listOf("rallalor://business/main", "rallalor://business/main/home",
            "rallalor://business/main/training", "rallalor://business/main/exam",
            "rallalor://business/main/mine")) {
            // The URL is the assertion message, so a failure names the tab route that broke.
            assertEquals(url, main, target(url))
        }
    }

    @Test
    fun queryAndTrailingSlashAreIgnored() {
        // The isNeedLogin query and the slash after login must not change which screen is matched.
        assertEquals("com.rallalor.business.user.login.ui.LoginActivity",
            target("rallalor://business/login/?isNeedLogin=1"))
        assertEquals("com.rallalor.business.cmpublish.view.NoteDetailActivity",
            target("rallalor://business/note/detail?id=12"))
    }

    @Test
    fun webAndFragmentContainerRoutes() {
        assertEquals("com.rallalor.common.web.WebActivity", target("rallalor://base/web?url=https%3A%2F%2Fa.example"))
        val container = "com.rallalor.business.bcommon.act.FragmentContainerActivity"
        for (url in listOf("rallalor://business/act/fragment/training", "rallalor://business/act/fragment/exam",
            "rallalor://business/talent/agent/center", "rallalor://business/publish/center")) {
            assertEquals(url, container, target(url))
        }
    }

    @Test
    fun everyRouteNamesAnExistingScreenFile() {
        val routes = listOf(
            "rallalor://business/about/us", "rallalor://business/account/safe", "rallalor://business/agreement/signing",
            "rallalor://business/bankcard/add", "rallalor://business/base/debug/page", "rallalor://business/change/accountpsd",
            "rallalor://business/crm/setting", "rallalor://business/doc/task/detail", "rallalor://business/video/task/detail",
            "rallalor://business/exam/page", "rallalor://business/exam/result/page", "rallalor://business/exam/analysis/page",
            "rallalor://business/finance/center", "rallalor://business/finance/order/detail/list",
            "rallalor://business/finance/income/detail", "rallalor://business/group-buy/detail",
            "rallalor://business/identity/verify", "rallalor://business/merchant/choose", "rallalor://business/merchant/detail",
            "rallalor://business/merchant/place", "rallalor://business/merchant/place/search",
            "rallalor://business/merchant/search", "rallalor://business/merchant/single_search",
            "rallalor://business/message/page", "rallalor://business/myinviter", "rallalor://business/note/publish",
            "rallalor://business/product/detail", "rallalor://business/publish/myNote",
            "rallalor://business/qualification/apply", "rallalor://business/receivingaccount/list",
            "rallalor://business/richtext/detail", "rallalor://business/setting", "rallalor://business/settlement/detail",
            "rallalor://business/settlement/income", "rallalor://business/settlement/record/list",
            "rallalor://business/settlement/sign", "rallalor://business/statistics/points", "rallalor://business/study/center",
            "rallalor://business/study/detail", "rallalor://business/talent/agent/junior",
            "rallalor://business/talent/agent/level/center", "rallalor://business/talent/level/center",
            "rallalor://business/training/classification", "rallalor://business/training/list",
            "rallalor://business/training/detail", "rallalor://business/userinfo/profile",
            "rallalor://business/userinfo/nickname", "demoapp://business/statistics/note/detail"
        )
        for (url in routes) {
            // A route with no match fails at once and names its URL.
            val cls = target(url) ?: throw AssertionError("no route for $url")
            // Turns the class name into a relative path: com.rallalor.common.web.WebActivity
            // becomes com/rallalor/common/web/WebActivity, which is then tried with .kt and .java
            // under each root.
            val path = cls.replace('.', '/')
            // The roots are relative to the working directory of the test process; a class passes
            // if either root holds a .kt or .java file at that path.
            val found = listOf("src/main/java", "src/unbuilt/java").any { root ->
                java.io.File("$root/$path.kt").exists() || java.io.File("$root/$path.java").exists()
            }
            assertEquals("$url -> $cls", true, found)
        }
    }

    @Test
    fun unknownRouteHasNoTarget() {
        // A path absent from the table must resolve to no class rather than to a nearby route.
        assertNull(target("rallalor://business/publish/article"))
    }
}
