/*
 * Debug-panel entry that opens the captured request log screen, NetworkInfoActivity, and returns
 * true; its app-init hook does nothing.
 */
package com.rallalor.debugtool.dokit

import com.didichuxing.doraemonkit.kit.AbstractKit
import android.app.Activity
import android.content.Context
import android.content.Intent
import com.rallalor.debugtool.R as AppResources
import com.rallalor.debugtool.network.NetworkInfoActivity

class AppRequestLogKit : AbstractKit() {

    override val icon: Int
        get() = AppResources.mipmap.ic_debug_ball

    override val name: Int
        get() = AppResources.string.request_log

    override fun onClickWithReturn(activity: Activity): Boolean {
        // The intent is started from the activity itself, so it needs no new-task flag.
        activity.startActivity(Intent(activity, NetworkInfoActivity::class.java))
        return true
    }

    override fun onAppInit(context: Context?) {
    }
}
