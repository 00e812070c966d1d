/*
 * Checks AppUpdateConfig.shouldShowPrompt on AppUpdateInfo values that differ only in id and
 * promptMode. MMKV is initialised first, because the mode 3 results depend on state kept between
 * calls.
 */
package com.rallalor.business.bcommon.update.config

import com.rallalor.base.BaseApplication
import com.rallalor.base.utils.SpUtils
import com.rallalor.business.bcommon.update.entity.AppUpdateInfo
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Which updates are prompted on the automatic check (promptMode). */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class AppUpdateConfigTest {
    private val config = AppUpdateConfig()

    /**
     * Only id and promptMode vary; every other positional argument is a fixed value.
     */
    private fun info(id: Long, promptMode: Int) = AppUpdateInfo(
        id, "rallalor", "1.3.0", 1, "", 1, promptMode, "", 0, null, "https://x/app.apk", "", 0
    )

    @Test
    fun promptModeDecidesThePrompt() {
        SpUtils.initMMKV(RuntimeEnvironment.getApplication())
        // Mode 0 prompts and mode 1 does not.
        assertTrue(config.shouldShowPrompt(info(1, 0)))
        assertFalse(config.shouldShowPrompt(info(1, 1)))
        // mode 3: once a day per update
        assertTrue(config.shouldShowPrompt(info(2, 3)))
        // The same id asked again on the same day is refused, but id 3 is still prompted, so the
        // once-a-day record is kept per update.
        assertFalse(config.shouldShowPrompt(info(2, 3)))
        assertTrue(config.shouldShowPrompt(info(3, 3)))
    }
}
