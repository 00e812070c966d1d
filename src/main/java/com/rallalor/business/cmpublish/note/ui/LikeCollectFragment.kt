/*
 * Shows a note's combined list of like and collect entries in a RecyclerView that never
 * nested-scrolls, so an enclosing container drives all scrolling. The note id travels from
 * newInstance through the arguments bundle into initData, which starts the first refresh. The view
 * model's optList LiveData then refills the adapter and switches between the list and the empty
 * layout. Further pages are pulled only from outside through loadMoreIfNeeded, which is gated by
 * the hasMore and isLoadingMore values.
 */
package com.rallalor.business.cmpublish.note.ui

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.rallalor.business.cmpublish.databinding.FragmentLikeCollectBinding
import com.rallalor.business.cmpublish.note.binder.LikeCollectItemBinder
import com.rallalor.business.cmpublish.note.entity.NoteOptItem
import com.rallalor.business.cmpublish.note.viewmodel.LikeCollectViewModel
import dagger.hilt.android.AndroidEntryPoint
import me.drakeet.multitype.MultiTypeAdapter

/**
 * 赞和收藏标签页 Fragment
 *
 * 使用单一 MultiTypeAdapter 管理赞和收藏列表
 * 加载更多由外部调用 loadMoreIfNeeded 触发
 *
 * 滚动冲突处理：
 * - RecyclerView 禁用嵌套滚动，由父容器控制整体滚动
 */
@AndroidEntryPoint
class LikeCollectFragment :
    Hilt_LikeCollectFragment<FragmentLikeCollectBinding, LikeCollectViewModel>() {

    companion object {
        private const val ARG_NOTE_ID = "note_id"

        /**
         * 创建 Fragment 实例
         *
         * @param noteId 笔记ID
         * @return Fragment 实例
         */
        fun newInstance(noteId: String): LikeCollectFragment {
            // The id is kept in the arguments bundle rather than a field so it survives fragment
            // recreation; initData reads it back under the same key.
            return LikeCollectFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_NOTE_ID, noteId)
                }
            }
        }
    }

    /** ViewModel 实例 */
    override val mViewModel: LikeCollectViewModel by viewModels()

    /** 多类型适配器（用于显示赞和收藏混合列表） */
    private val multiTypeAdapter: MultiTypeAdapter by lazy { MultiTypeAdapter() }

    /** 线性布局管理器 */
    private lateinit var linearLayoutManager: LinearLayoutManager

    /** 滚动监听（当前未使用） */
    private var scrollListener: ViewTreeObserver.OnScrollChangedListener? = null

    /** 当前笔记ID */
    private var noteId: String = ""

    override fun initView() {
        // 注册 NoteOptItem 的 Binder 处理器
        multiTypeAdapter.register(NoteOptItem::class.java, LikeCollectItemBinder())

        // 配置 RecyclerView
        linearLayoutManager = LinearLayoutManager(requireContext())
        // Nested scrolling is turned off here and switched off again after every list update in
        // checkAndControlScrollability.
        mBinding.recyclerView.apply {
            layoutManager = linearLayoutManager
            adapter = multiTypeAdapter
            // 不预设固定大小，因为内容可能会变化
            setHasFixedSize(false)
            // 关键：禁用 RecyclerView 的嵌套滚动，由父容器控制整体滚动
            isNestedScrollingEnabled = false
        }
    }

    override fun initData() {
        // A missing argument leaves noteId empty, and then neither initData nor refreshData
        // requests any data.
        noteId = arguments?.getString(ARG_NOTE_ID) ?: ""
        if (noteId.isNotEmpty()) {
            // 首次加载数据
            mViewModel.refresh(noteId)
        }
    }

    override fun createVB(): FragmentLikeCollectBinding {
        return FragmentLikeCollectBinding.inflate(layoutInflater)
    }

    override fun initObserve() {
        mViewModel.optList.observe(viewLifecycleOwner) { list ->
            multiTypeAdapter.setItems(list)
            // The whole list is redrawn on each emission, with no diffing, because setItems swaps
            // in the new list wholesale.
            multiTypeAdapter.notifyDataSetChanged()

            // A null list counts as empty, so the RecyclerView is hidden and the empty layout with
            // its subtitle is shown.
            val isEmpty = list.isNullOrEmpty()
            mBinding.recyclerView.isVisible = !isEmpty
            mBinding.layoutEmpty.root.isVisible = isEmpty
            if (isEmpty) {
                mBinding.layoutEmpty.tvEmptySubtitle.text = "暂无赞和收藏~"
            }

            // 数据更新后检查滚动状态，并让自身和父容器重新布局
            view?.post {
                mBinding.recyclerView.post {
                    checkAndControlScrollability()
                    view?.requestLayout()
                    view?.parent?.let { parent ->
                        if (parent is View) {
                            parent.post { parent.requestLayout() }
                        }
                    }
                }
            }
        }

        // 监听 loading 状态（暂不处理）
        mViewModel.isLoadingMore.observe(viewLifecycleOwner) { isLoading ->
        }

        // 监听 hasMore 状态（暂不处理）
        mViewModel.hasMore.observe(viewLifecycleOwner) { hasMore ->
        }
    }

    /**
     * 延迟检查并控制可滚动性
     * 始终禁用 RecyclerView 的嵌套滚动，内容不超过一屏时停止滚动让父容器接管
     */
    private fun checkAndControlScrollability() {
        val recyclerView = mBinding.recyclerView
        // Both canScrollVertically checks false means the content fits within the view, so any
        // fling still running is halted. The 150 ms delay comes on top of the two posts above.
        recyclerView.postDelayed({
            recyclerView.isNestedScrollingEnabled = false
            if (!recyclerView.canScrollVertically(1) && !recyclerView.canScrollVertically(-1)) {
                // 内容不超过一屏，停止 RecyclerView 的滚动
                recyclerView.stopScroll()
            }
        }, 150L)
    }

    /** 加载更多数据（供外部调用） */
    fun loadMoreIfNeeded() {
        // A hasMore value that is still null blocks loading, while a null isLoadingMore counts as
        // idle; for example, true and null lets loadMore run.
        if (mViewModel.hasMore.value == true && mViewModel.isLoadingMore.value != true) {
            mViewModel.loadMore()
        }
    }

    /** 刷新数据 */
    fun refreshData() {
        // Reloads from the first page for the note id stored by initData.
        if (noteId.isNotEmpty()) {
            mViewModel.refresh(noteId)
        }
    }
}
