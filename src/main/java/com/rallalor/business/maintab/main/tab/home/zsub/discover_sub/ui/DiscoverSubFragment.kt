/*
 * Shows a pull-to-refresh list of banner, business and study rows, fed by a view model shared with
 * the host activity. initView registers one binder per DiscoverItem subtype and attaches the
 * adapter, and initData asks the view model for study and banner data. initObserve pushes each
 * emitted list into the adapter and ends any running refresh. A second observer turns goToDetail
 * values into routes by their numeric type. Banner taps are routed by jumpType, and COURSE taps go
 * back through the view model to reach goToDetail.
 */
package com.rallalor.business.maintab.main.tab.home.zsub.discover_sub.ui

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.rallalor.base.extension.toJson
import com.rallalor.base.utils.log.LogUtil
import com.rallalor.base.utils.toast
import com.rallalor.business.bcommon.router.BRouterManager
import com.rallalor.business.bcommon.user.UserRoleManager
import com.rallalor.business.maintab.databinding.SubFragmentDiscoverBinding
import com.rallalor.business.maintab.main.tab.home.zsub.discover_sub.entity.BannerInfo
import com.rallalor.business.maintab.main.tab.home.zsub.discover_sub.entity.DiscoverItem
import com.rallalor.business.maintab.main.tab.home.zsub.discover_sub.ui.binder.BannerItemBinder
import com.rallalor.business.maintab.main.tab.home.zsub.discover_sub.ui.binder.BusinessItemBinder
import com.rallalor.business.maintab.main.tab.home.zsub.discover_sub.ui.binder.StudyItemBinder
import com.rallalor.business.maintab.main.tab.home.zsub.discover_sub.vm.DiscoverSubViewModel
import com.rallalor.network.model.State
import dagger.hilt.android.AndroidEntryPoint

private const val TAG = "DiscoverSubFragment"

/**
 * 发现页Fragment（多条目类型）
 */
@AndroidEntryPoint
class DiscoverSubFragment : Hilt_DiscoverSubFragment<SubFragmentDiscoverBinding, DiscoverSubViewModel>() {

    companion object {
        fun newInstance(
            bundle: Bundle = Bundle()
        ) = DiscoverSubFragment().apply {
            arguments = bundle
        }
    }

    override fun createVB(): SubFragmentDiscoverBinding = SubFragmentDiscoverBinding.inflate(layoutInflater)

    // 适配器实例 - 使用多类型适配器处理banner、业务和学习条目
    private val discoverAdapter = DiscoverMultiTypeAdapter()

    // ViewModel实例
    override val mViewModel: DiscoverSubViewModel by activityViewModels()

    // 业务条目点击回调
    private val onBusinessItemClick: (String) -> Unit = { type ->
        UserRoleManager.clickWithType(type)
    }

    /**
     * Study and banner info are loaded after coypTestData; onPageResumeRefresh repeats the two
     * loads but not coypTestData.
     */
    override fun initData() {
        mViewModel.coypTestData()
        LogUtil.d(TAG, "初始化数据")
        mViewModel.getHomePageStudyInfo()
        mViewModel.getHomePageBannerInfo()
    }

    override fun initObserve() {

        // 监听数据变化 - 通过discoverItemsLiveData自动更新RecyclerView
        mViewModel.discoverItemsLiveData.apply {
            observe(viewLifecycleOwner) { items ->
                LogUtil.d(TAG, "收到发现页数据更新，数据大小: ${items.size}， ${items.toJson()}")
                discoverAdapter.updateData(items)
                // 确保刷新控件正确重置状态
                if (mBinding.refreshLayout.isRefreshing) {
                    // Success is passed because a list arrived; handleBaseLoadState can also end
                    // the same refresh.
                    mBinding.refreshLayout.finishRefresh(true)
                }
            }
        }

        // The view model is activity-scoped, so goToDetail can still hold its last value when the
        // view is recreated, and LiveData replays that value to a new observer; capturing it here
        // keeps the old course from opening again.
        var staleDetail: Any? = mViewModel.goToDetail.value
        mViewModel.goToDetail.observe(viewLifecycleOwner) {
            // This is an identity check, so only that exact stale object is skipped, and only
            // once; staleDetail is cleared on any emission, so later values always go through.
            if (staleDetail != null && it === staleDetail) {
                staleDetail = null
                return@observe
            }
            staleDetail = null
            LogUtil.e("--------msg", " ----detail: $it")
            // A detail without a fileUrl continues only if its richText is non-null and non-empty;
            // otherwise a toast is shown. When a fileUrl is present, richText is not checked.
            if (it.fileUrl.isNullOrEmpty() || it.fileUrl?.isEmpty() == true) {
                if (it.richText == null) {
                    toast("课程打开失败")
                    return@observe
                }
                if (it.richText?.isEmpty() == true) {
                    toast("课程打开失败")
                    return@observe
                }
            }
            // Type 1 opens the video page, 2 and 3 open the document page with the file URL, and 4
            // opens the same page with HTML content; any other type does nothing.
            when (it.type) {
                1 -> {
                    BRouterManager.navigate(
                        "rallalor://business/video/task/detail", mapOf(
                            "videoPlayUrl" to it.fileUrl,
                            "videoCoverUrl" to it.coverImage
                        )
                    )
                }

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

                else -> {}
            }
        }

    }

