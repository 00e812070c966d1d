/*
 * Prepares the QbSdk X5 web engine and then WebViewCacheHolder when the application starts. The
 * init method first sets the download and class-loader options. It then starts engine
 * initialisation with a callback that passes both finish events to log. Last, it initialises the
 * cache holder.
 */
package com.rallalor.common.web.view

import android.app.Application
import android.content.Context
import com.tencent.smtt.sdk.QbSdk

object WebViewInitTask {

    private fun initWebView(context: Context) {

        // Lets the engine core download over any network, not only over Wi-Fi.
        QbSdk.setDownloadWithoutWifi(true)

        // These settings are handed to initTbsSettings before initX5Environment starts
        // initialisation, so they are already in place when it runs.
        val map = mutableMapOf<String, Any>()
        map.put("use_private_classloader", true)
        map.put("use_speedy_classloader", true)
        map.put("use_dexloader_service", true)
        map.put("multi_process_type_default", 1)
        QbSdk.initTbsSettings(map)
        //x5内核初始化接口
        QbSdk.initX5Environment(context, object : QbSdk.PreInitCallback {

            override fun onCoreInitFinished() {

                log("onCoreInitFinished")
            }

            override fun onViewInitFinished(isX5Core: Boolean) {
                log("onViewInitFinished: $isX5Core")
            }
        })
    }

    fun init(application: Application) {

        initWebView(application)

        // Runs right after initX5Environment is called. The init method does not wait for either
        // callback, so the engine may still be loading at this point.
        WebViewCacheHolder.init(application)
    }

    public fun log(string: String) {
    }

}
