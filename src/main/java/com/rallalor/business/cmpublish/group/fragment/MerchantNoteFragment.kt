/*
 * Shows one merchant's notes in a two-column staggered grid and pages through them as the user
 * scrolls. The view model is scoped to the host activity. Its noteList LiveData feeds the adapter,
 * and scrolling near the end calls loadMore. The first load is not done in initData. onResume
 * posts it to the RecyclerView, and the isDataLoaded flag keeps it to a single run once a
 * non-empty merchant id is found. Tapping a note routes to the note detail page with that note's
 * id.
 */
package com.rallalor.business.cmpublish.group.fragment

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.rallalor.base.extension.dp2px
import com.rallalor.base.ui.FrameView
import com.rallalor.business.bcommon.router.BRouterManager
import com.rallalor.business.cmpublish.databinding.FragmentMerchantNoteBinding
import com.rallalor.business.cmpublish.group.adapter.MerchantNoteAdapter
import com.rallalor.business.cmpublish.group.viewmodel.MerchantNoteViewModel
import com.rallalor.business.cmpublish.note.apdater.SpacingItemDecoration
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MerchantNoteFragment :
        Hilt_MerchantNoteFragment<FragmentMerchantNoteBinding, MerchantNoteViewModel>(),
        FrameView<FragmentMerchantNoteBinding> {
    /**
     * activityViewModels scopes the view model to the host activity, so fragments in the same
     * activity that use this type share its noteList and paging state.
     */
    override val mViewModel by activityViewModels<MerchantNoteViewModel>()

    companion object {
        private const val ARG_MERCHANT_ID = "merchant_id"
        private const val ARG_HIDE_PUBLISH_BUTTON = "hide_publish_button"
        // Values go into the arguments Bundle so they survive the fragment being recreated by the
        // system; loadNoteData reads the merchant id back from it.
        fun newInstance(merchantId: String,hidePublishButton: Boolean = false): MerchantNoteFragment {
            val fragment = MerchantNoteFragment()
            val args =
                    Bundle().apply {
                        putString(ARG_MERCHANT_ID, merchantId)
                        putBoolean(ARG_HIDE_PUBLISH_BUTTON,hidePublishButton)
                    }
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var noteAdapter: MerchantNoteAdapter
    /**
     * Set only once a load has started, so later onResume calls do not reload the first page.
     */
    private var isDataLoaded = false

    override fun createVB(): FragmentMerchantNoteBinding =
            FragmentMerchantNoteBinding.inflate(layoutInflater)

    override fun initObserve() {
        // Each emission replaces the adapter's contents with the whole list rather than appending
        // to it.
        mViewModel.noteList.observe(viewLifecycleOwner) { notes ->
            noteAdapter.refreshData(notes)

            // 在笔记列表设置完成后重新布局
            mBinding.rvNotes.post(
                    Runnable {
                        mBinding.rvNotes.requestLayout()
                    }
            )
        }
        mViewModel.isLoading.observe(viewLifecycleOwner){
        }
        // 观察加载状态
        mViewModel.isLoadingMore.observe(viewLifecycleOwner) { isLoadingMore ->
            // 可以在这里显示/隐藏加载更多indicator
        }

        mViewModel.hasMoreData.observe(viewLifecycleOwner) { hasMore ->
            // 可以在这里处理无更多数据的状态
        }
    }

    override fun initData() {
        // 不在这里立即加载数据，等到页面绘制完成后再加载
    }

    private fun loadNoteData() {
        // A missing id becomes an empty string, which skips loading and leaves isDataLoaded false,
        // so every later onResume posts another attempt.
        val merchantId = arguments?.getString(ARG_MERCHANT_ID) ?: ""
        if (merchantId.isNotEmpty()) {
            isDataLoaded = true
            mViewModel.loadNotes(merchantId)
        }
    }

    override fun initView() {
        // 设置笔记适配器
        noteAdapter = MerchantNoteAdapter { note ->
            val id = note.id
            // A note with a null id is still routed, with an empty string as its id.
            BRouterManager.navigate(
                "rallalor://business/note/detail",
                mapOf("id" to (id?:""))
            )
        }

        // 使用StaggeredGrid布局
        mBinding.rvNotes.apply {
            layoutManager =
                    StaggeredGridLayoutManager(
                            2, // 2列
                            StaggeredGridLayoutManager.VERTICAL
                    )
            adapter = noteAdapter

            // 添加间距
            addItemDecoration(
                    SpacingItemDecoration(
                            spanCount = 2,
                            spacing = dp2px(7f),
                            includeEdge = true
                    )
            )

            setHasFixedSize(false) // StaggeredGrid的item大小不固定
            isNestedScrollingEnabled = true // 启用嵌套滚动

            // 添加滚动监听，实现滚动到底部自动加载
            addOnScrollListener(
                    object : RecyclerView.OnScrollListener() {
                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                            val staggeredGridLayoutManager =
                                    recyclerView.layoutManager as? StaggeredGridLayoutManager ?: return
                            // itemCount is the adapter's item count, not the number of visible
                            // rows.
                            val totalItemCount = staggeredGridLayoutManager.itemCount

                            // 获取最后可见的item位置
                            val lastVisibleItemPositions = IntArray(2)
                            staggeredGridLayoutManager.findLastVisibleItemPositions(lastVisibleItemPositions)
                            val lastVisibleItemPosition =
                                    lastVisibleItemPositions.maxOrNull() ?: 0

                            // 当距离底部还有3个item时开始加载更多
                            if (lastVisibleItemPosition >= totalItemCount - 3 &&
                                            totalItemCount > 0
                            ) {
                                mViewModel.loadMore()
                            }
                        }
                    }
            )
        }

    }

    override fun showError(msg: String, key: String?) {
    }

    override fun onResume() {
        super.onResume()
        // 当页面绘制完成后再加载数据
        if (!isDataLoaded) {
            // Posting to the RecyclerView queues the load on the main thread after the pending
            // layout pass, so it starts once the page has been drawn.
            mBinding.rvNotes.post(
                Runnable {
                    loadNoteData()
                }
            )
        }
    }
}
