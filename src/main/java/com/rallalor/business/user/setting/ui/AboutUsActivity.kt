/*
 * Shows the about page: version and device details placed in a hidden debug text, a download
 * button and a list of agreement rows. initView fills the text and wires the button, adding a
 * long-press scheme test only in debug builds. initData fetches the agreement map asynchronously,
 * and its callback gives each row a click handler only when that row's agreement is present. Each
 * handler passes its agreement to the router to open it.
 */
package com.rallalor.business.user.setting.ui

import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import com.rallalor.base.BaseApplication
import com.rallalor.base.extension.showIf
import com.rallalor.base.extension.singleClick
import com.rallalor.base.manager.AppManager
import com.rallalor.business.bcommon.config.agreement.AgreementConfigHolder
import com.rallalor.business.bcommon.router.BRouterManager
import com.rallalor.business.bcommon.utils.AppMarketUtils
import com.rallalor.business.user.databinding.ActivityAboutUsPageBinding
import com.rallalor.business.user.setting.vm.SettingViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * 关于我们
 *
 * 提供服务协议、隐私政策等各类协议的查看入口
 */
@AndroidEntryPoint
class AboutUsActivity:Hilt_AboutUsActivity<ActivityAboutUsPageBinding,SettingViewModel>() {
    override val mViewModel: SettingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Inflates the page binding from this activity's layoutInflater, with no parent view.
     */
    override fun createVB(): ActivityAboutUsPageBinding {
        return ActivityAboutUsPageBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // 调试用的版本信息，默认隐藏
        mBinding.tvVersion.showIf(false)
        // The text is built on every start even though the view is hidden, so switching showIf to
        // true is enough to show it.
        val appInfo = AppManager.getAppVersionCode(BaseApplication.context)
        val appVersionName = AppManager.getAppVersionName(BaseApplication.context)
        val deviceInfo = AppMarketUtils.getDeviceInfo()
        val configInfo = AppMarketUtils.getConfigInfo()
        mBinding.tvVersion.text =
            "测试信息，不必理会，后续会删除，当前版本为:\nversionCode(${appInfo})\nversionName(${appVersionName})\n设备信息: ${deviceInfo}\n配置信息: ${configInfo}"

        // The download page is opened for a fixed package name, not for this app's own package.
        mBinding.btnDownload.singleClick {
            // 打开淘宝的应用下载页
            AppMarketUtils.openAppDownloadPage(this@AboutUsActivity, "com.taobao.taobao")
        }

        // 调试模式下长按测试所有协议
        if (BaseApplication.isDebug) {
            // Returning true marks the long press as consumed, so the single-click handler does
            // not also fire for the same press.
            mBinding.btnDownload.setOnLongClickListener {
                AppMarketUtils.testAllSchemes(this, "com.taobao.taobao")
                // The toast appears right after the test call; the results go to the log.
                Toast.makeText(this, "开始测试所有协议，请查看日志", Toast.LENGTH_SHORT).show()
                true
            }
        }
    }

    override fun initData() {
        // The callback's map may be null, and then no row gets a handler. A row whose agreement
        // field is null likewise gets no handler, so tapping it does nothing.
        AgreementConfigHolder.fetchAgreementMapWithCallback(this) {
            // 点击进入服务协议
            it?.serviceAgreement?.let { agreement ->
                mBinding.llServer.singleClick {
                    // The agreement value is handed to the router as is, with no check here on its
                    // content.
                    BRouterManager.navigate(agreement)
                }
            }
            // 点击进入隐私协议
            it?.privacyAgreement?.let { agreement ->
                mBinding.llPrivacy.singleClick {
                    BRouterManager.navigate(agreement)
                }
            }
            // 点击进入实名认证协议
            it?.realNameAuthAgreement?.let { agreement ->
                mBinding.llIdentityLayout.singleClick {
                    BRouterManager.navigate(agreement)
                }
            }
            // 点击进入创作者协议
            it?.creatorAgreement?.let { agreement ->
                mBinding.llCreatorLayout.singleClick {
                    BRouterManager.navigate(agreement)
                }
            }
            // 点击进入社区公约
            it?.communityConvention?.let { agreement ->
                mBinding.llCommunityLayout.singleClick {
                    BRouterManager.navigate(agreement)
                }
            }
            // 点击进入信息共享清单管理
            it?.serviceProviderSharedInfoList?.let { agreement ->
                mBinding.llSharedInfoLayout.singleClick {
                    BRouterManager.navigate(agreement)
                }
            }
            // 点击个人注销协议
            it?.cancellationAgreement?.let { agreement ->
                mBinding.llUnRegisterLayout.singleClick {
                    BRouterManager.navigate(agreement)
                }
            }
            // 点击进入代理商协议
            it?.agentAgreement?.let { agreement ->
                mBinding.llAgentLayout.singleClick {
                    BRouterManager.navigate(agreement)
                }
            }
        }
    }

    /**
     * Nothing is observed here; the page's rows are wired only through the callback in initData.
     */
    override fun initObserve() {

    }
}
