/*
 * Collects the three debug-panel entries (switching environments, viewing the request log and
 * opening the debug page) into a list of kits. It also keeps a helper that opens a URL by routing
 * to the web page, with the address in the "url" extra.
 */
package com.rallalor.debugtool

import android.app.Application
import android.content.Context
import com.rallalor.debugtool.dokit.AppDebugKit
import com.rallalor.debugtool.dokit.AppDebugPageKit
import com.rallalor.debugtool.dokit.AppRequestLogKit
import com.therouter.router.Navigator
import com.didichuxing.doraemonkit.kit.AbstractKit

object DokitManager {

    fun init(context: Application) {
        val kitItems = mutableListOf<AbstractKit>()
        kitItems.add(AppDebugKit())
        kitItems.add(AppRequestLogKit())
        kitItems.add(AppDebugPageKit())


        val kitFrameItemMap: MutableMap<String, AbstractKit> = mutableMapOf()
        val items: MutableList<AbstractKit> = mutableListOf()

    }

    private fun openWebUrl(context: Context, url: String) {
        Navigator("rallalor://base/web").apply {
            extras.putString("url", url)
        }.navigation(context)
    }
}
