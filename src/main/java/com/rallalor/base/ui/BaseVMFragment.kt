package com.rallalor.base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewbinding.ViewBinding
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.base.utils.handleCommonErrorCode
import com.rallalor.base.widget.toast.CustomToast
import com.rallalor.network.model.LoadingType
import com.rallalor.network.model.State

/**
 * Fragment base with a ViewBinding and a ViewModel, the fragment twin of BaseVMActivity: the
 * binding is made in onCreateView, then initView, the base state observers, initObserve and
 * initData run in onViewCreated. Each return to a resumed page after the first calls
 * onPageResumeRefresh.
 */
abstract class BaseVMFragment<VB : ViewBinding, VM : BaseViewModel> : BaseFragment(), FrameView<VB> {

	private var _binding: VB? = null

	/**
	 * Valid from onCreateView until onDestroyView.
	 */
	val mBinding: VB
		get() = _binding ?: throw IllegalStateException("Binding of ${javaClass.simpleName} used outside its view")

	abstract val mViewModel: VM

	private var isFirstResume = true

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		super.onCreateView(inflater, container, savedInstanceState)
		_binding = createVB()
		return mBinding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
			onApplyStatusBarInsets(this, v, insets)
		}
		initView()
		initNetWorkObserver()
		// Observers are attached before initData, so states posted by the first load are handled.
		initObserve()
		initData()
	}

	override fun onResume() {
		super.onResume()
		if (isFirstResume) {
			isFirstResume = false
		} else {
			onPageResumeRefresh()
		}
	}

	override fun onDestroyView() {
		super.onDestroyView()
		_binding = null
		isFirstResume = true
	}

	/**
	 *提供resume刷新方法
	 */
	open fun onPageResumeRefresh() {
	}

	/**
	 * 子类基层无网络等state状态的处理自定义
	 */
	open fun initNetWorkObserver() {
		mViewModel.baseDefaultLoadState.observe(viewLifecycleOwner) {
			val state = it.getContentIfNotHandled()
			if (state != null) {
				if (!handleBaseLoadState(state)) {
					//基类通用的错误码处理
					state.handleCommonErrorCode { _, errorMsg, errorCode ->
						showError(errorMsg ?: "", errorCode)
					}
				}
			}
		}
		mViewModel.loadingState.observe(viewLifecycleOwner) {
			when (it.getContentIfNotHandled()) {
				LoadingType.LOADING -> showLoading()
				LoadingType.DISMISS_LOADING -> dismissLoading()
				null -> {}
			}
		}
	}

	/**
	 * 返回true表示已自行处理该状态，不再走通用错误处理
	 */
	open fun handleBaseLoadState(state: State) = false

	open fun showError(msg: String, key: String? = null) {
		CustomToast.showToast(msg)
	}

	/**
	 * 是否需要沉浸式: when true the page draws under the status bar.
	 */
	open fun isNeedImmersiveAct(): Boolean {
		return false
	}

	companion object {
		/**
		 * Pads the top of a page fragment by the status bar height when its activity draws under
		 * the status bar (an immersive BaseVMActivity) and the fragment itself is not immersive. A
		 * child fragment, or one in a page that keeps its own status bar padding, is left as it is.
		 * The insets are returned unconsumed.
		 */
		@JvmStatic
		fun onApplyStatusBarInsets(
			fragment: BaseVMFragment<*, *>,
			view: View,
			insets: WindowInsetsCompat
		): WindowInsetsCompat {
			val host = fragment.activity as? BaseVMActivity<*, *>
			if (host != null && host.isNeedImmersiveAct() && fragment.parentFragment == null) {
				val top = if (fragment.isNeedImmersiveAct()) 0
				else insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
				view.setPadding(view.paddingLeft, top, view.paddingRight, view.paddingBottom)
			}
			return insets
		}
	}
}
