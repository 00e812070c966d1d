/*
 * Drives a list screen: initData asks the view model to load data, initObserve watches its list
 * LiveData, and each emission builds a new multi-type adapter whose item clicks all go to
 * onLabelItemClick. That handler picks an action by jumpUrl or title: "logout" opens a confirm
 * dialog, several titles do nothing, "我的培训" opens a fixed page, and any other item is routed by
 * its jumpUrl.
 */
package com.rallalor.business.maintab.main.tab.mine.ui

import dialog.MessageDialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.rallalor.business.bcommon.router.BRouterManager
import com.rallalor.business.bcommon.user.UserInfoManager
import com.rallalor.business.bcommon.utils.GlobalJumpManager
import com.rallalor.business.maintab.databinding.MineFragmentCopyBinding
import com.rallalor.business.maintab.main.tab.mine.entity.LabelItemBean
import com.rallalor.business.maintab.main.tab.mine.vm.MineViewModelCopy
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MineFragmentCopy :
    Hilt_MineFragmentCopy<MineFragmentCopyBinding, MineViewModelCopy>() {


    override fun initData() {
        // Results come back through mineListLiveData, which initObserve subscribes to.
        mViewModel.loadMineInfo()
    }

    override fun initObserve() {
        // Bound to the view lifecycle, so updates stop once the fragment's view is destroyed.
        mViewModel.mineListLiveData.observe(viewLifecycleOwner, this::onMineListChanged)
    }

    override fun initView() {
        mBinding.rvMine.run {
            // The adapter is attached later in onMineListChanged, once data arrives.
            layoutManager = LinearLayoutManager(context)
        }
    }

    override fun createVB(): MineFragmentCopyBinding {
        return MineFragmentCopyBinding.inflate(layoutInflater)
    }

    override val mViewModel: MineViewModelCopy by viewModels()

    /**
     * Assigned on the first list emission, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mineAdapter: MineMultiTypeAdapter

    //检查版本地址
    private val checkUrl = "http://www.wanandroid.com/app/version"

    companion object {
        /**
         * The default empty Bundle means arguments are never null for instances created here.
         */
        fun newInstance(bundle: Bundle = Bundle()) = MineFragmentCopy().apply {
            arguments = bundle
        }
    }

    /**
     * Each emission replaces the adapter, and the list must be non-null because of the assertion.
     */
    private fun onMineListChanged(labelItemList: ArrayList<Any?>?) {
        // Null entries are dropped, so a list of [a, null, b] shows two rows.
        mineAdapter = MineMultiTypeAdapter(
            labelItemList!!.filterNotNull()
        ) { labelItem -> onLabelItemClick(labelItem) }
        mBinding.rvMine.adapter = mineAdapter
    }

    private fun onLabelItemClick(labelItemBean: LabelItemBean) {
        //退出登录
        if (labelItemBean.jumpUrl == "logout") {
            MessageDialog().run {
                xWindowTitle = "确认"
                xWindowSummary = "是否确认退出"
                xDialogBtnStyle = 2
                // Logout runs only from the positive button, after the dialog is dismissed.
                setPositive("确认") { confirm: MessageDialog?, v: View? ->
                    confirm?.dismiss()
                    UserInfoManager.doLogoutAndNeedLogin()
                    return@setPositive true
                }
                setNegative("取消") { cancel: MessageDialog?, v: View? ->
                    cancel?.dismiss()
                    return@setNegative true
                }
                show()
            }
        } else if (labelItemBean.title == "关于我们" || labelItemBean.title == "我的报名" ||
            labelItemBean.title == "我的评论"
        ) {
            //这些条目点击无操作
            return
        } else if (labelItemBean.title == "我的培训") {
            // This item opens by a fixed page key and does not use its jumpUrl.
            GlobalJumpManager.jumpWithPageInfo("ROLE_APPLY")
        } else if (labelItemBean.title == "个人动态") {
            // "个人动态" is handled like the no-op titles above.
            return
        } else if (!labelItemBean.jumpUrl.startsWith("http", true)) {
            BRouterManager.navigate(labelItemBean.jumpUrl)
        } else {
            // Web addresses also receive the item's title as a "title" pair.
            BRouterManager.navigate(
                labelItemBean.jumpUrl, "title" to labelItemBean.title
            )
        }
    }
}
