/*
 * Shows a horizontal row of course category tabs above a vertical course list, and all data comes
 * from CourseListViewModel through LiveData. initData asks for the tabs, and initObserve feeds
 * each LiveData result into the two adapters. Tapping a tab selects it and centres it.
 * Pull-to-refresh and scrolling to the bottom both use the id of the currently selected category.
 * Tapping a course asks the ViewModel for details, and the goToDetail observer then routes to a
 * video or document screen based on the course type.
 */
package com.rallalor.business.study.training.course.ui

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.rallalor.base.utils.log.LogUtil
import com.rallalor.base.utils.toast
import com.rallalor.business.bcommon.router.BRouterManager
import com.rallalor.business.study.databinding.ActivityCourseListBinding
import com.rallalor.business.study.training.course.ui.adapter.CategoryTabAdapter
import com.rallalor.business.study.training.course.ui.adapter.CourseListAdapter
import com.rallalor.business.study.training.course.vm.CourseListViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CourseListActivity :
    Hilt_CourseListActivity<ActivityCourseListBinding, CourseListViewModel>() {

    /**
     * The viewModels() delegate ties the ViewModel to this activity's ViewModelStore, so it
     * survives configuration changes.
     */
    override val mViewModel: CourseListViewModel by viewModels()

    /**
     * Both adapters are created in initView, and the observers in initObserve use them, so
     * initView must run before any observer fires.
     */
    private lateinit var tabAdapter: CategoryTabAdapter
    private lateinit var courseAdapter: CourseListAdapter

    override fun createVB() =
        ActivityCourseListBinding.inflate(layoutInflater)

    override fun initView() {
        // 初始化 Tab
        tabAdapter = CategoryTabAdapter { index ->
            mViewModel.selectCategory(index)
            // Centring happens here and again in the selectedCategoryIndex observer; off-screen
            // tabs are skipped, because scrollTabToCenter needs an attached view.
            scrollTabToCenter(index)
        }
        mBinding.rvCategoryTab.apply {
            layoutManager = LinearLayoutManager(this@CourseListActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = tabAdapter
        }

        // 初始化课程列表
        courseAdapter = CourseListAdapter { position, item ->
            LogUtil.d("CourseListActivity", "index=$position, 标题=${item.name}")
            mViewModel.goToCurseDetail(item.id)
        }

        mBinding.rvCourseList.apply {
            layoutManager = LinearLayoutManager(this@CourseListActivity, LinearLayoutManager.VERTICAL, false)
            adapter = courseAdapter
        }

        // 下拉刷新
        mBinding.swipeRefreshLayout.setOnRefreshListener {
            // With no selection yet, index 0 is used; if no category exists there, refresh is not
            // requested and the indicator is stopped.
            val index = mViewModel.selectedCategoryIndex.value ?: 0
            mViewModel.categoryList.value?.getOrNull(index)?.id?.let { categoryId ->
                mViewModel.refresh(categoryId)
            } ?: mBinding.swipeRefreshLayout.finishRefresh()
        }

        // 上拉加载
        mBinding.rvCourseList.addOnScrollListener(object : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: androidx.recyclerview.widget.RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                // itemCount is the total number of adapter items, not the visible count. For
                // example, with 20 items, a last visible position of 19 meets 19 >= 19 and calls
                // loadMore.
                val visibleItemCount = layoutManager.itemCount
                val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                if (visibleItemCount > 0 && lastVisibleItem >= visibleItemCount - 1) {
                    val index = mViewModel.selectedCategoryIndex.value ?: 0
                    mViewModel.categoryList.value?.getOrNull(index)?.id?.let { categoryId ->
                        mViewModel.loadMore(categoryId)
                    }
                }
            }
        })
    }

    override fun initObserve() {
        // 观察数据变化
        mViewModel.categoryList.observe(this) { list ->
            tabAdapter.submitList(list)
        }
        mViewModel.selectedCategoryIndex.observe(this) { index ->
            tabAdapter.setSelectedIndex(index)
            scrollTabToCenter(index)
        }
        mViewModel.courseList.observe(this) { courses ->
            courseAdapter.submitList(courses)
            // The indicator is stopped whenever a new course list arrives, whether it came from a
            // refresh or from loading more.
            mBinding.swipeRefreshLayout.finishRefresh()
        }
        mViewModel.goToDetail.observe(this) { item ->
            if (item.fileUrl.isNullOrEmpty()) {
                if (item.richText == null) {
                    toast("课程打开失败")
                    return@observe
                } else {
                    if (item.richText?.isEmpty() == true) {
                        toast("课程打开失败")
                        return@observe
                    }
                }
            }
            // Type 1 opens the video page; types 2 and 3 open the document page with the file URL;
            // type 4 passes the HTML instead. Any other type does nothing.
            when (item.type) {
                1 -> {
                    // 播放视频
                    BRouterManager.navigate(
                        "rallalor://business/video/task/detail",
                        mapOf("videoPlayUrl" to item.fileUrl,
                            "videoCoverUrl" to item.coverImage)
                    )
                }

                2, 3 -> {
                    BRouterManager.navigate(
                        "rallalor://business/doc/task/detail",
                        mapOf("docUrl" to item.fileUrl, "titleText" to item.name)
                    )
                }

                4 -> {
                    // 图文，进入详情页
                    BRouterManager.navigate(
                        "rallalor://business/doc/task/detail",
                        mapOf(
                            "richTextHtml" to item.richText,
                            "titleText" to item.name
                        )
                    )
                }
            }
        }
    }

    override fun initData() {
        mViewModel.getCategoryTabs()
    }

    private fun scrollTabToCenter(position: Int) {
        val layoutManager = mBinding.rvCategoryTab.layoutManager as? LinearLayoutManager ?: return
        // findViewByPosition returns null for a tab that is not laid out, so no scroll happens in
        // that case.
        val targetView = layoutManager.findViewByPosition(position) ?: return
        val parentWidth = mBinding.rvCategoryTab.width
        // The offset puts the tab's centre at the centre of the strip. For example, with width
        // 1000, left 700 and tab width 200, the offset is 700 − 400 = 300. A negative result
        // scrolls left.
        val scrollX = targetView.left - (parentWidth - targetView.width) / 2
        mBinding.rvCategoryTab.smoothScrollBy(scrollX, 0)
    }

}
