/*
 * Shows a vertical list of note statistics in a RecyclerView, with pull-to-refresh and load-more
 * on scroll. Tapping a row opens the note's detail statistics screen with its id. Reaching the
 * last row calls the view model's loadMoreData, and a pull gesture calls refreshData. The fragment
 * observes the view model's list data and loading flag to refresh the adapter and show or hide the
 * loading overlay. noteAdapter is lateinit, so setupRecyclerView must run before any list data
 * reaches updateNoteList.
 */
package com.rallalor.business.statistics.center.model.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rallalor.base.ui.FrameView
import com.rallalor.base.utils.log.LogUtil
import com.rallalor.business.statistics.center.model.NoteItem
import com.rallalor.business.statistics.center.model.adapter.NoteStatisticsAdapter
import com.rallalor.business.statistics.center.model.ui.NoteDetailStatisticsActivity
import com.rallalor.business.statistics.center.model.vm.NoteStatisticsViewModel
import com.rallalor.business.statistics.databinding.FragmentStatisticsNoteBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 笔记统计展示Fragment
 * 作用：展示笔记统计列表，支持下拉刷新和上拉加载更多。
 */
@AndroidEntryPoint
class StatisticsNoteFragment() :
    Hilt_StatisticsNoteFragment<FragmentStatisticsNoteBinding, NoteStatisticsViewModel>(), FrameView<FragmentStatisticsNoteBinding> {
    override val mViewModel: NoteStatisticsViewModel by viewModels()
    private lateinit var noteAdapter: NoteStatisticsAdapter

    companion object {
        private const val TAG = "StatisticsNoteFragment"

        /**
         * Builds the fragment with the given bundle as its arguments; with no argument it gets an
         * empty Bundle.
         */
        fun newInstance(bundle: Bundle = Bundle()): StatisticsNoteFragment {
            val fragment = StatisticsNoteFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * 初始化RecyclerView
     */
    private fun setupRecyclerView() {
        // The click lambda receives the tapped NoteItem and passes only its id to the detail
        // activity.
        noteAdapter = NoteStatisticsAdapter { note ->
            // 笔记条目点击事件处理，跳转到笔记统计详情页
            LogUtil.d(TAG, "点击笔记: ${note.title}, ID: ${note.id}")
            val context = requireContext()
            NoteDetailStatisticsActivity.start(context, note.id)
        }
        mBinding.rvNoteList.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = noteAdapter
        }
        // 设置RecyclerView滚动监听，实现上拉加载
        mBinding.rvNoteList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager ?: return
                // 安全转换为LinearLayoutManager类型
                val linearLayoutManager = layoutManager as? LinearLayoutManager ?: return
                val totalItemCount = linearLayoutManager.itemCount
                // For example, with 20 items and row 19 last visible, 19 >= 20 - 1, so
                // loadMoreData is called; this check runs on every onScrolled callback, so it can
                // fire repeatedly while the last row stays visible.
                val lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition()

                // 列表不为空且最后一项可见时，触发加载更多
                if (totalItemCount > 0 && lastVisibleItemPosition >= totalItemCount - 1) {
                    mViewModel.loadMoreData()
                }
            }
        })
    }

    /**
     * 设置下拉刷新监听
     */
    private fun setupRefreshLayout() {
        mBinding.refreshLayout.setOnRefreshListener {
            LogUtil.d(TAG, "开始下拉刷新")
            // The refresh spinner is closed after a fixed 1000 ms, not when refreshData's result
            // arrives.
            mViewModel.refreshData()
            // 延迟1秒完成刷新
            mBinding.refreshLayout.postDelayed({ mBinding.refreshLayout.finishRefresh() }, 1000L)
        }
    }

    /**
     * 更新笔记列表
     */
    private fun updateNoteList(noteList: List<NoteItem>) {
        noteAdapter.updateData(noteList)
    }

    override fun initData() {
    }

    /**
     * Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed;
     * each data emission replaces the adapter's whole list.
     */
    override fun initObserve() {
        // 监听笔记统计数据更新
        mViewModel.noteStatisticsData.observe(viewLifecycleOwner) { data ->
            updateNoteList(data.noteList)
        }
        // 监听加载状态更新
        mViewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            mBinding.loadingContainer.visibility = if (isLoading) View.VISIBLE else View.GONE
        }
    }

    override fun initView() {
        // 初始化RecyclerView
        setupRecyclerView()
        // 设置下拉刷新
        setupRefreshLayout()
    }

    override fun createVB(): FragmentStatisticsNoteBinding {
        return FragmentStatisticsNoteBinding.inflate(layoutInflater)
    }
}