    override fun initView() {

        // 注册条目类型绑定器
        discoverAdapter.register(DiscoverItem.BannerItem::class.java, BannerItemBinder(this@DiscoverSubFragment.viewLifecycleOwner) { data, position ->
            handleBannerClick(data, position)
        })
        // Each DiscoverItem subtype is mapped to its binder by class; the banner binder gets the
        // view lifecycle owner and sends taps to handleBannerClick.
        discoverAdapter.register(DiscoverItem.BusinessItem::class.java, BusinessItemBinder(onBusinessItemClick))
        discoverAdapter.register(DiscoverItem.StudyItem::class.java, StudyItemBinder())

        mBinding.rvBanner.apply {
            adapter = discoverAdapter
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(false)
        }

        // 下拉刷新设置
        mBinding.refreshLayout.apply {
            // 基本设置
            setDisableContentWhenRefresh(false)
            // Content stays touchable while refreshing, and load-more is off, so only a pull-down
            // starts requests.
            setDisableContentWhenLoading(false)
            setEnableOverScrollBounce(true)
            setEnableOverScrollDrag(true)
            setEnableRefresh(true)
            setEnableLoadMore(false)
            setEnableAutoLoadMore(false)
            setEnableHeaderTranslationContent(true)

            setOnRefreshListener {
                LogUtil.d(TAG, "开始下拉刷新")
                // The spinner stops either when a new list is observed or when handleBaseLoadState
                // sees the refresh request's urlKey.
                mViewModel.refresh()
            }
        }
    }

    override fun onPageResumeRefresh() {
        mViewModel.getHomePageStudyInfo()
        mViewModel.getHomePageBannerInfo()
    }

    private fun handleBannerClick(data: BannerInfo?, position: Int) {
        if (data == null) return
        // Uppercasing makes the match case-insensitive; a null jumpType falls to the else branch,
        // which treats jumpTarget as a route.
        when (data.jumpType?.uppercase()) {
            "RICH_TEXT" -> {
                data.id?.let { id ->
                    BRouterManager.navigate(
                        "rallalor://business/richtext/detail",
                        mapOf("richTextId" to id,
                            "titleText" to data.name,
                            "source" to "banner")
                    )
                }
            }
            "COURSE" -> {
                // 处理课程类型，需要通过 jumpTarget 获取课程 ID
                data.jumpTarget?.let { courseId ->
                    mViewModel.goToCurseDetail(courseId)
                }
            }
            "H5", "APP_PAGE" -> {
                // Targets with a query string go through navigateDeeplink, which needs a Context,
                // so nothing happens while the fragment is detached; other targets are passed to
                // navigate as plain routes.
                data.jumpTarget?.let { target ->
                    // H5 或 APP 页面
                    if (target.contains("?")) {
                        // 已经包含参数,直接使用deeplink
                        context?.let { ctx ->
                            BRouterManager.navigateDeeplink(ctx, target)
                        }
                    } else {
                         BRouterManager.navigate(target)
                    }
                }
            }
            "NONE" -> {
                // 无跳转逻辑
                return
            }
            else -> {
                // 默认处理，直接使用 jumpTarget
                data.jumpTarget?.let { target->
                    BRouterManager.navigate(target)
                }
            }
        }
    }

    private fun navigateTo(route: String?) {
        route?.let {
            if (context != null) {
                BRouterManager.navigate(it)
            }
        }
    }

    /**
     * The base result is returned unchanged; the refresh is finished only when the state belongs
     * to the refresh request and the spinner is still running.
     */
    override fun handleBaseLoadState(state: State): Boolean {
        if (state.urlKey == mViewModel.REQUEST_KEY_REFRESH_TAG && mBinding.refreshLayout.isRefreshing) {
            mBinding.refreshLayout.finishRefresh()
        }
        return super.handleBaseLoadState(state)
    }

}
