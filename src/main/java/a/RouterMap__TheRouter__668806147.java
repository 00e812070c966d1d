package a;

import androidx.annotation.Keep;

import com.therouter.router.RouteItem;
import com.therouter.router.RouteMap;

/**
 * Route table of the business/maintab module, in the form TheRouter's APT generates it: each route URL bound
 * to the screen class by name, so the table loads before or without the screen classes.
 * TheRouterServiceProvideInjecter.initDefaultRouteMap() calls addRoute().
 */
@Keep
public class RouterMap__TheRouter__668806147 {
    public static final String THEROUTER_APT_VERSION = "1.3.0-rc4";
    public static final String TAG = "Created by routerdev, and APT Version is 1.3.0-rc4.";

    public static void addRoute() {
        RouteMap.addRouteItem(new RouteItem("rallalor://business/crm/setting", "com.rallalor.business.maintab.main.tab.crm.ui.CrmSettingActivity", "CRM设置"));
    }

    public RouterMap__TheRouter__668806147() {
    }
}
