/*
 * Hosts the main screen, where four bottom-navigation tabs share one container and each tab's
 * fragment is tagged with its tab enum's name. A tab is switched by hiding every added fragment
 * and then showing the tagged one, or adding it if it does not exist yet. initView reads the
 * intent: the checkLogin flag, the target tab from several path sources, and the splash hiding.
 * initData holds the rest of startup until a stored privacy consent exists. Deeplink parameters
 * are handled while the activity is registered, between onCreate and onDestroy. An inviteCode
 * starts a bind query, whose result opens a confirm dialog that submits the bind; the bind result
 * then decides between navigation and a toast.
 */
package com.rallalor.business.app.main

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import androidx.activity.viewModels
import com.rallalor.base.extension.doDelay
import com.rallalor.base.extension.hide
import com.rallalor.base.manager.ActivityStackManager
import com.rallalor.base.manager.user.UserManager
import com.rallalor.base.ui.BaseFragment
import com.rallalor.base.utils.SpUtils
import com.rallalor.base.utils.log.LogUtil
import com.rallalor.base.utils.toast
import com.rallalor.business.app.BusinessApplication
import com.rallalor.business.app.R
import com.rallalor.business.app.databinding.ActivityMainBinding
import com.rallalor.business.app.main.splash.ui.SplashFragment
import com.rallalor.business.app.main.vm.MainViewModel
import com.rallalor.business.bcommon.dialog.AgentBindInputDialog
import com.rallalor.business.bcommon.dialog.PrivacyAgreementDialog
import com.rallalor.business.bcommon.dialog.base.DialogShowState
import com.rallalor.business.bcommon.guide.GuideEntry
import com.rallalor.business.bcommon.router.BRouterManager
import com.rallalor.business.bcommon.router.deeplink.DeeplinkRegisterManager
import com.rallalor.business.bcommon.router.deeplink.IDeeplinkParameterHandler
import com.rallalor.business.bcommon.update.AppUpdateManager
import com.rallalor.business.bcommon.user.UserRoleManager
import com.rallalor.business.bcommon.view.bottomnav.BottomNavItemView
import com.rallalor.business.bcommon.view.bottomnav.BottomNavView
import com.rallalor.business.maintab.main.tab.crm.ui.CRMUserFragment
import com.rallalor.business.maintab.main.tab.exam.ui.ExaminationFragment
import com.rallalor.business.maintab.main.tab.home.ui.HomeFragment
import com.rallalor.business.maintab.main.tab.mine.ui.MineFragment
import com.rallalor.business.maintab.main.tab.train.ui.TrainingFragment
import com.rallalor.common.utils.AppExit
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.rallalor.business.bcommon.view.bottomnav.model.MainBottomNavEnum as ActivityResultRequest
import com.therouter.TheRouter

