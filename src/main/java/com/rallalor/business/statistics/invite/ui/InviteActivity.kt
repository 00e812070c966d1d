/*
 * Screen showing the user's invitation totals, promotion code and a paged, time-filterable list of
 * invite details. initView wires the list, clicks and pull-to-refresh, and user actions call
 * InviteViewModel through refresh, loadMore and setTimeFilter. initObserve pushes the ViewModel's
 * LiveData results back into the binding and the adapter. inviteDetailAdapter is lateinit and
 * first assigned in setupRecyclerView, so initView must run before the details observer fires.
 */
package com.rallalor.business.statistics.invite.ui

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.rallalor.base.extension.formatWithDifferentFontSize
import com.rallalor.base.extension.singleClick
import com.rallalor.base.utils.toast
import com.rallalor.business.statistics.databinding.ActivityInviteBinding
import com.rallalor.business.statistics.dialog.TimeFilterDialog
import com.rallalor.business.statistics.invite.adapter.InviteDetailAdapter
import com.rallalor.business.statistics.invite.entity.InviteOverview
import com.rallalor.business.statistics.invite.vm.InviteViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InviteActivity : Hilt_InviteActivity<ActivityInviteBinding, InviteViewModel>() {
    
    override fun createVB(): ActivityInviteBinding {
        return ActivityInviteBinding.inflate(layoutInflater)
    }
    
    override val mViewModel: InviteViewModel by viewModels()
    private lateinit var inviteDetailAdapter: InviteDetailAdapter
    override fun initData() {
        
    }

    override fun initView() {
        mBinding.titleView.title = "我的邀请"
        mBinding.titleView.onLeftClickListener = {
            finish()
        }
        setupRecyclerView()
        setupClickListeners()
        setupRefreshLayout()
    }

    override fun initObserve() {
        // A null overview is ignored and the previous values stay on screen.
        mViewModel.inviteOverview.observe(this) { overview ->
            overview?.let { updateOverviewUI(it) }
        }
        // Each emission replaces the adapter contents, ends any pull-to-refresh spinner and shows
        // the empty-state view only when the list is empty.
        mViewModel.inviteDetails.observe(this) { details ->
            inviteDetailAdapter.updateData(details)
            mBinding.refreshLayout.finishRefresh()
            updateEmptyState(details.isEmpty())
        }
        mViewModel.hasMore.observe(this) { hasMore ->
            // 可以根据是否有更多数据来更新UI
            // 例如：显示"没有更多数据"的提示
        }
        mViewModel.baseDefaultLoadState.observe(this) {
            // getContentIfNotHandled returns the state only on its first read, so an already
            // consumed state is not toasted again. Only failures toast, and a null message falls
            // back to the default text.
            val state = it.getContentIfNotHandled()
            if (state != null && !state.isSuccess()) {
                val errorMsg = state.message ?: "请求失败"
                toast(errorMsg)
            }
        }
    }


    /**
     * 复制推广码
     */
    fun copyPromotionCode(){
        // Reads the code from the displayed text, so it copies whatever updateOverviewUI last set;
        // nothing happens while the text is empty.
        val msg = mBinding.tvPromotionCode.text?.toString().orEmpty()
        if (msg.isNotEmpty()){
            // 复制到剪切板
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("推广码",msg)
            clipboard.setPrimaryClip(clip)
            toast("推广码已复制到剪贴板")
        }
    }
    
    private fun setupRecyclerView() {
        inviteDetailAdapter = InviteDetailAdapter()
        mBinding.rvDetailList.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = inviteDetailAdapter

            // 添加滚动监听，实现分页加载
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                    val totalItemCount = layoutManager.itemCount
                    // Triggers once the last visible position is within three of the end: with 20
                    // items, positions 17 through 19 call loadMore. It can fire again on every
                    // scroll event past that point.
                    if (lastVisibleItem >= totalItemCount - 3) { // 还有3个item就加载更多
                        mViewModel.loadMore()
                    }
                }
            })
        }
    }
    
    private fun setupClickListeners() {
        mBinding.btnCopyCode.singleClick {
            copyPromotionCode()
        }
        mBinding.llTimeFilter.singleClick {
            showTimeFilterDialog()
        }
        mBinding.titleView.onLeftClickListener = {
            finish()
        }
    }
    
    private fun setupRefreshLayout() {
        // The spinner started here stops only when the next details list arrives in the
        // initObserve observer.
        mBinding.refreshLayout.setOnRefreshListener {
            mViewModel.refresh()
        }
    }
    
    @SuppressLint("SetTextI18n")
    private fun showTimeFilterDialog() {
        // The current range text is passed in so the dialog can start from it.
        val dialog = TimeFilterDialog(
            this,
            mBinding.tvTimeRange.text.toString()
        ) { startTime: String?, endTime: String? ->
            val dateStart = startTime?.replace("-", ".")
            val dateEnd = endTime?.replace("-", ".")
            // The label shows hyphens turned into dots, but setTimeFilter gets the original
            // strings.
            mBinding.tvTimeRange.text = "$dateStart-$dateEnd"
            mViewModel.setTimeFilter(startTime, endTime)
        }
        dialog.show()
    }
    
    private fun updateEmptyState(isEmpty: Boolean) {
        if (isEmpty) {
            mBinding.llEmptyState.visibility = View.VISIBLE
        } else {
            mBinding.llEmptyState.visibility = View.GONE
        }
    }
    
    @SuppressLint("SetTextI18n")
    private fun updateOverviewUI(overview: InviteOverview) {
        // The total goes through formatWithDifferentFontSize with these flags, while the daily
        // counts are plain numbers.
        mBinding.tvTotalInvitations.text = overview.totalNum.formatWithDifferentFontSize(
            false, true, 0, 0)
        mBinding.tvTodayNew.text = overview.todayNum.toString()
        mBinding.tvYesterdayNew.text = overview.yesterdayNum.toString()
        mBinding.tvPromotionCode.text = overview.invitationCode

    }

	override fun showError(
		msg: String,
		key: String?
	) {
		// Keeps the base handling and also shows the message as a toast.
		super.showError(msg, key)
        toast(msg)
	}
}
