/*
 * Activity base that pairs a ViewBinding with a BaseViewModel subclass. onCreate sets the binding
 * root as content and then runs a fixed order of steps: status bar insets, initView, the network
 * listener, the ViewModel state observers, initObserve and initData. The two observers turn
 * ViewModel events into UI: loadingState toggles the inherited loading dialog, while
 * baseDefaultLoadState lets subclasses claim a state through handleBaseLoadState before it falls
 * back to common error-code handling and a toast. Every resume after the first calls
 * onPageResumeRefresh.
 */
package com.rallalor.base.ui

import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.Looper
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewbinding.ViewBinding
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.base.utils.WindowInsetsHelper
import com.rallalor.base.utils.handleCommonErrorCode
import com.rallalor.base.utils.network.AutoRegisterNetListener
import com.rallalor.base.widget.toast.CustomToast
import com.rallalor.network.model.LoadingType
import com.rallalor.network.model.State
import com.rallalor.network.utls.NetworkStateChangeListener
import com.rallalor.network.utls.NetworkTypeEnum
import me.jessyan.autosize.AutoSizeCompat

/**
 * 带自动绑定ViewModel的基类
 */
@Suppress("PropertyName")
abstract class BaseVMActivity<VB : ViewBinding, VM : BaseViewModel> : BaseActivity(), FrameView<VB>,
	NetworkStateChangeListener {
	/**
	 * Built lazily by createVB; it is first read by setContentView in onCreate.
	 */
	val mBinding: VB by lazy { createVB() }
	abstract val mViewModel: VM

	private var isFirstResume = true

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Must come before initStatusBar, which attaches its insets listener to this same root
		// view.
		setContentView(mBinding.root)
		initStatusBar()
		initView()
		initNetworkListener()
		initNetWorkObserver()
		initObserve()
		initData()
	}

	//主线程中获取资源时进行屏幕适配
	override fun getResources(): Resources {
		// Only main-thread calls reapply the AutoSize density; calls from other threads get the
		// resources without conversion.
		if (Looper.myLooper() == Looper.getMainLooper()) {
			AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources())
		}
		return super.getResources()
	}

	override fun onResume() {
		super.onResume()
		// The first resume follows onCreate, which has already run initData, so refreshing starts
		// from the second resume.
		if (isFirstResume) {
			isFirstResume = false
		} else {
			onPageResumeRefresh()
		}
	}

	/**
	 *提供resume刷新方法
	 */
	open fun onPageResumeRefresh() {
	}

	open fun initStatusBar() {
		// 开启edge-to-edge
		enableEdgeToEdge()
		// The isNavigationBarContrastEnforced window property only exists from API 29 (Q), hence
		// the version guard.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			window.isNavigationBarContrastEnforced = false
		}
		ViewCompat.setOnApplyWindowInsetsListener(mBinding.root) { v, insets ->
			val barsInsets = insets
				.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout())
			val topInset = barsInsets.top
			WindowInsetsHelper.setStatusBarsTop(topInset)
			// In immersive mode the top padding is 0 so content draws under the status bar, but
			// the top inset is still stored through WindowInsetsHelper for later use.
			v.setPadding(
				barsInsets.left,
				if (isNeedImmersiveAct()) 0 else topInset,
				barsInsets.right,
				barsInsets.bottom
			)
			// The insets are returned as received rather than consumed, so child views still get
			// them.
			insets
		}
	}

	private fun initNetworkListener() {
		lifecycle.addObserver(AutoRegisterNetListener(this))
	}

	/**
	 * 网络连接状态变化回调
	 */
	override fun networkConnectChange(isConnected: Boolean) {}

	override fun networkTypeChange(type: NetworkTypeEnum) {}

	/**
	 * 子类基层无网络等state状态的处理自定义
	 */
	open fun initNetWorkObserver() {
		mViewModel.baseDefaultLoadState.observe(this) {
			val state = it.getContentIfNotHandled()
			// Null contents are skipped, so a state is handled at most once per emission.
			if (state != null) {
				if (!handleBaseLoadState(state)) {
					//基类通用的错误码处理
					state.handleCommonErrorCode { _, errorMsg, errorCode ->
						showError(errorMsg ?: "", errorCode)
					}
				}
			}
		}
		mViewModel.loadingState.observe(this) {
			val state = it.getContentIfNotHandled()
			if (state != null) {
				// Only LOADING shows the dialog; any other LoadingType dismisses it.
				when (state) {
					LoadingType.LOADING -> {
						showLoading()
					}

					else -> {
						dismissLoading()
					}
				}
			}
		}
	}

	/**
	 * 返回true表示已自行处理该状态，不再走通用错误处理
	 */
	open fun handleBaseLoadState(state: State) = false

	/**
	 * Show Common Toast
	 */
	open fun showError(msg: String, key: String? = null) {
		// Subclasses can override this to use errorCode, passed as key, for custom display.
		CustomToast.showToast(msg)
	}

	/**
	 * 是否需要沉浸式
	 */
	open fun isNeedImmersiveAct(): Boolean {
		return false
	}
}
