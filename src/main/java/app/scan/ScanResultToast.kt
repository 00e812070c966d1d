/*
 * Serves as a scan-result callback that shows a toast with the scanned content.
 */
package app.scan

import com.rallalor.base.utils.toast
import com.rallalor.business.bcommon.scan.entity.ScanResult

/**
 * 条码扫描结果回调处理器
 *
 * 功能说明：
 * - 扫到码后弹出包含扫描内容的 Toast 提示
 */
object ScanResultToast : (ScanResult) -> Unit {

    override fun invoke(result: ScanResult) {
        toast("扫描结果：${result.content}")
    }

}
