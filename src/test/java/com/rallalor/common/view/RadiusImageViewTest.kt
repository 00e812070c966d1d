/*
 * Tests that corners set one by one keep their own radius and the rest fall back to cornerRadius.
 * Radii come as x/y pairs in the order top-left, top-right, bottom-right, bottom-left.
 */
package com.rallalor.common.view

import android.app.Application
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RadiusImageViewTest {

    @Test
    fun cornersNotSetOneByOneUseTheCommonRadius() {
        val view = RadiusImageView(RuntimeEnvironment.getApplication())
        view.cornerRadius = 12f
        // Zero counts as set: the expected top-left pair stays 0 rather than falling back to 12.
        view.roundTopLeft = 0f
        view.roundBottomRight = 30f

        assertArrayEquals(floatArrayOf(0f, 0f, 12f, 12f, 30f, 30f, 12f, 12f), view.cornerRadii(), 0f)
    }
}
