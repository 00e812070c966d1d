/*
 * Sets up the Hilt application in stages. Key-value storage is ready in attachBaseContext, and
 * onCreate marks the start and adds a foreground/background observer. Everything else waits until
 * initAfterPrivacyAgreement or initByFrontDesk is called. Repositories and managers are pulled
 * from the Hilt graph on demand through AppEntryPoint. One IO coroutine scope is shared by the
 * background component startup and the agreement preload. Most steps are wrapped in
 * InitTiming.measureTiming, so the printed summaries show how long each stage took.
 */
package com.rallalor.business.app

import android.content.Context
import com.kongzue.dialogx.DialogX
import com.rallalor.base.BaseApplication
import com.rallalor.base.app.ForegroundBackgroundHelper
import com.rallalor.base.manager.BugLyManager
import com.rallalor.base.manager.location.LocationManager
import com.rallalor.base.stater.utils.StaterUtils
import com.rallalor.base.ui.vm.GlobalLoadingConfig
import com.rallalor.base.utils.DeviceInfoUtils
import com.rallalor.base.utils.SpUtils
import com.rallalor.base.utils.log.LogUtil
import com.rallalor.business.bcommon.act.FragmentContainerRegistry
import com.rallalor.business.bcommon.api.TokenRepository
import com.rallalor.business.bcommon.api.impl.CommonServiceImpl
import com.rallalor.business.bcommon.config.agreement.AgreementConfigHolder
import com.rallalor.business.bcommon.config.api.ConfigRepository
import com.rallalor.business.bcommon.imageloader.picker.ImagePickerManager
import com.rallalor.business.bcommon.imageloader.upload.ImageUploadManager
import com.rallalor.business.bcommon.router.deeplink.DeeplinkRegisterManager
import com.rallalor.business.bcommon.tbs.TbsManager
import com.rallalor.business.bcommon.thirdsdk.QiYuKfUnicornManager
import com.rallalor.business.bcommon.user.UserInfoManager
import com.rallalor.business.bcommon.user.h5.TokenWebViewConfig
import com.rallalor.business.bcommon.utils.InitTiming
import com.rallalor.business.cmpublish.talent.TalentCenterFragment
import com.rallalor.business.cmpublish.talentagent.ui.TalentAgentCenterFragment
import com.rallalor.business.maintab.api.MainRepository
import com.rallalor.business.maintab.main.tab.exam.ui.ExaminationFragment
import com.rallalor.business.maintab.main.tab.train.ui.TrainingFragment
import com.rallalor.common.web.config.WebViewConfigManager
import com.rallalor.common.web.view.WebViewInitTask
import com.rallalor.debugtool.DokitManager
import com.rallalor.network.NetworkConfig
import com.rallalor.network.NetworkConfigManager
import com.rallalor.network.utls.NetworkStateClient
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.HiltAndroidApp
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@HiltAndroidApp
class BusinessApplication : Hilt_BusinessApplication() {

    // 应用级别的 CoroutineScope
    private val applicationScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Entry point in the singleton component, so this class and its coroutines can fetch these
     * bindings when a stage needs them instead of at construction.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface AppEntryPoint {
        fun tokenRepository(): TokenRepository
        fun configRepository(): ConfigRepository
        fun mainRepository(): MainRepository
        fun imageUploadManager(): ImageUploadManager
    }

    /**
     * Looks the entry point up from this application's component on each call; every repository or
     * manager used below is obtained through here rather than cached in a field.
     */
    fun getAppEntryPoint(): AppEntryPoint {
        return EntryPointAccessors.fromApplication(this, AppEntryPoint::class.java)
    }

    /**
     * MMKV is initialized as soon as the base context is attached, which is before onCreate, so
     * storage reads made in onCreate or in the later init stages find it ready.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        InitTiming.measureTiming("MMKV初始化") {
            SpUtils.initMMKV(BaseApplication.context)
        }
    }

    /**
     * Only work that needs no privacy consent happens here: UserInfoManager records the start and
     * a LocationStopObserver is attached to foreground/background changes.
     */
    override fun onCreate() {
        super.onCreate()
        UserInfoManager.markAppStarted()
        InitTiming.measureTiming("前后台监听初始化") {
            ForegroundBackgroundHelper.addObserve(LocationStopObserver())
        }
    }

