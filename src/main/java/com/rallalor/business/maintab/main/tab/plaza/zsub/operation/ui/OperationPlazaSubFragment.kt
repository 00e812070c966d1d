/*
 * Hilt-enabled fragment for the operation plaza sub-page that inflates
 * SubFragmentOperationPageBinding, pairs it with SelectionSubViewModel, and puts a fixed label on
 * its text view.
 */
package com.rallalor.business.maintab.main.tab.plaza.zsub.operation.ui

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.rallalor.business.maintab.databinding.SubFragmentOperationPageBinding
import com.rallalor.business.maintab.main.tab.plaza.zsub.selection.vm.SelectionSubViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OperationPlazaSubFragment :
    Hilt_OperationPlazaSubFragment<SubFragmentOperationPageBinding, SelectionSubViewModel>() {

    /**
     * Scoped by viewModels() to this fragment; it uses the selection sub-page's view model type
     * rather than one of its own.
     */
    override val mViewModel: SelectionSubViewModel by viewModels()

    override fun initView() {
        mBinding.textView.text = "活动广场"
    }

    override fun initObserve() {
    }

    override fun initData() {
    }

    override fun createVB(): SubFragmentOperationPageBinding =
        SubFragmentOperationPageBinding.inflate(layoutInflater)

    companion object {
        // The empty Bundle default keeps arguments non-null for instances made through this
        // factory.
        fun newInstance(bundle: Bundle = Bundle()) =
            OperationPlazaSubFragment().apply { arguments = bundle }
    }

}
