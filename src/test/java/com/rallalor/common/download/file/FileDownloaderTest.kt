/*
 * Runs FileDownloader.download against a MockWebServer and records each DownloadListener callback
 * in a Recorder. The callbacks are then compared with the file written under a temporary folder.
 * download returns something the test joins inside runBlocking, so every callback has run before
 * the assertions start.
 */
package com.rallalor.common.download.file

import com.rallalor.common.download.file.impl.DownloadListener
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FileDownloaderTest {

    @get:Rule
    val folder = TemporaryFolder()

    private val server = MockWebServer()

    /**
     * Callbacks only store what they receive, so all checks run on the test thread after join.
     */
    private class Recorder : DownloadListener {
        var started = false
        val progress = ArrayList<Int>()
        var file: File? = null
        var error: Throwable? = null
        override fun onStart() { started = true }
        override fun onProgress(progress: Int) { this.progress.add(progress) }
        override fun onSuccess(file: File) { this.file = file }
        override fun onError(e: Throwable) { error = e }
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun writesTheBodyAndReportsEachProgressStepOnce() {
        // 300,000 bytes of a repeating 0..250 pattern. This is large enough for several progress
        // steps, and any dropped or reordered chunk breaks the byte comparison.
        val body = ByteArray(300_000) { (it % 251).toByte() }
        server.enqueue(MockResponse().setBody(Buffer().write(body)))
        // The apk subfolder does not exist yet, so a successful download must also create the
        // parent directory.
        val dest = File(folder.root, "apk/app.apk")
        val recorder = Recorder()

        runBlocking { FileDownloader.download(server.url("/app.apk").toString(), dest, recorder).join() }

        assertTrue(recorder.started)
        assertNull(recorder.error)
        assertEquals(dest, recorder.file)
        assertArrayEquals(body, dest.readBytes())
        assertEquals(100, recorder.progress.last())
        // Equal to its distinct list means no percentage was reported twice. Equal to its sorted
        // list means progress never went backwards.
        assertEquals(recorder.progress.distinct(), recorder.progress)
        assertEquals(recorder.progress.sorted(), recorder.progress)
    }

    @Test
    fun aServerErrorEndsInOnErrorWithTheStatusCode() {
        // A 404 status must end in onError rather than onSuccess, with the code appearing in the
        // error message.
        server.enqueue(MockResponse().setResponseCode(404))
        val recorder = Recorder()

        runBlocking { FileDownloader.download(server.url("/missing.apk").toString(), File(folder.root, "x.apk"), recorder).join() }

        assertNull(recorder.file)
        assertTrue(recorder.error!!.message!!.contains("404"))
    }
}
