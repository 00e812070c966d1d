/*
 * Registers stub WebViewConfig objects with WebViewConfigManager and reads back what
 * applyJavascriptInterfaces would inject. The checks cover priority order, skipping of disabled
 * configs, replacement by config name, and one object per JS name. Registrations stay for the
 * whole run, so each test uses its own name prefix and filters to it.
 */
package com.rallalor.common.web.config

import org.junit.Assert.assertEquals
import org.junit.Test

class WebViewConfigManagerTest {

    /**
     * Each stub owns a distinct jsObject, so an assertion can tell which registration was injected
     * even when names and priorities match.
     */
    private class Config(
        private val name: String,
        private val jsName: String,
        private val priority: Int,
        private val enabled: Boolean = true
    ) : WebViewConfig {
        val jsObject = Any()
        override fun getConfigName() = name
        override fun isEnabled() = enabled
        override fun getPriority() = priority
        override fun getJavascriptInterface(): Any = jsObject
        override fun getJavascriptInterfaceName() = jsName
    }

    /** 管理器是进程内单例，只看本测试注册的名字 */
    private fun injected(prefix: String): List<Pair<Any, String>> {
        // A callback takes the place of a WebView, collecting object/name pairs in the order the
        // manager passes them.
        val result = ArrayList<Pair<Any, String>>()
        WebViewConfigManager.applyJavascriptInterfaces { obj, name -> if (name.startsWith(prefix)) result.add(obj to name) }
        return result
    }

    @Test
    fun enabledConfigsAreInjectedByPriorityAndDisabledOnesAreSkipped() {
        val low = Config("t1.low", "t1Low", 1)
        val high = Config("t1.high", "t1High", 100)
        WebViewConfigManager.registerConfig(low)
        WebViewConfigManager.registerConfig(high)
        // Priority 500 is the highest here, but the config is disabled, so it must not appear.
        WebViewConfigManager.registerConfig(Config("t1.off", "t1Off", 500, enabled = false))

        // 100 comes before 1, so injection runs in descending priority.
        assertEquals(listOf(high.jsObject to "t1High", low.jsObject to "t1Low"), injected("t1"))
    }

    @Test
    fun registeringTheSameConfigNameAgainReplacesTheOldOne() {
        WebViewConfigManager.registerConfig(Config("t2.bridge", "t2Bridge", 1))
        // Same name and priority as the first, so only object identity shows that the later
        // registration replaced it.
        val replacement = Config("t2.bridge", "t2Bridge", 1)
        WebViewConfigManager.registerConfig(replacement)

        assertEquals(listOf(replacement.jsObject to "t2Bridge"), injected("t2"))
    }

    @Test
    fun onlyTheHighestPriorityObjectIsInjectedUnderOneJsName() {
        WebViewConfigManager.registerConfig(Config("t3.a", "t3Android", 10))
        val winner = Config("t3.b", "t3Android", 20)
        WebViewConfigManager.registerConfig(winner)

        // Two config names share one JS name. Priority 20 beats 10, and only a single pair is
        // passed for that name.
        assertEquals(listOf(winner.jsObject to "t3Android"), injected("t3"))
    }
}
