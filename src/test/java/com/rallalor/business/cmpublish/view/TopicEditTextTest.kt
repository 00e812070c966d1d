/*
 * Checks with Robolectric that TopicEditText ends a "#" tag at a newline, so the second line is
 * not counted as part of the topic.
 */
package com.rallalor.business.cmpublish.view

import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import com.rallalor.base.BaseApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The note's body text with its "#topic" tags. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class TopicEditTextTest {

    @Test
    fun aTagEndsAtALineBreak() {
        val themed = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), androidx.appcompat.R.style.Theme_AppCompat_Light)
        // The view is built on an AppCompat Light theme, supplied through the wrapper around the
        // application context.
        val editText = TopicEditText(themed)
        editText.setText("#咖啡日记\n周末喝咖啡")
        assertEquals(listOf("#咖啡日记"), editText.getTopics())
    }
}
