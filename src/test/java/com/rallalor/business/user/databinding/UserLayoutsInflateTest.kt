/*
 * Lists the module's generated binding sources by file name and loads each class by that name. It
 * calls the class's static inflate with a themed inflater and reads its root, so a layout whose
 * ids or view types disagree with its binding fails here. Every failure is collected into one
 * message instead of stopping at the first.
 */
package com.rallalor.business.user.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import com.rallalor.base.BaseApplication
import com.rallalor.business.user.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** Every screen and item layout of the module inflates into its binding (ids and view types match). */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class UserLayoutsInflateTest {

    @Test
    fun allBindingsInflate() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_Rallalor_andorid)
        val inflater = LayoutInflater.from(context)
        // The path is resolved against the test's working directory. The !! fails the test if the
        // folder cannot be listed.
        val names = File("src/main/java/com/rallalor/business/user/databinding").list()!!
            .filter { it.endsWith("Binding.java") }.map { it.removeSuffix(".java") }.sorted()
        // A fixed count, so that a listing that finds fewer or more bindings fails before any
        // inflation.
        assertEquals(51, names.size)
        val failed = names.mapNotNull { name ->
            val type = Class.forName("com.rallalor.business.user.databinding.$name")
            // The one-argument inflate is tried first, and any failure falls back to the
            // two-argument form. A failure of both, or of getRoot, becomes one "name: cause" line,
            // with up to two levels of wrapping peeled off to reach the underlying error.
            runCatching {
                val binding = runCatching {
                    type.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
                }.getOrElse {
                    // <merge> layouts take a parent
                    type.getMethod("inflate", LayoutInflater::class.java, android.view.ViewGroup::class.java)
                        .invoke(null, inflater, FrameLayout(context))
                }
                type.getMethod("getRoot").invoke(binding) as View
            }.exceptionOrNull()?.let { "$name: ${(it.cause ?: it).let { c -> c.cause ?: c }}" }
        }
        // Comparing against an empty string makes the assertion message list every failing
        // binding, one per line.
        assertEquals("", failed.joinToString("\n"))
    }
}
