/*
 * Implements the debug-tool service by forwarding every call: navigation goes to Navigation.to,
 * while base URLs and generic key/value saving and reading come straight from CommonServiceImpl.
 */
package app.auth

import com.rallalor.business.bcommon.api.impl.CommonServiceImpl
import com.rallalor.common.arouter.Navigation
import com.rallalor.debugtool.arouter.IDebugToolService

class CommonDebugToolService : IDebugToolService {

    override fun goNavigation(path: String) {
        Navigation.to(path)
    }

    override val baseUrls: Map<String, String>
        get() = CommonServiceImpl.baseUrls

    override fun <T> saveData(key: String, value: T) {
        CommonServiceImpl.saveData(key, value)
    }

    override fun <T> getData(key: String, defaultValue: T): T? {
        return CommonServiceImpl.getData(key, defaultValue)
    }
}
