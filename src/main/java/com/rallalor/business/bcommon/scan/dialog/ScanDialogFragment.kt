/*
 * Shows a full-screen scan dialog that gets a code in one of three ways: decoding the camera
 * preview, decoding a picked gallery image, or typing it into an input panel. All three ways end
 * in handleScanResult, which stops scanning, passes the ScanResult to onScanResult and dismisses
 * the dialog. CameraManager and ScanViewModel are always started and stopped together. Scanning is
 * paused while the input panel is visible or the fragment is paused. The ScanViewModel's
 * isScanning state drives the preview and overlay animations. The camera is only built after the
 * permission request is granted, so it may still be null during early lifecycle calls.
 */
package com.rallalor.business.bcommon.scan.dialog

import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels

import androidx.core.view.WindowCompat

import com.rallalor.base.extension.hide
import com.rallalor.base.extension.isVisible
import com.rallalor.base.extension.show
import com.rallalor.base.extension.singleClick
import com.rallalor.base.utils.log.LogUtil
import com.rallalor.base.utils.toast
import com.rallalor.business.bcommon.R
import com.rallalor.business.bcommon.databinding.DialogScanPageLayoutBinding
import com.rallalor.business.bcommon.scan.animation.ScanAnimationManager
import com.rallalor.business.bcommon.scan.camera.CameraManager
import com.rallalor.business.bcommon.scan.camera.CameraPreview
import com.rallalor.business.bcommon.scan.entity.ScanResult
import com.rallalor.business.bcommon.scan.ui.vm.ScanViewModel
import com.rallalor.business.bcommon.utils.PermissionManager

import dagger.hilt.android.AndroidEntryPoint

/**
 * 扫码弹窗
 */
@AndroidEntryPoint
class ScanDialogFragment : Hilt_ScanDialogFragment() {

    companion object {
        private const val TAG = "ScanDialogFragment"

        /**
         * 显示扫码弹窗
         */
        fun show(
            activity: FragmentActivity,
            onResult: (ScanResult) -> Unit
        ): ScanDialogFragment {
            // The callback is assigned inside apply before show is called, so it is already set
            // when the dialog's lifecycle begins.
            return ScanDialogFragment().apply {
                this.onScanResult = onResult
                show(activity.supportFragmentManager, "ScanDialogFragment")
            }
        }

        /**
         * 显示扫码弹窗 (Fragment版本)
         */
        fun show(
            fragment: Fragment,
            onResult: (ScanResult) -> Unit
        ): ScanDialogFragment {
            return ScanDialogFragment().apply {
                this.onScanResult = onResult
                // Using the child fragment manager ties the dialog to the host fragment instead of
                // the activity.
                show(fragment.childFragmentManager, "ScanDialogFragment")
            }
        }
    }

    private var _binding: DialogScanPageLayoutBinding? = null
    /**
     * Throws if read outside the window from onCreateView to onDestroyView, because _binding is
     * null there.
     */
    private val binding get() = _binding!!

    private val scanViewModel: ScanViewModel by viewModels()
    /**
     * Stays null until camera permission is granted and initCamera runs. Every use is null-safe,
     * so pause, resume and dismiss before then only affect the view model.
     */
    private var cameraManager: CameraManager? = null

    private var cameraPreview: CameraPreview? = null
    private var scanAnimationManager: ScanAnimationManager? = null

    // 扫码结果回调
    var onScanResult: ((ScanResult) -> Unit)? = null

