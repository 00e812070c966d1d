/*
 * Starts the X5 web kernel once per process and records whether it can be used. If the core is
 * already loaded in this process, all setup is skipped. Otherwise the SDK settings and the
 * listener are applied before initX5Environment, and a kernel download is then started.
 * isTbsKernelReady is set from the init callback, so a read made before that callback runs can
 * still see false.
 */
package com.rallalor.business.bcommon.tbs

import android.content.Context
import com.rallalor.base.utils.log.LogUtil
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.TbsDownloader
import com.tencent.smtt.sdk.TbsListener
import java.util.LinkedHashMap

object TbsManager {

    /**
     * Marked volatile because the SDK callback writes it while other threads may read it; it stays
     * false until the core is found loaded or view init reports success.
     */
    @Volatile
    var isTbsKernelReady = false
        private set

    fun init(context: Context) {
        // 在日志中添加诊断信息
        LogUtil.i("------msg_TbsManager", "TbsManager init: " + QbSdk.isTbsCoreInited())

        // 当前进程是否已初始化内核
        if (QbSdk.isTbsCoreInited()) {
            isTbsKernelReady = true
            LogUtil.i("TbsManager", "TBS core has already been initialized.")
            return
        }

        // Lets the kernel download over mobile data, not only over Wi-Fi.
        QbSdk.setDownloadWithoutWifi(true)

        //在调用TBS初始化、创建WebView之前进行如下配置：
        val map = LinkedHashMap<String, Any>()
        map["use_private_classloader"] = true
        map["use_speedy_classloader"] = true
        map["use_dexloader_service"] = true
        LogUtil.i("TbsManager", "Starting TBS core initialization...")

        QbSdk.initTbsSettings(map)

        // The listener only logs the download and install codes; it does not change
        // isTbsKernelReady.
        QbSdk.setTbsListener(object : TbsListener {
            override fun onDownloadFinish(p0: Int) {
                LogUtil.i("TbsManager", "onDownloadFinish --> code: $p0")
            }

            override fun onDownloadProgress(p0: Int) {
                LogUtil.i("TbsManager", "onDownloadProgress --> code: $p0")
            }

            override fun onInstallFinish(p0: Int) {
                LogUtil.i("TbsManager", "onInstallFinish --> code: $p0")
            }
        })

        //x5內核初始化接口
        QbSdk.initX5Environment(context.applicationContext, object : QbSdk.PreInitCallback {
            override fun onCoreInitFinished() {
                LogUtil.i("TbsManager", "onCoreInitFinished")
            }

            override fun onViewInitFinished(isX5Ok: Boolean) {
                // A false result also clears the flag, so the flag follows the latest init
                // outcome.
                isTbsKernelReady = isX5Ok
                LogUtil.i(
                    "TbsManager",
                    "onViewInitFinished --> isX5Ok: $isX5Ok"
                )
            }

        })

        // needDownload is only logged, and startDownload runs whatever its value.
        val needDownload = TbsDownloader.needDownload(context, false)
        LogUtil.d("TbsManager", "needDownload: $needDownload")

        TbsDownloader.startDownload(context)
    }
}
