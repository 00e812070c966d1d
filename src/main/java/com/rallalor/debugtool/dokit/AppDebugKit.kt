/*
 * Debug-panel entry with the debug-ball icon that opens the environment-switch dialog on the
 * tapped activity and returns true. It needs no setup, so its app-init hook is empty.
 */
package com.rallalor.debugtool.dokit

import com.didichuxing.doraemonkit.kit.AbstractKit
import android.app.Activity
import android.content.Context
import com.rallalor.debugtool.R as AppResources
import com.rallalor.debugtool.env.EnvSwitchDialog

class AppDebugKit : AbstractKit() {

    override val icon: Int
        get() = AppResources.mipmap.ic_debug_ball

    override val name: Int
        get() = AppResources.string.debug_name

    override fun onClickWithReturn(activity: Activity): Boolean {
        EnvSwitchDialog(activity).show()
        return true
    }

    override fun onAppInit(context: Context?) {
    }
}