    // 相册选择器
    private val imagePickerLauncher = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { uri: Uri? ->
        uri?.let { scanViewModel.scanFromImage(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which is why it is in onCreate.
        setStyle(STYLE_NORMAL, R.style.Dialog_FullScreen_Transparent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework attaches the returned root
        // itself.
        _binding = DialogScanPageLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        // Runs after initView, so cameraPreview already exists when a permission grant calls
        // initCamera.
        initData(requireContext())
        initObserve()
    }

    override fun onStart() {
        super.onStart()
        // The dialog window only exists from onStart on. A match-parent layout with a transparent
        // background lets the camera preview fill the screen.
        dialog?.window?.apply {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setBackgroundDrawableResource(android.R.color.transparent)
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
            addFlags(Int.MIN_VALUE)

            // Lets the content draw behind the system bars instead of being inset by them.
            WindowCompat.setDecorFitsSystemWindows(this, false)
        }
    }

    private fun initView() {
        // 初始化相机预览
        cameraPreview = CameraPreview(requireContext()).also {
            // The preview is added in code. initCamera later asks it for the view that the camera
            // renders into.
            binding.previewContainer.addView(it)
        }

        // 初始化扫码动画
        scanAnimationManager = ScanAnimationManager(binding.scanAnim)

        // 设置返回按钮
        binding.btnBack.singleClick {
            dismissAllowingStateLoss()
        }

        // 设置输入邀请码按钮
        binding.btnInputCode.singleClick {
            showInputDialogPanel()
        }

        // 设置相册按钮
        binding.btnAlbum.singleClick {
            openImagePicker()
        }

        // 设置输入邀请码弹框
        setupInputDialog()
    }

    private fun setupInputDialog() {
        // 设置背景遮罩点击关闭弹框
        binding.inputDialogContainer.setOnClickListener {
            // A tap on the mask outside the panel closes the panel and restarts scanning.
            hideInputDialogPanel()
        }

        // 设置弹框内容点击不关闭
        binding.layoutInputDialog.root.setOnClickListener {
            // 阻止事件传递到父容器
        }

        // 设置确定按钮
        binding.layoutInputDialog.btnOk.singleClick {
            val inputCode = binding.layoutInputDialog.etInputCode.text.toString().trim()
            // The text is trimmed first, so input of only spaces counts as empty and shows the
            // toast instead of closing the dialog.
            if (inputCode.isEmpty()) {
                toast("请输入邀请码")
            } else {
                // 创建手动输入的扫码结果
                val result = ScanResult(
                    content = inputCode,
                    format = "MANUAL_INPUT",
                    from = "INPUT",
                    timestamp = System.currentTimeMillis()
                )
                // Manual input takes the same path as a decoded code, so the callback receives the
                // typed text with format MANUAL_INPUT.
                handleScanResult(result)
            }
        }
    }

    private fun initData(context: Context) {
        // 初始化扫码器
        scanViewModel.initImageScanner(context)

        // 检查权限
        checkCameraPermission()
    }

    /**
     * Null results are ignored. Any non-null result ends the dialog, including one from
     * scanFromImage after a gallery pick.
     */
    private fun initObserve() {
        // 观察扫码结果
        scanViewModel.scanResult.observe(viewLifecycleOwner) { result ->
            result?.let { handleScanResult(it) }
        }

        // 观察扫码状态
        scanViewModel.isScanning.observe(viewLifecycleOwner) { isScanning ->
            if (isScanning) {
                // 开始预览动画
                cameraPreview?.startScanAnimation()
                scanAnimationManager?.startScanAnimation()
            } else {
                // 停止预览动画
                cameraPreview?.stopScanAnimation()
                scanAnimationManager?.stopScanAnimation()
            }
        }

        // 观察错误信息
        scanViewModel.errorMessage.observe(viewLifecycleOwner) { error ->
            error?.let {
                // Errors are only logged here, and the dialog stays open.
                LogUtil.e("ScanDialog", it)
            }
        }
    }

    /**
     * 检查相机权限
     */
    private fun checkCameraPermission() {
        // A denial closes the whole dialog. A grant creates and starts the camera.
        PermissionManager.checkAndRequestPermission(
            requireActivity(),
            PermissionManager.Scenarios.cameraCapture(
                onGranted = { initCamera() },
                onDenied = { dismissAllowingStateLoss() }
            )
        )
    }

    /**
     * 初始化相机
     */
    private fun initCamera() {
        // If there is no preview view, no camera manager is created, and only the view model side
        // of scanning runs.
        val previewView = cameraPreview?.getPreviewView() ?: return

        // The manager is bound to the view lifecycle. Each decoded string is wrapped as a QR_CODE
        // ScanResult.
        cameraManager = CameraManager(requireContext(), viewLifecycleOwner).also { manager ->
            manager.initializeCamera(previewView) { result ->
                handleScanResult(
                    ScanResult(
                        content = result,
                        format = "QR_CODE",
                        from = "QRCODE",
                        timestamp = System.currentTimeMillis()
                    )
                )
            }
            manager.startScanning()
        }

        // 同时启动ViewModel的扫码
        scanViewModel.startScanning()
    }

    /**
     * 处理扫码结果
     */
    private fun handleScanResult(result: ScanResult) {
        // 停止扫码
        scanViewModel.stopScanning()
        // Both scanners are told to stop before the callback runs and the dialog dismisses.
        cameraManager?.stopScanning()

        // 回调结果
        onScanResult?.invoke(result)

        // 关闭弹窗
        dismissAllowingStateLoss()
    }

    /**
     * 打开相册选择图片
     */
    private fun openImagePicker() {
        // Only image MIME types are offered. A cancelled pick returns a null uri, which the
        // launcher callback ignores.
        imagePickerLauncher.launch("image/*")
    }

    /**
     * 显示输入邀请码弹框
     */
    private fun showInputDialogPanel() {
        // 停止扫码
        scanViewModel.stopScanning()
        // Scanning is paused while the user types, because any camera result would call
        // handleScanResult and close the dialog.
        cameraManager?.stopScanning()

        // 清空输入框
        binding.layoutInputDialog.etInputCode.setText("")

        // 显示遮罩层
        binding.inputDialogContainer.show()
    }

    /**
     * 关闭输入邀请码弹框
     */
    private fun hideInputDialogPanel() {
        // The guard keeps the mask tap from restarting scanning when the panel is already hidden.
        if (!binding.inputDialogContainer.isVisible) return

        // 隐藏遮罩层
        binding.inputDialogContainer.hide()

        // 重新开始扫码
        scanViewModel.startScanning()
        cameraManager?.startScanning()
    }

    override fun onPause() {
        super.onPause()
        // Stops both scanners whenever the fragment leaves the foreground, for example when the
        // gallery picker opens.
        cameraManager?.stopScanning()
        scanViewModel.stopScanning()
    }

    override fun onResume() {
        super.onResume()
        // 只有在输入邀请码弹框未显示时才重新开始扫码
        if (!binding.inputDialogContainer.isVisible) {
            // This mirrors showInputDialogPanel. On the first resume the camera manager is usually
            // still null, so only the view model starts.
            cameraManager?.startScanning()
            scanViewModel.startScanning()
        }
    }

    override fun onDestroyView() {
        // The camera is released before the view references are dropped. _binding is cleared last.
        cameraManager?.release()
        scanAnimationManager?.stopScanAnimation()
        cameraPreview = null
        scanAnimationManager = null
        _binding = null
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Stops scanning however the dialog was closed, whether by the back button, a result, or a
        // permission denial.
        cameraManager?.stopScanning()
        scanViewModel.stopScanning()
        super.onDismiss(dialog)
    }
}
