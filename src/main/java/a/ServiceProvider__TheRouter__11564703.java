package a;

import androidx.annotation.Keep;

import app.auth.CommonDebugToolService;
import app.auth.CommonLoginService;
import app.auth.CommonNetWorkService;
import app.auth.RouterActivityServices;

import com.rallalor.base.arouter.IBaseLoginService;
import com.rallalor.base.ui.impl.ActivityServicesImpl;
import com.rallalor.debugtool.arouter.IDebugToolService;
import com.rallalor.network.arouter.INetWorkService;
import com.therouter.inject.Interceptor;

/**
 * Service providers of the app module, in the form TheRouter's APT generates them: the network
 * settings, the debug tool's storage and navigation, the login and main screen starters and the
 * login service. Each service is made once and then handed out again. Registered by
 * TheRouterServiceProvideInjecter.trojan().
 */
@Keep
public class ServiceProvider__TheRouter__11564703 implements Interceptor {
    public static final String THEROUTER_APT_VERSION = "1.3.0-rc4";
    public static final String TAG = "Created by routerdev, and APT Version is 1.3.0-rc4.";

    private INetWorkService netWorkService;
    private IDebugToolService debugToolService;
    private ActivityServicesImpl activityServices;
    private IBaseLoginService loginService;

    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T> T interception(Class<T> clazz, Object... params) {
        if (INetWorkService.class.equals(clazz)) {
            if (netWorkService == null) {
                netWorkService = new CommonNetWorkService();
            }
            return (T) netWorkService;
        }
        if (IDebugToolService.class.equals(clazz)) {
            if (debugToolService == null) {
                debugToolService = new CommonDebugToolService();
            }
            return (T) debugToolService;
        }
        if (ActivityServicesImpl.class.equals(clazz)) {
            if (activityServices == null) {
                activityServices = new RouterActivityServices();
            }
            return (T) activityServices;
        }
        if (IBaseLoginService.class.equals(clazz)) {
            if (loginService == null) {
                loginService = new CommonLoginService();
            }
            return (T) loginService;
        }
        return null;
    }
}
