package com.rallalor.debugtool.network

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.rallalor.debugtool.arouter.IDebugToolService
import com.therouter.TheRouter
import com.therouter.inject.Interceptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DebugToolUtilTest {

    /** 内存里的调试服务，代替应用注册的那个 */
    private object FakeService : IDebugToolService {
        val store = HashMap<String, Any?>()
        override val baseUrls: Map<String, String> = linkedMapOf(
            "STG" to "https://backend-stg.app.example/",
            "RELEASE" to "https://backend.app.example/"
        )

        override fun goNavigation(path: String) {}

        @Suppress("UNCHECKED_CAST")
        override fun <T> getData(key: String, defaultValue: T): T? = (store[key] ?: defaultValue) as T?

        override fun <T> saveData(key: String, value: T) {
            store[key] = value
        }
    }

    private object FakeProvider : Interceptor {
        @Suppress("UNCHECKED_CAST")
        override fun <T : Any?> interception(clazz: Class<T>?, vararg params: Any?): T? =
            if (clazz == IDebugToolService::class.java) FakeService as T else null
    }

    @Before
    fun register() {
        TheRouter.getRouterInject().privateAddInterceptor(FakeProvider)
        FakeService.store.clear()
    }

    @Test
    fun withNothingSavedTheFirstConfiguredUrlIsCurrent() {
        assertEquals("https://backend-stg.app.example/", DebugToolUtil.getBaseUrl())
    }

    @Test
    fun aSavedUrlWinsAndSavingNullFallsBackToTheFirstConfiguredOne() {
        DebugToolUtil.saveBaseUrls("http://127.0.0.1:8080/")
        assertEquals("http://127.0.0.1:8080/", DebugToolUtil.getBaseUrl())

        DebugToolUtil.saveBaseUrls(null)
        assertEquals("", FakeService.store["debug_base_url"])
        assertEquals("https://backend-stg.app.example/", DebugToolUtil.getBaseUrl())
    }

    @Test
    fun copyingNullPutsAnEmptyClipAndReportsSuccess() {
        val context = RuntimeEnvironment.getApplication()
        assertTrue(DebugToolUtil.copyTextToBoard(null, context))

        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
