/*
 * Stand-in for DoKit's AbstractKit (com.didichuxing.doraemonkit), the base of a tool entry in DoKit's debug
 * panel. No registry serves DoKit here; only the members the app's kits override.
 */
package com.didichuxing.doraemonkit.kit

import android.app.Activity
import android.content.Context

abstract class AbstractKit {
    abstract val icon: Int
    abstract val name: Int

    /** Returns true when the kit handled the click itself. */
    open fun onClickWithReturn(activity: Activity): Boolean = false

    abstract fun onAppInit(context: Context?)
}
