/*
 * Runs AppUpdateManager's manual version check against a MockWebServer, with a real
 * AppUpdateConfig, a real AppUpdateCore and a Retrofit service aimed at the server. Each test
 * writes a file under the config's APK file name in the activity's external files directory and
 * calls checkForUpdateManually. It then polls the main looper with awaitMain, since the response
 * arrives on another thread. One test answers with no data and waits for the file to be deleted;
 * the other answers with version 1.3.0 and waits for a visible text containing V1.3.0.
 */
package com.rallalor.business.bcommon.update

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import com.google.gson.JsonParser
import com.rallalor.base.BaseApplication
import com.rallalor.base.utils.SpUtils
import com.rallalor.business.bcommon.BcommonTestSupport.awaitMain
import com.rallalor.business.bcommon.BcommonTestSupport.ok
import com.rallalor.business.bcommon.BcommonTestSupport.service
import com.rallalor.business.bcommon.update.api.AppUpdateApiService
import com.rallalor.business.bcommon.update.config.AppUpdateConfig
import com.rallalor.common.download.update.AppUpdateCore
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

/** The version check; with no newer version a leftover installer is removed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class AppUpdateManagerTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own started server.
     */
    private val server = MockWebServer().apply { start() }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun upToDateManualCheckClearsTheOldInstaller() {
        SpUtils.initMMKV(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val config = AppUpdateConfig()
        // It uses the same file name the config gives the manager, so the file stands for an
        // installer left from an earlier download.
        val oldApk = File(activity.getExternalFilesDir(null), config.getApkFileName()).apply { writeText("old") }
        val manager = AppUpdateManager(config, AppUpdateCore(), service(server, AppUpdateApiService::class.java))

        // Data null means there is no newer version.
        server.enqueue(ok("null"))
        manager.checkForUpdateManually(activity)
        // The deleted file is the sign that the check has finished; awaitMain fails after 5
        // seconds without it.
        awaitMain { !oldApk.exists() }

        // The request is read after the wait, so it has already been recorded.
        val request = server.takeRequest()
        assertEquals("/wd-aggregate/app/version/plat/query/v1", request.path)
        // The body is parsed as JSON, so appId can be checked while versionCode is only required
        // to be present, not given a value.
        val body = JsonParser.parseString(request.body.readUtf8()).asJsonObject
        assertEquals("EXPERT_APP_Android", body["appId"].asString)
        assertTrue(body.has("versionCode"))
    }

    @Test
    fun aLeftoverInstallerOfAnOlderVersionIsNotOfferedForANewerOne() {
        SpUtils.initMMKV(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val config = AppUpdateConfig()
        File(activity.getExternalFilesDir(null), config.getApkFileName()).writeText("old")
        val manager = AppUpdateManager(config, AppUpdateCore(), service(server, AppUpdateApiService::class.java))

        // androidUrl is built from the server's own URL, so nothing outside the test is addressed.
        server.enqueue(ok("""{"id":3,"name":"rallalor","version":"1.3.0","publishMode":1,"publishTime":"2025-01-10 10:00:00","updateMode":1,"promptMode":1,"promptCopy":"修复已知问题","androidFileId":9001,"androidFile":"rallalor-1.3.0.apk","androidUrl":"${server.url("/rallalor-1.3.0.apk")}","iosUrl":"","flag":0}"""))
        manager.checkForUpdateManually(activity)
        // the dialog offers the new version for download, not the old installer
        awaitMain { texts(activity.window.decorView).any { it.isShown && it.text.contains("V1.3.0") } }
    }

    /**
     * Collects every TextView under a view depth first, so the whole decor view can be searched
     * for the version text.
     */
    private fun texts(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