    /**
     * Runs the setup held back until the privacy agreement is accepted. User data, network state,
     * device info and crash reporting are set up in every process. The DI warm-up, agreement
     * preload, debug tool and heavy background components run only in the main process.
     */
    fun initAfterPrivacyAgreement() {
        InitTiming.measureTiming("用户数据初始化") {
            UserInfoManager.initAllUserData()
        }

        InitTiming.measureTiming("网络状态客户端注册") {
            NetworkStateClient.register(BaseApplication.context)
        }

        InitTiming.measureTiming("设备信息初始化") {
            DeviceInfoUtils.init()
        }

        InitTiming.measureTiming("BugLyManager初始化") {
            BugLyManager.init(this, "YOUR_BUGLY_APP_ID")
        }

        if (StaterUtils.isMainProcess(this)) {
            // The returned repository is discarded; requesting it only makes Hilt build it and its
            // dependencies now rather than on first use.
            InitTiming.measureTiming("主进程依赖注入") {
                // 通过入口点获取 TokenRepository，触发依赖注入
                getAppEntryPoint().tokenRepository()
            }

            // preloadAgreementConfig only launches a coroutine, so this timing covers the launch
            // and not the network fetch.
            InitTiming.measureTiming("启动页数据预加载") {
                preloadAgreementConfig()
            }

            InitTiming.measureTiming("DokitManager初始化(隐私后)") {
                DokitManager.init(this)
            }

            // Returns at once; the heavy SDKs start later on the IO scope.
            initHeavyComponentsInBackground()
        }

        // 隐私同意后注册 WebView 配置
        InitTiming.measureTiming("WebView配置注册") {
            registerWebViewConfigs()
        }
        // WebView 初始化
        InitTiming.measureTiming("WebView初始化") {
            WebViewInitTask.init(this)
        }

        // 注册Fragment容器
        InitTiming.measureTiming("Fragment容器注册") {
            registerFragmentContainers()
        }

        LogUtil.i("InitTiming", "=== 隐私同意后组件初始化时间汇总 ===")
        InitTiming.printAllTimings()
    }

    /**
     * Front-desk setup for the main process only; any other process logs and returns before
     * dialog, deeplink or network setup.
     */
    override fun initByFrontDesk() {
        val isMainProcess = StaterUtils.isMainProcess(this)
        if (!isMainProcess) {
            LogUtil.d("InitTiming", "子进程跳过前台初始化")
            return
        }

        InitTiming.measureTiming("DialogX初始化") {
            DialogX.init(this)
        }

        InitTiming.measureTiming("全局加载配置") {
            GlobalLoadingConfig.enableGlobalLoading = true
        }

        InitTiming.measureTiming("Deeplink指令注册") {
            DeeplinkRegisterManager.registerLinkExtendParameter(this)
        }

        InitTiming.measureTiming("网络配置初始化") {
            // The base URL handed to NetworkConfigManager is read once here from
            // CommonServiceImpl.
            val debugReleaseBaseUrl = CommonServiceImpl.getDebugReleaseBaseUrl()
            NetworkConfigManager.init(NetworkConfig(debugReleaseBaseUrl))
        }

        InitTiming.printAllTimings()
    }

    override fun initByBackstage() {
    }

    /**
     * Runs on the IO dispatcher under a SupervisorJob, so a failure in one job launched on
     * applicationScope does not cancel the others. Work starts only after a 50 ms delay. TBS,
     * location and the image picker are then started in order. QiYu follows another 100 ms later,
     * so it starts at least 150 ms after launch plus the time the three before it took.
     */
    private fun initHeavyComponentsInBackground() {
        applicationScope.launch {
            delay(50)
            InitTiming.measureTiming("TbsManager后台初始化") {
                TbsManager.init(this@BusinessApplication)
            }

            InitTiming.measureTiming("定位管理器后台初始化") {
                LocationManager.init(this@BusinessApplication)
            }

            InitTiming.measureTiming("图片选择器后台初始化") {
                // The picker receives the ImageUploadManager fetched through the entry point, on
                // the IO thread.
                ImagePickerManager.init(getAppEntryPoint().imageUploadManager())
            }

            delay(100)
            InitTiming.measureTiming("七鱼客服后台初始化") {
                QiYuKfUnicornManager.init(this@BusinessApplication, "YOUR_QIYU_APP_KEY")
            }

            LogUtil.i("InitTiming","=== 后台重耗时组件初始化完成 ===")
        }
    }

    private fun preloadSplashData() {
        applicationScope.launch {
            SplashPreloadTask(this@BusinessApplication).invoke()
        }
    }

    /**
     * Fire-and-forget fetch on applicationScope. A null map leaves AgreementConfigHolder
     * unchanged. Any exception is printed and swallowed, so startup goes on with whatever map the
     * holder already had.
     */
    private fun preloadAgreementConfig() {
        applicationScope.launch {
            try {
                val configRepository = getAppEntryPoint().configRepository()
                val agreementMap = configRepository.fetchAndSaveAgreementMap()
                agreementMap?.let {
                    AgreementConfigHolder.agreementMap = it
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun registerWebViewConfigs() {
        WebViewConfigManager.registerConfig(TokenWebViewConfig())
    }

    /**
     * Maps four deep-link URIs to fragment factories that receive the route's bundle, each with a
     * display title and the flag set to true.
     */
    private fun registerFragmentContainers() {
        FragmentContainerRegistry.register(
            "rallalor://business/act/fragment/training",
            { bundle -> TrainingFragment.newInstance(bundle) },
            "学习中心",
            true
        )
        FragmentContainerRegistry.register(
            "rallalor://business/act/fragment/exam",
            { bundle -> ExaminationFragment.newInstance(bundle) },
            "考试中心",
            true
        )
        FragmentContainerRegistry.register(
            "rallalor://business/talent/agent/center",
            { bundle -> TalentAgentCenterFragment.newInstance(bundle) },
            "经纪人工作台",
            true
        )
        FragmentContainerRegistry.register(
            "rallalor://business/publish/center",
            { bundle -> TalentCenterFragment.newInstance(bundle) },
            "达人中心",
            true
        )
    }
}
