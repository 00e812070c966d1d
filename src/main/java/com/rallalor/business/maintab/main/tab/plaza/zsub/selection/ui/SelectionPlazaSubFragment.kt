/*
 * Shows the selection plaza sub-page as a Hilt fragment that inflates its layout binding, writes a
 * fixed title into its text view and gets a SelectionSubViewModel scoped to itself.
 */
package com.rallalor.business.maintab.main.tab.plaza.zsub.selection.ui

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.rallalor.business.maintab.databinding.SubFragmentSelectionPageBinding
import com.rallalor.business.maintab.main.tab.plaza.zsub.selection.vm.SelectionSubViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * 选品广场
 */
@AndroidEntryPoint
class SelectionPlazaSubFragment : Hilt_SelectionPlazaSubFragment<SubFragmentSelectionPageBinding, SelectionSubViewModel>() {
    companion object {
        /**
         * Always sets arguments, so callers that pass nothing get an empty Bundle rather than
         * null.
         */
        fun newInstance(bundle: Bundle = Bundle()): SelectionPlazaSubFragment {
            val fragment = SelectionPlazaSubFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The view model is created lazily on first access and is kept across configuration changes
     * for the lifetime of this fragment.
     */
    override val mViewModel: SelectionSubViewModel by viewModels()

    override fun createVB() = SubFragmentSelectionPageBinding.inflate(layoutInflater)
    override fun initData() {

    }

    override fun initView() {
        mBinding.textView.text = "选品广场"
    }

    override fun initObserve() {

    }
}
