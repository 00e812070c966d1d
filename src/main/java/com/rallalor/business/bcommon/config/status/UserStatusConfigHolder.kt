/*
 * Runs seven repository queries, each in a coroutine tied to the caller's lifecycle, and returns
 * the result to a callback on the main thread, so UI code can use them without coroutine code of
 * its own. Every public function follows the same path: it picks a scope from the owner (a
 * Fragment's view lifecycle or a FragmentActivity's own), launches, suspends on the repository,
 * switches to Dispatchers.Main, checks that the scope and the owner are still active, and only
 * then calls the callback. A failure is logged and replaced by a fixed fallback value for that
 * function. The object keeps no state between calls, so each call makes its own repository request
 * and calls may finish in any order.
 */
package com.rallalor.business.bcommon.config.status

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.rallalor.base.utils.log.LogUtil
import com.rallalor.business.bcommon.config.api.BusinessRoleStateResponse
import com.rallalor.business.bcommon.config.api.ConfigModule
import com.rallalor.business.bcommon.config.api.StudyingRoleResp
import com.rallalor.business.bcommon.entity.RealNameAuthBean
import com.rallalor.business.bcommon.config.utils.LifecycleUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 用户状态配置持有者
 */
object UserStatusConfigHolder {

    /**
     * 检查绑卡状态
     * @param lifecycleOwner 生命周期持有者
     * @param callback 回调函数，返回绑卡状态码
     */
    fun checkBindCardStatus(lifecycleOwner: LifecycleOwner, callback: (Int) -> Unit) {
        // 基于生命周期创建协程作用域，确保页面销毁时取消协程
        val coroutineScope = when (lifecycleOwner) {
            is Fragment -> lifecycleOwner.viewLifecycleOwner.lifecycleScope
            is FragmentActivity -> lifecycleOwner.lifecycleScope
            else -> return // 兜底逻辑：无法创建作用域时直接返回
        }
        
        // For a Fragment, the scope belongs to its view, so it is cancelled on onDestroyView, not
        // when the fragment itself is destroyed; reading viewLifecycleOwner also needs the view to
        // exist. An owner of any other type has already returned above without launching, so its
        // callback never runs.
        coroutineScope.launch {
            // Any Exception thrown by the repository call goes to the catch below, which swaps the
            // fetched code for the fallback 0.
            try {
                // lifecycleScope starts this coroutine on the main dispatcher, and this line
                // suspends until the repository returns the code as an Int.
                val statusCode = ConfigModule.configRepository.checkBindCardStatus()
                // The explicit switch to Main makes the callback run on the UI thread, whatever
                // dispatcher the repository call resumed on.
                withContext(Dispatchers.Main) {
                    // 检查协程是否仍然活跃和生命周期是否有效
                    if (coroutineScope.isActive) {
                        // 再次检查生命周期状态
                        val isLifecycleValid = when (lifecycleOwner) {
                            is Fragment -> with(LifecycleUtils) { lifecycleOwner.isActive() }
                            is FragmentActivity -> with(LifecycleUtils) { lifecycleOwner.isActive() }
                            else -> false // 兜底逻辑：无效生命周期持有者
                        }
                        
                        // The callback runs only when both checks pass. Otherwise no value is
                        // delivered, not even the fallback, so a caller waiting on it, for example
                        // to clear a loading state, gets nothing.
                        if (isLifecycleValid) {
                            // The code is passed on unchanged and is not read or mapped here.
                            callback(statusCode)
                        }
                    } else {
                        // 协程已取消，跳过回调执行
                        LogUtil.w("UserStatusConfigHolder", "协程作用域已取消，跳过回调执行")
                    }
                }
            } catch (e: Exception) {
                // Every method logs the failure before its fallback.
                LogUtil.e("UserStatusConfigHolder", "检查绑卡状态异常", e)
                // The failure path repeats the scope and owner checks, because the fallback can
                // also arrive after the page is gone.
                withContext(Dispatchers.Main) {
                    // 检查协程是否仍然活跃和生命周期是否有效
                    if (coroutineScope.isActive) {
                        // 再次检查生命周期状态
                        val isLifecycleValid = when (lifecycleOwner) {
                            is Fragment -> with(LifecycleUtils) { lifecycleOwner.isActive() }
                            is FragmentActivity -> with(LifecycleUtils) { lifecycleOwner.isActive() }
                            else -> false // 兜底逻辑：无效生命周期持有者
                        }
                        
                        // The fallback is dropped under the same conditions as a real result.
                        if (isLifecycleValid) {
                            // Callers cannot tell a failure from a fetched code of 0, because both
                            // reach them as 0.
                            callback(0) // 异常时默认返回 0
                        }
                    } else {
                        // 协程已取消，跳过回调执行
                        LogUtil.w("UserStatusConfigHolder", "协程作用域已取消，跳过回调执行")
                    }
                }
            }
        }
    }

