/*
 * Shows a paged list of junior promoters filtered by status, loading pages through the view model
 * and replacing or appending them in an adapter. The initial load, the three filter buttons,
 * pull-to-refresh and page resume all request page 1; scrolling down to the last item requests the
 * next page. Each request records its page and whether it was a refresh before calling the view
 * model. When promotersList emits, the observer reads those values back to decide whether to
 * replace or append, and to advance the page. The observer uses juniorAdapter, which stays
 * uninitialized until initView runs setupRecyclerView.
 */
package com.rallalor.business.cmpublish.talentagent.ui

import android.annotation.SuppressLint
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rallalor.base.extension.singleClick
import com.rallalor.base.extension.singleClickCheckLogin
import com.rallalor.base.utils.toast
import com.rallalor.business.cmpublish.databinding.ActivityTalentJuniorListBinding
import com.rallalor.business.cmpublish.talentagent.adapter.TalentJuniorAdapter
import com.rallalor.business.cmpublish.talentagent.mv.TalentAgentCenterViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TalentJuniorListActivity: Hilt_TalentJuniorListActivity<ActivityTalentJuniorListBinding, TalentAgentCenterViewModel>() {
    private lateinit var juniorAdapter: TalentJuniorAdapter
    /**
     * Status filter sent with every request; the filter buttons set it to 0, 1 or 2.
     */
    internal var promoterStates: Int = 0
    @JvmField
    var totalPromoterNum: Int? = null

    companion object {
        const val TOTAL_PROMOTER_NUM = "totalPromoterNum"
    }

    override val mViewModel: TalentAgentCenterViewModel by viewModels()

    private var currentPage: Int = 1
    private var hasMoreData: Boolean = true
    private var loadingPage: Int = 1
    private var isLoading: Boolean = false
    // 记录最后一次请求是否是刷新操作
    private var lastRequestWasRefresh: Boolean = true

    /**
     * 请求下级达人列表
     */
    internal fun requestOrderDetailList(isRefresh: Boolean) {
        // A load-more call made while loading is dropped. A refresh from a tab or pull gesture
        // always proceeds.
        if (isLoading && !isRefresh) return

        // 记录当前请求类型
        lastRequestWasRefresh = isRefresh

        // Refresh always loads page 1; load-more loads the next one, e.g. currentPage 2 gives
        // loadingPage 3.
        loadingPage = if (isRefresh) 1 else currentPage + 1
        isLoading = true
        // Pages hold 15 items each.
        mViewModel.loadJuniorList(loadingPage, 15, promoterStates)
    }

    /**
     * 设置点击监听器
     */

    private fun setupClickListener() {
        mBinding.juniorAllBtn.singleClickCheckLogin {
            mBinding.juniorAllBtn.isSelected = true
            mBinding.juniorValidBtn.isSelected = false
            mBinding.juniorInvalidBtn.isSelected = false
            // Switching filters reloads from page 1 so that items from another filter are not
            // mixed in.
            promoterStates = 0
            requestOrderDetailList(true)
        }
        mBinding.juniorValidBtn.singleClickCheckLogin {
            mBinding.juniorAllBtn.isSelected = false
            mBinding.juniorValidBtn.isSelected = true
            mBinding.juniorInvalidBtn.isSelected = false
            promoterStates = 1
            requestOrderDetailList(true)
        }
        mBinding.juniorInvalidBtn.singleClickCheckLogin {
            mBinding.juniorAllBtn.isSelected = false
            mBinding.juniorValidBtn.isSelected = false
            mBinding.juniorInvalidBtn.isSelected = true
            promoterStates = 2
            requestOrderDetailList(true)
        }
    }

    /**
     * 设置RecyclerView
     */

    private fun setupRecyclerView() {
        // The item click handler only shows a toast.
        juniorAdapter = TalentJuniorAdapter { item ->
            toast("点了达人")
        }
        mBinding.juniorList.run {
            layoutManager = LinearLayoutManager(context)
            adapter = juniorAdapter
        }
    }

    /**
     * 设置刷新布局
     */
    private fun setupRefreshLayout() {
        mBinding.refreshLayout.setOnRefreshListener {
            // Pull-to-refresh clears the no-more-data state so that load-more can run again after
            // reaching the end.
            hasMoreData = true
            mBinding.refreshLayout.resetNoMoreData()
            requestOrderDetailList(true)
        }
        mBinding.juniorList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Load-more is skipped while a request is pending or after the last page.
                if (hasMoreData && !isLoading) {
                    val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
                    val totalItemCount = layoutManager?.itemCount ?: return
                    val lastVisibleItem = layoutManager.findLastVisibleItemPosition()

                    // Fires only on downward scrolls that reach the final item, e.g. with 15
                    // items, last visible position 14 meets 14 >= 14.
                    if (dy > 0 && totalItemCount > 0 && lastVisibleItem >= totalItemCount - 1) {
                        requestOrderDetailList(false)
                    }
                }
            }
        })
    }

    override fun createVB() = ActivityTalentJuniorListBinding.inflate(layoutInflater)
    override fun isNeedImmersiveAct() = true

    override fun initView() {
        mBinding.run {
            titleView.back.singleClick { finish() }
            juniorAllBtn.isSelected = true
            juniorValidBtn.isSelected = false
            juniorInvalidBtn.isSelected = false
            setupRecyclerView()
            setupRefreshLayout()
            setupClickListener()
        }
    }

    override fun initData() {
        requestOrderDetailList(true)
    }

    @SuppressLint("DefaultLocale")
    override fun initObserve() {
        mViewModel.promotersList.observe(this) { bean ->
            mBinding.juniorAllNum.text = "旗下全部达人：${totalPromoterNum ?: 0}人"
            // A refresh replaces the adapter's items, and load-more appends them; both end the
            // refresh indicator.
            if (lastRequestWasRefresh) {
                juniorAdapter.updateData(bean?.promoters ?: emptyList())
                mBinding.refreshLayout.finishRefresh()
            } else {
                juniorAdapter.addData(bean?.promoters ?: emptyList())
                mBinding.refreshLayout.finishRefresh()
            }

            // A null bean or a false hasNextPage stops further load-more until the next refresh.
            hasMoreData = bean?.hasNextPage == true
            // The page advances only when a response arrives, so a dropped or pending request
            // never skips a page.
            currentPage = if (lastRequestWasRefresh) 1 else loadingPage
            // isLoading is cleared only here, so load-more stays blocked until the view model
            // emits.
            isLoading = false
        }
    }

    override fun onPageResumeRefresh() {
        super.onPageResumeRefresh()
        // Returning to the page reloads page 1 with the current filter.
        requestOrderDetailList(true)
    }
}
