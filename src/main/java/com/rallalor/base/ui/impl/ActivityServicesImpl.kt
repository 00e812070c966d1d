package com.rallalor.base.ui.impl

import android.content.Context

/**
 * Router service that opens the app's login and main screens, so that base and module code can
 * reach them without depending on the modules that hold them.
 */
interface ActivityServicesImpl {
    fun startLoginActivity(context: Context?)

    fun startMainActivity(context: Context?)
}
