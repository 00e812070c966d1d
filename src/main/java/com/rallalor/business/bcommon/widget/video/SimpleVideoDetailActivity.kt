/*
 * Video detail screen, marked as a Hilt entry point, that hands its base activity an
 * EmptyViewModel.
 */
package com.rallalor.business.bcommon.widget.video

import androidx.activity.viewModels
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.business.bcommon.utils.EmptyViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * 使用空的 ViewModel 的视频详情页
 */
@AndroidEntryPoint
class SimpleVideoDetailActivity : Hilt_SimpleVideoDetailActivity<BaseViewModel>() {

    /**
     * The viewModels delegate creates it lazily on first access and keeps it across configuration
     * changes.
     */
    override val mViewModel: EmptyViewModel by viewModels<EmptyViewModel>()
}
