/*
 * Hilt-injected activity that gives its generic base class an EmptyViewModel, created lazily by
 * the viewModels delegate on first read of mViewModel and exposed as BaseViewModel.
 */
package com.rallalor.business.bcommon.widget.doc

import androidx.activity.viewModels
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.business.bcommon.utils.EmptyViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SimpleDocPreviewActivity : Hilt_SimpleDocPreviewActivity<BaseViewModel>() {
    private val mViewModelDelegate = viewModels<EmptyViewModel>()

    override val mViewModel: BaseViewModel
        get() = mViewModelDelegate.value
}