    /**
     * 检查业务单元的具体状态信息
     * @param businessRole 业务角色
     * @param lifecycleOwner 生命周期持有者
     * @param callback 回调函数，返回 state（业务角色状态，或 null 表示未查询到）
     */
    fun checkBusinessRoleState(
        lifecycleOwner: LifecycleOwner,
        businessRole: String,
        callback: (BusinessRoleStateResponse?) -> Unit
    ) {
        // 基于生命周期创建协程作用域，确保页面销毁时取消协程
        val coroutineScope = when (lifecycleOwner) {
            is Fragment -> lifecycleOwner.viewLifecycleOwner.lifecycleScope
            is FragmentActivity -> lifecycleOwner.lifecycleScope
            else -> return // 兜底逻辑：无法创建作用域时直接返回
        }
        
        // This is the only function that takes an argument besides the owner and the callback, and
        // here the owner comes first; businessRole reaches the repository unchecked.
        coroutineScope.launch {
            try {
                // The repository response goes to the callback as it was returned, with no mapping
                // or check here.
                val state = ConfigModule.configRepository.checkBusinessRoleState(businessRole)
                // Example: if the fragment's view is torn down while this request is in flight,
                // its view lifecycleScope is cancelled, and neither the result nor the null
                // fallback is delivered.
                withContext(Dispatchers.Main) {
                    // 检查协程是否仍然活跃和生命周期是否有效
                    if (coroutineScope.isActive) {
                        // isActive() here is a function called with LifecycleUtils as receiver,
                        // separate from the coroutine-scope isActive property checked just above.
                        val isLifecycleValid = when (lifecycleOwner) {
                            is Fragment -> with(LifecycleUtils) { lifecycleOwner.isActive() }
                            is FragmentActivity -> with(LifecycleUtils) { lifecycleOwner.isActive() }
                            else -> false // 兜底逻辑：无效生命周期持有者
                        }

                        if (isLifecycleValid) {
                            // The callback type is nullable, so it also has to accept the failure
                            // fallback below.
                            callback(state)
                        }
                    } else {
                        // 协程已取消，跳过回调执行
                        LogUtil.w("UserStatusConfigHolder", "协程作用域已取消，跳过回调执行")
                    }
                }
            } catch (e: Exception) {
                // This catch logs the exception; the caller still sees a failed request the same
                // as a role with no state.
                LogUtil.e("UserStatusConfigHolder", "检查业务角色状态异常", e)
                // The main-thread switch is repeated here so that the null fallback is also
                // delivered on the UI thread.
                withContext(Dispatchers.Main) {
                    // 检查协程是否仍然活跃和生命周期是否有效
                    if (coroutineScope.isActive) {
                        // The owner is checked again because the request may fail after the page
                        // has left its active state.
                        val isLifecycleValid = when (lifecycleOwner) {
                            is Fragment -> with(LifecycleUtils) { lifecycleOwner.isActive() }
                            is FragmentActivity -> with(LifecycleUtils) { lifecycleOwner.isActive() }
                            else -> false // 兜底逻辑：无效生命周期持有者
                        }

                        if (isLifecycleValid) {
                            callback(null)
                        }
                    } else {
                        // 协程已取消，跳过回调执行
                        LogUtil.w("UserStatusConfigHolder", "协程作用域已取消，跳过回调执行")
                    }
                }
            }
        }
    }

