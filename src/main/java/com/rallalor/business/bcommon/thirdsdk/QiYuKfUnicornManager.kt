/*
 * Sets up and opens the Unicorn customer-service SDK. init builds YSFOptions through getOptions,
 * passes them with a Glide image loader to Unicorn.config, then calls Unicorn.initSdk. startKfPage
 * opens the service screen only after Unicorn.isInit() passes, so init must run first; otherwise
 * it shows a toast and returns. openKfPage sends the current user's id and profile fields from
 * UserInfoManager to the SDK and then opens the screen. The object holds no mutable state of its
 * own.
 */
package com.rallalor.business.bcommon.thirdsdk

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.qiyukf.nimlib.sdk.RequestCallback
import com.qiyukf.nimlib.sdk.StatusBarNotificationConfig
import com.qiyukf.nimlib.sdk.msg.constant.NotificationExtraTypeEnum
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.api.OnBotEventListener
import com.qiyukf.unicorn.api.OnMessageItemClickListener
import com.qiyukf.unicorn.api.OnMixSdkReconnectClickListener
import com.qiyukf.unicorn.api.OnVideoFloatBackIntent
import com.qiyukf.unicorn.api.UICustomization
import com.qiyukf.unicorn.api.Unicorn
import com.qiyukf.unicorn.api.UnicornImageLoader
import com.qiyukf.unicorn.api.YSFOptions
import com.qiyukf.unicorn.api.YSFUserInfo
import com.qiyukf.unicorn.api.event.EventProcessFactory
import com.qiyukf.unicorn.api.event.SDKEvents
import com.qiyukf.unicorn.api.event.UnicornEventBase
import com.rallalor.base.utils.log.LogUtil
import com.rallalor.base.utils.toast
import com.rallalor.business.bcommon.R
import com.rallalor.business.bcommon.user.UserInfoManager

object QiYuKfUnicornManager {

    /** 默认分流组ID */
    private const val qiyuDefaultGroupId = 583564411L

    /** 默认模板ID */
    private const val qiyuDefaultTemplateId = 8136666L

    // ------------------------------------------------------------------------

    /**
     * 配置Sdk监听事件
     */
    private fun configSdkEvent(): SDKEvents {
        val sdkEvents = SDKEvents()

        // 设置自定义扩展事件，接收相应的SDK事件通知
        sdkEvents.eventProcessFactory = object : EventProcessFactory {
            // The SDK calls this with an event type and uses the returned handler. Types 1 and 5
            // get a new ConnectionResultEvent or RequestPermissionEvent on each call. Types 0, 2
            // and 3, and any other value, return null, so no custom handler is supplied for them.
            override fun eventOf(eventType: Int): UnicornEventBase<*>? {
                LogUtil.i("QiYuKf", "SDK事件类型: $eventType")
                var unicornEvent: UnicornEventBase<*>? = null
                when (eventType) {
                    0 -> {
                    }
                    2 -> {
                    }
                    3 -> {
                    }
                    1 -> unicornEvent = ConnectionResultEvent()
                    5 -> unicornEvent = RequestPermissionEvent()
                }
                return unicornEvent
            }
        }
        return sdkEvents
    }

