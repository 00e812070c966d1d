/*
 * Handles permission-request events from the qiyukf Unicorn customer-service SDK by first
 * explaining the permission to the user. onEvent reads the entry's scene type and picks a title
 * and message for it. It passes them to showPermissionDialog with a lambda that reports the same
 * entry back as processed through the SDK callback. The dialog is attached to the activity that
 * ActivityStackManager reports as current, so the callback fires only after the user taps confirm
 * there.
 */
package com.rallalor.business.bcommon.thirdsdk

import android.content.Context
import com.qiyukf.unicorn.api.event.EventCallback
import com.qiyukf.unicorn.api.event.UnicornEventBase
import com.qiyukf.unicorn.api.event.entry.RequestPermissionEventEntry
import com.rallalor.base.manager.ActivityStackManager
import com.rallalor.base.utils.log.LogUtil
import com.rallalor.business.bcommon.dialog.base.ButtonConfig
import com.rallalor.business.bcommon.dialog.base.ComBaseDialog
import com.rallalor.business.bcommon.dialog.base.DialogConfig

/**
 * 权限申请事件处理
 */
class RequestPermissionEvent : UnicornEventBase<RequestPermissionEventEntry> {

    /**
     * Returns at once without waiting for the user, and the SDK gets its result later, only on
     * confirm. A null callback is accepted because every success call goes through a safe call.
     */
    override fun onEvent(
        entry: RequestPermissionEventEntry,
        context: Context?,
        callback: EventCallback<RequestPermissionEventEntry>?
    ) {
        LogUtil.e("---------------------QiYuKf", "------------------权限申请事件: $entry")
        try {
            val scenesType = entry.scenesType
            LogUtil.i("QiYuKf", "权限申请场景类型: $scenesType")
            // Scene types 0 to 10 each get their own wording, and several share a title. For
            // example, 1 and 7 both ask for the camera, and 2 and 3 both ask for storage,
            // differing only in the message.
            when (scenesType) {
                0 -> {
                    LogUtil.i("QiYuKf", "从本地选择媒体文件")
                    // The lambda captures entry, so confirming hands this same event object to
                    // onProcessEventSuccess. If the dialog cannot be shown, the lambda is never
                    // called.
                    showPermissionDialog(
                        "需要从本地选择媒体文件权限",
                        "为了提供更好的客服体验，需要本地选择媒体文件权限。\n\n• 本地选择媒体文件权限：用于上传媒体文件，方便您与客服沟通"
                    , { callback?.onProcessEventSuccess(entry) })

                }

                1 -> {
                    LogUtil.i("QiYuKf", "拍摄视频场景")

                    showPermissionDialog(
                        "需要相机权限",
                        "为了提供更好的客服体验，需要相机权限。\n\n• 相机权限：用于拍摄照片/视频，方便您与客服沟通"
                    , { callback?.onProcessEventSuccess(entry) })
                }

                2 -> {
                    LogUtil.i("QiYuKf", "保存图片到本地")

                    showPermissionDialog(
                        "需要存储权限",
                        "为了提供更好的客服体验，需要存储权限。\n\n• 存储权限：用于保存图片到本地，方便您保存客服发送的图片"
                    , { callback?.onProcessEventSuccess(entry) })
                }

                3 -> {
                    LogUtil.i("QiYuKf", "保存视频到本地")
                    showPermissionDialog(
                        "需要存储权限",
                        "为了提供更好的客服体验，需要存储权限。\n\n• 存储权限：用于保存视频到本地，方便您保存客服发送的视频"
                    , { callback?.onProcessEventSuccess(entry) })
                }

                4 -> {
                    LogUtil.i("QiYuKf", "选择本地视频")
                    showPermissionDialog(
                        "需要从本地选择视频权限",
                        "为了提供更好的客服体验，需要从本地选择视频权限。\n\n• 本地选择视频权限：用于上传本地视频文件，方便您与客服沟通"
                    , { callback?.onProcessEventSuccess(entry) })
                }

                5 -> {
                    LogUtil.i("QiYuKf", "选择本地文件")
                    showPermissionDialog(
                        "需要从本地选择文件权限",
                        "为了提供更好的客服体验，需要从本地选择文件权限。\n\n• 本地选择文件权限：用于上传本地文件，方便您与客服沟通"
                    , { callback?.onProcessEventSuccess(entry) })

                }

                6 -> {
                    LogUtil.i("QiYuKf", "选择本地图片")
                    showPermissionDialog(
                        "需要从本地选择图片/视频权限",
                        "为了提供更好的客服体验，需要从本地选择图片/视频权限。\n\n• 本地选择图片/视频权限：用于上传本地图片，方便您与客服沟通"
                    , { callback?.onProcessEventSuccess(entry) })

                }

                7 -> {
                    LogUtil.i("QiYuKf", "拍照")
                    showPermissionDialog(
                        "需要相机权限",
                        "为了提供更好的客服体验，需要相机权限。\n\n• 相机权限：用于拍摄照片，方便您与客服沟通"
                    , { callback?.onProcessEventSuccess(entry) })
                }

                8 -> {
                    LogUtil.i("QiYuKf", "录音")
                    showPermissionDialog(
                        "需要麦克风权限",
                        "为了提供更好的客服体验，需要麦克风权限。\n\n• 麦克风权限：用于录制语音消息，方便您与客服沟通"
                    , { callback?.onProcessEventSuccess(entry) })
                }

                9 -> {
                    LogUtil.i("QiYuKf", "视频客服")
                    // This is the only scene whose message names two permissions, camera and
                    // microphone.
                    showPermissionDialog(
                        "需要相机和麦克风权限",
                        "为了提供更好的客服体验，需要相机和麦克风权限。\n\n• 相机权限：用于视频通话画面\n• 麦克风权限：用于语音通话"
                    , { callback?.onProcessEventSuccess(entry) })
                }

                10 -> {
                    LogUtil.i("QiYuKf", "通知栏权限")
                    showPermissionDialog(
                        "需要通知栏权限",
                        "为了提供更好的客服体验，需要通知栏权限。\n\n• 通知栏权限：用于接收客服消息通知，确保您不会错过重要消息"
                    , { callback?.onProcessEventSuccess(entry) })
                }

                else -> {
                    // An unrecognised type shows no dialog and never calls the callback, so the
                    // event gets no success report from this handler.
                    LogUtil.i("QiYuKf", "未知权限场景: $scenesType")
                }
            }
        } catch (e: Exception) {
            // Any exception thrown while choosing or showing a dialog is logged and swallowed, and
            // the callback is not invoked in that case.
            LogUtil.e("QiYuKf", "处理权限申请事件异常: ${e.message}")
            LogUtil.i("QiYuKf", "权限事件详情: ${entry.toString()}")
        }
    }

    /**
     * 显示权限申请弹窗
     */
    fun showPermissionDialog(title: String, msg: String, okClick: (() -> Unit)? = null) {
        // Logs at error level even on the normal path, recording the current activity together
        // with the title and message.
        LogUtil.e("QiYuKf", "showPermissionDialog: ${ActivityStackManager.currentActivity}\n $title， $msg")
        // With no current activity the call does nothing and okClick is dropped. The cancel button
        // is given only a label, while the confirm button carries okClick, which defaults to null
        // when a caller passes none.
        ActivityStackManager.currentActivity?.also {
            ComBaseDialog.show(
                it, DialogConfig(
                    title,
                    msg,
                    ButtonConfig("取消"),
                    ButtonConfig("确定", onClick = okClick)
                )
            )
        }
    }
}
