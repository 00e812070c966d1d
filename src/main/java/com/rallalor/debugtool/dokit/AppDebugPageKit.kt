/*
 * Debug-panel entry that, when tapped, routes from the current activity to the in-app debug page
 * by its router path and returns true. It has no startup work, so the app-init hook stays empty.
 */
package com.rallalor.debugtool.dokit

import com.didichuxing.doraemonkit.kit.AbstractKit
import android.app.Activity
import android.content.Context
import com.rallalor.debugtool.R as AppResources
import com.therouter.router.Navigator

class AppDebugPageKit : AbstractKit() {

    override val icon: Int
        get() = AppResources.mipmap.ic_debug_ball

    override val name: Int
        get() = AppResources.string.debug_page

    override fun onClickWithReturn(activity: Activity): Boolean {
        Navigator("rallalor://business/base/debug/page").navigation(
            activity
        )
        return true
    }

    override fun onAppInit(context: Context?) {
    }
}
