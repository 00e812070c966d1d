package a;

import androidx.annotation.Keep;

import com.therouter.router.RouteItem;
import com.therouter.router.RouteMap;

/**
 * Route table of the business/app module, in the form TheRouter's APT generates it: each route URL bound
 * to the screen class by name, so the table loads before or without the screen classes.
 * TheRouterServiceProvideInjecter.initDefaultRouteMap() calls addRoute().
 */
@Keep
public class RouterMap__TheRouter__11564703 {
    public static final String THEROUTER_APT_VERSION = "1.3.0-rc4";
    public static final String TAG = "Created by routerdev, and APT Version is 1.3.0-rc4.";

    public static void addRoute() {
        RouteMap.addRouteItem(new RouteItem("rallalor://business/main", "com.rallalor.business.app.main.MainActivity", "首页"));
        RouteMap.addRouteItem(new RouteItem("rallalor://business/main/home", "com.rallalor.business.app.main.MainActivity", "首页-首页tab"));
        RouteMap.addRouteItem(new RouteItem("rallalor://business/main/training", "com.rallalor.business.app.main.MainActivity", "首页-学习tab"));
        RouteMap.addRouteItem(new RouteItem("rallalor://business/main/exam", "com.rallalor.business.app.main.MainActivity", "首页-考试tab"));
        RouteMap.addRouteItem(new RouteItem("rallalor://business/main/mine", "com.rallalor.business.app.main.MainActivity", "首页-我的tab"));
        RouteMap.addRouteItem(new RouteItem("rallalor://business/base/debug/page", "com.rallalor.business.app.debug.DebugPageActivity", "调试页"));
    }

    public RouterMap__TheRouter__11564703() {
    }
}
