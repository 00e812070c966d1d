/*
 * Hosts three pages in a ViewPager2 with swiping turned off, so only three header views switch
 * between them. Each click handler first drops repeat clicks within 800 ms using lastClickTime. It
 * then either jumps to its page without animation when the user is logged in, or starts the login
 * activity through TheRouter. The adapter is built in initView and cleared in onDestroyView.
 * initData and initObserve are empty, so the resume refresh has no effect.
 */
package com.rallalor.business.maintab.main.tab.workcenter.ui

import com.therouter.TheRouter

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
import com.rallalor.business.bcommon.api.impl.H5LocalPageConfig
import com.rallalor.business.bcommon.utils.EmptyViewModel
import com.rallalor.business.bcommon.widget.web.WebViewFragment
import com.rallalor.business.cmpublish.talent.TalentCenterFragment
import com.rallalor.business.cmpublish.talentagent.ui.TalentAgentCenterFragment
import com.rallalor.business.maintab.databinding.FragmentWorkCenterPageBinding
import com.rallalor.network.model.State

import dagger.hilt.android.AndroidEntryPoint

/**
 * 工作中心页面
 */
@AndroidEntryPoint
class WorkCenterFragment : Hilt_WorkCenterFragment<FragmentWorkCenterPageBinding, EmptyViewModel>() {

    override fun createVB() = FragmentWorkCenterPageBinding.inflate(layoutInflater)

    override val mViewModel: EmptyViewModel by viewModels()

    override fun handleBaseLoadState(state: State): Boolean {
        return super.handleBaseLoadState(state)
    }

    /**
     * Assigned only in initView. Reading it earlier, as onDestroyView does, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewPager: ViewPager2

    /**
     * Built when this fragment is constructed. The adapter reads only its size (3), and that size
     * must match the positions createFragment handles.
     */
    private val fragments =
        listOf<BaseVMFragment<out ViewBinding, out BaseViewModel>>(
            TalentCenterFragment.newInstance(),
            TalentAgentCenterFragment.newInstance(),
            WebViewFragment.newInstance(H5LocalPageConfig.promoterH5PageUrl)
        )

    override fun initView() {
        viewPager = mBinding.viewPager
        viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = fragments.size

            // Builds a new page for each position. Positions 0 and 1 are mapped explicitly, and
            // every other position, including 2, gets the web page.
            override fun createFragment(position: Int): Fragment =
                when (position) {
                    0 -> TalentCenterFragment.newInstance()
                    1 -> TalentAgentCenterFragment.newInstance()
                    else -> WebViewFragment.newInstance(H5LocalPageConfig.promoterH5PageUrl)
                }
        }
        viewPager.isUserInputEnabled = false

        //创作中心
        with(mBinding.tvSelection) {
            setOnClickListener {
                val currentTime = System.currentTimeMillis()
                // Proceeds when more than 800 ms have passed since lastClickTime, or always when
                // the view is Checkable. For example, clicks at 1000 ms and 1500 ms differ by 500,
                // so the second is ignored.
                if (currentTime - lastClickTime > 800 || this is Checkable) {
                    lastClickTime = currentTime
                    // If the router returns no service, the safe call means nothing happens for a
                    // logged-out user.
                    if (UserManager.isLogin()) {
                        viewPager.setCurrentItem(0, false)
                    } else {
                        TheRouter.get(ActivityServicesImpl::class.java)?.startLoginActivity(context)
                    }
                }
            }
        }

        //笔记运营
        with(mBinding.tvNoteCenter) {
            setOnClickListener {
                val currentTime = System.currentTimeMillis()
                // Same debounce and login check as the first tab, but it targets page 1.
                if (currentTime - lastClickTime > 800 || this is Checkable) {
                    lastClickTime = currentTime
                    if (UserManager.isLogin()) {
                        viewPager.setCurrentItem(1, false)
                    } else {
                        TheRouter.get(ActivityServicesImpl::class.java)?.startLoginActivity(context)
                    }
                }
            }
        }

        //模特运营
        with(mBinding.tvOperation) {
            setOnClickListener {
                val currentTime = System.currentTimeMillis()
                // Same debounce and login check, but it targets page 2, which is the web page.
                if (currentTime - lastClickTime > 800 || this is Checkable) {
                    lastClickTime = currentTime
                    if (UserManager.isLogin()) {
                        viewPager.setCurrentItem(2, false)
                    } else {
                        TheRouter.get(ActivityServicesImpl::class.java)?.startLoginActivity(context)
                    }
                }
            }
        }
    }

    override fun initData() {

    }

    override fun initObserve() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the adapter, which was built with this fragment, when the view is destroyed.
        // initView builds a new one if the view is recreated.
        viewPager.adapter = null
    }

    override fun onPageResumeRefresh() {
        // initData has an empty body, so resuming the page reloads nothing.
        initData()
    }

    companion object {
        /**
         * Defaults to an empty Bundle, so arguments is never null.
         */
        fun newInstance(bundle: Bundle = Bundle()) = WorkCenterFragment().apply {
            arguments = bundle
        }
    }
}
