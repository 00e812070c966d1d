/*
 * Checks ConfigRepository against a MockWebServer. The repository is built on a real Retrofit
 * service whose base URL is that server, so each test enqueues one canned BaseResponse envelope,
 * calls one repository method, and then checks the recorded request, the returned value or the
 * thrown exception. setUp initialises MMKV through SpUtils before each test, and the saved
 * agreement map is read back through localAgreementMap.
 */
package com.rallalor.business.bcommon.config.api

import com.rallalor.base.BaseApplication
import com.rallalor.base.utils.SpUtils
import com.rallalor.business.bcommon.BcommonTestSupport.fail
import com.rallalor.business.bcommon.BcommonTestSupport.ok
import com.rallalor.business.bcommon.BcommonTestSupport.service
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Agreements, scan button, settlement reminder, unread badge: ConfigRepository. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class ConfigRepositoryTest {
    /**
     * The server starts while the test instance is built, so its URL exists before the service
     * below is created; tearDown shuts it down after each test.
     */
    private val server = MockWebServer().apply { start() }
    private val repository = ConfigRepository(service(server, ConfigApiService::class.java))

    @Before
    fun setUp() = SpUtils.initMMKV(RuntimeEnvironment.getApplication())

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun agreementMapIsFetchedAndKeptForOfflineUse() = runBlocking {
        // Envelope code 0 around the agreement map; the two URLs differ, so each assertion can
        // tell which field it read.
        server.enqueue(ok("""{"serviceAgreement":"https://a/service.html","privacyAgreement":"https://a/privacy.html"}"""))
        val map = repository.fetchAndSaveAgreementMap()

        // takeRequest returns the first recorded request, which confirms the path the call
        // reached.
        assertEquals("/business-learn-app/o/v2/api/agreement/getAgreementMap", server.takeRequest().path)
        assertEquals("https://a/privacy.html", map?.privacyAgreement)
        assertEquals("https://a/service.html", repository.localAgreementMap?.serviceAgreement)
    }

    /**
     * The explicit Unit type makes runBlocking yield Unit, so JUnit sees a void test method; the
     * expected exception shows that a non-zero envelope code is thrown, not returned.
     */
    @Test(expected = IllegalStateException::class)
    fun businessErrorCodeIsThrown(): Unit = runBlocking {
        server.enqueue(fail(401, "未登录"))
        repository.checkMessageUnreadStatus()
    }
}
