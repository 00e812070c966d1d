/*
 * Hilt-enabled fragment for the note plaza page that inflates SubFragmentNotePlazaPageBinding and
 * pairs it with PlazaCenterViewModel through the generic base class.
 */
package com.rallalor.business.maintab.main.tab.plaza.zsub.note.ui

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.rallalor.business.maintab.databinding.SubFragmentNotePlazaPageBinding
import com.rallalor.business.maintab.main.tab.plaza.vm.PlazaCenterViewModel
import com.rallalor.network.model.State
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotePlazaFragment : Hilt_NotePlazaFragment<SubFragmentNotePlazaPageBinding, PlazaCenterViewModel>() {

    /**
     * viewModels() scopes the view model to this fragment, so each fragment instance gets its own
     * PlazaCenterViewModel instead of sharing the host activity's.
     */
    override val mViewModel: PlazaCenterViewModel by viewModels()

    override fun handleBaseLoadState(state: State) = super.handleBaseLoadState(state)

    override fun initView() {
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun initObserve() {
    }

    /**
     * Routes the base class's resume refresh into initData.
     */
    override fun onPageResumeRefresh() {
        initData()
    }

    override fun initData() {
    }

    override fun createVB(): SubFragmentNotePlazaPageBinding = SubFragmentNotePlazaPageBinding.inflate(layoutInflater)

    companion object {
        // The empty Bundle default keeps arguments non-null for instances made through this
        // factory.
        fun newInstance(bundle: Bundle = Bundle()) = NotePlazaFragment().apply { arguments = bundle }
    }

}
