/*
 * Settings screen for a CRM user. It requests the setting info from the view model, shows the app
 * version, and fills name, job number and phone from the observed settingInfo. Logout asks for
 * confirmation first, the version row runs a manual update check, and repeated title taps open an
 * environment switch dialog.
 */
package com.rallalor.business.maintab.main.tab.crm.ui

import android.os.Bundle
import androidx.activity.viewModels
import com.rallalor.base.extension.multipleClickWithRepeatCount
import com.rallalor.base.extension.singleClick
import com.rallalor.base.manager.AppManager
import com.rallalor.business.bcommon.dialog.base.ButtonConfig
import com.rallalor.business.bcommon.dialog.base.ComBaseDialog
import com.rallalor.business.bcommon.dialog.base.DialogConfig
import com.rallalor.business.bcommon.update.AppUpdateManager
import com.rallalor.business.bcommon.user.UserInfoManager
import com.rallalor.business.maintab.databinding.ActivityCrmSettingPageBinding
import com.rallalor.business.maintab.main.tab.crm.vm.CRMViewModel
import com.rallalor.debugtool.env.EnvSwitchDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * CRM 我的设置页面
 */
@AndroidEntryPoint
class CrmSettingActivity : Hilt_CrmSettingActivity<ActivityCrmSettingPageBinding, CRMViewModel>() {

    /**
     * Supplied by Hilt and read only in the version row's click handler.
     */
    @Inject
    lateinit var updateManager: AppUpdateManager

    override val mViewModel: CRMViewModel by viewModels()
    override fun createVB(): ActivityCrmSettingPageBinding {
        return ActivityCrmSettingPageBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // Starts the load whose result arrives through settingInfo, observed in initObserve.
        mViewModel.getCrmSetting()
        var rxValue = AppManager.getAppVersionName(this)
        mBinding.tvVersion.text = "当前版本: $rxValue"
    }

    override fun initObserve() {
        mViewModel.settingInfo.observe(this) {
            // A null value leaves the previously shown fields unchanged rather than clearing them.
            if (it != null) {
                mBinding.crmName.setText(it.fullName)
                mBinding.crmId.setText(it.jobNumber)
                mBinding.crmPhoneNum.setText(it.mobileNumber)
            }
        }
    }

    override fun initView() {
        mBinding.btnLogout.singleClick(800) {
            // Logout runs only from the confirm button, and the cancel button has no click action.
            ComBaseDialog.show(this@CrmSettingActivity, DialogConfig(title = "是否确认退出", leftButton = ButtonConfig("取消"), rightButton = ButtonConfig("确认", onClick = {
                UserInfoManager.doLogoutAndNeedLogin()
            })))
        }
        //升级检查
        mBinding.llVersion.singleClick(800) {
            updateManager.checkForUpdateManually(this@CrmSettingActivity)
        }
        //点击标题触发环境切换
        mBinding.titleView.multipleClickWithRepeatCount(5, 500) {
            EnvSwitchDialog(this).run {
                // Touches outside the dialog do not dismiss it.
                setCanceledOnTouchOutside(false)
                show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showLoading()
    }

    override fun onPageResumeRefresh() {
        super.onPageResumeRefresh()
        // Reruns initData, so settings are fetched again and the version text is rewritten on each
        // resume refresh. The single observer picks up every new result.
        initData()
    }

}
