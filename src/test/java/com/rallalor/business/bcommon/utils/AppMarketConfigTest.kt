package com.rallalor.business.bcommon.utils

import com.rallalor.base.BaseApplication
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The app store list and brand mapping that the store jump reads, and a configuration update. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class AppMarketConfigTest {

    private val store = """{"name":"魅族应用商店","packageName":"com.meizu.mstore","scheme":"market://details?id=",""" +
        """"fallbackUrl":"https://app.meizu.com/apps/public/detail?package_name=","priority":1}"""

    @Before
    fun beforeTheFirstRead() {
        // The object outlives a test in the shared sandbox; each case starts before its first read.
        AppMarketConfig::class.java.getDeclaredField("isInitialized").apply { isAccessible = true }.setBoolean(null, false)
    }

    @Test
    fun anUpdateBeforeTheFirstReadIsKept() {
        AppMarketConfig.updateConfig("""{"appStores":[$store],"manufacturerMap":{"HUAWEI":"com.huawei.appmarket","MEIZU":"com.meizu.mstore"}}""")

        assertEquals(listOf("com.meizu.mstore"), AppMarketConfig.getAppStores().map { it.packageName })
        assertEquals("com.meizu.mstore", AppMarketConfig.getManufacturerMap()["MEIZU"])
    }

    @Test
    fun anUpdateWithoutABrandMappingKeepsTheMapping() {
        AppMarketConfig.getAppStores()
        AppMarketConfig.updateConfig("""{"appStores":[$store]}""")

        assertEquals("com.huawei.appmarket", AppMarketConfig.getManufacturerMap()["HUAWEI"])
    }
}
