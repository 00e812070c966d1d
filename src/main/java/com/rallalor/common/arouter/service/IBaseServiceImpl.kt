/*
 * Implements IBaseService by forwarding path navigation to Navigation.to with no context or
 * bundle, and navigation-bar padding to PictureSelectorUtils.
 */
package com.rallalor.common.arouter.service

import android.app.Activity

import com.rallalor.base.arouter.IBaseService
import com.rallalor.common.arouter.Navigation
import com.rallalor.common.utils.pictureselector.PictureSelectorUtils

class IBaseServiceImpl : IBaseService {
    override fun goNavigation(path: String) {
        Navigation.to(path)
    }

    override fun pictureSelectorApplyNavigationBarPadding(activity: Activity) {
        PictureSelectorUtils.applyNavigationBarInsets(activity)
    }


}
