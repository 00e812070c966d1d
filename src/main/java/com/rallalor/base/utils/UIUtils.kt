package com.rallalor.base.utils

import com.rallalor.base.BaseApplication

/**
 * Screen size and unit conversion with the app's display metrics.
 */
object UIUtils {
    fun getScreenWidth(): Int = BaseApplication.context.resources.displayMetrics.widthPixels

    /** dp to px, rounded to the nearest pixel. */
    fun dp2px(dpValue: Float): Int {
        val density = BaseApplication.context.resources.displayMetrics.density
        return (dpValue * density + 0.5f).toInt()
    }
}