    /**
     * 检查是否显示扫码按钮
     * @param lifecycleOwner 生命周期持有者
     * @param callback 回调函数，返回按钮状态
     */
    fun checkScanButtonStatus(lifecycleOwner: LifecycleOwner, callback: (Boolean) -> Unit) {
        // 基于生命周期创建协程作用域，确保页面销毁时取消协程
        val coroutineScope = when (lifecycleOwner) {
            is Fragment -> lifecycleOwner.viewLifecycleOwner.lifecycleScope
            is FragmentActivity -> lifecycleOwner.lifecycleScope
            else -> return // 兜底逻辑：无法创建作用域时直接返回
        }
        
        // Each call launches a separate coroutine, so two quick calls make two requests, and their
        // callbacks can arrive in either order.
        coroutineScope.launch {
            try {
                // The Boolean from the repository is used as it is; true and false are both passed
                // through.
                val status = ConfigModule.configRepository.checkScanButtonStatus()
                withContext(Dispatchers.Main) {
                    // 检查协程是否仍然活跃和生命周期是否有效
                    if (coroutineScope.isActive) {
                        // This owner check runs on the main thread, right before the callback, so
                        // it sees the lifecycle state at the time of delivery.
                        val isLifecycleValid = when (lifecycleOwner) {
                            is Fragment -> with(LifecycleUtils) { lifecycleOwner.isActive() }
                            is FragmentActivity -> with(LifecycleUtils) { lifecycleOwner.isActive() }
                            else -> false // 兜底逻辑：无效生命周期持有者
                        }

                        if (isLifecycleValid) {
                            // The fetched value reaches the caller only if the scope and the owner
                            // are still active at this point.
                            callback(status)
                        }
                    } else {
                        // 协程已取消，跳过回调执行
                        LogUtil.w("UserStatusConfigHolder", "协程作用域已取消，跳过回调执行")
                    }
                }
            } catch (e: Exception) {
                // The exception is logged here before the fallback.
                LogUtil.e("UserStatusConfigHolder", "查询是否显示扫码按钮", e)
                // The failure path follows the same route as success: switch to Main, check the
                // scope and the owner, then deliver.
                withContext(Dispatchers.Main) {
                    // 检查协程是否仍然活跃和生命周期是否有效
                    if (coroutineScope.isActive) {
                        val isLifecycleValid = when (lifecycleOwner) {
                            is Fragment -> with(LifecycleUtils) { lifecycleOwner.isActive() }
                            is FragmentActivity -> with(LifecycleUtils) { lifecycleOwner.isActive() }
                            else -> false // 兜底逻辑：无效生命周期持有者
                        }

                        // If the owner check fails, the false fallback is dropped, just as a real
                        // value would be.
                        if (isLifecycleValid) {
                            // A failed request is reported as false, the same as a fetched
                            // "hide the button".
                            callback(false)
                        }
                    } else {
                        // 协程已取消，跳过回调执行
                        LogUtil.w("UserStatusConfigHolder", "协程作用域已取消，跳过回调执行")
                    }
                }
            }
        }
    }

    /**
     * 检查待签章状态
     * @param lifecycleOwner 生命周期持有者
     * @param callback 回调函数，返回签章状态
     */
    fun checkSettlementSignStatus(lifecycleOwner: LifecycleOwner, callback: (Boolean) -> Unit) {
        // 基于生命周期创建协程作用域，确保页面销毁时取消协程
        val coroutineScope = when (lifecycleOwner) {
            is Fragment -> lifecycleOwner.viewLifecycleOwner.lifecycleScope
            is FragmentActivity -> lifecycleOwner.lifecycleScope
            else -> return // 兜底逻辑：无法创建作用域时直接返回
        }
        
        // The repository result is passed on unchanged; only a failure is replaced with false.
        coroutineScope.launch {
            // Only the repository call and the code after it run inside the coroutine; the scope
            // choice above runs synchronously in the caller.
            try {
                // The repository Boolean is held here until the switch to the main thread.
                val signed = ConfigModule.configRepository.checkSettlementSignStatus()
                withContext(Dispatchers.Main) {
                    // 检查协程是否仍然活跃和生命周期是否有效
                    if (coroutineScope.isActive) {
                        val isLifecycleValid = when (lifecycleOwner) {
                            is Fragment -> with(LifecycleUtils) { lifecycleOwner.isActive() }
                            is FragmentActivity -> with(LifecycleUtils) { lifecycleOwner.isActive() }
                            else -> false // 兜底逻辑：无效生命周期持有者
                        }

                        if (isLifecycleValid) {
                            // The Boolean from the repository is delivered as it is.
                            callback(signed)
                        }
                    } else {
                        // 协程已取消，跳过回调执行
                        LogUtil.w("UserStatusConfigHolder", "协程作用域已取消，跳过回调执行")
                    }
                }
            } catch (e: Exception) {
                // The exception is logged here before the fallback.
                LogUtil.e("UserStatusConfigHolder", "检查结算签约状态异常", e)
                // Returning to Main before the fallback keeps both outcomes on the UI thread.
                withContext(Dispatchers.Main) {
                    // 检查协程是否仍然活跃和生命周期是否有效
                    if (coroutineScope.isActive) {
                        // This repeats the owner check from the success path; neither path
                        // delivers to an owner that fails it.
                        val isLifecycleValid = when (lifecycleOwner) {
                            is Fragment -> with(LifecycleUtils) { lifecycleOwner.isActive() }
                            is FragmentActivity -> with(LifecycleUtils) { lifecycleOwner.isActive() }
                            else -> false // 兜底逻辑：无效生命周期持有者
                        }

                        if (isLifecycleValid) {
                            // A failed request yields false, so callers cannot tell it from a
                            // fetched false.
                            callback(false)
                        }
                    } else {
                        // 协程已取消，跳过回调执行
                        LogUtil.w("UserStatusConfigHolder", "协程作用域已取消，跳过回调执行")
                    }
                }
            }
        }
    }

