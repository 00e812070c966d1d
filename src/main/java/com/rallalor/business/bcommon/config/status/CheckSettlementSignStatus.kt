/*
 * Asks the config repository whether settlement signing is complete and passes the answer to
 * settlementSignStatusNotify on the main thread. If the repository call throws, it logs the
 * exception and calls settlementSignStatusNotifyFalse instead, with the same scope, owner and
 * callback.
 */
package com.rallalor.business.bcommon.config.status

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import com.rallalor.base.utils.log.LogUtil
import com.rallalor.business.bcommon.config.api.ConfigModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun checkSettlementSignStatus(
    scope: LifecycleCoroutineScope,
    lifecycleOwner: LifecycleOwner,
    callback: (Boolean) -> Unit
) {
        try {
            val isSigned = ConfigModule.configRepository.checkSettlementSignStatus()
            // The repository call runs on the caller's dispatcher; only the notification step is
            // moved to Main.
            withContext(Dispatchers.Main) {
                settlementSignStatusNotify(scope, lifecycleOwner, callback, isSigned)
            }
        } catch (e: Exception) {
            LogUtil.e("UserStatusConfigHolder", "检查结算签约状态异常", e)
            withContext(Dispatchers.Main) {
                settlementSignStatusNotifyFalse(scope, lifecycleOwner, callback)
            }
        }
}
