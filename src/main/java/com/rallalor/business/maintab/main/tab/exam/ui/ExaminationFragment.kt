/*
 * Shows exam entries in a single RecyclerView with two tabs, ongoing and completed, selected by
 * clicking two text views. switchTab records the active tab, asks the view model for that tab's
 * list and restyles the tab bar. Each LiveData observer passes its list to the adapter only when
 * its tab is active. Resuming the page re-fetches the active tab's list.
 */
package com.rallalor.business.maintab.main.tab.exam.ui

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.rallalor.business.maintab.R
import com.rallalor.business.maintab.databinding.ExaminationFragmentBinding
import com.rallalor.business.maintab.main.tab.exam.vm.ExaminationViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Description: 考试中心页面
 * 包含“进行中”、“已结束”两个TAB，利用一个 RecyclerView 通过 ExaminationCenterAdapter 展示数据。
 */
@AndroidEntryPoint
class ExaminationFragment : Hilt_ExaminationFragment<ExaminationFragmentBinding, ExaminationViewModel>() {
    
    companion object {
        /**
         * The given bundle, or an empty one by default, becomes the fragment's arguments.
         */
        fun newInstance(bundle: Bundle = Bundle()) = ExaminationFragment().apply {
            arguments = bundle
        }
    }

    override val mViewModel: ExaminationViewModel by viewModels()

    private lateinit var adapter: ExaminationCenterAdapter
    /**
     * Gates which observer may update the adapter.
     */
    private var currentTab = 0 // 0: 进行中, 1: 已结束

    /**
     * currentTab is set before fetching so that the requested list passes its observer's gate; any
     * value other than 1 is treated as the ongoing tab.
     */
    private fun switchTab(tab: Int) {
        currentTab = tab
        if (tab == 1) {
            mViewModel.fetchCompletedList()
            mBinding.llTab.setBackgroundResource(R.drawable.shape_bottom_rounded_scroll_left)
            mBinding.tvOngoing.setTextColor(requireContext().getColor(R.color.textTertiary))
            mBinding.tvCompleted.setTextColor(requireContext().getColor(R.color.baseBackgroundWhite))
        } else {
            mViewModel.fetchOngoingList()
            mBinding.llTab.setBackgroundResource(R.drawable.shape_bottom_rounded_scroll)
            mBinding.tvOngoing.setTextColor(requireContext().getColor(R.color.baseBackgroundWhite))
            mBinding.tvCompleted.setTextColor(requireContext().getColor(R.color.textTertiary))
        }
    }

    override fun createVB() = ExaminationFragmentBinding.inflate(layoutInflater)

    override fun initObserve() {
        // A result for the tab that is not shown is dropped. For example, with currentTab at 1, a
        // late ongoing list does not replace the completed list.
        mViewModel.ongoingList.observe(viewLifecycleOwner) {
            if (currentTab == 0) {
                adapter.submitList(it, currentTab)
            }
        }
        
        mViewModel.completedList.observe(viewLifecycleOwner) {
            if (currentTab == 1) {
                adapter.submitList(it, currentTab)
            }
        }
    }

    override fun initData() {
    }

    override fun initView() {
        adapter = ExaminationCenterAdapter()
        mBinding.rvExamList.layoutManager = LinearLayoutManager(requireContext())
        mBinding.rvExamList.adapter = adapter

        // Loads the ongoing list and applies its styling on first display.
        switchTab(0)
        mBinding.tvOngoing.setOnClickListener {
            switchTab(0)
        }
        mBinding.tvCompleted.setOnClickListener {
            switchTab(1)
        }
    }

    /**
     * Only the visible tab's list is refreshed.
     */
    override fun onPageResumeRefresh() {
        if (currentTab == 1) {
            mViewModel.fetchCompletedList()
        } else {
            mViewModel.fetchOngoingList()
        }
    }
}