    /**
     * 检查是否需要展示待签章结算弹窗
     * @param lifecycleOwner 生命周期持有者
     * @param callback 回调函数，返回是否显示弹窗的状态
     */
    fun checkShowSettlementSignDialog(lifecycleOwner: LifecycleOwner, callback: (Boolean) -> Unit) {
        // 基于生命周期创建协程作用域，确保页面销毁时取消协程
        val coroutineScope = when (lifecycleOwner) {
            is Fragment -> lifecycleOwner.viewLifecycleOwner.lifecycleScope
            is FragmentActivity -> lifecycleOwner.lifecycleScope
            else -> return // 兜底逻辑：无法创建作用域时直接返回
        }
        
        // The call returns at once; the answer arrives later through the callback, or not at all
        // if the page goes away first.
        coroutineScope.launch {
            try {
                // The repository decides whether the dialog shows; this function adds no rule of
                // its own on top of that value.
                val showPop = ConfigModule.configRepository.checkShowSettlementSignDialog()
                withContext(Dispatchers.Main) {
                    // 检查协程是否仍然活跃和生命周期是否有效
                    if (coroutineScope.isActive) {
                        val isLifecycleValid = when (lifecycleOwner) {
                            is Fragment -> with(LifecycleUtils) { lifecycleOwner.isActive() }
                            is FragmentActivity -> with(LifecycleUtils) { lifecycleOwner.isActive() }
                            else -> false // 兜底逻辑：无效生命周期持有者
                        }

                        if (isLifecycleValid) {
                            // The repository's decision is passed on unchanged.
                            callback(showPop)
                        }
                    } else {
                        // 协程已取消，跳过回调执行
                        LogUtil.w("UserStatusConfigHolder", "协程作用域已取消，跳过回调执行")
                    }
                }
            } catch (e: Exception) {
                // The exception is logged here before the fallback.
                LogUtil.e("UserStatusConfigHolder", "检查签约弹窗状态异常", e)
                // The false fallback goes through the same Main switch and checks as a fetched
                // value.
                withContext(Dispatchers.Main) {
                    // 检查协程是否仍然活跃和生命周期是否有效
                    if (coroutineScope.isActive) {
                        val isLifecycleValid = when (lifecycleOwner) {
                            is Fragment -> with(LifecycleUtils) { lifecycleOwner.isActive() }
                            is FragmentActivity -> with(LifecycleUtils) { lifecycleOwner.isActive() }
                            else -> false // 兜底逻辑：无效生命周期持有者
                        }

                        if (isLifecycleValid) {
                            // A failed request yields false, so callers cannot tell it from a
                            // fetched false that means no dialog.
                            callback(false)
                        }
                    } else {
                        // 协程已取消，跳过回调执行
                        LogUtil.w("UserStatusConfigHolder", "协程作用域已取消，跳过回调执行")
                    }
                }
            }
        }
    }

