/*
 * Shows a screen whose only content is a fixed text label. Its layout is inflated through a
 * generated view binding and paired with a view model that Hilt provides.
 */
package com.rallalor.business.maintab.main.tab.home.zsub.master_sub.ui

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.rallalor.business.maintab.databinding.SubFragmentMasterBinding
import com.rallalor.business.maintab.main.tab.home.zsub.master_sub.vm.MasterSubViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MasterSubFragment : Hilt_MasterSubFragment<SubFragmentMasterBinding, MasterSubViewModel>() {

    companion object {
        /**
         * Each call made without an argument gets its own empty Bundle, so arguments is never
         * null.
         */
        fun newInstance(bundle: Bundle = Bundle()): MasterSubFragment {
            return MasterSubFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun initView() {
        mBinding.textView.text = "达人中心页面"
    }

    override fun initData() {
    }

    override fun createVB() = SubFragmentMasterBinding.inflate(layoutInflater)

    override fun initObserve() {
    }

    /**
     * Created lazily and scoped to this fragment, so reading it before the fragment is attached
     * fails.
     */
    override val mViewModel: MasterSubViewModel by viewModels()

}
