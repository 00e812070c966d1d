/*
 * Hosts three sub-pages in a ViewPager2 and switches between them only through three tab views,
 * never by swiping. initView builds the pager adapter over a fixed list of sub-fragments and wires
 * each tab to its page index. Clicks are debounced per view, and logged-out users are sent to the
 * login screen instead of switching pages. onDestroyView then detaches the adapter, so initView
 * must have run first.
 */
package com.rallalor.business.maintab.main.tab.plaza.ui

import android.os.Bundle
import android.widget.Checkable

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.rallalor.base.extension.lastClickTime
import com.rallalor.base.manager.user.UserManager
import com.rallalor.base.ui.BaseVMFragment
import com.rallalor.base.ui.impl.ActivityServicesImpl
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.business.maintab.databinding.FragmentPlazaCenterPageBinding
import com.rallalor.business.maintab.main.tab.plaza.vm.PlazaCenterViewModel
import com.rallalor.business.maintab.main.tab.plaza.zsub.note.ui.NotePlazaFragment
import com.rallalor.business.maintab.main.tab.plaza.zsub.operation.ui.OperationPlazaSubFragment
import com.rallalor.business.maintab.main.tab.plaza.zsub.selection.ui.SelectionPlazaSubFragment
import com.rallalor.network.model.State

import dagger.hilt.android.AndroidEntryPoint

import com.therouter.TheRouter

@AndroidEntryPoint
class PlazaCenterFragment : Hilt_PlazaCenterFragment<FragmentPlazaCenterPageBinding, PlazaCenterViewModel>() {


    /**
     * Assigned in initView and read in onDestroyView, so this lateinit field requires that call
     * order.
     */
    private lateinit var viewPager : ViewPager2

    /**
     * Created once with this fragment; list order is the page order, matching the indices 0, 1 and
     * 2 used by the tab listeners.
     */
    private val fragments: List<BaseVMFragment<out ViewBinding, out BaseViewModel>> = listOf(
        SelectionPlazaSubFragment.newInstance(),
        NotePlazaFragment.newInstance(),
        OperationPlazaSubFragment.newInstance()
    )

    override val mViewModel: PlazaCenterViewModel by viewModels()

    override fun handleBaseLoadState(state: State): Boolean {
        return super.handleBaseLoadState(state)
    }

    /**
     * Reruns initData whenever the base class asks for a resume refresh.
     */
    override fun onPageResumeRefresh() {
        initData()
    }

    override fun initData() {

    }

    override fun createVB(): FragmentPlazaCenterPageBinding {
        return FragmentPlazaCenterPageBinding.inflate(layoutInflater)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the adapter so the pager holds no reference to it once the view is destroyed.
        viewPager.adapter = null
    }

    override fun initView() {
        viewPager = mBinding.viewPager

        // Bound to this fragment, so its child fragment manager manages the pages; position
        // indexes straight into fragments, giving three pages.
        val pageAdapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment = this@PlazaCenterFragment.fragments[position]
            override fun getItemCount() = this@PlazaCenterFragment.fragments.size
        }
        viewPager.adapter = pageAdapter
        viewPager.isUserInputEnabled = false// 禁止滑动切换

        // Each tab ignores clicks within 800 ms of the last one and requires login
        val tvSelection = mBinding.tvSelection
        // Example: an accepted click at 1000 ms stores 1000; a click at 1500 (gap 500) is ignored,
        // and one at 1801 (gap 801) passes. A Checkable view skips this gap check.
        tvSelection.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - tvSelection.lastClickTime > 800L || tvSelection is Checkable) {
                tvSelection.lastClickTime = currentTimeMillis
                // The timestamp is already updated, so a logged-out click also starts a new 800 ms
                // window.
                if (UserManager.isLogin()) {
                    // Passing false switches pages without the scroll animation.
                    viewPager.setCurrentItem(0, false)
                } else {
                    // If the router returns no service, the safe call makes the click do nothing.
                    TheRouter.get(ActivityServicesImpl::class.java)?.startLoginActivity(tvSelection.context)
                }
            }
        }
        val tvNoteCenter = mBinding.tvNoteCenter
        tvNoteCenter.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - tvNoteCenter.lastClickTime > 800L || tvNoteCenter is Checkable) {
                tvNoteCenter.lastClickTime = currentTimeMillis
                if (UserManager.isLogin()) {
                    viewPager.setCurrentItem(1, false)
                } else {
                    TheRouter.get(ActivityServicesImpl::class.java)?.startLoginActivity(tvNoteCenter.context)
                }
            }
        }
        val tvOperation = mBinding.tvOperation
        tvOperation.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - tvOperation.lastClickTime > 800L || tvOperation is Checkable) {
                tvOperation.lastClickTime = currentTimeMillis
                if (UserManager.isLogin()) {
                    viewPager.setCurrentItem(2, false)
                } else {
                    TheRouter.get(ActivityServicesImpl::class.java)?.startLoginActivity(tvOperation.context)
                }
            }
        }
    }

    override fun initObserve() {

    }

    companion object {
        /**
         * Defaults to an empty Bundle, so arguments is always set.
         */
        fun newInstance(bundle: Bundle = Bundle()) = PlazaCenterFragment().apply {
            arguments = bundle
        }
    }
}