/**
 * Implements IDeeplinkParameterHandler so that DeeplinkRegisterManager can pass parsed deeplink
 * parameters to handleDeeplinkParameters.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<ActivityMainBinding, MainViewModel>(), IDeeplinkParameterHandler {

    /**
     * getTabTypeFromIntent reads this first, so a non-empty value here wins over every intent
     * extra and the intent data.
     */
    @JvmField
    var path: String? = null

    /**
     * Injected by Hilt and used only in proceedWithInitialization, after the privacy consent has
     * been given.
     */
    @Inject
    lateinit var updateManager: AppUpdateManager

    override fun onLogout() {
    }

    companion object {
        /**
         * Preference key for the consent flag; when it is missing, the default of false means the
         * privacy dialog is shown.
         */
        private const val KEY_PRIVACY_AGREEMENT_ACCEPTED = "privacy_agreement_accepted"
    }

    override val mViewModel by viewModels<MainViewModel>()

    /**
     * Taken from the "checkLogin" extra, defaulting to true. When false, the login redirect is
     * skipped and back simply finishes the activity.
     */
    private var needCheckLogin = true

    /**
     * Fragment缓存
     */
    private val fragmentCache = SparseArray<BaseFragment>(4)

    /**
     * Acts only when checking is enabled and no user is logged in. It opens the login route with
     * NEW_TASK and CLEAR_TASK, which empties the existing task, and then finishes this activity as
     * well.
     */
    private fun checkLoginStatus() {
        if (needCheckLogin && !UserManager.isLogin()) {
            BRouterManager.navigate(
                "rallalor://business/login",
                emptyMap(),
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
            finish()
        }
    }

    // 安全移除 SplashFragment 的方法
    private fun removeSplashFragment() {
        // The splash fragment lives in its own frameSplash container, not in the tab container; it
        // is removed only if it is actually a SplashFragment.
        val fragmentManager = supportFragmentManager
        val splashFragment = fragmentManager.findFragmentById(R.id.frameSplash)

        if (splashFragment is SplashFragment) {
            try {
                // Removal is skipped once state is saved or the manager is destroyed. commitNow
                // makes the removal finish before the caller hides splashView.
                if (!fragmentManager.isStateSaved && !fragmentManager.isDestroyed) {
                    fragmentManager.beginTransaction()
                        .remove(splashFragment)
                        .commitNowAllowingStateLoss()
                }
            } catch (e: Exception) {
                LogUtil.e("FragmentRemoval", "移除闪屏Fragment异常", e)
            }
        }
    }

    // 延迟隐藏闪屏，包含异常处理
    private fun doAfterSplashHide( delayTime : Long = 500L) {
        // Posts to the main looper after delayTime milliseconds; initView passes 0, so the work
        // runs on a later pass of the main loop rather than inline.
        val mainHandler = android.os.Handler(android.os.Looper.getMainLooper())
        val runnable = Runnable {
            try {
                // 确保在隐藏闪屏之前移除 Fragment
                removeSplashFragment()

                // The view is hidden only if the activity is not finishing and the view is still
                // visible, so a second run does nothing. Exceptions are logged and not rethrown.
                if (!isFinishing && mBinding.splashView.visibility == View.VISIBLE) {
                    mBinding.splashView.hide()
                }
            } catch (e: Exception) {
                LogUtil.e("SplashHide", "延迟隐藏异常", e)
            }
        }
        mainHandler.postDelayed(runnable, delayTime)
    }

    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // With login checking disabled, back closes this screen directly; otherwise AppExit
        // decides how exit works.
        if (!needCheckLogin) {
            finish()
        } else {
            AppExit.onBackPressed(this)
        }
    }

    /**
     * Set true in onPause and false in onResume. The delayed guide block reads it, so a pause
     * during the delay window cancels the guide for that resume.
     */
    private var isPaused = false

    override fun onPause() {
        super.onPause()
        // 应用切到后台
        LogUtil.i("GuideManager", "-- -- - -- -- 失去焦点，不弹引导")
        isPaused = true
    }

    /**
     * The flag is cleared right after the block is scheduled, so by the time the block runs, only
     * a pause that happened in between leaves it true.
     */
    override fun onResume() {
        super.onResume()
        // 应用切回前台，延迟后按条件显示引导
        doDelay(500){
            // 先判断是否在首页，再进行引导
            val isCurrentHome = isCurrentFragment(getHomeFragment())
            if (!isCurrentHome) {
                LogUtil.i("GuideManager", "-- -- - -- -- 不是首页，不弹引导")
                return@doDelay
            }
            //再判断是不是有页面弹框情况，有就跳过
            if (DialogShowState.isShowing()) {
                LogUtil.i("GuideManager", "-- -- - -- -- 有弹窗显示，跳过引导")
                return@doDelay
            }

            // 检查当前Activity状态是否允许显示引导
            if (isPaused) {
                LogUtil.i("GuideManager", "-- -- - -- -- 失去焦点，不弹引导")
                return@doDelay
            }

            if (!hasWindowFocus()) {
                LogUtil.i("GuideManager", "-- -- - -- -- 没有window 焦点，不弹引导")
                return@doDelay
            }

            // The views are passed as lambdas, so each one is looked up only when the guide calls
            // for it. The two empty lambdas do nothing, and one lambda switches to the MINE tab
            // before the mine view is looked up.
            GuideEntry.startIfNeeded(
                this,
                { findHomeUnlockViewFromActivity() },
                { mBinding.bottomNav.getStudyView() },
                { mBinding.bottomNav.getExamView() },
                { mBinding.bottomNav.getMineView() },
                {},
                {},
                { switchFragment(ActivityResultRequest.MINE) },
                { findMineDaRenViewFromActivity() },
            )
        }
        isPaused = false
    }

    /**
     * 查找首页客户tab或者界面 - 透传给home fragment 查找
     */
    private fun findHomeUnlockViewFromActivity(): View? {
        // Null when the home fragment has not been added yet.
        return getHomeFragment()?.getGuideView()
    }

    /**
     * 查找"我的"部分"妍测大将"模块
     */
    private fun findMineDaRenViewFromActivity(): View? {
        // 通过 Activity 的 Fragment 查找
        return getMineFragment()?.getGuideView()
    }

    /**
     * 获取当前显示的Fragment类型
     */
    fun getCurrentTabType(): ActivityResultRequest {
        // currentType, currentIndex, lastType and lastIndex are kept by the bottom nav view;
        // switchFragment updates currentType only through a post.
        return mBinding.bottomNav.currentType
    }

    /**
     * 获取当前显示的Fragment索引
     */
    fun getCurrentTabIndex(): Int {
        return mBinding.bottomNav.currentIndex
    }

    /**
     * 获取上一个显示的Fragment类型
     */
    fun getLastTabType(): ActivityResultRequest {
        return mBinding.bottomNav.lastType
    }

    /**
     * 获取上一个显示的Fragment索引
     */
    fun getLastTabIndex(): Int {
        return mBinding.bottomNav.lastIndex
    }

    /**
     * 获取当前显示的Fragment实例
     */
    fun getCurrentFragment(): BaseFragment? {
        // Tags are enum names, the same ones switchFragment uses when adding. The result is null
        // before the tab's first add commits, or when the fragment is not a BaseFragment.
        val tag = getCurrentTabType().name
        val fragment = supportFragmentManager.findFragmentByTag(tag)

        return fragment as? BaseFragment
    }


    /**
     * 根据类型获取Fragment实例
     */
    fun getFragmentByType(type: ActivityResultRequest): BaseFragment? {
        val tag = type.name
        val fragment = supportFragmentManager.findFragmentByTag(tag)
        return  fragment as? BaseFragment
    }

    /**
     * 根据索引获取Fragment实例
     */
    fun getFragmentByIndex(index: Int): BaseFragment? {
        // The index is the enum ordinal; for example, -1 or values().size is out of range and
        // returns null.
        val tabTypes = ActivityResultRequest.values()
        return if (index in tabTypes.indices) {
            getFragmentByType(tabTypes[index])
        } else {
            null
        }
    }

    /**
     * 获取所有已创建的Fragment
     */
    fun getAllFragments(): List<BaseFragment> {
        val fragments = mutableListOf<BaseFragment>()
        val fragmentManager = supportFragmentManager
        // Collects every BaseFragment the manager holds, not only the tagged tab fragments, so its
        // size can differ from getAllFragmentsByType.
        for (fragment in fragmentManager.fragments) {
            if (fragment is BaseFragment) {
                fragments.add(fragment)
            }
        }
        return fragments
    }

    /**
     * 获取所有已创建的Fragment及其对应的Tab类型
     */
    fun getAllFragmentsByType(): Map<ActivityResultRequest, BaseFragment> {
        // Holds only the tabs whose tagged fragment exists, so tabs that have never been opened
        // are absent.
        val result = mutableMapOf<ActivityResultRequest, BaseFragment>()
        val tabTypes = ActivityResultRequest.values()
        for (tabType in tabTypes) {
            val fragment = getFragmentByType(tabType)
            if (fragment != null) {
                result[tabType] = fragment
            }
        }
        return result
    }

    /**
     * 检查指定的Fragment是否为当前显示的Fragment
     */
    fun isCurrentFragment(targetFragment: BaseFragment?): Boolean {
        // Plain equality, so two nulls count as a match when neither fragment exists.
        return getCurrentFragment() == targetFragment
    }

    /**
     * 检查指定的Tab类型是否为当前显示的Tab
     */
    fun isCurrentTab(type: ActivityResultRequest): Boolean {
        return getCurrentTabType() === type
    }

    fun getHomeFragment(): HomeFragment? {
        // Returns null if the HOME tag is not found or holds another type.
        return getFragmentByType(ActivityResultRequest.HOME) as? HomeFragment
    }

    fun getExaminationFragment(): ExaminationFragment? {
        return getFragmentByType(ActivityResultRequest.EXAMINATION) as? ExaminationFragment
    }

    fun getTrainingFragment(): TrainingFragment? {
        return getFragmentByType(ActivityResultRequest.TRAINING) as? TrainingFragment
    }

    fun getMineFragment(): MineFragment? {
        return getFragmentByType(ActivityResultRequest.MINE) as? MineFragment
    }

    /**
     * 获取Fragment实例
     */
    private fun getFragment(fragmentType: ActivityResultRequest): BaseFragment {
        // Always builds a new instance. For MINE, the role at call time picks between the CRM
        // fragment and the regular one.
        return when (fragmentType) {
            ActivityResultRequest.HOME -> HomeFragment.newInstance()
            ActivityResultRequest.TRAINING -> TrainingFragment.newInstance()
            ActivityResultRequest.EXAMINATION -> ExaminationFragment.newInstance()
            ActivityResultRequest.MINE -> { // 按照角色展示不同tab
                val isCrmRole = UserRoleManager.isCrmRole()
                if (isCrmRole){
                    CRMUserFragment.newInstance()
                }else{
                    MineFragment.newInstance()
                }
            }
        }
    }

    /**
     * Always returns true, and the bottom nav click callback passes that result on. The whole
     * change happens in one transaction, so the hides and the show or add are applied together.
     */
    private fun switchFragment(fragmentType: ActivityResultRequest): Boolean {
        val fm = supportFragmentManager
        val ft = fm.beginTransaction()

        // 获取目标Fragment的tag
        val targetTag = fragmentType.name

        // 隐藏所有已添加的Fragment
        fm.fragments.forEach { fragment ->
            if (fragment?.isAdded == true) {
                ft.hide(fragment)
            }
        }

        // 显示或添加目标Fragment
        val targetFragment = fm.findFragmentByTag(targetTag) as? BaseFragment
        // First visit: a new fragment is added under the tab's tag. Example: the first tap on
        // EXAMINATION adds it under the tag "EXAMINATION".
        if (targetFragment == null) {
            val newFragment = getFragment(fragmentType)
            ft.add(R.id.fl_container, newFragment, targetTag)
            fragmentCache.put(fragmentType.ordinal, newFragment)
        } else if (fragmentType == ActivityResultRequest.MINE) {
            // 按照角色切换tab fragment：已有Fragment与当前角色不符时销毁重建
            if ((UserRoleManager.isCrmRole() && targetFragment !is CRMUserFragment) ||
                (!UserRoleManager.isCrmRole() && targetFragment !is MineFragment)
            ) {
                ft.remove(targetFragment)
                val newFragment = getFragment(fragmentType) // 创建新的
                ft.add(R.id.fl_container, newFragment, targetTag)
                fragmentCache.put(fragmentType.ordinal, newFragment)
            } else {
                ft.show(targetFragment)
            }
        } else {
            ft.show(targetFragment)
        }

        // 提交事务
        ft.commitAllowingStateLoss()
        // currentType changes on a later main-loop pass, so getCurrentTabType reports the previous
        // tab until then.
        mBinding.bottomNav.post {
            mBinding.bottomNav.currentType = fragmentType
        }
        return true;
    }

    override fun createVB(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash theme must be set before super.onCreate creates the window to take effect.
        setTheme(R.style.Theme_Splash)
        super.onCreate(savedInstanceState)
        // 注册处理器
        DeeplinkRegisterManager.registerHandler(this)
    }

    // 销毁的时候，解除注册
    override fun onDestroy() {
        super.onDestroy()
        // 解除注册
        DeeplinkRegisterManager.unregisterHandler(this)
    }

    /**
     * 根据path获取对应的Tab类型
     * 依次尝试：
     * 1. 成员变量path
     * 2. Intent中的path参数
     * 3. Intent中的therouter_path参数
     * 4. Intent的data
     *
     * @param rdnIntent Intent对象，可为null
     * @return 对应的ActivityResultRequest，默认返回HOME
     */
    private fun getTabTypeFromIntent(rdnIntent: Intent?): ActivityResultRequest {
        // 首先尝试从成员变量获取
        var path = this.path

        // Sources are tried in order: the field, the "path" extra, the "therouter_path" extra,
        // then the intent data URI as a string. An empty string counts as missing.
        if (path.isNullOrEmpty()) {
            // 如果成员变量为空，则从Intent中获取
            path = rdnIntent?.getStringExtra("path")
        }

        // 如果仍然为空，尝试从therouter_path获取
        if (path.isNullOrEmpty()) {
            path = rdnIntent?.getStringExtra("therouter_path")
        }

        if (path.isNullOrEmpty()) {
            path = rdnIntent?.data?.let {
                it.toString()
            }
        }


        // 根据path判断目标Tab
        val targetTab = when {
            path?.startsWith("rallalor://business/main/home") == true -> ActivityResultRequest.HOME
            path?.startsWith("rallalor://business/main/training") == true -> ActivityResultRequest.TRAINING
            path?.startsWith("rallalor://business/main/exam") == true -> ActivityResultRequest.EXAMINATION
            path?.startsWith("rallalor://business/main/mine") == true -> ActivityResultRequest.MINE
            else -> ActivityResultRequest.HOME // 默认值
        }
        LogUtil.d("-------msg_router", "getTabTypeFromIntent: type: $targetTab")
        return targetTab
    }


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent, so later reads of intent, including getTabTypeFromIntent,
        // see the new one.
        setIntent(intent)

        // Runs router injection again for the new intent before the tab is chosen.
        TheRouter.inject(this)

        val extInfo = intent?.extras?.keySet()?.joinToString { key ->
            "$key=${intent?.extras?.get(key)}"
        }

        LogUtil.e("-------msg_router", "intent extras: ${extInfo}")

        // 应用 Deeplink 参数
        DeeplinkRegisterManager.processParameters(this, intent)

        // 获取目标Tab类型
        val targetTab = getTabTypeFromIntent(intent)
        LogUtil.i("-------msg_router", " -------------onNewIntent-- gettype : " + targetTab)
        switchFragment(targetTab)

        // TRAINING时选中"进行中"Tab
        if (targetTab == ActivityResultRequest.TRAINING) {
            // Queued behind the transaction committed just above, so a newly added training
            // fragment can be found by its tag when this runs.
            mBinding.bottomNav.post {
                getTrainingFragment()?.selectOngoingTab()
            }
        }

    }

    /**
     * Order matters here: injection and the checkLogin flag come first, then the tab is chosen
     * from the intent. The splash is queued to hide, clicks are wired, and only then is the first
     * tab added.
     */
    override fun initView() {
        TheRouter.inject(this)
        // 获取初始化需要传入的参数
        needCheckLogin = intent.getBooleanExtra("checkLogin", true)

        // 获取目标Tab类型
        val targetTab = getTabTypeFromIntent(intent)

        val extInfo = intent?.extras?.keySet()?.joinToString(transform = {
            "$it=${intent.extras?.get(it)} \n gettype : $targetTab\""
        })

        LogUtil.i("-------msg_router", "intent extras: ${extInfo}")

        // Zero delay: the splash fragment is removed and the view hidden on the next main-loop
        // pass.
        doAfterSplashHide(0)
        // 底部导航点击切换Fragment
        mBinding.bottomNav.setOnclick(object : BottomNavView.ClickCallBack {
            // Every click switches tabs, because switchFragment always returns true.
            override fun onClick(index: Int, type: ActivityResultRequest, itemView: BottomNavItemView): Boolean {
                return switchFragment(type)
            }
        })

        switchFragment(targetTab)
        // TRAINING时选中"进行中"Tab
        if (targetTab == ActivityResultRequest.TRAINING) {
            mBinding.bottomNav.post {
                getTrainingFragment()?.selectOngoingTab()
            }
        }
    }

    private fun logCurrentState() {
        LogUtil.i("MainActivity", "=== 当前状态信息 ===")
        LogUtil.i("MainActivity", "当前Tab索引: ${getCurrentTabIndex()}")
        LogUtil.i("MainActivity", "当前Tab类型: ${getCurrentTabType()}")
        LogUtil.i("MainActivity", "上一个Tab索引: ${getLastTabIndex()}")
        LogUtil.i("MainActivity", "上一个Tab类型: ${getLastTabType()}")
        LogUtil.i("MainActivity", "当前Fragment: ${getCurrentFragment()?.javaClass?.simpleName}")
        LogUtil.i("MainActivity", "HomeFragment存在: ${getHomeFragment() != null}")
        LogUtil.i("MainActivity", "TrainingFragment存在: ${getTrainingFragment() != null}")
        LogUtil.i("MainActivity", "ExaminationFragment存在: ${getExaminationFragment() != null}")
        LogUtil.i("MainActivity", "MineFragment存在: ${getMineFragment() != null}")
        LogUtil.i("MainActivity", "所有Fragment数量: ${getAllFragments().size}")
        LogUtil.i("MainActivity", "==================")
    }

    override fun showError(msg: String, key: String?) {
        // Every error message is shown as a toast; key is ignored.
        toast(msg)
    }

    override fun initData() {
        // 检查隐私协议是否已同意
        val isAccepted = SpUtils.getData(KEY_PRIVACY_AGREEMENT_ACCEPTED, false) as Boolean
        if (!isAccepted) {
            // 显示隐私协议弹窗
            showPrivacyAgreementDialog()
        } else {
            // 已同意隐私协议，直接初始化数据
            proceedWithInitialization()
        }
    }

    override fun initObserve() {
        // 处理邀请查询结果
        mViewModel.inviteQueryInfo.observe(this) { entity ->
            entity?.let {
                AgentBindInputDialog.showConfirmDialog(
                    context = this,
                    userName = entity.agentNickName.orEmpty(),
                    inputCode = entity.agentCode, // 若已知邀请码
                    onClick = { code ->
                        mViewModel.bindSubmit(code)
                    }
                )
            }
        }

        // 绑定结果
        mViewModel.bindResult.observe(this) { entity ->
            if (entity != null && entity.result == 1) {
                BRouterManager.navigate(
                    "rallalor://business/qualification/apply",
                    mapOf("bind_agent_tips_msg" to entity.tips)
                )
            } else {
                entity?.tips?.let { toast(it) }
            }
        }
    }

    override fun needLogin() {
        // Only redirects when login checking is enabled and no user is logged in.
        checkLoginStatus()
    }

    override fun handleDeeplinkParameters(params: Map<String, String>): Boolean {
        // The current activity is read only for logging.
        val act = ActivityStackManager.currentActivity
        LogUtil.e("-------msg_DeepLinkDispatcher", " registerDeeplinkCommands: params: $params,  act: ${act}")
        // 用 map[key] 直接获取指定key参数
        val code = params["inviteCode"]
        // Returns true only when inviteCode is present and starts the query with source "QRCODE";
        // its result arrives through the inviteQueryInfo observer. Any other parameters return
        // false.
        if (code != null) {
            LogUtil.e("-------msg_DeepLinkDispatcher", " registerDeeplinkCommands: code: $code,  " +
                    "act: ${ActivityStackManager.currentActivity}")
            mViewModel.promoterBindQuery(code, "QRCODE")
            return true;
        }
        return false
    }

    private fun showPrivacyAgreementDialog() {
        // On agree, the flag is saved before initialization, so later launches skip the dialog. On
        // disagree, nothing is saved and the activity finishes, so the dialog appears again next
        // time.
        PrivacyAgreementDialog(
            activity = this,
            onAgree = {
                // 同意隐私协议，保存状态并初始化应用
                SpUtils.saveData(KEY_PRIVACY_AGREEMENT_ACCEPTED, true)
                proceedWithInitialization()
            },
            onDisagree = {
                // 不同意隐私协议，退出应用
                finish()
            }
        ).show()
    }

    /**
     * The application-level setup runs first, then view-model data is loaded, then the update
     * check runs; both later steps depend on the consent having been given.
     */
    private fun proceedWithInitialization() {
        // 初始化应用组件
        (application as BusinessApplication).initAfterPrivacyAgreement()

        // 初始化数据
        mViewModel.initData()

        // 检查应用更新
        updateManager.checkForUpdate(this)
    }

    /**
     * Always true, so this activity always requests immersive mode from its base class.
     */
    override fun isNeedImmersiveAct(): Boolean {
        return true
    }
}
