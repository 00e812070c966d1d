/*
 * This Fragment inflates its view binding, gets its ViewModel through Hilt and shows a fixed text
 * label. It observes no data and loads nothing.
 */
package com.rallalor.business.maintab.main.tab.home.zsub.clue_sub.ui

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.rallalor.business.maintab.databinding.SubFragmentClueBinding
import com.rallalor.business.maintab.main.tab.home.zsub.clue_sub.vm.ClueSubViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ClueSubFragment : Hilt_ClueSubFragment<SubFragmentClueBinding, ClueSubViewModel>() {

    override val mViewModel: ClueSubViewModel by viewModels()

    companion object {
        // The default empty Bundle means every instance built here has non-null arguments.
        fun newInstance(bundle: Bundle = Bundle()): ClueSubFragment {
            return ClueSubFragment().apply { arguments = bundle }
        }
    }

    override fun createVB(): SubFragmentClueBinding {
        return SubFragmentClueBinding.inflate(layoutInflater)
    }

    override fun initView() {
        mBinding.textView.text = "线索页面"
    }

    override fun initObserve() {
    }

    override fun initData() {
    }
}