    /**
     * Called once per init call. The context given to init is captured by the GIF loader created
     * below.
     */
    private fun getOptions(context: Context): YSFOptions {
        val options = YSFOptions()

        // 设置通知栏配置，根据需求决定是否使用默认的提醒方式
        val statusBarNotificationConfig = StatusBarNotificationConfig()

        // 设置通知icon
        statusBarNotificationConfig.notificationSmallIconId = R.mipmap.module_coninfo_ic_launcher

        // 决定使用默认还是自定义previewMessage标题与内容
        statusBarNotificationConfig.notificationExtraType = NotificationExtraTypeEnum.MESSAGE
        options.statusBarNotificationConfig = statusBarNotificationConfig

        options.gifImageLoader = GlideGifImagerLoader(context)

        options.onBotEventListener = object : OnBotEventListener() {
            // Opens the clicked URL with an ACTION_VIEW intent started from the callback's
            // context, then returns true.
            override fun onUrlClick(context: Context, url: String?): Boolean {
                context.startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse(url))
                )
                return true
            }
        }

        // 消息内链接点击时弹出链接文本
        options.onMessageItemClickListener = OnMessageItemClickListener { _, url ->
            toast(url ?: "")
        }

        // Attaches the event factory, so the SDK reaches eventOf above for its event
        // notifications.
        options.sdkEvents = configSdkEvent()
        options.uiCustomization = UICustomization()

        // 普通模式/保镖
        options.isMixSDK = false
        // On a reconnect click this only shows a toast and starts no login.
        options.onMixSdkReconnectClickListener = object : OnMixSdkReconnectClickListener {
            override fun onMixSdkReconnectClicked(context: Context?) {
                toast("重新登录云信")
            }
        }

        // 视频客服返回
        options.onVideoFloatBackIntent = object : OnVideoFloatBackIntent {
            // Reopens the service screen with a ConsultSource that carries the fixed group id, so
            // returning visitors are routed to that group.
            override fun onVideoFloatBackIntent(context: Context?) {
                val source = ConsultSource(
                        "来自视频客服", "视频客服", null
                )
                // 指定该访客加入的客服分流组
                source.groupId = qiyuDefaultGroupId
                Unicorn.openServiceActivity(context, "视频客服来的", source)
            }
        }

        // 自定义模板ID
        options.templateId = qiyuDefaultTemplateId

        // These three flags turn on the SDK's logging and file-size statistics for every build
        // that calls init.
        options.openLog =  true

        options.openFileSizeStatistics = true

        options.isOpenMoreLog = true

        return options
    }

    /** 图片加载器  */
    private fun getUnicornImgLoader(ctx: Context): UnicornImageLoader {
        // Passed as the fourth argument to Unicorn.config, separate from the GIF loader set in the
        // options.
        return GlideImageLoader(ctx)
    }

    /*
     * 设置用户信息
     *
     * 用户ID和自定义数据
     * 设置用户头像和昵称
     */
    private fun openKfPage(ctx: Context, title: String?, sourceUrl: String?) {
        // Writes the user id and the full base-info object into the log before anything is sent.
        LogUtil.i(
                "QiYuKf", """开始打开客服页面: title=$title, sourceUrl=$sourceUrl,  uid: ${UserInfoManager.userId} 
 info: ${UserInfoManager.getUserBaseInfo()}"""
        )

        val ysfUserInfo = YSFUserInfo().also {
            it.userId = UserInfoManager.userId

            // All three reads use safe calls. When getUserBaseInfo() returns null, each value
            // becomes null and is inserted as the text "null" in the string below.
            val realName = UserInfoManager.getUserBaseInfo()?.nickName
            val phoneNum = UserInfoManager.getUserBaseInfo()?.userMobile
            val avatar = UserInfoManager.getUserBaseInfo()?.picFileUrl

            // Built by plain string interpolation into a key/value list. The mobile entry is
            // marked hidden and the email value is always empty.
            val listStart = "[\n" +
                    "    {\"key\":\"real_name\", \"value\":\"$realName\"},\n" +
                    "    {\"key\":\"mobile_phone\", \"hidden\":true, \"value\":\"$phoneNum\"},\n" +
                    "    {\"key\":\"email\", \"value\":\"\"},\n" +
                    "    {\"key\":\"avatar\", \"value\": \"$avatar\"},\n" +
                    "]"

            // 用户填写的注册信息
            it.data = listStart
        }
        // All three callbacks open the same screen, with the same title and a null source. The
        // page therefore opens whether the user-info call succeeds, fails or throws; only the
        // attached data differs.
        Unicorn.setUserInfo(ysfUserInfo, object : RequestCallback<Void?> {
            override fun onSuccess(result: Void?) {
                Unicorn.openServiceActivity(ctx, "平台客服", null)
            }

            override fun onFailed(code: Int) {
                Unicorn.openServiceActivity(ctx, "平台客服", null)
            }

            override fun onException(throwable: Throwable) {
                Unicorn.openServiceActivity(ctx, "平台客服", null)
            }
        })
    }

    // ------------------------------------------------------------------------

    /**
     * 初始化七鱼客服SDK
     */
    fun init(ctx: Context, appKey: String) {
        LogUtil.i("QiYuKf", "初始化七鱼客服SDK，AppKey: $appKey")
        // config has to come before initSdk so the SDK starts with these options and this app key.
        Unicorn.config(ctx, appKey, getOptions(ctx), getUnicornImgLoader(ctx))
        Unicorn.initSdk()
    }

    /**
     * 登出七鱼客服SDK
     */
    fun logout() {
        Unicorn.logout()
    }

    /**
     * 启动七鱼客服页面
     */
    fun startKfPage(
            ctx: Context,
            title: String? = "",
            sourceUrl: String? = ""
    ) {
        // Prevents Unicorn calls before init has run, or when the SDK did not report itself as
        // initialized.
        if (!Unicorn.isInit()) {
            toast("调用客服失败，初始化七鱼客服异常")
            return
        }
        openKfPage(ctx, title, sourceUrl)
    }
}
