/*
 * Shows course categories as a tab list and the selected category's courses as a paged list, with
 * the view model as the single source of state. initData requests the tabs, and initObserve's
 * observers push tabs, the selected index, course pages and detail targets into the adapters, the
 * refresh layout and the router. Tab and item clicks only call back into the view model, whose
 * LiveData then updates the screen. The adapters are lateinit and created in initView, so every
 * observer that touches them depends on initView having run first.
 */
package com.rallalor.business.study.training.course.ui

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rallalor.base.utils.log.LogUtil
import com.rallalor.base.utils.toast
import com.rallalor.business.bcommon.router.BRouterManager
import com.rallalor.business.study.databinding.ActivityCourseClassificationBinding
import com.rallalor.business.study.training.course.ui.adapter.ClassificationListAdapter
import com.rallalor.business.study.training.course.ui.adapter.ClassificationTabAdapter
import com.rallalor.business.study.training.course.vm.CourseListViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * 课程分类-activity
 */
@AndroidEntryPoint
class CourseClassificationActivity :
    Hilt_CourseClassificationActivity<ActivityCourseClassificationBinding, CourseListViewModel>() {

    // 分类 Tab 适配器
    private lateinit var tabAdapter: ClassificationTabAdapter

    // 课程列表适配器
    private lateinit var courseAdapter: ClassificationListAdapter

    override val mViewModel: CourseListViewModel by viewModels()

    override fun createVB(): ActivityCourseClassificationBinding {
        return ActivityCourseClassificationBinding.inflate(layoutInflater)
    }

    override fun initData() {
        mViewModel.getCategoryTabs()
    }

    override fun initObserve() {

        // Hands the whole tab list to the adapter; the two log lines report the list size before
        // and after submitList.
        mViewModel.categoryList.observe(this) { tabs ->
            LogUtil.e("---------msg","-----------list:${tabs.size}")

            tabAdapter.submitList(tabs)
            LogUtil.e("---------msg","-----------list:${tabAdapter.itemCount}")
        }

        // 监听选中状态变化
        mViewModel.selectedCategoryIndex.observe(this) { index ->
            tabAdapter.setSelectedIndex(index)
            // Re-centres the tab whenever the view model changes the selection, not only on user
            // taps.
            scrollTabToCenter(index)
        }

        // 监听课程列表变化
        mViewModel.courseList.observe(this) { courses ->
            courseAdapter.submitList(courses)

            // 停止下拉刷新动画
            mBinding.swipeRefreshLayout.finishRefresh()

            // 判断是否有更多数据
            if (mViewModel.hasNextPage) {
                // Sets the footer state from hasNextPage as read at the moment this course page
                // arrives.
                mBinding.swipeRefreshLayout.finishLoadMore()
            } else {
                mBinding.swipeRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        }

        mViewModel.goToDetail.observe(this) {

            // A course opens only if it has a file URL or rich text; otherwise a failure toast is
            // shown, and a type outside 1 to 4 does nothing at all.
            if ((!it.fileUrl.isNullOrEmpty()) || (!it.richText.isNullOrEmpty())) {
                when (it.type) {
                    // type: 1 视频, 2/3 文档, 4 富文本
                    1 -> {
                        BRouterManager.navigate(
                            "rallalor://business/video/task/detail", mapOf(
                                "videoPlayUrl" to it.fileUrl,
                                "videoCoverUrl" to it.coverImage
                            )
                        )
                    }

                    // Types 2 and 3 share the document route and pass the file URL, while type 4
                    // uses the same route with rich-text HTML instead.
                    2, 3 -> {
                        BRouterManager.navigate(
                            "rallalor://business/doc/task/detail", mapOf(
                                "docUrl" to it.fileUrl,
                                "titleText" to it.name
                            )
                        )
                    }

                    4 -> {
                        BRouterManager.navigate(
                            "rallalor://business/doc/task/detail", mapOf(
                                "richTextHtml" to it.richText,
                                "titleText" to it.name
                            )
                        )
                    }
                }

            } else {
                toast("课程打开失败")
            }

        }

    }

    override fun initView() {
        // 初始化分类 Tab 适配器
        tabAdapter = ClassificationTabAdapter { index ->
            mViewModel.selectCategory(index)
            // Scrolls at once on tap, and the selection observer scrolls again when the view model
            // publishes the new index.
            scrollTabToCenter(index)

        }
        mBinding.rvCategoryTab.apply {
            layoutManager = LinearLayoutManager(this@CourseClassificationActivity)
            adapter = tabAdapter
        }

        // 初始化课程列表适配器
        courseAdapter = ClassificationListAdapter { position, item ->
            mViewModel.goToCurseDetail(item.id)
        }
        mBinding.rvCourseList.apply {
            layoutManager = LinearLayoutManager(this@CourseClassificationActivity)
            adapter = courseAdapter
        }

        // 设置下拉刷新
        mBinding.swipeRefreshLayout.setOnRefreshListener {
            // With no selection yet, the index defaults to 0; getOrNull yields null when the
            // categories are unloaded or the index is out of range.
            val currentIndex = mViewModel.selectedCategoryIndex.value ?: 0
            val categories = mViewModel.categoryList.value
            val categoryId = categories?.getOrNull(currentIndex)?.id
            if (categoryId != null) {
                mViewModel.refresh(categoryId)
            } else {
                // No courseList update will follow without a request, so the spinner has to be
                // stopped here.
                mBinding.swipeRefreshLayout.finishRefresh()
            }
        }

        // 设置上拉加载
        mBinding.rvCourseList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // 有下一页才继续
                if (!mViewModel.hasNextPage) return

                // 仅支持 LinearLayoutManager
                val layoutManager =
                    recyclerView.layoutManager as? LinearLayoutManager ?: return

                val totalItemCount = layoutManager.itemCount
                val lastVisibleItemPosition =
                    layoutManager.findLastVisibleItemPosition()

                // Fires once the last adapter position is visible, e.g. 20 items with position 19
                // on screen; it repeats on every scroll event while hasNextPage stays true.
                if (
                    totalItemCount > 0 &&
                    lastVisibleItemPosition >= totalItemCount - 1
                ) {
                    val currentIndex = mViewModel.selectedCategoryIndex.value ?: 0
                    val categories = mViewModel.categoryList.value
                    val categoryId = categories?.getOrNull(currentIndex)?.id
                    if (categoryId != null) {
                        mViewModel.loadMore(categoryId)
                    }
                }
            }
        })

    }


    /**
     *
     * 选中Tab 滚动的位置
     * */
    private fun scrollTabToCenter(index: Int) {
        val layoutManager =
            mBinding.rvCategoryTab.layoutManager as? LinearLayoutManager ?: return

        // Returns null for a tab that is not currently laid out, in which case no scroll happens.
        val view = layoutManager.findViewByPosition(index) ?: return
        val tabWidth = mBinding.rvCategoryTab.width

        // The offset places the tab's centre at the list's centre: a tab at left 300 with width
        // 100 in a 400-wide list gives 300 - (400 - 100) / 2 = 150.
        val scrollX = view.left - (tabWidth - view.width) / 2
        mBinding.rvCategoryTab.smoothScrollBy(scrollX, 0)
    }

}
