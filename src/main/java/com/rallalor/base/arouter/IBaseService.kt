/*
 * Routed service that ActivityLifecycleCallbacksImpl calls for navigation-bar padding, plus
 * path-based navigation.
 */
package com.rallalor.base.arouter

import android.app.Activity

interface IBaseService {
    fun goNavigation(path: String)

    fun pictureSelectorApplyNavigationBarPadding(activity: Activity)
}
