package a;

import androidx.annotation.Keep;

import com.therouter.TheRouter;

/**
 * Entry of TheRouter's generated code, in the form its APT writes it. TheRouter.init(context)
 * calls initDefaultRouteMap() (every module's route table) and trojan() (every module's service
 * providers).
 */
@Keep
public class TheRouterServiceProvideInjecter {
    public static final String THEROUTER_APT_VERSION = "1.3.0-rc4";
    public static final String TAG = "Created by routerdev, and APT Version is 1.3.0-rc4.";

    public static void trojan() {
        TheRouter.getRouterInject().privateAddInterceptor(new ServiceProvider__TheRouter__11564703());
        TheRouter.getRouterInject().privateAddInterceptor(new ServiceProvider__TheRouter__1281138219());
    }

    /**
     * Each module's table is added in its own try, so one failing table does not stop the rest.
     */
    public static void initDefaultRouteMap() {
        try {
            RouterMap__TheRouter__11564703.addRoute();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        try {
            RouterMap__TheRouter__1281138219.addRoute();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        try {
            RouterMap__TheRouter__1319398024.addRoute();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        try {
            RouterMap__TheRouter__1659010487.addRoute();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        try {
            RouterMap__TheRouter__668806147.addRoute();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        try {
            RouterMap__TheRouter__812662213.addRoute();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        try {
            RouterMap__TheRouter__82581019.addRoute();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        try {
            RouterMap__TheRouter__949328107.addRoute();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public TheRouterServiceProvideInjecter() {
    }
}
