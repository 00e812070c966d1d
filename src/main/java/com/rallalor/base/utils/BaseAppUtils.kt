/*
 * Returns the BaseApplication application instance through a static, Java-callable accessor.
 */
package com.rallalor.base.utils

import android.app.Application

import com.rallalor.base.BaseApplication

object BaseAppUtils {
    @JvmStatic
    fun getApp(): Application {
        return BaseApplication.getApplication()
    }
}
