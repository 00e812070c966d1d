package a;

import androidx.annotation.Keep;

import com.rallalor.base.arouter.IBaseService;
import com.rallalor.common.arouter.service.IBaseServiceImpl;
import com.therouter.inject.Interceptor;

/**
 * Service providers of the common module, in the form TheRouter's APT generates them: answers
 * TheRouter.get(IBaseService.class) with the one IBaseServiceImpl. Registered by
 * TheRouterServiceProvideInjecter.trojan().
 */
@Keep
public class ServiceProvider__TheRouter__1281138219 implements Interceptor {
    public static final String THEROUTER_APT_VERSION = "1.3.0-rc4";
    public static final String TAG = "Created by routerdev, and APT Version is 1.3.0-rc4.";

    private IBaseService baseService;

    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T> T interception(Class<T> clazz, Object... params) {
        if (IBaseService.class.equals(clazz)) {
            if (baseService == null) {
                baseService = new IBaseServiceImpl();
            }
            return (T) baseService;
        }
        return null;
    }
}
