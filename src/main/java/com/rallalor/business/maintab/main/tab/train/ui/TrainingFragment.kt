/*
 * Shows study items in a RecyclerView under two tabs, ongoing and completed, with data from
 * TrainViewModel. switchTab asks the view model to load the chosen type, stores it in currentTab,
 * restyles the tab header and shows any list already cached for that tab. The observers pass fresh
 * lists to the adapter only when they belong to currentTab, so a result for the hidden tab is
 * ignored. The adapter is lateinit, so initView must set it before switchTab or an observer uses
 * it.
 */
package com.rallalor.business.maintab.main.tab.train.ui

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.rallalor.base.utils.log.LogUtil
import com.rallalor.business.maintab.R
import com.rallalor.business.maintab.databinding.TrainingFragmentBinding
import com.rallalor.business.maintab.main.tab.train.vm.TrainViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TrainingFragment : Hilt_TrainingFragment<TrainingFragmentBinding,TrainViewModel>() {
    companion object {
        fun newInstance(bundle: Bundle = Bundle()): TrainingFragment {
            val fragment = TrainingFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var adapter: TrainingCenterAdapter
    /**
     * Index of the visible tab, 0 for ongoing and 1 for completed; onPageResumeRefresh also uses
     * it to choose which list type to reload.
     */
    private var currentTab = 0
    override fun createVB(): TrainingFragmentBinding {
        return TrainingFragmentBinding.inflate(layoutInflater)
    }

    override fun initData() {

    }
    override val mViewModel: TrainViewModel by viewModels()

    override fun initObserve() {
        mViewModel.ongoingList.observe(viewLifecycleOwner) { list ->
            LogUtil.d("-------msg","----ongoingList:  index:${currentTab} , $list")
            // Ongoing results that arrive while the completed tab is shown are dropped; switchTab
            // shows the cached value when the user returns.
            if (currentTab == 0) {
                adapter.submitList(list, currentTab)
            }
        }
        mViewModel.completedList.observe(viewLifecycleOwner) { list ->
            LogUtil.d("-------msg","----completedList:  index:${currentTab} , $list")
            if (currentTab == 1) {
                adapter.submitList(list, currentTab)
            }
        }
    }

    override fun initView() {

        adapter = TrainingCenterAdapter()
        mBinding.rvStudyList.layoutManager = LinearLayoutManager(requireContext())
        mBinding.rvStudyList.adapter = adapter

        switchTab(0)

        mBinding.tvOngoing.setOnClickListener {
            switchTab(0)
        }

        mBinding.tvCompleted.setOnClickListener {
            switchTab(1)
        }
    }

    /**
     * Reloads only the visible tab's list; the other tab reloads when it is switched to.
     */
    override fun onPageResumeRefresh() {
        mViewModel.getStudyListWithType(currentTab)
    }


    fun selectOngoingTab(){
        // Skips the reload and restyle when ongoing is already shown.
        if (currentTab!=0)
            switchTab(0)
    }

    private fun switchTab(tab: Int) {
        // The request goes out first; any cached value is shown right away until the fresh list
        // arrives through the observer.
        mViewModel.getStudyListWithType(tab)
        currentTab = tab
        if (currentTab == 0) {
            mBinding.llTab.setBackgroundResource(R.drawable.bg_selected)
            mBinding.tvOngoing.setTextColor(requireContext().getColor(R.color.common_BCF9FF))
            mBinding.tvCompleted.setTextColor(requireContext().getColor(R.color.common_A3F0FF))
            mViewModel.ongoingList.value?.let {
                adapter.submitList(it,currentTab)
            }
        } else {
            mBinding.llTab.setBackgroundResource(R.drawable.bg_unselected)
            mBinding.tvOngoing.setTextColor(requireContext().getColor(R.color.common_A3F0FF))
            mBinding.tvCompleted.setTextColor(requireContext().getColor(R.color.common_BCF9FF))
            mViewModel.completedList.value?.let {
                LogUtil.i("-------msg","----completedList.value:  index:${currentTab} , $it")
                adapter.submitList(it,currentTab)
            }
        }
    }
}
