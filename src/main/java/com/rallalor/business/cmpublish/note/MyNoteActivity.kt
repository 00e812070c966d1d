/*
 * Shows the user's notes in a two-column staggered grid with pull-to-refresh and bottom-of-list
 * loading, leaving all list data to MyNoteViewModel. initView wires adapter callbacks to router
 * navigation, and the scroll and refresh listeners call loadMore and refresh. initObserve pushes
 * noteList into the adapter and ends the refresh animation when loading stops, while initData
 * starts the first refresh. Returning from the detail page either removes a deleted note or
 * updates its like state. A publish-success dialog is checked 500 ms after creation and again
 * after each new intent.
 */
package com.rallalor.business.cmpublish.note

import android.content.Intent
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.rallalor.base.extension.dp2px
import com.rallalor.base.extension.singleClick
import com.rallalor.base.utils.log.LogUtil
import com.rallalor.business.bcommon.router.BRouterManager
import com.rallalor.business.cmpublish.databinding.ActivityMyNoteBinding
import com.rallalor.business.cmpublish.note.apdater.MyPageNoteAdapter
import com.rallalor.business.cmpublish.note.apdater.SpacingItemDecoration
import com.rallalor.business.cmpublish.note.entity.WaterfallItem
import com.rallalor.business.cmpublish.note.viewmodel.MyNoteViewModel
import com.rallalor.business.cmpublish.widget.PublishSuccessDialog
import dagger.hilt.android.AndroidEntryPoint
import com.therouter.TheRouter

@AndroidEntryPoint
class MyNoteActivity : Hilt_MyNoteActivity<ActivityMyNoteBinding, MyNoteViewModel>() {

    override val mViewModel: MyNoteViewModel by viewModels()
    /**
     * Assigned in initView; the noteList observer calls refreshData on it, so it must exist before
     * the list emits.
     */
    private lateinit var noteAdapter: MyPageNoteAdapter
    val str =
        "https://qcloud.dpfile.com/pc/piXkPie3ix_n9yk8BUbdzpyITGbMFXXBDgGHxfZQMgFZHLU1Fmwc09ZrvvYFaHOC.jpg"

    override fun createVB() = ActivityMyNoteBinding.inflate(layoutInflater)
    var items = mutableListOf<WaterfallItem>()

    override fun isNeedImmersiveAct() = false

    // 标记是否需要显示弹窗
    @JvmField
    var isShowDialog = false

    override fun initView() {

        // Posted with a 500 ms delay, so isShowDialog is read when the runnable runs, not when
        // initView runs.
        mBinding.root.postDelayed({ showPublishSuccessDialog() }, 500L)

        // 防重复点击返回
        mBinding.titleView.back.singleClick {
            finish()
        }
        mBinding.titleView.title = "我的笔记"

        // 初始化笔记适配器
        noteAdapter = MyPageNoteAdapter(
            // 空列表点击去发布
            { BRouterManager.navigate("rallalor://business/note/publish") },
            // 点击笔记详情
            { note ->
                // 跳转到笔记详情页面
                BRouterManager.navigateForResult(
                    this,
                    "rallalor://business/note/detail",
                    mapOf("id" to note.id),
                    REQUEST_NOTE_DETAIL

                )
            },
            // 点击去发笔记按钮
            { noteId ->
                // 跳转到笔记发布页面
                BRouterManager.navigate(
                    "rallalor://business/note/publish",
                    mapOf("noteId" to noteId)
                )
            }
        )

        mBinding.ryNoteView.apply {
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            adapter = noteAdapter
            // 添加item间距
            val spacing = dp2px(7f)
            // spanCount must match the 2 spans of the layout manager above; 7 dp is converted to
            // pixels first.
            addItemDecoration(SpacingItemDecoration(spanCount = 2, spacing = spacing, includeEdge = true))
        }

        mBinding.ryNoteView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as? StaggeredGridLayoutManager
                    ?: return // 如果不是瀑布流布局，直接返回
                val itemCount = layoutManager.itemCount
                // 获取瀑布流各列的可见项位置
                val firstVisiblePositions = layoutManager.findLastVisibleItemPositions(null)
                // Takes the largest last-visible position across both columns, or 0 if none.
                // Example: 10 items with last visible positions [8, 9] gives 9 >= 9, so loadMore
                // runs.
                val firstVisiblePos = firstVisiblePositions.maxOrNull() ?: 0
                // 判断：总条数 > 0 且 可见项位置 >= 总条数 - 1（列表底部）
                if (itemCount > 0 && firstVisiblePos >= itemCount - 1) {
                    LogUtil.d("MyNoteActivity", "触发上拉加载更多")
                    // 加载更多数据
                    mViewModel.loadMore()
                }
            }
        })

        // 设置下拉刷新监听
        mBinding.refreshLayout.setOnRefreshListener {
            LogUtil.d("MyNoteActivity", "开始下拉刷新")
            mViewModel.refresh()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only handles results from the detail page opened with REQUEST_NOTE_DETAIL that finished
        // with RESULT_OK.
        if (requestCode == REQUEST_NOTE_DETAIL && resultCode == RESULT_OK) {
            // 检查是否删除成功
            val deleteId = data?.getStringExtra("deleteId")
            // deleteId takes priority, so any like extras in the same result are ignored.
            if (deleteId != null) {
                mViewModel.deleteRefresh(deleteId)
            } else {
                val noteId = data?.getStringExtra("noteId")
                val likeCount = data?.getIntExtra("likeCount", 0) ?: 0
                val isLiked = data?.getBooleanExtra("isLiked", false) ?: false
                // likeCount defaults to 0 when the extra or data is missing, so this skips only a
                // missing noteId or an explicit -1.
                if (noteId != null && likeCount != -1) {
                    // 刷新笔记点赞状态
                    mViewModel.updateLikeState(noteId, likeCount, isLiked)
                }
            }

        }

    }

    private fun showPublishSuccessDialog() {
        if (isShowDialog) {
            PublishSuccessDialog.showPendingDialog(this@MyNoteActivity)
        }
    }

    override fun initObserve() {
        // 观察笔记列表数据
        mViewModel.noteList.observe(this) { notes ->
            noteAdapter.refreshData(notes)
        }


        // 观察加载状态
        mViewModel.isLoading.observe(this) { isLoading ->
            LogUtil.d("MyNoteActivity", "加载状态: $isLoading")
            // 收起刷新动画
            if (!isLoading) {
                mBinding.refreshLayout.finishRefresh()
            }
        }
    }

    override fun initData() {
        // 初始化数据，请求笔记列表数据
        mViewModel.refresh()
    }

    override fun onPageResumeRefresh() {
        // 调用基类方法
        super.onPageResumeRefresh()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent first, so the inject call and later reads of the intent see
        // the new extras.
        setIntent(intent)
        TheRouter.inject(this)

        // The list reloads and the dialog check is rescheduled every time a new intent arrives.
        mViewModel.refresh()

        mBinding.root.postDelayed({ showPublishSuccessDialog() }, 500L)

    }

    companion object {
        /**
         * Request code passed to navigateForResult and matched in onActivityResult.
         */
        private const val REQUEST_NOTE_DETAIL = 1001
    }
}
