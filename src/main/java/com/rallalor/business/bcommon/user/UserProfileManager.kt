/*
 * Keeps one in-memory user profile, mirrors it to SharedPreferences as Gson JSON, and publishes
 * each change through a LiveData. Read accessors return only the cached bean, while the update
 * methods first load the stored copy through initUserProfile when the cache is empty, then copy,
 * notify and save. getUserInfo loads from the API only when the user is logged in and a refresh is
 * forced, nothing has been fetched yet, or the cache is null; getUserInfoAsync runs it on IO and
 * answers on Main. clearUserInfo and markAppStarted reset the fetched flag, so the next
 * getUserInfo goes to the API again.
 */
package com.rallalor.business.bcommon.user

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.rallalor.base.utils.SpUtils
import com.rallalor.base.utils.log.LogUtil
import com.rallalor.business.bcommon.user.api.UserInfoApiService
import com.rallalor.business.bcommon.user.api.UserInfoRepository
import com.rallalor.business.bcommon.user.entity.UserInfoBean
import com.rallalor.network.RetrofitFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 用户信息（资料）管理，用户身份验证信息的管理，都用这个类来管理
 * */
class UserProfileManager private constructor() {

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls to getInstance still
         * share one instance.
         */
        private val sharedInstance: UserProfileManager by lazy { UserProfileManager() }
        fun getInstance() =sharedInstance
    }

    /**
     * Key of the JSON entry; saveProfileData, clearUserInfo and initUserProfile all pair it with
     * the same preferences file name.
     */
    private val USER_INFO_PROFILE = "USER_INFO_PROFILE"
    /**
     * 封装的[UserInfoBean]
     * */
    private var _userInfoBean: UserInfoBean? = null
    /**
     * 延迟初始化，创建[UserInfoRepository]
     * */
    private val userInfoRepository by lazy {
        // Built only on the first API fetch in getUserInfo.
        val apiService = RetrofitFactory.instance.create(UserInfoApiService::class.java)
        UserInfoRepository(apiService)
    }

    /**
     * 是否已经从API获取过用户信息
     * */
    private var hasFetchedUserInfo = false
    
    /**
     * App是否已启动
     * */
    private var appStarted = false

    /**
     * Does not load from storage: it is null until initUserProfile, an update or a fetch has run,
     * and again after clearUserInfo.
     */
    val userBaseInfo: UserInfoBean?
        get() = _userInfoBean

    fun getUserId(): String? {
        return _userInfoBean?.userId
    }

    /**
     * 手机号码
     * */
    fun getUserMobile(): String? {
        return _userInfoBean?.userMobile
    }

    /**
     * 昵称
     * */
    fun getNickName(): String? {
        return _userInfoBean?.nickName
    }

    /**
     * [identityName]只有在认证后才有用
     * 认证姓名
     * */
    fun getIdentityName(): String? {
        return _userInfoBean?.identityName
    }

    /**
     * 身份证号码
     * */
    fun getIdentityIdNum(): String? {
        return _userInfoBean?.identityIdNum
    }

    /**
     * 是否已完成身份认证
     * */
    fun isIdentityFinished(): Boolean? {
        // Gives null rather than false when no profile is loaded, so callers must handle null
        // separately.
        return _userInfoBean?.isIdentityFinished()
    }
    
    /**
     * 获取 _userInfoBean，如果为 null 则自动设置值
     * */
    private fun getUserInfoBean(): UserInfoBean {
        if (_userInfoBean == null) {
            initUserProfile()
        }
        return _userInfoBean!!
    }
    
    /**
     * 通知用户信息变化
     * */
    private fun notifyUserInfoChanged() {
        // Does nothing while the bean is null, so after clearUserInfo only its own postValue(null)
        // reaches observers.
        _userInfoBean?.let {
            // Set at once on the main thread, so a later setValue is not overwritten by a post;
            // posted from the IO thread of getUserInfo.
            if (Looper.myLooper() == Looper.getMainLooper()) _userInfoLiveData.value = it else _userInfoLiveData.postValue(it)
        }
    }

    /**
     * 头像URL
     * */
    fun getIdentifyAvar(): String? {
        return _userInfoBean?.picFileUrl
    }

    //region 个人资料信息更新
    /**
     * 保存个人资料
     * 此次为手机号码
     * */
    fun saveUserMobile(mobile: String) {
        if (_userInfoBean == null) {
            initUserProfile()
        }
        val currentBean = _userInfoBean ?: UserInfoBean()
        // copy keeps every other field and creates a new instance, so observers receive a distinct
        // object.
        _userInfoBean = currentBean.copy(userMobile = mobile)
        // 先通知变化，再保存
        _userInfoLiveData.value = _userInfoBean
        saveProfileData()
    }

    fun updateUserBean(userInfoBeanNew: UserInfoBean) {
        // 确保 _userInfoBean 已初始化
        if (_userInfoBean == null) {
            initUserProfile()
        }
        // Replaces the whole bean with the server copy; the preceding initUserProfile only loads
        // and notifies the stored value, which is then overwritten.
        _userInfoBean = userInfoBeanNew
        // getUserInfo calls this from an IO thread, so the value is posted to the main thread.
        _userInfoLiveData.postValue(_userInfoBean)
        saveProfileData()
    }

    /**
     * 更新用户资料信息
     * 不能直接整个赋值，需要更新属性的时候，都把需要更新的属性传递进来，其它的属性不允许更新
     * @param nickName 用户昵称
     * @param avatar 用户头像URL
     * @param sex 用户性别
     * 如果某些信息不需要修改，可以不传。
     * 如果用户信息是默认的Bean，则第一次更新起到赋值的效果
     * */
    fun updateUserProfile(nickName: String? = null, avatar: String? = null, sex: String? = null) {
        // 首先获取（或初始化）当前用户信息
        if (_userInfoBean == null) {
            initUserProfile()
        }
        val currentBean = _userInfoBean ?: UserInfoBean()

        // 如果有新值传入，则使用新值；否则保持原值
        _userInfoBean = currentBean.copy(
            nickName = nickName ?: currentBean.nickName,
            picFileUrl = avatar ?: currentBean.picFileUrl,
            sex = sex ?: currentBean.sex
        )

        // 先通知变化，再保存
        _userInfoLiveData.value = _userInfoBean
        saveProfileData()
    }

    /**
     * 保存【实名认证】后，返回的一些用户信息的更新
     * 这里几乎和[updateUserProfile]一样
     * */
    fun updateIdentityInfo(identityNameNew: String?, identityIdNumNew: String?) {
        // 首先获取（或初始化）当前用户信息
        if (_userInfoBean == null) {
            initUserProfile()
        }
        val currentBean = _userInfoBean ?: UserInfoBean()

        // 如果有新值传入，则使用新值；否则保持原值
        _userInfoBean = currentBean.copy(
            identityName = identityNameNew ?: currentBean.identityName,
            identityIdNum = identityIdNumNew ?: currentBean.identityIdNum
        )

        // 先通知变化，再保存
        _userInfoLiveData.value = _userInfoBean
        saveProfileData()
    }

    /**
     * 保存用户资料信息到 SharedPreferences
     * 使用异步方式保存数据
     * */
    private fun saveProfileData() {
        _userInfoBean?.let {
            // The bean is serialized at call time and written asynchronously.
            SpUtils.asyncSaveData(USER_INFO_PROFILE, Gson().toJson(it), "rallalor_sharedpreferences_user_info")
        }
    }

    /**
     * 退出登录时清空用户信息
     * */
    fun clearUserInfo() {
        SpUtils.removeData(USER_INFO_PROFILE, "rallalor_sharedpreferences_user_info")
        _userInfoBean = null
        // 通知用户信息已清空
        _userInfoLiveData.postValue(null)
        hasFetchedUserInfo = false // 重置获取标志
        notifyUserInfoChanged()
    }

    /**
     * 同步获取用户信息（需要时阻塞请求API，否则返回本地缓存）
     * @param forceRefresh 是否强制从API刷新，默认为 false
     * @return 用户信息，如果未登录或获取失败则返回本地缓存或 null
     * */
    fun getUserInfo(forceRefresh: Boolean = false): UserInfoBean? {
        // 判断是否需要从API获取
        val shouldFetchFromApi = forceRefresh || 
            !hasFetchedUserInfo || 
            (_userInfoBean == null)
        
        // After a successful fetch, calls without forceRefresh return the cache without touching
        // the network until clearUserInfo or markAppStarted resets the flag.
        if (shouldFetchFromApi) {
            // 检查用户是否已登录
            val isLogin = UserSessionManager.instance.isLogin()
            
            if (isLogin) {
                // 已登录才请求API
                try {
					// using runBlocking to convert suspend to sync
                    val response = kotlinx.coroutines.runBlocking {
                        userInfoRepository.getCurrentUser()
                    }
                    
                    // Only code 0 with non-null data counts as success; any other result leaves
                    // hasFetchedUserInfo false, so the next call retries.
                    if (response.code == 0 && response.data != null) {
                        // 获取成功，更新本地数据
                        val newData = response.data!!
                        updateUserBean(newData)
                        hasFetchedUserInfo = true
                        // Returns the same object that updateUserBean just stored.
                        return response.data
                    }
                } catch (e: Exception) {
                    // 请求异常，返回本地缓存数据
                    LogUtil.e("-------msg_ut", " ------ 获取用户信息失败: ${e.message}")
                }
            }
        }
        // 未登录、无需请求或请求失败，返回本地缓存数据（可能为 null）
        return _userInfoBean
    }

    /**
     * 异步获取用户信息（支持协程）
     * @param forceRefresh 是否强制从API刷新，默认为 false
     * @param callback 回调，在主线程返回用户信息
     * */
    fun getUserInfoAsync(forceRefresh: Boolean = false, callback: (UserInfoBean?) -> Unit) {
        // GlobalScope is not tied to any lifecycle, so the callback still runs on Main after the
        // caller has gone away.
        GlobalScope.launch(Dispatchers.IO) {
            val userInfo = getUserInfo(forceRefresh)
            GlobalScope.launch(Dispatchers.Main) {
                callback(userInfo)
            }
        }
    }

    /**
     * 清空并重新初始化用户资料信息
     * 从本地缓存读取数据，不自动请求API
     * */
    fun initUserProfile() {
        val json = SpUtils.getData(USER_INFO_PROFILE, "", "rallalor_sharedpreferences_user_info")
        // A missing entry or unparsable JSON both give a new empty UserInfoBean.
        val userInfo = if (!json.isNullOrEmpty()) {
            // 尝试解析，如果解析失败则使用新实例
            try {
                Gson().fromJson(json, UserInfoBean::class.java)
            } catch (e: Exception) {
                LogUtil.e("-------msg_ut", " ------ 解析用户资料失败: ${e.message}")
                UserInfoBean()
            }
        } else {
            UserInfoBean()
        }
        _userInfoBean = userInfo
        // 通知用户信息变化
        notifyUserInfoChanged()
    }

    /**
     * 标记App已启动
     * */
    fun markAppStarted() {
        // The next getUserInfo after startup goes to the API even if the cache already holds a
        // profile.
        appStarted = true
        // 重置hasFetchedUserInfo，允许重新获取
        hasFetchedUserInfo = false
    }

    //endregion

    /**
     * 用户资料信息的LiveData，可用于观察用户资料信息的变化
     * */
    private val _userInfoLiveData = MutableLiveData<UserInfoBean?>()
    /**
     * Read-only view; values arrive through setValue on the main thread and postValue from other
     * threads.
     */
    val userInfoLiveData: LiveData<UserInfoBean?> = _userInfoLiveData

}
