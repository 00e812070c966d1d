package com.rallalor.business.app

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import com.tencent.mmkv.MMKV
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import org.robolectric.annotation.experimental.LazyApplication
import java.io.File

/**
 * The start of the program on its host, Robolectric: the application from the manifest, then the launcher
 * activity through an Intent (or a `rallalor://` link, which the manifest hands to DeepLinkDispatcherActivity),
 * each activity that this starts in turn, the main looper run until idle. Prints the resumed activity and writes
 * a PNG of its window to target/start.png.
 *
 * Arguments: an http(s) backend URL, saved as the app's `debug_base_url` before the start, and/or a link.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@LazyApplication(LazyApplication.LazyLoad.ON)
class Start {

    @Test
    fun start() {
        args.firstOrNull { it.startsWith("http") }?.let { saveBaseUrl(it) }
        val context: Context = RuntimeEnvironment.getApplication()
        val link = args.firstOrNull { it.startsWith("rallalor://") }
        val intent = if (link != null) {
            Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(context.packageName)
        } else {
            context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        }
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        val started = shadowOf(RuntimeEnvironment.getApplication())
        var resumed: Activity? = null
        var next = started.nextStartedActivity
        while (next != null) {
            val component = next.component
                ?: context.packageManager.resolveActivity(next, 0)!!.activityInfo.let { ComponentName(it.packageName, it.name) }
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(component.className) as Class<Activity>
            val activity = Robolectric.buildActivity(type, next.setComponent(component)).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            if (!activity.isFinishing) resumed = activity
            next = started.nextStartedActivity
        }
        shadowOf(Looper.getMainLooper()).idle()
        val shown = resumed ?: error("no activity stayed open")
        println("Resumed activity: ${shown.javaClass.name}")
        val view = shown.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Window: target/start.png")
    }

    companion object {
        var args: List<String> = emptyList()

        /** Writes the backend URL where the app's debug setting keeps it (MMKV), before the application starts. */
        fun saveBaseUrl(url: String) {
            val files = File(RuntimeEnvironment.getTempDirectory().createIfNotExists("com.rallalor.business-dataDir").toFile(), "files")
            MMKV.initialize(object : ContextWrapper(null) {
                override fun getFilesDir() = files
            })
            MMKV.mmkvWithID("rallalor_sharedpreferences").putString("debug_base_url", url)
        }

        @JvmStatic
        fun main(arguments: Array<String>) {
            args = arguments.flatMap { it.split(' ') }.filter { it.isNotBlank() }
            val result = JUnitCore.runClasses(Start::class.java)
            result.failures.forEach { println(it.trace) }
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