    /**
     * 获取当前用户身份信息
     * @param lifecycleOwner 生命周期持有者
     * @param callback 回调函数，返回身份信息
     */
    fun getIdentityInfo(lifecycleOwner: LifecycleOwner, callback: (RealNameAuthBean?) -> Unit) {
        // 基于生命周期创建协程作用域，确保页面销毁时取消协程
        val coroutineScope = when (lifecycleOwner) {
            is Fragment -> lifecycleOwner.viewLifecycleOwner.lifecycleScope
            is FragmentActivity -> lifecycleOwner.lifecycleScope
            else -> return // 兜底逻辑：无法创建作用域时直接返回
        }
        
        // The identity info from the repository is handed to the callback as it is, and may be
        // null.
        coroutineScope.launch {
            try {
                // The identity info can be null, and it is held here until the switch to the main
                // thread.
                val identityInfo = ConfigModule.configRepository.getIdentityInfo()
                withContext(Dispatchers.Main) {
                    // 检查协程是否仍然活跃和生命周期是否有效
                    if (coroutineScope.isActive) {
                        val isLifecycleValid = when (lifecycleOwner) {
                            is Fragment -> with(LifecycleUtils) { lifecycleOwner.isActive() }
                            is FragmentActivity -> with(LifecycleUtils) { lifecycleOwner.isActive() }
                            else -> false // 兜底逻辑：无效生命周期持有者
                        }

                        // The identity info is delivered only if the owner is still active at
                        // delivery time.
                        if (isLifecycleValid) {
                            callback(identityInfo)
                        }
                    } else {
                        // 协程已取消，跳过回调执行
                        LogUtil.w("UserStatusConfigHolder", "协程作用域已取消，跳过回调执行")
                    }
                }
            } catch (e: Exception) {
                // The exception is logged here before the fallback.
                LogUtil.e("UserStatusConfigHolder", "获取实名认证信息异常", e)
                // On failure, the null fallback follows the same Main switch and checks as a
                // fetched result.
                withContext(Dispatchers.Main) {
                    // 检查协程是否仍然活跃和生命周期是否有效
                    if (coroutineScope.isActive) {
                        val isLifecycleValid = when (lifecycleOwner) {
                            is Fragment -> with(LifecycleUtils) { lifecycleOwner.isActive() }
                            is FragmentActivity -> with(LifecycleUtils) { lifecycleOwner.isActive() }
                            else -> false // 兜底逻辑：无效生命周期持有者
                        }

                        // A null fallback that fails these checks is dropped without any further
                        // log.
                        if (isLifecycleValid) {
                            // A failed request arrives as null, the same as having no identity
                            // info.
                            callback(null)
                        }
                    } else {
                        // 协程已取消，跳过回调执行
                        LogUtil.w("UserStatusConfigHolder", "协程作用域已取消，跳过回调执行")
                    }
                }
            }
        }
    }

    /**
     * 获取研修业务角色列表
     * @param lifecycleOwner 生命周期持有者
     * @param callback 回调函数，返回业务角色列表
     */
    fun getStudyingRoleList(lifecycleOwner: LifecycleOwner, callback: (List<StudyingRoleResp>) -> Unit) {
        // 基于生命周期创建协程作用域，确保页面销毁时取消协程
        val coroutineScope = when (lifecycleOwner) {
            is Fragment -> lifecycleOwner.viewLifecycleOwner.lifecycleScope
            is FragmentActivity -> lifecycleOwner.lifecycleScope
            else -> return // 兜底逻辑：无法创建作用域时直接返回
        }
        
        // The same scope, checks and delivery path as the other functions apply here; only the
        // result type and the fallback differ.
        coroutineScope.launch {
            try {
                // The list is handed to the callback as the same object the repository returned;
                // it is not filtered or copied here.
                val roleList = ConfigModule.configRepository.getStudyingRoleList()
                withContext(Dispatchers.Main) {
                    // 检查协程是否仍然活跃和生命周期是否有效
                    if (coroutineScope.isActive) {
                        val isLifecycleValid = when (lifecycleOwner) {
                            is Fragment -> with(LifecycleUtils) { lifecycleOwner.isActive() }
                            is FragmentActivity -> with(LifecycleUtils) { lifecycleOwner.isActive() }
                            else -> false // 兜底逻辑：无效生命周期持有者
                        }

                        if (isLifecycleValid) {
                            // The callback's List type is non-null, so callers get a list on both
                            // paths and never a null.
                            callback(roleList)
                        }
                    } else {
                        // 协程已取消，跳过回调执行
                        LogUtil.w("UserStatusConfigHolder", "协程作用域已取消，跳过回调执行")
                    }
                }
            } catch (e: Exception) {
                // The exception is logged here before the fallback.
                LogUtil.e("UserStatusConfigHolder", "获取学习中角色列表异常", e)
                // The failure path switches to Main and repeats both checks before using the
                // fallback.
                withContext(Dispatchers.Main) {
                    // 检查协程是否仍然活跃和生命周期是否有效
                    if (coroutineScope.isActive) {
                        val isLifecycleValid = when (lifecycleOwner) {
                            is Fragment -> with(LifecycleUtils) { lifecycleOwner.isActive() }
                            is FragmentActivity -> with(LifecycleUtils) { lifecycleOwner.isActive() }
                            else -> false // 兜底逻辑：无效生命周期持有者
                        }

                        if (isLifecycleValid) {
                            // Callers cannot tell a failure from a fetched list with no roles,
                            // because both reach them as an empty list.
                            callback(emptyList())
                        }
                    } else {
                        // 协程已取消，跳过回调执行
                        LogUtil.w("UserStatusConfigHolder", "协程作用域已取消，跳过回调执行")
                    }
                }
            }
        }
    }

}
