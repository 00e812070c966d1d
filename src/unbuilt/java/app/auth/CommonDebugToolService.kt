package app.auth

import com.rallalor.business.bcommon.api.impl.CommonServiceImpl
import com.rallalor.common.arouter.Navigation
import com.rallalor.debugtool.arouter.IDebugToolService

/**
 * Each member forwards unchanged to Navigation or CommonServiceImpl with no added logic.
 */
class CommonDebugToolService : IDebugToolService {

    override fun goNavigation(path: String) {
        Navigation.to(path)
    }

    override fun getBaseUrls(): Map<*, *> {
        return CommonServiceImpl.getBaseUrls()
    }

    /**
     * A null value is forwarded as is.
     */
    override fun saveData(key: String, value: Any?) {
        CommonServiceImpl.saveData(key, value)
    }

    override fun getData(key: String, default: Any?): Any? {
        return CommonServiceImpl.getData(key, default)
    }
}
