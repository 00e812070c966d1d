/*
 * Holds the one current user in memory, loads it from a preferences file as JSON when the object
 * is first accessed, and saves it back asynchronously after each change. Login success, login
 * failure, logout and login-required events go to listeners stored as keys of a concurrent map,
 * which acts as a set. needLogin also calls the router's login service when one is found.
 */
package com.rallalor.base.manager.user

import com.therouter.TheRouter
import com.google.gson.Gson
import com.rallalor.base.arouter.IBaseLoginService
import com.rallalor.base.manager.user.impl.UserStatusListener
import com.rallalor.base.model.UserBaseModel
import com.rallalor.base.utils.SpUtils
import java.util.concurrent.ConcurrentHashMap

object UserManager {
    private var user: UserBaseModel = UserBaseModel()
    private val listeners = ConcurrentHashMap<UserStatusListener, Boolean>()
    private const val USER_TOKEN = "USER_TOKEN"
    private const val SP_USER_FILE = "rallalor_sharedpreferences_user_info"


    //从缓存中获取数据
    init {
        // The whole user model is stored as JSON under USER_TOKEN; an empty default means nothing
        // is cached, so the blank model stays.
        var data = SpUtils.getData(USER_TOKEN,"", SP_USER_FILE)
        if(!data.isNullOrEmpty()){
            user = Gson().fromJson(data, UserBaseModel::class.java)
        }
    }

    /**
     * The body is empty; calling it only makes the object's initializer run and load the cached
     * user.
     */
    fun init(){
    }

    fun syncUserModel(userModel: UserBaseModel?){
        // A null model notifies listeners of failure and leaves the current user and the stored
        // data unchanged.
        if(userModel == null) {
            notifyLoginFailed(Exception("用户信息为空"))
            return
        }
        user = userModel
        saveUserData()
        notifyLoginSuccess(user)
    }

    fun updateTokenInfo(accessToken: String?){
        user.token = accessToken
        saveUserData()
    }

    fun addLoginStatusListener(listener: UserStatusListener) {
        listeners[listener] = true
    }

    fun needLogin() {
        listeners.keys.forEach {
            it.needLogin()
        }
        val service = TheRouter.get(IBaseLoginService::class.java)
        service?.needLogin()
    }

    fun removeListener(listener: UserStatusListener) {
        listeners.remove(listener)
    }

    fun getAccessToken(): String? = user.token

    fun isLogin(): Boolean {
        // A null or empty token counts as logged out.
        return user.token?.isNotEmpty() == true
    }

    fun doLogout() {
        // The token is set to empty, so isLogin returns false, while the other fields stay in
        // memory and the stored copy is deleted.
        user.token = ""
        SpUtils.removeData(USER_TOKEN, SP_USER_FILE)
        notifyLogout()
    }

    private fun notifyLoginSuccess(user: UserBaseModel) {
        listeners.keys.forEach {
            it.onLoginSuccess(user)
        }
    }

    private fun notifyLoginFailed(error: Throwable) {
        listeners.keys.forEach {
            it.onLoginFailed(error)
        }
    }

    private fun notifyLogout() {
        listeners.keys.forEach {
            it.onLogout()
        }
    }

    private fun saveUserData(){
        SpUtils.asyncSaveData(USER_TOKEN,Gson().toJson(user), SP_USER_FILE)
    }
}
